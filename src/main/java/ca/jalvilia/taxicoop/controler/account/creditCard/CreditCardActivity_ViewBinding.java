/*
 * Binds the views of a card-entry screen to fields of a CreditCardActivity, wires three click
 * handlers, and undoes all of it on unbind. The constructor looks up each view by resource id in a
 * source view tree and casts it to the field's type. For the automatic-fill, delete and skip views
 * it also installs a debounced click listener that calls the matching method on the activity.
 * Those three views are kept in fields so unbind can detach their listeners. unbind works once: it
 * clears the stored target first, nulls every bound field on it, then removes the listeners.
 */
package ca.jalvilia.taxicoop.controler.account.creditCard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.ArrowButtonView;
import ca.jalvilia.taxicoop.controler.subviews.CheckboxLabelView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;

public class CreditCardActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the bound fields; a null value marks the bindings as already cleared.
   */
  private CreditCardActivity target;

  /**
   * Held only so unbind can remove the click listener installed on this view.
   */
  private View automaticFillClickedView;

  private View deleteClickedView;

  private View skipClickedView;

  public CreditCardActivity_ViewBinding(CreditCardActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public CreditCardActivity_ViewBinding(final CreditCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the tree or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mCreateAccountTextView = Utils.findRequiredViewAsType(source, R.id.textview_create_account_text_add_card_activity, "field 'mCreateAccountTextView'", TextView.class);
    target.mFirstNameLabel = Utils.findRequiredViewAsType(source, R.id.textfield_add_card_activity_first_name, "field 'mFirstNameLabel'", TaxiTextfieldHintOnly.class);
    target.mLastNameLabel = Utils.findRequiredViewAsType(source, R.id.textfield_add_card_activity_last_name, "field 'mLastNameLabel'", TaxiTextfieldHintOnly.class);
    target.mCardNumberLabel = Utils.findRequiredViewAsType(source, R.id.textfield_add_card_activity_card_number, "field 'mCardNumberLabel'", TaxiTextfieldHintOnly.class);
    target.mCardNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_add_card_activity_card_number, "field 'mCardNumberTextView'", TaxiTextfieldHintOnly.class);
    target.mExpirationLabel = Utils.findRequiredViewAsType(source, R.id.textfield_add_card_activity_expiration, "field 'mExpirationLabel'", TaxiTextfieldHintOnly.class);
    target.mDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.textfield_add_card_activity_description, "field 'mDescriptionLabel'", TaxiTextfieldHintOnly.class);
    target.mDefaultCardCheckbox = Utils.findRequiredViewAsType(source, R.id.checkboxview_add_card_activity_is_default, "field 'mDefaultCardCheckbox'", CheckboxLabelView.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.button_add_card_activity_confirm, "field 'mConfirmButton'", TaxiButton.class);
    // Looked up as a plain View first so the same reference serves both the cast field and the
    // listener; the description names both the field and the method for error reporting.
    view = Utils.findRequiredView(source, R.id.arrowbuttonview_add_card_activity_automatic_fill, "field 'mAutomaticFillButton' and method 'onAutomaticFillClick'");
    target.mAutomaticFillButton = Utils.castView(view, R.id.arrowbuttonview_add_card_activity_automatic_fill, "field 'mAutomaticFillButton'", ArrowButtonView.class);
    automaticFillClickedView = view;
    // The debouncing listener ignores taps repeated in quick succession, so a double tap does not
    // call onAutomaticFillClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAutomaticFillClick();
      }
    });
    target.mCvc2Label = Utils.findRequiredViewAsType(source, R.id.textfield_add_card_activity_cvc2, "field 'mCvc2Label'", TaxiTextfieldHintOnly.class);
    target.addressLabel = Utils.findRequiredViewAsType(source, R.id.textfield_add_card_activity_address, "field 'addressLabel'", TaxiTextfieldHintOnly.class);
    target.mPostalCodeLabel = Utils.findRequiredViewAsType(source, R.id.textfield_add_card_activity_postal_code, "field 'mPostalCodeLabel'", TaxiTextfieldHintOnly.class);
    target.mPreAuthorisationText = Utils.findRequiredViewAsType(source, R.id.textview_add_card_activity_pre_authorisation, "field 'mPreAuthorisationText'", TextView.class);
    // Same pattern as the automatic-fill view: one lookup feeds the cast field, the saved
    // reference and the listener, which calls onDeleteClick.
    view = Utils.findRequiredView(source, R.id.textview_add_card_activity_delete, "field 'mDeleteTextView' and method 'onDeleteClick'");
    target.mDeleteTextView = Utils.castView(view, R.id.textview_add_card_activity_delete, "field 'mDeleteTextView'", TextView.class);
    deleteClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    // This field is a plain View, so no cast is needed.
    target.mSeparatorView = Utils.findRequiredView(source, R.id.view_add_card_activity_delete_separator, "field 'mSeparatorView'");
    target.mButtonsLayout = Utils.findRequiredViewAsType(source, R.id.relativelayout_add_card_activity_modify_buttons, "field 'mButtonsLayout'", RelativeLayout.class);
    target.mAboardButton = Utils.findRequiredViewAsType(source, R.id.button_add_card_activity_aboard, "field 'mAboardButton'", TaxiButton.class);
    target.mSaveButton = Utils.findRequiredViewAsType(source, R.id.button_add_card_activity_save, "field 'mSaveButton'", TaxiButton.class);
    // Same lookup-and-listener pattern, routing clicks to onSkipClick.
    view = Utils.findRequiredView(source, R.id.textview_skip_add_card_activity, "field 'mSkipTextView' and method 'onSkipClick'");
    target.mSkipTextView = Utils.castView(view, R.id.textview_skip_add_card_activity, "field 'mSkipTextView'", TextView.class);
    skipClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreditCardActivity target = this.target;
    // A second unbind fails here rather than silently doing nothing, because the target is nulled
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views of the released layout.
    target.mCreateAccountTextView = null;
    target.mFirstNameLabel = null;
    target.mLastNameLabel = null;
    target.mCardNumberLabel = null;
    target.mCardNumberTextView = null;
    target.mExpirationLabel = null;
    target.mDescriptionLabel = null;
    target.mDefaultCardCheckbox = null;
    target.mConfirmButton = null;
    target.mAutomaticFillButton = null;
    target.mCvc2Label = null;
    target.addressLabel = null;
    target.mPostalCodeLabel = null;
    target.mPreAuthorisationText = null;
    target.mDeleteTextView = null;
    target.mSeparatorView = null;
    target.mButtonsLayout = null;
    target.mAboardButton = null;
    target.mSaveButton = null;
    target.mSkipTextView = null;

    // Each anonymous listener captures the target, so removing it stops the views from keeping the
    // activity reachable.
    automaticFillClickedView.setOnClickListener(null);
    automaticFillClickedView = null;
    deleteClickedView.setOnClickListener(null);
    deleteClickedView = null;
    skipClickedView.setOnClickListener(null);
    skipClickedView = null;
  }
}
