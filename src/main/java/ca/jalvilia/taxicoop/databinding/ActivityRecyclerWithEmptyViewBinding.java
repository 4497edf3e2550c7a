/*
 * Binds the activity_recycler_with_empty_view layout: a RelativeLayout root holding a RecyclerView
 * and a TaxiMessageDisplayView, each exposed as a non-null field. inflate builds the tree from the
 * layout resource and passes its root to bind, which finds both children by id. If either child is
 * absent, bind throws instead of returning a partial binding.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;

public final class ActivityRecyclerWithEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewRecyclerWithEmptyActivity;

  @NonNull
  public final TaxiMessageDisplayView taximessagedisplayviewRecyclerWithEmptyActivity;

  private ActivityRecyclerWithEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewRecyclerWithEmptyActivity,
      @NonNull TaxiMessageDisplayView taximessagedisplayviewRecyclerWithEmptyActivity) {
    this.rootView = rootView;
    this.recyclerviewRecyclerWithEmptyActivity = recyclerviewRecyclerWithEmptyActivity;
    this.taximessagedisplayviewRecyclerWithEmptyActivity = taximessagedisplayviewRecyclerWithEmptyActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerWithEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerWithEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. With attach set
    // to false the call returns the layout's root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_recycler_with_empty_view, parent, false);
    // Callers asking to attach must supply a non-null parent, since it receives addView unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerWithEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The RecyclerView is looked up first. If it is absent, the block is left with id set to its
    // id, and the message view is never checked. If only the message view is absent, id holds
    // R.id.taximessagedisplayview_recycler_with_empty_activity when the throw runs.
    missingId: {
      id = R.id.recyclerview_recycler_with_empty_activity;
      RecyclerView recyclerviewRecyclerWithEmptyActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRecyclerWithEmptyActivity == null) {
        break missingId;
      }

      id = R.id.taximessagedisplayview_recycler_with_empty_activity;
      TaxiMessageDisplayView taximessagedisplayviewRecyclerWithEmptyActivity = ViewBindings.findChildViewById(rootView, id);
      if (taximessagedisplayviewRecyclerWithEmptyActivity == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityRecyclerWithEmptyViewBinding((RelativeLayout) rootView,
          recyclerviewRecyclerWithEmptyActivity, taximessagedisplayviewRecyclerWithEmptyActivity);
    }
    // getResourceName converts the recorded id into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
