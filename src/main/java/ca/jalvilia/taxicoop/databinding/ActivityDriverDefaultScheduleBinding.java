/*
 * Binds the views of the activity_driver_default_schedule layout to typed fields: six children
 * under a ConstraintLayout root, including a SwipeRefreshLayout and a RecyclerView. inflate builds
 * the tree, attaches it to a parent only when asked, and passes it to bind. bind resolves every
 * child by id in a fixed order and either returns the full binding or throws a
 * NullPointerException naming the first missing id.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;

public final class ActivityDriverDefaultScheduleBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TaxiMessageDisplayView defaultScheduleNoDispoMessage;

  @NonNull
  public final LinearLayout viewDefaultHoursHeaderLayout;

  @NonNull
  public final RecyclerView viewDefaultHoursRecyclerView;

  /**
   * Bound as plain View, so its lookup accepts any view class and callers get only View methods.
   */
  @NonNull
  public final View viewDefaultHoursRefreshBackgroundView;

  @NonNull
  public final SwipeRefreshLayout viewDefaultScheduleRefreshView;

  @NonNull
  public final LinearLayout viewDispoHoursLayout;

  /**
   * The constructor is private, so instances come only from bind. Its six view parameters follow
   * bind's lookup order.
   */
  private ActivityDriverDefaultScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaxiMessageDisplayView defaultScheduleNoDispoMessage,
      @NonNull LinearLayout viewDefaultHoursHeaderLayout,
      @NonNull RecyclerView viewDefaultHoursRecyclerView,
      @NonNull View viewDefaultHoursRefreshBackgroundView,
      @NonNull SwipeRefreshLayout viewDefaultScheduleRefreshView,
      @NonNull LinearLayout viewDispoHoursLayout) {
    this.rootView = rootView;
    this.defaultScheduleNoDispoMessage = defaultScheduleNoDispoMessage;
    this.viewDefaultHoursHeaderLayout = viewDefaultHoursHeaderLayout;
    this.viewDefaultHoursRecyclerView = viewDefaultHoursRecyclerView;
    this.viewDefaultHoursRefreshBackgroundView = viewDefaultHoursRefreshBackgroundView;
    this.viewDefaultScheduleRefreshView = viewDefaultScheduleRefreshView;
    this.viewDispoHoursLayout = viewDispoHoursLayout;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityDriverDefaultScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters.
   * Attaching happens through addView, before bind runs.
   */
  @NonNull
  public static ActivityDriverDefaultScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_driver_default_schedule, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing id in lookup order. For example, if both the recycler view
   * (third lookup) and the refresh view (fifth) are absent, the message names
   * view_default_hours_recycler_view.
   */
  @NonNull
  public static ActivityDriverDefaultScheduleBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a failure can name the missing view.
    int id;
    // Every null lookup breaks out of this block to the error path. Success always leaves by the
    // return at its end.
    missingId: {
      id = R.id.default_schedule_no_dispo_message;
      TaxiMessageDisplayView defaultScheduleNoDispoMessage = ViewBindings.findChildViewById(rootView, id);
      if (defaultScheduleNoDispoMessage == null) {
        break missingId;
      }

      id = R.id.view_default_hours_header_layout;
      LinearLayout viewDefaultHoursHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultHoursHeaderLayout == null) {
        break missingId;
      }

      id = R.id.view_default_hours_recycler_view;
      RecyclerView viewDefaultHoursRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultHoursRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_default_hours_refresh_background_view;
      View viewDefaultHoursRefreshBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultHoursRefreshBackgroundView == null) {
        break missingId;
      }

      id = R.id.view_default_schedule_refresh_view;
      SwipeRefreshLayout viewDefaultScheduleRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultScheduleRefreshView == null) {
        break missingId;
      }

      id = R.id.view_dispo_hours_layout;
      LinearLayout viewDispoHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoHoursLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityDriverDefaultScheduleBinding((ConstraintLayout) rootView,
          defaultScheduleNoDispoMessage, viewDefaultHoursHeaderLayout, viewDefaultHoursRecyclerView,
          viewDefaultHoursRefreshBackgroundView, viewDefaultScheduleRefreshView,
          viewDispoHoursLayout);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
