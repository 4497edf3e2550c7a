/*
 * Binds the view_driver_news_header layout, exposing its date, title, image, no-image and arrow
 * views and its root as final typed fields. inflate creates the tree and bind checks it. bind
 * resolves five children by id in a fixed order and throws a NullPointerException naming the first
 * absent one. An instance therefore exists only when all five are present.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewDriverNewsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewDriverNewsHeaderDate;

  @NonNull
  public final ImageView viewDriverNewsHeaderImage;

  @NonNull
  public final ConstraintLayout viewDriverNewsHeaderLayout;

  /**
   * bind requires both this view and viewDriverNewsHeaderImage, so the layout must contain both
   * ids.
   */
  @NonNull
  public final ImageView viewDriverNewsHeaderNoImage;

  @NonNull
  public final ImageView viewDriverNewsHeaderRightArrow;

  @NonNull
  public final TextView viewDriverNewsHeaderTitle;

  /**
   * Stores the references as given. The parameter order must match the call at the end of bind.
   * Several parameters share the ImageView or TextView type, so a swapped argument would still
   * compile.
   */
  private ViewDriverNewsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewDriverNewsHeaderDate, @NonNull ImageView viewDriverNewsHeaderImage,
      @NonNull ConstraintLayout viewDriverNewsHeaderLayout,
      @NonNull ImageView viewDriverNewsHeaderNoImage,
      @NonNull ImageView viewDriverNewsHeaderRightArrow,
      @NonNull TextView viewDriverNewsHeaderTitle) {
    this.rootView = rootView;
    this.viewDriverNewsHeaderDate = viewDriverNewsHeaderDate;
    this.viewDriverNewsHeaderImage = viewDriverNewsHeaderImage;
    this.viewDriverNewsHeaderLayout = viewDriverNewsHeaderLayout;
    this.viewDriverNewsHeaderNoImage = viewDriverNewsHeaderNoImage;
    this.viewDriverNewsHeaderRightArrow = viewDriverNewsHeaderRightArrow;
    this.viewDriverNewsHeaderTitle = viewDriverNewsHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDriverNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDriverNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root. When attachToParent
    // is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.view_driver_news_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDriverNewsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_driver_news_header_date;
      TextView viewDriverNewsHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsHeaderDate == null) {
        break missingId;
      }

      id = R.id.view_driver_news_header_image;
      ImageView viewDriverNewsHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsHeaderImage == null) {
        break missingId;
      }

      // The layout field is the root itself rather than a child found by id. The cast runs only
      // after the date and image lookups succeed, and throws a ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout viewDriverNewsHeaderLayout = (ConstraintLayout) rootView;

      id = R.id.view_driver_news_header_no_image;
      ImageView viewDriverNewsHeaderNoImage = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsHeaderNoImage == null) {
        break missingId;
      }

      id = R.id.view_driver_news_header_right_arrow;
      ImageView viewDriverNewsHeaderRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsHeaderRightArrow == null) {
        break missingId;
      }

      id = R.id.view_driver_news_header_title;
      TextView viewDriverNewsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsHeaderTitle == null) {
        break missingId;
      }

      return new ViewDriverNewsHeaderBinding((ConstraintLayout) rootView, viewDriverNewsHeaderDate,
          viewDriverNewsHeaderImage, viewDriverNewsHeaderLayout, viewDriverNewsHeaderNoImage,
          viewDriverNewsHeaderRightArrow, viewDriverNewsHeaderTitle);
    }
    // Reached only through a break, so id is the one whose lookup failed. For example, a tree
    // holding every view but the arrow reports view_driver_news_header_right_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
