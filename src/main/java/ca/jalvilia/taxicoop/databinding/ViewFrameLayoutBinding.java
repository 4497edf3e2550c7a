/*
 * Binds the view_frame_layout layout, whose only bound view is its root FrameLayout. bind performs
 * no lookups: it checks for a null root and casts it.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.jalvilia.taxicoop.R;

public final class ViewFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, so this field and getRoot return the same object.
   */
  @NonNull
  public final FrameLayout framelayoutViewFrameLayout;

  private ViewFrameLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayoutViewFrameLayout) {
    this.rootView = rootView;
    this.framelayoutViewFrameLayout = framelayoutViewFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFrameLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. Casting null succeeds, so without this
    // check a null root would reach the constructor rather than failing with this explicit
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a FrameLayout.
    FrameLayout framelayoutViewFrameLayout = (FrameLayout) rootView;

    return new ViewFrameLayoutBinding((FrameLayout) rootView, framelayoutViewFrameLayout);
  }
}
