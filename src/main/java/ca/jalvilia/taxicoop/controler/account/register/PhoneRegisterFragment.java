/*
 * Collects a phone number for sign-up: the user may pick a country dial code in
 * IndicativeActivity, must tick a captcha checkbox that asks the host CaptchaActivity for a token,
 * and then presses continue. Continue runs the non-empty check, settles the dial code (default
 * "1") and hands a PhoneValidatorSerializer to the listener the host set. The continue button
 * starts disabled and only the captcha click enables it; resetCaptcha returns the screen to that
 * state. getCountryCode and getPhoneNumber let the host read back the values that were sent.
 */
package ca.jalvilia.taxicoop.controler.account.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.account.CaptchaActivity;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;
import ca.jalvilia.taxicoop.model.account.phone.PhoneValidatorSerializer;
import ca.jalvilia.taxicoop.model.countryCode.PhoneCountryCodeSerializer;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

import java.util.Objects;

import org.parceler.Parcels;

public class PhoneRegisterFragment extends Fragment {

    //region LOCAL
    private PhoneCountryCodeSerializer mCountryCode;
    /**
     * Dial code sent with the number: null until continue passes validation, then the picked
     * country's code or "1".
     */
    private String mStrCountryCode;
    //endregion

    //region BINDING
    @BindView(R.id.textview_phone_register_fragment_indicatif) protected TextView mIndicativeTextView;
    @BindView(R.id.taxitextfield_phone_register_fragment_phone) protected TaxiTextfieldHintOnly mPhoneTextField;
    @BindView(R.id.taxibutton_phone_register_fragment_register) protected TaxiButton mContinueButton;
    @BindView(R.id.captcha_checkbox) protected CheckBox mCaptchaCheckbox;
    //endregion

    //region LISTENERS
    private OnPhoneNextClickListener onPhoneNextClickListener;
    //endregion


    //region VALIDATION
    private AwesomeValidation mAwesomeValidation;
    //endregion

    private Unbinder unbinder;
    /**
     * Opens IndicativeActivity and receives the chosen country; it is assigned in onCreateView, so
     * onIndicativeClick can only run once the view exists.
     */
    private ActivityResultLauncher<Intent> countryCodeActResultLauncher;

    //LIFECYCLE
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the view
        View view = inflater.inflate(R.layout.fragment_phone_register, container, false);
        // Binding fills the @BindView fields, and the setup calls below use them, so they must
        // come after it.
        unbinder = ButterKnife.bind(this, view);

        //First setup button click
        setButtonClick();

        //Second setup validation
        setAwesomeValidation();

        //region Custom Captcha Checkbox
        final View captchaCheckbox = view.findViewById(R.id.captcha_checkbox);
        // The cast requires the host activity to be a CaptchaActivity; its createToken starts the
        // token request that the host later reads when continue is handled.
        captchaCheckbox.setOnClickListener(v -> {
            ((CaptchaActivity)requireActivity()).createToken();

            // Disabling the box stops further clicks from requesting more tokens; only
            // resetCaptcha re-enables it.
            captchaCheckbox.setEnabled(false);
            view.findViewById(R.id.taxibutton_phone_register_fragment_register).setEnabled(true);

            // After 1500 ms the TaxiButton's own enabled state is switched on; the null check
            // covers the view having been unbound meanwhile, because unbind sets mContinueButton
            // to null.
            new Handler().postDelayed(() -> { if (mContinueButton != null) mContinueButton.setEnable(); }, 1500);
        });
        //endregion

        //Format telephone number
        EditText editText = mPhoneTextField.getEditText();
        editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        //Set editor action listener
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // This listener replaces the one set in setButtonClick, so any editor action continues
            // once the box is checked and does nothing before.
            if (((CheckBox)captchaCheckbox).isChecked()) {
                buttonContinueClick();
                return true;
            }
            return false;
        });

        //Disable button
        mContinueButton.setDisable();

        // Only RESULT_OK updates the country; a cancelled picker leaves any previous choice in
        // place.
        countryCodeActResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK){

                        // requireNonNull throws if the picker reports OK without returning an
                        // Intent.
                        mCountryCode = Parcels.unwrap(Objects.requireNonNull(result.getData()).getParcelableExtra("EXTRA_RESULT_COUNTRY_CODE"));

                        //Update the code country
                        mIndicativeTextView.setText("Indicatif : " + mCountryCode.getName() + " (" + mCountryCode.getDialCode() + ")");

                    }
        });


        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbinder is null if onCreateView never ran.
        if(unbinder != null) unbinder.unbind();
    }


    //TEXTVIEW ACTIVITY CLICK TO INDICATIF ACTIVITY
    @OnClick(R.id.textview_phone_register_fragment_indicatif)
    public void onIndicativeClick(){

        //Create the intent
        Intent intent = new Intent(getActivity(), IndicativeActivity.class);

        //Start the countryCode activity to get countryCode result
        countryCodeActResultLauncher.launch(intent);
    }



    //region PRIVATE METHODS
    private void setButtonClick(){
        //Set editor action listener
        mPhoneTextField.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action closes the keyboard and continues; returning false hands other
            // actions back to the system.
            if(actionId == EditorInfo.IME_ACTION_DONE){
                Utils.closeKeyboard(requireActivity());
                buttonContinueClick();
                return true;
            }

            return false;
        });

        //Set buttonClick Listener
        mContinueButton.setCustomButtonOnClickListener(this::buttonContinueClick);
    }

    /**
     * Reached from the button, the editor action or Done; nothing is sent while validation fails,
     * and the listener is not told.
     */
    private void buttonContinueClick() {
        //Final Validation check before notifying the listener
        if(!mAwesomeValidation.validate())
            return;

        //Set countryCode if not set in case of a user not opening the country code picker
        if (mCountryCode != null && mCountryCode.getDialCode() != null) {
            mStrCountryCode = mCountryCode.getDialCode();
        } else {
            // Example: no country picked, or the picked one has no dial code, so "1" is sent;
            // picking a country with dial code "33" sends "33".
            mStrCountryCode = "1";
        }

        if(onPhoneNextClickListener != null) {
            // The third argument is always the literal "sms".
            onPhoneNextClickListener.onPhoneNextClick(new PhoneValidatorSerializer(mStrCountryCode, mPhoneTextField.getEditTextContent(), "sms"));
        }
    }

    private void setAwesomeValidation(){
        mAwesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        // The pattern rejects empty or whitespace-only text: "   " fails, " 514 555" passes.
        mAwesomeValidation.addValidation(mPhoneTextField.getEditText(), "^(?!\\s*$).+", getString(R.string.validation_phone));
    }
    //endregion

    //region PUBLIC METHODS
    public String getPhoneNumber(){
        return mPhoneTextField.getEditTextContent();
    }

    public String getCountryCode(){
        // Returns null until buttonContinueClick has passed validation once.
        return mStrCountryCode;
    }
    //endregion

    //region LISTENER INTERFACE AND SETTERS

    public interface OnPhoneNextClickListener {
        void onPhoneNextClick(PhoneValidatorSerializer validator);
    }

    public void setOnPhoneNextClickListener(OnPhoneNextClickListener listener){
        onPhoneNextClickListener = listener;
    }
    //endregion

    public void resetCaptcha() {
        // Used after a failed request so the user must tick again, which fetches a new token
        // before continue becomes usable.
        mCaptchaCheckbox.setChecked(false);
        mCaptchaCheckbox.setEnabled(true);
        mContinueButton.setDisable();
    }
}
