/*
 * Shows a dialog with four labelled fields, fills them from an AddressSerializer, checks them
 * against blank and postal-code patterns, writes the edited values back into that same object and
 * sends it to the taxi service with putAddress. A spinner ProgressDialog covers the request. The
 * outcome goes to the OnAddressConfirmClick listener along with the start-from value the caller
 * set, with a null address on failure. setAddress must run before the view is created for the
 * fields to be filled and the postal-code watcher to be added.
 */
package ca.jalvilia.taxicoop.controler.home;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel;
import ca.jalvilia.taxicoop.model.address.AddressSerializer;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

/**
 * Edits an address, validates it and sends it with putAddress. setAddress must be called before
 * confirm is pressed; without an address, confirm closes the dialog and sends nothing.
 */
public class AddressCompleteDialogFragment extends DialogFragment {

    /**
     * These are values a caller may pass to setStartFrom; the fragment never compares against them
     * and only hands mStartFrom back in onConfirmClick.
     */
    public final static int START_FROM_START = 0;
    public final static int START_FROM_END = 1;

    /**
     * ButterKnife.bind sets these in onCreateView and onDestroyView nulls them again, so they are
     * null before and after that span.
     */
    @BindView(R.id.textfieldwithlabel_address_complete_dialog_fragment_civic_number)
    TaxiTextfieldWithLabel mCivicNumberTextField;
    @BindView(R.id.textfieldwithlabel_address_complete_dialog_fragment_street)
    TaxiTextfieldWithLabel mStreetTextField;
    @BindView(R.id.textfieldwithlabel_address_complete_dialog_fragment_city)
    TaxiTextfieldWithLabel mCityTextField;
    @BindView(R.id.textfieldwithlabel_address_complete_dialog_fragment_postal_code)
    TaxiTextfieldWithLabel mPostalCodeTextField;
    @BindView(R.id.button_address_complete_dialog_fragment_confirm)
    TaxiButton mConfirmButton;

    private Unbinder unbinder;
    private AwesomeValidation mAwesomeValidation;

    /**
     * This holds the reference passed to setAddress; confirm overwrites its four address fields in
     * place before sending it.
     */
    private AddressSerializer mAddressSerializer;
    private OnAddressConfirmClick onAddressConfirmClick;
    private int mStartFrom;
    /**
     * The field is non-null while a spinner exists; setProgress builds one only when it is null.
     */
    private ProgressDialog mProgress;
    private boolean mIsProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_address_complete, null);
        unbinder = ButterKnife.bind(this, view);

        // Filling the fields, setting up validation and adding the click listener all read the
        // bound views, so they run after bind.
        setContentView();
        setAwesomeValidation();
        setButtonClickInterface();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null; the network callbacks below touch none of them,
        // only the progress dialog, the listener and a toast.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void setContentView() {
        // Without an address nothing is filled in and the postal-code watcher is never added, so
        // the postal code is not auto-formatted.
        if (mAddressSerializer == null) {
            return;
        }


        // Null parts are skipped, so those text fields keep their inflated content.
        if (mAddressSerializer.getCivicNumber() != null) {
            mCivicNumberTextField.setEditTextContent(mAddressSerializer.getCivicNumber());
        }

        if (mAddressSerializer.getStreetName() != null) {
            mStreetTextField.setEditTextContent(mAddressSerializer.getStreetName());
        }

        if (mAddressSerializer.getCity() != null) {
            mCityTextField.setEditTextContent(mAddressSerializer.getCity());
        }

        if (mAddressSerializer.getPostalCode() != null) {
            mPostalCodeTextField.setEditTextContent(mAddressSerializer.getPostalCode());
        }

        mPostalCodeTextField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A trailing space at a length that is a multiple of 4 is removed; a space typed
                // after "H2X" turns "H2X " back into "H2X".
                if ((editable.length() > 0) && (editable.length() % 4) == 0) {
                    if (' ' == editable.charAt(editable.length() - 1)) {
                        editable.delete(editable.length() - 1, editable.length());
                    }
                }
                // The length is read again after any deletion above. Typing "1" after "H2X" gives
                // "H2X1", a digit at length 4 with no space yet, so a space goes before it: "H2X
                // 1". That insert runs this watcher again at length 5, where neither branch
                // applies.
                if (editable.length() > 0 && (editable.length() % 4) == 0) {
                    char c = editable.charAt(editable.length() - 1);
                    // The split count blocks a second space: "H2X 1A12" already splits into two
                    // parts, so nothing is inserted at length 8.
                    if (Character.isDigit(c) && TextUtils.split(editable.toString(), String.valueOf(' ')).length <= 1) {
                        editable.insert(editable.length() - 1, String.valueOf(' '));
                    }
                }
            }
        });
    }

    private void setAwesomeValidation() {
        mAwesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        // The pattern rejects empty or whitespace-only text, and the same rule covers civic
        // number, street and city.
        mAwesomeValidation.addValidation(mCivicNumberTextField.getEditText(), "^(?!\\s*$).+", getString(R.string.validation_civic_number));
        mAwesomeValidation.addValidation(mStreetTextField.getEditText(), "^(?!\\s*$).+", getString(R.string.validation_street));
        mAwesomeValidation.addValidation(mCityTextField.getEditText(), "^(?!\\s*$).+", getString(R.string.validation_city));
        // The postal code is expected to be letter, digit, letter, an optional single space, then
        // digit, letter, digit, as in "H2X 1A1" or "H2X1A1".
        mAwesomeValidation.addValidation(mPostalCodeTextField.getEditText(), "^[a-zA-Z]\\d[a-zA-Z] \\d[a-zA-Z]\\d$|[a-zA-Z]\\d[a-zA-Z]\\d[a-zA-Z]\\d$", getString(R.string.validation_postal_code));
    }

    private void setButtonClickInterface() {
        mConfirmButton.setCustomButtonOnClickListener(() -> {
            // validate() runs all four rules and marks the fields that fail; nothing is written or
            // sent unless every rule passes.
            if (!mAwesomeValidation.validate()) {
                return;
            }

            // The address is not kept when the dialog is recreated, so there is nothing to send.
            if (mAddressSerializer == null) {
                dismiss();
                return;
            }

            // The edits go into the caller's object before the request, so that object keeps them
            // even if putAddress fails.
            mAddressSerializer.setCivicNumber(mCivicNumberTextField.getEditTextContent());
            mAddressSerializer.setStreetName(mStreetTextField.getEditTextContent());
            mAddressSerializer.setCity(mCityTextField.getEditTextContent());
            mAddressSerializer.setPostalCode(mPostalCodeTextField.getEditTextContent());

            // The spinner is shown before enqueue, and both callbacks call dismissProgress.
            setProgress();
            RetrofitCenter.getTaxiService().putAddress(
                    mAddressSerializer.getId(), mAddressSerializer)
                    .enqueue(new TaxiCallBack<AddressSerializer>() {
                        @Override
                        public void success(AddressSerializer response) {
                            dismissProgress();

                            // On success the listener gets the response object, not
                            // mAddressSerializer, together with mStartFrom.
                            if (onAddressConfirmClick != null) {
                                onAddressConfirmClick.onConfirmClick(response, mStartFrom);
                            }

                            // getActivity() is checked because getString fails on a fragment that
                            // is no longer attached, which can happen when the reply arrives late.
                            if (getActivity() != null) {
                                Toast.makeText(getContext(), getString(R.string.general_update_done), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void failure(String errorMessage, Integer code) {
                            dismissProgress();

                            if (onAddressConfirmClick != null) {
                                // A null address tells the listener that the update failed, and
                                // the same mStartFrom is passed back.
                                onAddressConfirmClick.onConfirmClick(null, mStartFrom);
                            }

                            if (getActivity() != null) {
                                Toast.makeText(getContext(), getString(R.string.general_update_error) + " - " + errorMessage, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        });
    }

    /**
     * This receives the updated address, or null when the request failed, plus the value given to
     * setStartFrom, which is 0 if it was never called.
     */
    public interface OnAddressConfirmClick {
        void onConfirmClick(AddressSerializer onCompleteAddress, int startFrom);
    }

    public void setAddress(AddressSerializer addressSerializer) {
        this.mAddressSerializer = addressSerializer;
    }

    public void setStartFrom(int startFrom) {
        this.mStartFrom = startFrom;
    }

    public void setOnAddressConfirmClick(OnAddressConfirmClick onAddressConfirmClick) {
        this.onAddressConfirmClick = onAddressConfirmClick;
    }

    /**
     * Nothing happens while a spinner already exists, so repeated confirms don't stack dialogs.
     */
    private void setProgress() {
        if (mProgress == null) {
            mProgress = new ProgressDialog(getActivity());
            mProgress.setMessage(getResources().getString(R.string.general_loading_data));
            mProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Touches outside don't close the spinner; nothing here stops the back key from
            // closing it.
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
            mIsProgress = true;
        }
    }

    private void dismissProgress() {
        // The spinner is dismissed only while it is showing and the activity is alive and not
        // finishing, since a dialog whose window is gone can throw on dismiss; when this is
        // skipped, mProgress keeps its value.
        if (mProgress != null && mProgress.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
            mProgress.dismiss();
            mProgress = null;
            mIsProgress = false;
        }
    }
}
