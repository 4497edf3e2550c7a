/*
 * Connects ValidateCreditCardFragment's four view fields to the inflated layout and sends clicks
 * on the automatic-fill row to onAutomaticFillClick through a debouncing listener. The fragment
 * keeps this object as the Unbinder returned by ButterKnife.bind and calls unbind from
 * onDestroyView. unbind then nulls the fields and removes the click listener, so no view outlives
 * the fragment's view.
 */
package ca.jalvilia.taxicoop.controler.account.forgotPassword;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.CheckboxLabelView;
import ca.jalvilia.taxicoop.controler.subviews.CreditCardArrowView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel;

public class ValidateCreditCardFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private ValidateCreditCardFragment target;

  /**
   * Keeps the clicked row so that unbind can detach its listener.
   */
  private View view7f0a0066;

  @UiThread
  public ValidateCreditCardFragment_ViewBinding(
      final ValidateCreditCardFragment target,
      View source
  ) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, so a layout without one of
    // these views fails at bind time.
    target.mCreditCardView = Utils.findRequiredViewAsType(source, R.id.creditcardview_validate_credit_card_fragment, "field 'mCreditCardView'", CreditCardArrowView.class);
    target.mCardFullNumberTextField = Utils.findRequiredViewAsType(source, R.id.textfieldwithlabel_validate_credit_card_fragment_card_full_number, "field 'mCardFullNumberTextField'", TaxiTextfieldWithLabel.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.button_validate_credit_card_fragment_continue, "field 'mContinueButton'", TaxiButton.class);
    target.mNoCreditCard = Utils.findRequiredViewAsType(source, R.id.checkboxview_no_cc, "field 'mNoCreditCard'", CheckboxLabelView.class);
    view = Utils.findRequiredView(source, R.id.arrowbuttonview_validate_credit_card_fragment_automatic_fill, "method 'onAutomaticFillClick'");
    view7f0a0066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAutomaticFillClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidateCreditCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreditCardView = null;
    target.mCardFullNumberTextField = null;
    target.mContinueButton = null;
    target.mNoCreditCard = null;

    // Removing the listener drops the row's reference to the fragment through the click handler.
    view7f0a0066.setOnClickListener(null);
    view7f0a0066 = null;
  }
}
