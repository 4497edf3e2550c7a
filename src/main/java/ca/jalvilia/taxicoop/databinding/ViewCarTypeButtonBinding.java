/*
 * Binds the car type button layout by inflating it straight into an existing parent and then
 * finding five views under that parent: a container layout, a sharing info image, heading and
 * subheading texts and a vehicle icon. Unlike the bindings that take attachToParent, the root here
 * is the parent itself, so getRoot returns the group the caller passed in rather than a view
 * created by this layout. bind can also be called on any view that already holds these ids.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewCarTypeButtonBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate it is the caller's parent, so it is kept as a
   * plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView sharingInfo;

  @NonNull
  public final TextView vehicleHeading;

  @NonNull
  public final ImageView vehicleIcon;

  @NonNull
  public final TextView vehicleSubheading;

  private ViewCarTypeButtonBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull ImageView sharingInfo, @NonNull TextView vehicleHeading,
      @NonNull ImageView vehicleIcon, @NonNull TextView vehicleSubheading) {
    this.rootView = rootView;
    this.container = container;
    this.sharingInfo = sharingInfo;
    this.vehicleHeading = vehicleHeading;
    this.vehicleIcon = vehicleIcon;
    this.vehicleSubheading = vehicleSubheading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarTypeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check backs up the annotation, since the layout's views are added straight into
    // parent and parent then becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is ignored
    // because bind runs over parent itself.
    inflater.inflate(R.layout.view_car_type_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCarTypeButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.sharing_info;
      ImageView sharingInfo = ViewBindings.findChildViewById(rootView, id);
      if (sharingInfo == null) {
        break missingId;
      }

      id = R.id.vehicle_heading;
      TextView vehicleHeading = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHeading == null) {
        break missingId;
      }

      id = R.id.vehicle_icon;
      ImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_subheading;
      TextView vehicleSubheading = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSubheading == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View that holds all five ids is accepted.
      return new ViewCarTypeButtonBinding(rootView, container, sharingInfo, vehicleHeading,
          vehicleIcon, vehicleSubheading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
