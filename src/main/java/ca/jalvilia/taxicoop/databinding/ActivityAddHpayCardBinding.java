/*
 * Holds a typed, final reference to each of the twelve child views of a layout whose root is a
 * ScrollView, so callers can reach them without repeated lookups. The two inflate overloads build
 * the tree from R.layout.activity_add_hpay_card and pass its root to bind. bind can also be called
 * on a tree that already exists. It looks up every child by ID in a fixed order and builds the
 * binding through the private constructor, or throws at the first ID it cannot find, so a
 * constructed instance never holds a null view.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.CheckboxLabelView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;

public final class ActivityAddHpayCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ScrollView rather
   * than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TaxiButton buttonHpayCardCancel;

  @NonNull
  public final TaxiButton buttonHpayCardConfirm;

  @NonNull
  public final CheckboxLabelView checkboxviewHpayCardIsDefault;

  @NonNull
  public final ImageView hpayCardPlayStoreLinkBtn;

  @NonNull
  public final TaxiTextfieldHintOnly textfieldHpayCardNumber;

  @NonNull
  public final TaxiTextfieldHintOnly textfieldHpayCardPin;

  @NonNull
  public final TextView textfieldHpayCardTitle;

  @NonNull
  public final TextView textviewAppPromoHpayText;

  @NonNull
  public final View viewAddCardActivityDeleteSeparator;

  @NonNull
  public final View viewCheckboxviewAddCardActivityIsDefaultSeparator;

  @NonNull
  public final View viewTextfieldAddCardPin;

  @NonNull
  public final View viewTextviewCreateAccountTextAddCardActivitySeparator;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself only stores the references.
   */
  private ActivityAddHpayCardBinding(@NonNull ScrollView rootView,
      @NonNull TaxiButton buttonHpayCardCancel, @NonNull TaxiButton buttonHpayCardConfirm,
      @NonNull CheckboxLabelView checkboxviewHpayCardIsDefault,
      @NonNull ImageView hpayCardPlayStoreLinkBtn,
      @NonNull TaxiTextfieldHintOnly textfieldHpayCardNumber,
      @NonNull TaxiTextfieldHintOnly textfieldHpayCardPin,
      @NonNull TextView textfieldHpayCardTitle, @NonNull TextView textviewAppPromoHpayText,
      @NonNull View viewAddCardActivityDeleteSeparator,
      @NonNull View viewCheckboxviewAddCardActivityIsDefaultSeparator,
      @NonNull View viewTextfieldAddCardPin,
      @NonNull View viewTextviewCreateAccountTextAddCardActivitySeparator) {
    this.rootView = rootView;
    this.buttonHpayCardCancel = buttonHpayCardCancel;
    this.buttonHpayCardConfirm = buttonHpayCardConfirm;
    this.checkboxviewHpayCardIsDefault = checkboxviewHpayCardIsDefault;
    this.hpayCardPlayStoreLinkBtn = hpayCardPlayStoreLinkBtn;
    this.textfieldHpayCardNumber = textfieldHpayCardNumber;
    this.textfieldHpayCardPin = textfieldHpayCardPin;
    this.textfieldHpayCardTitle = textfieldHpayCardTitle;
    this.textviewAppPromoHpayText = textviewAppPromoHpayText;
    this.viewAddCardActivityDeleteSeparator = viewAddCardActivityDeleteSeparator;
    this.viewCheckboxviewAddCardActivityIsDefaultSeparator = viewCheckboxviewAddCardActivityIsDefaultSeparator;
    this.viewTextfieldAddCardPin = viewTextfieldAddCardPin;
    this.viewTextviewCreateAccountTextAddCardActivitySeparator = viewTextviewCreateAccountTextAddCardActivitySeparator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root has no parent and
   * no layout params taken from one.
   */
  @NonNull
  public static ActivityAddHpayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is used directly in
   * addView.
   */
  @NonNull
  public static ActivityAddHpayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root, which
    // bind needs, rather than the parent. The parent still supplies layout params for the root.
    // Attaching is a separate step that runs before bind, so a bind failure leaves the root
    // already added.
    View root = inflater.inflate(R.layout.activity_add_hpay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and must be a ScrollView; the cast in the final return
   * runs only after all twelve lookups succeed, and throws ClassCastException otherwise.
   */
  @NonNull
  public static ActivityAddHpayCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource ID in id before searching, so a break out of this labeled
    // block leaves id naming the view that was missing. Lookups stop at the first gap, so only one
    // missing ID is reported even when several are absent.
    missingId: {
      id = R.id.button_hpay_card_cancel;
      TaxiButton buttonHpayCardCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonHpayCardCancel == null) {
        break missingId;
      }

      id = R.id.button_hpay_card_confirm;
      TaxiButton buttonHpayCardConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonHpayCardConfirm == null) {
        break missingId;
      }

      id = R.id.checkboxview_hpay_card_is_default;
      CheckboxLabelView checkboxviewHpayCardIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (checkboxviewHpayCardIsDefault == null) {
        break missingId;
      }

      id = R.id.hpay_card_play_store_link_btn;
      ImageView hpayCardPlayStoreLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (hpayCardPlayStoreLinkBtn == null) {
        break missingId;
      }

      id = R.id.textfield_hpay_card_number;
      TaxiTextfieldHintOnly textfieldHpayCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textfieldHpayCardNumber == null) {
        break missingId;
      }

      id = R.id.textfield_hpay_card_pin;
      TaxiTextfieldHintOnly textfieldHpayCardPin = ViewBindings.findChildViewById(rootView, id);
      if (textfieldHpayCardPin == null) {
        break missingId;
      }

      id = R.id.textfield_hpay_card_title;
      TextView textfieldHpayCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textfieldHpayCardTitle == null) {
        break missingId;
      }

      id = R.id.textview_app_promo_hpay_text;
      TextView textviewAppPromoHpayText = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppPromoHpayText == null) {
        break missingId;
      }

      id = R.id.view_add_card_activity_delete_separator;
      View viewAddCardActivityDeleteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewAddCardActivityDeleteSeparator == null) {
        break missingId;
      }

      id = R.id.view_checkboxview_add_card_activity_is_default_separator;
      View viewCheckboxviewAddCardActivityIsDefaultSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckboxviewAddCardActivityIsDefaultSeparator == null) {
        break missingId;
      }

      id = R.id.view_textfield_add_card_pin;
      View viewTextfieldAddCardPin = ViewBindings.findChildViewById(rootView, id);
      if (viewTextfieldAddCardPin == null) {
        break missingId;
      }

      id = R.id.view_textview_create_account_text_add_card_activity_separator;
      View viewTextviewCreateAccountTextAddCardActivitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTextviewCreateAccountTextAddCardActivitySeparator == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the arguments follow the constructor's
      // parameter order, which matches the field order.
      return new ActivityAddHpayCardBinding((ScrollView) rootView, buttonHpayCardCancel,
          buttonHpayCardConfirm, checkboxviewHpayCardIsDefault, hpayCardPlayStoreLinkBtn,
          textfieldHpayCardNumber, textfieldHpayCardPin, textfieldHpayCardTitle,
          textviewAppPromoHpayText, viewAddCardActivityDeleteSeparator,
          viewCheckboxviewAddCardActivityIsDefaultSeparator, viewTextfieldAddCardPin,
          viewTextviewCreateAccountTextAddCardActivitySeparator);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example one ending in id/button_hpay_card_confirm when only the
    // confirm button is absent. The local variable may share the label's name because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate methods always get
    // either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
