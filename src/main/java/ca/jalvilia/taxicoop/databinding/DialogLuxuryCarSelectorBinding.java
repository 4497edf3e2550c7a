/*
 * Binds the dialog_luxury_car_selector layout: cancel and save buttons, four car-type select
 * buttons for electric, limo, luxury and minivan, a button group, and an inner dialog layout.
 * inflate builds the tree from the layout resource and hands the root to bind. bind resolves each
 * required child by ID and returns an immutable holder. The container field is the root
 * FrameLayout itself, so container and getRoot return the same object. If any looked-up view is
 * missing, bind throws with the name of the first missing ID.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.cartype.CarTypeSelectButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public final class DialogLuxuryCarSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TaxiButton buttonCancel;

  @NonNull
  public final CarTypeSelectButton buttonElectricCar;

  @NonNull
  public final LinearLayout buttonGroupLayout;

  @NonNull
  public final CarTypeSelectButton buttonLimoCar;

  @NonNull
  public final CarTypeSelectButton buttonLuxuryCar;

  @NonNull
  public final CarTypeSelectButton buttonMinivanCar;

  @NonNull
  public final TaxiButton buttonSave;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * dialogLayoutRoot is a child LinearLayout found by ID, not the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout dialogLayoutRoot;

  private DialogLuxuryCarSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull TaxiButton buttonCancel, @NonNull CarTypeSelectButton buttonElectricCar,
      @NonNull LinearLayout buttonGroupLayout, @NonNull CarTypeSelectButton buttonLimoCar,
      @NonNull CarTypeSelectButton buttonLuxuryCar, @NonNull CarTypeSelectButton buttonMinivanCar,
      @NonNull TaxiButton buttonSave, @NonNull FrameLayout container,
      @NonNull LinearLayout dialogLayoutRoot) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonElectricCar = buttonElectricCar;
    this.buttonGroupLayout = buttonGroupLayout;
    this.buttonLimoCar = buttonLimoCar;
    this.buttonLuxuryCar = buttonLuxuryCar;
    this.buttonMinivanCar = buttonMinivanCar;
    this.buttonSave = buttonSave;
    this.container = container;
    this.dialogLayoutRoot = dialogLayoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuxuryCarSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuxuryCarSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the new root; the parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_luxury_car_selector, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuxuryCarSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this block, leaving id set so the code after it can
    // report which view was missing.
    missingId: {
      id = R.id.button_cancel;
      TaxiButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_electric_car;
      // The generic lookup infers CarTypeSelectButton from this assignment, so a view of another
      // class under this ID throws ClassCastException.
      CarTypeSelectButton buttonElectricCar = ViewBindings.findChildViewById(rootView, id);
      if (buttonElectricCar == null) {
        break missingId;
      }

      id = R.id.button_group_layout;
      LinearLayout buttonGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupLayout == null) {
        break missingId;
      }

      id = R.id.button_limo_car;
      CarTypeSelectButton buttonLimoCar = ViewBindings.findChildViewById(rootView, id);
      if (buttonLimoCar == null) {
        break missingId;
      }

      id = R.id.button_luxury_car;
      CarTypeSelectButton buttonLuxuryCar = ViewBindings.findChildViewById(rootView, id);
      if (buttonLuxuryCar == null) {
        break missingId;
      }

      id = R.id.button_minivan_car;
      CarTypeSelectButton buttonMinivanCar = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinivanCar == null) {
        break missingId;
      }

      id = R.id.button_save;
      TaxiButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The root is the container, so it is taken directly by cast, with no lookup and no null
      // check, and it can never be the reported missing view.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.dialog_layout_root;
      LinearLayout dialogLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayoutRoot == null) {
        break missingId;
      }

      // This second cast of the same root must also succeed; the root element must be a
      // FrameLayout.
      return new DialogLuxuryCarSelectorBinding((FrameLayout) rootView, buttonCancel,
          buttonElectricCar, buttonGroupLayout, buttonLimoCar, buttonLuxuryCar, buttonMinivanCar,
          buttonSave, container, dialogLayoutRoot);
    }
    // The message names only the first ID that failed, even when later views would also be
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
