/*
 * Binds the car selection item layout to four typed views: name and number texts, a type image and
 * a type text. inflate builds the tree, optionally adding it to a parent, then hands it to bind,
 * which fills every field or throws. The root must be a LinearLayout, and getRoot returns it with
 * that type.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewCarSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewCarSelectionCarNameText;

  @NonNull
  public final TextView viewCarSelectionCarNumberText;

  @NonNull
  public final ImageView viewCarSelectionCarTypeImage;

  @NonNull
  public final TextView viewCarSelectionCarTypeText;

  private ViewCarSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewCarSelectionCarNameText,
      @NonNull TextView viewCarSelectionCarNumberText,
      @NonNull ImageView viewCarSelectionCarTypeImage,
      @NonNull TextView viewCarSelectionCarTypeText) {
    this.rootView = rootView;
    this.viewCarSelectionCarNameText = viewCarSelectionCarNameText;
    this.viewCarSelectionCarNumberText = viewCarSelectionCarNumberText;
    this.viewCarSelectionCarTypeImage = viewCarSelectionCarTypeImage;
    this.viewCarSelectionCarTypeText = viewCarSelectionCarTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are left for whoever adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only borrows parent for layout params; the
    // addView call decides attachment and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.view_car_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarSelectionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.view_car_selection_car_name_text;
      // Each lookup is checked before the next, so a tree missing both the type image and type
      // text reports the image, which comes first.
      TextView viewCarSelectionCarNameText = ViewBindings.findChildViewById(rootView, id);
      if (viewCarSelectionCarNameText == null) {
        break missingId;
      }

      id = R.id.view_car_selection_car_number_text;
      TextView viewCarSelectionCarNumberText = ViewBindings.findChildViewById(rootView, id);
      if (viewCarSelectionCarNumberText == null) {
        break missingId;
      }

      id = R.id.view_car_selection_car_type_image;
      ImageView viewCarSelectionCarTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (viewCarSelectionCarTypeImage == null) {
        break missingId;
      }

      id = R.id.view_car_selection_car_type_text;
      TextView viewCarSelectionCarTypeText = ViewBindings.findChildViewById(rootView, id);
      if (viewCarSelectionCarTypeText == null) {
        break missingId;
      }

      // Only a tree that passed all four lookups reaches this cast; a non-LinearLayout root then
      // fails with a ClassCastException.
      return new ViewCarSelectionItemBinding((LinearLayout) rootView, viewCarSelectionCarNameText,
          viewCarSelectionCarNumberText, viewCarSelectionCarTypeImage, viewCarSelectionCarTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
