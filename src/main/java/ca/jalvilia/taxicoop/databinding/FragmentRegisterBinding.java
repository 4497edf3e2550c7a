/*
 * Holds typed references to the registration screen: a register button, five hint-only text fields
 * (email, first name, last name, password, password confirm) and two text views, under a
 * LinearLayout root. Each inflate overload ends in bind, which casts the root, then looks up the
 * eight children by id in a fixed order. bind either returns a binding with every field non-null
 * or throws, naming the first id not found. The content-fields field is the root itself.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root view to this field too, so it and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout linearlayoutFragmentRegisterContentFields;

  @NonNull
  public final TaxiButton taxibuttonRegisterFragmentRegister;

  @NonNull
  public final TaxiTextfieldHintOnly taxitextfieldRegisterFragmentEmail;

  @NonNull
  public final TaxiTextfieldHintOnly taxitextfieldRegisterFragmentFirstName;

  @NonNull
  public final TaxiTextfieldHintOnly taxitextfieldRegisterFragmentLastName;

  @NonNull
  public final TaxiTextfieldHintOnly taxitextfieldRegisterFragmentPassword;

  @NonNull
  public final TaxiTextfieldHintOnly taxitextfieldRegisterFragmentPasswordConfirm;

  @NonNull
  public final TextView textviewRegisterFragmentConditions;

  @NonNull
  public final TextView textviewRegisterFragmentPolicy;

  /**
   * Private, so instances come only from bind, after all eight children were found; the argument
   * order here must match the call in bind.
   */
  private FragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutFragmentRegisterContentFields,
      @NonNull TaxiButton taxibuttonRegisterFragmentRegister,
      @NonNull TaxiTextfieldHintOnly taxitextfieldRegisterFragmentEmail,
      @NonNull TaxiTextfieldHintOnly taxitextfieldRegisterFragmentFirstName,
      @NonNull TaxiTextfieldHintOnly taxitextfieldRegisterFragmentLastName,
      @NonNull TaxiTextfieldHintOnly taxitextfieldRegisterFragmentPassword,
      @NonNull TaxiTextfieldHintOnly taxitextfieldRegisterFragmentPasswordConfirm,
      @NonNull TextView textviewRegisterFragmentConditions,
      @NonNull TextView textviewRegisterFragmentPolicy) {
    this.rootView = rootView;
    this.linearlayoutFragmentRegisterContentFields = linearlayoutFragmentRegisterContentFields;
    this.taxibuttonRegisterFragmentRegister = taxibuttonRegisterFragmentRegister;
    this.taxitextfieldRegisterFragmentEmail = taxitextfieldRegisterFragmentEmail;
    this.taxitextfieldRegisterFragmentFirstName = taxitextfieldRegisterFragmentFirstName;
    this.taxitextfieldRegisterFragmentLastName = taxitextfieldRegisterFragmentLastName;
    this.taxitextfieldRegisterFragmentPassword = taxitextfieldRegisterFragmentPassword;
    this.taxitextfieldRegisterFragmentPasswordConfirm = taxitextfieldRegisterFragmentPasswordConfirm;
    this.textviewRegisterFragmentConditions = textviewRegisterFragmentConditions;
    this.textviewRegisterFragmentPolicy = textviewRegisterFragmentPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no container supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching even when parent is given; the parent still
    // supplies layout params, and addView below does the attachment when asked.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
    // before any child is searched.
    LinearLayout linearlayoutFragmentRegisterContentFields = (LinearLayout) rootView;
    int id;
    // id is set before each search and the block is left at the first null. The lookups run
    // button, email, first name, last name, password, password confirm, conditions, policy. For
    // example, if both password fields are missing, the four earlier lookups succeed, and the
    // message names the password field rather than its confirm field.
    missingId: {
      id = R.id.taxibutton_register_fragment_register;
      TaxiButton taxibuttonRegisterFragmentRegister = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonRegisterFragmentRegister == null) {
        break missingId;
      }

      id = R.id.taxitextfield_register_fragment_email;
      TaxiTextfieldHintOnly taxitextfieldRegisterFragmentEmail = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldRegisterFragmentEmail == null) {
        break missingId;
      }

      id = R.id.taxitextfield_register_fragment_first_name;
      TaxiTextfieldHintOnly taxitextfieldRegisterFragmentFirstName = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldRegisterFragmentFirstName == null) {
        break missingId;
      }

      id = R.id.taxitextfield_register_fragment_last_name;
      TaxiTextfieldHintOnly taxitextfieldRegisterFragmentLastName = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldRegisterFragmentLastName == null) {
        break missingId;
      }

      id = R.id.taxitextfield_register_fragment_password;
      TaxiTextfieldHintOnly taxitextfieldRegisterFragmentPassword = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldRegisterFragmentPassword == null) {
        break missingId;
      }

      id = R.id.taxitextfield_register_fragment_password_confirm;
      TaxiTextfieldHintOnly taxitextfieldRegisterFragmentPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldRegisterFragmentPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.textview_register_fragment_conditions;
      TextView textviewRegisterFragmentConditions = ViewBindings.findChildViewById(rootView, id);
      if (textviewRegisterFragmentConditions == null) {
        break missingId;
      }

      id = R.id.textview_register_fragment_policy;
      TextView textviewRegisterFragmentPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textviewRegisterFragmentPolicy == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as the content-fields view,
      // matching the constructor's first two parameters.
      return new FragmentRegisterBinding((LinearLayout) rootView,
          linearlayoutFragmentRegisterContentFields, taxibuttonRegisterFragmentRegister,
          taxitextfieldRegisterFragmentEmail, taxitextfieldRegisterFragmentFirstName,
          taxitextfieldRegisterFragmentLastName, taxitextfieldRegisterFragmentPassword,
          taxitextfieldRegisterFragmentPasswordConfirm, textviewRegisterFragmentConditions,
          textviewRegisterFragmentPolicy);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
