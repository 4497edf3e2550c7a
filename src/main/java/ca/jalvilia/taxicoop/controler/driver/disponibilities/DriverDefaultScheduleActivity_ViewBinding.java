/*
 * Connects DriverDefaultScheduleActivity's four view fields to the views with matching ids, and
 * releases them again on unbind. The one-argument constructor searches the activity's window decor
 * view, while the two-argument one searches any root view it is given. Each lookup throws if its
 * id is not found, and the quoted field name labels that error.
 */
package ca.jalvilia.taxicoop.controler.driver.disponibilities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;

public class DriverDefaultScheduleActivity_ViewBinding implements Unbinder {
  private DriverDefaultScheduleActivity target;

  public DriverDefaultScheduleActivity_ViewBinding(DriverDefaultScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverDefaultScheduleActivity_ViewBinding(DriverDefaultScheduleActivity target,
      View source) {
    this.target = target;

    target.viewDefaultScheduleRefreshView = Utils.findRequiredViewAsType(source, R.id.view_default_schedule_refresh_view, "field 'viewDefaultScheduleRefreshView'", SwipeRefreshLayout.class);
    target.viewDefaultHoursRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_default_hours_recycler_view, "field 'viewDefaultHoursRecyclerView'", RecyclerView.class);
    target.defautlScheduleNoDispoMessage = Utils.findRequiredViewAsType(source, R.id.default_schedule_no_dispo_message, "field 'defautlScheduleNoDispoMessage'", TaxiMessageDisplayView.class);
    // The background is bound as a plain View, so no type check applies to it.
    target.viewDefaultHoursRefreshBackgroundView = Utils.findRequiredView(source, R.id.view_default_hours_refresh_background_view, "field 'viewDefaultHoursRefreshBackgroundView'");
  }

  @Override
  public void unbind() {
    DriverDefaultScheduleActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views after unbinding.
    target.viewDefaultScheduleRefreshView = null;
    target.viewDefaultHoursRecyclerView = null;
    target.defautlScheduleNoDispoMessage = null;
    target.viewDefaultHoursRefreshBackgroundView = null;
  }
}
