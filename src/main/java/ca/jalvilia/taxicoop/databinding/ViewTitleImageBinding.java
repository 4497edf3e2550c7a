/*
 * Binds the view_title_image layout to typed fields for an image and its caption. Either inflate
 * overload loads the layout and passes the root to bind, which finds the ImageView and TextView by
 * id and stores them with the RelativeLayout root. Callers read the two public fields directly.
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

public final class ViewTitleImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewTitleImage;

  @NonNull
  public final TextView textviewTitleImage;

  private ViewTitleImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewTitleImage, @NonNull TextView textviewTitleImage) {
    this.rootView = rootView;
    this.imageviewTitleImage = imageviewTitleImage;
    this.textviewTitleImage = textviewTitleImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still builds matching layout params; the manual
    // addView below then attaches once and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_title_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each lookup, so when a view is absent the break leaves id
    // pointing at that view for the error below.
    missingId: {
      id = R.id.imageview_title_image;
      ImageView imageviewTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTitleImage == null) {
        break missingId;
      }

      id = R.id.textview_title_image;
      TextView textviewTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleImage == null) {
        break missingId;
      }

      // Succeeds only when rootView is a RelativeLayout, otherwise the cast throws.
      return new ViewTitleImageBinding((RelativeLayout) rootView, imageviewTitleImage,
          textviewTitleImage);
    }
    // getResourceName converts the id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
