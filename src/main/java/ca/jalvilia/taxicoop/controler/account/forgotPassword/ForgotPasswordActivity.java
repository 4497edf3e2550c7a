/*
 * Runs the forgot-password flow as a chain of screens swapped into one frame: phone entry, PIN
 * confirmation, an optional credit card check, then a new password. Each step method shows its
 * fragment and sets that fragment's click listener. The listener ignores taps while a request is
 * running, shows progress, posts to the taxi service, and on success calls the next step method;
 * on failure it shows an alert and dismisses progress. Values from earlier steps are kept in
 * fields and added to later requests, so the steps must run in this order. The last step posts the
 * new password, stores the returned user id, then logs in with the phone number and new password
 * and saves the token.
 */
package ca.jalvilia.taxicoop.controler.account.forgotPassword;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.account.CaptchaActivity;
import ca.jalvilia.taxicoop.controler.account.register.PhoneConfirmationFragment;
import ca.jalvilia.taxicoop.controler.account.register.PhoneRegisterFragment;
import ca.jalvilia.taxicoop.controler.account.register.RegisterFragment;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.account.LoginInputSerializer;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardValidationSerializer;
import ca.jalvilia.taxicoop.model.account.phone.PhoneRegisterSerializer;
import ca.jalvilia.taxicoop.model.account.phone.PhoneValidatorPinSerializer;
import ca.jalvilia.taxicoop.model.account.phone.RecaptchaSerializer;
import ca.jalvilia.taxicoop.model.account.token.TokenOutputSerializer;

import com.google.android.recaptcha.RecaptchaAction;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Objects;

/**
 * Relies on members it inherits from CaptchaActivity: the captcha object, the mIsProgress flag,
 * and the progress and panel helpers.
 */
public class ForgotPasswordActivity extends CaptchaActivity {

    //Fragments
    private PhoneRegisterFragment mPhoneRegisterFragment;
    /**
     * Each fragment is created the first time its step is shown and reused after that, so going
     * back to a step keeps the same instance.
     */
    private PhoneConfirmationFragment mPhoneConfirmationFragment;
    private ValidateCreditCardFragment mValidateCreditCardFragment;
    private PasswordChangeFragment mPasswordChangeFragment;

    //Serializer
    private PhoneValidatorPinSerializer mPhoneValidatorPinSerializer;
    /**
     * Taken from the PIN validation response. Null means the server asked for no card check, and
     * the card step is skipped.
     */
    private CreditCardGetSerializer mCreditCardGetSerializer;
    /**
     * Stays null when the card step is skipped. The final request then sends null card fields.
     */
    private CreditCardValidationSerializer mCreditCardValidationSerializer;

    /**
     * Returns null until the PIN step has submitted once. After that it holds the phone number and
     * verification code that later requests reuse.
     */
    public PhoneValidatorPinSerializer getmPhoneValidatorPinSerializer() {
        return mPhoneValidatorPinSerializer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_frame_layout);
        ButterKnife.bind(this);

        // The first step is shown before the toolbar is set up, so the frame has content right
        // away.
        setPhoneRegisterFragment();

        // Throws if the theme gives no action bar. The unchecked call to getSupportActionBar below
        // depends on this check.
        Objects.requireNonNull(getSupportActionBar()).show();
        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        setTitleText(getString(R.string.general_forbiden_password));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Displays image
        setImage(R.drawable.register_title_image, R.string.forgot_password_title_message);
    }

    /**
     * Only calls super; it adds no behaviour of its own.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * This method sets the first phone registration
     */
    private void setPhoneRegisterFragment(){
        //CLOSING THE KEYBOARD AND COLLAPSINGTHE BOTTOM SHEET
        Utils.closeKeyboard(this);
        // The same keyboard-close and panel-collapse prelude runs at the start of every step
        // method, so no step opens with the previous step's keyboard or sheet still showing.
        setPanelStateCollapsed();

        if(mPhoneRegisterFragment == null)
            mPhoneRegisterFragment = new PhoneRegisterFragment();

        // commitAllowingStateLoss lets the swap happen even after the activity state is saved, for
        // example when a callback arrives while the app is in the background. The cost is that the
        // swap may not survive a restore.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_right, R.anim.exit_left)
                .replace(R.id.framelayout_view_frame_layout, mPhoneRegisterFragment, RegisterFragment.class.getName())
                .commitAllowingStateLoss();

        // The listener is set again on each call, so the fragment only ever holds this activity's
        // current handler.
        mPhoneRegisterFragment.setOnPhoneNextClickListener(phoneRegisterSerializer -> {

            // Nothing happens on a tap if a request is already running or the captcha has not yet
            // produced a non-empty token. No message is shown in that case.
            String token = captcha.getCaptchaToken();
            if(!mIsProgress && token != null && !token.isEmpty()){
                //ENTERING PROGRESS AND BLOCKING INTERACTION
                Utils.closeKeyboard(ForgotPasswordActivity.this);
                setProgress(true);

                //POST VERIFICATION
                phoneRegisterSerializer.setSendEvenIfExist(true);
                // The action name comes from getRecaptchaAction(), the same one createToken
                // executes, so the token and the declared action match.
                phoneRegisterSerializer.setRecaptcha(new RecaptchaSerializer(getResources().getString(R.string.project_id),
                        "YOUR_RECAPTCHA_SITE_KEY", token, getRecaptchaAction().getAction()));
                RetrofitCenter.getTaxiService().postValidatePhone(phoneRegisterSerializer).enqueue(new TaxiCallBack<PhoneRegisterSerializer>() {
                    @Override
                    public void success(PhoneRegisterSerializer returnData) {
                        // If the number has no account, the server's message is shown and the
                        // captcha is reset. The user needs a fresh token before trying again.
                        if(!returnData.getAccountExist()) {
                            //SHOW ERROR MESSAGE
                            Utils.showAlertDialog(ForgotPasswordActivity.this, returnData.getMessage());
                            mPhoneRegisterFragment.resetCaptcha();
                        } else
                            setPhoneConfirmationFragment();
                        // Progress is dismissed in both branches, so the next tap is accepted.
                        dismissProgress();
                    }

                    @Override
                    public void failure(String returnData, Integer responseCode) {
                        //SHOW ERROR MESSAGE
                        Utils.showAlertDialog(ForgotPasswordActivity.this, returnData);
                        // The captcha is reset whenever the user stays on this step.
                        mPhoneRegisterFragment.resetCaptcha();
                        dismissProgress();
                    }
                });
            }
        });
    }

    /**
     * This method sets the second phone confirmation
     */
    private void setPhoneConfirmationFragment(){
        //CLOSING THE KEYBOARD AND COLLAPSINGTHE BOTTOM SHEET
        Utils.closeKeyboard(this);
        setPanelStateCollapsed();

        if(mPhoneConfirmationFragment == null)
            mPhoneConfirmationFragment = new PhoneConfirmationFragment();

        // The country code and phone number are copied from the first fragment. That fragment is
        // always set here, because this step is reached only from its success callback.
        mPhoneConfirmationFragment.setCountryCode(mPhoneRegisterFragment.getCountryCode());
        mPhoneConfirmationFragment.setPhoneNumber(mPhoneRegisterFragment.getPhoneNumber());
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_right, R.anim.exit_left)
                .replace(R.id.framelayout_view_frame_layout, mPhoneConfirmationFragment, PhoneConfirmationFragment.class.getName())
                .commitAllowingStateLoss();

        mPhoneConfirmationFragment.setOnPinVerifyClickListener(phoneValidatorPinSerializer -> {
            // Blocks a second PIN submit while one is still in flight.
            if(mIsProgress)
                return;

            //ENTERING PROGRESS AND BLOCKING INTERACTION
            Utils.closeKeyboard(ForgotPasswordActivity.this);
            setProgress(true);

            //SETTING CALL
            mPhoneValidatorPinSerializer = phoneValidatorPinSerializer;
            RetrofitCenter.getTaxiService().postValidateCode(phoneValidatorPinSerializer).enqueue(new TaxiCallBack<TaxiApi.ValidateCreditCard>() {
                @Override
                public void success(TaxiApi.ValidateCreditCard returnData) {
                    // The response alone decides the path. A non-null card object leads to the
                    // card check; null goes straight to the password screen.
                    mCreditCardGetSerializer = returnData.validateCreditCard;
                    if(mCreditCardGetSerializer != null)
                        setCreditCardValidationFragment();
                    else
                        setPasswordChangeFragment();
                    dismissProgress();
                }

                @Override
                public void failure(String returnData, Integer responseCode) {
                    //SHOW ERROR MESSAGE
                    Utils.showAlertDialog(ForgotPasswordActivity.this, returnData);
                    dismissProgress();
                }
            });
        });

    }

    /**
     * This method sets the option to validate credit card
     */
    private void setCreditCardValidationFragment(){
        // Closing keyboard and collapsing bottom sheet
        Utils.closeKeyboard(this);
        setPanelStateCollapsed();

        if(mValidateCreditCardFragment == null)
            mValidateCreditCardFragment = new ValidateCreditCardFragment();

        // The card data from the PIN response is given to the fragment before it is shown, on
        // every entry to this step.
        mValidateCreditCardFragment.setCreditCardGetSerializer(mCreditCardGetSerializer);
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_right, R.anim.exit_left)
                .replace(R.id.framelayout_view_frame_layout, mValidateCreditCardFragment, ValidateCreditCardFragment.class.getName())
                .commitAllowingStateLoss();

        mValidateCreditCardFragment.setOnValidateCreditCardContinue(creditCardValidationSerializer -> {
            if(mIsProgress)
                return;

            //ENTERING PROGRESS AND BLOCKING INTERACTION
            Utils.closeKeyboard(ForgotPasswordActivity.this);
            setProgress(true);

            // The card request needs the phone number. It comes from the PIN step, which always
            // runs before this one.
            creditCardValidationSerializer.setPhoneNumber(mPhoneValidatorPinSerializer.getPhoneNumber());
            // Kept so the password request can send the same card number and id.
            mCreditCardValidationSerializer = creditCardValidationSerializer;
            RetrofitCenter.getTaxiService().postValidateCreditCard(creditCardValidationSerializer).enqueue(new TaxiCallBack<JsonObject>() {
                @Override
                public void success(JsonObject returnData) {
                    // The response body is not read. Any success moves on to the password screen.
                    setPasswordChangeFragment();
                    dismissProgress();
                }

                @Override
                public void failure(String returnData, Integer responseCode) {
                    //SHOW ERROR MESSAGE
                    Utils.showAlertDialog(ForgotPasswordActivity.this, returnData);
                    dismissProgress();
                }
            });

        });
    }

    /**
     * This method sets the password change screen. This way, user will receive an auth token, and will be logged in
     */
    private void setPasswordChangeFragment(){
        //CLOSING THE KEYBOARD AND COLLAPSINGTHE BOTTOM SHEET
        Utils.closeKeyboard(this);
        setPanelStateCollapsed();

        if(mPasswordChangeFragment == null)
            mPasswordChangeFragment = new PasswordChangeFragment();

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_right, R.anim.exit_left)
                .replace(R.id.framelayout_view_frame_layout, mPasswordChangeFragment, PasswordChangeFragment.class.getName())
                .commitAllowingStateLoss();

        mPasswordChangeFragment.setOnConfirmClick(passwordChangeSerializer -> {

            if(mIsProgress)
                return;

            //ENTERING PROGRESS AND BLOCKING INTERACTION
            Utils.closeKeyboard(ForgotPasswordActivity.this);
            setProgress(true);

            // The password request reuses the phone number and verification code from the PIN step
            // to tie the reset to that confirmation.
            passwordChangeSerializer.setPhoneNumber(mPhoneValidatorPinSerializer.getPhoneNumber());
            passwordChangeSerializer.setVerificationCode(mPhoneValidatorPinSerializer.getVerificationCode());

            // When the card step was skipped, both card fields are null. Otherwise the id is
            // turned into text, for example 42 becomes "42".
            if(mCreditCardValidationSerializer == null) {
                passwordChangeSerializer.setCreditCardNumber(null);
                passwordChangeSerializer.setCreditCardId(null);
            }else {
                passwordChangeSerializer.setCreditCardNumber(mCreditCardValidationSerializer.getCreditCardNumber());
                passwordChangeSerializer.setCreditCardId(String.valueOf(mCreditCardValidationSerializer.getCreditCardId()));
            }

            RetrofitCenter.getTaxiService().postForgotPassword(passwordChangeSerializer).enqueue(new TaxiCallBack<AccountGetSerializer>() {
                @Override
                public void success(AccountGetSerializer returnData) {
                    //STORING ACCOUNT ID FOR USER
                    UserCenter.setUserId(returnData.getId());

                    // Getting authentication token
                    LoginInputSerializer tokenInput = new LoginInputSerializer(
                            returnData.getPhoneNumber(),
                            passwordChangeSerializer.getPassword(),
                            "YOUR_CLIENT_ID",
                            "YOUR_CLIENT_SECRET"
                    );
                    RetrofitCenter.getTaxiService().postLogin(tokenInput).enqueue(new TaxiCallBack<TokenOutputSerializer>() {
                        @Override
                        public void success(TokenOutputSerializer returnData) {
                            //AUTHENTICATING TOKEN
                            UserCenter.setConnected(returnData.getAccountId(),new Gson().toJson(returnData));

                            dismissProgress();
                        }

                        @Override
                        public void failure(String returnData, Integer responseCode) {
                            //SHOW ERROR MESSAGE
                            Utils.showAlertDialog(ForgotPasswordActivity.this, returnData);
                            // An alert is shown when the password was changed but the login
                            // failed.
                            dismissProgress();
                        }
                    });
                }

                @Override
                public void failure(String returnData, Integer responseCode) {
                    //SHOW ERROR MESSAGE
                    Utils.showAlertDialog(ForgotPasswordActivity.this, returnData);
                    dismissProgress();
                }
            });

        });

    }

    @Override
    public void createToken() {
        // The captcha action runs on the main thread executor, so its result arrives on the UI
        // thread.
        captcha.executeAction(ContextCompat.getMainExecutor(this), getRecaptchaAction());
    }

    /**
     * A new action object is built on each call, always with the same name. The token request and
     * the phone request both use this name.
     */
    private RecaptchaAction getRecaptchaAction(){
        return RecaptchaAction.custom("forgotpassword");
    }
}
