/*
 * Connects the activity's annotated view fields to the views with matching ids in a layout and
 * clears them again on unbind. One constructor searches the activity window's decor view, and the
 * other searches any given root view. Each lookup fails with an exception if the id is missing or
 * the view has the wrong type, so the layout must contain all six views. Unbind may run only once
 * and sets every bound field to null.
 */
package ca.jalvilia.taxicoop.controler.driver;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;

public class DriverMyDisponibilitiesActivity_ViewBinding implements Unbinder {
  private DriverMyDisponibilitiesActivity target;

  public DriverMyDisponibilitiesActivity_ViewBinding(DriverMyDisponibilitiesActivity target) {
    // Uses the whole window content as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public DriverMyDisponibilitiesActivity_ViewBinding(DriverMyDisponibilitiesActivity target,
      View source) {
    this.target = target;

    target.viewDispoHoursRefreshView = Utils.findRequiredViewAsType(source, R.id.view_dispo_hours_refresh_view, "field 'viewDispoHoursRefreshView'", SwipeRefreshLayout.class);
    target.viewDispoHoursRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_dispo_hours_recycler_view, "field 'viewDispoHoursRecyclerView'", RecyclerView.class);
    target.viewDispoPeriodSpinnerLayout = Utils.findRequiredViewAsType(source, R.id.view_dispo_period_spinner_layout, "field 'viewDispoPeriodSpinnerLayout'", LinearLayout.class);
    target.viewDispoPeriodSpinner = Utils.findRequiredViewAsType(source, R.id.view_dispo_period_spinner, "field 'viewDispoPeriodSpinner'", Spinner.class);
    target.myDispoNoDispoMessage = Utils.findRequiredViewAsType(source, R.id.my_dispo_no_dispo_message, "field 'myDispoNoDispoMessage'", TaxiMessageDisplayView.class);
    // This field is a plain View, so only the presence of the id is checked and no cast is needed.
    target.viewDispoHoursRefreshBackgroundView = Utils.findRequiredView(source, R.id.view_dispo_hours_refresh_background_view, "field 'viewDispoHoursRefreshBackgroundView'");
  }

  @Override
  public void unbind() {
    DriverMyDisponibilitiesActivity target = this.target;
    // A second unbind throws, because the target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDispoHoursRefreshView = null;
    target.viewDispoHoursRecyclerView = null;
    target.viewDispoPeriodSpinnerLayout = null;
    target.viewDispoPeriodSpinner = null;
    target.myDispoNoDispoMessage = null;
    target.viewDispoHoursRefreshBackgroundView = null;
  }
}
