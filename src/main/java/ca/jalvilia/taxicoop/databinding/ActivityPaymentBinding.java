/*
 * Wraps the payment screen's layout so callers get typed references to its 31 named child views
 * instead of looking each one up by ID. Callers start with either inflate overload, which inflates
 * R.layout.activity_payment and hands the root to bind, or call bind directly on a view tree they
 * already have. bind finds every child in a fixed order and builds the object only when all of
 * them exist. Otherwise it throws a NullPointerException naming the first ID it could not find.
 * The fields are final and are set once in the private constructor, so a binding keeps pointing at
 * the views of the tree it was built from.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;
import ca.jalvilia.taxicoop.controler.subviews.CouponPaymentView;
import ca.jalvilia.taxicoop.controler.subviews.InteractiveScrollView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.payment.CreditCardSelectedView;
import ca.jalvilia.taxicoop.controler.subviews.payment.PaymentItemView;
import ca.jalvilia.taxicoop.controler.subviews.payment.PaymentTipsView;

/**
 * Holds one root plus 31 required child views. No field is optional: the only way to get an
 * instance is through bind, which rejects any tree missing one of them.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type. A root of any other class
   * fails with a ClassCastException after all the child lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields follow the order in which bind looks the views up. Because of that, the
   * first missing view in this list is the one named in the exception.
   */
  @NonNull
  public final CouponPaymentView couponpaymentviewPaymentActivity;

  @NonNull
  public final CreditCardSelectedView creditcardselectedviewPaymentActivity;

  @NonNull
  public final EditText edittextPaymentActivityTipsAmount;

  /**
   * A container that sits alongside paymentitemviewPaymentActivityTaxiCredit. Each has its own ID
   * and its own lookup, so removing one from the layout breaks bind even if the other is still
   * present.
   */
  @NonNull
  public final FrameLayout framelayoutPaymentActivityTaxiCredit;

  @NonNull
  public final ImageView imageviewTotalCircle;

  @NonNull
  public final LinearLayout linearlayoutCouponPaymentActivity;

  @NonNull
  public final LinearLayout linearlayoutPaymentActivityButtons;

  @NonNull
  public final LinearLayout linearlayoutPaymentActivityContent;

  @NonNull
  public final LinearLayout linearlayoutPaymentActivityDetails;

  /**
   * First of nine PaymentItemView fields, each bound from its own ID. All nine must be in the
   * layout, or bind throws at the first absent one in the order AdministrationFee, Discount, Fee,
   * TaxiCredit, Taximeter, Tips, Total, Tps, Tvq.
   */
  @NonNull
  public final PaymentItemView paymentitemviewPaymentActivityAdministrationFee;

  @NonNull
  public final PaymentItemView paymentitemviewPaymentActivityDiscount;

  @NonNull
  public final PaymentItemView paymentitemviewPaymentActivityFee;

  @NonNull
  public final PaymentItemView paymentitemviewPaymentActivityTaxiCredit;

  @NonNull
  public final PaymentItemView paymentitemviewPaymentActivityTaximeter;

  @NonNull
  public final PaymentItemView paymentitemviewPaymentActivityTips;

  @NonNull
  public final PaymentItemView paymentitemviewPaymentActivityTotal;

  @NonNull
  public final PaymentItemView paymentitemviewPaymentActivityTps;

  @NonNull
  public final PaymentItemView paymentitemviewPaymentActivityTvq;

  /**
   * First of four PaymentTipsView fields (10, 15, 20, Cash), which are checked in that order.
   * Their values are PaymentTipsView instances only if the layout declares those classes for these
   * IDs, since findChildViewById returns whatever view carries the ID.
   */
  @NonNull
  public final PaymentTipsView paymenttipsviewPaymentActivity10;

  @NonNull
  public final PaymentTipsView paymenttipsviewPaymentActivity15;

  @NonNull
  public final PaymentTipsView paymenttipsviewPaymentActivity20;

  @NonNull
  public final PaymentTipsView paymenttipsviewPaymentActivityCash;

  @NonNull
  public final RelativeLayout relativelayoutPaymentTotalContent;

  /**
   * Declared as InteractiveScrollView, so the layout element with this ID must be that class, or
   * the assignment inside bind fails with a ClassCastException.
   */
  @NonNull
  public final InteractiveScrollView scrollviewPaymentActivity;

  /**
   * The two TaxiButton fields are looked up separately, cancel before next. If both are missing,
   * the exception names the cancel button's ID.
   */
  @NonNull
  public final TaxiButton taxibuttonPaymentActivityCancelPaid;

  @NonNull
  public final TaxiButton taxibuttonPaymentActivityNextPaid;

  @NonNull
  public final TaxiMessageDisplayView taximessagedisplayviewPaymentActivity;

  @NonNull
  public final TextView textviewPaymentActivityInCarWarning;

  @NonNull
  public final TextView textviewPaymentActivityTotal;

  @NonNull
  public final TextView textviewTotalLabel;

  /**
   * Bound from R.id.view_payement_activity_tip_container. The field name follows that ID spelling,
   * so renaming either one on its own breaks the lookup or the callers.
   */
  @NonNull
  public final LinearLayout viewPayementActivityTipContainer;

  /**
   * Private, so bind is the only caller. Bind has already null-checked every view argument, so the
   * constructor just stores them without checking again.
   */
  private ActivityPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull CouponPaymentView couponpaymentviewPaymentActivity,
      @NonNull CreditCardSelectedView creditcardselectedviewPaymentActivity,
      @NonNull EditText edittextPaymentActivityTipsAmount,
      @NonNull FrameLayout framelayoutPaymentActivityTaxiCredit,
      @NonNull ImageView imageviewTotalCircle,
      @NonNull LinearLayout linearlayoutCouponPaymentActivity,
      @NonNull LinearLayout linearlayoutPaymentActivityButtons,
      @NonNull LinearLayout linearlayoutPaymentActivityContent,
      @NonNull LinearLayout linearlayoutPaymentActivityDetails,
      @NonNull PaymentItemView paymentitemviewPaymentActivityAdministrationFee,
      @NonNull PaymentItemView paymentitemviewPaymentActivityDiscount,
      @NonNull PaymentItemView paymentitemviewPaymentActivityFee,
      @NonNull PaymentItemView paymentitemviewPaymentActivityTaxiCredit,
      @NonNull PaymentItemView paymentitemviewPaymentActivityTaximeter,
      @NonNull PaymentItemView paymentitemviewPaymentActivityTips,
      @NonNull PaymentItemView paymentitemviewPaymentActivityTotal,
      @NonNull PaymentItemView paymentitemviewPaymentActivityTps,
      @NonNull PaymentItemView paymentitemviewPaymentActivityTvq,
      @NonNull PaymentTipsView paymenttipsviewPaymentActivity10,
      @NonNull PaymentTipsView paymenttipsviewPaymentActivity15,
      @NonNull PaymentTipsView paymenttipsviewPaymentActivity20,
      @NonNull PaymentTipsView paymenttipsviewPaymentActivityCash,
      @NonNull RelativeLayout relativelayoutPaymentTotalContent,
      @NonNull InteractiveScrollView scrollviewPaymentActivity,
      @NonNull TaxiButton taxibuttonPaymentActivityCancelPaid,
      @NonNull TaxiButton taxibuttonPaymentActivityNextPaid,
      @NonNull TaxiMessageDisplayView taximessagedisplayviewPaymentActivity,
      @NonNull TextView textviewPaymentActivityInCarWarning,
      @NonNull TextView textviewPaymentActivityTotal, @NonNull TextView textviewTotalLabel,
      @NonNull LinearLayout viewPayementActivityTipContainer) {
    this.rootView = rootView;
    this.couponpaymentviewPaymentActivity = couponpaymentviewPaymentActivity;
    this.creditcardselectedviewPaymentActivity = creditcardselectedviewPaymentActivity;
    this.edittextPaymentActivityTipsAmount = edittextPaymentActivityTipsAmount;
    this.framelayoutPaymentActivityTaxiCredit = framelayoutPaymentActivityTaxiCredit;
    this.imageviewTotalCircle = imageviewTotalCircle;
    this.linearlayoutCouponPaymentActivity = linearlayoutCouponPaymentActivity;
    this.linearlayoutPaymentActivityButtons = linearlayoutPaymentActivityButtons;
    this.linearlayoutPaymentActivityContent = linearlayoutPaymentActivityContent;
    this.linearlayoutPaymentActivityDetails = linearlayoutPaymentActivityDetails;
    this.paymentitemviewPaymentActivityAdministrationFee = paymentitemviewPaymentActivityAdministrationFee;
    this.paymentitemviewPaymentActivityDiscount = paymentitemviewPaymentActivityDiscount;
    this.paymentitemviewPaymentActivityFee = paymentitemviewPaymentActivityFee;
    this.paymentitemviewPaymentActivityTaxiCredit = paymentitemviewPaymentActivityTaxiCredit;
    this.paymentitemviewPaymentActivityTaximeter = paymentitemviewPaymentActivityTaximeter;
    this.paymentitemviewPaymentActivityTips = paymentitemviewPaymentActivityTips;
    this.paymentitemviewPaymentActivityTotal = paymentitemviewPaymentActivityTotal;
    this.paymentitemviewPaymentActivityTps = paymentitemviewPaymentActivityTps;
    this.paymentitemviewPaymentActivityTvq = paymentitemviewPaymentActivityTvq;
    this.paymenttipsviewPaymentActivity10 = paymenttipsviewPaymentActivity10;
    this.paymenttipsviewPaymentActivity15 = paymenttipsviewPaymentActivity15;
    this.paymenttipsviewPaymentActivity20 = paymenttipsviewPaymentActivity20;
    this.paymenttipsviewPaymentActivityCash = paymenttipsviewPaymentActivityCash;
    this.relativelayoutPaymentTotalContent = relativelayoutPaymentTotalContent;
    this.scrollviewPaymentActivity = scrollviewPaymentActivity;
    this.taxibuttonPaymentActivityCancelPaid = taxibuttonPaymentActivityCancelPaid;
    this.taxibuttonPaymentActivityNextPaid = taxibuttonPaymentActivityNextPaid;
    this.taximessagedisplayviewPaymentActivity = taximessagedisplayviewPaymentActivity;
    this.textviewPaymentActivityInCarWarning = textviewPaymentActivityInCarWarning;
    this.textviewPaymentActivityTotal = textviewPaymentActivityTotal;
    this.textviewTotalLabel = textviewTotalLabel;
    this.viewPayementActivityTipContainer = viewPayementActivityTipContainer;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. It is the view to hand to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attach. Without a parent, the inflater
   * cannot build LayoutParams for the root, so the root's layout_ attributes take effect only when
   * it is later added to a container.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because this method calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false lets the inflater build LayoutParams from parent without
    // attaching. LayoutInflater.inflate with attach=true would return parent instead of the
    // inflated root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      // The attach happens here, after inflation. The root then joins parent with the LayoutParams
      // built above.
      parent.addView(root);
    }
    // Lookups start at root, which is the same whether or not it was attached, so attaching does
    // not change which views are found.
    return bind(root);
  }

  /**
   * Also works on a tree that was not inflated here, for example one created by setContentView.
   * Its child IDs must match R.layout.activity_payment, and its root must be a RelativeLayout. The
   * method throws NullPointerException when a required view is absent.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Every lookup writes its ID into id before searching, so when a check breaks out of this
    // block, id holds exactly the ID that failed. Example: if the tips EditText is missing, the
    // first two lookups succeed, the third sets id to R.id.edittext_payment_activity_tips_amount
    // and breaks, and that name is what the exception reports.
    missingId: {
      id = R.id.couponpaymentview_payment_activity;
      // findChildViewById searches the views under rootView for the ID and returns null if it
      // finds none. The generic return type means the declared variable type decides the cast, so
      // a view of another class with this ID throws ClassCastException rather than yielding null.
      CouponPaymentView couponpaymentviewPaymentActivity = ViewBindings.findChildViewById(rootView, id);
      if (couponpaymentviewPaymentActivity == null) {
        break missingId;
      }

      id = R.id.creditcardselectedview_payment_activity;
      CreditCardSelectedView creditcardselectedviewPaymentActivity = ViewBindings.findChildViewById(rootView, id);
      if (creditcardselectedviewPaymentActivity == null) {
        break missingId;
      }

      id = R.id.edittext_payment_activity_tips_amount;
      EditText edittextPaymentActivityTipsAmount = ViewBindings.findChildViewById(rootView, id);
      if (edittextPaymentActivityTipsAmount == null) {
        break missingId;
      }

      id = R.id.framelayout_payment_activity_taxi_credit;
      FrameLayout framelayoutPaymentActivityTaxiCredit = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPaymentActivityTaxiCredit == null) {
        break missingId;
      }

      id = R.id.imageview_total_circle;
      ImageView imageviewTotalCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTotalCircle == null) {
        break missingId;
      }

      id = R.id.linearlayout_coupon_payment_activity;
      LinearLayout linearlayoutCouponPaymentActivity = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutCouponPaymentActivity == null) {
        break missingId;
      }

      id = R.id.linearlayout_payment_activity_buttons;
      LinearLayout linearlayoutPaymentActivityButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutPaymentActivityButtons == null) {
        break missingId;
      }

      id = R.id.linearlayout_payment_activity_content;
      LinearLayout linearlayoutPaymentActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutPaymentActivityContent == null) {
        break missingId;
      }

      id = R.id.linearlayout_payment_activity_details;
      LinearLayout linearlayoutPaymentActivityDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutPaymentActivityDetails == null) {
        break missingId;
      }

      // The nine PaymentItemView lookups run one after another in the same order as the fields. A
      // layout missing several of them reports only the earliest, so fixing one may just reveal
      // the next.
      id = R.id.paymentitemview_payment_activity_administration_fee;
      PaymentItemView paymentitemviewPaymentActivityAdministrationFee = ViewBindings.findChildViewById(rootView, id);
      if (paymentitemviewPaymentActivityAdministrationFee == null) {
        break missingId;
      }

      id = R.id.paymentitemview_payment_activity_discount;
      PaymentItemView paymentitemviewPaymentActivityDiscount = ViewBindings.findChildViewById(rootView, id);
      if (paymentitemviewPaymentActivityDiscount == null) {
        break missingId;
      }

      id = R.id.paymentitemview_payment_activity_fee;
      PaymentItemView paymentitemviewPaymentActivityFee = ViewBindings.findChildViewById(rootView, id);
      if (paymentitemviewPaymentActivityFee == null) {
        break missingId;
      }

      id = R.id.paymentitemview_payment_activity_taxi_credit;
      PaymentItemView paymentitemviewPaymentActivityTaxiCredit = ViewBindings.findChildViewById(rootView, id);
      if (paymentitemviewPaymentActivityTaxiCredit == null) {
        break missingId;
      }

      id = R.id.paymentitemview_payment_activity_taximeter;
      PaymentItemView paymentitemviewPaymentActivityTaximeter = ViewBindings.findChildViewById(rootView, id);
      if (paymentitemviewPaymentActivityTaximeter == null) {
        break missingId;
      }

      id = R.id.paymentitemview_payment_activity_tips;
      PaymentItemView paymentitemviewPaymentActivityTips = ViewBindings.findChildViewById(rootView, id);
      if (paymentitemviewPaymentActivityTips == null) {
        break missingId;
      }

      id = R.id.paymentitemview_payment_activity_total;
      PaymentItemView paymentitemviewPaymentActivityTotal = ViewBindings.findChildViewById(rootView, id);
      if (paymentitemviewPaymentActivityTotal == null) {
        break missingId;
      }

      id = R.id.paymentitemview_payment_activity_tps;
      PaymentItemView paymentitemviewPaymentActivityTps = ViewBindings.findChildViewById(rootView, id);
      if (paymentitemviewPaymentActivityTps == null) {
        break missingId;
      }

      id = R.id.paymentitemview_payment_activity_tvq;
      PaymentItemView paymentitemviewPaymentActivityTvq = ViewBindings.findChildViewById(rootView, id);
      if (paymentitemviewPaymentActivityTvq == null) {
        break missingId;
      }

      id = R.id.paymenttipsview_payment_activity_10;
      PaymentTipsView paymenttipsviewPaymentActivity10 = ViewBindings.findChildViewById(rootView, id);
      if (paymenttipsviewPaymentActivity10 == null) {
        break missingId;
      }

      id = R.id.paymenttipsview_payment_activity_15;
      PaymentTipsView paymenttipsviewPaymentActivity15 = ViewBindings.findChildViewById(rootView, id);
      if (paymenttipsviewPaymentActivity15 == null) {
        break missingId;
      }

      id = R.id.paymenttipsview_payment_activity_20;
      PaymentTipsView paymenttipsviewPaymentActivity20 = ViewBindings.findChildViewById(rootView, id);
      if (paymenttipsviewPaymentActivity20 == null) {
        break missingId;
      }

      id = R.id.paymenttipsview_payment_activity_cash;
      PaymentTipsView paymenttipsviewPaymentActivityCash = ViewBindings.findChildViewById(rootView, id);
      if (paymenttipsviewPaymentActivityCash == null) {
        break missingId;
      }

      id = R.id.relativelayout_payment_total_content;
      RelativeLayout relativelayoutPaymentTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutPaymentTotalContent == null) {
        break missingId;
      }

      // If the layout gives this ID to a plain scroll view rather than InteractiveScrollView, the
      // lookup throws before the null check runs.
      id = R.id.scrollview_payment_activity;
      InteractiveScrollView scrollviewPaymentActivity = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewPaymentActivity == null) {
        break missingId;
      }

      id = R.id.taxibutton_payment_activity_cancel_paid;
      TaxiButton taxibuttonPaymentActivityCancelPaid = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonPaymentActivityCancelPaid == null) {
        break missingId;
      }

      id = R.id.taxibutton_payment_activity_next_paid;
      TaxiButton taxibuttonPaymentActivityNextPaid = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonPaymentActivityNextPaid == null) {
        break missingId;
      }

      id = R.id.taximessagedisplayview_payment_activity;
      TaxiMessageDisplayView taximessagedisplayviewPaymentActivity = ViewBindings.findChildViewById(rootView, id);
      if (taximessagedisplayviewPaymentActivity == null) {
        break missingId;
      }

      id = R.id.textview_payment_activity_in_car_warning;
      TextView textviewPaymentActivityInCarWarning = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentActivityInCarWarning == null) {
        break missingId;
      }

      id = R.id.textview_payment_activity_total;
      TextView textviewPaymentActivityTotal = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentActivityTotal == null) {
        break missingId;
      }

      id = R.id.textview_total_label;
      TextView textviewTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalLabel == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 31 IDs were found with the expected
      // types.
      id = R.id.view_payement_activity_tip_container;
      LinearLayout viewPayementActivityTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPayementActivityTipContainer == null) {
        break missingId;
      }

      // The root cast happens only now, after every child lookup has succeeded. A root of the
      // wrong type is therefore reported as a ClassCastException, not as a missing view.
      return new ActivityPaymentBinding((RelativeLayout) rootView, couponpaymentviewPaymentActivity,
          creditcardselectedviewPaymentActivity, edittextPaymentActivityTipsAmount,
          framelayoutPaymentActivityTaxiCredit, imageviewTotalCircle,
          linearlayoutCouponPaymentActivity, linearlayoutPaymentActivityButtons,
          linearlayoutPaymentActivityContent, linearlayoutPaymentActivityDetails,
          paymentitemviewPaymentActivityAdministrationFee, paymentitemviewPaymentActivityDiscount,
          paymentitemviewPaymentActivityFee, paymentitemviewPaymentActivityTaxiCredit,
          paymentitemviewPaymentActivityTaximeter, paymentitemviewPaymentActivityTips,
          paymentitemviewPaymentActivityTotal, paymentitemviewPaymentActivityTps,
          paymentitemviewPaymentActivityTvq, paymenttipsviewPaymentActivity10,
          paymenttipsviewPaymentActivity15, paymenttipsviewPaymentActivity20,
          paymenttipsviewPaymentActivityCash, relativelayoutPaymentTotalContent,
          scrollviewPaymentActivity, taxibuttonPaymentActivityCancelPaid,
          taxibuttonPaymentActivityNextPaid, taximessagedisplayviewPaymentActivity,
          textviewPaymentActivityInCarWarning, textviewPaymentActivityTotal, textviewTotalLabel,
          viewPayementActivityTipContainer);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName turns it
    // into the full resource name, such as
    // ca.jalvilia.taxicoop:id/edittext_payment_activity_tips_amount, which is easier to act on
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so callers get a failure at bind time rather than a null
    // field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
