/*
 * Lets the user register a card by number and PIN, posting it for the current user and closing the
 * screen on success. onCreate binds the views, sets up the toolbar, pre-checks the default-card
 * box, then installs validation and the button handlers. Validation must exist before postHPayCard
 * can run. The card number field reformats itself into space-separated groups of four as the user
 * types. A successful post, the back key and the cancel button all set the UserCenter add-card
 * flag to true.
 */
package ca.jalvilia.taxicoop.controler.account.hpay;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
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
import ca.jalvilia.taxicoop.controler.subviews.CheckboxLabelView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;
import ca.jalvilia.taxicoop.model.account.hpay.HPayCardSerializer;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.gson.JsonObject;

import retrofit2.Call;
import timber.log.Timber;

public class HPayCardActivity extends TaxiBaseActivity {

    @BindView(R.id.button_hpay_card_confirm)
    TaxiButton mConfirmButton;
    @BindView(R.id.textfield_hpay_card_number)
    TaxiTextfieldHintOnly mCardNumberLabel;
    @BindView(R.id.textfield_hpay_card_pin)
    TaxiTextfieldHintOnly pinLabel;
    @BindView(R.id.button_hpay_card_cancel)
    TaxiButton mCancelButton;
    @BindView(R.id.checkboxview_hpay_card_is_default)
    CheckboxLabelView mDefaultCardCheckbox;
    @BindView(R.id.textfield_hpay_card_title)
    TextView mCreateAccountTextView;
    @BindView(R.id.hpay_card_play_store_link_btn)
    ImageView hpayPlayStoreLinkButton;

    private AwesomeValidation mAwesomeValidation;
    private final int MODE_ADD_CARD = 5;
    private static final String TAG = "HPayCardActivity";

    private HPayCardSerializer hPayCardSerializer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_hpay_card);
        ButterKnife.bind(this);
        mDefaultCardCheckbox.setTextGravityLeft();

        // A missing extra defaults to 0. The count is one more than the extra (an extra of 2 gives
        // 3) and is only logged here.
        int mod = getIntent().getIntExtra("EXTRA_NUMBER_OF_CREDIT_CARD", 0);
        int numberOfCreditCard = 0 + mod + 1;

        Timber.tag(TAG).d("EXTRA_NUMBER_OF_CREDIT_CARD : %s", numberOfCreditCard);


        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        setTitleText(getString(R.string.general_hpay_card));

        // The box starts checked, so the request marks the card as default unless the user
        // unchecks it.
        mDefaultCardCheckbox.setCheckBox(true);

        setAwesomeValidation();
        setButtonClick();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // The cancel button also routes here, so both exits set the flag before the activity
        // closes.
        UserCenter.setIsAddCreditCardDisplayed(true);
        super.onBackPressed();
    }

    private void setAwesomeValidation() {
        mAwesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        // The pattern rejects an empty or whitespace-only card number; any other text passes.
        mAwesomeValidation.addValidation(mCardNumberLabel.getEditText(), "^(?!\\s*$).+", getString(R.string.validation_credit_card));
        mCardNumberLabel.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Edits made inside this method call it again. Each insert or delete moves the length
            // off a multiple of five, so the recursion stops after one extra pass.
            @Override
            public void afterTextChanged(Editable editable) {

                // remove a trailing space sitting at a group boundary
                if (editable.length() > 0 && ((editable.length() % 5) == 0)) {
                    // First step: when the text ends in a space at length 5, 10 or 15, the
                    // dangling separator is removed. For example, backspacing "1234 5" gives "1234
                    // ", which becomes "1234".
                    final char c = editable.charAt(editable.length() - 1);
                    if (' ' == c) {
                        editable.delete(editable.length() - 1, editable.length());
                    }
                }

                // add white space to editable area
                if (editable.length() > 0 && ((editable.length() % 5) == 0)) {
                    // Second step: a digit landing at length 5, 10 or 15 means a group of four has
                    // just filled, so a space goes before it; "12345" becomes "1234 5". The split
                    // check stops after three separators, so adding a digit to "1234 5678 9012
                    // 3456" (length 20, four pieces) inserts no fourth space.
                    char c = editable.charAt(editable.length() - 1);
                    // Only if its a digit where there should be a space we insert a space
                    if (Character.isDigit(c) && TextUtils.split(editable.toString(), String.valueOf(' ')).length <= 3) {
                        editable.insert(editable.length() - 1, String.valueOf(' '));
                    }
                }
            }
        });
    }

    private void setButtonClick() {
        mConfirmButton.setCustomButtonOnClickListener(this::postHPayCard);
        mCancelButton.setCustomButtonOnClickListener(this::onBackPressed);
        hpayPlayStoreLinkButton.setOnClickListener(v -> {
            try {
                // Tries the store app's scheme first. If no app handles it, startActivity throws
                // ActivityNotFoundException and the web page for the same listing opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.hpay.cash")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.hpay.cash")));
            }
        });
    }

    private void postHPayCard() {
        // A failed validation shows the error on the field and stops the submission.
        if (!mAwesomeValidation.validate()) {
            return;
        }

        // Ignores the tap while the inherited mIsProgress flag is set, so repeated confirms do not
        // post the card twice.
        if (mIsProgress) {
            return;
        }

        this.setProgress(true);
        HPayCardSerializer serializer = new HPayCardSerializer(mCardNumberLabel.getEditTextContent(), pinLabel.getEditTextContent(), mDefaultCardCheckbox.getCheckBoxValue());
        // Posted under the current user's id. enqueue runs the request asynchronously and hands
        // the result to the callback.
        Call<TaxiApi.TaxiResponse<JsonObject>> call = RetrofitCenter.getTaxiService().postHPayCard(UserCenter.getUserId(), serializer);
        call.enqueue(new TaxiCallBack<JsonObject>() {
            @Override
            public void success(JsonObject jsonResult) {
                // Sets the same flag as onBackPressed, then clears the progress before the
                // activity finishes.
                UserCenter.setIsAddCreditCardDisplayed(true);
                HPayCardActivity.this.dismissProgress();
                HPayCardActivity.this.finish();
            }

            @Override
            public void failure(String errorMessage, Integer statusCode) {
                // On failure the error message is shown and the screen stays open with its input,
                // so the user can correct it and retry.
                Utils.showAlertDialog(HPayCardActivity.this, errorMessage);
                HPayCardActivity.this.dismissProgress();
            }
        });
    }
}
