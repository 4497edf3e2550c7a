/*
 * Collects a new password twice and hands it to a listener. When the view is created, the fields
 * are bound, both get a non-blank check, and the confirm button is wired. A tap goes on only if
 * both fields pass validation and match exactly. It then gives the listener a
 * PasswordChangeSerializer that holds only the password, with the other fields null for the caller
 * to fill in.
 */
package ca.jalvilia.taxicoop.controler.account.forgotPassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel;
import ca.jalvilia.taxicoop.model.account.PasswordChangeSerializer;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

public class PasswordChangeFragment extends Fragment {
    // Butterknife binds
    private Unbinder unbinder;
    @BindView(R.id.textfieldwithlabel_password_change_fragment_password) TaxiTextfieldWithLabel mPasswordTextField;
    @BindView(R.id.textfieldwithlabel_password_change_fragment_password_confirm) TaxiTextfieldWithLabel mPasswordConfirmTextField;
    @BindView(R.id.button_password_change_fragment_confirm) TaxiButton mConfirmButton;

    //Validations
    private AwesomeValidation mAwesomeValidation;

    //Listeners
    private OnConfirmClick onConfirmClick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_password_change, null);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this,view);

        setAwesomeValidation();
        setOnConfirmClick();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Guards against a destroy where the binding was never made.
        if(unbinder != null)
            unbinder.unbind();
    }

    /**
     * This method sets awesome validation, to validate the user inputs
     */
    private void setAwesomeValidation(){
        mAwesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        // The pattern rejects empty or whitespace-only input. For example "   " fails and " a"
        // passes.
        mAwesomeValidation.addValidation(mPasswordTextField.getEditText(),
                "^(?!\\s*$).+",
                getString(R.string.validation_password));
        mAwesomeValidation.addValidation(mPasswordConfirmTextField.getEditText(),
                "^(?!\\s*$).+",
                getString(R.string.validation_password));
    }

    /**
     * This method handles the click on confirm button
     */
    private void setOnConfirmClick(){
        //CHECKING CONTENT, IF ALL CORRECT, SHOWING USER NEXT ACTIONS
        mConfirmButton.setCustomButtonOnClickListener(() -> {
            if(!mAwesomeValidation.validate())
                return;
            // The two values are compared exactly, so "abc" and "abc " count as a mismatch and
            // show the alert.
            if(!mPasswordTextField.getEditTextContent().equals(mPasswordConfirmTextField.getEditTextContent())){
                //SHOW ERROR MESSAGE
                Utils.showAlertDialog(getActivity(), getString(R.string.register_confirm_password_message));
                return;
            }

            // With no listener set, a valid tap does nothing.
            if(onConfirmClick != null)
                onConfirmClick.onConfirmClick(new PasswordChangeSerializer(
                        null,
                        null,
                        mPasswordTextField.getEditTextContent(),
                        null,
                        null
                ));
        });
    }

    /**
     * Interface for listener to clicks in this class
     */
    public interface OnConfirmClick{
        /**
         * Called with only the password set; the caller adds the phone, code and card fields.
         */
        void onConfirmClick(PasswordChangeSerializer passwordChangeSerializer);
    }

    /**
     * This method sets the listener for click on confirm button
     */
    public void setOnConfirmClick(OnConfirmClick onConfirmClick){
        // A later call replaces the earlier listener; passing null turns confirm into a no-op.
        this.onConfirmClick = onConfirmClick;
    }
}
