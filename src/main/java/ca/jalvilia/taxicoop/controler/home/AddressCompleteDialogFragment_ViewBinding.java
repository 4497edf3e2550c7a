/*
 * Fills the five view fields of an AddressCompleteDialogFragment from its inflated dialog layout
 * and nulls them on unbind. The fragment binds in onCreateView and unbinds in onDestroyView, so
 * these fields are usable only between those two calls.
 */
package ca.jalvilia.taxicoop.controler.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel;

public class AddressCompleteDialogFragment_ViewBinding implements Unbinder {
  private AddressCompleteDialogFragment target;

  public AddressCompleteDialogFragment_ViewBinding(AddressCompleteDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup searches the given view's tree by id; a missing id or a view of another type
    // stops construction with an error naming the field.
    target.mCivicNumberTextField = Utils.findRequiredViewAsType(source, R.id.textfieldwithlabel_address_complete_dialog_fragment_civic_number, "field 'mCivicNumberTextField'", TaxiTextfieldWithLabel.class);
    target.mStreetTextField = Utils.findRequiredViewAsType(source, R.id.textfieldwithlabel_address_complete_dialog_fragment_street, "field 'mStreetTextField'", TaxiTextfieldWithLabel.class);
    target.mCityTextField = Utils.findRequiredViewAsType(source, R.id.textfieldwithlabel_address_complete_dialog_fragment_city, "field 'mCityTextField'", TaxiTextfieldWithLabel.class);
    target.mPostalCodeTextField = Utils.findRequiredViewAsType(source, R.id.textfieldwithlabel_address_complete_dialog_fragment_postal_code, "field 'mPostalCodeTextField'", TaxiTextfieldWithLabel.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.button_address_complete_dialog_fragment_confirm, "field 'mConfirmButton'", TaxiButton.class);
  }

  @Override
  public void unbind() {
    AddressCompleteDialogFragment target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's text fields and button are null, so any later use of them throws
    // NullPointerException.
    target.mCivicNumberTextField = null;
    target.mStreetTextField = null;
    target.mCityTextField = null;
    target.mPostalCodeTextField = null;
    target.mConfirmButton = null;
  }
}
