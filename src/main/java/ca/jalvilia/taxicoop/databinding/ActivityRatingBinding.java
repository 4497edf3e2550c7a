/*
 * Collects the views of the activity_rating layout, which include two rating bars, a comment
 * field, a spinner and two buttons, into one object with a typed field for each. Both inflate
 * overloads inflate the layout resource and then defer to bind. bind resolves the ten required
 * children by id beneath the root and builds the instance. If any child is absent it throws, so a
 * binding never exists with a missing view.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public final class ActivityRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TaxiButton buttonRatingActivityCancel;

  @NonNull
  public final EditText edittextRatingActivityComments;

  @NonNull
  public final LinearLayout linearlayoutRatingActivityButtons;

  @NonNull
  public final LinearLayout linearlayoutRatingActivityCancelSpinner;

  @NonNull
  public final LinearLayout linearlayoutRatingActivityRatingsBars;

  @NonNull
  public final RatingBar ratingbarRatingActivityCar;

  @NonNull
  public final RatingBar ratingbarRatingActivityDriver;

  @NonNull
  public final Spinner spinnerRatingActivityCancelReason;

  @NonNull
  public final TaxiButton taxibuttonRatingActivitySend;

  @NonNull
  public final TextView textviewRatingTitleText;

  /**
   * Stores the views exactly as given and checks nothing itself. Only bind calls it, after every
   * argument has been found non-null.
   */
  private ActivityRatingBinding(@NonNull LinearLayout rootView,
      @NonNull TaxiButton buttonRatingActivityCancel,
      @NonNull EditText edittextRatingActivityComments,
      @NonNull LinearLayout linearlayoutRatingActivityButtons,
      @NonNull LinearLayout linearlayoutRatingActivityCancelSpinner,
      @NonNull LinearLayout linearlayoutRatingActivityRatingsBars,
      @NonNull RatingBar ratingbarRatingActivityCar, @NonNull RatingBar ratingbarRatingActivityDriver,
      @NonNull Spinner spinnerRatingActivityCancelReason,
      @NonNull TaxiButton taxibuttonRatingActivitySend, @NonNull TextView textviewRatingTitleText) {
    this.rootView = rootView;
    this.buttonRatingActivityCancel = buttonRatingActivityCancel;
    this.edittextRatingActivityComments = edittextRatingActivityComments;
    this.linearlayoutRatingActivityButtons = linearlayoutRatingActivityButtons;
    this.linearlayoutRatingActivityCancelSpinner = linearlayoutRatingActivityCancelSpinner;
    this.linearlayoutRatingActivityRatingsBars = linearlayoutRatingActivityRatingsBars;
    this.ratingbarRatingActivityCar = ratingbarRatingActivityCar;
    this.ratingbarRatingActivityDriver = ratingbarRatingActivityDriver;
    this.spinnerRatingActivityCancelReason = spinnerRatingActivityCancelReason;
    this.taxibuttonRatingActivitySend = taxibuttonRatingActivitySend;
    this.textviewRatingTitleText = textviewRatingTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root element have no parent to
    // produce LayoutParams from, so the root comes back without those settings.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent.
    // The optional attach happens just after, through addView.
    View root = inflater.inflate(R.layout.activity_rating, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids, including one inflated elsewhere. Lookups
   * run in the order written, and the first absent view ends the search, so later views go
   * unchecked.
   */
  @NonNull
  public static ActivityRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, and id keeps the value it had at that
    // point. For example, if both the spinner and the title text are absent, the first seven
    // lookups succeed, id becomes R.id.spinner_rating_activity_cancel_reason, and only the spinner
    // is reported.
    missingId: {
      id = R.id.button_rating_activity_cancel;
      TaxiButton buttonRatingActivityCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonRatingActivityCancel == null) {
        break missingId;
      }

      id = R.id.edittext_rating_activity_comments;
      EditText edittextRatingActivityComments = ViewBindings.findChildViewById(rootView, id);
      if (edittextRatingActivityComments == null) {
        break missingId;
      }

      id = R.id.linearlayout_rating_activity_buttons;
      LinearLayout linearlayoutRatingActivityButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutRatingActivityButtons == null) {
        break missingId;
      }

      id = R.id.linearlayout_rating_activity_cancel_spinner;
      LinearLayout linearlayoutRatingActivityCancelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutRatingActivityCancelSpinner == null) {
        break missingId;
      }

      id = R.id.linearlayout_rating_activity_ratings_bars;
      LinearLayout linearlayoutRatingActivityRatingsBars = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutRatingActivityRatingsBars == null) {
        break missingId;
      }

      id = R.id.ratingbar_rating_activity_car;
      RatingBar ratingbarRatingActivityCar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarRatingActivityCar == null) {
        break missingId;
      }

      id = R.id.ratingbar_rating_activity_driver;
      RatingBar ratingbarRatingActivityDriver = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarRatingActivityDriver == null) {
        break missingId;
      }

      id = R.id.spinner_rating_activity_cancel_reason;
      Spinner spinnerRatingActivityCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRatingActivityCancelReason == null) {
        break missingId;
      }

      id = R.id.taxibutton_rating_activity_send;
      TaxiButton taxibuttonRatingActivitySend = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonRatingActivitySend == null) {
        break missingId;
      }

      id = R.id.textview_rating_title_text;
      TextView textviewRatingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (textviewRatingTitleText == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views.
      return new ActivityRatingBinding((LinearLayout) rootView, buttonRatingActivityCancel,
          edittextRatingActivityComments, linearlayoutRatingActivityButtons,
          linearlayoutRatingActivityCancelSpinner, linearlayoutRatingActivityRatingsBars,
          ratingbarRatingActivityCar, ratingbarRatingActivityDriver,
          spinnerRatingActivityCancelReason, taxibuttonRatingActivitySend, textviewRatingTitleText);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces here as a NullPointerException at binding time, instead of as a
    // null field found later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
