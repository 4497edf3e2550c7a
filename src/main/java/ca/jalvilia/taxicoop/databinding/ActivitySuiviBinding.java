/*
 * Binds the views of the R.layout.activity_suivi layout to typed, non-null fields so callers reach
 * them without repeated ID lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves each required child by ID in a fixed order and passes them all to
 * the private constructor. If any child is absent, bind throws a NullPointerException naming that
 * ID instead of returning a partial binding, so every public field of an instance is set. An
 * instance holds only these view references and keeps no other state.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.ButteryProgressBar;
import ca.jalvilia.taxicoop.controler.subviews.SuiviItemView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Each public field points into the one view tree whose root getRoot returns; the fields are
 * final, so a binding stays tied to the tree it was built from and never follows a later
 * re-inflation.
 */
public final class ActivitySuiviBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree; bind casts the view it receives to RelativeLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewSuiviActivityDriverPicture;

  /**
   * It is found by an ID lookup under the root rather than by casting rootView, so it is a
   * different reference from rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout layoutSuiviActivity;

  @NonNull
  public final ButteryProgressBar progressbarSuiviActivity;

  @NonNull
  public final RelativeLayout relativelayoutSuiviActivityButtonLayout;

  @NonNull
  public final SlidingUpPanelLayout slidinglayoutSuiviActivity;

  @NonNull
  public final SuiviItemView suiviitemviewSuiviActivityCarColor;

  @NonNull
  public final SuiviItemView suiviitemviewSuiviActivityCarType;

  @NonNull
  public final SuiviItemView suiviitemviewSuiviActivityCarYear;

  @NonNull
  public final SuiviItemView suiviitemviewSuiviActivityStatus;

  @NonNull
  public final SuiviItemView suiviitemviewSuiviActivityTaxiDistance;

  @NonNull
  public final SuiviItemView suiviitemviewSuiviActivityTaxiNumber;

  @NonNull
  public final SuiviItemView suiviitemviewSuiviNbPassenger;

  @NonNull
  public final SuiviItemView suiviitemviewSuiviYourDriver;

  @NonNull
  public final TaxiButton taxibuttonSuiviActivityAboard;

  @NonNull
  public final TaxiButton taxibuttonSuiviActivityAddCreditCard;

  /**
   * It is typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSuiviActivityInterceptMapClick;

  @NonNull
  public final View viewSuiviActivitySeparatorButton;

  /**
   * Instances come only from bind, which has already checked that every argument is non-null; the
   * constructor just stores them.
   */
  private ActivitySuiviBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewSuiviActivityDriverPicture,
      @NonNull RelativeLayout layoutSuiviActivity, @NonNull ButteryProgressBar progressbarSuiviActivity,
      @NonNull RelativeLayout relativelayoutSuiviActivityButtonLayout,
      @NonNull SlidingUpPanelLayout slidinglayoutSuiviActivity,
      @NonNull SuiviItemView suiviitemviewSuiviActivityCarColor,
      @NonNull SuiviItemView suiviitemviewSuiviActivityCarType,
      @NonNull SuiviItemView suiviitemviewSuiviActivityCarYear,
      @NonNull SuiviItemView suiviitemviewSuiviActivityStatus,
      @NonNull SuiviItemView suiviitemviewSuiviActivityTaxiDistance,
      @NonNull SuiviItemView suiviitemviewSuiviActivityTaxiNumber,
      @NonNull SuiviItemView suiviitemviewSuiviNbPassenger,
      @NonNull SuiviItemView suiviitemviewSuiviYourDriver,
      @NonNull TaxiButton taxibuttonSuiviActivityAboard,
      @NonNull TaxiButton taxibuttonSuiviActivityAddCreditCard,
      @NonNull View viewSuiviActivityInterceptMapClick, @NonNull View viewSuiviActivitySeparatorButton) {
    this.rootView = rootView;
    this.imageviewSuiviActivityDriverPicture = imageviewSuiviActivityDriverPicture;
    this.layoutSuiviActivity = layoutSuiviActivity;
    this.progressbarSuiviActivity = progressbarSuiviActivity;
    this.relativelayoutSuiviActivityButtonLayout = relativelayoutSuiviActivityButtonLayout;
    this.slidinglayoutSuiviActivity = slidinglayoutSuiviActivity;
    this.suiviitemviewSuiviActivityCarColor = suiviitemviewSuiviActivityCarColor;
    this.suiviitemviewSuiviActivityCarType = suiviitemviewSuiviActivityCarType;
    this.suiviitemviewSuiviActivityCarYear = suiviitemviewSuiviActivityCarYear;
    this.suiviitemviewSuiviActivityStatus = suiviitemviewSuiviActivityStatus;
    this.suiviitemviewSuiviActivityTaxiDistance = suiviitemviewSuiviActivityTaxiDistance;
    this.suiviitemviewSuiviActivityTaxiNumber = suiviitemviewSuiviActivityTaxiNumber;
    this.suiviitemviewSuiviNbPassenger = suiviitemviewSuiviNbPassenger;
    this.suiviitemviewSuiviYourDriver = suiviitemviewSuiviYourDriver;
    this.taxibuttonSuiviActivityAboard = taxibuttonSuiviActivityAboard;
    this.taxibuttonSuiviActivityAddCreditCard = taxibuttonSuiviActivityAddCreditCard;
    this.viewSuiviActivityInterceptMapClick = viewSuiviActivityInterceptMapClick;
    this.viewSuiviActivitySeparatorButton = viewSuiviActivitySeparatorButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, which is the view to hand to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivitySuiviBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given layout params from a
    // parent; the caller places it afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuiviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies the root's
    // layout params, and attaching is done separately below. This way the inflated root, not the
    // parent that inflate would return with true, is what bind receives.
    View root = inflater.inflate(R.layout.activity_suivi, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuiviBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any lookup that returns null breaks out of this labeled block with id still holding the
    // failing ID; only reaching the return at the end skips the throw below.
    missingId: {
      // Lookup order decides which ID gets reported when several are missing: if both the driver
      // picture and the status item are absent, only the driver picture's ID is named.
      id = R.id.imageview_suivi_activity_driver_picture;
      ImageView imageviewSuiviActivityDriverPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSuiviActivityDriverPicture == null) {
        break missingId;
      }

      id = R.id.layout_suivi_activity;
      RelativeLayout layoutSuiviActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuiviActivity == null) {
        break missingId;
      }

      id = R.id.progressbar_suivi_activity;
      ButteryProgressBar progressbarSuiviActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSuiviActivity == null) {
        break missingId;
      }

      id = R.id.relativelayout_suivi_activity_button_layout;
      RelativeLayout relativelayoutSuiviActivityButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutSuiviActivityButtonLayout == null) {
        break missingId;
      }

      id = R.id.slidinglayout_suivi_activity;
      SlidingUpPanelLayout slidinglayoutSuiviActivity = ViewBindings.findChildViewById(rootView, id);
      if (slidinglayoutSuiviActivity == null) {
        break missingId;
      }

      id = R.id.suiviitemview_suivi_activity_car_color;
      SuiviItemView suiviitemviewSuiviActivityCarColor = ViewBindings.findChildViewById(rootView, id);
      if (suiviitemviewSuiviActivityCarColor == null) {
        break missingId;
      }

      id = R.id.suiviitemview_suivi_activity_car_type;
      SuiviItemView suiviitemviewSuiviActivityCarType = ViewBindings.findChildViewById(rootView, id);
      if (suiviitemviewSuiviActivityCarType == null) {
        break missingId;
      }

      id = R.id.suiviitemview_suivi_activity_car_year;
      SuiviItemView suiviitemviewSuiviActivityCarYear = ViewBindings.findChildViewById(rootView, id);
      if (suiviitemviewSuiviActivityCarYear == null) {
        break missingId;
      }

      id = R.id.suiviitemview_suivi_activity_status;
      SuiviItemView suiviitemviewSuiviActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (suiviitemviewSuiviActivityStatus == null) {
        break missingId;
      }

      id = R.id.suiviitemview_suivi_activity_taxi_distance;
      SuiviItemView suiviitemviewSuiviActivityTaxiDistance = ViewBindings.findChildViewById(rootView, id);
      if (suiviitemviewSuiviActivityTaxiDistance == null) {
        break missingId;
      }

      id = R.id.suiviitemview_suivi_activity_taxi_number;
      SuiviItemView suiviitemviewSuiviActivityTaxiNumber = ViewBindings.findChildViewById(rootView, id);
      if (suiviitemviewSuiviActivityTaxiNumber == null) {
        break missingId;
      }

      id = R.id.suiviitemview_suivi_nb_passenger;
      SuiviItemView suiviitemviewSuiviNbPassenger = ViewBindings.findChildViewById(rootView, id);
      if (suiviitemviewSuiviNbPassenger == null) {
        break missingId;
      }

      id = R.id.suiviitemview_suivi_your_driver;
      SuiviItemView suiviitemviewSuiviYourDriver = ViewBindings.findChildViewById(rootView, id);
      if (suiviitemviewSuiviYourDriver == null) {
        break missingId;
      }

      id = R.id.taxibutton_suivi_activity_aboard;
      TaxiButton taxibuttonSuiviActivityAboard = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonSuiviActivityAboard == null) {
        break missingId;
      }

      id = R.id.taxibutton_suivi_activity_add_credit_card;
      TaxiButton taxibuttonSuiviActivityAddCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonSuiviActivityAddCreditCard == null) {
        break missingId;
      }

      id = R.id.view_suivi_activity_intercept_map_click;
      View viewSuiviActivityInterceptMapClick = ViewBindings.findChildViewById(rootView, id);
      if (viewSuiviActivityInterceptMapClick == null) {
        break missingId;
      }

      id = R.id.view_suivi_activity_separator_button;
      View viewSuiviActivitySeparatorButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSuiviActivitySeparatorButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // after all sixteen children were found.
      return new ActivitySuiviBinding((RelativeLayout) rootView, imageviewSuiviActivityDriverPicture,
          layoutSuiviActivity, progressbarSuiviActivity, relativelayoutSuiviActivityButtonLayout,
          slidinglayoutSuiviActivity, suiviitemviewSuiviActivityCarColor,
          suiviitemviewSuiviActivityCarType, suiviitemviewSuiviActivityCarYear,
          suiviitemviewSuiviActivityStatus, suiviitemviewSuiviActivityTaxiDistance,
          suiviitemviewSuiviActivityTaxiNumber, suiviitemviewSuiviNbPassenger,
          suiviitemviewSuiviYourDriver, taxibuttonSuiviActivityAboard,
          taxibuttonSuiviActivityAddCreditCard, viewSuiviActivityInterceptMapClick,
          viewSuiviActivitySeparatorButton);
    }
    // id holds the last value assigned before the break, which is the first missing view.
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The code throws rather than returning null, so callers of bind and inflate never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
