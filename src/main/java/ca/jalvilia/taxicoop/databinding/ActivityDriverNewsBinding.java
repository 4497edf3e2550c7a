/*
 * Binds the news screen layout, R.layout.activity_driver_news, to typed references. inflate builds
 * the tree and calls bind, which finds six child views under a ScrollView root, three TextView and
 * three ImageView, and passes them to the private constructor. A missing id stops the search and
 * throws instead of returning a binding.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ActivityDriverNewsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView viewDriverNewsActivityArticle;

  @NonNull
  public final TextView viewDriverNewsActivityDate;

  /**
   * The layout must hold both header ImageView ids, since bind fails if either is absent.
   */
  @NonNull
  public final ImageView viewDriverNewsActivityHeaderImage;

  @NonNull
  public final ImageView viewDriverNewsActivityHeaderNoImage;

  @NonNull
  public final ImageView viewDriverNewsActivityMagnifierImage;

  @NonNull
  public final TextView viewDriverNewsActivityTitle;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ActivityDriverNewsBinding(@NonNull ScrollView rootView,
      @NonNull TextView viewDriverNewsActivityArticle,
      @NonNull TextView viewDriverNewsActivityDate,
      @NonNull ImageView viewDriverNewsActivityHeaderImage,
      @NonNull ImageView viewDriverNewsActivityHeaderNoImage,
      @NonNull ImageView viewDriverNewsActivityMagnifierImage,
      @NonNull TextView viewDriverNewsActivityTitle) {
    this.rootView = rootView;
    this.viewDriverNewsActivityArticle = viewDriverNewsActivityArticle;
    this.viewDriverNewsActivityDate = viewDriverNewsActivityDate;
    this.viewDriverNewsActivityHeaderImage = viewDriverNewsActivityHeaderImage;
    this.viewDriverNewsActivityHeaderNoImage = viewDriverNewsActivityHeaderNoImage;
    this.viewDriverNewsActivityMagnifierImage = viewDriverNewsActivityMagnifierImage;
    this.viewDriverNewsActivityTitle = viewDriverNewsActivityTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back unattached and the caller has to attach it.
   */
  @NonNull
  public static ActivityDriverNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, the view that bind casts
    // to ScrollView.
    View root = inflater.inflate(R.layout.activity_driver_news, parent, false);
    // Requires a non-null parent when attachToParent is true; addView runs before bind, so the
    // root is attached even when bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in order, each setting id first; the first null breaks out so that id names
    // that view, and success returns from within.
    missingId: {
      id = R.id.view_driver_news_activity_article;
      TextView viewDriverNewsActivityArticle = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsActivityArticle == null) {
        break missingId;
      }

      id = R.id.view_driver_news_activity_date;
      TextView viewDriverNewsActivityDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsActivityDate == null) {
        break missingId;
      }

      id = R.id.view_driver_news_activity_header_image;
      ImageView viewDriverNewsActivityHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsActivityHeaderImage == null) {
        break missingId;
      }

      id = R.id.view_driver_news_activity_header_no_image;
      ImageView viewDriverNewsActivityHeaderNoImage = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsActivityHeaderNoImage == null) {
        break missingId;
      }

      id = R.id.view_driver_news_activity_magnifier_image;
      ImageView viewDriverNewsActivityMagnifierImage = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsActivityMagnifierImage == null) {
        break missingId;
      }

      id = R.id.view_driver_news_activity_title;
      TextView viewDriverNewsActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsActivityTitle == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if the root has another type, apart from
      // the missing-view error.
      return new ActivityDriverNewsBinding((ScrollView) rootView, viewDriverNewsActivityArticle,
          viewDriverNewsActivityDate, viewDriverNewsActivityHeaderImage,
          viewDriverNewsActivityHeaderNoImage, viewDriverNewsActivityMagnifierImage,
          viewDriverNewsActivityTitle);
    }
    // Example: without the magnifier image, lookups one to four pass, the fifth breaks out, and
    // the message ends in id/view_driver_news_activity_magnifier_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
