/*
 * Binds the dialog_fragment_address_complete layout to typed fields: a confirm button and four
 * labeled text fields, for city, civic number, postal code and street. inflate creates the view
 * tree from the layout resource, attaches it by hand if asked, and delegates to bind. bind finds
 * each required child by ID and returns a holder whose root is a LinearLayout. If any of the five
 * IDs is absent, bind stops at the first one and throws with that resource's name. The holder
 * keeps no other state, so building a second one over the same views only repeats the same
 * lookups.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel;

/**
 * getRoot returns the LinearLayout root, and the public fields expose the five child views.
 */
public final class DialogFragmentAddressCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TaxiButton buttonAddressCompleteDialogFragmentConfirm;

  @NonNull
  public final TaxiTextfieldWithLabel textfieldwithlabelAddressCompleteDialogFragmentCity;

  @NonNull
  public final TaxiTextfieldWithLabel textfieldwithlabelAddressCompleteDialogFragmentCivicNumber;

  @NonNull
  public final TaxiTextfieldWithLabel textfieldwithlabelAddressCompleteDialogFragmentPostalCode;

  @NonNull
  public final TaxiTextfieldWithLabel textfieldwithlabelAddressCompleteDialogFragmentStreet;

  private DialogFragmentAddressCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TaxiButton buttonAddressCompleteDialogFragmentConfirm,
      @NonNull TaxiTextfieldWithLabel textfieldwithlabelAddressCompleteDialogFragmentCity,
      @NonNull TaxiTextfieldWithLabel textfieldwithlabelAddressCompleteDialogFragmentCivicNumber,
      @NonNull TaxiTextfieldWithLabel textfieldwithlabelAddressCompleteDialogFragmentPostalCode,
      @NonNull TaxiTextfieldWithLabel textfieldwithlabelAddressCompleteDialogFragmentStreet) {
    this.rootView = rootView;
    this.buttonAddressCompleteDialogFragmentConfirm = buttonAddressCompleteDialogFragmentConfirm;
    this.textfieldwithlabelAddressCompleteDialogFragmentCity = textfieldwithlabelAddressCompleteDialogFragmentCity;
    this.textfieldwithlabelAddressCompleteDialogFragmentCivicNumber = textfieldwithlabelAddressCompleteDialogFragmentCivicNumber;
    this.textfieldwithlabelAddressCompleteDialogFragmentPostalCode = textfieldwithlabelAddressCompleteDialogFragmentPostalCode;
    this.textfieldwithlabelAddressCompleteDialogFragmentStreet = textfieldwithlabelAddressCompleteDialogFragmentStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddressCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddressCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new root, which bind needs; the
    // parent, if any, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.dialog_fragment_address_complete, parent, false);
    if (attachToParent) {
      // Adding the view after inflating gives the same attachment a true flag would, while keeping
      // a reference to the root itself; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddressCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id on the ID that was missing
    // for the message built after it.
    missingId: {
      id = R.id.button_address_complete_dialog_fragment_confirm;
      // The result type is inferred as TaxiButton, so a view of the wrong class under this ID
      // fails with ClassCastException instead of reaching the null check.
      TaxiButton buttonAddressCompleteDialogFragmentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddressCompleteDialogFragmentConfirm == null) {
        break missingId;
      }

      // The four text-field lookups are checked in alphabetical order of their IDs: city, civic
      // number, postal code, then street.
      id = R.id.textfieldwithlabel_address_complete_dialog_fragment_city;
      TaxiTextfieldWithLabel textfieldwithlabelAddressCompleteDialogFragmentCity = ViewBindings.findChildViewById(rootView, id);
      if (textfieldwithlabelAddressCompleteDialogFragmentCity == null) {
        break missingId;
      }

      id = R.id.textfieldwithlabel_address_complete_dialog_fragment_civic_number;
      TaxiTextfieldWithLabel textfieldwithlabelAddressCompleteDialogFragmentCivicNumber = ViewBindings.findChildViewById(rootView, id);
      if (textfieldwithlabelAddressCompleteDialogFragmentCivicNumber == null) {
        break missingId;
      }

      id = R.id.textfieldwithlabel_address_complete_dialog_fragment_postal_code;
      TaxiTextfieldWithLabel textfieldwithlabelAddressCompleteDialogFragmentPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (textfieldwithlabelAddressCompleteDialogFragmentPostalCode == null) {
        break missingId;
      }

      id = R.id.textfieldwithlabel_address_complete_dialog_fragment_street;
      TaxiTextfieldWithLabel textfieldwithlabelAddressCompleteDialogFragmentStreet = ViewBindings.findChildViewById(rootView, id);
      if (textfieldwithlabelAddressCompleteDialogFragmentStreet == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root type throws
      // ClassCastException.
      return new DialogFragmentAddressCompleteBinding((LinearLayout) rootView,
          buttonAddressCompleteDialogFragmentConfirm, textfieldwithlabelAddressCompleteDialogFragmentCity,
          textfieldwithlabelAddressCompleteDialogFragmentCivicNumber,
          textfieldwithlabelAddressCompleteDialogFragmentPostalCode,
          textfieldwithlabelAddressCompleteDialogFragmentStreet);
    }
    // The NullPointerException carries the full resource name of the first missing view, not the
    // bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
