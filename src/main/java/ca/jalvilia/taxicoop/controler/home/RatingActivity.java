/*
 * Shows a review screen for the call passed in the intent, with two modes chosen by the call's
 * review state. When the state equals REVIEW_STATE_AFTER_CALL_CANCELATION it shows a cancel-reason
 * spinner; otherwise it shows driver and car star ratings. onCreate binds the views, unwraps the
 * CallSerializer extra, hides the layout for the unused mode and attaches listeners that enable
 * the send button once the input is acceptable. Send runs sendReview and cancel runs cancelReview,
 * and each posts to CallCenter with the call id. On success each broadcasts the returned call as
 * an EventCenter.CallStateChange on the default EventBus; on failure each shows the error in an
 * alert.
 */
package ca.jalvilia.taxicoop.controler.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.EventCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.center.networkcenter.socketscenter.CallCenter;
import ca.jalvilia.taxicoop.controler.Defines;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.model.call.CallSerializer;
import ca.jalvilia.taxicoop.model.call.ReviewSerializer;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class RatingActivity extends TaxiBaseActivity {
    private final String TAG = "RatingActivity";


    @BindView(R.id.textview_rating_title_text)
    TextView mTitleTextView;

    @BindView(R.id.linearlayout_rating_activity_ratings_bars)
    LinearLayout mRatingsBarsLayout;

    @BindView(R.id.linearlayout_rating_activity_cancel_spinner)
    LinearLayout mCancelSpinnerLayout;
    @BindView(R.id.ratingbar_rating_activity_driver)
    RatingBar mDriverRatingBar;

    @BindView(R.id.ratingbar_rating_activity_car)
    RatingBar mCarRatingBar;

    @BindView(R.id.spinner_rating_activity_cancel_reason)
    Spinner mCancelReasonSpinner;
    @BindView(R.id.edittext_rating_activity_comments)
    EditText mCommentEditText;

    @BindView(R.id.button_rating_activity_cancel)
    TaxiButton mCancelButton;
    @BindView(R.id.taxibutton_rating_activity_send)
    TaxiButton mSendButton;

    /**
     * Call being reviewed, unwrapped from the "EXTRA_CALL_SERIALIZER" extra. It stays null when
     * the extra is absent; then no mode is set up, and both send and cancel return without doing
     * anything.
     */
    private CallSerializer mCallSerializer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);

        // Must run after setContentView so every @BindView field below resolves against the
        // inflated layout.
        ButterKnife.bind(this);

        if (getIntent().hasExtra("EXTRA_CALL_SERIALIZER")) {
            mCallSerializer = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_CALL_SERIALIZER"));
        }

        setTitleText(getString(R.string.rating_toolbar_title));
        displayAccountToolbarImage(false);
        displayToolbarImage(false);

        mSendButton.setCustomButtonOnClickListener(new TaxiButton.OnTaxiButtonClickListener() {
            @Override
            public void onTaxiButtonClickListener() {
                sendReview();
            }
        });

        mCancelButton.setCustomButtonOnClickListener(new TaxiButton.OnTaxiButtonClickListener() {
            @Override
            public void onTaxiButtonClickListener() {
                cancelReview();
            }
        });

        // With no call or no review state, neither layout is hidden and no listeners are attached,
        // so both sets of controls stay visible.
        if (mCallSerializer != null && mCallSerializer.getReviewState() != null) {

            // 30200: the call was cancelled, ask for a cancel reason instead of ratings
            if (mCallSerializer.getReviewState().intValue() == Defines.REVIEW_STATE_AFTER_CALL_CANCELATION) {

                mRatingsBarsLayout.setVisibility(View.GONE);

                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.cancel_reason_choices, android.R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mCancelReasonSpinner.setAdapter(adapter);
                mCancelReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 of the cancel_reason_choices array keeps send disabled, so a
                        // reason beyond the first entry must be picked; any other position enables
                        // it.
                        if (position == 0)
                            mSendButton.setDisable();
                        else
                            mSendButton.setStandardShape();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        mSendButton.setDisable();
                    }
                });

                mTitleTextView.setText(getString(R.string.rating_cancel_text));

            } else {
                // Rating mode starts with send disabled and enables it only once both bars hold at
                // least 1; nothing in this class disables it again.
                mCancelSpinnerLayout.setVisibility(View.GONE);

                mSendButton.setDisable();

                mDriverRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        // Clamps the driver rating to a minimum of 1 so it cannot be cleared to 0.
                        // For example, setting the driver to 3 while the car is still 0 keeps send
                        // disabled. A later car rating of 4 then enables it through the car
                        // listener.
                        if (rating < 1) {
                            mDriverRatingBar.setRating(1f);
                        }
                        if (mCarRatingBar.getRating() >= 1) {
                            mSendButton.setStandardShape();
                        }
                    }
                });


                mCarRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                        // Mirrors the driver listener: clamps the car bar to at least 1 and
                        // enables send only if the driver bar already holds a rating.
                        if (rating < 1) {
                            mCarRatingBar.setRating(1f);
                        }
                        if (mDriverRatingBar.getRating() >= 1) {
                            mSendButton.setStandardShape();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * postCallCancelReview
     */
    private void cancelReview() {
        // Posts the cancellation review for this call id with no rating, reason or comment; it
        // needs a call with a non-null id and does nothing otherwise.
        if (mCallSerializer == null || mCallSerializer.getId() == null) {
            return;
        }
        // Returns while mIsProgress is set, so repeated taps during a pending request do not post
        // a second one.
        if (mIsProgress)
            return;
        setProgress(true);

        CallCenter.getInstance().postCallCancelReview(mCallSerializer.getId(), new TaxiCallBack<CallSerializer>() {
            @Override
            public void success(CallSerializer object) {
                dismissProgress();
                // The returned call, not mCallSerializer, is broadcast, so subscribers receive the
                // state the server sent back.
                EventBus.getDefault().post(new EventCenter.CallStateChange(object));
            }

            @Override
            public void failure(String error, Integer code) {
                Utils.showAlertDialog(RatingActivity.this, error);
                dismissProgress();
            }
        });
    }

    private void sendReview() {
        // The review state is required here as well because it decides which ReviewSerializer
        // constructor is used.
        if (mCallSerializer == null || mCallSerializer.getId() == null || mCallSerializer.getReviewState() == null) {
            return;
        }

        if (mIsProgress)
            return;
        setProgress(true);

        ReviewSerializer reviewSerializer;

        if (mCallSerializer.getReviewState().intValue() == Defines.REVIEW_STATE_AFTER_CALL_CANCELATION) {
            int answer;
            // Spinner positions 0 through 6 map to answer codes 10 through 70 in steps of 10;
            // position 2 sends 30. Any other position, including the -1 a spinner reports when
            // nothing is selected, sends -1.
            switch (mCancelReasonSpinner.getSelectedItemPosition()) {
                case 0:
                    answer = 10;
                    break;
                case 1:
                    answer = 20;
                    break;
                case 2:
                    answer = 30;
                    break;
                case 3:
                    answer = 40;
                    break;
                case 4:
                    answer = 50;
                    break;
                case 5:
                    answer = 60;
                    break;
                case 6:
                    answer = 70;
                    break;
                default:
                    answer = -1;
            }

            // Cancellation mode sends the comment text plus the answer code and no ratings.
            reviewSerializer = new ReviewSerializer(mCommentEditText.getText().toString(), answer);
        } else {
            // Rating mode casts each float rating to int, so a half-star value such as 3.5 is sent
            // as 3; this constructor takes the car rating before the driver rating.
            reviewSerializer = new ReviewSerializer((int) mCarRatingBar.getRating(), (int) mDriverRatingBar.getRating(), mCommentEditText.getText().toString());

        }


        // Handles success and failure the same way as cancelReview, but calls
        // CallCenter.reviewCall with the review built above.
        CallCenter.getInstance().reviewCall(mCallSerializer.getId(), reviewSerializer, new TaxiCallBack<CallSerializer>() {
            @Override
            public void success(CallSerializer object) {
                dismissProgress();
                EventBus.getDefault().post(new EventCenter.CallStateChange(object));
            }

            @Override
            public void failure(String error, Integer code) {
                dismissProgress();
                Utils.showAlertDialog(RatingActivity.this, error);
            }
        });
    }
}
