/*
 * Binds the disponibilities screen layout to typed references. inflate builds
 * R.layout.activity_driver_my_disponibilities and calls bind, which finds seven child views by id
 * under a ConstraintLayout root and gives them to the private constructor. The first absent id
 * ends the search with an exception, so a returned binding never holds a null field.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;

public final class ActivityDriverMyDisponibilitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed with the app's own TaxiMessageDisplayView class, so the lookup below needs a view of
   * that class, or a subclass, under this id.
   */
  @NonNull
  public final TaxiMessageDisplayView myDispoNoDispoMessage;

  @NonNull
  public final LinearLayout viewDispoHoursLayout;

  @NonNull
  public final RecyclerView viewDispoHoursRecyclerView;

  /**
   * Declared as plain View, so any view class with this id passes the lookup, and callers get only
   * View methods from it.
   */
  @NonNull
  public final View viewDispoHoursRefreshBackgroundView;

  @NonNull
  public final SwipeRefreshLayout viewDispoHoursRefreshView;

  @NonNull
  public final Spinner viewDispoPeriodSpinner;

  @NonNull
  public final LinearLayout viewDispoPeriodSpinnerLayout;

  /**
   * Only bind calls this, after all seven lookups have passed.
   */
  private ActivityDriverMyDisponibilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaxiMessageDisplayView myDispoNoDispoMessage,
      @NonNull LinearLayout viewDispoHoursLayout,
      @NonNull RecyclerView viewDispoHoursRecyclerView,
      @NonNull View viewDispoHoursRefreshBackgroundView,
      @NonNull SwipeRefreshLayout viewDispoHoursRefreshView,
      @NonNull Spinner viewDispoPeriodSpinner,
      @NonNull LinearLayout viewDispoPeriodSpinnerLayout) {
    this.rootView = rootView;
    this.myDispoNoDispoMessage = myDispoNoDispoMessage;
    this.viewDispoHoursLayout = viewDispoHoursLayout;
    this.viewDispoHoursRecyclerView = viewDispoHoursRecyclerView;
    this.viewDispoHoursRefreshBackgroundView = viewDispoHoursRefreshBackgroundView;
    this.viewDispoHoursRefreshView = viewDispoHoursRefreshView;
    this.viewDispoPeriodSpinner = viewDispoPeriodSpinner;
    this.viewDispoPeriodSpinnerLayout = viewDispoPeriodSpinnerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverMyDisponibilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, since addView is called on it; the
   * root is added before bind, so it stays attached even if bind throws.
   */
  @NonNull
  public static ActivityDriverMyDisponibilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_driver_my_disponibilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverMyDisponibilitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view it wanted; a
    // complete run returns from inside it.
    missingId: {
      id = R.id.my_dispo_no_dispo_message;
      TaxiMessageDisplayView myDispoNoDispoMessage = ViewBindings.findChildViewById(rootView, id);
      if (myDispoNoDispoMessage == null) {
        break missingId;
      }

      id = R.id.view_dispo_hours_layout;
      LinearLayout viewDispoHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoHoursLayout == null) {
        break missingId;
      }

      id = R.id.view_dispo_hours_recycler_view;
      RecyclerView viewDispoHoursRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoHoursRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_dispo_hours_refresh_background_view;
      View viewDispoHoursRefreshBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoHoursRefreshBackgroundView == null) {
        break missingId;
      }

      id = R.id.view_dispo_hours_refresh_view;
      SwipeRefreshLayout viewDispoHoursRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoHoursRefreshView == null) {
        break missingId;
      }

      id = R.id.view_dispo_period_spinner;
      Spinner viewDispoPeriodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoPeriodSpinner == null) {
        break missingId;
      }

      id = R.id.view_dispo_period_spinner_layout;
      LinearLayout viewDispoPeriodSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoPeriodSpinnerLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityDriverMyDisponibilitiesBinding((ConstraintLayout) rootView,
          myDispoNoDispoMessage, viewDispoHoursLayout, viewDispoHoursRecyclerView,
          viewDispoHoursRefreshBackgroundView, viewDispoHoursRefreshView, viewDispoPeriodSpinner,
          viewDispoPeriodSpinnerLayout);
    }
    // For example, a layout without the spinner fails the sixth lookup, and the message names
    // id/view_dispo_period_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
