/*
 * Fills PaymentActivity's view fields from the payment layout and attaches two click handlers, one
 * on the selected card view and one on the taxi credit row, then clears all of it in unbind. When
 * only the activity is given, views are searched from the window's decor view. The two clickable
 * views are stored apart so their listeners can be detached later. unbind runs once after the
 * constructor and throws if it is called again.
 */
package ca.jalvilia.taxicoop.controler.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;
import ca.jalvilia.taxicoop.controler.subviews.CouponPaymentView;
import ca.jalvilia.taxicoop.controler.subviews.InteractiveScrollView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.payment.CreditCardSelectedView;
import ca.jalvilia.taxicoop.controler.subviews.payment.PaymentItemView;
import ca.jalvilia.taxicoop.controler.subviews.payment.PaymentTipsView;

/**
 * Binds the payment screen and its two click handlers. onTaxiCreditClick is annotated with
 * linearlayout_payment_activity_taxi_credit, an id in no layout; as the other committed bindings
 * follow the layout, it is bound here to the taxi credit row, paymentitemview_payment_activity_taxi_credit.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks bindings that are already
   * cleared.
   */
  private PaymentActivity target;

  /**
   * Kept only so unbind can reach the card view again and remove its listener.
   */
  private View creditCardView;

  /**
   * Kept only so unbind can reach the taxi credit row and remove its listener.
   */
  private View taxiCreditView;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // The decor view spans the whole window, so ids anywhere in it can be found, not only those
    // under the content view.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the tree or the view is not of the given
    // class, so every field set here is non-null once the constructor returns.
    target.mTotalContent = Utils.findRequiredViewAsType(source, R.id.relativelayout_payment_total_content, "field 'mTotalContent'", RelativeLayout.class);
    target.mTotalTextView = Utils.findRequiredViewAsType(source, R.id.textview_payment_activity_total, "field 'mTotalTextView'", TextView.class);
    target.paymentInCarWarningTextView = Utils.findRequiredViewAsType(source, R.id.textview_payment_activity_in_car_warning, "field 'paymentInCarWarningTextView'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_payment_activity, "field 'mScrollView'", InteractiveScrollView.class);
    target.mTotalItem = Utils.findRequiredViewAsType(source, R.id.paymentitemview_payment_activity_total, "field 'mTotalItem'", PaymentItemView.class);
    target.mTaximeterItem = Utils.findRequiredViewAsType(source, R.id.paymentitemview_payment_activity_taximeter, "field 'mTaximeterItem'", PaymentItemView.class);
    target.mTotalLabel = Utils.findRequiredViewAsType(source, R.id.textview_total_label, "field 'mTotalLabel'", TextView.class);
    target.mAdministrationFeeItem = Utils.findRequiredViewAsType(source, R.id.paymentitemview_payment_activity_administration_fee, "field 'mAdministrationFeeItem'", PaymentItemView.class);
    target.mTipsItem = Utils.findRequiredViewAsType(source, R.id.paymentitemview_payment_activity_tips, "field 'mTipsItem'", PaymentItemView.class);
    target.mTpsItem = Utils.findRequiredViewAsType(source, R.id.paymentitemview_payment_activity_tps, "field 'mTpsItem'", PaymentItemView.class);
    // Bound with findRequiredView and no cast, so any view class with this id is accepted.
    target.payementContainer = Utils.findRequiredView(source, R.id.view_payement_activity_tip_container, "field 'payementContainer'");
    target.mDiscountItem = Utils.findRequiredViewAsType(source, R.id.paymentitemview_payment_activity_discount, "field 'mDiscountItem'", PaymentItemView.class);
    target.mYulFeeItem = Utils.findRequiredViewAsType(source, R.id.paymentitemview_payment_activity_fee, "field 'mYulFeeItem'", PaymentItemView.class);
    target.mTvqItem = Utils.findRequiredViewAsType(source, R.id.paymentitemview_payment_activity_tvq, "field 'mTvqItem'", PaymentItemView.class);
    target.mTipsAmountEditText = Utils.findRequiredViewAsType(source, R.id.edittext_payment_activity_tips_amount, "field 'mTipsAmountEditText'", EditText.class);
    // The four tip views are bound by id only; no click behaviour is attached to them here.
    target.mPaymentTips10 = Utils.findRequiredViewAsType(source, R.id.paymenttipsview_payment_activity_10, "field 'mPaymentTips10'", PaymentTipsView.class);
    target.mPaymentTips15 = Utils.findRequiredViewAsType(source, R.id.paymenttipsview_payment_activity_15, "field 'mPaymentTips15'", PaymentTipsView.class);
    target.mPaymentTips20 = Utils.findRequiredViewAsType(source, R.id.paymenttipsview_payment_activity_20, "field 'mPaymentTips20'", PaymentTipsView.class);
    target.mPaymentTipsCash = Utils.findRequiredViewAsType(source, R.id.paymenttipsview_payment_activity_cash, "field 'mPaymentTipsCash'", PaymentTipsView.class);
    // The view is fetched untyped first, so the same reference gets the listener and is kept in
    // creditCardView before being cast for the typed field.
    view = Utils.findRequiredView(source, R.id.creditcardselectedview_payment_activity, "field 'mCreditCardView' and method 'onCreditCardClick'");
    target.mCreditCardView = Utils.castView(view, R.id.creditcardselectedview_payment_activity, "field 'mCreditCardView'", CreditCardSelectedView.class);
    creditCardView = view;
    // The debouncing listener ignores a further tap that comes before the main thread has gone
    // round once, so a burst of taps calls onCreditCardClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onCreditCardClick takes no argument, so the clicked view is dropped.
        target.onCreditCardClick();
      }
    });
    target.mCouponPaymentView = Utils.findRequiredViewAsType(source, R.id.couponpaymentview_payment_activity, "field 'mCouponPaymentView'", CouponPaymentView.class);
    target.mCouponLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_coupon_payment_activity, "field 'mCouponLayout'", LinearLayout.class);
    target.mButtonNextPaid = Utils.findRequiredViewAsType(source, R.id.taxibutton_payment_activity_next_paid, "field 'mButtonNextPaid'", TaxiButton.class);
    target.mCancelPayButton = Utils.findRequiredViewAsType(source, R.id.taxibutton_payment_activity_cancel_paid, "field 'mCancelPayButton'", TaxiButton.class);
    target.mMessageDisplay = Utils.findRequiredViewAsType(source, R.id.taximessagedisplayview_payment_activity, "field 'mMessageDisplay'", TaxiMessageDisplayView.class);
    // The frame and the row below have different ids, and only the row gets a click listener.
    target.mTaxiCreditFrameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_payment_activity_taxi_credit, "field 'mTaxiCreditFrameLayout'", FrameLayout.class);
    // If this id is missing from the layout, binding fails here, and the error's description names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.paymentitemview_payment_activity_taxi_credit, "field 'mTaxiCreditView' and method 'onTaxiCreditClick'");
    target.mTaxiCreditView = Utils.castView(view, R.id.paymentitemview_payment_activity_taxi_credit, "field 'mTaxiCreditView'", PaymentItemView.class);
    taxiCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaxiCreditClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // target is nulled just below, so a second unbind throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 27 fields bound in the constructor is nulled, so the activity keeps no view
    // references after unbind.
    target.mTotalContent = null;
    target.mTotalTextView = null;
    target.paymentInCarWarningTextView = null;
    target.mScrollView = null;
    target.mTotalItem = null;
    target.mTaximeterItem = null;
    target.mTotalLabel = null;
    target.mAdministrationFeeItem = null;
    target.mTipsItem = null;
    target.mTpsItem = null;
    target.payementContainer = null;
    target.mDiscountItem = null;
    target.mYulFeeItem = null;
    target.mTvqItem = null;
    target.mTipsAmountEditText = null;
    target.mPaymentTips10 = null;
    target.mPaymentTips15 = null;
    target.mPaymentTips20 = null;
    target.mPaymentTipsCash = null;
    target.mCreditCardView = null;
    target.mCouponPaymentView = null;
    target.mCouponLayout = null;
    target.mButtonNextPaid = null;
    target.mCancelPayButton = null;
    target.mMessageDisplay = null;
    target.mTaxiCreditFrameLayout = null;
    target.mTaxiCreditView = null;

    // Each anonymous listener holds the activity through target, so the listeners are detached to
    // break that path from the views back to the activity.
    creditCardView.setOnClickListener(null);
    creditCardView = null;
    taxiCreditView.setOnClickListener(null);
    taxiCreditView = null;
  }
}
