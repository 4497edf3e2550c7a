/*
 * Shows a credit card form in one of three modes chosen from the intent extras: adding a card,
 * modifying a card passed in as a parcel, or adding a card during account creation. onCreate picks
 * the mode and then runs setView, setAwesomeValidation and setButtonClick in that order, because
 * each of them reads the bound views and the mode. Adding posts the full card through
 * RetrofitCenter's service, modifying sends only the description and default flag, and deleting
 * sends a small JSON body. The card.io scanner returns to onActivityResult, which prefills the
 * number, expiry and CVV. The post and delete paths share mIsProgress so that a second tap cannot
 * start a second request.
 */
package ca.jalvilia.taxicoop.controler.account.creditCard;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.subviews.ArrowButtonView;
import ca.jalvilia.taxicoop.controler.subviews.CheckboxLabelView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardSerializer;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardUpdateSerializer;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.basgeekball.awesomevalidation.utility.RegexTemplate;
import com.google.gson.JsonObject;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.parceler.Parcels;

import timber.log.Timber;

/**
 * Used to Add the credit card information
 */
public class CreditCardActivity extends TaxiBaseActivity {

    /**
     * Tag passed to Timber for this activity's debug logs.
     */
    private final static String TAG = "CreditCardActivity";
    /**
     * The three mode values only need to differ from each other; they are compared only against
     * mode.
     */
    private final int MODE_ADD_CARD = 5;
    private final int MODE_MODIFY_CARD = 6;
    private final int MODE_ACCOUNT_CREATION = 7;
    @BindView(R.id.textview_create_account_text_add_card_activity)
    TextView mCreateAccountTextView;
    @BindView(R.id.textview_skip_add_card_activity)
    TextView mSkipTextView;
    @BindView(R.id.view_add_card_activity_delete_separator)
    View mSeparatorView;
    @BindView(R.id.button_add_card_activity_confirm)
    TaxiButton mConfirmButton;
    @BindView(R.id.relativelayout_add_card_activity_modify_buttons)
    RelativeLayout mButtonsLayout;
    @BindView(R.id.button_add_card_activity_save)
    TaxiButton mSaveButton;
    @BindView(R.id.button_add_card_activity_aboard)
    TaxiButton mAboardButton;
    @BindView(R.id.textview_add_card_activity_card_number)
    TaxiTextfieldHintOnly mCardNumberTextView;
    @BindView(R.id.arrowbuttonview_add_card_activity_automatic_fill)
    ArrowButtonView mAutomaticFillButton;
    @BindView(R.id.textfield_add_card_activity_first_name)
    TaxiTextfieldHintOnly mFirstNameLabel;
    @BindView(R.id.textfield_add_card_activity_last_name)
    TaxiTextfieldHintOnly mLastNameLabel;
    @BindView(R.id.textfield_add_card_activity_card_number)
    TaxiTextfieldHintOnly mCardNumberLabel;
    @BindView(R.id.textfield_add_card_activity_expiration)
    TaxiTextfieldHintOnly mExpirationLabel;
    @BindView(R.id.textfield_add_card_activity_cvc2)
    TaxiTextfieldHintOnly mCvc2Label;
    @BindView(R.id.textfield_add_card_activity_address)
    TaxiTextfieldHintOnly addressLabel;
    @BindView(R.id.textfield_add_card_activity_postal_code)
    TaxiTextfieldHintOnly mPostalCodeLabel;
    @BindView(R.id.textfield_add_card_activity_description)
    TaxiTextfieldHintOnly mDescriptionLabel;
    @BindView(R.id.checkboxview_add_card_activity_is_default)
    CheckboxLabelView mDefaultCardCheckbox;
    @BindView(R.id.textview_add_card_activity_delete)
    TextView mDeleteTextView;
    @BindView(R.id.textview_add_card_activity_pre_authorisation)
    TextView mPreAuthorisationText;
    /**
     * Set once in onCreate and read later by setView and by the post success callback, so the mode
     * cannot change while the screen is open.
     */
    private int mode;
    /**
     * Non-null only when the intent carries CreditCardsListActivity.EXTRA_CREDIT_CARD, which is
     * modify mode; deleteCreditCard returns early while it is null.
     */
    private CreditCardGetSerializer mCreditCard;
    /**
     * Built in setAwesomeValidation during onCreate, before any click can reach postCreditCard,
     * which is the only place that calls validate.
     */
    private AwesomeValidation mAwesomeValidation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        ButterKnife.bind(this);

        mDefaultCardCheckbox.setTextGravityLeft();
        // The default description is the hint string followed by the passed card count plus one,
        // so an extra of 2 gives the suffix "3". Without the extra, the suffix is "0".
        if (getIntent().hasExtra("EXTRA_NUMBER_OF_CREDIT_CARD")) {
            int number = getIntent().getIntExtra("EXTRA_NUMBER_OF_CREDIT_CARD", 0) + 1;
            Timber.tag(TAG).d("EXTRA_NUMBER_OF_CREDIT_CARD : %s", number);
            mDescriptionLabel.setEditTextContent(getString(R.string.add_card_description_default_hint) + number);
        } else {
            mDescriptionLabel.setEditTextContent(getString(R.string.add_card_description_default_hint) + "0");
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        // Order matters: an existing card extra wins over the account-creation extra, so both
        // present means modify mode.
        if (getIntent().hasExtra(CreditCardsListActivity.EXTRA_CREDIT_CARD)) {
            mCreditCard = Parcels.unwrap(getIntent().getParcelableExtra(CreditCardsListActivity.EXTRA_CREDIT_CARD));
            mode = MODE_MODIFY_CARD;
            setTitleText(getString(R.string.add_card_toolbar_title_modify));
        } else if (getIntent().hasExtra("EXTRA_CREATE_ACCOUNT_CREDIT_CARD")) {
            mode = MODE_ACCOUNT_CREATION;
            setTitleText(getString(R.string.general_credit_card));
            mDefaultCardCheckbox.setCheckBox(true);
            // In account creation the up arrow is hidden, so the screen is left by confirming,
            // skipping or the back key.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } else {
            mode = MODE_ADD_CARD;
            setTitleText(getString(R.string.general_credit_card));
            mDefaultCardCheckbox.setCheckBox(true);
        }
        // setView needs mode and mCreditCard already set, which is why it runs after the branch
        // above.
        setView();
        setAwesomeValidation();
        setButtonClick();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2, the one used by onAutomaticFillClick, is handled; a cancelled scan
        // may return no data, so the null check comes first.
        super.onActivityResult(requestCode, resultCode, data);
        // 2 is the card scan request code
        if (requestCode == 2 &&
                data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard result = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            mCardNumberLabel.setEditTextContent(result.cardNumber);
            if (result.isExpiryValid()) {
                // Keeps the last two digits of a four-digit year, for example 2029 gives "29".
                String year = String.valueOf(result.expiryYear).substring(2, 4);
                String month;
                // Pads single-digit months so the text matches the MM/YY pattern: month 7 with
                // year 2029 becomes "07/29".
                if ((result.expiryMonth) >= 10) {
                    month = String.valueOf(result.expiryMonth);
                } else {
                    month = "0" + String.valueOf(result.expiryMonth);
                }
                mExpirationLabel.setEditTextContent(month
                        + "/" + year);
            }
            // The CVV can be null because the scan intent sets EXTRA_REQUIRE_CVV to false.
            if (result.cvv != null) {
                mCvc2Label.setEditTextContent(result.cvv);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Marks the add-card screen as already shown, the same flag set by skipping and by a
        // successful post in account creation.
        UserCenter.setIsAddCreditCardDisplayed(true);
        super.onBackPressed();
    }

    @OnClick(R.id.arrowbuttonview_add_card_activity_automatic_fill)
    public void onAutomaticFillClick() {
        // Requests the camera only when it is not granted and no rationale is needed.
        // requestPermissions is asynchronous, so the scanner below starts whatever the user
        // answers.
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            }
        }
        // Request code 2 must match the check in onActivityResult. The scanner is asked for expiry
        // and postal code but not for the CVV.
        Intent scanIntent = new Intent(this, CardIOActivity.class);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, true);
        startActivityForResult(scanIntent, 2);
    }

    @OnClick(R.id.textview_add_card_activity_delete)
    public void onDeleteClick() {
        deleteCreditCard();
    }

    @OnClick(R.id.textview_skip_add_card_activity)
    public void onSkipClick() {
        // Skipping finishes without saving, but still records that the add-card screen was shown.
        UserCenter.setIsAddCreditCardDisplayed(true);
        finish();
    }

    /**
     * Adjusts which views are visible for the current mode. Add and account-creation modes hide
     * the delete link, the save/abort buttons and the masked number. Account creation also reveals
     * the skip link and the creation text. Modify mode hides every input except the description
     * and the default checkbox.
     */
    private void setView() {
        if (mode == MODE_ADD_CARD) {
            mDeleteTextView.setVisibility(View.GONE);
            mSeparatorView.setVisibility(View.GONE);
            mButtonsLayout.setVisibility(View.GONE);
            mCardNumberTextView.setVisibility(View.GONE);
        } else if (mode == MODE_MODIFY_CARD) {
            mConfirmButton.setVisibility(View.GONE);
            mAutomaticFillButton.setVisibility(View.GONE);
            mFirstNameLabel.setVisibility(View.GONE);
            mLastNameLabel.setVisibility(View.GONE);
            mExpirationLabel.setVisibility(View.GONE);
            mCardNumberLabel.setVisibility(View.GONE);
            mCvc2Label.setVisibility(View.GONE);
            addressLabel.setVisibility(View.GONE);
            mPostalCodeLabel.setVisibility(View.GONE);
            mPreAuthorisationText.setVisibility(View.GONE);
            findViewById(R.id.view_arrowbuttonview_add_card_activity_automatic_fill_separator)
                    .setVisibility(View.GONE);
            findViewById(R.id.view_textfield_add_card_activity_first_name_separator)
                    .setVisibility(View.GONE);
            findViewById(R.id.view_textfield_add_card_activity_last_name_separator)
                    .setVisibility(View.GONE);
            findViewById(R.id.view_textfield_add_card_activity_expiration_separator)
                    .setVisibility(View.GONE);
            findViewById(R.id.view_textfield_add_card_activity_cvc2)
                    .setVisibility(View.GONE);
            findViewById(R.id.view_textfield_add_card_activity_address)
                    .setVisibility(View.GONE);
            findViewById(R.id.view_textfield_add_card_activity_postal_code)
                    .setVisibility(View.GONE);
            // Modify mode is only chosen when the extra exists, but the unwrapped card is still
            // null-checked before it is read.
            if (mCreditCard != null) {
                // Shows only the last four digits, for example "1234" becomes "**** **** ****
                // 1234".
                mCardNumberTextView.setEditTextContent("**** **** **** " + mCreditCard.getLastFourDigit());
                mDescriptionLabel.setEditTextContent(mCreditCard.getSortDescription());
                mDefaultCardCheckbox.setCheckBox(mCreditCard.getDefaultCard());
            }
            // The hidden entry fields are also made read-only, so modify mode leaves only the
            // description and default flag open to change.
            disableEditText();
        } else if (mode == MODE_ACCOUNT_CREATION) {
            mDeleteTextView.setVisibility(View.GONE);
            mSeparatorView.setVisibility(View.GONE);
            mButtonsLayout.setVisibility(View.GONE);
            mCardNumberTextView.setVisibility(View.GONE);
            mSkipTextView.setVisibility(View.VISIBLE);
            mCreateAccountTextView.setVisibility(View.VISIBLE);
            findViewById(R.id.view_textview_create_account_text_add_card_activity_separator)
                    .setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns off editing for the name, number and expiry fields; CVV, address and postal code are
     * not touched here.
     */
    private void disableEditText() {
        mFirstNameLabel.setEditTextEditable(false);
        mLastNameLabel.setEditTextEditable(false);
        mCardNumberLabel.setEditTextEditable(false);
        mExpirationLabel.setEditTextEditable(false);
    }

    /**
     * Registers one rule per field. The expiry accepts "MM/YY" or "MMYY" with a month from 01 to
     * 12, the CVC needs 3 or 4 digits, and the description needs at least 2 characters. The two
     * text watchers added here reformat input as it is typed.
     */
    private void setAwesomeValidation() {
        mAwesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        mAwesomeValidation.addValidation(mFirstNameLabel.getEditText(), RegexTemplate.NOT_EMPTY, getString(R.string.validation_name));
        mAwesomeValidation.addValidation(mLastNameLabel.getEditText(), RegexTemplate.NOT_EMPTY, getString(R.string.validation_name));
        mAwesomeValidation.addValidation(mCardNumberLabel.getEditText(), RegexTemplate.NOT_EMPTY, getString(R.string.validation_credit_card));
        mAwesomeValidation.addValidation(mExpirationLabel.getEditText(), "^(0[1-9]|1[0-2])\\/?([0-9]{2})$", getString(R.string.validation_expiration));
        mAwesomeValidation.addValidation(mCvc2Label.getEditText(), "^\\d{3,4}$", getString(R.string.validation_cvc));
        mAwesomeValidation.addValidation(mDescriptionLabel.getEditText(), "^.{2,}$", getString(R.string.validation_description));
        mAwesomeValidation.addValidation(addressLabel.getEditText(), RegexTemplate.NOT_EMPTY, getString(R.string.validation_civic_number));
        mAwesomeValidation.addValidation(mPostalCodeLabel.getEditText(), RegexTemplate.NOT_EMPTY, getString(R.string.validation_postal_code));
        // Edits made to s inside afterTextChanged call this watcher again, so each rule must reach
        // a state where it no longer changes the text.
        mExpirationLabel.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    switch (s.length()) {
                        // A first digit above 1 can only be a month from 02 to 09, so it is padded
                        // at once: typing "3" gives "03". The cursor is then moved to the end of
                        // the text.
                        case 1: {
                            if (Integer.parseInt(s.toString()) > 1) {
                                mExpirationLabel.setEditTextContent("0" + mExpirationLabel.getEditTextContent());
                                mExpirationLabel.getEditText()
                                        .setSelection(mExpirationLabel.getEditTextContent().length());
                            }
                            break;
                        }
                        // If the month starts with 1, a second digit above 2 is dropped, so "13"
                        // goes back to "1".
                        case 2: {
                            if (Integer.parseInt(s.toString().substring(0, 1)) == 1) {
                                if (Integer.parseInt(s.toString().substring(1, 2)) > 2) {
                                    s.delete(s.length() - 1, s.length());
                                }
                            }
                            break;
                        }
                        // Cases 3 to 5 parse only to trigger NumberFormatException on a non-digit,
                        // which the catch then deletes. A typed "/" after "12" is removed here and
                        // re-added by the slash rule below.
                        case 3: {
                            Integer.valueOf(s.toString().substring(2, 3));
                            break;
                        }
                        case 4: {
                            Integer.valueOf(s.toString().substring(3, 4));
                            break;
                        }
                        case 5: {
                            Integer.valueOf(s.toString().substring(4, 5));
                            break;
                        }
                    }
                } catch (NumberFormatException e) {
                    // Removes the character that failed to parse, which is always the last one
                    // typed.
                    s.delete(s.length() - 1, s.length());
                }
                // A slash left as the last of three characters is removed. Backspacing "12/3"
                // therefore ends at "12", not "12/".
                if (s.length() > 0 && (s.length() % 3) == 0) {
                    final char c = s.charAt(s.length() - 1);
                    if ('/' == c) {
                        s.delete(s.length() - 1, s.length());
                    }
                }
                // When a third digit arrives and no slash exists yet, a slash is inserted before
                // it: "123" becomes "12/3".
                if (s.length() > 0 && (s.length() % 3) == 0) {
                    char c = s.charAt(s.length() - 1);
                    if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf('/')).length <= 1) {
                        s.insert(s.length() - 1, String.valueOf('/'));
                    }
                }
            }
        });
        // Groups the card number into blocks of four. At lengths 5, 10, 15 and so on, a trailing
        // space is removed, and a trailing digit gets a space inserted before it. "12345" becomes
        // "1234 5", and "1234 5678 90123" becomes "1234 5678 9012 3". The split-count limit stops
        // this after three spaces, so "1234 5678 9012 3456" gets no fourth space. postCreditCard
        // strips the spaces before sending.
        mCardNumberLabel.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && (s.length() % 5) == 0) {
                    final char c = s.charAt(s.length() - 1);
                    if (' ' == c) {
                        s.delete(s.length() - 1, s.length());
                    }
                }
                if (s.length() > 0 && (s.length() % 5) == 0) {
                    char c = s.charAt(s.length() - 1);
                    if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf(' ')).length <= 3) {
                        s.insert(s.length() - 1, String.valueOf(' '));
                    }
                }
            }
        });
    }

    /**
     * Confirm posts a new card. Abort goes through onBackPressed, so it also sets the shown flag.
     * Save sends only the description and default flag for mCreditCard's id, without running
     * validation or the progress guard. On success it shows a toast and closes; on failure it
     * shows the error and stays open.
     */
    private void setButtonClick() {
        mConfirmButton.setCustomButtonOnClickListener(this::postCreditCard);
        mAboardButton.setCustomButtonOnClickListener(this::onBackPressed);
        mSaveButton.setCustomButtonOnClickListener(() -> RetrofitCenter.getTaxiService().putAccountCard(
                UserCenter.getUserId(),
                mCreditCard.getId(),
                new CreditCardUpdateSerializer(mDescriptionLabel.getEditTextContent(),
                        mDefaultCardCheckbox.getCheckBoxValue()))
                .enqueue(new TaxiCallBack<CreditCardSerializer>() {
                    @Override
                    public void success(CreditCardSerializer serializer) {
                        Toast.makeText(CreditCardActivity.this, getString(R.string.general_update_done), Toast.LENGTH_LONG)
                                .show();
                        finish();
                    }

                    @Override
                    public void failure(String desc, Integer code) {
                        Utils.showAlertDialog(CreditCardActivity.this, desc);
                    }
                }));
    }

    /**
     * Returns early when there is no card or a request is already running.
     */
    private void deleteCreditCard() {
        if (mCreditCard == null) {
            return;
        }
        if (mIsProgress) {
            return;
        }
        // Progress is set only after both guards pass, and both callbacks clear it, so mIsProgress
        // never stays set after a response.
        setProgress(true);

        Map<String, Object> createCardMap = new ArrayMap<>();

        // The body carries pay_method only when the card's company is 3000. Otherwise the JSON
        // sent is an empty object.
        if (mCreditCard.company == 3000) {
            createCardMap.put("pay_method", 3000);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(createCardMap).toString());

        RetrofitCenter.getTaxiService().deleteAccountCard(UserCenter.getUserId(), mCreditCard.getId(), body)
                .enqueue(new TaxiCallBack<JsonObject>() {
                    @Override
                    public void success(JsonObject c) {
                        CreditCardActivity.this.dismissProgress();
                        finish();
                    }

                    @Override
                    public void failure(String desc, Integer code) {
                        Utils.showAlertDialog(CreditCardActivity.this, desc);
                        CreditCardActivity.this.dismissProgress();
                    }
                });
    }

    private void postCreditCard() {
        // Validation comes before the progress guard, so an invalid form returns without changing
        // mIsProgress or sending anything.
        if (!mAwesomeValidation.validate()) {
            return;
        }

        if (mIsProgress) {
            return;
        }
        setProgress(true);

        String exMonth, exYear;
        // The month is the first two characters and the year the last two, with or without the
        // slash. For example, "07/29" or "0729" gives month "07" and year "29".
        exMonth = mExpirationLabel.getEditTextContent().substring(0, 2);
        // Taking the year from the end works for both accepted forms, "07/29" and "0729", since
        // validation has already passed.
        exYear = mExpirationLabel.getEditTextContent().substring(mExpirationLabel.getEditTextContent().length() - 2);

        // The constructor takes the year before the month. The number is stripped of every
        // non-digit, so "1234 5678 9012 3456" is sent as "1234567890123456".
        CreditCardSerializer creditcard = new CreditCardSerializer(mFirstNameLabel.getEditTextContent(),
                mLastNameLabel.getEditTextContent(),
                mCardNumberLabel.getEditTextContent().replaceAll("\\D+", ""),
                exYear, exMonth,
                mCvc2Label.getEditTextContent(),
                addressLabel.getEditTextContent(),
                mPostalCodeLabel.getEditTextContent(),
                mDescriptionLabel.getEditTextContent(),
                mDefaultCardCheckbox.getCheckBoxValue());
        RetrofitCenter.getTaxiService().postAccountCard(UserCenter.getUserId(), creditcard)
                .enqueue(new TaxiCallBack<JsonObject>() {
                    @Override
                    public void success(JsonObject c) {
                        // Only account creation records the shown flag; a normal add leaves it
                        // unchanged.
                        if (mode == MODE_ACCOUNT_CREATION) {
                            UserCenter.setIsAddCreditCardDisplayed(true);
                        }
                        // Progress is cleared before finishing, so the base activity's progress
                        // state is released even though the screen closes.
                        CreditCardActivity.this.dismissProgress();
                        finish();
                    }

                    @Override
                    public void failure(String desc, Integer code) {
                        // On failure the form stays open with its entered data, and progress is
                        // cleared so the user can submit again.
                        Utils.showAlertDialog(CreditCardActivity.this, desc);
                        CreditCardActivity.this.dismissProgress();
                    }
                });
    }
}
