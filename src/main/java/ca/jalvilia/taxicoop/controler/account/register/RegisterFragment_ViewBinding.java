/*
 * Links RegisterFragment's annotated fields to views looked up by id in the inflated layout, and
 * wires the conditions and policy text views to their click methods. ButterKnife.bind(this, view)
 * creates it, and the fragment keeps it as its Unbinder. unbind reverses every assignment and
 * detaches both listeners.
 */
package ca.jalvilia.taxicoop.controler.account.register;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f0a04ae;

  private View view7f0a04af;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.mTextFieldFirstName = Utils.findRequiredViewAsType(source, R.id.taxitextfield_register_fragment_first_name, "field 'mTextFieldFirstName'", TaxiTextfieldHintOnly.class);
    target.mTextFieldLastName = Utils.findRequiredViewAsType(source, R.id.taxitextfield_register_fragment_last_name, "field 'mTextFieldLastName'", TaxiTextfieldHintOnly.class);
    target.mTextFieldEmail = Utils.findRequiredViewAsType(source, R.id.taxitextfield_register_fragment_email, "field 'mTextFieldEmail'", TaxiTextfieldHintOnly.class);
    target.mTextFieldPassword = Utils.findRequiredViewAsType(source, R.id.taxitextfield_register_fragment_password, "field 'mTextFieldPassword'", TaxiTextfieldHintOnly.class);
    target.mTextFieldPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.taxitextfield_register_fragment_password_confirm, "field 'mTextFieldPasswordConfirm'", TaxiTextfieldHintOnly.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.taxibutton_register_fragment_register, "field 'registerButton'", TaxiButton.class);
    view = Utils.findRequiredView(source, R.id.textview_register_fragment_conditions, "method 'onConditionsClick'");
    view7f0a04ae = view;
    // The debouncing listener filters out rapid repeated clicks, so a double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConditionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_register_fragment_policy, "method 'onPolicyClick'");
    view7f0a04af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // Bindings are single-use, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextFieldFirstName = null;
    target.mTextFieldLastName = null;
    target.mTextFieldEmail = null;
    target.mTextFieldPassword = null;
    target.mTextFieldPasswordConfirm = null;
    target.registerButton = null;

    // Removing the listeners drops their reference to the fragment, as well as the view reference.
    view7f0a04ae.setOnClickListener(null);
    view7f0a04ae = null;
    view7f0a04af.setOnClickListener(null);
    view7f0a04af = null;
  }
}
