/*
 * Runs sign-up in three screens swapped in one container: phone entry, code confirmation and
 * profile form. The phone step posts the number with a captcha token; if no account exists, the
 * confirmation step follows, its code is posted, and on success the profile form opens with that
 * number and code. Submitting the profile creates it, stores the user id, logs in and stores the
 * token response. mIsProgress guards each request against double clicks, and onSaveInstanceState
 * with onCreate restores the step that was shown; an Intent flag phoneVerified jumps straight to
 * the profile form.
 */
package ca.jalvilia.taxicoop.controler.account.register;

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
import ca.jalvilia.taxicoop.model.account.ProfileObject;
import ca.jalvilia.taxicoop.model.account.phone.PhoneRegisterSerializer;
import ca.jalvilia.taxicoop.model.account.phone.PhoneValidatorSerializer;
import ca.jalvilia.taxicoop.model.account.phone.RecaptchaSerializer;
import ca.jalvilia.taxicoop.model.account.token.TokenOutputSerializer;

import com.google.android.recaptcha.RecaptchaAction;
import com.google.gson.Gson;

import java.util.Objects;

public class RegisterActivity extends CaptchaActivity {

    /**
     * Verification code from the confirmation step, the Intent or saved state; passed to
     * RegisterFragment.
     */
    private String mStrPin;
    /**
     * Set only from the Intent or saved state; while null, the number is read from the
     * confirmation fragment.
     */
    private String phoneNumber = null;

    private PhoneRegisterSerializer mPhoneRegisterSerializer;
    private PhoneRegisterFragment mPhoneRegisterFragment;
    private PhoneConfirmationFragment mPhoneConfirmationFragment;
    private RegisterFragment mRegisterFragment;

    //region LIFECYCLE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_frame_layout);
        ButterKnife.bind(this);
        Objects.requireNonNull(getSupportActionBar()).show();
        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        setTitleText(getString(R.string.login_button_register));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        //Init the image logo
        setImage(R.drawable.register_title_image, R.string.register_title_message);

        // The phone step is always committed first; the branches below may replace it at once.
        setPhoneRegisterFragment();

        // Restored state returns to the step that was shown. If the confirmation step was never
        // shown, onSaveInstanceState stored no number and the phone step stays.
        if(savedInstanceState != null && savedInstanceState.getBoolean("registerStep")){
            mStrPin = savedInstanceState.getString("verificationCode");
            phoneNumber = savedInstanceState.getString("registerPhoneNumber");
            setRegisterFragment();
        } else if(savedInstanceState != null && savedInstanceState.getString("phoneNumber") != null){
            setPhoneConfirmationFragment(savedInstanceState.getString("countryCode"), savedInstanceState.getString("phoneNumber"));
        } else if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("phoneVerified")){
            // Intent path: a caller that already verified the phone passes the code and number and
            // skips both earlier steps.
            mStrPin = getIntent().getExtras().getString("verificationCode");
            phoneNumber = getIntent().getExtras().getString("phoneNumber");
            setRegisterFragment();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    //endregion

    //region PHONE REGISTER FRAGMENT
    private void setPhoneRegisterFragment(){
        //Close keyboard
        Utils.closeKeyboard(RegisterActivity.this);
        setPanelStateCollapsed();

        mPhoneRegisterFragment = new PhoneRegisterFragment();
        // All three steps use the same tag and container, so each replace swaps out the previous
        // step; commitAllowingStateLoss lets the commit run even after state was saved, such as
        // from a network callback.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_view_frame_layout, mPhoneRegisterFragment, RegisterFragment.class.getName()).commitAllowingStateLoss();
        mPhoneRegisterFragment.setOnPhoneNextClickListener((PhoneValidatorSerializer serializer) -> {

            // captcha comes from CaptchaActivity; the token exists only after createToken, which
            // the fragment's checkbox triggers.
            final String captchaToken = captcha.getCaptchaToken();

            // Ignores the click while a request is running or no token has arrived yet.
            if (mIsProgress || captchaToken == null || captchaToken.isEmpty()) return;

            //BindUI for Progression
            setProgress(true);

            serializer.setSendEvenIfExist(false);
            // The action name sent matches the action used in createToken, since both come from
            // getRecaptchaAction.
            serializer.setRecaptcha(new RecaptchaSerializer(getResources().getString(R.string.project_id), "YOUR_RECAPTCHA_SITE_KEY", captchaToken, getRecaptchaAction().getAction()));

            //Handle the click
            RetrofitCenter.getTaxiService().postValidatePhone(serializer).enqueue(new TaxiCallBack<PhoneRegisterSerializer>() {
                @Override
                public void success(PhoneRegisterSerializer response) {
                    mPhoneRegisterSerializer = response;

                    // An existing account keeps the user on the phone step and shows the server's
                    // message.
                    if (mPhoneRegisterSerializer.getAccountExist()) {
                        Utils.showAlertDialog(RegisterActivity.this, mPhoneRegisterSerializer.getMessage());
                        dismissProgress();
                    } else {
                        // The fragment's values are already settled, since buttonContinueClick set
                        // the country code before calling this listener.
                        setPhoneConfirmationFragment(mPhoneRegisterFragment.getCountryCode(), mPhoneRegisterFragment.getPhoneNumber());
                    }

                    //Dismiss progression
                    dismissProgress();
                }

                @Override
                public void failure(String message, Integer code) {
                    Utils.showAlertDialog(RegisterActivity.this, message);
                    // A failed check makes the user tick the captcha again for a fresh token.
                    mPhoneRegisterFragment.resetCaptcha();

                    dismissProgress();
                }
            });
        });
    }
    //endregion

    //region PHONE CONFIRMATION FRAGMENT
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stored numbers let onCreate reopen the confirmation step; registerStep wins over them
        // there.
        if (mPhoneConfirmationFragment != null) {
            outState.putString("countryCode", mPhoneConfirmationFragment.getCountryCode());
            outState.putString("phoneNumber", mPhoneConfirmationFragment.getPhoneNumber());
        }
        if (mRegisterFragment != null) {
            outState.putBoolean("registerStep", true);
            outState.putString("verificationCode", mStrPin);
            // When phoneNumber is null the number comes from the confirmation fragment, which
            // exists on the path through postValidateCode.
            outState.putString("registerPhoneNumber",
                    phoneNumber == null ? mPhoneConfirmationFragment.getPhoneNumber() : phoneNumber);
        }
    }

    private void setPhoneConfirmationFragment(String countryCode, String phoneNumber){
        Utils.closeKeyboard(RegisterActivity.this);
        setPanelStateCollapsed();

        // The same instance is reused if the user returns to this step; the values are refreshed
        // below each time.
        if (mPhoneConfirmationFragment == null) {
            mPhoneConfirmationFragment = new PhoneConfirmationFragment();
        }

        mPhoneConfirmationFragment.setCountryCode(countryCode);
        mPhoneConfirmationFragment.setPhoneNumber(phoneNumber);

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_right, R.anim.exit_left)
                .replace(R.id.framelayout_view_frame_layout, mPhoneConfirmationFragment, RegisterFragment.class.getName())
                .commitAllowingStateLoss();
        mPhoneConfirmationFragment.setOnPinVerifyClickListener(serializer -> {
            //Check for other click
            if(mIsProgress) return;
            setProgress(true);

            // Kept before the request so setRegisterFragment can pass the code once it succeeds.
            mStrPin = serializer.getVerificationCode();

            //Network request
            RetrofitCenter.getTaxiService().postValidateCode(serializer).enqueue(new TaxiCallBack<TaxiApi.ValidateCreditCard>() {
                // The response body is not read; any success moves to the profile form.
                @Override
                public void success(TaxiApi.ValidateCreditCard response) {
                    dismissProgress();
                    setRegisterFragment();
                }

                @Override
                public void failure(String message, Integer code) {
                    Utils.showAlertDialog(RegisterActivity.this, message);
                    dismissProgress();
                }
            });


        });
    }
    //endregion

    //region REGISTER FRAGMENT
    private void setRegisterFragment(){

        Utils.closeKeyboard(RegisterActivity.this);
        setPanelStateCollapsed();

        // Reuses the instance so restores and repeat calls keep one form.
        if(mRegisterFragment == null){
            mRegisterFragment = new RegisterFragment();
        }

        // Example: after confirmation phoneNumber is null, so the confirmation fragment's number
        // is used; on the Intent path the Intent's number is used.
        mRegisterFragment.setPhoneNumber(
                phoneNumber == null ? mPhoneConfirmationFragment.getPhoneNumber() : phoneNumber);
        mRegisterFragment.setPinNumber(mStrPin);

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_right, R.anim.exit_left)
                .replace(R.id.framelayout_view_frame_layout, mRegisterFragment, RegisterFragment.class.getName())
                .commitAllowingStateLoss();

        //Listener for register fragment
        mRegisterFragment.setOnRegisterButtonClick((createProfileSerializer, loginInputSerializer) -> {
            //Check for other click
            if(mIsProgress) return;
            setProgress(true);

            //Send the serializer to the api
            RetrofitCenter.getTaxiService().postCreateProfil(createProfileSerializer).enqueue(new TaxiCallBack<ProfileObject>() {
                @Override
                public void success(ProfileObject response) {

                    //After successful register
                    Utils.closeKeyboard(RegisterActivity.this);
                    setPanelStateCollapsed();
                    dismissProgress();

                    //Save the userId
                    UserCenter.setUserId(response.getId());

                    //Make the login request
                        RetrofitCenter.getTaxiService().postLogin(loginInputSerializer)
                        .enqueue(new TaxiCallBack<TokenOutputSerializer>() {

                            @Override
                            public void success(TokenOutputSerializer response) {

                                //Create the user based on datas
                                UserCenter.setConnected(response.getAccountId(), new Gson().toJson(response));
                                dismissProgress();

                            }

                            @Override
                            public void failure(String message, Integer code) {
                                Utils.showAlertDialog(RegisterActivity.this, message);
                                dismissProgress();
                            }
                        });
                }

                @Override
                public void failure(String message, Integer code) {
                    Utils.showAlertDialog(RegisterActivity.this, message);
                    dismissProgress();
                }
            });
        });
    }
    //endregion

    @Override
    public void createToken() {
        // Runs the sign-up captcha on the main thread's executor; the fragment's checkbox calls
        // this through the CaptchaActivity cast.
        captcha.executeAction(ContextCompat.getMainExecutor(RegisterActivity.this),
                getRecaptchaAction());
    }

    /**
     * Single source for the action, so execution and the name sent to the server agree.
     */
    private RecaptchaAction getRecaptchaAction() {
        return RecaptchaAction.SIGNUP;
    }
}
