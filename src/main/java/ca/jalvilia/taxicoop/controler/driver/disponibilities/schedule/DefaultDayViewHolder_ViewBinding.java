/*
 * Assigns the two views DefaultDayViewHolder declares with @BindView after the superclass has
 * assigned the ones inherited from BaseDayViewHolder; unbind clears these two before the
 * superclass clears its own.
 */
package ca.jalvilia.taxicoop.controler.driver.disponibilities.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class DefaultDayViewHolder_ViewBinding extends BaseDayViewHolder_ViewBinding {
  private DefaultDayViewHolder target;

  @UiThread
  public DefaultDayViewHolder_ViewBinding(DefaultDayViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the row or is not
    // of the given view type.
    target.viewDispoDefaultDateLayout = Utils.findRequiredViewAsType(source, R.id.view_dispo_default_date_layout, "field 'viewDispoDefaultDateLayout'", LinearLayout.class);
    target.viewDispoDefaultDateText = Utils.findRequiredViewAsType(source, R.id.view_dispo_default_date_text, "field 'viewDispoDefaultDateText'", TextView.class);
  }

  @Override
  public void unbind() {
    DefaultDayViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDispoDefaultDateLayout = null;
    target.viewDispoDefaultDateText = null;

    super.unbind();
  }
}
