/*
 * Holds typed references to the child views of the view_header_disponibilities_item layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout with one of the two inflate
 * methods or pass an existing root to bind. Both inflate methods end in bind, which looks up five
 * children by id and hands them to the private constructor. A missing child stops binding with a
 * NullPointerException that names the resource, so every public field is non-null once an instance
 * exists.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewHeaderDisponibilitiesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewDefaultHoursDayTextView;

  @NonNull
  public final TextView viewDefaultHoursEveningTextView;

  @NonNull
  public final LinearLayout viewDefaultHoursHeaderLayout;

  @NonNull
  public final LinearLayout viewDefaultHoursLayout;

  @NonNull
  public final TextView viewDefaultHoursNightTextView;

  /**
   * Private, so bind is the only way to build an instance, and the non-null promise on the public
   * fields rests on bind's checks.
   */
  private ViewHeaderDisponibilitiesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewDefaultHoursDayTextView,
      @NonNull TextView viewDefaultHoursEveningTextView,
      @NonNull LinearLayout viewDefaultHoursHeaderLayout,
      @NonNull LinearLayout viewDefaultHoursLayout,
      @NonNull TextView viewDefaultHoursNightTextView) {
    this.rootView = rootView;
    this.viewDefaultHoursDayTextView = viewDefaultHoursDayTextView;
    this.viewDefaultHoursEveningTextView = viewDefaultHoursEveningTextView;
    this.viewDefaultHoursHeaderLayout = viewDefaultHoursHeaderLayout;
    this.viewDefaultHoursLayout = viewDefaultHoursLayout;
    this.viewDefaultHoursNightTextView = viewDefaultHoursNightTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderDisponibilitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderDisponibilitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout parameters for the
    // root, and attaching is done just below. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.view_header_disponibilities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderDisponibilitiesItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.view_default_hours_day_text_view;
      TextView viewDefaultHoursDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultHoursDayTextView == null) {
        break missingId;
      }

      id = R.id.view_default_hours_evening_text_view;
      TextView viewDefaultHoursEveningTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultHoursEveningTextView == null) {
        break missingId;
      }

      id = R.id.view_default_hours_header_layout;
      LinearLayout viewDefaultHoursHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultHoursHeaderLayout == null) {
        break missingId;
      }

      id = R.id.view_default_hours_layout;
      LinearLayout viewDefaultHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultHoursLayout == null) {
        break missingId;
      }

      id = R.id.view_default_hours_night_text_view;
      TextView viewDefaultHoursNightTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultHoursNightTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, and only after all five lookups have succeeded.
      return new ViewHeaderDisponibilitiesItemBinding((ConstraintLayout) rootView,
          viewDefaultHoursDayTextView, viewDefaultHoursEveningTextView,
          viewDefaultHoursHeaderLayout, viewDefaultHoursLayout, viewDefaultHoursNightTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // the day view is found but the evening view is not, the message names
    // view_default_hours_evening_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
