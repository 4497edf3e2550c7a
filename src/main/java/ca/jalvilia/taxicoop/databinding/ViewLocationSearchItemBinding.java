/*
 * Binds the view_location_search_item layout, a RelativeLayout root with two ImageViews and one
 * TextView, to typed fields. Both inflate overloads end in bind, which looks up the delete image,
 * the icon image and the title text in that order. The binding is built only when all three exist;
 * otherwise a NullPointerException names the first missing id.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewLocationSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewLocationSearchItemViewDelete;

  @NonNull
  public final ImageView imageviewLocationSearchItemViewIcon;

  @NonNull
  public final TextView textviewSearchItemViewTitle;

  /**
   * Private, so the only way to get an instance is through bind's null-checked lookups.
   */
  private ViewLocationSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewLocationSearchItemViewDelete,
      @NonNull ImageView imageviewLocationSearchItemViewIcon,
      @NonNull TextView textviewSearchItemViewTitle) {
    this.rootView = rootView;
    this.imageviewLocationSearchItemViewDelete = imageviewLocationSearchItemViewDelete;
    this.imageviewLocationSearchItemViewIcon = imageviewLocationSearchItemViewIcon;
    this.textviewSearchItemViewTitle = textviewSearchItemViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving layout parameters unset and the root unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attachToParent is handled by addView afterwards. That call
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_location_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.imageview_location_search_item_view_delete;
      // The view found is cast to ImageView on assignment. A different view class at this id
      // throws ClassCastException rather than being treated as missing.
      ImageView imageviewLocationSearchItemViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLocationSearchItemViewDelete == null) {
        break missingId;
      }

      id = R.id.imageview_location_search_item_view_icon;
      ImageView imageviewLocationSearchItemViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLocationSearchItemViewIcon == null) {
        break missingId;
      }

      id = R.id.textview_search_item_view_title;
      TextView textviewSearchItemViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSearchItemViewTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Another root type throws ClassCastException after
      // all three children were found.
      return new ViewLocationSearchItemBinding((RelativeLayout) rootView,
          imageviewLocationSearchItemViewDelete, imageviewLocationSearchItemViewIcon,
          textviewSearchItemViewTitle);
    }
    // id is the last id tried. For example, if the icon is missing, the message names
    // imageview_location_search_item_view_icon, and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
