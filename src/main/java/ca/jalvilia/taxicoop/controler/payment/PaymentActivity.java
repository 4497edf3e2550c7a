/*
 * Runs the end-of-ride payment screen for one call. It shows the invoice rows and lets the rider
 * pick a tip, a card, a coupon and a taxi-credit amount, then submits the payment through
 * CallCenter. The call arrives as a Parcels-wrapped extra and is replaced by each server response.
 * setItemsView redraws the rows and switches the buttons and progress dialog on the call's payment
 * state, while setPayementMethodView redraws the card area. Requests are gated by mIsProgress,
 * which only setProgress sets and dismissProgress clears. After a payment, cancel or invoice
 * approval succeeds, the response is posted as an EventCenter.CallStateChange, and
 * onCallStateChange stores it and redraws when the status is 20000.
 */
package ca.jalvilia.taxicoop.controler.payment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.TaxiApplication;
import ca.jalvilia.taxicoop.center.EventCenter;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.center.networkcenter.socketscenter.CallCenter;
import ca.jalvilia.taxicoop.controler.Defines;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.account.coupons.CouponsListActivity;
import ca.jalvilia.taxicoop.controler.account.creditCard.CreditCardsListActivity;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.subviews.CouponPaymentView;
import ca.jalvilia.taxicoop.controler.subviews.InteractiveScrollView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.payment.CreditCardSelectedView;
import ca.jalvilia.taxicoop.controler.subviews.payment.PaymentItemView;
import ca.jalvilia.taxicoop.controler.subviews.payment.PaymentTipsView;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer;
import ca.jalvilia.taxicoop.model.account.discount.DiscountSerializer;
import ca.jalvilia.taxicoop.model.call.CallSerializer;
import ca.jalvilia.taxicoop.model.call.InvoicePaymentSerializer;
import ca.jalvilia.taxicoop.model.call.PaymentSerializer;

import com.google.gson.Gson;

import java.text.NumberFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import timber.log.Timber;

public class PaymentActivity extends TaxiBaseActivity {
    /**
     * Log tag passed to Timber for every message this screen writes.
     */
    private static final String TAG = "PaymentActivity";

    //region Variables
    @BindView(R.id.relativelayout_payment_total_content)
    RelativeLayout mTotalContent;

    @BindView(R.id.textview_payment_activity_total)
    TextView mTotalTextView;

    @BindView(R.id.textview_payment_activity_in_car_warning)
    TextView paymentInCarWarningTextView;

    @BindView(R.id.scrollview_payment_activity)
    InteractiveScrollView mScrollView;

    @BindView(R.id.paymentitemview_payment_activity_total)
    PaymentItemView mTotalItem;

    @BindView(R.id.paymentitemview_payment_activity_taximeter)
    PaymentItemView mTaximeterItem;

    @BindView(R.id.textview_total_label)
    TextView mTotalLabel;

    @BindView(R.id.paymentitemview_payment_activity_administration_fee)
    PaymentItemView mAdministrationFeeItem;

    /**
     * Its description text holds the tip as displayed, and it is also the tip source: setTipsView,
     * the tip watcher and sendPayment all parse it back with Utils.convertStringToFloat.
     */
    @BindView(R.id.paymentitemview_payment_activity_tips)
    PaymentItemView mTipsItem;

    @BindView(R.id.paymentitemview_payment_activity_tps)
    PaymentItemView mTpsItem;

    @BindView(R.id.view_payement_activity_tip_container)
    View payementContainer;

    @BindView(R.id.paymentitemview_payment_activity_discount)
    PaymentItemView mDiscountItem;

    @BindView(R.id.paymentitemview_payment_activity_fee)
    PaymentItemView mYulFeeItem;

    /**
     * Besides showing the HST value, this row is the last-visible marker the pay button checks to
     * decide between scrolling down and sending the payment.
     */
    @BindView(R.id.paymentitemview_payment_activity_tvq)
    PaymentItemView mTvqItem;

    /**
     * Free-form tip field used only by the cash tip option; it starts collapsed and is expanded or
     * collapsed by the tip listeners.
     */
    @BindView(R.id.edittext_payment_activity_tips_amount)
    EditText mTipsAmountEditText;

    @BindView(R.id.paymenttipsview_payment_activity_10)
    PaymentTipsView mPaymentTips10;

    @BindView(R.id.paymenttipsview_payment_activity_15)
    PaymentTipsView mPaymentTips15;

    @BindView(R.id.paymenttipsview_payment_activity_20)
    PaymentTipsView mPaymentTips20;

    @BindView(R.id.paymenttipsview_payment_activity_cash)
    PaymentTipsView mPaymentTipsCash;

    @BindView(R.id.creditcardselectedview_payment_activity)
    CreditCardSelectedView mCreditCardView;

    @BindView(R.id.couponpaymentview_payment_activity)
    CouponPaymentView mCouponPaymentView;

    @BindView(R.id.linearlayout_coupon_payment_activity)
    LinearLayout mCouponLayout;

    @BindView(R.id.taxibutton_payment_activity_next_paid)
    TaxiButton mButtonNextPaid;

    @BindView(R.id.taxibutton_payment_activity_cancel_paid)
    TaxiButton mCancelPayButton;

    @BindView(R.id.taximessagedisplayview_payment_activity)
    TaxiMessageDisplayView mMessageDisplay;

    /**
     * Container for TaxiCreditFragment; it is made visible when the fragment is added and hidden
     * again in onBackPressed before the back stack is popped.
     */
    @BindView(R.id.framelayout_payment_activity_taxi_credit)
    FrameLayout mTaxiCreditFrameLayout;

    /**
     * Holds the taxi credit amount chosen in TaxiCreditFragment as "x.xx$"; sendPayment turns a
     * positive value here into a separate payment entry.
     */
    @BindView(R.id.paymentitemview_payment_activity_taxi_credit)
    PaymentItemView mTaxiCreditView;

    /**
     * Created by setProgress and set back to null by dismissProgress, so a non-null value means a
     * dialog is up.
     */
    private ProgressDialog mProgress;
    /**
     * Created lazily on the first taxi credit tap and reused afterwards, so its callback is set
     * again on each tap.
     */
    private TaxiCreditFragment mTaxiCreditFragment;

    //Fields for keeping track of state
    private boolean mIsProgress;
    /**
     * Payment method code last chosen on this screen. The setListener listeners compare it to
     * Defines.PAYMENT_METHOD_IN_CAR to pick the pay button label, and it is set to 1000 when the
     * card list returns PAYMENT_TO_DRIVER.
     */
    private int mPaymentMethod;
    /**
     * Current call and invoice. It is replaced by every successful update and by CallStateChange
     * events, and most methods do nothing useful while it or its invoice is null.
     */
    private CallSerializer mCallSerializer;
    /**
     * Card used for card payments. It is loaded from the account, may be replaced by the call's
     * own card info or by the card list result, and is set to null when paying the driver
     * directly.
     */
    private CreditCardGetSerializer mDefaultCreditCard;
    /**
     * True while the scroll view is at its bottom; it decides whether the main button scrolls or
     * pays.
     */
    private boolean isInPaidMode = false;
    /**
     * Mirrors the tip field state so expand and collapse are not started again on a field that is
     * already in that state.
     */
    private boolean isCollapsed;
    /**
     * Set just before a payment request goes out and cleared only on failure; it keeps
     * PAYMENT_STATE_WAIT_USER from re-enabling the buttons while a payment is pending.
     */
    private boolean isPaiementSent = false;
    /**
     * Coupon chosen or cleared on this screen; a DiscountSerializer(0) is sent when the coupon is
     * removed.
     */
    private DiscountSerializer mDiscount;
    /**
     * Makes the success dialog appear only once per success, since several state updates can
     * arrive in a success or invoice state.
     */
    private boolean mIsPaimentApprouvedMessageShown = false;

    /**
     * Last invoice total written to mTotalItem by setItemsView. It starts at 0.0, so the first
     * non-zero total is always written.
     */
    private double lastTotal;

    /**
     * Amount left to pay after the taxi credit is taken off; sendPayment recomputes it from the
     * invoice total each time.
     */
    private float totalReaming;
    //endregion

    //region Lifecycle Override
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The call must be unwrapped before setItemsView runs, or the screen only shows a progress
        // dialog.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        if (getIntent().hasExtra("EXTRA_CALL_SERIALIZER")) {
            mCallSerializer = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_CALL_SERIALIZER"));
        }

        // No layout pass has run yet, so the measured height is still 0 and the collapse animation
        // gets a duration of 0, which hides the field on its first frame.
        collapse(mTipsAmountEditText);

        // If setItemsView opens a progress dialog here, the loading message passed by
        // getCreditCards is not applied, because setProgress only builds a dialog when none
        // exists.
        setItemsView();
        setListener();
        getCreditCards();
        displayToolbarImage(false);
        displayAccountToolbarImage(false);
        setTitleText(getString(R.string.payment_toolbar_title));
        // With no tip option selected, getSelectedTips returns -1, so the tip row starts at "0,00
        // $" and the total equals the invoice total.
        setTipsView(getSelectedTips());
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onBackPressed() {
        // A back stack entry exists only while TaxiCreditFragment is shown, so Back closes that
        // panel first and leaves the screen only on the next press.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            mTaxiCreditFrameLayout.setVisibility(View.GONE);
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Request 3 comes from the card list and request 4 from the coupon list; each result is pushed
     * to the server at once through updateCall.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                if (resultCode == RESULT_OK) {
                    // Paying the driver clears the card so that sendPayment() and
                    // setPayementMethodView both treat the payment as cash.
                    if (data.hasExtra("PAYMENT_TO_DRIVER")) {
                        mPaymentMethod = 1000;
                        mDefaultCreditCard = null;
                        updateCall(1000, null);
                    } else if (data.hasExtra("PAYMENT_CARD_CHOICE")) {
                        mDefaultCreditCard = Parcels.unwrap(data.getParcelableExtra("PAYMENT_CARD_CHOICE"));
                        // A card whose company equals 3000 is sent with method 3000, and any other
                        // card with 2000; sendPayment uses the same rule.
                        if (mDefaultCreditCard.company.equals(3000)) {
                            mPaymentMethod = 3000;
                        } else {
                            mPaymentMethod = 2000;
                        }
                        updateCall(mPaymentMethod, mDefaultCreditCard.getId());
                    }
                }
                break;

            case 4:
                if (resultCode == RESULT_OK) {
                    // The coupon view is updated before the server answers; setItemsView later
                    // replaces it with the coupon on the returned invoice.
                    mDiscount = Parcels.unwrap(data.getParcelableExtra("EXTRA_COUPON_SELECTED"));
                    mCouponPaymentView.setCoupon(mDiscount);
                    updateCall(mDiscount);
                }
                break;
            default:
                break;
        }
    }

    //endregion

    //region OnClick
    @OnClick(R.id.linearlayout_payment_activity_taxi_credit)
    public void onTaxiCreditClick() {
        // The fragment is added to the back stack, so both its own button callback and the Back
        // key remove it through onBackPressed.
        if (mTaxiCreditFragment == null) mTaxiCreditFragment = new TaxiCreditFragment();
        mTaxiCreditFrameLayout.setVisibility(View.VISIBLE);
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.enter_bottom,
                        R.anim.exit_bottom
                )
                .add(R.id.framelayout_payment_activity_taxi_credit, mTaxiCreditFragment, TaxiCreditFragment.class.getName())
                .addToBackStack(TaxiCreditFragment.class.getName())
                .commitAllowingStateLoss();
        // The callback first closes the panel. A null value means no credit was chosen and the row
        // keeps its old amount; otherwise the amount is reformatted to two decimals with a
        // trailing "$".
        mTaxiCreditFragment.setOnButtonClick(s -> {
            onBackPressed();
            if (s == null) return;
            mTaxiCreditView.setTextViewDescription(String.format(Locale.getDefault(), "%.2f", Utils.convertStringToFloat(s)) + "$");
        });
    }

    @OnClick(R.id.creditcardselectedview_payment_activity)
    public void onCreditCardClick() {

        // The PAYMENT_CARD_CHOICE extra asks the card list to return a chosen card, or
        // PAYMENT_TO_DRIVER, to onActivityResult under request code 3.
        Intent intent = new Intent(this, CreditCardsListActivity.class);
        intent.putExtra("PAYMENT_CARD_CHOICE", "PAYMENT_CARD_CHOICE");
        startActivityForResult(intent, 3);

    }
    //endregion

    //region Subcribe

    @Subscribe
    public void onCallStateChange(EventCenter.CallStateChange event) {

        // The check compares references, so an event carrying the very call object already held is
        // ignored, while an equal copy is not.
        if (mCallSerializer == event.getCallSerializer()) {
            return;
        }

        // The new call is stored for every status, but only status 20000 redraws the screen. The
        // redraw is posted to the UI thread because the event may arrive on another thread.
        mCallSerializer = event.getCallSerializer();

        if (event.getStatus() == 20000) {
            runOnUiThread(this::setItemsView);
        }
    }

    //endregion

    //region Call Center Methods

    private void updateCall(DiscountSerializer discount) {

        // While any progress dialog is up, including the one from loading the account, a coupon
        // change returns here without sending a request.
        if (mIsProgress) {
            return;
        }
        setProgress(null);

        // On success the whole screen is rebuilt from the returned call; on failure the error is
        // only logged, so the local coupon view may differ from the server.
        CallCenter.getInstance().putCall(mCallSerializer.getId(), mCallSerializer.forUpdateDiscount(discount), new TaxiCallBack<CallSerializer>() {
            @Override
            public void success(CallSerializer response) {
                mCallSerializer = response;
                setItemsView();
                setPayementMethodView();
                dismissProgress();
            }

            @Override
            public void failure(String errorMessage, Integer code) {
                Timber.tag(TAG).e(errorMessage);
                dismissProgress();
            }
        });

    }

    /**
     * Sends a new payment method and card id for the call. It follows the same progress gate and
     * rebuild-on-success flow as the coupon overload, and a null card id is passed as-is for the
     * in-car method.
     */
    private void updateCall(Integer paymentMethod, Integer creditCard) {
        Timber.tag(TAG).d("update call start");
        if (mIsProgress) {
            return;
        }
        setProgress(null);

        CallCenter.getInstance().putCall(mCallSerializer.getId(), mCallSerializer.forUpdatePaymentMethod(paymentMethod, creditCard), new TaxiCallBack<CallSerializer>() {
            @Override
            public void success(CallSerializer response) {
                mCallSerializer = response;
                setItemsView();
                setPayementMethodView();
                dismissProgress();
                Timber.tag(TAG).d("update call end");
            }

            @Override
            public void failure(String errorMessage, Integer code) {
                Timber.tag(TAG).e(errorMessage);
                dismissProgress();
            }
        });
    }

    /**
     * Switches the call to method 1000 with no card, then pays the whole amount as cash.
     */
    private void payInPerson() {

        if (mIsProgress) {
            return;
        }

        setProgress(null);
        CallCenter.getInstance().putCall(mCallSerializer.getId(), mCallSerializer.forUpdatePaymentMethod(1000, null), new TaxiCallBack<CallSerializer>() {
            @Override
            public void success(CallSerializer response) {
                mCallSerializer = response;
                setItemsView();
                setPayementMethodView();
                // dismissProgress has to run before sendPayment, because sendPayment returns at
                // once while mIsProgress is still true.
                dismissProgress();
                sendPayment(true);
            }

            @Override
            public void failure(String errorMessage, Integer code) {
                Timber.tag(TAG).e(errorMessage);
                dismissProgress();
            }
        });
    }

    //endregion

    //region Set View Methods
    //Sets up listeners on views
    private void setListener() {

        // Removing the coupon sends a DiscountSerializer built with 0 rather than null.
        mCouponPaymentView.getCouponItemView().getDeleteImage().setOnClickListener(v -> {
            mDiscount = new DiscountSerializer(0);
            updateCall(mDiscount);
        });

        // Runs on every layout pass so the button label and isInPaidMode stay correct when the
        // content fits without scrolling or its height changes.
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            boolean bottomReached = mScrollView.isBottomReached();
            isInPaidMode = bottomReached;
            if (mPaymentMethod != Defines.PAYMENT_METHOD_IN_CAR) {
                if (bottomReached) {
                    mButtonNextPaid.setButtonText(getString(R.string.payment_paid));
                } else {
                    mButtonNextPaid.setButtonText(getString(R.string.payment_next));
                }
            } else {
                if (bottomReached) {
                    mButtonNextPaid.setButtonText(getString(R.string.general_ok));
                } else {
                    mButtonNextPaid.setButtonText(getString(R.string.payment_next));
                }
            }
        });

        // Same label rule as the layout listener, driven by the scroll view when the bottom is
        // reached or left; the lambda parameter shadows the field, hence the explicit this.
        mScrollView.setOnBottomReachedListener(isInPaidMode -> {
            if (mPaymentMethod != Defines.PAYMENT_METHOD_IN_CAR) {
                if (isInPaidMode) {
                    mButtonNextPaid.setButtonText(getString(R.string.payment_paid));
                } else {
                    mButtonNextPaid.setButtonText(getString(R.string.payment_next));
                }
            } else {
                if (isInPaidMode) {
                    mButtonNextPaid.setButtonText(getString(R.string.general_ok));
                } else {
                    mButtonNextPaid.setButtonText(getString(R.string.payment_next));
                }
            }
            this.isInPaidMode = isInPaidMode;
        });

        // The first tap scrolls to the bottom when the HST row is not on screen; once at the
        // bottom, or with that row visible, the tap sends the payment.
        mButtonNextPaid.setCustomButtonOnClickListener(() -> {
            Rect scrollBounds = new Rect();
            mScrollView.getHitRect(scrollBounds);
            if (!isInPaidMode && !mTvqItem.getLocalVisibleRect(scrollBounds)) {
                mScrollView.fullScroll(View.FOCUS_DOWN);
            } else {
                sendPayment();
            }
        });

        mCancelPayButton.setCustomButtonOnClickListener(() -> {
            // The dialog only opens for a call with an id and while no request is running. Its
            // positive button cancels the payment, and its negative button switches to paying the
            // driver and pays at once.
            if ((mCallSerializer != null) && (mCallSerializer.getId() != null)) {
                if (mIsProgress) {
                    return;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.StackedAlertDialogStyle));
                builder.setTitle(R.string.payment_cancel);
                builder.setMessage(getString(R.string.payment_cancel_message))
                        .setCancelable(true)
                        .setPositiveButton(R.string.paiement_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                cancelPayment();
                            }
                        })
                        .setNegativeButton(R.string.paiement_pay_in_car, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                mPaymentMethod = 1000;
                                mDefaultCreditCard = null;
                                payInPerson();
                            }
                        })
                ;
                AlertDialog dialog = builder.create();
                dialog.show();
                // The divider is looked up by its framework name and may not exist in this dialog
                // theme, so it is colored only when found.
                View dividerView = dialog.findViewById(getResources().getIdentifier("titleDivider", "id", "android"));
                if (dividerView != null) {
                    dividerView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                }
            }
        });

        // Tapping the selected option again clears the whole selection, so at most one option is
        // ever selected. A fixed percentage always hides the free-form amount field.
        mPaymentTips10.setOnCustomClickListener(() -> {
            if (mPaymentTips10.isItemSelected()) {
                setSelectedTips(null);
            } else {
                setSelectedTips(mPaymentTips10);
            }
            setTipsView(getSelectedTips());
            if (!isCollapsed) collapse(mTipsAmountEditText);
        });

        mPaymentTips15.setOnCustomClickListener(() -> {
            if (mPaymentTips15.isItemSelected()) {
                setSelectedTips(null);
            } else {
                setSelectedTips(mPaymentTips15);
            }
            setTipsView(getSelectedTips());
            if (!isCollapsed) collapse(mTipsAmountEditText);
        });

        mPaymentTips20.setOnCustomClickListener(() -> {
            if (mPaymentTips20.isItemSelected()) {
                setSelectedTips(null);
            } else {
                setSelectedTips(mPaymentTips20);
            }
            setTipsView(getSelectedTips());
            if (!isCollapsed) collapse(mTipsAmountEditText);
        });

        // The cash option is the one that shows the free-form amount field, and clearing it hides
        // the field again.
        mPaymentTipsCash.setOnCustomClickListener(() -> {
            if (mPaymentTipsCash.isItemSelected()) {
                setSelectedTips(null);
                if (!isCollapsed) collapse(mTipsAmountEditText);
            } else {
                setSelectedTips(mPaymentTipsCash);
                if (isCollapsed) expand(mTipsAmountEditText);
            }
            setTipsView(getSelectedTips());
        });
        // Prepends the add-tips label to the view's existing accessibility text.
        mPaymentTipsCash.setContentDescription(getString(R.string.payment_add_tips) + mPaymentTipsCash.getContentDescription());

        mTipsAmountEditText.addTextChangedListener(new TextWatcher() {
            // Last text this watcher wrote. Comparing against it lets the watcher skip the change
            // caused by its own setText.
            private String current = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit strips the currency symbol, commas, dots and whitespace, reads what is
                // left as a number of cents and rewrites the field in Canadian French currency
                // format. For example, typing 5 then 3 gives 5 then 53 cents, shown as 0.05 then
                // 0.53 in that format.
                NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.CANADA_FRENCH);
                String savedString;
                if (!s.toString().equals(current)) {
                    // The listener is removed around setText and added back in both branches, so
                    // the rewrite does not trigger this watcher again.
                    mTipsAmountEditText.removeTextChangedListener(this);

                    // A shorter text means a deletion. One more trailing character is dropped
                    // after stripping, so deleting the trailing symbol still removes the last
                    // digit, and 53 cents becomes 5.
                    if (current.length() > s.length()) {
                        String cleanString = String.format("[%s,.\\s]", currencyFormat.getCurrency().getSymbol());
                        String result = s.toString().replaceAll(cleanString, "");
                        String parsedStr = result.isEmpty() ? result : result.substring(0, result.length() - 1);
                        // Text that cannot be parsed is treated as 0 and the field shows a zero
                        // amount.
                        double parsed = 0.0;
                        try {
                            parsed = Utils.convertStringToDouble(parsedStr);
                        } catch (NumberFormatException e) {
                        }
                        savedString = currencyFormat.format((parsed / 100));
                        current = savedString;
                        mTipsAmountEditText.setText(savedString);
                        mTipsAmountEditText.setSelection(savedString.length());
                        mTipsAmountEditText.addTextChangedListener(this);
                    } else {
                        String cleanString = String.format("[%s,.\\s]", currencyFormat.getCurrency().getSymbol());
                        String result = s.toString().replaceAll(cleanString, "");
                        double parsed = 0.0;
                        try {
                            parsed = Utils.convertStringToDouble(result);
                        } catch (NumberFormatException e) {
                        }
                        savedString = currencyFormat.format((parsed / 100));
                        current = savedString;
                        mTipsAmountEditText.setText(savedString);
                        mTipsAmountEditText.setSelection(savedString.length());
                        mTipsAmountEditText.addTextChangedListener(this);
                    }
                    mTipsItem.setTextViewDescription(savedString);

                    // Recomputes the total as invoice total plus the typed tip, the same sum
                    // setTipsView computes.
                    if (mCallSerializer != null && (mCallSerializer.getInvoice() != null) && (mCallSerializer.getInvoice().getTotal() != null)) {
                        mTotalItem.setTextViewDescription(String.format(Locale.getDefault(), "%.2f", (mCallSerializer.getInvoice().getTotal()) + (Utils.convertStringToFloat(mTipsItem.getTextViewDescription()))) + " $");
                    }
                }
            }
        });

        // Mode 2 and request code 4 make the coupon list return its choice to onActivityResult as
        // EXTRA_COUPON_SELECTED.
        mCouponPaymentView.setOnClickListener(v -> {
            Intent intent = new Intent(this, CouponsListActivity.class);
            intent.putExtra("EXTRA_COUPON_MODE", 2);
            this.startActivityForResult(intent, 4);
        });
    }

    /**
     * The payment is sent as cash when the call's method equals Defines.PAYMENT_METHOD_IN_CAR or
     * no card is known; otherwise it goes to mDefaultCreditCard.
     */
    private void sendPayment() {
        sendPayment(mCallSerializer.getPaymentMethod() == Defines.PAYMENT_METHOD_IN_CAR || mDefaultCreditCard == null);
    }

    /**
     * Builds one invoice payment made of an optional taxi credit entry (method 2100) and one main
     * entry for the rest plus the tip. For example, with a total of 30.00, a credit of 5.00 and a
     * tip of 4.00, it sends a 2100 entry of 5.00 and a main entry of 29.00.
     */
    private void sendPayment(Boolean cash) {
        if ((mCallSerializer != null) && (mCallSerializer.getId() != null)) {
            if (mIsProgress) {
                return;
            }
            setProgress(null);

            InvoicePaymentSerializer paiementSerializer = new InvoicePaymentSerializer();
            // The tip is rounded to two decimals by formatting and reparsing the tip row text, so
            // the amount sent matches what the rider sees.
            float tipsAmount = Utils.convertStringToFloat(String.format(Locale.getDefault(), "%.2f", Utils.convertStringToFloat(mTipsItem.getTextViewDescription())));
            paiementSerializer.setTip(tipsAmount);

            if (mCallSerializer.getInvoice() != null) {
                // totalReaming is reset from the invoice on each send, so a retry does not take
                // the credit off twice.
                totalReaming = mCallSerializer.getInvoice().getTotal();
                PaymentSerializer paymentSerializer;

                // Check if we had a value for the credit on taxi credit item.
                if (mTaxiCreditView.getTextViewDescription() != null && Utils.convertStringToFloat(mTaxiCreditView.getTextViewDescription()) > 0) {
                    paymentSerializer = new PaymentSerializer(2100, Utils.convertStringToFloat(String.format(Locale.getDefault(), "%.2f", Utils.convertStringToFloat(mTaxiCreditView.getTextViewDescription()))), null);
                    paiementSerializer.getPayment().add(paymentSerializer);
                    // Remove taxi credit amount from price.
                    totalReaming -= Utils.convertStringToFloat(String.format(Locale.getDefault(), "%.2f", Utils.convertStringToFloat(mTaxiCreditView.getTextViewDescription())));
                }

                if (cash) {
                    paymentSerializer = new PaymentSerializer(1000, totalReaming + tipsAmount, null);
                    paiementSerializer.getPayment().add(paymentSerializer);
                } else {
                    int paymentSerialize;
                    if (mDefaultCreditCard.company.equals(3000)) {
                        paymentSerialize = 3000;
                    } else {
                        paymentSerialize = 2000;
                    }
                    paymentSerializer = new PaymentSerializer(paymentSerialize, totalReaming + tipsAmount, mDefaultCreditCard.getId());
                    paiementSerializer.getPayment().add(paymentSerializer);
                }
            }
            Timber.tag(TAG).d("sendPayment");
            // Set before the request so a PAYMENT_STATE_WAIT_USER update arriving meanwhile does
            // not re-enable the buttons.
            isPaiementSent = true;
            CallCenter.getInstance().putCallPayment(mCallSerializer.getId(), paiementSerializer, new TaxiCallBack<CallSerializer>() {
                @Override
                public void success(CallSerializer callSerializer) {
                    // Success leaves the progress dialog up; the posted CallStateChange and the
                    // state-driven setItemsView decide what is shown next.
                    Timber.tag(TAG).d("sendPaymentEnd");
                    if (PaymentActivity.this.mCallSerializer != null &&
                            PaymentActivity.this.mCallSerializer.getInvoice() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("currency", "CAD");
                        // The purchase analytics event reports the taximeter amount as its value
                        // and the invoice tip, or 0 when null, in CAD.
                        bundle.putDouble("value", PaymentActivity.this.mCallSerializer.getInvoice().getTaximeter());
                        bundle.putDouble("tip", PaymentActivity.this.mCallSerializer.getInvoice().getTip() != null ? PaymentActivity.this.mCallSerializer.getInvoice().getTip() : 0);
                        TaxiApplication.getFireBaseAnalytics().logEvent("purchase", bundle);
                    }
                    EventBus.getDefault().post(new EventCenter.CallStateChange(callSerializer));
                }

                @Override
                public void failure(String errorMessage, Integer code) {

                    // Timeouts are also logged as an exception so they are recorded separately
                    // from other payment errors.
                    if (TaxiCallBack.RETROFIT_ERROR_TIMEOUT.equals(code)) {
                        Timber.tag(TAG).e(new Exception("Timeout"), "Timeout during payment : %s", errorMessage);
                    }

                    Timber.tag(TAG).d("sendPaymentEnd");
                    dismissProgress();

                    mMessageDisplay.setVisibility(View.VISIBLE);
                    mMessageDisplay.setTitleMessage(getString(R.string.general_paiement_error));
                    mMessageDisplay.setDescriptionMessage(errorMessage);
                    mMessageDisplay.setButtonVisibility(View.VISIBLE);
                    mMessageDisplay.setButtonText(getString(R.string.general_retry));
                    // Retry only hides the error and restores the buttons; the rider must press
                    // the pay button again to resend.
                    mMessageDisplay.setButtonListener(() -> {
                        mButtonNextPaid.setStandardShape();
                        mCancelPayButton.setBackgroundWhite(true);
                        mMessageDisplay.setVisibility(View.GONE);
                    });
                    isPaiementSent = false;
                }
            });

            // Both buttons are disabled as soon as the request is queued, before any answer, so a
            // second payment cannot be started from them.
            mButtonNextPaid.setDisable();
            mCancelPayButton.setDisable();

        }
    }

    /**
     * On success the progress dialog stays up and the new call is posted as a CallStateChange; on
     * failure the error is shown and the dialog dismissed.
     */
    private void cancelPayment() {
        setProgress(null);

        CallCenter.getInstance().postCallCancelPay(mCallSerializer.getId(), new TaxiCallBack<CallSerializer>() {
            @Override
            public void success(CallSerializer callSerializer) {
                EventBus.getDefault().post(new EventCenter.CallStateChange(callSerializer));
            }

            @Override
            public void failure(String errorMessage, Integer code) {
                Utils.showAlertDialog(PaymentActivity.this, errorMessage);
                dismissProgress();
            }
        });
    }

    /**
     * Maps the selected option to a tip rate. Cash returns 0, meaning the typed amount is used,
     * and -1 means nothing is selected; setTipsView relies on both.
     */
    private float getSelectedTips() {
        if (mPaymentTips10.isItemSelected()) {
            return 0.10f;
        } else if (mPaymentTips15.isItemSelected()) {
            return 0.15f;
        } else if (mPaymentTips20.isItemSelected()) {
            return 0.20f;
        } else if (mPaymentTipsCash.isItemSelected()) {
            return 0.0f;
        }
        return -1f;
    }

    /**
     * All four options are cleared first so at most one stays selected; passing null leaves none
     * selected.
     */
    private void setSelectedTips(PaymentTipsView paymentTipsView) {
        mPaymentTips10.isSelected(false);
        mPaymentTips15.isSelected(false);
        mPaymentTips20.isSelected(false);
        mPaymentTipsCash.isSelected(false);

        if (paymentTipsView != null) {
            paymentTipsView.isSelected(true);
        }
    }

    /**
     * Redraws the invoice rows from the current call, then sets buttons and the progress dialog
     * from its payment state; with no call or invoice it only shows a progress dialog.
     */
    private void setItemsView() {
        if ((mCallSerializer != null) && (mCallSerializer.getInvoice() != null)) {
            Timber.tag(TAG).d("Call != null : %s", mCallSerializer.getPaymentState());

            // A shared ride cannot change its card or cancel the payment.
            if (Boolean.TRUE.equals(mCallSerializer.isSharing)) {
                mCreditCardView.setEnabled(false);
                mCancelPayButton.setVisibility(View.GONE);
            }

            if (mCallSerializer.getInvoice().getTotal() != null) {
                mTotalTextView.setText(String.format(Locale.getDefault(), "%.2f $", mCallSerializer.getInvoice().getTotal()));
            }

            if (mCallSerializer.getInvoice().getTaximeter() != null) {
                mTaximeterItem.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", mCallSerializer.getInvoice().getTaximeter()));
            }

            if (mCallSerializer.getInvoice().getAdministrationFee() != null) {
                mAdministrationFeeItem.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", mCallSerializer.getInvoice().getAdministrationFee()));
            } else {
                mAdministrationFeeItem.setVisibility(View.GONE);
            }
            // The fee row is hidden both when there is no fee and when it is zero or less.
            if (mCallSerializer.getInvoice().getFee() != null && mCallSerializer.getInvoice().getFee() > 0f) {
                mYulFeeItem.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", mCallSerializer.getInvoice().getFee()));
            } else {
                mYulFeeItem.setVisibility(View.GONE);
            }
            if (mCallSerializer.getInvoice().getRebate() != null) {
                mDiscountItem.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", mCallSerializer.getInvoice().getRebate()));
                mDiscountItem.setVisibility(View.VISIBLE);
            } else {
                mDiscountItem.setVisibility(View.GONE);
            }

            mCouponPaymentView.setCoupon(mCallSerializer.getInvoice().getCoupon());

            // mTotalItem is written from the invoice only when the total changed. setTipsView at
            // the end of this method then rewrites it with the tip added whenever the taximeter is
            // known.
            if ((mCallSerializer.getInvoice().getTotal() != null) && (lastTotal != mCallSerializer.getInvoice().getTotal())) {
                lastTotal = mCallSerializer.getInvoice().getTotal();
                mTotalItem.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", mCallSerializer.getInvoice().getTotal()));
            }

            if (mCallSerializer.getInvoice().getGst() != null) {
                mTpsItem.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", mCallSerializer.getInvoice().getGst()));
            }

            if (mCallSerializer.getInvoice().getHst() != null) {
                mTvqItem.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", mCallSerializer.getInvoice().getHst()));
            }

            if (mCallSerializer.getPaymentState().equals(Defines.PAYMENT_STATE_PROCESSING)) {
                mButtonNextPaid.setDisable();
                mCancelPayButton.setDisable();
                setProgress(null);
            } else if (mCallSerializer.getPaymentState().equals(Defines.PAYMENT_STATE_FAIL)) {
                dismissProgress();
                mButtonNextPaid.setStandardShape();
                mCancelPayButton.setBackgroundWhite(true);
            } else if (mCallSerializer.getPaymentState().equals(Defines.PAYMENT_STATE_WAIT_USER)) {
                // Buttons are re-enabled only when this screen has no payment pending, so a
                // waiting state reported mid-payment leaves them disabled.
                if (!isPaiementSent) {
                    dismissProgress();
                    mButtonNextPaid.setStandardShape();
                    mCancelPayButton.setBackgroundWhite(true);
                }
            } else if (mCallSerializer.getPaymentState().equals(Defines.PAYMENT_STATE_SUCCESS) ||
                    mCallSerializer.getPaymentState().equals(Defines.PAYMENT_STATE_INVOICE)) {
                // Marks the payment as done so later waiting updates cannot re-enable the buttons.
                isPaiementSent = true;
                //Button Disabled
                mButtonNextPaid.setDisable();
                mCancelPayButton.setDisable();
                mMessageDisplay.setVisibility(View.GONE);
                // The success dialog opens once; its button opens a progress dialog and approves
                // the invoice, whose result comes back as a CallStateChange.
                if (mIsPaimentApprouvedMessageShown) return;
                dismissProgress();
                mIsPaimentApprouvedMessageShown = true;
                Utils.showAlertDialog(this, getString(R.string.payment_success_message), getString(R.string.payment_success_title), (dialog, which) -> {
                    setProgress(null);
                    approveInvoice(mCallSerializer.getId());
                });
            } else if (mCallSerializer.getPaymentState().equals(Defines.PAYMENT_STATE_CANCELED_BY_USER)) {
                // The waiting message is shown only if no dialog is already up, since setProgress
                // keeps an existing dialog and its message.
                setProgress(getString(R.string.waiting_driver));
                mButtonNextPaid.setDisable();
                mCancelPayButton.setDisable();
            } else {
                try {
                    setProgress(null);
                } catch (Exception e) {
                    Timber.tag(TAG).e(e.toString());
                }
            }

            // Reapplies the current tip choice so the tip row and totals follow the new invoice
            // amounts.
            setTipsView(getSelectedTips());
            mTotalContent.setContentDescription(getString(R.string.payment_total) + " " + mTotalTextView.getText().toString());
        } else {
            Timber.tag(TAG).d("Call == null");
            setProgress(null);
        }
    }

    /**
     * Approves the call's invoice after the rider confirms the success dialog; success posts the
     * returned call as a CallStateChange without dismissing the progress dialog here.
     */
    private void approveInvoice(int idCall) {
        Timber.tag(TAG).d("Will approve invoice");
        CallCenter.getInstance().approuveInvoice(idCall, new TaxiCallBack<CallSerializer>() {
            @Override
            public void success(CallSerializer response) {
                Timber.tag(TAG).d("invoice was approved");
                Timber.tag(TAG).v(new Gson().toJson(response));
                EventBus.getDefault().post(new EventCenter.CallStateChange(response));
            }

            @Override
            public void failure(String errorMessage, Integer code) {
                Timber.tag(TAG).d("invoice was not approved");
                Utils.showAlertDialog(PaymentActivity.this, errorMessage, null);
                // Clearing the flag lets the next 21000 or 21100 update show the success dialog
                // again. Only this path dismisses the spinner.
                mIsPaimentApprouvedMessageShown = false;
                dismissProgress();
            }
        });
    }

    /**
     * Sets the tip row from the rate and then both totals as invoice total plus tip. For example,
     * a taximeter of 20.00 at 0.15 gives a tip of 3.00, and with a total of 25.50 both totals show
     * 28.50.
     */
    private void setTipsView(float rate) {
        if ((mCallSerializer != null) && (mCallSerializer.getInvoice() != null) && (mCallSerializer.getInvoice().getTaximeter() != null)) {
            if (rate == -1) {
                mTipsItem.setTextViewDescription("0,00 $");
            } else if (rate == 0) {
                // The cash option with an empty field counts as no tip; otherwise the field's
                // formatted text is copied into the tip row as-is.
                if (mTipsAmountEditText.getText().toString().equals("")) {
                    mTipsItem.setTextViewDescription("0,00 $");
                } else {
                    mTipsItem.setTextViewDescription(mTipsAmountEditText.getText().toString());
                }
            } else {
                mTipsItem.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", mCallSerializer.getInvoice().getTaximeter() * rate));
            }

            mTotalItem.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", (mCallSerializer.getInvoice().getTotal()) + (Utils.convertStringToFloat(mTipsItem.getTextViewDescription()))));
            mTotalTextView.setText(String.format(Locale.getDefault(), "%.2f $", (mCallSerializer.getInvoice().getTotal()) + (Utils.convertStringToFloat(mTipsItem.getTextViewDescription()))));

            mTotalContent.setContentDescription(getString(R.string.payment_total) + " " + mTotalTextView.getText().toString());
        }
    }

    /**
     * Loads the account to get its default card. The card area is redrawn only when a call is
     * already known, since setPayementMethodView reads the call.
     */
    private void getCreditCards() {
        setProgress(getString(R.string.general_loading_data));
        RetrofitCenter.getTaxiService().getAccount(UserCenter.getUserId()).enqueue(new TaxiCallBack<AccountGetSerializer>() {
            @Override
            public void success(AccountGetSerializer accountGetSerializer) {
                mDefaultCreditCard = accountGetSerializer.defaultCreditCard;
                dismissProgress();
                if (mCallSerializer != null) {
                    setPayementMethodView();
                }
            }

            @Override
            public void failure(String errorMessage, Integer code) {
                dismissProgress();
                Utils.showAlertDialog(PaymentActivity.this, errorMessage);
            }
        });
    }
    //endregion

    //region Updates UI
    private void setPayementMethodView() {

        // A card already attached to the call takes precedence and also replaces
        // mDefaultCreditCard, so later payments use that card.
        if ((mCallSerializer.getCardInfo() != null) && (mCallSerializer.getCardInfo().getId() != null)) {

            mDefaultCreditCard = mCallSerializer.getCardInfo();

            mCreditCardView.setCardDescription(mCallSerializer.getCardInfo().sortDescription);
            mCreditCardView.setCardNumber("**** " + mCallSerializer.getCardInfo().getLastFourDigit());
            mCreditCardView.setCardLogo(mCallSerializer.getCardInfo().getCompanyLogo());
            mCouponLayout.setVisibility(View.VISIBLE);

            if (mCallSerializer.isSharing) {
                mCancelPayButton.setVisibility(View.GONE);
            }

            paymentInCarWarningTextView.setVisibility(View.GONE);

        } else if (mCallSerializer.paymentMethod == Defines.PAYMENT_METHOD_IN_CAR ||
                mDefaultCreditCard == null) {
            // Paying the driver hides the cancel button and shows the in-car warning; the coupon
            // area is left as it was.
            mCreditCardView.setCardNumber(getString(R.string.payment_driver));
            mCreditCardView.setCardDescription("");
            mCreditCardView.setCardLogo(R.drawable.icone_paiement_main_propre);
            mCancelPayButton.setVisibility(View.GONE);
            paymentInCarWarningTextView.setVisibility(View.VISIBLE);
        } else {
            mCreditCardView.setCardDescription(mDefaultCreditCard.getSortDescription());
            mCreditCardView.setCardNumber("**** " + mDefaultCreditCard.getLastFourDigit());
            mCreditCardView.setCardLogo(mDefaultCreditCard.getCompanyLogo());
            mCouponLayout.setVisibility(View.VISIBLE);
            mCancelPayButton.setVisibility(View.VISIBLE);
            paymentInCarWarningTextView.setVisibility(View.GONE);
        }
    }
    //endregion

    //region Animations
    public void expand(final View v) {
        // Grows the view from 1 pixel to its measured height. At the end the height becomes
        // WRAP_CONTENT so later content changes can still resize it.
        isCollapsed = false;
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Expansion speed of 1dp/ms
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Shrinks the view from its last measured height to zero and sets it to GONE on the final
     * frame; the layout height keeps its last intermediate value.
     */
    public void collapse(final View v) {
        isCollapsed = true;
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }
    //endregion

    //region Utils
    private void setProgress(String stringResource) {
        // A new dialog is built only when none exists and the activity is not finishing, so a call
        // while one is up keeps the first message. mIsProgress is set only here.
        if (mProgress == null && !isFinishing()) {
            mProgress = new ProgressDialog(this);
            if (stringResource != null) {
                mProgress.setMessage(stringResource);
            } else {
                mProgress.setMessage(getString(R.string.general_loading_data));
            }
            mProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.setCancelable(false);
            mProgress.show();
            mIsProgress = true;
        }
    }


    /**
     * The flag and the reference are cleared only when a showing dialog is dismissed without an
     * exception; a failed dismiss leaves mIsProgress true, so later requests stay blocked.
     */
    @Override
    protected void dismissProgress() {
        if (mProgress != null && mProgress.isShowing()) {
            try {
                mProgress.dismiss();
                mProgress = null;
                mIsProgress = false;
            } catch (Exception e) {
                Timber.tag(TAG).e(e);
            }
        }
    }
    //endregion
}
