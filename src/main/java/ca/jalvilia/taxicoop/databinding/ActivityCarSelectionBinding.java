/*
 * Holds typed, final references to the five child views of a layout whose root is a LinearLayout,
 * built by inflating R.layout.activity_car_selection or by binding an existing tree. inflate
 * creates the tree and passes its root to bind. bind looks up each child by ID in turn and builds
 * an instance only when all five are present; otherwise it throws with the name of the first
 * missing ID.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;

public final class ActivityCarSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; it is filled by casting the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TaxiMessageDisplayView carSelectionListNoCarsMessage;

  @NonNull
  public final View carSelectionListRefreshBackgroundView;

  @NonNull
  public final SwipeRefreshLayout carSelectionListRefreshView;

  @NonNull
  public final EditText edittextCarSelectionActivity;

  @NonNull
  public final RecyclerView recyclerviewCarSelection;

  private ActivityCarSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TaxiMessageDisplayView carSelectionListNoCarsMessage,
      @NonNull View carSelectionListRefreshBackgroundView,
      @NonNull SwipeRefreshLayout carSelectionListRefreshView,
      @NonNull EditText edittextCarSelectionActivity,
      @NonNull RecyclerView recyclerviewCarSelection) {
    this.rootView = rootView;
    this.carSelectionListNoCarsMessage = carSelectionListNoCarsMessage;
    this.carSelectionListRefreshBackgroundView = carSelectionListRefreshBackgroundView;
    this.carSelectionListRefreshView = carSelectionListRefreshView;
    this.edittextCarSelectionActivity = edittextCarSelectionActivity;
    this.recyclerviewCarSelection = recyclerviewCarSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than the parent, while
    // still letting the parent supply the root's layout params. Attaching happens afterwards only
    // if requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check jumps straight to the throw below with id still set to the ID just searched.
    // For example, if only the recycler view is missing, the first four lookups succeed and the
    // error names recyclerview_car_selection.
    missingId: {
      id = R.id.car_selection_list_no_cars_message;
      TaxiMessageDisplayView carSelectionListNoCarsMessage = ViewBindings.findChildViewById(rootView, id);
      if (carSelectionListNoCarsMessage == null) {
        break missingId;
      }

      id = R.id.car_selection_list_refresh_background_view;
      View carSelectionListRefreshBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (carSelectionListRefreshBackgroundView == null) {
        break missingId;
      }

      id = R.id.car_selection_list_refresh_view;
      SwipeRefreshLayout carSelectionListRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (carSelectionListRefreshView == null) {
        break missingId;
      }

      id = R.id.edittext_car_selection_activity;
      EditText edittextCarSelectionActivity = ViewBindings.findChildViewById(rootView, id);
      if (edittextCarSelectionActivity == null) {
        break missingId;
      }

      id = R.id.recyclerview_car_selection;
      RecyclerView recyclerviewCarSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCarSelection == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityCarSelectionBinding((LinearLayout) rootView, carSelectionListNoCarsMessage,
          carSelectionListRefreshBackgroundView, carSelectionListRefreshView,
          edittextCarSelectionActivity, recyclerviewCarSelection);
    }
    // getResourceName gives a readable package:id/entry name for the message instead of the bare
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
