/*
 * Sets up the view fields of a ScheduleDayViewHolder. The superclass binding fills the inherited
 * views first, then this class looks up the three date views; unbind clears them again.
 */
package ca.jalvilia.taxicoop.controler.driver.disponibilities.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class ScheduleDayViewHolder_ViewBinding extends BaseDayViewHolder_ViewBinding {
  private ScheduleDayViewHolder target;

  @UiThread
  public ScheduleDayViewHolder_ViewBinding(ScheduleDayViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // error names the field.
    target.viewDispoScheduleDateLayout = Utils.findRequiredViewAsType(source, R.id.view_dispo_schedule_date_layout, "field 'viewDispoScheduleDateLayout'", LinearLayout.class);
    target.viewDispoScheduleDateText = Utils.findRequiredViewAsType(source, R.id.view_dispo_schedule_date_text, "field 'viewDispoScheduleDateText'", TextView.class);
    target.viewDispoScheduleNumberDateText = Utils.findRequiredViewAsType(source, R.id.view_dispo_schedule_number_date_text, "field 'viewDispoScheduleNumberDateText'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleDayViewHolder target = this.target;
    // A second unbind throws, because target is nulled the first time; this class clears its own
    // fields before the superclass clears the inherited ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDispoScheduleDateLayout = null;
    target.viewDispoScheduleDateText = null;
    target.viewDispoScheduleNumberDateText = null;

    super.unbind();
  }
}
