/*
 * Holds typed references to the views of the view_disponibilities_item layout so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout resource and pass the
 * resulting tree to bind, which is the single place an instance is built. bind looks up 26 child
 * views by id in a fixed order. The first one it cannot find ends the search with a
 * NullPointerException naming that id. An instance holds only final references, each set once by
 * the private constructor.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.driver.CarSelectionButtonView;

/**
 * It meets the ViewBinding contract by returning from getRoot the root that bind received. The
 * class is final and its constructor private, so bind is the only way to get an instance.
 */
public final class ViewDisponibilitiesItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails with a ClassCastException
   * rather than with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the public view fields below can be null once bind returns, because bind builds no
   * instance while any lookup came back null. Callers can use them without null checks for the
   * life of the binding.
   */
  @NonNull
  public final ConstraintLayout viewDispoDayTimeButton;

  @NonNull
  public final ImageView viewDispoDayTimeImage;

  @NonNull
  public final View viewDispoDayTimeSeparatorView;

  @NonNull
  public final LinearLayout viewDispoDefaultDateLayout;

  @NonNull
  public final TextView viewDispoDefaultDateText;

  @NonNull
  public final ImageView viewDispoErrorImage;

  @NonNull
  public final ConstraintLayout viewDispoErrorLayout;

  @NonNull
  public final TextView viewDispoErrorText;

  @NonNull
  public final ConstraintLayout viewDispoEveningTimeButton;

  @NonNull
  public final ImageView viewDispoEveningTimeImage;

  @NonNull
  public final View viewDispoEveningTimeSeparatorView;

  @NonNull
  public final LinearLayout viewDispoFormLayout;

  @NonNull
  public final ConstraintLayout viewDispoLoadingLayout;

  @NonNull
  public final View viewDispoMiddleSeparatorView;

  @NonNull
  public final ConstraintLayout viewDispoNightTimeButton;

  @NonNull
  public final ImageView viewDispoNightTimeImage;

  @NonNull
  public final TextView viewDispoNoConnectionText;

  @NonNull
  public final EditText viewDispoNoteEditText;

  @NonNull
  public final ConstraintLayout viewDispoNoteLayout;

  @NonNull
  public final TextView viewDispoNoteNotEditableText;

  @NonNull
  public final ProgressBar viewDispoProgressBar;

  @NonNull
  public final Button viewDispoRetryButton;

  @NonNull
  public final LinearLayout viewDispoScheduleDateLayout;

  @NonNull
  public final TextView viewDispoScheduleDateText;

  @NonNull
  public final TextView viewDispoScheduleNumberDateText;

  /**
   * This field has the project's CarSelectionButtonView type, so the view under this id must be of
   * that class or a subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CarSelectionButtonView viewDispoSelectionCarButtonView;

  /**
   * The constructor only stores its arguments, because all checking happens in bind before it
   * runs. The parameter order must match the call at the end of bind one for one. Many parameters
   * share a type, so swapping two would still compile but put a view in the wrong field.
   */
  private ViewDisponibilitiesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewDispoDayTimeButton, @NonNull ImageView viewDispoDayTimeImage,
      @NonNull View viewDispoDayTimeSeparatorView, @NonNull LinearLayout viewDispoDefaultDateLayout,
      @NonNull TextView viewDispoDefaultDateText, @NonNull ImageView viewDispoErrorImage,
      @NonNull ConstraintLayout viewDispoErrorLayout, @NonNull TextView viewDispoErrorText,
      @NonNull ConstraintLayout viewDispoEveningTimeButton,
      @NonNull ImageView viewDispoEveningTimeImage,
      @NonNull View viewDispoEveningTimeSeparatorView, @NonNull LinearLayout viewDispoFormLayout,
      @NonNull ConstraintLayout viewDispoLoadingLayout, @NonNull View viewDispoMiddleSeparatorView,
      @NonNull ConstraintLayout viewDispoNightTimeButton, @NonNull ImageView viewDispoNightTimeImage,
      @NonNull TextView viewDispoNoConnectionText, @NonNull EditText viewDispoNoteEditText,
      @NonNull ConstraintLayout viewDispoNoteLayout,
      @NonNull TextView viewDispoNoteNotEditableText, @NonNull ProgressBar viewDispoProgressBar,
      @NonNull Button viewDispoRetryButton,
      @NonNull LinearLayout viewDispoScheduleDateLayout,
      @NonNull TextView viewDispoScheduleDateText,
      @NonNull TextView viewDispoScheduleNumberDateText,
      @NonNull CarSelectionButtonView viewDispoSelectionCarButtonView) {
    this.rootView = rootView;
    this.viewDispoDayTimeButton = viewDispoDayTimeButton;
    this.viewDispoDayTimeImage = viewDispoDayTimeImage;
    this.viewDispoDayTimeSeparatorView = viewDispoDayTimeSeparatorView;
    this.viewDispoDefaultDateLayout = viewDispoDefaultDateLayout;
    this.viewDispoDefaultDateText = viewDispoDefaultDateText;
    this.viewDispoErrorImage = viewDispoErrorImage;
    this.viewDispoErrorLayout = viewDispoErrorLayout;
    this.viewDispoErrorText = viewDispoErrorText;
    this.viewDispoEveningTimeButton = viewDispoEveningTimeButton;
    this.viewDispoEveningTimeImage = viewDispoEveningTimeImage;
    this.viewDispoEveningTimeSeparatorView = viewDispoEveningTimeSeparatorView;
    this.viewDispoFormLayout = viewDispoFormLayout;
    this.viewDispoLoadingLayout = viewDispoLoadingLayout;
    this.viewDispoMiddleSeparatorView = viewDispoMiddleSeparatorView;
    this.viewDispoNightTimeButton = viewDispoNightTimeButton;
    this.viewDispoNightTimeImage = viewDispoNightTimeImage;
    this.viewDispoNoConnectionText = viewDispoNoConnectionText;
    this.viewDispoNoteEditText = viewDispoNoteEditText;
    this.viewDispoNoteLayout = viewDispoNoteLayout;
    this.viewDispoNoteNotEditableText = viewDispoNoteNotEditableText;
    this.viewDispoProgressBar = viewDispoProgressBar;
    this.viewDispoRetryButton = viewDispoRetryButton;
    this.viewDispoScheduleDateLayout = viewDispoScheduleDateLayout;
    this.viewDispoScheduleDateText = viewDispoScheduleDateText;
    this.viewDispoScheduleNumberDateText = viewDispoScheduleNumberDateText;
    this.viewDispoSelectionCarButtonView = viewDispoSelectionCarButtonView;
  }

  /**
   * Returns the same object on every call. When inflate was called without attaching, this is the
   * view to place in a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent. Use the three-argument form when the root must follow a parent's layout rules.
   */
  @NonNull
  public static ViewDisponibilitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With attachToParent true the code calls
   * parent.addView, so a null parent then throws a NullPointerException.
   */
  @NonNull
  public static ViewDisponibilitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is requested, so inflate returns the
    // layout's own root rather than parent. parent still supplies that root's layout parameters,
    // and the attaching is done by addView below.
    View root = inflater.inflate(R.layout.view_disponibilities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the root has already been added
    // to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, not only one made by inflate. Lookups run in
   * alphabetical order of id name and stop at the first miss. Nothing in the tree is changed along
   * the way.
   */
  @NonNull
  public static ViewDisponibilitiesItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed. The code after the block turns that id into the error message.
    int id;
    // The label lets each failed check jump past the constructor call straight to the error path
    // with break, without nesting 26 conditions.
    missingId: {
      // Each step stores the id before looking it up, so id is always the one just tried when a
      // break happens. For example, suppose both day-time views are found but
      // view_dispo_day_time_separator_view is not. The break at the third check leaves id set to
      // that separator's id, and only it is reported, even if later views are also missing.
      id = R.id.view_dispo_day_time_button;
      // The generic result is cast to the declared local type on assignment. A view with this id
      // but of another class therefore fails here with a ClassCastException instead of reaching
      // the null check.
      ConstraintLayout viewDispoDayTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoDayTimeButton == null) {
        break missingId;
      }

      id = R.id.view_dispo_day_time_image;
      ImageView viewDispoDayTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoDayTimeImage == null) {
        break missingId;
      }

      id = R.id.view_dispo_day_time_separator_view;
      View viewDispoDayTimeSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoDayTimeSeparatorView == null) {
        break missingId;
      }

      id = R.id.view_dispo_default_date_layout;
      LinearLayout viewDispoDefaultDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoDefaultDateLayout == null) {
        break missingId;
      }

      id = R.id.view_dispo_default_date_text;
      TextView viewDispoDefaultDateText = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoDefaultDateText == null) {
        break missingId;
      }

      id = R.id.view_dispo_error_image;
      ImageView viewDispoErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoErrorImage == null) {
        break missingId;
      }

      id = R.id.view_dispo_error_layout;
      ConstraintLayout viewDispoErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoErrorLayout == null) {
        break missingId;
      }

      id = R.id.view_dispo_error_text;
      TextView viewDispoErrorText = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoErrorText == null) {
        break missingId;
      }

      id = R.id.view_dispo_evening_time_button;
      ConstraintLayout viewDispoEveningTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoEveningTimeButton == null) {
        break missingId;
      }

      id = R.id.view_dispo_evening_time_image;
      ImageView viewDispoEveningTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoEveningTimeImage == null) {
        break missingId;
      }

      id = R.id.view_dispo_evening_time_separator_view;
      View viewDispoEveningTimeSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoEveningTimeSeparatorView == null) {
        break missingId;
      }

      id = R.id.view_dispo_form_layout;
      LinearLayout viewDispoFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoFormLayout == null) {
        break missingId;
      }

      id = R.id.view_dispo_loading_layout;
      ConstraintLayout viewDispoLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoLoadingLayout == null) {
        break missingId;
      }

      id = R.id.view_dispo_middle_separator_view;
      View viewDispoMiddleSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoMiddleSeparatorView == null) {
        break missingId;
      }

      id = R.id.view_dispo_night_time_button;
      ConstraintLayout viewDispoNightTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoNightTimeButton == null) {
        break missingId;
      }

      id = R.id.view_dispo_night_time_image;
      ImageView viewDispoNightTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoNightTimeImage == null) {
        break missingId;
      }

      id = R.id.view_dispo_no_connection_text;
      TextView viewDispoNoConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoNoConnectionText == null) {
        break missingId;
      }

      id = R.id.view_dispo_note_edit_text;
      EditText viewDispoNoteEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoNoteEditText == null) {
        break missingId;
      }

      id = R.id.view_dispo_note_layout;
      ConstraintLayout viewDispoNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoNoteLayout == null) {
        break missingId;
      }

      id = R.id.view_dispo_note_not_editable_text;
      TextView viewDispoNoteNotEditableText = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoNoteNotEditableText == null) {
        break missingId;
      }

      id = R.id.view_dispo_progress_bar;
      ProgressBar viewDispoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoProgressBar == null) {
        break missingId;
      }

      id = R.id.view_dispo_retry_button;
      Button viewDispoRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoRetryButton == null) {
        break missingId;
      }

      id = R.id.view_dispo_schedule_date_layout;
      LinearLayout viewDispoScheduleDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoScheduleDateLayout == null) {
        break missingId;
      }

      id = R.id.view_dispo_schedule_date_text;
      TextView viewDispoScheduleDateText = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoScheduleDateText == null) {
        break missingId;
      }

      id = R.id.view_dispo_schedule_number_date_text;
      TextView viewDispoScheduleNumberDateText = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoScheduleNumberDateText == null) {
        break missingId;
      }

      // This is the last of the 26 lookups, and control reaches the constructor call only if it
      // succeeds.
      id = R.id.view_dispo_selection_car_button_view;
      CarSelectionButtonView viewDispoSelectionCarButtonView = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoSelectionCarButtonView == null) {
        break missingId;
      }

      // rootView is cast here rather than on entry, so a root of the wrong type is detected only
      // after every child lookup has succeeded.
      return new ViewDisponibilitiesItemBinding((ConstraintLayout) rootView,
          viewDispoDayTimeButton, viewDispoDayTimeImage, viewDispoDayTimeSeparatorView,
          viewDispoDefaultDateLayout, viewDispoDefaultDateText, viewDispoErrorImage,
          viewDispoErrorLayout, viewDispoErrorText, viewDispoEveningTimeButton,
          viewDispoEveningTimeImage, viewDispoEveningTimeSeparatorView, viewDispoFormLayout,
          viewDispoLoadingLayout, viewDispoMiddleSeparatorView, viewDispoNightTimeButton,
          viewDispoNightTimeImage, viewDispoNoConnectionText, viewDispoNoteEditText,
          viewDispoNoteLayout, viewDispoNoteNotEditableText, viewDispoProgressBar,
          viewDispoRetryButton, viewDispoScheduleDateLayout, viewDispoScheduleDateText,
          viewDispoScheduleNumberDateText, viewDispoSelectionCarButtonView);
    }
    // getResourceName returns the full name, so the message reads like "Missing required view with
    // ID: ca.jalvilia.taxicoop:id/view_dispo_error_text". This points at the layout entry rather than
    // at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a tree lacking an id.
    // Callers handling failures from bind should expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
