/*
 * Exposes the views of the dialog_fragment_in_car_paiement_confirm layout: a promotion checkbox,
 * an image, a button row and a wrapping layout, and cancel and confirm buttons. The inflate
 * overloads turn the layout resource into views and pass the root to bind. bind fetches six
 * required children by ID, in alphabetical ID order, and builds an immutable holder around a
 * RelativeLayout root. If any child is missing, bind throws with the name of the first one that
 * was not found, so a mismatch between layout and code shows up as soon as the binding is created.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public final class DialogFragmentInCarPaiementConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxPromotionInCarPaiementConfirmDialogFragment;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearlayoutTaxiTwinningButtons;

  /**
   * This RelativeLayout is a child found by its own ID, a different view from the root that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativelayoutInCarPaiementConfirmaDialogButton;

  @NonNull
  public final TaxiButton taxibuttonCancelInCarPaiementConfirm;

  @NonNull
  public final TaxiButton taxibuttonConfirmInCarPaiementConfirm;

  private DialogFragmentInCarPaiementConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxPromotionInCarPaiementConfirmDialogFragment,
      @NonNull ImageView imageView, @NonNull LinearLayout linearlayoutTaxiTwinningButtons,
      @NonNull RelativeLayout relativelayoutInCarPaiementConfirmaDialogButton,
      @NonNull TaxiButton taxibuttonCancelInCarPaiementConfirm,
      @NonNull TaxiButton taxibuttonConfirmInCarPaiementConfirm) {
    this.rootView = rootView;
    this.checkboxPromotionInCarPaiementConfirmDialogFragment = checkboxPromotionInCarPaiementConfirmDialogFragment;
    this.imageView = imageView;
    this.linearlayoutTaxiTwinningButtons = linearlayoutTaxiTwinningButtons;
    this.relativelayoutInCarPaiementConfirmaDialogButton = relativelayoutInCarPaiementConfirmaDialogButton;
    this.taxibuttonCancelInCarPaiementConfirm = taxibuttonCancelInCarPaiementConfirm;
    this.taxibuttonConfirmInCarPaiementConfirm = taxibuttonConfirmInCarPaiementConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInCarPaiementConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout parameters from a container until
    // something adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInCarPaiementConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on, so the inflater always returns the dialog's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_in_car_paiement_confirm, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInCarPaiementConfirmBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id still set to the missing view's ID,
    // and the code after it reports that ID.
    missingId: {
      id = R.id.checkbox_promotion_in_car_paiement_confirm_dialog_fragment;
      CheckBox checkboxPromotionInCarPaiementConfirmDialogFragment = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPromotionInCarPaiementConfirmDialogFragment == null) {
        break missingId;
      }

      // R.id.imageView is used as it stands, and this view is required like the others.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearlayout_taxi_twinning_buttons;
      LinearLayout linearlayoutTaxiTwinningButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTaxiTwinningButtons == null) {
        break missingId;
      }

      id = R.id.relativelayout_in_car_paiement_confirma_dialog_button;
      RelativeLayout relativelayoutInCarPaiementConfirmaDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutInCarPaiementConfirmaDialogButton == null) {
        break missingId;
      }

      id = R.id.taxibutton_cancel_in_car_paiement_confirm;
      TaxiButton taxibuttonCancelInCarPaiementConfirm = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonCancelInCarPaiementConfirm == null) {
        break missingId;
      }

      id = R.id.taxibutton_confirm_in_car_paiement_confirm;
      TaxiButton taxibuttonConfirmInCarPaiementConfirm = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonConfirmInCarPaiementConfirm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogFragmentInCarPaiementConfirmBinding((RelativeLayout) rootView,
          checkboxPromotionInCarPaiementConfirmDialogFragment, imageView,
          linearlayoutTaxiTwinningButtons, relativelayoutInCarPaiementConfirmaDialogButton,
          taxibuttonCancelInCarPaiementConfirm, taxibuttonConfirmInCarPaiementConfirm);
    }
    // Runs only when a required view was not found; getResourceName resolves id to a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
