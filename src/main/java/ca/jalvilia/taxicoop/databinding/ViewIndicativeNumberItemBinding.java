/*
 * Binds the view_indicative_number_item layout, a LinearLayout root with two TextViews, to typed
 * fields. inflate builds the tree and calls bind, and bind resolves both children by id. bind
 * returns a binding only when both are present, otherwise it throws a NullPointerException naming
 * the absent id.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewIndicativeNumberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewIndicativeNumberItemViewNumber;

  @NonNull
  public final TextView textviewIndicativeNumberItemViewTitle;

  /**
   * Private, so instances come only from bind, which guarantees both text views are non-null.
   */
  private ViewIndicativeNumberItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewIndicativeNumberItemViewNumber,
      @NonNull TextView textviewIndicativeNumberItemViewTitle) {
    this.rootView = rootView;
    this.textviewIndicativeNumberItemViewNumber = textviewIndicativeNumberItemViewNumber;
    this.textviewIndicativeNumberItemViewTitle = textviewIndicativeNumberItemViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicativeNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicativeNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout parameters only. The root is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_indicative_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicativeNumberItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.textview_indicative_number_item_view_number;
      TextView textviewIndicativeNumberItemViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewIndicativeNumberItemViewNumber == null) {
        break missingId;
      }

      // Reached only if the number view was found. If the title view is missing, id now names it,
      // so the exception reports textview_indicative_number_item_view_title.
      id = R.id.textview_indicative_number_item_view_title;
      TextView textviewIndicativeNumberItemViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewIndicativeNumberItemViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ViewIndicativeNumberItemBinding((LinearLayout) rootView,
          textviewIndicativeNumberItemViewNumber, textviewIndicativeNumberItemViewTitle);
    }
    // id holds the failing lookup, and getResourceName gives its full package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
