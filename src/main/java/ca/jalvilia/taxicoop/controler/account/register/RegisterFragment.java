/*
 * Builds the sign-up form: it validates the name, password and optional email fields, checks that
 * both passwords match, and then hands an account object and a matching login-credential object to
 * a registered listener. The phone number and PIN are not typed here; they must be pushed in
 * through the setters before the user submits. Submission can start from the register button or
 * from the Done key on the confirm-password field, and both paths run the same method. Two text
 * links open the terms and privacy pages in a web view screen.
 */
package ca.jalvilia.taxicoop.controler.account.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.subviews.WebviewActivity;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;
import ca.jalvilia.taxicoop.model.account.AccountSerializer;
import ca.jalvilia.taxicoop.model.account.LoginInputSerializer;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

import javax.annotation.Nullable;

public class RegisterFragment extends Fragment {
    @BindView(R.id.taxitextfield_register_fragment_first_name) TaxiTextfieldHintOnly mTextFieldFirstName;
    @BindView(R.id.taxitextfield_register_fragment_last_name) TaxiTextfieldHintOnly mTextFieldLastName;
    @BindView(R.id.taxitextfield_register_fragment_email) TaxiTextfieldHintOnly mTextFieldEmail;
    @BindView(R.id.taxitextfield_register_fragment_password) TaxiTextfieldHintOnly mTextFieldPassword;
    @BindView(R.id.taxitextfield_register_fragment_password_confirm) TaxiTextfieldHintOnly mTextFieldPasswordConfirm;
    @BindView(R.id.taxibutton_register_fragment_register) TaxiButton registerButton;

    private String mStrPhoneNumber;
    private String mStrPinNumber;
    private AwesomeValidation mAwesomeValidation;
    private OnRegisterButtonClick onRegisterButtonClick;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // The returned Unbinder is kept so onDestroyView can release the views. Binding must come
        // before setButtonsClick, which uses registerButton and mTextFieldPasswordConfirm.
        unbinder =  ButterKnife.bind(this, view);
        setButtonsClick();
        // At this point the email field is usually empty, so no email rule is added yet; the rules
        // are rebuilt on every submit.
        setAwesomeValidation();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran, so the check avoids a
        // NullPointerException.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @OnClick(R.id.textview_register_fragment_conditions)
    public void onConditionsClick() {
        Intent i = new Intent(getActivity(), WebviewActivity.class);
        i.putExtra("EXTRA_WEBVIEW_TITLE", getString(R.string.register_condition));
        // The page address is BASE_URL with a fixed path appended, and it is passed together with
        // a localized title as extras under these keys.
        i.putExtra("EXTRA_WEBVIEW_URL", TaxiApi.BASE_URL  + "/terms/");
        startActivity(i);
    }
    @OnClick(R.id.textview_register_fragment_policy)
    public void onPolicyClick() {
        Intent i = new Intent(getActivity(), WebviewActivity.class);
        i.putExtra("EXTRA_WEBVIEW_TITLE", getString(R.string.register_policy));
        i.putExtra("EXTRA_WEBVIEW_URL", TaxiApi.BASE_URL + "/privacy/");
        startActivity(i);
    }


    /**
     * Checks run in order: field rules, then the password match, then the listener. The first
     * failure stops the flow, so no objects are built from invalid input.
     */
    private void onRegisterClick() {
        // A new AwesomeValidation replaces the old one, so whether the email rule applies always
        // follows the field's current content.
        setAwesomeValidation();
        if (!mAwesomeValidation.validate()) {
            return;
        }
        // This is an exact string comparison. It runs only after both fields have passed the
        // non-blank rule.
        if (!mTextFieldPassword.getEditTextContent().equals(mTextFieldPasswordConfirm.getEditTextContent())) {
            Utils.showAlertDialog(getActivity(), getString(R.string.register_confirm_password_message));
            return;
        }
        // With no listener set, a valid form is silently ignored.
        if (onRegisterButtonClick != null) {
            // Phone and PIN come from setPhoneNumber and setPinNumber and are null if those were
            // never called.
            AccountSerializer account = new AccountSerializer(
                    mTextFieldEmail.getEditTextContent(),
                    mTextFieldFirstName.getEditTextContent(),
                    mTextFieldLastName.getEditTextContent(),
                    mStrPhoneNumber,
                    mStrPinNumber,
                    mTextFieldPassword.getEditTextContent(),
                    UserCenter.getOldUsername()

            );
            // The credentials use the phone number as the username, with the same password typed
            // in the form.
            LoginInputSerializer clientcredentials = new LoginInputSerializer(
                    mStrPhoneNumber,
                    mTextFieldPassword.getEditTextContent(),
                    "YOUR_CLIENT_ID",
                    "YOUR_CLIENT_SECRET"
            );
            onRegisterButtonClick.onRegisterButtonClick(account, clientcredentials);
        }
    }

    private void setButtonsClick() {
        registerButton.setCustomButtonOnClickListener(new TaxiButton.OnTaxiButtonClickListener() {
            @Override
            public void onTaxiButtonClickListener() {
                onRegisterClick();
            }
        });

        // Done on the last field closes the keyboard and submits. It returns true to consume that
        // action; any other action returns false so the default handling still runs.
        mTextFieldPasswordConfirm.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    Utils.closeKeyboard(getActivity());
                    onRegisterClick();
                    return true;
                }
                return false;
            }
        });

    }
    private void setAwesomeValidation() {
        mAwesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        // The negative lookahead rejects empty or whitespace-only input: "   " fails, while " a"
        // passes.
        mAwesomeValidation.addValidation(mTextFieldFirstName.getEditText(), "^(?!\\s*$).+" , getString(R.string.validation_name));
        mAwesomeValidation.addValidation(mTextFieldLastName.getEditText(), "^(?!\\s*$).+" , getString(R.string.validation_name));
        mAwesomeValidation.addValidation(mTextFieldPassword.getEditText(), "^(?!\\s*$).+" , getString(R.string.validation_password));
        mAwesomeValidation.addValidation(mTextFieldPasswordConfirm.getEditText(), "^(?!\\s*$).+" , getString(R.string.validation_password));

        if (!mTextFieldEmail.getEditTextContent().equals("")) {
            mAwesomeValidation.addValidation(mTextFieldEmail.getEditText(), "^[\\w-]+(?:\\.[\\w-]+)*@(?:[\\w-]+\\.)+[a-zA-Z]{2,7}$" , getString(R.string.validation_email));
        }
    }

    /*
   * SET
   *
   * */

    public void setPhoneNumber(String phoneNumber) {
        // Only stored here; it is read when the form is submitted.
        mStrPhoneNumber = phoneNumber;
    }
    public void setPinNumber(String pinNumber) { mStrPinNumber = pinNumber; }
    /*
   * CALL BACK
   *
   * */
    public void setOnRegisterButtonClick(OnRegisterButtonClick buttonClick) {
        this.onRegisterButtonClick = buttonClick;
    }
    /**
     * Receives the account to create and the login input for the same phone and password.
     */
    public interface OnRegisterButtonClick {
        void onRegisterButtonClick(AccountSerializer accountSerializer, LoginInputSerializer loginInput);
    }
}
