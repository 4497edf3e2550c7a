/*
 * Holds typed, final references to nineteen views of a layout whose root is a RelativeLayout.
 * These include views from the app's controler.subviews packages and a SlidingUpPanelLayout from
 * the com.sothree library. The inflate overloads build the tree from
 * R.layout.activity_confirmation and pass its root to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up each view by ID in the same order as the field list and stops
 * at the first ID it cannot find, throwing with that ID's resource name. Otherwise it passes all
 * nineteen views to the private constructor, so no field of a built instance is null. Apart from
 * optionally adding the root to a parent, nothing here sets listeners or changes view state.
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

public final class ActivityConfirmationBinding implements ViewBinding {
  /**
   * Not a public field: getRoot returns it typed as RelativeLayout, and bind fills it by casting
   * the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarTypeButtonGroup carTypeButtonGroup;

  @NonNull
  public final CreditCardSelectedView creditcardselectedviewConfirmationActivity;

  @NonNull
  public final FrameLayout framelayoutPayInCarConfirmationActivity;

  @NonNull
  public final ImageView imageviewConfirmationActivityCollapseArrow;

  @NonNull
  public final LinearLayout linearlayoutConfirmationActivityRequirementGroupContent;

  @NonNull
  public final LinearLayout linearlayoutTaxiTwinningButtons;

  @NonNull
  public final RelativeLayout relativelayoutConfirmationActivityCollapseArrow;

  /**
   * A scrolling container found below the root; it is separate from rootView, which in this layout
   * is a RelativeLayout.
   */
  @NonNull
  public final ScrollView scrollViewConfirmationActivity;

  /**
   * Its type comes from the imported com.sothree.slidinguppanel library rather than from the
   * platform or the app.
   */
  @NonNull
  public final SlidingUpPanelLayout slidinglayoutConfirmationActivity;

  @NonNull
  public final TaxiButton taxibuttonConfirmationActivityCancel;

  @NonNull
  public final TaxiButton taxibuttonConfirmationActivityContinue;

  @NonNull
  public final TaxiTextfieldWithImage taxitextfieldwithimageConfirmationActivityFinish;

  @NonNull
  public final TaxiTextfieldWithImage taxitextfieldwithimageConfirmationActivityStart;

  @NonNull
  public final TaxiTextfieldWithImage taxitextfieldwithimageReservationConfirmationActivity;

  /**
   * Declared as EditText, so the view under this ID must be an EditText or a subclass even though
   * the field name begins with textview.
   */
  @NonNull
  public final EditText textviewConfirmationActivityComment;

  @NonNull
  public final TextView textviewConfirmationActivityExpandColapse;

  @NonNull
  public final View viewConfirmationActivityInterceptMapClick;

  @NonNull
  public final View viewConfirmationActivityReservationSepartor;

  @NonNull
  public final View viewTaxitextfieldwithimageConfirmationActivityFinishSeparator;

  /**
   * Only bind calls this, after checking each argument for null; the assignments copy references
   * and do nothing else.
   */
  private ActivityConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull CarTypeButtonGroup carTypeButtonGroup,
      @NonNull CreditCardSelectedView creditcardselectedviewConfirmationActivity,
      @NonNull FrameLayout framelayoutPayInCarConfirmationActivity,
      @NonNull ImageView imageviewConfirmationActivityCollapseArrow,
      @NonNull LinearLayout linearlayoutConfirmationActivityRequirementGroupContent,
      @NonNull LinearLayout linearlayoutTaxiTwinningButtons,
      @NonNull RelativeLayout relativelayoutConfirmationActivityCollapseArrow,
      @NonNull ScrollView scrollViewConfirmationActivity,
      @NonNull SlidingUpPanelLayout slidinglayoutConfirmationActivity,
      @NonNull TaxiButton taxibuttonConfirmationActivityCancel,
      @NonNull TaxiButton taxibuttonConfirmationActivityContinue,
      @NonNull TaxiTextfieldWithImage taxitextfieldwithimageConfirmationActivityFinish,
      @NonNull TaxiTextfieldWithImage taxitextfieldwithimageConfirmationActivityStart,
      @NonNull TaxiTextfieldWithImage taxitextfieldwithimageReservationConfirmationActivity,
      @NonNull EditText textviewConfirmationActivityComment,
      @NonNull TextView textviewConfirmationActivityExpandColapse,
      @NonNull View viewConfirmationActivityInterceptMapClick,
      @NonNull View viewConfirmationActivityReservationSepartor,
      @NonNull View viewTaxitextfieldwithimageConfirmationActivityFinishSeparator) {
    this.rootView = rootView;
    this.carTypeButtonGroup = carTypeButtonGroup;
    this.creditcardselectedviewConfirmationActivity = creditcardselectedviewConfirmationActivity;
    this.framelayoutPayInCarConfirmationActivity = framelayoutPayInCarConfirmationActivity;
    this.imageviewConfirmationActivityCollapseArrow = imageviewConfirmationActivityCollapseArrow;
    this.linearlayoutConfirmationActivityRequirementGroupContent = linearlayoutConfirmationActivityRequirementGroupContent;
    this.linearlayoutTaxiTwinningButtons = linearlayoutTaxiTwinningButtons;
    this.relativelayoutConfirmationActivityCollapseArrow = relativelayoutConfirmationActivityCollapseArrow;
    this.scrollViewConfirmationActivity = scrollViewConfirmationActivity;
    this.slidinglayoutConfirmationActivity = slidinglayoutConfirmationActivity;
    this.taxibuttonConfirmationActivityCancel = taxibuttonConfirmationActivityCancel;
    this.taxibuttonConfirmationActivityContinue = taxibuttonConfirmationActivityContinue;
    this.taxitextfieldwithimageConfirmationActivityFinish = taxitextfieldwithimageConfirmationActivityFinish;
    this.taxitextfieldwithimageConfirmationActivityStart = taxitextfieldwithimageConfirmationActivityStart;
    this.taxitextfieldwithimageReservationConfirmationActivity = taxitextfieldwithimageReservationConfirmationActivity;
    this.textviewConfirmationActivityComment = textviewConfirmationActivityComment;
    this.textviewConfirmationActivityExpandColapse = textviewConfirmationActivityExpandColapse;
    this.viewConfirmationActivityInterceptMapClick = viewConfirmationActivityInterceptMapClick;
    this.viewConfirmationActivityReservationSepartor = viewConfirmationActivityReservationSepartor;
    this.viewTaxitextfieldwithimageConfirmationActivityFinishSeparator = viewTaxitextfieldwithimageConfirmationActivityFinishSeparator;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false; the returned root
   * then has no parent.
   */
  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's root, which is what
    // bind expects. When a parent is given, it only supplies the root's layout params at this
    // point.
    View root = inflater.inflate(R.layout.activity_confirmation, parent, false);
    // Requires a non-null parent when true. The root is added before bind runs, so if bind then
    // throws for a missing view, the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, but rootView must be a RelativeLayout. The cast in the
   * return runs only after all nineteen lookups succeed, and fails with ClassCastException
   * otherwise.
   */
  @NonNull
  public static ActivityConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check skips the return and lands on the throw, with id still holding the ID
    // just searched. Because lookups run in this order and stop at the first failure, a layout
    // missing both the car type group and the comment field reports only car_type_button_group.
    missingId: {
      id = R.id.car_type_button_group;
      // findChildViewById returns its result as the declared local type, so a view of a different
      // class under this ID fails here with ClassCastException before the null check is reached.
      CarTypeButtonGroup carTypeButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (carTypeButtonGroup == null) {
        break missingId;
      }

      id = R.id.creditcardselectedview_confirmation_activity;
      CreditCardSelectedView creditcardselectedviewConfirmationActivity = ViewBindings.findChildViewById(rootView, id);
      if (creditcardselectedviewConfirmationActivity == null) {
        break missingId;
      }

      id = R.id.framelayout_pay_in_car_confirmation_activity;
      FrameLayout framelayoutPayInCarConfirmationActivity = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPayInCarConfirmationActivity == null) {
        break missingId;
      }

      id = R.id.imageview_confirmation_activity_collapse_arrow;
      ImageView imageviewConfirmationActivityCollapseArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConfirmationActivityCollapseArrow == null) {
        break missingId;
      }

      id = R.id.linearlayout_confirmation_activity_requirement_group_content;
      LinearLayout linearlayoutConfirmationActivityRequirementGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutConfirmationActivityRequirementGroupContent == null) {
        break missingId;
      }

      id = R.id.linearlayout_taxi_twinning_buttons;
      LinearLayout linearlayoutTaxiTwinningButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTaxiTwinningButtons == null) {
        break missingId;
      }

      id = R.id.relativelayout_confirmation_activity_collapse_arrow;
      RelativeLayout relativelayoutConfirmationActivityCollapseArrow = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutConfirmationActivityCollapseArrow == null) {
        break missingId;
      }

      id = R.id.scrollView_confirmation_activity;
      ScrollView scrollViewConfirmationActivity = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewConfirmationActivity == null) {
        break missingId;
      }

      id = R.id.slidinglayout_confirmation_activity;
      SlidingUpPanelLayout slidinglayoutConfirmationActivity = ViewBindings.findChildViewById(rootView, id);
      if (slidinglayoutConfirmationActivity == null) {
        break missingId;
      }

      id = R.id.taxibutton_confirmation_activity_cancel;
      TaxiButton taxibuttonConfirmationActivityCancel = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonConfirmationActivityCancel == null) {
        break missingId;
      }

      id = R.id.taxibutton_confirmation_activity_continue;
      TaxiButton taxibuttonConfirmationActivityContinue = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonConfirmationActivityContinue == null) {
        break missingId;
      }

      id = R.id.taxitextfieldwithimage_confirmation_activity_finish;
      TaxiTextfieldWithImage taxitextfieldwithimageConfirmationActivityFinish = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldwithimageConfirmationActivityFinish == null) {
        break missingId;
      }

      id = R.id.taxitextfieldwithimage_confirmation_activity_start;
      TaxiTextfieldWithImage taxitextfieldwithimageConfirmationActivityStart = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldwithimageConfirmationActivityStart == null) {
        break missingId;
      }

      id = R.id.taxitextfieldwithimage_reservation_confirmation_activity;
      TaxiTextfieldWithImage taxitextfieldwithimageReservationConfirmationActivity = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldwithimageReservationConfirmationActivity == null) {
        break missingId;
      }

      id = R.id.textview_confirmation_activity_comment;
      EditText textviewConfirmationActivityComment = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmationActivityComment == null) {
        break missingId;
      }

      id = R.id.textview_confirmation_activity_expand_colapse;
      TextView textviewConfirmationActivityExpandColapse = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmationActivityExpandColapse == null) {
        break missingId;
      }

      id = R.id.view_confirmation_activity_intercept_map_click;
      View viewConfirmationActivityInterceptMapClick = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationActivityInterceptMapClick == null) {
        break missingId;
      }

      id = R.id.view_confirmation_activity_reservation_separtor;
      View viewConfirmationActivityReservationSepartor = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationActivityReservationSepartor == null) {
        break missingId;
      }

      id = R.id.view_taxitextfieldwithimage_confirmation_activity_finish_separator;
      View viewTaxitextfieldwithimageConfirmationActivityFinishSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTaxitextfieldwithimageConfirmationActivityFinishSeparator == null) {
        break missingId;
      }

      // All nineteen views are non-null here. The argument order must match the constructor's
      // parameter order, which is the same as the field order.
      return new ActivityConfirmationBinding((RelativeLayout) rootView, carTypeButtonGroup,
          creditcardselectedviewConfirmationActivity, framelayoutPayInCarConfirmationActivity,
          imageviewConfirmationActivityCollapseArrow, linearlayoutConfirmationActivityRequirementGroupContent,
          linearlayoutTaxiTwinningButtons, relativelayoutConfirmationActivityCollapseArrow,
          scrollViewConfirmationActivity, slidinglayoutConfirmationActivity,
          taxibuttonConfirmationActivityCancel, taxibuttonConfirmationActivityContinue,
          taxitextfieldwithimageConfirmationActivityFinish,
          taxitextfieldwithimageConfirmationActivityStart,
          taxitextfieldwithimageReservationConfirmationActivity, textviewConfirmationActivityComment,
          textviewConfirmationActivityExpandColapse, viewConfirmationActivityInterceptMapClick,
          viewConfirmationActivityReservationSepartor,
          viewTaxitextfieldwithimageConfirmationActivityFinishSeparator);
    }
    // getResourceName converts the numeric ID into a name of the form package:id/entry. For
    // example, the name ends in id/slidinglayout_confirmation_activity when that panel is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing upholds the non-null contract of bind and both inflate methods: callers get either
    // a complete binding or this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
