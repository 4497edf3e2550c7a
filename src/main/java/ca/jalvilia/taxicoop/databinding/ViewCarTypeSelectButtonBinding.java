/*
 * Inflates the car type select button into a given parent and binds three views: a description
 * text, a vehicle icon and a price text. The parent becomes the root returned by getRoot. bind
 * fills all three fields or throws with the resource name of the first missing one.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewCarTypeSelectButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView vehicleDescription;

  @NonNull
  public final ImageView vehicleIcon;

  @NonNull
  public final TextView vehiclePrice;

  private ViewCarTypeSelectButtonBinding(@NonNull View rootView,
      @NonNull TextView vehicleDescription, @NonNull ImageView vehicleIcon,
      @NonNull TextView vehiclePrice) {
    this.rootView = rootView;
    this.vehicleDescription = vehicleDescription;
    this.vehicleIcon = vehicleIcon;
    this.vehiclePrice = vehiclePrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarTypeSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is no group to receive the inflated views or to act as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; bind then looks them up under that parent.
    inflater.inflate(R.layout.view_car_type_select_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCarTypeSelectButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.vehicle_description;
      TextView vehicleDescription = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDescription == null) {
        break missingId;
      }

      // Lookup is scoped to rootView, so the vehicle_icon id resolves to the icon inside this tree
      // even though the car type button layout uses the same id.
      id = R.id.vehicle_icon;
      ImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_price;
      TextView vehiclePrice = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePrice == null) {
        break missingId;
      }

      return new ViewCarTypeSelectButtonBinding(rootView, vehicleDescription, vehicleIcon,
          vehiclePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
