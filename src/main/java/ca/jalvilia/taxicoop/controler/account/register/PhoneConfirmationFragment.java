/*
 * Fragment for the PIN step. The host sets the country code, phone number and listener; the
 * fragment checks that the PIN is non-blank, closes the keyboard and hands a
 * PhoneValidatorPinSerializer to the listener, which sends the check itself. The two resend
 * buttons call postValidatePhone with the method "sms" or "call" and show the server's message or
 * error in a dialog.
 */
package ca.jalvilia.taxicoop.controler.account.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.databinding.FragmentPhoneConfirmationBinding;
import ca.jalvilia.taxicoop.model.account.phone.PhoneRegisterSerializer;
import ca.jalvilia.taxicoop.model.account.phone.PhoneValidatorPinSerializer;
import ca.jalvilia.taxicoop.model.account.phone.PhoneValidatorSerializer;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

/**
 * Second step of sign-up and password recovery: the PIN sent to the phone. The country code and
 * number are kept in fields, so the host can read them back while the view is gone.
 */
public class PhoneConfirmationFragment extends Fragment {

    /**
     * Null between onDestroyView and the next onCreateView, so it is read only while the view
     * exists.
     */
    private FragmentPhoneConfirmationBinding binding;
    private AwesomeValidation mAwesomeValidation;
    /**
     * May be null, in which case Continue passes validation and closes the keyboard but sends
     * nothing.
     */
    private OnPinVerifyClickListener onPinVerifyClickListener;

    /**
     * These two fields are read as they are by both the PIN serializer and the resend request, so
     * the host must set them before the user can tap.
     */
    private String mCountryCode;
    private String mPhoneNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhoneConfirmationBinding.inflate(inflater, container, false);

        mAwesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        mAwesomeValidation.addValidation(binding.edittextPhoneConfirmationFragmentPin, "^(?!\\s*$).+", getString(R.string.validation_pin));

        binding.taxibuttonPhoneConfirmationFragmentContinue.setCustomButtonOnClickListener(this::onContinueClick);
        binding.edittextPhoneConfirmationFragmentPin.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onContinueClick();
                return true;
            }
            return false;
        });
        binding.taxibuttonPhoneConfirmationFragmentResend.setCustomButtonOnClickListener(() -> askForPin("sms"));
        binding.taxibuttonPhoneConfirmationFragmentCall.setCustomButtonOnClickListener(() -> askForPin("call"));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding keeps the fragment, which can outlive its view, from holding the
        // destroyed view tree.
        binding = null;
    }

    private void onContinueClick() {
        if (!mAwesomeValidation.validate()) return;
        Utils.closeKeyboard(requireActivity());

        if (onPinVerifyClickListener != null) {
            // The PIN is trimmed, so " 1234 " is passed on as "1234".
            onPinVerifyClickListener.onPinVerifyClick(new PhoneValidatorPinSerializer(mCountryCode, mPhoneNumber,
                    binding.edittextPhoneConfirmationFragmentPin.getText().toString().trim()));
        }
    }

    /**
     * Sends the PIN again, by SMS or by a voice call. The number was checked at the first step, so
     * the PIN goes out whether an account exists or not; the host's captcha token is not available
     * here.
     */
    private void askForPin(String method) {
        PhoneValidatorSerializer serializer = new PhoneValidatorSerializer(mCountryCode, mPhoneNumber, method);
        // This flag asks the server to send the PIN whether or not an account already uses the
        // number.
        serializer.setSendEvenIfExist(true);
        RetrofitCenter.getTaxiService().postValidatePhone(serializer).enqueue(new TaxiCallBack<PhoneRegisterSerializer>() {
            @Override
            public void success(PhoneRegisterSerializer response) {
                // The answer can arrive after the fragment is detached, and requireActivity()
                // would then throw IllegalStateException, so isAdded() is checked first.
                if (isAdded() && response.getMessage() != null) {
                    Utils.showAlertDialog(requireActivity(), response.getMessage());
                }
            }

            @Override
            public void failure(String message, Integer code) {
                // Same guard as in success: no dialog is shown once the fragment is no longer
                // attached.
                if (isAdded()) {
                    Utils.showAlertDialog(requireActivity(), message);
                }
            }
        });
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public interface OnPinVerifyClickListener {
        void onPinVerifyClick(PhoneValidatorPinSerializer serializer);
    }

    /**
     * Replaces any previous listener; passing null turns Continue into a check only.
     */
    public void setOnPinVerifyClickListener(OnPinVerifyClickListener listener) {
        onPinVerifyClickListener = listener;
    }
}
