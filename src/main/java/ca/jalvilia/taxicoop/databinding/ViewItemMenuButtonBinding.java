/*
 * Binds the view_item_menu_button layout, a ConstraintLayout root with one ImageView and one
 * TextView, to typed fields. inflate creates the tree and always passes it to bind, which finds
 * the image view and then the text view by id. Binding succeeds only if both exist; the first
 * absent one is reported in a NullPointerException.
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

public final class ViewItemMenuButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewItemMenuImageButton;

  @NonNull
  public final TextView viewItemMenuTextButton;

  /**
   * Only bind calls this, so both fields are non-null in any instance.
   */
  private ViewItemMenuButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewItemMenuImageButton, @NonNull TextView viewItemMenuTextButton) {
    this.rootView = rootView;
    this.viewItemMenuImageButton = viewItemMenuImageButton;
    this.viewItemMenuTextButton = viewItemMenuTextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the root. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_menu_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMenuButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.view_item_menu_image_button;
      ImageView viewItemMenuImageButton = ViewBindings.findChildViewById(rootView, id);
      if (viewItemMenuImageButton == null) {
        break missingId;
      }

      // Checked after the image view, so if both are missing the exception names
      // view_item_menu_image_button.
      id = R.id.view_item_menu_text_button;
      TextView viewItemMenuTextButton = ViewBindings.findChildViewById(rootView, id);
      if (viewItemMenuTextButton == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new ViewItemMenuButtonBinding((ConstraintLayout) rootView, viewItemMenuImageButton,
          viewItemMenuTextButton);
    }
    // Converts the failing numeric id into its resource name so the message identifies which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
