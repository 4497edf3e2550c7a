/*
 * Wires the invoice screen's views into the fields of CallHistoryInvoiceActivity, hooks the
 * contact row's tap to its onContactUsClick method, and undoes both on unbind. The constructor
 * looks up each id in a source view, casts it to the declared type and assigns it directly to the
 * activity's package-visible fields, so the activity must have set its content view before
 * binding. unbind clears those same fields and detaches the listener, after which this object
 * cannot be used again.
 */
package ca.jalvilia.taxicoop.controler.account.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.payment.PaymentItemView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class CallHistoryInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and a second unbind detects that
   * null.
   */
  private CallHistoryInvoiceActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on the contact row.
   */
  private View contactUsView;

  /**
   * This form searches the window's decor view, so it finds any view the activity inflated through
   * setContentView.
   */
  public CallHistoryInvoiceActivity_ViewBinding(CallHistoryInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the quoted field or method, when the id is
   * absent from source or the view is not of the requested class. A layout change that drops or
   * retypes a view therefore fails here at bind time, not later as a null field.
   */
  public CallHistoryInvoiceActivity_ViewBinding(final CallHistoryInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.slidinglayout_sliding_up_panel_history_call_invoice_activity, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.mMapImageView = Utils.findRequiredViewAsType(source, R.id.imageview_map_history_call_invoice_activity, "field 'mMapImageView'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_content_history_call_invoice_activity, "field 'scrollView'", ScrollView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_content_history_call_invoice_activity, "field 'mContentLayout'", LinearLayout.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.textview_date_history_call_invoice_activity, "field 'mDateTextView'", TextView.class);
    target.mTotalTextView = Utils.findRequiredViewAsType(source, R.id.textview_total_history_call_invoice_activity, "field 'mTotalTextView'", TextView.class);
    target.mNotPaiedWithCreditCardTextView = Utils.findRequiredViewAsType(source, R.id.textview_not_paied_with_credit_card_history_call_invoice_activity, "field 'mNotPaiedWithCreditCardTextView'", TextView.class);
    target.mOriginLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_origin_history_call_invoice_activity, "field 'mOriginLayout'", LinearLayout.class);
    target.mOriginTextView = Utils.findRequiredViewAsType(source, R.id.textview_origin_history_call_invoice_activity, "field 'mOriginTextView'", TextView.class);
    target.mDestinationLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_destination_history_call_invoice_activity, "field 'mDestinationLayout'", LinearLayout.class);
    target.mDestinationTextView = Utils.findRequiredViewAsType(source, R.id.textview_destination_history_call_invoice_activity, "field 'mDestinationTextView'", TextView.class);
    target.mTaximeterPaymentItemView = Utils.findRequiredViewAsType(source, R.id.paymentitemview_taximeter_history_call_invoice_activity, "field 'mTaximeterPaymentItemView'", PaymentItemView.class);
    target.mDiscountPaymentItemView = Utils.findRequiredViewAsType(source, R.id.paymentitemview_discount_history_call_invoice_activity, "field 'mDiscountPaymentItemView'", PaymentItemView.class);
    target.mTipsPaymentItemView = Utils.findRequiredViewAsType(source, R.id.paymentitemview_tips_history_call_invoice_activity, "field 'mTipsPaymentItemView'", PaymentItemView.class);
    target.mAdminFeeItemView = Utils.findRequiredViewAsType(source, R.id.paymentitemview_admin_fee_history_call_invoice_activity, "field 'mAdminFeeItemView'", PaymentItemView.class);
    target.mTotalPaymentItemView = Utils.findRequiredViewAsType(source, R.id.paymentitemview_total_history_call_invoice_activity, "field 'mTotalPaymentItemView'", PaymentItemView.class);
    target.mTpsPaymentItemView = Utils.findRequiredViewAsType(source, R.id.paymentitemview_tps_history_call_invoice_activity, "field 'mTpsPaymentItemView'", PaymentItemView.class);
    target.mTvqPaymentItemView = Utils.findRequiredViewAsType(source, R.id.paymentitemview_tvq_history_call_invoice_activity, "field 'mTvqPaymentItemView'", PaymentItemView.class);
    target.mUsedPaiementMethodDetailTextView = Utils.findRequiredViewAsType(source, R.id.textview_used_paiement_method_card_history_call_invoice_activity, "field 'mUsedPaiementMethodDetailTextView'", TextView.class);
    target.mBillNumberDetailView = Utils.findRequiredViewAsType(source, R.id.titleandsubtitle_bill_number_detail_history_call_invoice_activity, "field 'mBillNumberDetailView'", TitleAndSubtitleView.class);
    target.mDateDetailView = Utils.findRequiredViewAsType(source, R.id.titleandsubtitle_date_detail_history_call_invoice_activity, "field 'mDateDetailView'", TitleAndSubtitleView.class);
    target.mDriverDetailView = Utils.findRequiredViewAsType(source, R.id.titleandsubtitle_driver_detail_history_call_invoice_activity, "field 'mDriverDetailView'", TitleAndSubtitleView.class);
    target.mServiceProviderDetailView = Utils.findRequiredViewAsType(source, R.id.titleandsubtitle_service_provider_detail_history_call_invoice_activity, "field 'mServiceProviderDetailView'", TitleAndSubtitleView.class);
    target.mTpsDetailView = Utils.findRequiredViewAsType(source, R.id.titleandsubtitle_tps_detail_history_call_invoice_activity, "field 'mTpsDetailView'", TitleAndSubtitleView.class);
    target.mTvqDetailView = Utils.findRequiredViewAsType(source, R.id.titleandsubtitle_tvq_detail_history_call_invoice_activity, "field 'mTvqDetailView'", TitleAndSubtitleView.class);
    // The contact row is fetched as a plain View because only its click is bound, not a field. The
    // quoted method description is used in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.linearlayout_contact_us_history_call_invoice_activity, "method 'onContactUsClick'");
    contactUsView = view;
    // The debouncing listener drops taps that arrive before an earlier tap has been handled, so a
    // quick double tap yields a single onContactUsClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is final so this anonymous class can capture it. unbind nulls the field, but this
        // listener keeps its own reference until it is detached in unbind.
        target.onContactUsClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy so the activity's fields can still be cleared after this binding drops its own
    // reference.
    CallHistoryInvoiceActivity target = this.target;
    // A second call finds target already null and fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to its view tree. Activity code
    // that touches these fields after unbind will see null.
    target.slidingUpPanelLayout = null;
    target.mMapImageView = null;
    target.scrollView = null;
    target.mContentLayout = null;
    target.mDateTextView = null;
    target.mTotalTextView = null;
    target.mNotPaiedWithCreditCardTextView = null;
    target.mOriginLayout = null;
    target.mOriginTextView = null;
    target.mDestinationLayout = null;
    target.mDestinationTextView = null;
    target.mTaximeterPaymentItemView = null;
    target.mDiscountPaymentItemView = null;
    target.mTipsPaymentItemView = null;
    target.mAdminFeeItemView = null;
    target.mTotalPaymentItemView = null;
    target.mTpsPaymentItemView = null;
    target.mTvqPaymentItemView = null;
    target.mUsedPaiementMethodDetailTextView = null;
    target.mBillNumberDetailView = null;
    target.mDateDetailView = null;
    target.mDriverDetailView = null;
    target.mServiceProviderDetailView = null;
    target.mTpsDetailView = null;
    target.mTvqDetailView = null;

    // Detaching the listener drops its captured activity reference, so the row no longer keeps the
    // activity reachable.
    contactUsView.setOnClickListener(null);
    contactUsView = null;
  }
}
