/*
 * Connects a ConfirmationActivity's views to its fields and routes clicks on four of them to
 * handlers on the activity: the destination field, the reservation field, the collapse-arrow
 * layout and the selected credit card. The constructor looks up each view by id in the given root
 * and casts it where a type is needed. It keeps each clickable view in its own field so unbind can
 * detach its listener after nulling the activity's fields. Binding with only the activity uses its
 * window decor view as the root, so the layout must already be set.
 */
package ca.jalvilia.taxicoop.controler.home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.cartype.CarTypeButtonGroup;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithImage;
import ca.jalvilia.taxicoop.controler.subviews.payment.CreditCardSelectedView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class ConfirmationActivity_ViewBinding implements Unbinder {
  private ConfirmationActivity target;

  /**
   * Each of these four fields holds one clickable view, so unbind can remove the listener set on
   * it; the activity's fields can't serve, because unbind nulls those first.
   */
  private View view7f0a0440;

  private View view7f0a0443;

  private View view7f0a037a;

  private View view7f0a014b;

  public ConfirmationActivity_ViewBinding(ConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmationActivity_ViewBinding(ConfirmationActivity target, View source) {
    this.target = target;

    // This local is reused for each view that needs both a field and a click listener.
    View view;
    target.carTypeButtonGroup = Utils.findRequiredViewAsType(source, R.id.car_type_button_group, "field 'carTypeButtonGroup'", CarTypeButtonGroup.class);
    target.slidingPanel = Utils.findRequiredViewAsType(source, R.id.slidinglayout_confirmation_activity, "field 'slidingPanel'", SlidingUpPanelLayout.class);
    // This view stays a plain View, with no type cast, unlike the typed lookups around it.
    target.mMapClickInterceptorView = Utils.findRequiredView(source, R.id.view_confirmation_activity_intercept_map_click, "field 'mMapClickInterceptorView'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_confirmation_activity, "field 'mScrollView'", ScrollView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.taxibutton_confirmation_activity_cancel, "field 'cancelButton'", TaxiButton.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.taxibutton_confirmation_activity_continue, "field 'continueButton'", TaxiButton.class);
    target.mTextStart = Utils.findRequiredViewAsType(source, R.id.taxitextfieldwithimage_confirmation_activity_start, "field 'mTextStart'", TaxiTextfieldWithImage.class);
    // The view is found once as a plain View and then cast for the field, so the same instance
    // gets the listener; the description names both the field and the handler for the error
    // message.
    view = Utils.findRequiredView(source, R.id.taxitextfieldwithimage_confirmation_activity_finish, "field 'mTextFinish' and method 'onDestinationFinishClick'");
    target.mTextFinish = Utils.castView(view, R.id.taxitextfieldwithimage_confirmation_activity_finish, "field 'mTextFinish'", TaxiTextfieldWithImage.class);
    view7f0a0440 = view;
    // The debouncing listener drops a second click that follows quickly, so a double tap calls the
    // handler once; of the four handlers, only onDestinationFinishClick receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationFinishClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.taxitextfieldwithimage_reservation_confirmation_activity, "field 'mReservationTextField' and method 'onReservationClick'");
    target.mReservationTextField = Utils.castView(view, R.id.taxitextfieldwithimage_reservation_confirmation_activity, "field 'mReservationTextField'", TaxiTextfieldWithImage.class);
    view7f0a0443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The reservation handler takes no arguments, so the clicked view is not passed on.
        target.onReservationClick();
      }
    });
    target.reservationSeparator = Utils.findRequiredView(source, R.id.view_confirmation_activity_reservation_separtor, "field 'reservationSeparator'");
    target.mCommentEditText = Utils.findRequiredViewAsType(source, R.id.textview_confirmation_activity_comment, "field 'mCommentEditText'", EditText.class);
    target.imageviewCollapseArrow = Utils.findRequiredViewAsType(source, R.id.imageview_confirmation_activity_collapse_arrow, "field 'imageviewCollapseArrow'", ImageView.class);
    // Clicks anywhere on the RelativeLayout around the arrow call onExpandClick, not just clicks
    // on the arrow image bound above.
    view = Utils.findRequiredView(source, R.id.relativelayout_confirmation_activity_collapse_arrow, "field 'collapsableLayout' and method 'onExpandClick'");
    target.collapsableLayout = Utils.castView(view, R.id.relativelayout_confirmation_activity_collapse_arrow, "field 'collapsableLayout'", RelativeLayout.class);
    view7f0a037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandClick();
      }
    });
    target.mRequirementGroupLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_confirmation_activity_requirement_group_content, "field 'mRequirementGroupLayout'", LinearLayout.class);
    // The credit card view is both bound to a field and made clickable, and a tap calls
    // onCreditCardClick with no arguments.
    view = Utils.findRequiredView(source, R.id.creditcardselectedview_confirmation_activity, "field 'mCreditCardView' and method 'onCreditCardClick'");
    target.mCreditCardView = Utils.castView(view, R.id.creditcardselectedview_confirmation_activity, "field 'mCreditCardView'", CreditCardSelectedView.class);
    view7f0a014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreditCardClick();
      }
    });
    // This is the last lookup; a failure in any lookup before it leaves the fields and listeners
    // set up to that point in place.
    target.mInCarPaiementConfirmationLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_pay_in_car_confirmation_activity, "field 'mInCarPaiementConfirmationLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmationActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carTypeButtonGroup = null;
    target.slidingPanel = null;
    target.mMapClickInterceptorView = null;
    target.mScrollView = null;
    target.cancelButton = null;
    target.continueButton = null;
    target.mTextStart = null;
    target.mTextFinish = null;
    target.mReservationTextField = null;
    target.reservationSeparator = null;
    target.mCommentEditText = null;
    target.imageviewCollapseArrow = null;
    target.collapsableLayout = null;
    target.mRequirementGroupLayout = null;
    target.mCreditCardView = null;
    target.mInCarPaiementConfirmationLayout = null;

    // The listeners are removed from the saved views so they stop calling into the activity after
    // unbind, and the saved references are then dropped.
    view7f0a0440.setOnClickListener(null);
    view7f0a0440 = null;
    view7f0a0443.setOnClickListener(null);
    view7f0a0443 = null;
    view7f0a037a.setOnClickListener(null);
    view7f0a037a = null;
    view7f0a014b.setOnClickListener(null);
    view7f0a014b = null;
  }
}
