/*
 * Binds the reservation-detail screen's layout to typed view references. Either inflate builds the
 * tree from R.layout.activity_my_reservation_detail and hands its root to bind, or a caller passes
 * bind a tree it already holds. In both paths bind does all the work: it looks up twenty-one child
 * views by id in a fixed order and passes them, with the root, to the private constructor. The
 * first id not found stops the lookups and becomes the message of a NullPointerException, so an
 * instance exists only when every view was found. The root must also be a RelativeLayout, because
 * bind casts it.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.cartype.CarTypeButtonGroup;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithImage;
import ca.jalvilia.taxicoop.controler.subviews.payment.CreditCardSelectedView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds the root plus one final reference for each bound child. Instances cannot change, and they
 * come only from bind, which calls the private constructor.
 */
public final class ActivityMyReservationDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. It is the same object bind received,
   * already cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor and is non-null on any
   * instance, because bind throws before construction if its lookup fails.
   */
  @NonNull
  public final CarTypeButtonGroup carTypeButtonGroup;

  @NonNull
  public final CreditCardSelectedView creditcardselectedviewReservationDetailActivity;

  @NonNull
  public final FrameLayout framelayoutReservationDetailActivityBandeau;

  @NonNull
  public final FrameLayout framelayoutReservationDetailActivityConfirmView;

  @NonNull
  public final ImageView imageviewCollapseArrowReservationDetailActivity;

  @NonNull
  public final LinearLayout linearlayoutRequirementGroupContentReservationDetailActivity;

  @NonNull
  public final LinearLayout linearlayoutTaxiTwinningButtons;

  @NonNull
  public final RelativeLayout relativelayoutCollapseArrowReservationDetailActivity;

  @NonNull
  public final ScrollView scrollViewReservationDetailActivity;

  /**
   * This type comes from the sliding-up panel library rather than the platform widgets. bind
   * resolves it by id like the others, so the layout must declare a view of this class under that
   * id.
   */
  @NonNull
  public final SlidingUpPanelLayout slidinglayoutReservationDetailActivity;

  @NonNull
  public final TaxiButton taxibuttonCancelReservationDetailActivity;

  @NonNull
  public final TaxiButton taxibuttonContinueReservationDetailActivity;

  @NonNull
  public final TaxiTextfieldWithImage taxitextfieldwithimageFinishReservatoinDetailActivity;

  @NonNull
  public final TaxiTextfieldWithImage taxitextfieldwithimageReservationReservationDetailActivity;

  @NonNull
  public final TaxiTextfieldWithImage taxitextfieldwithimageStartReservationDetailActivity;

  @NonNull
  public final EditText textviewCommentReservationDetailActivity;

  @NonNull
  public final TextView textviewConfirmationActivityExpandColapse;

  @NonNull
  public final TextView textviewReservationDetailActivityBandeauViewFrom;

  @NonNull
  public final TextView textviewReservationDetailActivityConfirmViewFrom;

  @NonNull
  public final View viewInterceptMapClickReservationDetailActivity;

  @NonNull
  public final View viewTaxitextfieldwithimageConfirmationActivityFinishSeparator;

  /**
   * Private and called only from bind, after every lookup has succeeded. It stores each argument
   * in the field of the same name, with no checks of its own.
   */
  private ActivityMyReservationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CarTypeButtonGroup carTypeButtonGroup,
      @NonNull CreditCardSelectedView creditcardselectedviewReservationDetailActivity,
      @NonNull FrameLayout framelayoutReservationDetailActivityBandeau,
      @NonNull FrameLayout framelayoutReservationDetailActivityConfirmView,
      @NonNull ImageView imageviewCollapseArrowReservationDetailActivity,
      @NonNull LinearLayout linearlayoutRequirementGroupContentReservationDetailActivity,
      @NonNull LinearLayout linearlayoutTaxiTwinningButtons,
      @NonNull RelativeLayout relativelayoutCollapseArrowReservationDetailActivity,
      @NonNull ScrollView scrollViewReservationDetailActivity,
      @NonNull SlidingUpPanelLayout slidinglayoutReservationDetailActivity,
      @NonNull TaxiButton taxibuttonCancelReservationDetailActivity,
      @NonNull TaxiButton taxibuttonContinueReservationDetailActivity,
      @NonNull TaxiTextfieldWithImage taxitextfieldwithimageFinishReservatoinDetailActivity,
      @NonNull TaxiTextfieldWithImage taxitextfieldwithimageReservationReservationDetailActivity,
      @NonNull TaxiTextfieldWithImage taxitextfieldwithimageStartReservationDetailActivity,
      @NonNull EditText textviewCommentReservationDetailActivity,
      @NonNull TextView textviewConfirmationActivityExpandColapse,
      @NonNull TextView textviewReservationDetailActivityBandeauViewFrom,
      @NonNull TextView textviewReservationDetailActivityConfirmViewFrom,
      @NonNull View viewInterceptMapClickReservationDetailActivity,
      @NonNull View viewTaxitextfieldwithimageConfirmationActivityFinishSeparator) {
    this.rootView = rootView;
    this.carTypeButtonGroup = carTypeButtonGroup;
    this.creditcardselectedviewReservationDetailActivity = creditcardselectedviewReservationDetailActivity;
    this.framelayoutReservationDetailActivityBandeau = framelayoutReservationDetailActivityBandeau;
    this.framelayoutReservationDetailActivityConfirmView = framelayoutReservationDetailActivityConfirmView;
    this.imageviewCollapseArrowReservationDetailActivity = imageviewCollapseArrowReservationDetailActivity;
    this.linearlayoutRequirementGroupContentReservationDetailActivity = linearlayoutRequirementGroupContentReservationDetailActivity;
    this.linearlayoutTaxiTwinningButtons = linearlayoutTaxiTwinningButtons;
    this.relativelayoutCollapseArrowReservationDetailActivity = relativelayoutCollapseArrowReservationDetailActivity;
    this.scrollViewReservationDetailActivity = scrollViewReservationDetailActivity;
    this.slidinglayoutReservationDetailActivity = slidinglayoutReservationDetailActivity;
    this.taxibuttonCancelReservationDetailActivity = taxibuttonCancelReservationDetailActivity;
    this.taxibuttonContinueReservationDetailActivity = taxibuttonContinueReservationDetailActivity;
    this.taxitextfieldwithimageFinishReservatoinDetailActivity = taxitextfieldwithimageFinishReservatoinDetailActivity;
    this.taxitextfieldwithimageReservationReservationDetailActivity = taxitextfieldwithimageReservationReservationDetailActivity;
    this.taxitextfieldwithimageStartReservationDetailActivity = taxitextfieldwithimageStartReservationDetailActivity;
    this.textviewCommentReservationDetailActivity = textviewCommentReservationDetailActivity;
    this.textviewConfirmationActivityExpandColapse = textviewConfirmationActivityExpandColapse;
    this.textviewReservationDetailActivityBandeauViewFrom = textviewReservationDetailActivityBandeauViewFrom;
    this.textviewReservationDetailActivityConfirmViewFrom = textviewReservationDetailActivityConfirmViewFrom;
    this.viewInterceptMapClickReservationDetailActivity = viewInterceptMapClickReservationDetailActivity;
    this.viewTaxitextfieldwithimageConfirmationActivityFinishSeparator = viewTaxitextfieldwithimageConfirmationActivityFinishSeparator;
  }

  /**
   * Returns the RelativeLayout that bind was given, typed more narrowly than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent never reaches
    // addView. The caller must place getRoot() in a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent, if
    // given, only supplies layout parameters. With attachToRoot true, inflate would return the
    // parent instead of the layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_my_reservation_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attachment, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose descendants carry these ids, whether it was just inflated or
   * obtained elsewhere. rootView itself must be a RelativeLayout, or the cast before construction
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityMyReservationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      id = R.id.car_type_button_group;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. Its result is assigned to the declared type without any check, so a view of another
      // class under this id throws ClassCastException here instead of taking the missing-id path.
      CarTypeButtonGroup carTypeButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (carTypeButtonGroup == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, only the first in this
      // order is reported. For example, with both the credit-card view and the scroll view absent,
      // the error names creditcardselectedview_reservation_detail_activity.
      id = R.id.creditcardselectedview_reservation_detail_activity;
      CreditCardSelectedView creditcardselectedviewReservationDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (creditcardselectedviewReservationDetailActivity == null) {
        break missingId;
      }

      id = R.id.framelayout_reservation_detail_activity_bandeau;
      FrameLayout framelayoutReservationDetailActivityBandeau = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutReservationDetailActivityBandeau == null) {
        break missingId;
      }

      id = R.id.framelayout_reservation_detail_activity_confirm_view;
      FrameLayout framelayoutReservationDetailActivityConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutReservationDetailActivityConfirmView == null) {
        break missingId;
      }

      id = R.id.imageview_collapse_arrow_reservation_detail_activity;
      ImageView imageviewCollapseArrowReservationDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCollapseArrowReservationDetailActivity == null) {
        break missingId;
      }

      id = R.id.linearlayout_requirement_group_content_reservation_detail_activity;
      LinearLayout linearlayoutRequirementGroupContentReservationDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutRequirementGroupContentReservationDetailActivity == null) {
        break missingId;
      }

      id = R.id.linearlayout_taxi_twinning_buttons;
      LinearLayout linearlayoutTaxiTwinningButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTaxiTwinningButtons == null) {
        break missingId;
      }

      id = R.id.relativelayout_collapse_arrow_reservation_detail_activity;
      RelativeLayout relativelayoutCollapseArrowReservationDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutCollapseArrowReservationDetailActivity == null) {
        break missingId;
      }

      id = R.id.scrollView_reservation_detail_activity;
      ScrollView scrollViewReservationDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewReservationDetailActivity == null) {
        break missingId;
      }

      id = R.id.slidinglayout_reservation_detail_activity;
      SlidingUpPanelLayout slidinglayoutReservationDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (slidinglayoutReservationDetailActivity == null) {
        break missingId;
      }

      id = R.id.taxibutton_cancel_reservation_detail_activity;
      TaxiButton taxibuttonCancelReservationDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonCancelReservationDetailActivity == null) {
        break missingId;
      }

      id = R.id.taxibutton_continue_reservation_detail_activity;
      TaxiButton taxibuttonContinueReservationDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonContinueReservationDetailActivity == null) {
        break missingId;
      }

      id = R.id.taxitextfieldwithimage_finish_reservatoin_detail_activity;
      TaxiTextfieldWithImage taxitextfieldwithimageFinishReservatoinDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldwithimageFinishReservatoinDetailActivity == null) {
        break missingId;
      }

      id = R.id.taxitextfieldwithimage_reservation_reservation_detail_activity;
      TaxiTextfieldWithImage taxitextfieldwithimageReservationReservationDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldwithimageReservationReservationDetailActivity == null) {
        break missingId;
      }

      id = R.id.taxitextfieldwithimage_start_reservation_detail_activity;
      TaxiTextfieldWithImage taxitextfieldwithimageStartReservationDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldwithimageStartReservationDetailActivity == null) {
        break missingId;
      }

      id = R.id.textview_comment_reservation_detail_activity;
      EditText textviewCommentReservationDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (textviewCommentReservationDetailActivity == null) {
        break missingId;
      }

      id = R.id.textview_confirmation_activity_expand_colapse;
      TextView textviewConfirmationActivityExpandColapse = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmationActivityExpandColapse == null) {
        break missingId;
      }

      id = R.id.textview_reservation_detail_activity_bandeau_view_from;
      TextView textviewReservationDetailActivityBandeauViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (textviewReservationDetailActivityBandeauViewFrom == null) {
        break missingId;
      }

      id = R.id.textview_reservation_detail_activity_confirm_view_from;
      TextView textviewReservationDetailActivityConfirmViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (textviewReservationDetailActivityConfirmViewFrom == null) {
        break missingId;
      }

      id = R.id.view_intercept_map_click_reservation_detail_activity;
      View viewInterceptMapClickReservationDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewInterceptMapClickReservationDetailActivity == null) {
        break missingId;
      }

      id = R.id.view_taxitextfieldwithimage_confirmation_activity_finish_separator;
      View viewTaxitextfieldwithimageConfirmationActivityFinishSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTaxitextfieldwithimageConfirmationActivityFinishSeparator == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast here is the only
      // check made on rootView's own type.
      return new ActivityMyReservationDetailBinding((RelativeLayout) rootView, carTypeButtonGroup,
          creditcardselectedviewReservationDetailActivity, framelayoutReservationDetailActivityBandeau,
          framelayoutReservationDetailActivityConfirmView, imageviewCollapseArrowReservationDetailActivity,
          linearlayoutRequirementGroupContentReservationDetailActivity, linearlayoutTaxiTwinningButtons,
          relativelayoutCollapseArrowReservationDetailActivity, scrollViewReservationDetailActivity,
          slidinglayoutReservationDetailActivity, taxibuttonCancelReservationDetailActivity,
          taxibuttonContinueReservationDetailActivity, taxitextfieldwithimageFinishReservatoinDetailActivity,
          taxitextfieldwithimageReservationReservationDetailActivity, taxitextfieldwithimageStartReservationDetailActivity,
          textviewCommentReservationDetailActivity, textviewConfirmationActivityExpandColapse,
          textviewReservationDetailActivityBandeauViewFrom, textviewReservationDetailActivityConfirmViewFrom,
          viewInterceptMapClickReservationDetailActivity, viewTaxitextfieldwithimageConfirmationActivityFinishSeparator);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, such as
    // one ending in id/scrollView_reservation_detail_activity, so the message can be read. This
    // local String does not clash with the block label of the same spelling, because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that wants to recover from a layout
    // lacking one of these views has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
