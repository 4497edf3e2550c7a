/*
 * Finds the four @BindView views of HeaderDayViewHolder in the row and assigns them, then sets
 * them back to null on unbind. It implements Unbinder directly because HeaderDayViewHolder extends
 * RecyclerView.ViewHolder, which has no binding of its own to chain to.
 */
package ca.jalvilia.taxicoop.controler.driver.disponibilities.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class HeaderDayViewHolder_ViewBinding implements Unbinder {
  private HeaderDayViewHolder target;

  @UiThread
  public HeaderDayViewHolder_ViewBinding(HeaderDayViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or is not of the
    // expected view type.
    target.viewDefaultHoursHeaderLayout = Utils.findRequiredViewAsType(source, R.id.view_default_hours_header_layout, "field 'viewDefaultHoursHeaderLayout'", LinearLayout.class);
    target.viewDefaultHoursDayTextView = Utils.findRequiredViewAsType(source, R.id.view_default_hours_day_text_view, "field 'viewDefaultHoursDayTextView'", TextView.class);
    target.viewDefaultHoursEveningTextView = Utils.findRequiredViewAsType(source, R.id.view_default_hours_evening_text_view, "field 'viewDefaultHoursEveningTextView'", TextView.class);
    target.viewDefaultHoursNightTextView = Utils.findRequiredViewAsType(source, R.id.view_default_hours_night_text_view, "field 'viewDefaultHoursNightTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderDayViewHolder target = this.target;
    // Unbinding works once; a second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDefaultHoursHeaderLayout = null;
    target.viewDefaultHoursDayTextView = null;
    target.viewDefaultHoursEveningTextView = null;
    target.viewDefaultHoursNightTextView = null;
  }
}
