/*
 * Shows the account's profile for editing and sends profile changes, logout and account deletion
 * to the taxi service. onCreate takes the account from UserCenter or, failing that, from the
 * EXTRA_ACCOUNT intent extra, then wires the clicks, sets up validation and fills the fields, in
 * that order. putAccount validates the form, copies field values and address ids into the shared
 * mAccountGetSerializer and sends it. On success the server's copy replaces it and the fields are
 * refilled. Each network action sets progress first and clears it in both callbacks, and each
 * entry point returns early while mIsProgress is set.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.app.AlertDialog;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.EventCenter;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.subviews.CheckboxWithDescriptionView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.address.AddressSerializer;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class MyInformationActivity extends TaxiBaseActivity
{
    private static final String TAG = MyInformationActivity.class.getSimpleName();
    @BindView(R.id.taxitextfield_account_activity_first_name)
    TaxiTextfieldHintOnly       mFirstNameTextField;
    @BindView(R.id.taxitextfield_account_activity_last_name)
    TaxiTextfieldHintOnly       mLastNameTextField;
    @BindView(R.id.taxitextfield_account_activity_email)
    TaxiTextfieldHintOnly       mEmailTextField;
    @BindView(R.id.taxitextfield_account_activity_phone)
    TaxiTextfieldHintOnly       mPhoneTextField;
    @BindView(R.id.taxitextfield_my_account_activity_old_password)
    TaxiTextfieldWithLabel      mOldPasswordTextField;
    @BindView(R.id.taxitextfield_my_account_activity_password)
    TaxiTextfieldWithLabel      mPasswordTextField;
    @BindView(R.id.taxitextfield_my_account_activity_password_confirm)
    TaxiTextfieldWithLabel      mPasswordConfirmTextField;
    @BindView(R.id.checkbox_my_informations_account_activity_newsletter)
    CheckboxWithDescriptionView mCheckboxNewsletter;
    @BindView(R.id.taxibutton_account_activity_logout)
    TaxiButton                  mLogoutButton;
    @BindView(R.id.taxibutton_account_activity_save)
    TaxiButton                  mSaveButton;
    @BindView(R.id.textview_delete_account)
    TextView                    deleteAccountLink;

    /**
     * Account being edited, shared by setTextFields, which reads it, and putAccount, which writes
     * form values into it and then replaces it with the server response; stays null when neither
     * UserCenter nor the intent supplies one.
     */
    private AccountGetSerializer mAccountGetSerializer;
    /**
     * Built once in onCreate; putAccount refuses to send unless validate() passes for every rule
     * added here.
     */
    private AwesomeValidation mAwesomeValidation;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_informations);
        ButterKnife.bind(this);
        // A user already held by UserCenter takes priority over an account passed through the
        // intent.
        if (UserCenter.getUser() != null)
        {
            mAccountGetSerializer = UserCenter.getUser();
        }
        else if (getIntent().hasExtra("EXTRA_ACCOUNT"))
        {
            mAccountGetSerializer = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_ACCOUNT"));
        }
        else
        {
            // With no account from either source, an error event with code 0 is posted and
            // mAccountGetSerializer stays null, so setTextFields leaves the fields unfilled.
            EventBus.getDefault()
                    .post(new EventCenter.ErrorReceived(0));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        setTitleText(getString(R.string.general_my_informations));
        // These steps read or configure bound views, so they must follow ButterKnife.bind.
        setButtonsClick();
        setAwesomeValidation();
        setTextFields();
    }

    private void setButtonsClick()
    {
        // Logout, save and delete each go through their own method, and each of those methods
        // checks mIsProgress before starting a request.
        mLogoutButton.setCustomButtonOnClickListener(this::getAccountLogout);
        mSaveButton.setCustomButtonOnClickListener(this::putAccount);
        deleteAccountLink.setOnClickListener(view -> deleteAccount());
    }

    /**
     * Bound to the newsletter checkbox, so toggling it saves the whole form at once. setTextFields
     * also routes the checkbox's own listener to putAccount, and the mIsProgress check there stops
     * a second request while one is pending.
     */
    @OnClick(R.id.checkbox_my_informations_account_activity_newsletter)
    public void onInfoLetterClick()
    {
        putAccount();
    }

    private void setAwesomeValidation()
    {
        mAwesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        // The pattern accepts any text that is not empty or only whitespace: "  " fails, " Ana"
        // passes.
        mAwesomeValidation.addValidation(mFirstNameTextField.getEditText(), "^(?!\\s*$).+",
                getString(R.string.validation_name));
        mAwesomeValidation.addValidation(mLastNameTextField.getEditText(), "^(?!\\s*$).+",
                getString(R.string.validation_name));
        mAwesomeValidation.addValidation(mEmailTextField.getEditText(),
                "^[\\w-]+(?:\\.[\\w-]+)*@(?:[\\w-]+\\.)+[a-zA-Z]{2,7}$",
                getString(R.string.validation_email));
        // The password fields are read once, when validation is set up, so their non-blank rules
        // are added only if either field held text at that moment; putAccount does its own
        // password checks either way.
        if (!mPasswordTextField.getEditTextContent().equals("") ||
                !mPasswordConfirmTextField.getEditTextContent().equals(""))
        {
            mAwesomeValidation.addValidation(mPasswordTextField.getEditText(), "^(?!\\s*$).+",
                    getString(R.string.validation_password));
            mAwesomeValidation.addValidation(mPasswordConfirmTextField.getEditText(), "^(?!\\s*$).+",
                    getString(R.string.validation_password));
        }
    }

    private void setTextFields()
    {
        // Formats the phone number as the user types, following the device locale's conventions.
        mPhoneTextField.getEditText().addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        // With no account there is nothing to fill, so only the phone watcher has been set up.
        if (mAccountGetSerializer == null) return;
        if (mAccountGetSerializer.getFirstName() != null)
            mFirstNameTextField.setEditTextContent(mAccountGetSerializer.getFirstName());
        if (mAccountGetSerializer.getLastName() != null)
            mLastNameTextField.setEditTextContent(mAccountGetSerializer.getLastName());
        if (mAccountGetSerializer.getEmail() != null)
            mEmailTextField.setEditTextContent(mAccountGetSerializer.getEmail());
        // The phone is written only into an empty field, so a number already shown, such as the
        // one just typed and saved, stays as displayed.
        if (mAccountGetSerializer.getPhoneNumber() != null &&
                mPhoneTextField.getEditTextContent().equals(""))
            mPhoneTextField.setEditTextContent(mAccountGetSerializer.getPhoneNumber());
        // The new-password and confirmation fields are cleared on every fill, so they are empty
        // again after a successful save.
        mPasswordTextField.getEditText().setText("");
        mPasswordConfirmTextField.getEditText().setText("");
        // The checkbox mirrors the account's promotion consent, and clicking it saves immediately
        // through putAccount.
        mCheckboxNewsletter.setIsChecked(mAccountGetSerializer.isAcceptPromotion());
        mCheckboxNewsletter.setOnClickedListener(this::putAccount);
    }

    // @formatter:off
    private void putAccount()
    {
        // The keyboard closes before any check, so it also closes when the save is refused.
        Utils.closeKeyboard(this);
        // validate() returns false when any rule fails; a pending request makes the call a no-op.
        if(!mAwesomeValidation.validate() || mIsProgress) return;

        // Progress is set before the early returns below, so each of those returns calls
        // dismissProgress to undo it.
        setProgress(true);
        mAccountGetSerializer.setFirstName(mFirstNameTextField.getEditTextContent());
        mAccountGetSerializer.setLastName(mLastNameTextField.getEditTextContent());
        mAccountGetSerializer.setEmail(mEmailTextField.getEditTextContent());
        mAccountGetSerializer.setPhoneNumber(mPhoneTextField.getEditTextContent());
        if (mCheckboxNewsletter != null) mAccountGetSerializer.setAcceptPromotion(mCheckboxNewsletter.isChecked());
        // The service receives address ids rather than nested objects; an address without an id
        // leaves the previous id as it was.
        if(mAccountGetSerializer.getHomeAddress() != null && mAccountGetSerializer.getHomeAddress().getId() != null)
            mAccountGetSerializer.setHomeAddressId(mAccountGetSerializer.getHomeAddress().getId());
        if(mAccountGetSerializer.getWorkAddress() != null && mAccountGetSerializer.getWorkAddress().getId() != null)
            mAccountGetSerializer.setWorkAddressId(mAccountGetSerializer.getWorkAddress().getId());
        // Favourite and history lists become id lists, skipping entries without an id: favourites
        // with ids 4, null and 9 give [4, 9]. A null or empty list leaves the existing id list
        // unchanged.
        if(mAccountGetSerializer.getFavoriteAddress() != null && mAccountGetSerializer.getFavoriteAddress().size() > 0) {
            ArrayList<Integer> favAddressArray = new ArrayList<>();
            for (AddressSerializer s: mAccountGetSerializer.getFavoriteAddress()){
                if (s.getId() != null) favAddressArray.add(s.getId());
            }
            mAccountGetSerializer.setFavoriteAddressId(favAddressArray);
        }
        if(mAccountGetSerializer.getHistoryAddress() != null && mAccountGetSerializer.getHistoryAddress().size() > 0){
            ArrayList<Integer> histAddressArray = new ArrayList<>();
            for (AddressSerializer s: mAccountGetSerializer.getHistoryAddress()){
                if (s.getId() != null) histAddressArray.add(s.getId());
            }
            mAccountGetSerializer.setHistoryAddressId(histAddressArray);
        }
        // Without an old password, a filled new-password or confirmation field is refused with an
        // alert, and with both of those empty oldPassword is sent as null; a non-empty old
        // password is always sent.
        if (mOldPasswordTextField.getEditTextContent().equals(""))
        {
            if (!mPasswordTextField.getEditTextContent().equals("") ||
                    !mPasswordConfirmTextField.getEditTextContent().equals(""))
            {
                Utils.showAlertDialog(this, getString(R.string.validate_old_password_error));
                dismissProgress();
                return;
            }
            mAccountGetSerializer.setOldPassword(null);
        }
        else
        {
            mAccountGetSerializer.setOldPassword(mOldPasswordTextField.getEditTextContent());
        }
        // A new password is sent only when it matches its confirmation exactly: "abc" against "abc
        // " is refused.
        if (!mPasswordTextField.getEditTextContent().equals(""))
        {
            if (!mPasswordTextField.getEditTextContent()
                    .equals(mPasswordConfirmTextField.getEditTextContent()))
            {
                Utils.showAlertDialog(this, getString(R.string.validate_confirm_password_error));
                dismissProgress();
                return;
            }
            mAccountGetSerializer.setPassword(mPasswordTextField.getEditTextContent());
        }
        // The request targets UserCenter's user id, not an id taken from the account object.
        RetrofitCenter.getTaxiService()
                .putAccount(UserCenter.getUserId(), mAccountGetSerializer)
                .enqueue(
                        new TaxiCallBack<AccountGetSerializer>()
                        {
                            @Override public void success(AccountGetSerializer accountGetSerializer)
                            {
                                dismissProgress();
                                // The response becomes the account both in UserCenter and here,
                                // and the form is refilled from it, which also empties the
                                // new-password fields.
                                UserCenter.setAccountInformation(accountGetSerializer);
                                mAccountGetSerializer = accountGetSerializer;
                                setTextFields();
                                Toast.makeText(MyInformationActivity.this,
                                        getString(R.string.general_modification_saved), Toast.LENGTH_LONG).show();
                            }

                            @Override public void failure(String s, Integer integer)
                            {
                                // The callback's message is shown as is, and the form keeps what
                                // the user typed.
                                Utils.showAlertDialog(MyInformationActivity.this, s);
                                dismissProgress();
                            }
                        });
    }


    private void deleteAccount()
    {
        Utils.closeKeyboard(this);
        if(mIsProgress) return;
        // Deletion needs confirmation in a dialog; choosing no closes it without any request.
        new AlertDialog.Builder(this)
                .setTitle(R.string.delete_my_account)
                .setMessage(R.string.delete_my_account_warn)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    // Only a confirmed deletion sets progress and sends the request; on success
                    // UserCenter marks the user disconnected.
                    setProgress(true);
                    RetrofitCenter.getTaxiService().deleteAccount()
                        .enqueue(new TaxiCallBack<JsonObject>() {
                            @Override
                            public void success(JsonObject object) {
                                UserCenter.setDisconnected();
                                dismissProgress();
                            }

                            @Override
                            public void failure(String message, Integer code) {
                                Utils.showAlertDialog(MyInformationActivity.this, message);
                                dismissProgress();
                            }
                        });
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
        // show() returns without waiting for the user, so this runs right after the dialog opens,
        // before either button is chosen.
        dismissProgress();
    }

    private void getAccountLogout()
    {
        Utils.closeKeyboard(this);
        if(mIsProgress) return;
        setProgress(true);

        // The current user id is sent to the service; UserCenter marks the user disconnected only
        // when the call succeeds, and a failure shows an alert and leaves UserCenter unchanged.
        RetrofitCenter.getTaxiService()
                .getAccountLogout(UserCenter.getUserId())
                .enqueue(
                        new TaxiCallBack<JsonObject>()
                        {
                            @Override public void success(JsonObject jsonObject)
                            {
                                UserCenter.setDisconnected();
                                dismissProgress();
                            }

                            @Override public void failure(String s, Integer integer)
                            {
                                Utils.showAlertDialog(MyInformationActivity.this, s);
                                dismissProgress();
                            }
                        });

    }
    // @formatter:on
}
