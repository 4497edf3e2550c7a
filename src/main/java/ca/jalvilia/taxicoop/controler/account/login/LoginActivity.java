/*
 * Sign-in screen: both fields must be non-blank before postLogin is sent with the typed phone
 * number, password and the app's client id and secret. A progress flag blocks a second submit
 * while a request is pending, and both callbacks end that progress before acting. On failure the
 * message built by TaxiCallBack is shown in a dialog.
 */
package ca.jalvilia.taxicoop.controler.account.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.account.forgotPassword.ForgotPasswordActivity;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.databinding.FragmentLoginBinding;
import ca.jalvilia.taxicoop.model.account.LoginInputSerializer;
import ca.jalvilia.taxicoop.model.account.token.TokenOutputSerializer;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.gson.Gson;

/**
 * Sign-in with phone number and password. A success stores the tokens through
 * UserCenter.setConnected, whose LoginMessage brings the launcher's signed-in route.
 */
public class LoginActivity extends TaxiBaseActivity {

    private FragmentLoginBinding binding;
    private AwesomeValidation mAwesomeValidation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_login);
        // The layout's root carries the content-fields id.
        binding = FragmentLoginBinding.bind(findViewById(R.id.linearlayout_fragment_login_content_fields));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);

        // BASIC style shows each rule's message on its field when validate() fails.
        mAwesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        // Rejects empty or whitespace-only input, as the other forms do.
        mAwesomeValidation.addValidation(binding.taxitextfieldLoginFragmentUsername.getEditText(), "^(?!\\s*$).+", getString(R.string.validation_phone));
        mAwesomeValidation.addValidation(binding.taxitextfieldLoginFragmentPassword.getEditText(), "^(?!\\s*$).+", getString(R.string.validation_password));

        binding.taxibuttonLoginFragmentLogin.setCustomButtonOnClickListener(this::onLoginClick);
        // The keyboard's Done action on the password field submits like the button, closing the
        // keyboard first; returning true consumes the action, and any other action returns false
        // so default handling runs.
        binding.taxitextfieldLoginFragmentPassword.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.closeKeyboard(this);
                onLoginClick();
                return true;
            }
            return false;
        });
        // The forgot-password link opens its own screen and keeps this one on the back stack.
        binding.textviewLoginFragmentForgotPassword.setOnClickListener(v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
    }

    private void onLoginClick() {
        // Nothing is sent while a request is pending or the form is refused.
        if (mIsProgress || !mAwesomeValidation.validate()) return;
        // Set before enqueueing, so a second tap during the request is stopped by the guard above.
        setProgress(true);

        LoginInputSerializer loginInput = new LoginInputSerializer(
                binding.taxitextfieldLoginFragmentUsername.getEditTextContent(),
                binding.taxitextfieldLoginFragmentPassword.getEditTextContent(),
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET");
        // Retrofit runs these callbacks on the Android main thread, so they can show dialogs
        // directly.
        RetrofitCenter.getTaxiService().postLogin(loginInput).enqueue(new TaxiCallBack<TokenOutputSerializer>() {
            @Override
            public void success(TokenOutputSerializer response) {
                dismissProgress();
                // The token response is turned back into JSON text with Gson so it can be stored
                // alongside the account id.
                UserCenter.setConnected(response.getAccountId(), new Gson().toJson(response));
            }

            @Override
            public void failure(String message, Integer code) {
                dismissProgress();
                // LoginActivity.this is needed because plain this refers to the anonymous callback
                // here.
                Utils.showAlertDialog(LoginActivity.this, message);
            }
        });
    }
}
