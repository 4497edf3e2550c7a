/*
 * Inflates the car type button group into a given parent and collects its four CarTypeButton
 * children, one each for escort, luxury, regular and sharing, by id. The parent becomes the
 * binding root, so getRoot hands back the caller's own group. bind either returns a holder with
 * all four buttons or throws naming the first id it could not find.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.cartype.CarTypeButton;

public final class ViewCarTypeButtonGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CarTypeButton buttonEscort;

  @NonNull
  public final CarTypeButton buttonLuxury;

  @NonNull
  public final CarTypeButton buttonRegular;

  @NonNull
  public final CarTypeButton buttonSharing;

  private ViewCarTypeButtonGroupBinding(@NonNull View rootView,
      @NonNull CarTypeButton buttonEscort, @NonNull CarTypeButton buttonLuxury,
      @NonNull CarTypeButton buttonRegular, @NonNull CarTypeButton buttonSharing) {
    this.rootView = rootView;
    this.buttonEscort = buttonEscort;
    this.buttonLuxury = buttonLuxury;
    this.buttonRegular = buttonRegular;
    this.buttonSharing = buttonSharing;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarTypeButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the group's views are added into it directly and it then serves
    // as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the inflated buttons to parent right away; bind then searches that same parent.
    inflater.inflate(R.layout.view_car_type_button_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCarTypeButtonGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_escort;
      // findChildViewById is generic, so the result takes the variable's type; a view with this id
      // but another class fails at this assignment with a ClassCastException.
      CarTypeButton buttonEscort = ViewBindings.findChildViewById(rootView, id);
      if (buttonEscort == null) {
        break missingId;
      }

      id = R.id.button_luxury;
      CarTypeButton buttonLuxury = ViewBindings.findChildViewById(rootView, id);
      if (buttonLuxury == null) {
        break missingId;
      }

      id = R.id.button_regular;
      CarTypeButton buttonRegular = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegular == null) {
        break missingId;
      }

      id = R.id.button_sharing;
      CarTypeButton buttonSharing = ViewBindings.findChildViewById(rootView, id);
      if (buttonSharing == null) {
        break missingId;
      }

      return new ViewCarTypeButtonGroupBinding(rootView, buttonEscort, buttonLuxury, buttonRegular,
          buttonSharing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
