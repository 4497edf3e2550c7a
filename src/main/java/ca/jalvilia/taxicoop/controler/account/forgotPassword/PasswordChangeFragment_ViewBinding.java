/*
 * Links the fragment's three bound fields to views in its inflated layout and clears them again.
 * The constructor looks up each id under the given root view and casts it to the field's type. A
 * missing view or wrong type throws right away. Unbinding is allowed only once, because the target
 * is cleared on the first call.
 */
package ca.jalvilia.taxicoop.controler.account.forgotPassword;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel;

public class PasswordChangeFragment_ViewBinding implements Unbinder {
  private PasswordChangeFragment target;

  public PasswordChangeFragment_ViewBinding(PasswordChangeFragment target, View source) {
    this.target = target;

    target.mPasswordTextField = Utils.findRequiredViewAsType(source, R.id.textfieldwithlabel_password_change_fragment_password, "field 'mPasswordTextField'", TaxiTextfieldWithLabel.class);
    target.mPasswordConfirmTextField = Utils.findRequiredViewAsType(source, R.id.textfieldwithlabel_password_change_fragment_password_confirm, "field 'mPasswordConfirmTextField'", TaxiTextfieldWithLabel.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.button_password_change_fragment_confirm, "field 'mConfirmButton'", TaxiButton.class);
  }

  @Override
  public void unbind() {
    PasswordChangeFragment target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set back to null so the fragment stops holding views after its view is
    // destroyed.
    target.mPasswordTextField = null;
    target.mPasswordConfirmTextField = null;
    target.mConfirmButton = null;
  }
}
