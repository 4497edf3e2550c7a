/*
 * Lists the current user's saved payment cards and, depending on how it was started, either opens
 * a tapped card for viewing or returns the chosen card to the caller. Every onResume shows
 * progress and fetches the account; when that succeeds it starts the card fetch and may switch the
 * adapter into a layout with a pay-the-driver header row. The adapter builds its rows from the
 * activity's mCreditCards field, its own mode and an expansion flag that the add-card footer
 * toggles, revealing two rows that launch the credit card and HPay card screens.
 */
package ca.jalvilia.taxicoop.controler.account.creditCard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.Defines;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.account.hpay.HPayCardActivity;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.account.PaymentMethodSerializer;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.parceler.Parcels;

public class CreditCardsListActivity extends TaxiBaseActivity {


    /**
     * Intent key under which a tapped card is passed, wrapped with Parcels, to CreditCardActivity
     * when not in selection mode.
     */
    public static String EXTRA_CREDIT_CARD = "EXTRA_CREDIT_CARD";
    private final String TAG = CreditCardsListActivity.class.getSimpleName();
    /**
     * MODE_SELECTION and MODE_OPEN_CARD share the cards-first row layout, while
     * MODE_SELECTION_DISPLAY_PAY_IN_CAR adds a header row at position 0; only the adapter's copy
     * of the mode decides the layout, and selectionMode decides what a card tap does.
     */
    private final int MODE_SELECTION = 0;
    private final int MODE_OPEN_CARD = 1;
    private final int MODE_SELECTION_DISPLAY_PAY_IN_CAR = 2;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Shared with the adapter, which reads this field on every count, type and bind call; getCards
     * replaces the whole list on success.
     */
    private ArrayList<CreditCardGetSerializer> mCreditCards;
    private MyCreditCardAdapter mAdapter;
    private boolean isAccountLoaded = false;
    private boolean isCardLoaded = false;
    /**
     * Fixed in onCreate to MODE_SELECTION if the intent has PAYMENT_CARD_CHOICE, otherwise
     * MODE_OPEN_CARD; it never takes the pay-in-car value, which is kept only in the adapter.
     */
    private int selectionMode = MODE_OPEN_CARD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_view);
        ButterKnife.bind(this);

        // Only the presence of the extra matters; its value is not read here.
        if (getIntent().hasExtra("PAYMENT_CARD_CHOICE")) {
            selectionMode = MODE_SELECTION;
        }

        //Setup toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        setTitleText(getString(R.string.general_my_cards));

        mCreditCards = new ArrayList<>();

        // The adapter's constructor assigns another empty list to mCreditCards, so the list shown
        // stays empty until getCards succeeds.
        mAdapter = new MyCreditCardAdapter();
        mAdapter.setMode(selectionMode);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The lists are fetched again each time this screen returns to the foreground, for example
     * after the add-card screens close.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setProgress(true);
        getAccount();
    }

    /**
     * The account is fetched first and the card request is started only from its success callback,
     * so a failed account call shows the error message and leaves the card list as it was.
     */
    private void getAccount() {
        RetrofitCenter.getTaxiService().getAccount(UserCenter.getUserId()).enqueue(new TaxiCallBack<AccountGetSerializer>() {
            @Override
            public void success(AccountGetSerializer account) {
                //load credit cards
                getCards();

                // The pay-in-car layout is used only in selection mode and only if some payment
                // method of the account has type PAYMENT_METHOD_IN_CAR; duplicate matches just set
                // the same mode again.
                if (selectionMode == MODE_SELECTION) {
                    //if payment in car is here, set the mode
                    for (PaymentMethodSerializer paymentMethod : account.getPaymentMethod()) {
                        if (paymentMethod.getType() == Defines.PAYMENT_METHOD_IN_CAR) {
                            mAdapter.setMode(MODE_SELECTION_DISPLAY_PAY_IN_CAR);
                        }
                    }
                }

                // setMode does not refresh the list by itself; the notifyDataSetChanged call here
                // makes the new row count and types take effect.
                isAccountLoaded = true;
                dismissProgress();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void failure(String message, Integer errorCode) {
                Utils.showAlertDialog(CreditCardsListActivity.this, message);
                isAccountLoaded = true;
                dismissProgress();
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Each response, success or failure, dismisses progress and refreshes the adapter; on failure
     * the previous list is kept.
     */
    private void getCards() {
        RetrofitCenter.getTaxiService().getAccountCards(UserCenter.getUserId()).enqueue(new TaxiCallBack<ArrayList<CreditCardGetSerializer>>() {
            @Override
            public void success(ArrayList<CreditCardGetSerializer> cards) {
                mCreditCards = cards;
                isCardLoaded = true;
                dismissProgress();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void failure(String message, Integer errorCode) {
                Utils.showAlertDialog(CreditCardsListActivity.this, message);
                isCardLoaded = true;
                dismissProgress();
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Row positions are derived from the card count, the mode and cardChoiceExpanded; getItemCount
     * and getItemViewType must agree on that layout, and onBindViewHolder must use the same
     * position offset.
     */
    public class MyCreditCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_MY_CARDS = 1;
        private static final int TYPE_SECTION_FOOTER_ADD_CARD = 2;
        private static final int TYPE_SECTION_HEADER_PAYMENT_IN_CAR = 3;
        private static final int TYPE_SECTION_CHOSE_CREDIT_CARD = 4;
        private static final int TYPE_SECTION_CHOSE_HPAY_CARD = 5;
        /**
         * Toggled by the add-card footer; when true, two extra rows, add credit card and add HPay
         * card, follow the footer.
         */
        private boolean cardChoiceExpanded = false;

        private int mMode;

        public MyCreditCardAdapter() {
            super();
            mCreditCards = new ArrayList<>();
        }

        public void setMode(int mMode) {
            this.mMode = mMode;
        }

        /**
         * Any view type not matched here, including TYPE_MY_CARDS, gets a card row.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_SECTION_HEADER_PAYMENT_IN_CAR) {

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_textfield_with_image, parent, false);
                return new HeaderViewHolder(view);

            } else if (viewType == TYPE_SECTION_FOOTER_ADD_CARD) {

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_add_button, parent, false);
                return new SectionAddCardButtonViewHolder(view);
            } else if (viewType == TYPE_SECTION_CHOSE_CREDIT_CARD) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_add_credit_card_button, parent, false);
                return new SectionChoseCreditCardViewHolder(view);
            } else if (viewType == TYPE_SECTION_CHOSE_HPAY_CARD) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_add_hpay_card_button, parent, false);
                return new SectionChoseHPayCardViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_credit_card_arrow, parent, false);
                return new CardViewHolder(view);
            }
        }

        /**
         * Only card rows need binding; header, footer and choice rows set up their content and
         * listeners once in their constructors.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (mMode == MODE_SELECTION_DISPLAY_PAY_IN_CAR) {

                if (holder instanceof CardViewHolder)
                    ((CardViewHolder) holder).onBind(mCreditCards.get(position - 1));//-1 cause position 0 is taken by the label payment in car

            } else {

                if (holder instanceof CardViewHolder)
                    ((CardViewHolder) holder).onBind(mCreditCards.get(position));

            }

        }

        /**
         * With 3 cards, the pay-in-car mode gives 3 + 2 = 5 rows (header, cards, footer), or 7
         * when expanded; the other modes give 3 + 1 = 4, or 6 when expanded.
         */
        @Override
        public int getItemCount() {

            if (mMode == MODE_SELECTION_DISPLAY_PAY_IN_CAR) {
                return mCreditCards.size() + 2 + (cardChoiceExpanded ? 2 : 0);
            }

            return mCreditCards.size() + 1 + (cardChoiceExpanded ? 2 : 0);
        }

        @Override
        public int getItemViewType(int position) {

            if (mMode == MODE_SELECTION_DISPLAY_PAY_IN_CAR) {

                if (position == 0)
                    return TYPE_SECTION_HEADER_PAYMENT_IN_CAR;
                else {

                    // With 3 cards: positions 1 to 3 are cards, 4 is the add-card footer, 5 the
                    // credit card choice and 6 the HPay choice; positions 5 and 6 exist only while
                    // expanded, since getItemCount limits the range.
                    if (position < mCreditCards.size() + 1)
                        return TYPE_MY_CARDS;
                    else if (position == mCreditCards.size() + 1)
                        return TYPE_SECTION_FOOTER_ADD_CARD;
                    else if (position == mCreditCards.size() + 2)
                        return TYPE_SECTION_CHOSE_CREDIT_CARD;
                    else return TYPE_SECTION_CHOSE_HPAY_CARD;
                }
            } else {

                // Same layout without the header: with 3 cards, 0 to 2 are cards, 3 is the footer,
                // 4 and 5 the two choice rows; with no cards, position 0 is the footer.
                if (position < mCreditCards.size())
                    return TYPE_MY_CARDS;
                else if (position == mCreditCards.size())
                    return TYPE_SECTION_FOOTER_ADD_CARD;
                else if (position == mCreditCards.size() + 1)
                    return TYPE_SECTION_CHOSE_CREDIT_CARD;
                else return TYPE_SECTION_CHOSE_HPAY_CARD;
            }


        }

        /**
         * Row shown at position 0 in pay-in-car mode; its text, icon and click listener are set
         * once here, since onBindViewHolder does not touch it.
         */
        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.textview_textfield_with_image)
            TextView textview;
            @BindView(R.id.imageview_textfield_with_image)
            ImageView mImageView;
            @BindView(R.id.view_textfield_with_image_view_separator)
            View mSeparator;

            public HeaderViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);

                textview.setText(getString(R.string.payment_driver));
                Picasso.with(getApplicationContext()).load(R.drawable.icone_paiement_main_propre).into(mImageView);
                mSeparator.setVisibility(View.VISIBLE);


                // Tapping it ends this screen with RESULT_OK and a PAYMENT_TO_DRIVER extra, so the
                // result carries no PAYMENT_CARD_CHOICE card.
                itemView.setOnClickListener(view -> {

                    //go back to payment in car
                    Intent intent = new Intent();
                    intent.putExtra("PAYMENT_TO_DRIVER", "PAYMENT_TO_DRIVER");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });

            }
        }

        public class SectionAddCardButtonViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.add_icon_img_view)
            ImageView addIconeImgView;

            public SectionAddCardButtonViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

                // Each tap flips the expansion, switches the icon between minus and add, and
                // refreshes the whole list so getItemCount adds or removes the two choice rows.
                view.setOnClickListener(view1 -> {
                    //on expand les choix pour les cartes
                    cardChoiceExpanded = !cardChoiceExpanded;

                    addIconeImgView.setImageResource(cardChoiceExpanded? R.drawable.icon_minus : R.drawable.icone_ajouter);

                    mAdapter.notifyDataSetChanged();
                });
            }
        }

        public class SectionChoseCreditCardViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.choose_add_credit_card)
            View addCreditCardView;
            public SectionChoseCreditCardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                // Opens CreditCardActivity with the current card count, read at tap time rather
                // than when the row was created.
                addCreditCardView.setOnClickListener(view1 -> {
                    Intent intent = new Intent(CreditCardsListActivity.this, CreditCardActivity.class);
                    intent.putExtra("EXTRA_NUMBER_OF_CREDIT_CARD", mCreditCards.size());
                    startActivity(intent);
                });
            }
        }

        public class SectionChoseHPayCardViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.choose_add_hpay_card)
            View addHPayCardView;
            public SectionChoseHPayCardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                addHPayCardView.setOnClickListener(view1 -> {
                    Intent intent = new Intent(CreditCardsListActivity.this, HPayCardActivity.class);
                    intent.putExtra("EXTRA_NUMBER_OF_CREDIT_CARD", mCreditCards.size());
                    startActivity(intent);
                });
            }
        }

        public class CardViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.imageview_credit_card_arrow_view_card_compagny)
            ImageView mImageCreditCard;

            @BindView(R.id.textview_credit_card_arrow_view_description)
            TextView mTextViewCardDescription;

            @BindView(R.id.textview_credit_card_arrow_view_card_number)
            TextView mTextviewCreditCardNumber;

            @BindView(R.id.imageview_credit_card_arrow_view_selected)
            ImageView mImageviewArrow;

            public CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Rebinds a possibly recycled row for one card, so every property that differs between
             * cards, such as the logo, the colours and the click listener, is set on each call.
             */
            public void onBind(final CreditCardGetSerializer creditCard) {

                mTextViewCardDescription.setText(creditCard.getSortDescription());
                mTextviewCreditCardNumber.setText("**** " + creditCard.getLastFourDigit());
                // The arrow is hidden only in selection mode, where tapping returns the card
                // instead of opening it.
                if (selectionMode == MODE_SELECTION)
                    mImageviewArrow.setVisibility(View.GONE);

                // -1 means there is no logo resource; the image view is then cleared.
                if (creditCard.getCompanyLogo() != -1)
                    mImageCreditCard.setImageResource(creditCard.getCompanyLogo());
                else
                    mImageCreditCard.setImageDrawable(null);


                // A new listener replaces the old one on each bind, so the lambda captures the
                // card this row currently shows.
                if (selectionMode == MODE_SELECTION) {
                    itemView.setOnClickListener(view -> {
                        Intent intent = new Intent();
                        // The card is sent back under PAYMENT_CARD_CHOICE, the same key that put
                        // the activity into selection mode.
                        intent.putExtra("PAYMENT_CARD_CHOICE", Parcels.wrap(CreditCardGetSerializer.class, creditCard));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    });
                } else {
                    itemView.setOnClickListener(view -> {
                        Intent intent = new Intent(CreditCardsListActivity.this, CreditCardActivity.class);
                        intent.putExtra(EXTRA_CREDIT_CARD, Parcels.wrap(CreditCardGetSerializer.class, creditCard));
                        startActivity(intent);
                    });
                }


                // The default card is drawn in the primary colour and the others in gray; both
                // branches set the colour because rows are reused.
                if (creditCard.getDefaultCard()) {
                    mTextViewCardDescription.setTextColor(getResources().getColor(R.color.colorPrimary));
                    mTextviewCreditCardNumber.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    mTextViewCardDescription.setTextColor(getResources().getColor(R.color.gray));
                    mTextviewCreditCardNumber.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        }
    }
}
