/*
 * Connects PhoneRegisterFragment to its layout: the constructor looks up four required views,
 * casts them to the field types and assigns them, and attaches a debounced click handler on the
 * indicatif text that calls onIndicativeClick. unbind is the counterpart, nulling those fields and
 * detaching the handler.
 */
package ca.jalvilia.taxicoop.controler.account.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;

public class PhoneRegisterFragment_ViewBinding implements Unbinder {
  private PhoneRegisterFragment target;

  /**
   * Keeps the indicatif view so unbind can remove its click listener.
   */
  private View view7f0a04a8;

  public PhoneRegisterFragment_ViewBinding(final PhoneRegisterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.textview_phone_register_fragment_indicatif, "field 'mIndicativeTextView' and method 'onIndicativeClick'");
    target.mIndicativeTextView = Utils.castView(view, R.id.textview_phone_register_fragment_indicatif, "field 'mIndicativeTextView'", TextView.class);
    view7f0a04a8 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so the picker is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIndicativeClick();
      }
    });
    target.mPhoneTextField = Utils.findRequiredViewAsType(source, R.id.taxitextfield_phone_register_fragment_phone, "field 'mPhoneTextField'", TaxiTextfieldHintOnly.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.taxibutton_phone_register_fragment_register, "field 'mContinueButton'", TaxiButton.class);
    target.mCaptchaCheckbox = Utils.findRequiredViewAsType(source, R.id.captcha_checkbox, "field 'mCaptchaCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PhoneRegisterFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicativeTextView = null;
    target.mPhoneTextField = null;
    target.mContinueButton = null;
    target.mCaptchaCheckbox = null;

    // Removing the listener stops a late click from calling into the released fragment.
    view7f0a04a8.setOnClickListener(null);
    view7f0a04a8 = null;
  }
}
