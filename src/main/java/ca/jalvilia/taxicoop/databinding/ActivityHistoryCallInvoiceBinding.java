/*
 * Binds the activity_history_call_invoice layout, whose root is a SlidingUpPanelLayout, to typed
 * references for its views: an image, linear layouts, PaymentItemView rows, a scroll view, text
 * views and TitleAndSubtitleView entries. inflate builds the tree and hands its root to bind. bind
 * looks up each required view by ID in a fixed order and calls the private constructor only when
 * every one is present. The first ID not found stops the lookups and is reported through a
 * NullPointerException, so no partly filled binding is ever returned. Fields are public and final,
 * set once, and read directly by callers.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.account.history.TitleAndSubtitleView;
import ca.jalvilia.taxicoop.controler.subviews.payment.PaymentItemView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityHistoryCallInvoiceBinding implements ViewBinding {
  /**
   * Holds the same object as slidinglayoutSlidingUpPanelHistoryCallInvoiceActivity, because bind
   * passes the cast root for both; getRoot returns it.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  /**
   * Each public field below is non-null by construction, since bind reaches the constructor only
   * after every lookup returned a view.
   */
  @NonNull
  public final ImageView imageviewMapHistoryCallInvoiceActivity;

  @NonNull
  public final LinearLayout linearlayoutContactUsHistoryCallInvoiceActivity;

  @NonNull
  public final LinearLayout linearlayoutContentHistoryCallInvoiceActivity;

  @NonNull
  public final LinearLayout linearlayoutDestinationHistoryCallInvoiceActivity;

  @NonNull
  public final LinearLayout linearlayoutDetailHistoryCallInvoiceActivity;

  @NonNull
  public final LinearLayout linearlayoutMoreInformationHistoryCallInvoiceActivity;

  @NonNull
  public final LinearLayout linearlayoutOriginHistoryCallInvoiceActivity;

  /**
   * These PaymentItemView rows are only located and stored here; no values are set on them by this
   * binding.
   */
  @NonNull
  public final PaymentItemView paymentitemviewAdminFeeHistoryCallInvoiceActivity;

  @NonNull
  public final PaymentItemView paymentitemviewDiscountHistoryCallInvoiceActivity;

  @NonNull
  public final PaymentItemView paymentitemviewTaximeterHistoryCallInvoiceActivity;

  @NonNull
  public final PaymentItemView paymentitemviewTipsHistoryCallInvoiceActivity;

  @NonNull
  public final PaymentItemView paymentitemviewTotalHistoryCallInvoiceActivity;

  @NonNull
  public final PaymentItemView paymentitemviewTpsHistoryCallInvoiceActivity;

  @NonNull
  public final PaymentItemView paymentitemviewTvqHistoryCallInvoiceActivity;

  @NonNull
  public final ScrollView scrollviewContentHistoryCallInvoiceActivity;

  /**
   * Filled with the root view itself rather than by a child lookup, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final SlidingUpPanelLayout slidinglayoutSlidingUpPanelHistoryCallInvoiceActivity;

  @NonNull
  public final TextView textviewAboutActivityEmail;

  @NonNull
  public final TextView textviewDateHistoryCallInvoiceActivity;

  @NonNull
  public final TextView textviewDestinationHistoryCallInvoiceActivity;

  @NonNull
  public final TextView textviewNotPaiedWithCreditCardHistoryCallInvoiceActivity;

  @NonNull
  public final TextView textviewOriginHistoryCallInvoiceActivity;

  @NonNull
  public final TextView textviewTotalHistoryCallInvoiceActivity;

  @NonNull
  public final TextView textviewUsedPaiementMethodCardHistoryCallInvoiceActivity;

  @NonNull
  public final TextView textviewUsedPaiementMethodHistoryCallInvoiceActivity;

  /**
   * The TitleAndSubtitleView entries, like the payment rows, are only found and stored; their
   * content is set elsewhere.
   */
  @NonNull
  public final TitleAndSubtitleView titleandsubtitleBillNumberDetailHistoryCallInvoiceActivity;

  @NonNull
  public final TitleAndSubtitleView titleandsubtitleDateDetailHistoryCallInvoiceActivity;

  @NonNull
  public final TitleAndSubtitleView titleandsubtitleDriverDetailHistoryCallInvoiceActivity;

  @NonNull
  public final TitleAndSubtitleView titleandsubtitleServiceProviderDetailHistoryCallInvoiceActivity;

  @NonNull
  public final TitleAndSubtitleView titleandsubtitleTpsDetailHistoryCallInvoiceActivity;

  @NonNull
  public final TitleAndSubtitleView titleandsubtitleTvqDetailHistoryCallInvoiceActivity;

  /**
   * Stores each argument unchanged. Many parameters share a type, so their order must match the
   * single call in bind exactly: swapping two same-typed arguments would still compile but would
   * wire each field to the other's view.
   */
  private ActivityHistoryCallInvoiceBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ImageView imageviewMapHistoryCallInvoiceActivity,
      @NonNull LinearLayout linearlayoutContactUsHistoryCallInvoiceActivity,
      @NonNull LinearLayout linearlayoutContentHistoryCallInvoiceActivity,
      @NonNull LinearLayout linearlayoutDestinationHistoryCallInvoiceActivity,
      @NonNull LinearLayout linearlayoutDetailHistoryCallInvoiceActivity,
      @NonNull LinearLayout linearlayoutMoreInformationHistoryCallInvoiceActivity,
      @NonNull LinearLayout linearlayoutOriginHistoryCallInvoiceActivity,
      @NonNull PaymentItemView paymentitemviewAdminFeeHistoryCallInvoiceActivity,
      @NonNull PaymentItemView paymentitemviewDiscountHistoryCallInvoiceActivity,
      @NonNull PaymentItemView paymentitemviewTaximeterHistoryCallInvoiceActivity,
      @NonNull PaymentItemView paymentitemviewTipsHistoryCallInvoiceActivity,
      @NonNull PaymentItemView paymentitemviewTotalHistoryCallInvoiceActivity,
      @NonNull PaymentItemView paymentitemviewTpsHistoryCallInvoiceActivity,
      @NonNull PaymentItemView paymentitemviewTvqHistoryCallInvoiceActivity,
      @NonNull ScrollView scrollviewContentHistoryCallInvoiceActivity,
      @NonNull SlidingUpPanelLayout slidinglayoutSlidingUpPanelHistoryCallInvoiceActivity,
      @NonNull TextView textviewAboutActivityEmail,
      @NonNull TextView textviewDateHistoryCallInvoiceActivity,
      @NonNull TextView textviewDestinationHistoryCallInvoiceActivity,
      @NonNull TextView textviewNotPaiedWithCreditCardHistoryCallInvoiceActivity,
      @NonNull TextView textviewOriginHistoryCallInvoiceActivity,
      @NonNull TextView textviewTotalHistoryCallInvoiceActivity,
      @NonNull TextView textviewUsedPaiementMethodCardHistoryCallInvoiceActivity,
      @NonNull TextView textviewUsedPaiementMethodHistoryCallInvoiceActivity,
      @NonNull TitleAndSubtitleView titleandsubtitleBillNumberDetailHistoryCallInvoiceActivity,
      @NonNull TitleAndSubtitleView titleandsubtitleDateDetailHistoryCallInvoiceActivity,
      @NonNull TitleAndSubtitleView titleandsubtitleDriverDetailHistoryCallInvoiceActivity,
      @NonNull TitleAndSubtitleView titleandsubtitleServiceProviderDetailHistoryCallInvoiceActivity,
      @NonNull TitleAndSubtitleView titleandsubtitleTpsDetailHistoryCallInvoiceActivity,
      @NonNull TitleAndSubtitleView titleandsubtitleTvqDetailHistoryCallInvoiceActivity) {
    this.rootView = rootView;
    this.imageviewMapHistoryCallInvoiceActivity = imageviewMapHistoryCallInvoiceActivity;
    this.linearlayoutContactUsHistoryCallInvoiceActivity = linearlayoutContactUsHistoryCallInvoiceActivity;
    this.linearlayoutContentHistoryCallInvoiceActivity = linearlayoutContentHistoryCallInvoiceActivity;
    this.linearlayoutDestinationHistoryCallInvoiceActivity = linearlayoutDestinationHistoryCallInvoiceActivity;
    this.linearlayoutDetailHistoryCallInvoiceActivity = linearlayoutDetailHistoryCallInvoiceActivity;
    this.linearlayoutMoreInformationHistoryCallInvoiceActivity = linearlayoutMoreInformationHistoryCallInvoiceActivity;
    this.linearlayoutOriginHistoryCallInvoiceActivity = linearlayoutOriginHistoryCallInvoiceActivity;
    this.paymentitemviewAdminFeeHistoryCallInvoiceActivity = paymentitemviewAdminFeeHistoryCallInvoiceActivity;
    this.paymentitemviewDiscountHistoryCallInvoiceActivity = paymentitemviewDiscountHistoryCallInvoiceActivity;
    this.paymentitemviewTaximeterHistoryCallInvoiceActivity = paymentitemviewTaximeterHistoryCallInvoiceActivity;
    this.paymentitemviewTipsHistoryCallInvoiceActivity = paymentitemviewTipsHistoryCallInvoiceActivity;
    this.paymentitemviewTotalHistoryCallInvoiceActivity = paymentitemviewTotalHistoryCallInvoiceActivity;
    this.paymentitemviewTpsHistoryCallInvoiceActivity = paymentitemviewTpsHistoryCallInvoiceActivity;
    this.paymentitemviewTvqHistoryCallInvoiceActivity = paymentitemviewTvqHistoryCallInvoiceActivity;
    this.scrollviewContentHistoryCallInvoiceActivity = scrollviewContentHistoryCallInvoiceActivity;
    this.slidinglayoutSlidingUpPanelHistoryCallInvoiceActivity = slidinglayoutSlidingUpPanelHistoryCallInvoiceActivity;
    this.textviewAboutActivityEmail = textviewAboutActivityEmail;
    this.textviewDateHistoryCallInvoiceActivity = textviewDateHistoryCallInvoiceActivity;
    this.textviewDestinationHistoryCallInvoiceActivity = textviewDestinationHistoryCallInvoiceActivity;
    this.textviewNotPaiedWithCreditCardHistoryCallInvoiceActivity = textviewNotPaiedWithCreditCardHistoryCallInvoiceActivity;
    this.textviewOriginHistoryCallInvoiceActivity = textviewOriginHistoryCallInvoiceActivity;
    this.textviewTotalHistoryCallInvoiceActivity = textviewTotalHistoryCallInvoiceActivity;
    this.textviewUsedPaiementMethodCardHistoryCallInvoiceActivity = textviewUsedPaiementMethodCardHistoryCallInvoiceActivity;
    this.textviewUsedPaiementMethodHistoryCallInvoiceActivity = textviewUsedPaiementMethodHistoryCallInvoiceActivity;
    this.titleandsubtitleBillNumberDetailHistoryCallInvoiceActivity = titleandsubtitleBillNumberDetailHistoryCallInvoiceActivity;
    this.titleandsubtitleDateDetailHistoryCallInvoiceActivity = titleandsubtitleDateDetailHistoryCallInvoiceActivity;
    this.titleandsubtitleDriverDetailHistoryCallInvoiceActivity = titleandsubtitleDriverDetailHistoryCallInvoiceActivity;
    this.titleandsubtitleServiceProviderDetailHistoryCallInvoiceActivity = titleandsubtitleServiceProviderDetailHistoryCallInvoiceActivity;
    this.titleandsubtitleTpsDetailHistoryCallInvoiceActivity = titleandsubtitleTpsDetailHistoryCallInvoiceActivity;
    this.titleandsubtitleTvqDetailHistoryCallInvoiceActivity = titleandsubtitleTvqDetailHistoryCallInvoiceActivity;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    // Returns the top of the inflated tree, the view a caller places on screen or into a
    // container; every bound view lies beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityHistoryCallInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryCallInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; passing parent only lets it derive layout params
    // for the root. When attachToParent is true, parent must be non-null, otherwise addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_history_call_invoice, parent, false);
    if (attachToParent) {
      // bind still searches only under root, so views that the parent already held are never
      // matched, even after the root is added to it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryCallInvoiceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after the block can still read the
    // last assigned ID.
    int id;
    // The labeled block lets every failed lookup jump with break to one shared error path. id is
    // assigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      // Lookups run in field order. If both the map image and a later view are missing, only the
      // map image's ID is reported, because the first break ends the block.
      id = R.id.imageview_map_history_call_invoice_activity;
      // findChildViewById returns a generic type, so if a view with this ID exists but is of
      // another class, this assignment throws a ClassCastException instead of reaching the null
      // check.
      ImageView imageviewMapHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMapHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.linearlayout_contact_us_history_call_invoice_activity;
      LinearLayout linearlayoutContactUsHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutContactUsHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.linearlayout_content_history_call_invoice_activity;
      LinearLayout linearlayoutContentHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutContentHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.linearlayout_destination_history_call_invoice_activity;
      LinearLayout linearlayoutDestinationHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutDestinationHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.linearlayout_detail_history_call_invoice_activity;
      LinearLayout linearlayoutDetailHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutDetailHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.linearlayout_more_information_history_call_invoice_activity;
      LinearLayout linearlayoutMoreInformationHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutMoreInformationHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.linearlayout_origin_history_call_invoice_activity;
      LinearLayout linearlayoutOriginHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutOriginHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      // Trace: if the admin-fee row is absent, the seven lookups above succeed, id becomes this
      // ID, the null check breaks out, and the message below names this entry; the constructor is
      // never called.
      id = R.id.paymentitemview_admin_fee_history_call_invoice_activity;
      PaymentItemView paymentitemviewAdminFeeHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (paymentitemviewAdminFeeHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.paymentitemview_discount_history_call_invoice_activity;
      PaymentItemView paymentitemviewDiscountHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (paymentitemviewDiscountHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.paymentitemview_taximeter_history_call_invoice_activity;
      PaymentItemView paymentitemviewTaximeterHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (paymentitemviewTaximeterHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.paymentitemview_tips_history_call_invoice_activity;
      PaymentItemView paymentitemviewTipsHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (paymentitemviewTipsHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.paymentitemview_total_history_call_invoice_activity;
      PaymentItemView paymentitemviewTotalHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (paymentitemviewTotalHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.paymentitemview_tps_history_call_invoice_activity;
      PaymentItemView paymentitemviewTpsHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (paymentitemviewTpsHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.paymentitemview_tvq_history_call_invoice_activity;
      PaymentItemView paymentitemviewTvqHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (paymentitemviewTvqHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.scrollview_content_history_call_invoice_activity;
      ScrollView scrollviewContentHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContentHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      // No lookup here: the field is filled with the root itself through a cast, which throws a
      // ClassCastException if the root is another type.
      SlidingUpPanelLayout slidinglayoutSlidingUpPanelHistoryCallInvoiceActivity = (SlidingUpPanelLayout) rootView;

      // Looked up like the rest even though its ID lacks the suffix the other IDs here share. The
      // binding only checks that a view with this ID exists somewhere below the root.
      id = R.id.textview_about_activity_email;
      TextView textviewAboutActivityEmail = ViewBindings.findChildViewById(rootView, id);
      if (textviewAboutActivityEmail == null) {
        break missingId;
      }

      id = R.id.textview_date_history_call_invoice_activity;
      TextView textviewDateHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (textviewDateHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.textview_destination_history_call_invoice_activity;
      TextView textviewDestinationHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (textviewDestinationHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.textview_not_paied_with_credit_card_history_call_invoice_activity;
      TextView textviewNotPaiedWithCreditCardHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (textviewNotPaiedWithCreditCardHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.textview_origin_history_call_invoice_activity;
      TextView textviewOriginHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (textviewOriginHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.textview_total_history_call_invoice_activity;
      TextView textviewTotalHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.textview_used_paiement_method_card_history_call_invoice_activity;
      TextView textviewUsedPaiementMethodCardHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (textviewUsedPaiementMethodCardHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.textview_used_paiement_method_history_call_invoice_activity;
      TextView textviewUsedPaiementMethodHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (textviewUsedPaiementMethodHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.titleandsubtitle_bill_number_detail_history_call_invoice_activity;
      TitleAndSubtitleView titleandsubtitleBillNumberDetailHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (titleandsubtitleBillNumberDetailHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.titleandsubtitle_date_detail_history_call_invoice_activity;
      TitleAndSubtitleView titleandsubtitleDateDetailHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (titleandsubtitleDateDetailHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.titleandsubtitle_driver_detail_history_call_invoice_activity;
      TitleAndSubtitleView titleandsubtitleDriverDetailHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (titleandsubtitleDriverDetailHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.titleandsubtitle_service_provider_detail_history_call_invoice_activity;
      TitleAndSubtitleView titleandsubtitleServiceProviderDetailHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (titleandsubtitleServiceProviderDetailHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.titleandsubtitle_tps_detail_history_call_invoice_activity;
      TitleAndSubtitleView titleandsubtitleTpsDetailHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (titleandsubtitleTpsDetailHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      id = R.id.titleandsubtitle_tvq_detail_history_call_invoice_activity;
      TitleAndSubtitleView titleandsubtitleTvqDetailHistoryCallInvoiceActivity = ViewBindings.findChildViewById(rootView, id);
      if (titleandsubtitleTvqDetailHistoryCallInvoiceActivity == null) {
        break missingId;
      }

      // Reached only after all 29 lookups found a view. The root is passed twice, once as rootView
      // and once as the sliding-layout field, giving the constructor its 31 arguments.
      return new ActivityHistoryCallInvoiceBinding((SlidingUpPanelLayout) rootView,
          imageviewMapHistoryCallInvoiceActivity, linearlayoutContactUsHistoryCallInvoiceActivity,
          linearlayoutContentHistoryCallInvoiceActivity, linearlayoutDestinationHistoryCallInvoiceActivity,
          linearlayoutDetailHistoryCallInvoiceActivity, linearlayoutMoreInformationHistoryCallInvoiceActivity,
          linearlayoutOriginHistoryCallInvoiceActivity, paymentitemviewAdminFeeHistoryCallInvoiceActivity,
          paymentitemviewDiscountHistoryCallInvoiceActivity, paymentitemviewTaximeterHistoryCallInvoiceActivity,
          paymentitemviewTipsHistoryCallInvoiceActivity, paymentitemviewTotalHistoryCallInvoiceActivity,
          paymentitemviewTpsHistoryCallInvoiceActivity, paymentitemviewTvqHistoryCallInvoiceActivity,
          scrollviewContentHistoryCallInvoiceActivity, slidinglayoutSlidingUpPanelHistoryCallInvoiceActivity,
          textviewAboutActivityEmail, textviewDateHistoryCallInvoiceActivity,
          textviewDestinationHistoryCallInvoiceActivity, textviewNotPaiedWithCreditCardHistoryCallInvoiceActivity,
          textviewOriginHistoryCallInvoiceActivity, textviewTotalHistoryCallInvoiceActivity,
          textviewUsedPaiementMethodCardHistoryCallInvoiceActivity,
          textviewUsedPaiementMethodHistoryCallInvoiceActivity,
          titleandsubtitleBillNumberDetailHistoryCallInvoiceActivity,
          titleandsubtitleDateDetailHistoryCallInvoiceActivity,
          titleandsubtitleDriverDetailHistoryCallInvoiceActivity,
          titleandsubtitleServiceProviderDetailHistoryCallInvoiceActivity,
          titleandsubtitleTpsDetailHistoryCallInvoiceActivity,
          titleandsubtitleTvqDetailHistoryCallInvoiceActivity);
    }
    // Gives the full package:type/entry name, for example
    // "ca.jalvilia.taxicoop:id/textview_total_history_call_invoice_activity".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind or inflate never see a binding with an
    // empty field. The layout must keep every ID that bind requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
