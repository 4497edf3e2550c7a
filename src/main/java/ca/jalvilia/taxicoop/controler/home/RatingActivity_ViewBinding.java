/*
 * Binds RatingActivity's nine view fields to views in its layout, and clears them again. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * looks up each id in the given source view through ButterKnife's findRequiredViewAsType and
 * assigns the result to the matching field. unbind nulls every field and the stored target, and it
 * works only once.
 */
package ca.jalvilia.taxicoop.controler.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public class RatingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private RatingActivity target;

  public RatingActivity_ViewBinding(RatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RatingActivity_ViewBinding(RatingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when an id is missing or holds
    // another view type. The layout ids and these types must therefore match RatingActivity's
    // @BindView declarations.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_rating_title_text, "field 'mTitleTextView'", TextView.class);
    target.mRatingsBarsLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_rating_activity_ratings_bars, "field 'mRatingsBarsLayout'", LinearLayout.class);
    target.mCancelSpinnerLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_rating_activity_cancel_spinner, "field 'mCancelSpinnerLayout'", LinearLayout.class);
    target.mDriverRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar_rating_activity_driver, "field 'mDriverRatingBar'", RatingBar.class);
    target.mCarRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar_rating_activity_car, "field 'mCarRatingBar'", RatingBar.class);
    target.mCancelReasonSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_rating_activity_cancel_reason, "field 'mCancelReasonSpinner'", Spinner.class);
    target.mCommentEditText = Utils.findRequiredViewAsType(source, R.id.edittext_rating_activity_comments, "field 'mCommentEditText'", EditText.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.button_rating_activity_cancel, "field 'mCancelButton'", TaxiButton.class);
    target.mSendButton = Utils.findRequiredViewAsType(source, R.id.taxibutton_rating_activity_send, "field 'mSendButton'", TaxiButton.class);
  }

  @Override
  public void unbind() {
    RatingActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mRatingsBarsLayout = null;
    target.mCancelSpinnerLayout = null;
    target.mDriverRatingBar = null;
    target.mCarRatingBar = null;
    target.mCancelReasonSpinner = null;
    target.mCommentEditText = null;
    target.mCancelButton = null;
    target.mSendButton = null;
  }
}
