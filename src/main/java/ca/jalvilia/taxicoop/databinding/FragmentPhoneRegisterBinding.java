/*
 * Gives typed access to the phone-registration screen: a captcha checkbox, a register button, a
 * phone field and an indicatif TextView under a LinearLayout root. Each inflate overload ends in
 * bind, which looks the four children up by id in order. bind either returns a binding with all of
 * them non-null or throws an exception naming the first id it could not find.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;

public final class FragmentPhoneRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox captchaCheckbox;

  @NonNull
  public final TaxiButton taxibuttonPhoneRegisterFragmentRegister;

  @NonNull
  public final TaxiTextfieldHintOnly taxitextfieldPhoneRegisterFragmentPhone;

  @NonNull
  public final TextView textviewPhoneRegisterFragmentIndicatif;

  /**
   * Private; bind reaches it only once each of the four lookups returned a view.
   */
  private FragmentPhoneRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox captchaCheckbox,
      @NonNull TaxiButton taxibuttonPhoneRegisterFragmentRegister,
      @NonNull TaxiTextfieldHintOnly taxitextfieldPhoneRegisterFragmentPhone,
      @NonNull TextView textviewPhoneRegisterFragmentIndicatif) {
    this.rootView = rootView;
    this.captchaCheckbox = captchaCheckbox;
    this.taxibuttonPhoneRegisterFragmentRegister = taxibuttonPhoneRegisterFragmentRegister;
    this.taxitextfieldPhoneRegisterFragmentPhone = taxitextfieldPhoneRegisterFragmentPhone;
    this.textviewPhoneRegisterFragmentIndicatif = textviewPhoneRegisterFragmentIndicatif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False leaves attachment to the explicit addView below, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_phone_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break carries out the failing id. With the
    // checkbox and the phone field both absent, only the checkbox is reported, since it is
    // searched first.
    missingId: {
      id = R.id.captcha_checkbox;
      CheckBox captchaCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (captchaCheckbox == null) {
        break missingId;
      }

      id = R.id.taxibutton_phone_register_fragment_register;
      TaxiButton taxibuttonPhoneRegisterFragmentRegister = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonPhoneRegisterFragmentRegister == null) {
        break missingId;
      }

      id = R.id.taxitextfield_phone_register_fragment_phone;
      TaxiTextfieldHintOnly taxitextfieldPhoneRegisterFragmentPhone = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldPhoneRegisterFragmentPhone == null) {
        break missingId;
      }

      id = R.id.textview_phone_register_fragment_indicatif;
      TextView textviewPhoneRegisterFragmentIndicatif = ViewBindings.findChildViewById(rootView, id);
      if (textviewPhoneRegisterFragmentIndicatif == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type gets past all
      // lookups and then fails with ClassCastException.
      return new FragmentPhoneRegisterBinding((LinearLayout) rootView, captchaCheckbox,
          taxibuttonPhoneRegisterFragmentRegister, taxitextfieldPhoneRegisterFragmentPhone,
          textviewPhoneRegisterFragmentIndicatif);
    }
    // Maps the numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
