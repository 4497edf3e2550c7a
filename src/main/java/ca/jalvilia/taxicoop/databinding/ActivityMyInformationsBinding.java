/*
 * Binds the activity_my_informations layout, whose root is a ScrollView, to typed fields. inflate
 * produces the view tree from the layout resource and passes it to bind, which resolves eleven
 * child views in a fixed sequence: a CheckboxWithDescriptionView, two TaxiButton views, four
 * hint-only text fields, three labelled text fields and a TextView. Only when all eleven are found
 * does the private constructor run, so every public field is non-null on a built instance.
 * Otherwise bind throws a NullPointerException naming the first id in that sequence that was not
 * found.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.CheckboxWithDescriptionView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel;

/**
 * All twelve fields are final and assigned once, so a binding keeps referring to the same views
 * for its lifetime.
 */
public final class ActivityMyInformationsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckboxWithDescriptionView checkboxMyInformationsAccountActivityNewsletter;

  @NonNull
  public final TaxiButton taxibuttonAccountActivityLogout;

  @NonNull
  public final TaxiButton taxibuttonAccountActivitySave;

  @NonNull
  public final TaxiTextfieldHintOnly taxitextfieldAccountActivityEmail;

  @NonNull
  public final TaxiTextfieldHintOnly taxitextfieldAccountActivityFirstName;

  @NonNull
  public final TaxiTextfieldHintOnly taxitextfieldAccountActivityLastName;

  @NonNull
  public final TaxiTextfieldHintOnly taxitextfieldAccountActivityPhone;

  @NonNull
  public final TaxiTextfieldWithLabel taxitextfieldMyAccountActivityOldPassword;

  @NonNull
  public final TaxiTextfieldWithLabel taxitextfieldMyAccountActivityPassword;

  @NonNull
  public final TaxiTextfieldWithLabel taxitextfieldMyAccountActivityPasswordConfirm;

  @NonNull
  public final TextView textviewDeleteAccount;

  /**
   * Takes the views in the same order bind finds them; code outside this class cannot construct an
   * instance, so the non-null annotations rest on bind's checks.
   */
  private ActivityMyInformationsBinding(@NonNull ScrollView rootView,
      @NonNull CheckboxWithDescriptionView checkboxMyInformationsAccountActivityNewsletter,
      @NonNull TaxiButton taxibuttonAccountActivityLogout,
      @NonNull TaxiButton taxibuttonAccountActivitySave,
      @NonNull TaxiTextfieldHintOnly taxitextfieldAccountActivityEmail,
      @NonNull TaxiTextfieldHintOnly taxitextfieldAccountActivityFirstName,
      @NonNull TaxiTextfieldHintOnly taxitextfieldAccountActivityLastName,
      @NonNull TaxiTextfieldHintOnly taxitextfieldAccountActivityPhone,
      @NonNull TaxiTextfieldWithLabel taxitextfieldMyAccountActivityOldPassword,
      @NonNull TaxiTextfieldWithLabel taxitextfieldMyAccountActivityPassword,
      @NonNull TaxiTextfieldWithLabel taxitextfieldMyAccountActivityPasswordConfirm,
      @NonNull TextView textviewDeleteAccount) {
    this.rootView = rootView;
    this.checkboxMyInformationsAccountActivityNewsletter = checkboxMyInformationsAccountActivityNewsletter;
    this.taxibuttonAccountActivityLogout = taxibuttonAccountActivityLogout;
    this.taxibuttonAccountActivitySave = taxibuttonAccountActivitySave;
    this.taxitextfieldAccountActivityEmail = taxitextfieldAccountActivityEmail;
    this.taxitextfieldAccountActivityFirstName = taxitextfieldAccountActivityFirstName;
    this.taxitextfieldAccountActivityLastName = taxitextfieldAccountActivityLastName;
    this.taxitextfieldAccountActivityPhone = taxitextfieldAccountActivityPhone;
    this.taxitextfieldMyAccountActivityOldPassword = taxitextfieldMyAccountActivityOldPassword;
    this.taxitextfieldMyAccountActivityPassword = taxitextfieldMyAccountActivityPassword;
    this.taxitextfieldMyAccountActivityPasswordConfirm = taxitextfieldMyAccountActivityPasswordConfirm;
    this.textviewDeleteAccount = textviewDeleteAccount;
  }

  /**
   * Narrows ViewBinding.getRoot to ScrollView so callers get the root's concrete type without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInformationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout_ attributes have no container to turn them into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInformationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded; the root is attached by addView below, which requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_my_informations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInformationsBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block with its id set
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing one. For example,
    // if the checkbox and both buttons are found but the email field is not, the thrown message
    // names the taxitextfield_account_activity_email resource.
    missingId: {
      id = R.id.checkbox_my_informations_account_activity_newsletter;
      // findChildViewById infers its return type from this declaration, so a view of another class
      // at this id throws ClassCastException on assignment rather than reaching the missing-id
      // path.
      CheckboxWithDescriptionView checkboxMyInformationsAccountActivityNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMyInformationsAccountActivityNewsletter == null) {
        break missingId;
      }

      id = R.id.taxibutton_account_activity_logout;
      TaxiButton taxibuttonAccountActivityLogout = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonAccountActivityLogout == null) {
        break missingId;
      }

      id = R.id.taxibutton_account_activity_save;
      TaxiButton taxibuttonAccountActivitySave = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonAccountActivitySave == null) {
        break missingId;
      }

      id = R.id.taxitextfield_account_activity_email;
      // The four hint-only fields are checked in email, first name, last name, phone order, which
      // decides which id is reported when several are absent.
      TaxiTextfieldHintOnly taxitextfieldAccountActivityEmail = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldAccountActivityEmail == null) {
        break missingId;
      }

      id = R.id.taxitextfield_account_activity_first_name;
      TaxiTextfieldHintOnly taxitextfieldAccountActivityFirstName = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldAccountActivityFirstName == null) {
        break missingId;
      }

      id = R.id.taxitextfield_account_activity_last_name;
      TaxiTextfieldHintOnly taxitextfieldAccountActivityLastName = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldAccountActivityLastName == null) {
        break missingId;
      }

      id = R.id.taxitextfield_account_activity_phone;
      TaxiTextfieldHintOnly taxitextfieldAccountActivityPhone = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldAccountActivityPhone == null) {
        break missingId;
      }

      id = R.id.taxitextfield_my_account_activity_old_password;
      // The three password fields share the TaxiTextfieldWithLabel type, so only their ids tell
      // them apart; two ids swapped in the layout would bind to each other's fields with no error
      // raised.
      TaxiTextfieldWithLabel taxitextfieldMyAccountActivityOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldMyAccountActivityOldPassword == null) {
        break missingId;
      }

      id = R.id.taxitextfield_my_account_activity_password;
      TaxiTextfieldWithLabel taxitextfieldMyAccountActivityPassword = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldMyAccountActivityPassword == null) {
        break missingId;
      }

      id = R.id.taxitextfield_my_account_activity_password_confirm;
      TaxiTextfieldWithLabel taxitextfieldMyAccountActivityPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldMyAccountActivityPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.textview_delete_account;
      // The TextView is the last check; reaching the return below means all eleven lookups
      // succeeded.
      TextView textviewDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (textviewDeleteAccount == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ScrollView, otherwise
      // ClassCastException is thrown here.
      return new ActivityMyInformationsBinding((ScrollView) rootView,
          checkboxMyInformationsAccountActivityNewsletter, taxibuttonAccountActivityLogout,
          taxibuttonAccountActivitySave, taxitextfieldAccountActivityEmail,
          taxitextfieldAccountActivityFirstName, taxitextfieldAccountActivityLastName,
          taxitextfieldAccountActivityPhone, taxitextfieldMyAccountActivityOldPassword,
          taxitextfieldMyAccountActivityPassword, taxitextfieldMyAccountActivityPasswordConfirm,
          textviewDeleteAccount);
    }
    // Only reached through a break; getResourceName converts the numeric id to its resource name
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
