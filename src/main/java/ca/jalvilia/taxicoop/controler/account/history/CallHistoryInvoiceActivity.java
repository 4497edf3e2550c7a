/*
 * Shows the invoice for one past taxi call, using the history id passed in the launching intent.
 * The detail record is fetched first. If it names a credit or HPay card, the user's card list is
 * fetched next so the card actually used can be labelled. Only then is every view filled in one
 * pass by displayCallDetail. The two responses are shared through the
 * mHistoricDetailOutputSerializer and mCreditCardGetSerializer fields. A share menu in the toolbar
 * can also ask the server to send the same invoice again by email.
 */
package ca.jalvilia.taxicoop.controler.account.history;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.Defines;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.subviews.payment.PaymentItemView;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer;
import ca.jalvilia.taxicoop.model.account.historic.HistoricDetailOutputSerializer;
import ca.jalvilia.taxicoop.model.address.AddressSerializer;

import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The invoice content sits in a scroll view inside a sliding-up panel, so the panel must be told
 * about that scroll view for dragging and scrolling to work together.
 */
public class CallHistoryInvoiceActivity extends TaxiBaseActivity {
  /**
   * Views bound by ButterKnife; they are only usable after ButterKnife.bind in onCreate.
   */
  @BindView(R.id.linearlayout_content_history_call_invoice_activity) LinearLayout mContentLayout;
  @BindView(R.id.slidinglayout_sliding_up_panel_history_call_invoice_activity) SlidingUpPanelLayout slidingUpPanelLayout;
  @BindView(R.id.scrollview_content_history_call_invoice_activity) ScrollView scrollView;

  @BindView(R.id.imageview_map_history_call_invoice_activity) ImageView mMapImageView;
  @BindView(R.id.textview_destination_history_call_invoice_activity) TextView mDestinationTextView;
  @BindView(R.id.textview_origin_history_call_invoice_activity) TextView mOriginTextView;
  @BindView(R.id.textview_date_history_call_invoice_activity) TextView mDateTextView;
  @BindView(R.id.textview_total_history_call_invoice_activity) TextView mTotalTextView;

  /**
   * One row per invoice amount; displayCallDetail writes a formatted amount or the N/A text into
   * each row's description.
   */
  @BindView(R.id.paymentitemview_taximeter_history_call_invoice_activity) PaymentItemView mTaximeterPaymentItemView;
  @BindView(R.id.paymentitemview_admin_fee_history_call_invoice_activity) PaymentItemView mAdminFeeItemView;
  @BindView(R.id.paymentitemview_tips_history_call_invoice_activity) PaymentItemView mTipsPaymentItemView;
  @BindView(R.id.paymentitemview_discount_history_call_invoice_activity) PaymentItemView mDiscountPaymentItemView;
  @BindView(R.id.paymentitemview_tps_history_call_invoice_activity) PaymentItemView mTpsPaymentItemView;
  @BindView(R.id.paymentitemview_tvq_history_call_invoice_activity) PaymentItemView mTvqPaymentItemView;
  @BindView(R.id.paymentitemview_total_history_call_invoice_activity) PaymentItemView mTotalPaymentItemView;
  @BindView(R.id.textview_not_paied_with_credit_card_history_call_invoice_activity) TextView mNotPaiedWithCreditCardTextView;

  /**
   * Title-and-subtitle rows for invoice metadata; only their subtitle text is changed at run time.
   */
  @BindView(R.id.titleandsubtitle_bill_number_detail_history_call_invoice_activity) TitleAndSubtitleView mBillNumberDetailView;
  @BindView(R.id.titleandsubtitle_date_detail_history_call_invoice_activity) TitleAndSubtitleView mDateDetailView;
  @BindView(R.id.titleandsubtitle_tps_detail_history_call_invoice_activity) TitleAndSubtitleView mTpsDetailView;
  @BindView(R.id.titleandsubtitle_tvq_detail_history_call_invoice_activity) TitleAndSubtitleView mTvqDetailView;
  @BindView(R.id.titleandsubtitle_driver_detail_history_call_invoice_activity) TitleAndSubtitleView mDriverDetailView;
  @BindView(R.id.titleandsubtitle_service_provider_detail_history_call_invoice_activity) TitleAndSubtitleView mServiceProviderDetailView;
  @BindView(R.id.textview_used_paiement_method_card_history_call_invoice_activity) TextView mUsedPaiementMethodDetailTextView;

  @BindView(R.id.linearlayout_destination_history_call_invoice_activity) LinearLayout mDestinationLayout;
  @BindView(R.id.linearlayout_origin_history_call_invoice_activity) LinearLayout mOriginLayout;

  /**
   * Null until the detail request succeeds; displayCallDetail does nothing while it is null.
   */
  private HistoricDetailOutputSerializer mHistoricDetailOutputSerializer;
  /**
   * -1 means no history id was supplied, and loadData closes the screen in that case.
   */
  private int mHistoryId = -1;
  /**
   * The card whose id matches the one recorded on the call, or null if there is no card or no
   * match.
   */
  private CreditCardGetSerializer mCreditCardGetSerializer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_history_call_invoice);
    // Binding has to come after setContentView, because the annotated views are looked up in the
    // inflated layout.
    ButterKnife.bind(this);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    displayAccountToolbarImage(false);
    displayToolbarImage(false);
    displayHelpToolbarImage(true);
    setTitleText(getString(R.string.history_invoice_title));
    if (getIntent().hasExtra("EXTRA_HISTORY")) {
      mHistoryId = getIntent().getIntExtra("EXTRA_HISTORY", -1);
    }
    // If the id is -1, finish() only schedules the close, so the setup lines below still run.
    loadData(mHistoryId);
    // The panel is given the same scroll view both as its scrollable view and as its drag handle.
    setScrollView();
    setDragView();
    displayHelpToolbarImage(false);
    // The share icon is made visible here and opens a popup menu anchored to itself.
    toolbarShareImage.setVisibility(View.VISIBLE);
    toolbarShareImage.setOnClickListener(view -> {
      PopupMenu popupMenu = new PopupMenu(CallHistoryInvoiceActivity.this, toolbarShareImage);
      popupMenu.getMenuInflater().inflate(R.menu.menu_share, popupMenu.getMenu());
      popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
          // Only the resend-email item starts a request; any other item is consumed without doing
          // anything.
          if (item.getItemId() == R.id.resend_email_share_menu) {
            setProgress(true);
            // The request uses the history id from the intent, not the id in the loaded record, so
            // it works even before the detail has loaded.
            RetrofitCenter.getTaxiService().postResendInvoice(UserCenter.getUserId(), CallHistoryInvoiceActivity.this.mHistoryId).enqueue(new TaxiCallBack<Object>() {
              @Override
              public void success(Object object) {
                // Both callbacks close the progress indicator, so it never stays on after the
                // request ends.
                Utils.showAlertDialog(CallHistoryInvoiceActivity.this, getString(R.string.invoice_recent_success_message), getString(R.string.general_success_title), null);
                CallHistoryInvoiceActivity.this.dismissProgress();
              }

              @Override
              public void failure(String message, Integer errorCode) {
                Utils.showAlertDialog(CallHistoryInvoiceActivity.this, message);
                CallHistoryInvoiceActivity.this.dismissProgress();
              }
            });
          }
          // Returning true marks the click as handled for every item.
          return true;
        }
      });
      popupMenu.show();
    });
  }

  /**
   * The toolbar help button opens an email intent built by Utils.
   */
  @OnClick(R.id.button_toolbar_help)
  public void onContactUsClick() {
    startActivity(Utils.getEmailUSIntent());
  }

  /**
   * Runs two chained requests: the call detail first, then the account's cards only when needed.
   * Every branch ends by dismissing the progress indicator.
   */
  private void loadData(int id) {
    if (id == -1) {
      finish();
      return;
    }
    setProgress(true);
    // Asks for the detail of history entry id for the current user.
    RetrofitCenter.getTaxiService().getHistoricDetail(UserCenter.getUserId(), id).enqueue(new TaxiCallBack<HistoricDetailOutputSerializer>() {
      @Override
      public void success(HistoricDetailOutputSerializer historicDetailOutputSerializer) {
        Gson gson = new Gson();
        // Stored before the card request so that its callback and displayCallDetail can read it.
        mHistoricDetailOutputSerializer = historicDetailOutputSerializer;
        // The card list is needed only when the call refers to a credit card or an HPay card;
        // otherwise the details are shown at once.
        if (historicDetailOutputSerializer.getCreditCard() != null || historicDetailOutputSerializer.getHPayCard() != null) {
          RetrofitCenter.getTaxiService().getAccountCards(UserCenter.getUserId()).enqueue(new TaxiCallBack<ArrayList<CreditCardGetSerializer>>() {
            @Override
            public void success(ArrayList<CreditCardGetSerializer> creditCardGetSerializers) {
              // Each card is checked against the call's payment method and card ids. If several
              // cards match, the last one in the list is kept.
              for (CreditCardGetSerializer creditCardGetSerializer : creditCardGetSerializers) {
                Integer paymentMethod = mHistoricDetailOutputSerializer.getPaymentMethod();
                Integer creditCardId = mHistoricDetailOutputSerializer.getCreditCard();
                Integer hPayCardId = mHistoricDetailOutputSerializer.getHPayCard();
                // Method 2000 is matched against the credit card id, 3000 against the HPay card id
                if((Integer.valueOf(2000).equals(paymentMethod) && creditCardGetSerializer.getId().equals(creditCardId))
                || ((Integer.valueOf(3000).equals(paymentMethod) && creditCardGetSerializer.getId().equals(hPayCardId)))
                ) {
                  mCreditCardGetSerializer = creditCardGetSerializer;
                }
              }
              // Runs even when no card matched; the payment label then falls back to the generic
              // in-app text.
              displayCallDetail();
              CallHistoryInvoiceActivity.this.dismissProgress();
            }

            @Override
            public void failure(String message, Integer errorCode) {
              // A failed card lookup does not block the invoice; it is shown with the generic
              // in-app payment label.
              displayCallDetail();
              CallHistoryInvoiceActivity.this.dismissProgress();
            }
          });
        } else {
          displayCallDetail();
          CallHistoryInvoiceActivity.this.dismissProgress();
        }
      }

      @Override
      public void failure(String message, Integer errorCode) {
        // If the detail itself cannot be loaded, no views are filled and only the error dialog is
        // shown.
        CallHistoryInvoiceActivity.this.dismissProgress();
        Utils.showAlertDialog(CallHistoryInvoiceActivity.this, message);
      }
    });
  }

  /**
   * Copies the loaded record into the views. Any missing value shows the N/A text, or is hidden in
   * the few cases noted below.
   */
  private void displayCallDetail() {
    if (mHistoricDetailOutputSerializer == null) {
      return;
    }
    // Picasso downloads the route map image from the URL in the record and puts it into the map
    // view.
    Picasso.with(this).load(mHistoricDetailOutputSerializer.getMapRouteUrl()).into(mMapImageView);

    if (mHistoricDetailOutputSerializer.paymentMethod == Defines.PAYMENT_METHOD_IN_CAR) {
      mUsedPaiementMethodDetailTextView.setText(getString(R.string.history_invoice_payed_in_person));
    } else if (mHistoricDetailOutputSerializer.paymentMethod == Defines.PAYMENT_METHOD_IN_APP_CREDIT_CARD || mHistoricDetailOutputSerializer.paymentMethod == Defines.PAYMENT_METHOD_IN_APP_HPAY) {
      // For example, a matched card whose company is "A", short description "B" and last four
      // digits "1234" reads "A B **** 1234".
      if (mCreditCardGetSerializer != null) {
        mUsedPaiementMethodDetailTextView.setText(mCreditCardGetSerializer.getCompany() + " " + mCreditCardGetSerializer.getSortDescription() + " **** " + mCreditCardGetSerializer.getLastFourDigit());
      } else {
        mUsedPaiementMethodDetailTextView.setText(getString(R.string.history_invoice_payed_in_app_with_credit_card));
      }
    } else {
      mUsedPaiementMethodDetailTextView.setText(getString(R.string.general_na));
    }


    // The notice that the call was not paid by credit card is shown only for payment made in the
    // car.
    if (mHistoricDetailOutputSerializer.getPaymentMethod() == Defines.PAYMENT_METHOD_IN_CAR) {
      mNotPaiedWithCreditCardTextView.setVisibility(View.VISIBLE);
    } else {
      mNotPaiedWithCreditCardTextView.setVisibility(View.GONE);
    }

    // The origin block is hidden when the record has no origin, instead of showing N/A.
    if (mHistoricDetailOutputSerializer.getOrigin() != null) {
      mOriginLayout.setVisibility(View.VISIBLE);
      mOriginTextView.setText(mHistoricDetailOutputSerializer.getOrigin().getDisplayAddress());
    } else {
      mOriginLayout.setVisibility(View.GONE);
    }

    if (mHistoricDetailOutputSerializer.getDestination() != null) {
      mDestinationLayout.setVisibility(View.VISIBLE);
      mDestinationTextView.setText(mHistoricDetailOutputSerializer.getDestination().getDisplayAddress());
    } else {
      mDestinationLayout.setVisibility(View.GONE);
    }

    // Amounts use "%.2f $" with the device locale, so 12.5 becomes "12.50 $" in an English locale
    // and "12,50 $" in a French one.
    if (mHistoricDetailOutputSerializer.getInvoice() != null) {
      if (mHistoricDetailOutputSerializer.getInvoice().getTotal() != null) {
        mTotalTextView.setText(String.format(Locale.getDefault(), "%.2f $", mHistoricDetailOutputSerializer.getInvoice().getTotal()));
        mTotalPaymentItemView.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", mHistoricDetailOutputSerializer.getInvoice().getTotal()));
      } else {
        mTotalTextView.setText(getString(R.string.general_na));
        mTotalPaymentItemView.setTextViewDescription(getString(R.string.general_na));
      }

      if (mHistoricDetailOutputSerializer.getInvoice().getTaximeter() != null) {
        mTaximeterPaymentItemView.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", mHistoricDetailOutputSerializer.getInvoice().getTaximeter()));
      } else {
        mTaximeterPaymentItemView.setTextViewDescription(getString(R.string.general_na));
      }

      if (mHistoricDetailOutputSerializer.getInvoice().getAdministrationFee() != null) {
        mAdminFeeItemView.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", mHistoricDetailOutputSerializer.getInvoice().getAdministrationFee()));
      } else {
        // A missing administration fee is written as 0.00 but the row is made INVISIBLE, so it
        // still takes its space in the layout.
        mAdminFeeItemView.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", 0.0f));
        mAdminFeeItemView.setVisibility(View.INVISIBLE);
      }

      if (mHistoricDetailOutputSerializer.getInvoice().getTip() != null) {
        mTipsPaymentItemView.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", mHistoricDetailOutputSerializer.getInvoice().getTip()));
      } else {
        mTipsPaymentItemView.setTextViewDescription(getString(R.string.general_na));
      }

      if (mHistoricDetailOutputSerializer.getInvoice().getRebate() != null) {
        mDiscountPaymentItemView.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", mHistoricDetailOutputSerializer.getInvoice().getRebate()));
      } else {
        // A missing discount is shown as 0.00 rather than N/A, unlike the tip and tax rows.
        mDiscountPaymentItemView.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", 0.0f));
      }

      if (mHistoricDetailOutputSerializer.getInvoice().getGst() != null) {
        mTpsPaymentItemView.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", mHistoricDetailOutputSerializer.getInvoice().getGst()));
      } else {
        mTpsPaymentItemView.setTextViewDescription(getString(R.string.general_na));
      }

      if (mHistoricDetailOutputSerializer.getInvoice().getHst() != null) {
        mTvqPaymentItemView.setTextViewDescription(String.format(Locale.getDefault(), "%.2f $", mHistoricDetailOutputSerializer.getInvoice().getHst()));
      } else {
        mTvqPaymentItemView.setTextViewDescription(getString(R.string.general_na));
      }

    } else {
      mTotalTextView.setText(getString(R.string.general_na));
      mTotalPaymentItemView.setTextViewDescription(getString(R.string.general_na));
      mTaximeterPaymentItemView.setTextViewDescription(getString(R.string.general_na));
      mTipsPaymentItemView.setTextViewDescription(getString(R.string.general_na));
      mDiscountPaymentItemView.setTextViewDescription(getString(R.string.general_na));
      mTpsPaymentItemView.setTextViewDescription(getString(R.string.general_na));
      mTvqPaymentItemView.setTextViewDescription(getString(R.string.general_na));
    }

    if (mHistoricDetailOutputSerializer.getProvider() != null && mHistoricDetailOutputSerializer.getProvider().getAddress() != null) {
      AddressSerializer strsAddresseGetSerializer = mHistoricDetailOutputSerializer.getProvider().getAddress();
      // Builds three lines: provider name, then "civic number, street", then "city, QC, postal
      // code". The province is always the literal QC.
      mServiceProviderDetailView.setsubtitleText(mHistoricDetailOutputSerializer.getProvider().getName() + "\n" + strsAddresseGetSerializer.getCivicNumber() + ", " + strsAddresseGetSerializer.getStreetName() + "\n" + strsAddresseGetSerializer.getCity() + ", QC, " + strsAddresseGetSerializer.getPostalCode());
    } else {
      mServiceProviderDetailView.setsubtitleText(getString(R.string.general_na));
    }

    if (mHistoricDetailOutputSerializer.getId() != null) {
      // Adds the record id to the screen title, for example "<title> #42", and shows the same id
      // as the bill number.
      setTitleText(getString(R.string.history_invoice_title) + " #" + mHistoricDetailOutputSerializer.getId());
      mBillNumberDetailView.setsubtitleText(mHistoricDetailOutputSerializer.getId());
    } else {
      mBillNumberDetailView.setsubtitleText(getString(R.string.general_na));
    }

    // The creation date is formatted with the pattern "d MMMM yyyy - HH'h'mm": day without
    // padding, full month name, year, 24-hour hour, a literal h, then minutes. A null result falls
    // back to N/A in both date views.
    if (Utils.dateToString(mHistoricDetailOutputSerializer.getCreated(),"d MMMM yyyy - HH'h'mm") != null) {
      mDateDetailView.setsubtitleText(Utils.dateToString(mHistoricDetailOutputSerializer.getCreated(),"d MMMM yyyy - HH'h'mm"));
      mDateTextView.setText(getString(R.string.history_invoice_date) + " " + Utils.dateToString(mHistoricDetailOutputSerializer.getCreated(),"d MMMM yyyy - HH'h'mm"));
    } else {
      mDateDetailView.setsubtitleText(getString(R.string.general_na));
      mDateTextView.setText(getString(R.string.general_na));
    }

    if (mHistoricDetailOutputSerializer.getInvoice() != null) {
      // These rows show the tax registration numbers from the invoice, not the tax amounts.
      if (mHistoricDetailOutputSerializer.getInvoice().getGst_number() != null) {
        mTpsDetailView.setsubtitleText(mHistoricDetailOutputSerializer.getInvoice().getGst_number());
      } else {
        mTpsDetailView.setsubtitleText(getString(R.string.general_na));
      }

      if (mHistoricDetailOutputSerializer.getInvoice().getHst_number() != null) {
        mTvqDetailView.setsubtitleText(mHistoricDetailOutputSerializer.getInvoice().getHst_number());
      } else {
        mTvqDetailView.setsubtitleText(getString(R.string.general_na));
      }
    } else {
      mTpsDetailView.setsubtitleText(getString(R.string.general_na));
      mTvqDetailView.setsubtitleText(getString(R.string.general_na));
    }

    if (mHistoricDetailOutputSerializer.getDriver() != null) {
      // The driver row needs the driver name, the car and its taxi number all present; it then
      // reads "name" and "# taxi number" on two lines.
      if (mHistoricDetailOutputSerializer.getDriver().getName() != null && mHistoricDetailOutputSerializer.getCar() != null && mHistoricDetailOutputSerializer.getCar().getTaxiNumber() != null) {
        mDriverDetailView.setsubtitleText(mHistoricDetailOutputSerializer.getDriver().getName() + "\n# " + mHistoricDetailOutputSerializer.getCar().getTaxiNumber());
      } else {
        mDriverDetailView.setsubtitleText(getString(R.string.general_na));
      }
    } else {
      mTpsDetailView.setsubtitleText(getString(R.string.general_na));
      mTvqDetailView.setsubtitleText(getString(R.string.general_na));
      mDriverDetailView.setsubtitleText(getString(R.string.general_na));
    }
  }

  /**
   * Lets the whole scroll view act as the handle for dragging the sliding panel.
   */
  private void setDragView() {
    slidingUpPanelLayout.setDragView(scrollView);
  }

  /**
   * Tells the sliding panel which inner view scrolls, so scrolling the content and dragging the
   * panel can be told apart.
   */
  private void setScrollView() {
    slidingUpPanelLayout.setScrollableView(scrollView);
  }
}
