/*
 * Connects the reservation-detail screen's views to fields of ReservationDetailActivity and sends
 * clicks on three of those views to the activity's handler methods. The constructor finds each
 * view by resource id under a root view, checks it against the field's type and assigns it. The
 * one-argument form uses the activity window's decor view as that root. The three clickable views
 * get debouncing listeners and are also kept in this object's own fields, so unbind can detach the
 * listeners later. unbind nulls every field it assigned and removes those listeners, and it works
 * only once per binding.
 */
package ca.jalvilia.taxicoop.controler.account.reservation;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.cartype.CarTypeButtonGroup;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithImage;
import ca.jalvilia.taxicoop.controler.subviews.payment.CreditCardSelectedView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class ReservationDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private ReservationDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener. The same view is also stored in
   * target.mReservationTextField.
   */
  private View reservationTextFieldClickView;

  private View creditCardClickView;

  /**
   * The expand-arrow container has no field on the activity, so this reference is the only handle
   * the binding keeps to it.
   */
  private View expandArrowClickView;

  @UiThread
  public ReservationDetailActivity_ViewBinding(ReservationDetailActivity target) {
    // Uses the decor view as the search root, so an id anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationDetailActivity_ViewBinding(final ReservationDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class, and the quoted text names the field in that error. A layout missing any of these ids
    // therefore fails right here, not later with a null field.
    target.slidingPanel = Utils.findRequiredViewAsType(source, R.id.slidinglayout_reservation_detail_activity, "field 'slidingPanel'", SlidingUpPanelLayout.class);
    // Stored as a plain View, so there is a lookup but no type check.
    target.mMapClickInterceptorView = Utils.findRequiredView(source, R.id.view_intercept_map_click_reservation_detail_activity, "field 'mMapClickInterceptorView'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_reservation_detail_activity, "field 'mScrollView'", ScrollView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.taxibutton_cancel_reservation_detail_activity, "field 'cancelButton'", TaxiButton.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.taxibutton_continue_reservation_detail_activity, "field 'continueButton'", TaxiButton.class);
    target.mTextStart = Utils.findRequiredViewAsType(source, R.id.taxitextfieldwithimage_start_reservation_detail_activity, "field 'mTextStart'", TaxiTextfieldWithImage.class);
    target.mTextFinish = Utils.findRequiredViewAsType(source, R.id.taxitextfieldwithimage_finish_reservatoin_detail_activity, "field 'mTextFinish'", TaxiTextfieldWithImage.class);
    // One lookup serves both the field and the click listener, and the description names both uses
    // so a failure points at either one.
    view = Utils.findRequiredView(source, R.id.taxitextfieldwithimage_reservation_reservation_detail_activity, "field 'mReservationTextField' and method 'onReservationClick'");
    target.mReservationTextField = Utils.castView(view, R.id.taxitextfieldwithimage_reservation_reservation_detail_activity, "field 'mReservationTextField'", TaxiTextfieldWithImage.class);
    reservationTextFieldClickView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a fast
    // double tap calls onReservationClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target, so the listener would
        // still reach the activity after unbind nulls the field. That is why unbind removes the
        // listener itself.
        target.onReservationClick();
      }
    });
    target.carTypeButtonGroup = Utils.findRequiredViewAsType(source, R.id.car_type_button_group, "field 'carTypeButtonGroup'", CarTypeButtonGroup.class);
    target.mCommentEditText = Utils.findRequiredViewAsType(source, R.id.textview_comment_reservation_detail_activity, "field 'mCommentEditText'", EditText.class);
    target.imageviewCollapseArrow = Utils.findRequiredViewAsType(source, R.id.imageview_collapse_arrow_reservation_detail_activity, "field 'imageviewCollapseArrow'", ImageView.class);
    target.mRequirementGroupLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_requirement_group_content_reservation_detail_activity, "field 'mRequirementGroupLayout'", LinearLayout.class);
    // Same lookup-once pattern as the reservation field: the view becomes both mCreditCardView and
    // the click source for onCreditCardClick.
    view = Utils.findRequiredView(source, R.id.creditcardselectedview_reservation_detail_activity, "field 'mCreditCardView' and method 'onCreditCardClick'");
    target.mCreditCardView = Utils.castView(view, R.id.creditcardselectedview_reservation_detail_activity, "field 'mCreditCardView'", CreditCardSelectedView.class);
    creditCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreditCardClick();
      }
    });
    target.confirmHeaderFrameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_reservation_detail_activity_confirm_view, "field 'confirmHeaderFrameLayout'", FrameLayout.class);
    target.confirmHeaderFromTextView = Utils.findRequiredViewAsType(source, R.id.textview_reservation_detail_activity_confirm_view_from, "field 'confirmHeaderFromTextView'", TextView.class);
    target.bandeauHeaderFrameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_reservation_detail_activity_bandeau, "field 'bandeauHeaderFrameLayout'", FrameLayout.class);
    target.headerFromTextView = Utils.findRequiredViewAsType(source, R.id.textview_reservation_detail_activity_bandeau_view_from, "field 'headerFromTextView'", TextView.class);
    // Bound only for its click, so the description names just the method and no field is assigned.
    view = Utils.findRequiredView(source, R.id.relativelayout_collapse_arrow_reservation_detail_activity, "method 'onExpandClick'");
    expandArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationDetailActivity target = this.target;
    // The first unbind nulls this.target, so a repeat call throws IllegalStateException instead of
    // running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingPanel = null;
    target.mMapClickInterceptorView = null;
    target.mScrollView = null;
    target.cancelButton = null;
    target.continueButton = null;
    target.mTextStart = null;
    target.mTextFinish = null;
    target.mReservationTextField = null;
    target.carTypeButtonGroup = null;
    target.mCommentEditText = null;
    target.imageviewCollapseArrow = null;
    target.mRequirementGroupLayout = null;
    target.mCreditCardView = null;
    target.confirmHeaderFrameLayout = null;
    target.confirmHeaderFromTextView = null;
    target.bandeauHeaderFrameLayout = null;
    target.headerFromTextView = null;

    // Removing the listeners drops the anonymous classes that hold the activity. After this,
    // clicks on these views no longer call its handlers.
    reservationTextFieldClickView.setOnClickListener(null);
    reservationTextFieldClickView = null;
    creditCardClickView.setOnClickListener(null);
    creditCardClickView = null;
    expandArrowClickView.setOnClickListener(null);
    expandArrowClickView = null;
  }
}
