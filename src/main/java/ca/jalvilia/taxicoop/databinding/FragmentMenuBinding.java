/*
 * Wraps the menu screen's FrameLayout root in a typed binding; there are no children to look up,
 * so bind only checks for null and casts.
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

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseMenuFrameLayout;

  private FragmentMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseMenuFrameLayout) {
    this.rootView = rootView;
    this.baseMenuFrameLayout = baseMenuFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False defers attachment to the addView below, while a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Needed because nothing else here dereferences rootView, and casting null would succeed
    // silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The public field and the private root are the same view; a root that is not a FrameLayout
    // fails here with ClassCastException.
    FrameLayout baseMenuFrameLayout = (FrameLayout) rootView;

    return new FragmentMenuBinding((FrameLayout) rootView, baseMenuFrameLayout);
  }
}
