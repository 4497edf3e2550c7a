/*
 * Runs the password-recovery step that asks the user to re-enter the full number of a saved credit
 * card, or to tick a box saying they have none. The host hands over the card and a continue
 * callback through the two setters before the view is built. onCreateView then binds the views,
 * wires every listener and fills the card summary. The continue button and the keyboard Done
 * action take the same two routes. With the box ticked, they post a forgot-password request and
 * open registration with the verified phone and code. Otherwise, they pass a digits-only
 * validation payload to the callback. A camera scan returned to onActivityResult can also fill in
 * the number.
 */
package ca.jalvilia.taxicoop.controler.account.forgotPassword;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.account.register.RegisterActivity;
import ca.jalvilia.taxicoop.controler.subviews.CheckboxLabelView;
import ca.jalvilia.taxicoop.controler.subviews.CreditCardArrowView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.account.PasswordChangeSerializer;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardValidationSerializer;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

public class ValidateCreditCardFragment extends Fragment {

    private static final String TAG = "ValidateCreditCardFrag";

    // Field
    private CreditCardGetSerializer mCreditCardGetSerializer;
    /**
     * Receives the validation payload; while it is null, neither continue route does anything
     * unless the opt-out box is ticked.
     */
    private ValidateCreditCardFragment.OnValidateCreditCardContinue onValidateCreditCardContinue;

    // View
    @BindView(R.id.creditcardview_validate_credit_card_fragment)
    CreditCardArrowView mCreditCardView;
    @BindView(R.id.textfieldwithlabel_validate_credit_card_fragment_card_full_number)
    TaxiTextfieldWithLabel mCardFullNumberTextField;
    @BindView(R.id.button_validate_credit_card_fragment_continue)
    TaxiButton mContinueButton;
    @BindView(R.id.checkboxview_no_cc)
    CheckboxLabelView mNoCreditCard;

    // Unbinder
    private Unbinder unbinder;

    // Interface
    public interface OnValidateCreditCardContinue {
        void onValidateCreditCardContinue(CreditCardValidationSerializer creditCardValidationSerializer);
    }

    // onCreateView
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_validate_credit_card, null);
        // The returned Unbinder is released in onDestroyView, so the bound view fields are only
        // usable between these two calls.
        unbinder = ButterKnife.bind(this, view);

        // Listeners are wired on every view creation, because a recreated view gets fresh widgets
        // with none attached.
        setClickListener();

        // The summary is filled only if the host set the card before the view was created; a card
        // set later is not shown until the view is rebuilt.
        if(mCreditCardGetSerializer != null){
            setTextFields();
        }

        return view;
    }

    // onDestroyView
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Request code 2 pairs this handler with the scan started in onAutomaticFillClick; a result
     * without a scan extra, such as a cancelled scan, leaves the field as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2) {
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);

                mCardFullNumberTextField.setEditTextContent(scanResult.cardNumber);
            }
        }
    }

    // Button click
    @OnClick (R.id.arrowbuttonview_validate_credit_card_fragment_automatic_fill)
    public void onAutomaticFillClick(){
        // The permission prompt appears only when the camera is not granted and no rationale is
        // due. The scanner is started in every case, without waiting for the prompt's answer.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.CAMERA)){
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA},
                    1);
        }

        Intent scanIntent = new Intent(getContext(), CardIOActivity.class);

        startActivityForResult(scanIntent, 2);
    }

    // Private function
    private void setTextFields() {

        mCreditCardView.setCompagnyImage(mCreditCardGetSerializer.getCompanyLogo());
        mCreditCardView.setDescriptionTextView(mCreditCardGetSerializer.getSortDescription());
        mCreditCardView.setNumberTextView(mCreditCardGetSerializer.getLastFourDigit());
        mCreditCardView.setArrowImageVisible(false);

        // The opt-out label is coloured red only on this path, that is, when a card summary is
        // shown.
        mNoCreditCard.getTextView().setTextColor(Color.RED);
    }

    private void setClickListener() {
        // Held in a final local so that the keyboard Done handler can run exactly the same opt-out
        // request.
        final TaxiButton.OnTaxiButtonClickListener continueListener = new TaxiButton.OnTaxiButtonClickListener() {
            @Override
            public void onTaxiButtonClickListener() {
                Utils.closeKeyboard(getActivity());

                // A ticked box takes priority over any number typed in the field.
                if(mNoCreditCard.getCheckBoxValue()){
                    // The cast requires the host to be ForgotPasswordActivity, whose
                    // phone-validation result supplies the phone number and verification code sent
                    // with the request.
                    ForgotPasswordActivity activity = ((ForgotPasswordActivity) getActivity());
                    String phone = activity.getmPhoneValidatorPinSerializer().getPhoneNumber();
                    String pin = activity.getmPhoneValidatorPinSerializer().getVerificationCode();
                    // The true flag is sent only from this no-card branch, together with the phone
                    // and code read above.
                    PasswordChangeSerializer passwordChangeSerializer = new PasswordChangeSerializer(phone, pin, true);
                    RetrofitCenter.getTaxiService().postForgotPassword(passwordChangeSerializer)
                            .enqueue(new TaxiCallBack<AccountGetSerializer>() {
                                @Override
                                public void success(AccountGetSerializer success) {
                                    // The returned account is not read. Registration opens with
                                    // the phone already marked verified and carries the same phone
                                    // and code, so that screen does not ask for them again.
                                    Intent intent = new Intent(getActivity(), RegisterActivity.class);
                                    intent.putExtra("phoneVerified", true);
                                    intent.putExtra("phoneNumber", phone);
                                    intent.putExtra("verificationCode", pin);
                                    startActivity(intent);
                                }

                                @Override
                                public void failure(String title, Integer responseCode) {
                                    // A failure shows the error title in an alert and keeps the
                                    // user on this screen, so they can retry.
                                    Utils.showAlertDialog(getActivity(), title);
                                }
                            });

                } else if(onValidateCreditCardContinue != null){
                    // Each run of non-digits is removed, so the spaced display form "1234 5678" is
                    // sent as "12345678". The card must already be set here, because its id is
                    // read.
                    CreditCardValidationSerializer creditCardValidationSerializer =
                            new CreditCardValidationSerializer(
                                    mCreditCardGetSerializer.getId()
                                    , mCardFullNumberTextField.getEditTextContent().replaceAll("\\D+", "")
                                    , null
                            );
                    onValidateCreditCardContinue.onValidateCreditCardContinue(creditCardValidationSerializer);
                }
            }
        };
        mContinueButton.setCustomButtonOnClickListener(continueListener);

        mCardFullNumberTextField.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean edited = false;

                // Only the Done action is handled and consumed; returning false for any other
                // action leaves it to the system's default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    edited = true;

                    Utils.closeKeyboard(getActivity());

                    // This sends the same payload as the continue button. When the opt-out
                    // checkbox is ticked, it takes the continue button's path instead.
                    if(mNoCreditCard.getCheckBoxValue()){
                        continueListener.onTaxiButtonClickListener();
                    } else if(onValidateCreditCardContinue != null){
                        CreditCardValidationSerializer creditCardValidationSerializer =
                                new CreditCardValidationSerializer(
                                        mCreditCardGetSerializer.getId()
                                        , mCardFullNumberTextField.getEditTextContent().replaceAll("\\D+", "")
                                        , null
                                );
                        onValidateCreditCardContinue.onValidateCreditCardContinue(creditCardValidationSerializer);
                    }
                }

                return edited;
            }
        }
        );

        // Formats the entry into four-digit groups split by single spaces, adding at most three
        // spaces.
        mCardFullNumberTextField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Handles a backspace at a group boundary: deleting from "1234 5" leaves "1234 ",
                // which has length 5 and ends in a space, so the space is removed too and the text
                // becomes "1234".
                if(s.length() > 0 && (s.length() % 5) == 0) {
                    if (' ' == s.charAt(s.length() - 1)) {
                        s.delete(s.length() - 1, s.length());
                    }
                }
                // Re-evaluated after any deletion above. Typing a fifth digit with no separator,
                // as in "12345", inserts a space before it to give "1234 5", and "1234 56789"
                // becomes "1234 5678 9". Editing the Editable runs this watcher again, but the new
                // length is no longer a multiple of 5, so it stops.
                if(s.length() > 0 && (s.length() % 5) == 0){
                    if (Character.isDigit(s.charAt(s.length() - 1))) {
                        // Splitting on spaces counts the groups. At "1234 5678 9012 34567" (length
                        // 20, four parts) no space is added, so the fourth group can grow past
                        // four digits.
                        if (TextUtils.split(s.toString(), String.valueOf(' ')).length <= 3)
                        {
                            s.insert(s.length() - 1, String.valueOf(' '));
                        }
                    }
                }
            }
        });

        mNoCreditCard.getCheckBox().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The dialog appears only when the box reads as ticked after the click. It cannot
                // be dismissed by back or an outside tap, only by its OK button, which does
                // nothing else.
                if(mNoCreditCard.getCheckBoxValue()) {
                    new AlertDialog.Builder(
                            new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom))
                            .setTitle(getString(R.string.general_warning))
                            .setMessage(getString(R.string.forgot_password_reset_warning))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.general_ok), null)
                            .show();
                }
            }
        });
    }

    /**
     * Must be called before the view is created for the summary to appear, and before a continue
     * without the box ticked, since that route reads the card id.
     */
    public void setCreditCardGetSerializer(CreditCardGetSerializer creditCardGetSerializer) {
        mCreditCardGetSerializer = creditCardGetSerializer;
    }

    /**
     * Replacing this replaces the receiver for both continue routes; passing null turns off the
     * card route.
     */
    public void setOnValidateCreditCardContinue(OnValidateCreditCardContinue onValidateCreditCardContinue) {
        this.onValidateCreditCardContinue = onValidateCreditCardContinue;
    }
}
