/*
 * Pairs the rider with a taxi by its number. The user types digits into a field that is
 * auto-formatted with a dash, and once seven characters are present the number is posted for
 * validation. A successful reply is stored in mMatchItem, and the screen switches from the entry
 * layout to a confirmation layout showing car and driver details, with a fallback string for each
 * missing value. Cancel returns to the entry layout and clears the stored number and match;
 * Continue sends the stored number to CallCenter for pairing. setConfirmTaxiMode is the only place
 * that toggles the two layouts.
 */
package ca.jalvilia.taxicoop.controler.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.center.networkcenter.socketscenter.CallCenter;
import ca.jalvilia.taxicoop.controler.CircleTransform;
import ca.jalvilia.taxicoop.controler.Defines;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.subviews.SuiviItemView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.model.call.CallSerializer;
import ca.jalvilia.taxicoop.model.call.twinning.MatchInputSerializer;
import ca.jalvilia.taxicoop.model.call.twinning.ValidateMatchOutputSerializer;

import com.squareup.picasso.Picasso;

import timber.log.Timber;

public class TaxiTwinningActivity extends TaxiBaseActivity {

    private static final String TAG = "TaxiTwinningActivity";

    /**
     * The mode values only need to differ: setConfirmTaxiMode compares them to choose which layout
     * is shown and whether state is reset or filled.
     */
    private static final int MODE_TWINNING = 3;
    private static final int MODE_CONFIRM_TAXI = 4;

    private int mCurrentMode;

    /**
     * The number as typed, dash included (e.g. "12-3456"). It is set when the field reaches seven
     * characters, cleared on return to entry mode, and later sent to pairTaxi.
     */
    private String mTaxiNumber;

    /**
     * The validation reply for mTaxiNumber; it is null until a validation succeeds and is reset to
     * null whenever entry mode is shown.
     */
    private ValidateMatchOutputSerializer mMatchItem;

    @BindView(R.id.edittext_taxi_twinning_activity_taxi_number)
    EditText mNumberTextField;
    @BindView(R.id.linearlayout_taxi_twinning_state_1)
    LinearLayout mLayoutState1;
    @BindView(R.id.linearlayout_taxi_twinning_state_2)
    LinearLayout mLayoutState2;

    //state 2
    @BindView(R.id.taxibutton_confirmation_activity_cancel)
    TaxiButton mCancelButton;
    @BindView(R.id.taxibutton_confirmation_activity_continue)
    TaxiButton mContinueButton;
    @BindView(R.id.suiviitemview_taxi_twinning_activity_car_type)
    SuiviItemView mCarTypeItem;
    @BindView(R.id.suiviitemview_taxi_twinning_activity_car_color)
    SuiviItemView mCarColorItem;
    @BindView(R.id.suiviitemview_taxi_twinning_activity_car_year)
    SuiviItemView mCarYearItem;
    @BindView(R.id.imageview_taxi_twinning_activity_driver_picture)
    ImageView mDriverImageView;
    @BindView(R.id.textview_taxi_twinning_activity_driver_name)
    TextView mDriverNameTextView;
    @BindView(R.id.textview_taxi_twinning_activity_taxi_number)
    TextView mTaxiNumberTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxi_twinning);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayToolbarImage(false);
        setTitleText(getString(R.string.jumelage_toolbar));
        displayAccountToolbarImage(false);
        displayHelpToolbarImage(false);

        // Called before setListener, so clearing the field here does not reach the text watcher.
        setConfirmTaxiMode(MODE_TWINNING);
        setListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void setListener(){
        mNumberTextField.addTextChangedListener(new TextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {
                // Auto-formats the text to XX-XXXX. First, when the length is a multiple of three
                // and the text ends in a dash, the dash is dropped. This undoes the dash when the
                // user deletes back over it, e.g. "12-3" backspaced to "12-" becomes "12".
                if(s.length()> 0 && s.length() % 3 == 0) {
                    if ('-' == s.charAt(s.length() - 1))
                        s.delete(s.length() - 1, s.length());
                }

                // Then, when the third character is a digit and no dash exists yet, a dash is
                // inserted before it, so typing "123" becomes "12-3". At "12-345" (length 6) the
                // split yields two parts, so no second dash is added. Editing s here re-enters
                // afterTextChanged, where the new length 4 fails both checks.
                if (s.length()>0 && s.length() % 3 == 0) {
                    char c = s.charAt(s.length()-1);
                    if(Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf('-')).length<=1)
                        s.insert(s.length()-1, String.valueOf('-'));
                }

                // Seven characters means two digits, a dash and four digits, e.g. "12-3456"; only
                // then does validation start. If an edit brings the text back to length 7, another
                // request is started, subject to the progress guard.
                if(s.length() == 7){
                    Timber.tag(TAG).d("CallValidateFunction");
                    mTaxiNumber = mNumberTextField.getText().toString();
                    confirmTaxiNumber();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                //neeedd to do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // Cancel discards the match and goes back to an empty entry field.
        mCancelButton.setCustomButtonOnClickListener(new TaxiButton.OnTaxiButtonClickListener() {
            @Override
            public void onTaxiButtonClickListener() {
                setConfirmTaxiMode(MODE_TWINNING);
            }
        });
        mContinueButton.setCustomButtonOnClickListener(new TaxiButton.OnTaxiButtonClickListener() {
            @Override
            public void onTaxiButtonClickListener() {
                confirmTaxiTwinning();
            }
        });

    }

    private void confirmTaxiNumber() {
        // Returns early while mIsProgress is set, so a seven-character edit during a pending
        // request sends nothing. Both callbacks call dismissProgress.
        if(mIsProgress) return;
        setProgress(true);
        RetrofitCenter.getTaxiService().postTwinningValidateMatch(new MatchInputSerializer(mTaxiNumber)).enqueue(new TaxiCallBack<ValidateMatchOutputSerializer>() {
            @Override
            public void success(ValidateMatchOutputSerializer matchItem) {
                // Stored before the mode switch because setConfirmTaxiMode reads mMatchItem to
                // fill the confirmation views.
                mMatchItem = matchItem;
                setConfirmTaxiMode(MODE_CONFIRM_TAXI);
                dismissProgress();
            }

            @Override
            public void failure(String errorDescription, Integer code) {
                Timber.tag(TAG).e(errorDescription);
                // On failure the screen stays in entry mode, with the typed number still in the
                // field.
                Utils.showAlertDialog(TaxiTwinningActivity.this, errorDescription);
                dismissProgress();
            }
        });
    }

    private void setConfirmTaxiMode(int mode) {
        // The keyboard is closed on every switch, including the reset after Cancel.
        Utils.closeKeyboard(TaxiTwinningActivity.this);
        mCurrentMode = mode;
        if(mCurrentMode == MODE_TWINNING){
            mLayoutState1.setVisibility(View.VISIBLE);
            mLayoutState2.setVisibility(View.GONE);
            // Clearing the field runs the watcher with empty text. That changes nothing, since
            // each step in the watcher requires a non-empty length.
            mMatchItem = null;
            mTaxiNumber = null;
            mNumberTextField.setText("");
        } else if (mCurrentMode == MODE_CONFIRM_TAXI){
            mLayoutState1.setVisibility(View.GONE);
            mLayoutState2.setVisibility(View.VISIBLE);
            // Each text label falls back to general_na when the reply, the car, the driver or a
            // single field is null, so no label keeps text from an earlier match.
            if(mMatchItem == null){
                mCarColorItem.setDescriptionText(getString(R.string.general_na));
                mCarTypeItem.setDescriptionText(getString(R.string.general_na));
                mCarYearItem.setDescriptionText(getString(R.string.general_na));
                mDriverNameTextView.setText(getString(R.string.general_na));
                mTaxiNumberTextView.setText(getString(R.string.general_na));
            } else {
                if(mMatchItem.getCar() == null) {
                    mCarColorItem.setDescriptionText(getString(R.string.general_na));
                    mCarTypeItem.setDescriptionText(getString(R.string.general_na));
                    mCarYearItem.setDescriptionText(getString(R.string.general_na));
                    mTaxiNumberTextView.setText(getString(R.string.general_na));
                } else {
                    if(mMatchItem.getCar().getColor() != null)
                        mCarColorItem.setDescriptionText((mMatchItem.getCar().getColor()));
                    else
                        mCarColorItem.setDescriptionText(getString(R.string.general_na));
                    if(mMatchItem.getCar().getType() != null)
                        mCarTypeItem.setDescriptionText(mMatchItem.getCar().getType().toString());
                    else
                        mCarTypeItem.setDescriptionText(getString(R.string.general_na));
                    if(mMatchItem.getCar().getYear() != null)
                        mCarYearItem.setDescriptionText(mMatchItem.getCar().getYear());
                    else
                        mCarYearItem.setDescriptionText(getString(R.string.general_na));
                    // The displayed number comes from the reply through String.valueOf, not from
                    // what was typed.
                    if(mMatchItem.getCar().getTaxiNumber() != null){
                        Timber.tag(TAG).d("TaxiNumber : "+ mMatchItem.getCar().getTaxiNumber());
                        mTaxiNumberTextView.setText(String.valueOf(mMatchItem.getCar().getTaxiNumber()));
                    } else
                        mTaxiNumberTextView.setText(getString(R.string.general_na));
                    // The type badge is only touched when the type is known. Hybrid shows the
                    // hybrid logo and recolors the description green; electric and any other type
                    // clear the image.
                    if (mMatchItem.getCar().getType() != null){
                        if(mMatchItem.getCar().getType() == Defines.CAR_TYPE_HYBRID){
                            mCarTypeItem.displayImage(R.drawable.hybrid_logo);
                            mCarTypeItem.changeDescriptionColor(R.color.green_eco);
                        }
                        else if(mMatchItem.getCar().getType() == Defines.CAR_TYPE_ELECTRIC){
                            mCarTypeItem.displayImage(null);
                        }
                        else
                            mCarTypeItem.displayImage(null);
                    }
                }

                if(mMatchItem.getDriver() == null) {
                    mDriverNameTextView.setText(getString(R.string.general_na));
                    // Without a driver the photo view is hidden.
                    mDriverImageView.setVisibility(View.GONE);
                } else{
                    if(mMatchItem.getDriver().getName() != null)
                        mDriverNameTextView.setText(mMatchItem.getDriver().getName());
                    else
                        mDriverNameTextView.setText(getString(R.string.general_na));
                    // The photo is loaded, cropped by CircleTransform, only when its string
                    // contains "http"; otherwise the image view's visibility is left as it was.
                    if(mMatchItem.getDriver().getPhoto() != null && mMatchItem.getDriver().getPhoto().contains("http")) {
                        mDriverImageView.setVisibility(View.VISIBLE);
                        Picasso.with(this).load(mMatchItem.getDriver().getPhoto()).transform(new CircleTransform()).into(mDriverImageView);
                    }
                }
            }
        }
    }

    private void confirmTaxiTwinning() {
        if(mIsProgress) return;
        setProgress(true);
        // Pairs using mTaxiNumber, the dashed text from the field, rather than the number returned
        // in mMatchItem. On failure the error is shown and progress is dismissed.
        CallCenter.getInstance().pairTaxi(mTaxiNumber, new TaxiCallBack<CallSerializer>() {
            @Override
            public void success(CallSerializer call) {
            }

            @Override
            public void failure(String errorDescription, Integer code) {
                Timber.tag(TAG).e(errorDescription);
                Utils.showAlertDialog(TaxiTwinningActivity.this, errorDescription);
                dismissProgress();
            }
        });
    }



}
