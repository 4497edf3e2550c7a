/*
 * Shows the user's coupons in a list ending with an add-discount row, and can hand a chosen coupon
 * back to the caller. Each onResume refetches the account and replaces mDiscount with its coupons,
 * so coupons added in CouponActivity appear on return. MyCouponsAdapter reads the activity's
 * mDiscount directly: positions below its size are coupon rows and the last position is the
 * footer. Deleting a coupon replaces mDiscount with the server's updated list; when
 * EXTRA_COUPON_MODE is 2, tapping a coupon that has not expired finishes the screen with it as the
 * result.
 */
package ca.jalvilia.taxicoop.controler.account.coupons;

import android.content.Intent;
import android.content.res.ColorStateList;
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
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.account.discount.DiscountSerializer;

import java.util.ArrayList;

import org.parceler.Parcels;

import timber.log.Timber;

public class CouponsListActivity extends TaxiBaseActivity {

    private final String TAG = "CouponsListActivity";

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private AccountGetSerializer mAccount;
    private ArrayList<DiscountSerializer> mDiscount;
    private MyCouponsAdapter mAdapter;

    /**
     * Set from EXTRA_COUPON_MODE in onCreate; only the value 2 changes behavior, by adding a tap
     * listener on each coupon row.
     */
    private int mSelectionMode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_view);
        ButterKnife.bind(this);

        if(getIntent().hasExtra("EXTRA_COUPON_MODE")){
            mSelectionMode = getIntent().getIntExtra("EXTRA_COUPON_MODE",1);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        setTitleText(getString(R.string.general_my_coupons));

        // The adapter constructor sets mDiscount to an empty list, so until the account arrives
        // only the footer is shown.
        mAdapter = new MyCouponsAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to this screen, including after CouponActivity closes, so the list
        // includes coupons added there.
        getAccount();
    }

    private void getAccount() {
        setProgress(true);
        RetrofitCenter.getTaxiService().getAccount(UserCenter.getUserId()).enqueue(new TaxiCallBack<AccountGetSerializer>() {
            @Override
            public void success(AccountGetSerializer serializer) {
                mAccount = serializer;
                // The adapter reads mDiscount on every call, so replacing the reference and then
                // notifying is enough to show the new list.
                mDiscount = mAccount.getCoupons();
                dismissProgress();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void failure(String message, Integer code) {
                Utils.showAlertDialog(CouponsListActivity.this, message);
                dismissProgress();
                // Redraws with whatever list was last loaded, the empty one if nothing loaded yet.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Inner class with no data of its own: it reads and writes the activity's mDiscount, mAccount
     * and progress state.
     */
    public class MyCouponsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_MY_COUPONS = 1;
        private static final int TYPE_SECTION_FOOTER_ADD_COUPONS = 2;

        MyCouponsAdapter() {
            mDiscount = new ArrayList<DiscountSerializer>();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any other view type gets a coupon row.
            if (viewType == TYPE_SECTION_FOOTER_ADD_COUPONS) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_add_button, parent, false);
                return new SectionFooterViewHolder(itemView);
            } else {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_coupon_item, parent, false);
                return new ContentViewHolder(itemView);
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // Footer holders are skipped because their text and click listener are set once in
            // their constructor.
            if (holder instanceof ContentViewHolder) {
                ((ContentViewHolder) holder).onBind(mDiscount.get(position));
            }
        }

        @Override
        public int getItemCount() {
            // The extra item is the footer: with three coupons there are four items and position 3
            // is the footer.
            return mDiscount.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < mDiscount.size()) {
                return TYPE_MY_COUPONS;
            }
            return TYPE_SECTION_FOOTER_ADD_COUPONS;
        }

        class ContentViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.textview_coupon_item_amount)
            TextView mCouponAmountTextView;

            @BindView(R.id.textview_coupon_item_title)
            TextView mCouponTitleTextView;

            @BindView(R.id.textview_coupon_item_description)
            TextView mCouponDescriptionTextView;

            @BindView(R.id.imageview_coupon_item_view_delete)
            ImageView mDeleteImageView;

            /**
             * Original text colors, captured before any recoloring, so a recycled holder that
             * showed an expired coupon can be restored.
             */
            private ColorStateList mDefaultAmountColors;
            private ColorStateList mDefaultTitleColors;
            private ColorStateList mDefaultDescriptionColors;


            ContentViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                mDefaultAmountColors = mCouponAmountTextView.getTextColors();
                mDefaultTitleColors = mCouponTitleTextView.getTextColors();
                mDefaultDescriptionColors = mCouponDescriptionTextView.getTextColors();
            }

            void onBind(DiscountSerializer discount) {
                // The int cast truncates, so an amount of 12.75 shows as 12; a type matching
                // neither case below shows the bare number.
                String amount = String.valueOf((int)discount.getAmount());
                // 1000: fixed amount, 2000: percentage
                switch (discount.getType()) {
                    case Defines.DISCOUNT_TYPE_DOLLAR:
                        amount = amount+"$";
                        break;
                    case Defines.DISCOUNT_TYPE_PERCENTAGE:
                        amount =amount+"%";
                        break;
                }
                mCouponAmountTextView.setText(amount);
                mCouponTitleTextView.setText(discount.getTitle());
                mCouponDescriptionTextView.setText(discount.getDescription());
                // The else branch matters for recycled holders: without it a row reused from an
                // expired coupon would stay gray.
                if (discount.getExpired()) {
                    mCouponAmountTextView.setTextColor(getResources().getColor(R.color.light_gray_text));
                    mCouponTitleTextView.setTextColor(getResources().getColor(R.color.light_gray_text));
                    mCouponDescriptionTextView.setTextColor(getResources().getColor(R.color.light_gray_text));
                } else {
                    mCouponAmountTextView.setTextColor(mDefaultAmountColors);
                    mCouponTitleTextView.setTextColor(mDefaultTitleColors);
                    mCouponDescriptionTextView.setTextColor(mDefaultDescriptionColors);
                }
                // Set again on every bind so the listener captures the coupon now shown, not the
                // one the holder first displayed.
                mDeleteImageView.setOnClickListener((View v) -> {

                    // Uses the activity's progress flag, so a delete is ignored while any other
                    // request is running.
                    if(mIsProgress) return;

                    setProgress(true);

                    Timber.tag(TAG).d("UserId : " + UserCenter.getUserId());
                    Timber.tag(TAG).d("DiscountId : " + discount.getId());

                    RetrofitCenter.getTaxiService().deleteCoupon(UserCenter.getUserId(), discount.getId()).enqueue(new TaxiCallBack<AccountGetSerializer>() {
                        @Override
                        public void success(AccountGetSerializer serializer) {
                            // The server returns the whole account, so the list is replaced from
                            // its coupons rather than one row being removed locally.
                            mAccount = serializer;
                            mDiscount = mAccount.getCoupons();
                            dismissProgress();
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void failure(String message, Integer code) {
                            Utils.showAlertDialog(CouponsListActivity.this, message);
                            dismissProgress();
                            mAdapter.notifyDataSetChanged();
                        }
                    });


                });
                // In any other mode rows get no click listener here, and only the delete icon
                // reacts to taps.
                if(mSelectionMode == 2){
                    itemView.setOnClickListener((View v) -> {
                        if(discount.getExpired()){
                            // do not allow ride with expired coupon
                            Utils.showAlertDialog(CouponsListActivity.this,getString(R.string.discount_expired));
                        }else {
                            Intent intent = new Intent();
                            // Wrapped with Parceler so the coupon can travel in the result intent
                            // under EXTRA_COUPON_SELECTED.
                            intent.putExtra("EXTRA_COUPON_SELECTED", Parcels.wrap(DiscountSerializer.class, discount));

                            // Finishing right after setResult hands RESULT_OK and this intent to
                            // the activity that started this one for a result.
                            setResult(RESULT_OK, intent);
                            finish();
                        }



                    });
                }

            }
        }

        class SectionFooterViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.textview_add_button_view_text)
            TextView mTextView;

            SectionFooterViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);

                // Text and click action do not depend on position, so they are set once here
                // instead of on each bind.
                mTextView.setText(itemView.getContext().getString(R.string.general_add_discount));
                itemView.setOnClickListener((View v) -> {
                    // Started without EXTRA_COUPON_ID, so CouponActivity opens with an empty code
                    // field.
                    Intent intent = new Intent(CouponsListActivity.this, CouponActivity.class);
                    startActivity(intent);
                });
            }
        }
    }
}
