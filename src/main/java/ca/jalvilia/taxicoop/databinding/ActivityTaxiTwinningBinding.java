/*
 * Wraps the view tree of the activity_taxi_twinning layout, whose root must be a ScrollView, and
 * exposes fifteen of its child views as public final fields. A caller can inflate the layout with
 * one of the two inflate methods, or pass an already inflated tree to bind. Both paths end in
 * bind, which looks up every child by id and stops at the first one it cannot find. If all are
 * found, it builds the object through the private constructor, so no field of a returned instance
 * is null.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.SuiviItemView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

/**
 * The class has no public constructor, so instances come only from bind or from the inflate
 * methods that call it.
 */
public final class ActivityTaxiTwinningBinding implements ViewBinding {
  /**
   * This is the same view object passed to bind, cast to ScrollView, and it is returned through
   * getRoot.
   */
  private final ScrollView rootView;

  /**
   * Each public field below holds the child found under the id of the matching name, and each is
   * assigned once and never changes.
   */
  public final EditText edittextTaxiTwinningActivityTaxiNumber;

  public final ImageView imageviewTaxiTwinningActivityDriverPicture;

  public final LinearLayout linearlayoutTaxiTwinningButtons;

  public final LinearLayout linearlayoutTaxiTwinningCar;

  public final LinearLayout linearlayoutTaxiTwinningDriverName;

  public final LinearLayout linearlayoutTaxiTwinningState1;

  public final LinearLayout linearlayoutTaxiTwinningState2;

  public final RelativeLayout relativelayoutTaxiTwinningActivityDriverLayout;

  public final SuiviItemView suiviitemviewTaxiTwinningActivityCarColor;

  public final SuiviItemView suiviitemviewTaxiTwinningActivityCarType;

  public final SuiviItemView suiviitemviewTaxiTwinningActivityCarYear;

  public final TaxiButton taxibuttonConfirmationActivityCancel;

  public final TaxiButton taxibuttonConfirmationActivityContinue;

  public final TextView textviewTaxiTwinningActivityDriverName;

  public final TextView textviewTaxiTwinningActivityTaxiNumber;

  /**
   * Stores the references as given, with no checks, because bind has already verified that every
   * one is non-null.
   */
  private ActivityTaxiTwinningBinding(ScrollView rootView,
      EditText edittextTaxiTwinningActivityTaxiNumber,
      ImageView imageviewTaxiTwinningActivityDriverPicture,
      LinearLayout linearlayoutTaxiTwinningButtons, LinearLayout linearlayoutTaxiTwinningCar,
      LinearLayout linearlayoutTaxiTwinningDriverName,
      LinearLayout linearlayoutTaxiTwinningState1, LinearLayout linearlayoutTaxiTwinningState2,
      RelativeLayout relativelayoutTaxiTwinningActivityDriverLayout,
      SuiviItemView suiviitemviewTaxiTwinningActivityCarColor,
      SuiviItemView suiviitemviewTaxiTwinningActivityCarType,
      SuiviItemView suiviitemviewTaxiTwinningActivityCarYear,
      TaxiButton taxibuttonConfirmationActivityCancel,
      TaxiButton taxibuttonConfirmationActivityContinue, TextView textviewTaxiTwinningActivityDriverName,
      TextView textviewTaxiTwinningActivityTaxiNumber) {
    this.rootView = rootView;
    this.edittextTaxiTwinningActivityTaxiNumber = edittextTaxiTwinningActivityTaxiNumber;
    this.imageviewTaxiTwinningActivityDriverPicture = imageviewTaxiTwinningActivityDriverPicture;
    this.linearlayoutTaxiTwinningButtons = linearlayoutTaxiTwinningButtons;
    this.linearlayoutTaxiTwinningCar = linearlayoutTaxiTwinningCar;
    this.linearlayoutTaxiTwinningDriverName = linearlayoutTaxiTwinningDriverName;
    this.linearlayoutTaxiTwinningState1 = linearlayoutTaxiTwinningState1;
    this.linearlayoutTaxiTwinningState2 = linearlayoutTaxiTwinningState2;
    this.relativelayoutTaxiTwinningActivityDriverLayout = relativelayoutTaxiTwinningActivityDriverLayout;
    this.suiviitemviewTaxiTwinningActivityCarColor = suiviitemviewTaxiTwinningActivityCarColor;
    this.suiviitemviewTaxiTwinningActivityCarType = suiviitemviewTaxiTwinningActivityCarType;
    this.suiviitemviewTaxiTwinningActivityCarYear = suiviitemviewTaxiTwinningActivityCarYear;
    this.taxibuttonConfirmationActivityCancel = taxibuttonConfirmationActivityCancel;
    this.taxibuttonConfirmationActivityContinue = taxibuttonConfirmationActivityContinue;
    this.textviewTaxiTwinningActivityDriverName = textviewTaxiTwinningActivityDriverName;
    this.textviewTaxiTwinningActivityTaxiNumber = textviewTaxiTwinningActivityTaxiNumber;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without a
   * cast.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, for example when the result goes
   * straight to setContentView.
   */
  public static ActivityTaxiTwinningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is then called on
   * it directly.
   */
  public static ActivityTaxiTwinningBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent rather than the
    // inflated view when it attaches. Attaching separately keeps the root itself for bind, while
    // passing parent still lets layout params come from it.
    View root = inflater.inflate(R.layout.activity_taxi_twinning, parent, false);
    // Attaching happens before bind, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere too. The tree must contain all fifteen ids and its root must
   * be a ScrollView, or a NullPointerException or ClassCastException follows.
   */
  public static ActivityTaxiTwinningBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block sends every failed lookup to the error path below, and the return inside
    // it is reached only when all lookups succeed.
    missingId: {
      // Lookups run in field order, so when several views are missing the earliest one here is
      // reported. For example, with both the taxi number EditText and the cancel button absent,
      // the message names the EditText's id.
      id = R.id.edittext_taxi_twinning_activity_taxi_number;
      EditText edittextTaxiTwinningActivityTaxiNumber = ViewBindings.findChildViewById(rootView, id);
      if (edittextTaxiTwinningActivityTaxiNumber == null) {
        break missingId;
      }

      id = R.id.imageview_taxi_twinning_activity_driver_picture;
      ImageView imageviewTaxiTwinningActivityDriverPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTaxiTwinningActivityDriverPicture == null) {
        break missingId;
      }

      id = R.id.linearlayout_taxi_twinning_buttons;
      LinearLayout linearlayoutTaxiTwinningButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTaxiTwinningButtons == null) {
        break missingId;
      }

      id = R.id.linearlayout_taxi_twinning_car;
      LinearLayout linearlayoutTaxiTwinningCar = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTaxiTwinningCar == null) {
        break missingId;
      }

      id = R.id.linearlayout_taxi_twinning_driver_name;
      LinearLayout linearlayoutTaxiTwinningDriverName = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTaxiTwinningDriverName == null) {
        break missingId;
      }

      id = R.id.linearlayout_taxi_twinning_state_1;
      LinearLayout linearlayoutTaxiTwinningState1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTaxiTwinningState1 == null) {
        break missingId;
      }

      id = R.id.linearlayout_taxi_twinning_state_2;
      LinearLayout linearlayoutTaxiTwinningState2 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTaxiTwinningState2 == null) {
        break missingId;
      }

      id = R.id.relativelayout_taxi_twinning_activity_driver_layout;
      RelativeLayout relativelayoutTaxiTwinningActivityDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutTaxiTwinningActivityDriverLayout == null) {
        break missingId;
      }

      id = R.id.suiviitemview_taxi_twinning_activity_car_color;
      SuiviItemView suiviitemviewTaxiTwinningActivityCarColor = ViewBindings.findChildViewById(rootView, id);
      if (suiviitemviewTaxiTwinningActivityCarColor == null) {
        break missingId;
      }

      id = R.id.suiviitemview_taxi_twinning_activity_car_type;
      SuiviItemView suiviitemviewTaxiTwinningActivityCarType = ViewBindings.findChildViewById(rootView, id);
      if (suiviitemviewTaxiTwinningActivityCarType == null) {
        break missingId;
      }

      id = R.id.suiviitemview_taxi_twinning_activity_car_year;
      SuiviItemView suiviitemviewTaxiTwinningActivityCarYear = ViewBindings.findChildViewById(rootView, id);
      if (suiviitemviewTaxiTwinningActivityCarYear == null) {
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

      id = R.id.textview_taxi_twinning_activity_driver_name;
      TextView textviewTaxiTwinningActivityDriverName = ViewBindings.findChildViewById(rootView, id);
      if (textviewTaxiTwinningActivityDriverName == null) {
        break missingId;
      }

      id = R.id.textview_taxi_twinning_activity_taxi_number;
      TextView textviewTaxiTwinningActivityTaxiNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewTaxiTwinningActivityTaxiNumber == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a wrong root type appears as a
      // ClassCastException rather than a missing-view error.
      return new ActivityTaxiTwinningBinding((ScrollView) rootView,
          edittextTaxiTwinningActivityTaxiNumber, imageviewTaxiTwinningActivityDriverPicture,
          linearlayoutTaxiTwinningButtons, linearlayoutTaxiTwinningCar,
          linearlayoutTaxiTwinningDriverName, linearlayoutTaxiTwinningState1,
          linearlayoutTaxiTwinningState2, relativelayoutTaxiTwinningActivityDriverLayout,
          suiviitemviewTaxiTwinningActivityCarColor, suiviitemviewTaxiTwinningActivityCarType,
          suiviitemviewTaxiTwinningActivityCarYear, taxibuttonConfirmationActivityCancel,
          taxibuttonConfirmationActivityContinue, textviewTaxiTwinningActivityDriverName,
          textviewTaxiTwinningActivityTaxiNumber);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into its
    // package:type/entry name, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
