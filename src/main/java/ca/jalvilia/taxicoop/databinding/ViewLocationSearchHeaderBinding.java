/*
 * Wraps only the root of view_location_search_header. There are no child fields, so bind does no
 * id lookups and accepts a root of any View type.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.jalvilia.taxicoop.R;

public final class ViewLocationSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewLocationSearchHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_location_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationSearchHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is an annotation only, so this explicit check is what rejects a null root at run
    // time before the binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLocationSearchHeaderBinding(rootView);
  }
}
