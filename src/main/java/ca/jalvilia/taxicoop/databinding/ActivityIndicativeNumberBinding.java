/*
 * Binds the activity_indicative_number layout, a LinearLayout root holding one RecyclerView, to
 * typed references. inflate builds the tree and passes the root to bind. bind requires that
 * RecyclerView below the root and otherwise throws a NullPointerException naming the missing ID.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ActivityIndicativeNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewIndicativeNumberActivity;

  private ActivityIndicativeNumberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewIndicativeNumberActivity) {
    this.rootView = rootView;
    this.recyclerviewIndicativeNumberActivity = recyclerviewIndicativeNumberActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndicativeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndicativeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView, not by the inflater. parent, if given, only supplies layout
    // params for the root, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_indicative_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndicativeNumberBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit: a break leaves id holding that one ID
    // for the message below.
    missingId: {
      id = R.id.recyclerview_indicative_number_activity;
      RecyclerView recyclerviewIndicativeNumberActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewIndicativeNumberActivity == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout. Reaching this line
      // means the lookup succeeded, so the field is never null.
      return new ActivityIndicativeNumberBinding((LinearLayout) rootView,
          recyclerviewIndicativeNumberActivity);
    }
    // Example message: "Missing required view with ID:
    // ca.jalvilia.taxicoop:id/recyclerview_indicative_number_activity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
