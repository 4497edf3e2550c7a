/*
 * Binds the activity_location_search layout to typed references. The inflate overloads build the
 * view tree from the layout resource and hand it to bind. bind finds an EditText and a
 * RecyclerView under the root and returns them with the root LinearLayout, or throws if either is
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ActivityLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextSearchRegionActivity;

  @NonNull
  public final RecyclerView recyclerviewSearchRegion;

  /**
   * Private, so every instance comes from bind after both child views were found, which is what
   * lets every field be marked non-null.
   */
  private ActivityLocationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextSearchRegionActivity,
      @NonNull RecyclerView recyclerviewSearchRegion) {
    this.rootView = rootView;
    this.edittextSearchRegionActivity = edittextSearchRegionActivity;
    this.recyclerviewSearchRegion = recyclerviewSearchRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so parent only supplies layout params,
   * and the view is then added by hand; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block with its id set
    int id;
    // Lookups run in declared order, so if both views are absent the EditText id is reported; if
    // only the RecyclerView is missing, id holds R.id.recyclerview_search_region when the block is
    // left.
    missingId: {
      id = R.id.edittext_search_region_activity;
      EditText edittextSearchRegionActivity = ViewBindings.findChildViewById(rootView, id);
      if (edittextSearchRegionActivity == null) {
        break missingId;
      }

      id = R.id.recyclerview_search_region;
      RecyclerView recyclerviewSearchRegion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSearchRegion == null) {
        break missingId;
      }

      return new ActivityLocationSearchBinding((LinearLayout) rootView,
          edittextSearchRegionActivity, recyclerviewSearchRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
