/*
 * Connects CarSelectionActivity's five view fields to the views with matching ids, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view, and the
 * other searches any root view it is given. Each lookup throws if its id is not found, and names
 * the field in the message.
 */
package ca.jalvilia.taxicoop.controler.driver.disponibilities.cars;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;

public class CarSelectionActivity_ViewBinding implements Unbinder {
  private CarSelectionActivity target;

  public CarSelectionActivity_ViewBinding(CarSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarSelectionActivity_ViewBinding(CarSelectionActivity target, View source) {
    this.target = target;

    target.editCarSelection = Utils.findRequiredViewAsType(source, R.id.edittext_car_selection_activity, "field 'editCarSelection'", EditText.class);
    target.recyclerViewCarSelection = Utils.findRequiredViewAsType(source, R.id.recyclerview_car_selection, "field 'recyclerViewCarSelection'", RecyclerView.class);
    target.carSelectionNoCarsMessage = Utils.findRequiredViewAsType(source, R.id.car_selection_list_no_cars_message, "field 'carSelectionNoCarsMessage'", TaxiMessageDisplayView.class);
    target.carSelectionListSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.car_selection_list_refresh_view, "field 'carSelectionListSwipeRefresh'", SwipeRefreshLayout.class);
    // Only this view is bound as a plain View, with no type check.
    target.carSelectionListRefreshBackgroundView = Utils.findRequiredView(source, R.id.car_selection_list_refresh_background_view, "field 'carSelectionListRefreshBackgroundView'");
  }

  @Override
  public void unbind() {
    CarSelectionActivity target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to the views after unbinding.
    target.editCarSelection = null;
    target.recyclerViewCarSelection = null;
    target.carSelectionNoCarsMessage = null;
    target.carSelectionListSwipeRefresh = null;
    target.carSelectionListRefreshBackgroundView = null;
  }
}
