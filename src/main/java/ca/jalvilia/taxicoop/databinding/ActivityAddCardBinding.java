/*
 * Wraps the inflated add-card screen in one object whose final fields reference every required
 * view, so callers reach views without their own id lookups. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an existing root to
 * bind directly. bind looks up each id in a fixed order and stops at the first view that is
 * absent. If every view is found it builds the instance through the private constructor; otherwise
 * it throws with the resource name of that first missing id. Instances hold no other state and
 * nothing changes after construction.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.ArrowButtonView;
import ca.jalvilia.taxicoop.controler.subviews.CheckboxLabelView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;

public final class ActivityAddCardBinding implements ViewBinding {
  /**
   * Root of the whole layout and the value getRoot returns; bind casts the view it was given to
   * ScrollView before storing it here.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and is assigned exactly once in the private constructor, and bind
   * only calls that constructor after all lookups succeed, so no field can hold null or change
   * afterwards.
   */
  @NonNull
  public final ArrowButtonView arrowbuttonviewAddCardActivityAutomaticFill;

  @NonNull
  public final TaxiButton buttonAddCardActivityAboard;

  @NonNull
  public final TaxiButton buttonAddCardActivityConfirm;

  @NonNull
  public final TaxiButton buttonAddCardActivitySave;

  @NonNull
  public final CheckboxLabelView checkboxviewAddCardActivityIsDefault;

  @NonNull
  public final LinearLayout linearlayoutAddCardActivityModifyButtons;

  @NonNull
  public final RelativeLayout relativelayoutAddCardActivityModifyButtons;

  @NonNull
  public final TaxiTextfieldHintOnly textfieldAddCardActivityAddress;

  @NonNull
  public final TaxiTextfieldHintOnly textfieldAddCardActivityCardNumber;

  @NonNull
  public final TaxiTextfieldHintOnly textfieldAddCardActivityCvc2;

  @NonNull
  public final TaxiTextfieldHintOnly textfieldAddCardActivityDescription;

  @NonNull
  public final TaxiTextfieldHintOnly textfieldAddCardActivityExpiration;

  @NonNull
  public final TaxiTextfieldHintOnly textfieldAddCardActivityFirstName;

  @NonNull
  public final TaxiTextfieldHintOnly textfieldAddCardActivityLastName;

  @NonNull
  public final TaxiTextfieldHintOnly textfieldAddCardActivityPostalCode;

  /**
   * Declared as TaxiTextfieldHintOnly, the same type as the textfield fields, despite its textview
   * prefix; bind's lookup casts the view under this id to that type, so callers get the text-field
   * API here, not TextView's.
   */
  @NonNull
  public final TaxiTextfieldHintOnly textviewAddCardActivityCardNumber;

  @NonNull
  public final TextView textviewAddCardActivityDelete;

  @NonNull
  public final TextView textviewAddCardActivityPreAuthorisation;

  @NonNull
  public final TextView textviewCreateAccountTextAddCardActivity;

  @NonNull
  public final TextView textviewSkipAddCardActivity;

  /**
   * The fields from here on are typed as plain View, so the lookup accepts any view class carrying
   * their ids; callers get only the base View API from them.
   */
  @NonNull
  public final View viewAddCardActivityDeleteSeparator;

  @NonNull
  public final View viewArrowbuttonviewAddCardActivityAutomaticFillSeparator;

  @NonNull
  public final View viewCheckboxviewAddCardActivityIsDefaultSeparator;

  /**
   * Like the separator fields around it, this one is a plain View, not a TaxiTextfieldHintOnly,
   * even though its name echoes the address text field.
   */
  @NonNull
  public final View viewTextfieldAddCardActivityAddress;

  @NonNull
  public final View viewTextfieldAddCardActivityCardNumberSeparator;

  @NonNull
  public final View viewTextfieldAddCardActivityCvc2;

  @NonNull
  public final View viewTextfieldAddCardActivityDescriptionSeparator;

  @NonNull
  public final View viewTextfieldAddCardActivityExpirationSeparator;

  @NonNull
  public final View viewTextfieldAddCardActivityFirstNameSeparator;

  @NonNull
  public final View viewTextfieldAddCardActivityLastNameSeparator;

  @NonNull
  public final View viewTextfieldAddCardActivityPostalCode;

  @NonNull
  public final View viewTextviewCreateAccountTextAddCardActivitySeparator;

  /**
   * Private, so bind is the only way to build an instance. Parameters are positional and many
   * share a type, so swapping two TaxiTextfieldHintOnly or View arguments at the call in bind
   * would still compile but would bind the wrong views to the fields.
   */
  private ActivityAddCardBinding(@NonNull ScrollView rootView,
      @NonNull ArrowButtonView arrowbuttonviewAddCardActivityAutomaticFill,
      @NonNull TaxiButton buttonAddCardActivityAboard, @NonNull TaxiButton buttonAddCardActivityConfirm,
      @NonNull TaxiButton buttonAddCardActivitySave,
      @NonNull CheckboxLabelView checkboxviewAddCardActivityIsDefault,
      @NonNull LinearLayout linearlayoutAddCardActivityModifyButtons,
      @NonNull RelativeLayout relativelayoutAddCardActivityModifyButtons,
      @NonNull TaxiTextfieldHintOnly textfieldAddCardActivityAddress,
      @NonNull TaxiTextfieldHintOnly textfieldAddCardActivityCardNumber,
      @NonNull TaxiTextfieldHintOnly textfieldAddCardActivityCvc2,
      @NonNull TaxiTextfieldHintOnly textfieldAddCardActivityDescription,
      @NonNull TaxiTextfieldHintOnly textfieldAddCardActivityExpiration,
      @NonNull TaxiTextfieldHintOnly textfieldAddCardActivityFirstName,
      @NonNull TaxiTextfieldHintOnly textfieldAddCardActivityLastName,
      @NonNull TaxiTextfieldHintOnly textfieldAddCardActivityPostalCode,
      @NonNull TaxiTextfieldHintOnly textviewAddCardActivityCardNumber,
      @NonNull TextView textviewAddCardActivityDelete,
      @NonNull TextView textviewAddCardActivityPreAuthorisation,
      @NonNull TextView textviewCreateAccountTextAddCardActivity,
      @NonNull TextView textviewSkipAddCardActivity, @NonNull View viewAddCardActivityDeleteSeparator,
      @NonNull View viewArrowbuttonviewAddCardActivityAutomaticFillSeparator,
      @NonNull View viewCheckboxviewAddCardActivityIsDefaultSeparator,
      @NonNull View viewTextfieldAddCardActivityAddress,
      @NonNull View viewTextfieldAddCardActivityCardNumberSeparator,
      @NonNull View viewTextfieldAddCardActivityCvc2,
      @NonNull View viewTextfieldAddCardActivityDescriptionSeparator,
      @NonNull View viewTextfieldAddCardActivityExpirationSeparator,
      @NonNull View viewTextfieldAddCardActivityFirstNameSeparator,
      @NonNull View viewTextfieldAddCardActivityLastNameSeparator,
      @NonNull View viewTextfieldAddCardActivityPostalCode,
      @NonNull View viewTextviewCreateAccountTextAddCardActivitySeparator) {
    // Stores each reference as given, with no checks. The @NonNull marks are annotations only and
    // do not reject null at runtime; non-null values rest on bind checking every lookup first.
    this.rootView = rootView;
    this.arrowbuttonviewAddCardActivityAutomaticFill = arrowbuttonviewAddCardActivityAutomaticFill;
    this.buttonAddCardActivityAboard = buttonAddCardActivityAboard;
    this.buttonAddCardActivityConfirm = buttonAddCardActivityConfirm;
    this.buttonAddCardActivitySave = buttonAddCardActivitySave;
    this.checkboxviewAddCardActivityIsDefault = checkboxviewAddCardActivityIsDefault;
    this.linearlayoutAddCardActivityModifyButtons = linearlayoutAddCardActivityModifyButtons;
    this.relativelayoutAddCardActivityModifyButtons = relativelayoutAddCardActivityModifyButtons;
    this.textfieldAddCardActivityAddress = textfieldAddCardActivityAddress;
    this.textfieldAddCardActivityCardNumber = textfieldAddCardActivityCardNumber;
    this.textfieldAddCardActivityCvc2 = textfieldAddCardActivityCvc2;
    this.textfieldAddCardActivityDescription = textfieldAddCardActivityDescription;
    this.textfieldAddCardActivityExpiration = textfieldAddCardActivityExpiration;
    this.textfieldAddCardActivityFirstName = textfieldAddCardActivityFirstName;
    this.textfieldAddCardActivityLastName = textfieldAddCardActivityLastName;
    this.textfieldAddCardActivityPostalCode = textfieldAddCardActivityPostalCode;
    this.textviewAddCardActivityCardNumber = textviewAddCardActivityCardNumber;
    this.textviewAddCardActivityDelete = textviewAddCardActivityDelete;
    this.textviewAddCardActivityPreAuthorisation = textviewAddCardActivityPreAuthorisation;
    this.textviewCreateAccountTextAddCardActivity = textviewCreateAccountTextAddCardActivity;
    this.textviewSkipAddCardActivity = textviewSkipAddCardActivity;
    this.viewAddCardActivityDeleteSeparator = viewAddCardActivityDeleteSeparator;
    this.viewArrowbuttonviewAddCardActivityAutomaticFillSeparator = viewArrowbuttonviewAddCardActivityAutomaticFillSeparator;
    this.viewCheckboxviewAddCardActivityIsDefaultSeparator = viewCheckboxviewAddCardActivityIsDefaultSeparator;
    this.viewTextfieldAddCardActivityAddress = viewTextfieldAddCardActivityAddress;
    this.viewTextfieldAddCardActivityCardNumberSeparator = viewTextfieldAddCardActivityCardNumberSeparator;
    this.viewTextfieldAddCardActivityCvc2 = viewTextfieldAddCardActivityCvc2;
    this.viewTextfieldAddCardActivityDescriptionSeparator = viewTextfieldAddCardActivityDescriptionSeparator;
    this.viewTextfieldAddCardActivityExpirationSeparator = viewTextfieldAddCardActivityExpirationSeparator;
    this.viewTextfieldAddCardActivityFirstNameSeparator = viewTextfieldAddCardActivityFirstNameSeparator;
    this.viewTextfieldAddCardActivityLastNameSeparator = viewTextfieldAddCardActivityLastNameSeparator;
    this.viewTextfieldAddCardActivityPostalCode = viewTextfieldAddCardActivityPostalCode;
    this.viewTextviewCreateAccountTextAddCardActivitySeparator = viewTextviewCreateAccountTextAddCardActivitySeparator;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent the inflater has nothing to build
   * layout params from, so the root's own layout attributes are not applied until something adds
   * the root to a container.
   */
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly. When it is false, parent may be null and serves only as the source of layout params.
   */
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater would return the parent rather than the
    // layout root, and bind needs the layout root itself to cast it to ScrollView.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    // Attaching happens here instead, after inflation, so the root is added to the parent exactly
    // once and the layout root is still what reaches bind.
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the parent
      // keeps the newly added root even though no binding is returned.
      parent.addView(root);
    }
    // Any exception from bind propagates out of both inflate overloads; neither returns a partial
    // binding.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate, as long as the root is a ScrollView
   * and every id below can be found beneath it. A different root class makes the final cast throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is left only by break, because its last statement is a return. A break
    // skips construction and lands on the exception code below, with id still holding the lookup
    // that failed. Example: if the checkbox view is absent, id equals the checkbox id, the lookups
    // after it never run, and the message names that view even if later views are also missing.
    missingId: {
      // Lookup order follows the constructor's parameter order. Reordering these steps only
      // changes which missing view gets reported first.
      id = R.id.arrowbuttonview_add_card_activity_automatic_fill;
      // findChildViewById's result type is inferred from this local variable. A view that exists
      // under this id but has another class throws ClassCastException on this assignment rather
      // than being reported as missing.
      ArrowButtonView arrowbuttonviewAddCardActivityAutomaticFill = ViewBindings.findChildViewById(rootView, id);
      if (arrowbuttonviewAddCardActivityAutomaticFill == null) {
        break missingId;
      }

      id = R.id.button_add_card_activity_aboard;
      TaxiButton buttonAddCardActivityAboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCardActivityAboard == null) {
        break missingId;
      }

      id = R.id.button_add_card_activity_confirm;
      TaxiButton buttonAddCardActivityConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCardActivityConfirm == null) {
        break missingId;
      }

      id = R.id.button_add_card_activity_save;
      TaxiButton buttonAddCardActivitySave = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCardActivitySave == null) {
        break missingId;
      }

      id = R.id.checkboxview_add_card_activity_is_default;
      CheckboxLabelView checkboxviewAddCardActivityIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (checkboxviewAddCardActivityIsDefault == null) {
        break missingId;
      }

      // Both this LinearLayout and the RelativeLayout below are required; either one missing fails
      // the whole bind.
      id = R.id.linearlayout_add_card_activity_modify_buttons;
      LinearLayout linearlayoutAddCardActivityModifyButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutAddCardActivityModifyButtons == null) {
        break missingId;
      }

      id = R.id.relativelayout_add_card_activity_modify_buttons;
      RelativeLayout relativelayoutAddCardActivityModifyButtons = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutAddCardActivityModifyButtons == null) {
        break missingId;
      }

      id = R.id.textfield_add_card_activity_address;
      TaxiTextfieldHintOnly textfieldAddCardActivityAddress = ViewBindings.findChildViewById(rootView, id);
      if (textfieldAddCardActivityAddress == null) {
        break missingId;
      }

      id = R.id.textfield_add_card_activity_card_number;
      TaxiTextfieldHintOnly textfieldAddCardActivityCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textfieldAddCardActivityCardNumber == null) {
        break missingId;
      }

      id = R.id.textfield_add_card_activity_cvc2;
      TaxiTextfieldHintOnly textfieldAddCardActivityCvc2 = ViewBindings.findChildViewById(rootView, id);
      if (textfieldAddCardActivityCvc2 == null) {
        break missingId;
      }

      id = R.id.textfield_add_card_activity_description;
      TaxiTextfieldHintOnly textfieldAddCardActivityDescription = ViewBindings.findChildViewById(rootView, id);
      if (textfieldAddCardActivityDescription == null) {
        break missingId;
      }

      id = R.id.textfield_add_card_activity_expiration;
      TaxiTextfieldHintOnly textfieldAddCardActivityExpiration = ViewBindings.findChildViewById(rootView, id);
      if (textfieldAddCardActivityExpiration == null) {
        break missingId;
      }

      id = R.id.textfield_add_card_activity_first_name;
      TaxiTextfieldHintOnly textfieldAddCardActivityFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textfieldAddCardActivityFirstName == null) {
        break missingId;
      }

      id = R.id.textfield_add_card_activity_last_name;
      TaxiTextfieldHintOnly textfieldAddCardActivityLastName = ViewBindings.findChildViewById(rootView, id);
      if (textfieldAddCardActivityLastName == null) {
        break missingId;
      }

      id = R.id.textfield_add_card_activity_postal_code;
      TaxiTextfieldHintOnly textfieldAddCardActivityPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (textfieldAddCardActivityPostalCode == null) {
        break missingId;
      }

      // The target type here is TaxiTextfieldHintOnly, so a plain TextView under this id would
      // fail the cast, even though the id carries a textview prefix.
      id = R.id.textview_add_card_activity_card_number;
      TaxiTextfieldHintOnly textviewAddCardActivityCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddCardActivityCardNumber == null) {
        break missingId;
      }

      // The remaining TextView lookups accept TextView or any subclass, since the assignment only
      // requires that type.
      id = R.id.textview_add_card_activity_delete;
      TextView textviewAddCardActivityDelete = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddCardActivityDelete == null) {
        break missingId;
      }

      id = R.id.textview_add_card_activity_pre_authorisation;
      TextView textviewAddCardActivityPreAuthorisation = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddCardActivityPreAuthorisation == null) {
        break missingId;
      }

      id = R.id.textview_create_account_text_add_card_activity;
      TextView textviewCreateAccountTextAddCardActivity = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreateAccountTextAddCardActivity == null) {
        break missingId;
      }

      id = R.id.textview_skip_add_card_activity;
      TextView textviewSkipAddCardActivity = ViewBindings.findChildViewById(rootView, id);
      if (textviewSkipAddCardActivity == null) {
        break missingId;
      }

      // From here on the targets are plain View, so these lookups can fail only when the id is
      // absent, never through a class mismatch.
      id = R.id.view_add_card_activity_delete_separator;
      View viewAddCardActivityDeleteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewAddCardActivityDeleteSeparator == null) {
        break missingId;
      }

      id = R.id.view_arrowbuttonview_add_card_activity_automatic_fill_separator;
      View viewArrowbuttonviewAddCardActivityAutomaticFillSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowbuttonviewAddCardActivityAutomaticFillSeparator == null) {
        break missingId;
      }

      id = R.id.view_checkboxview_add_card_activity_is_default_separator;
      View viewCheckboxviewAddCardActivityIsDefaultSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckboxviewAddCardActivityIsDefaultSeparator == null) {
        break missingId;
      }

      id = R.id.view_textfield_add_card_activity_address;
      View viewTextfieldAddCardActivityAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewTextfieldAddCardActivityAddress == null) {
        break missingId;
      }

      id = R.id.view_textfield_add_card_activity_card_number_separator;
      View viewTextfieldAddCardActivityCardNumberSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTextfieldAddCardActivityCardNumberSeparator == null) {
        break missingId;
      }

      id = R.id.view_textfield_add_card_activity_cvc2;
      View viewTextfieldAddCardActivityCvc2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTextfieldAddCardActivityCvc2 == null) {
        break missingId;
      }

      id = R.id.view_textfield_add_card_activity_description_separator;
      View viewTextfieldAddCardActivityDescriptionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTextfieldAddCardActivityDescriptionSeparator == null) {
        break missingId;
      }

      id = R.id.view_textfield_add_card_activity_expiration_separator;
      View viewTextfieldAddCardActivityExpirationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTextfieldAddCardActivityExpirationSeparator == null) {
        break missingId;
      }

      id = R.id.view_textfield_add_card_activity_first_name_separator;
      View viewTextfieldAddCardActivityFirstNameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTextfieldAddCardActivityFirstNameSeparator == null) {
        break missingId;
      }

      id = R.id.view_textfield_add_card_activity_last_name_separator;
      View viewTextfieldAddCardActivityLastNameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTextfieldAddCardActivityLastNameSeparator == null) {
        break missingId;
      }

      id = R.id.view_textfield_add_card_activity_postal_code;
      View viewTextfieldAddCardActivityPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (viewTextfieldAddCardActivityPostalCode == null) {
        break missingId;
      }

      // Last check. Only if this view is also present does control reach the constructor call
      // below.
      id = R.id.view_textview_create_account_text_add_card_activity_separator;
      View viewTextviewCreateAccountTextAddCardActivitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTextviewCreateAccountTextAddCardActivitySeparator == null) {
        break missingId;
      }

      // The ScrollView cast is checked here, after all lookups, so a wrong root class is reported
      // only when every id has been found. Argument order must match the constructor's parameter
      // list exactly.
      return new ActivityAddCardBinding((ScrollView) rootView, arrowbuttonviewAddCardActivityAutomaticFill,
          buttonAddCardActivityAboard, buttonAddCardActivityConfirm, buttonAddCardActivitySave,
          checkboxviewAddCardActivityIsDefault, linearlayoutAddCardActivityModifyButtons,
          relativelayoutAddCardActivityModifyButtons, textfieldAddCardActivityAddress,
          textfieldAddCardActivityCardNumber, textfieldAddCardActivityCvc2,
          textfieldAddCardActivityDescription, textfieldAddCardActivityExpiration,
          textfieldAddCardActivityFirstName, textfieldAddCardActivityLastName,
          textfieldAddCardActivityPostalCode, textviewAddCardActivityCardNumber,
          textviewAddCardActivityDelete, textviewAddCardActivityPreAuthorisation,
          textviewCreateAccountTextAddCardActivity, textviewSkipAddCardActivity,
          viewAddCardActivityDeleteSeparator, viewArrowbuttonviewAddCardActivityAutomaticFillSeparator,
          viewCheckboxviewAddCardActivityIsDefaultSeparator, viewTextfieldAddCardActivityAddress,
          viewTextfieldAddCardActivityCardNumberSeparator, viewTextfieldAddCardActivityCvc2,
          viewTextfieldAddCardActivityDescriptionSeparator, viewTextfieldAddCardActivityExpirationSeparator,
          viewTextfieldAddCardActivityFirstNameSeparator, viewTextfieldAddCardActivityLastNameSeparator,
          viewTextfieldAddCardActivityPostalCode, viewTextviewCreateAccountTextAddCardActivitySeparator);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing save
    // button gives "ca.jalvilia.taxicoop:id/button_add_card_activity_save", which names the view in
    // the message without needing a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here as a NullPointerException, so callers cannot tell a missing
    // view from other null errors by exception type alone, only by this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
