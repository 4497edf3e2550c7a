/*
 * Lets the user type a coupon code and post it to the server for the current user, optionally
 * prefilled from a coupon fetched from the server. onCreate binds views, sets up the toolbar and
 * buttons, then calls loadDiscount if the intent carries EXTRA_COUPON_ID. The confirm button calls
 * addDiscount, which closes the screen on success or shows the server's message on failure. Both
 * requests set the inherited progress state with setProgress and clear it with dismissProgress.
 */
package ca.jalvilia.taxicoop.controler.account.coupons;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.account.discount.DiscountSerializer;

public class CouponActivity extends TaxiBaseActivity {

    private final String TAG = "CouponActivity";

    /**
     * Intent extra key read in onCreate; its string value is sent to getDiscountWithCode.
     */
    public static final String EXTRA_COUPON_ID = "EXTRA_COUPON_ID";

    @BindView(R.id.edittext_add_coupon_activity_number)
    EditText mNumberEditText;

    @BindView(R.id.button_add_coupon_activity_aboard)
    TaxiButton mAboardButton;

    @BindView(R.id.button_add_coupon_activity_confirm)
    TaxiButton mConfirmButton;

    @BindView(R.id.textview_add_coupon_activity_description)
    TextView descriptionTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // Must follow setContentView so the @BindView fields find their views; setButtonListener
        // below uses them.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        setTitleText(getString(R.string.general_my_coupons));

        setButtonListener();

        Bundle bundle = getIntent().getExtras();
        // Without the extra the screen opens empty for manual entry; a key holding null is caught
        // again in loadDiscount.
        if (bundle != null && bundle.containsKey(EXTRA_COUPON_ID)) {
            String couponId = bundle.getString(EXTRA_COUPON_ID);
            loadDiscount(couponId);
        }
    }

    private void setButtonListener() {
        mAboardButton.setCustomButtonOnClickListener(() -> {
            onBackPressed();
        });

        mConfirmButton.setCustomButtonOnClickListener(() -> {
            addDiscount();
        });
    }

    private void loadDiscount(String couponId) {
        if (couponId == null) {
            return;
        }

        // Both callbacks clear progress, and a failed fetch shows no message and leaves the fields
        // as they were.
        setProgress(true);
        RetrofitCenter.getTaxiService().getDiscountWithCode(couponId).enqueue(new TaxiCallBack<DiscountSerializer>() {
            @Override
            public void success(DiscountSerializer discount) {
                if (discount != null) {
                    mNumberEditText.setText(discount.getCode());
                    descriptionTextView.setText(discount.getDescription());
                }

                dismissProgress();
            }

            @Override
            public void failure(String message, Integer code) {
                dismissProgress();
            }
        });
    }

    private void addDiscount() {
        // Ignores taps while a request is in flight, so repeated confirms do not post the code
        // twice.
        if (mIsProgress) {
            return;
        }

        setProgress(true);

        TaxiApi.CouponCode couponCode = new TaxiApi.CouponCode();
        // Sent as typed with no trimming; an empty field still posts an empty code.
        couponCode.code = mNumberEditText.getText().toString();

        RetrofitCenter.getTaxiService().postCoupon(UserCenter.getUserId(), couponCode).enqueue(new TaxiCallBack<AccountGetSerializer>() {
            @Override
            public void success(AccountGetSerializer account) {
                // The returned account is not used here; when opened from CouponsListActivity,
                // that screen refetches the account in onResume after this one closes.
                dismissProgress();
                onBackPressed();
            }

            @Override
            public void failure(String message, Integer code) {
                dismissProgress();
                Utils.showAlertDialog(CouponActivity.this, message);
            }
        });

    }




}
