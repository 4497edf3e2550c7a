/*
 * Binds the view_historic_canceled layout, whose root is a LinearLayout, to typed fields for one
 * ImageView and three TextViews. inflate builds the view tree from the layout and delegates to
 * bind, while bind also works on a root inflated elsewhere. bind checks each child id in a fixed
 * order and builds the binding only when all four are present. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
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

public final class ViewHistoricCanceledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewHistoricCanceledOrigin;

  @NonNull
  public final TextView textviewHistoricItemCanceledDate;

  @NonNull
  public final TextView textviewHistoricItemCanceledOrigin;

  @NonNull
  public final TextView textviewHistoricItemCanceledTitle;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ViewHistoricCanceledBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewHistoricCanceledOrigin,
      @NonNull TextView textviewHistoricItemCanceledDate,
      @NonNull TextView textviewHistoricItemCanceledOrigin,
      @NonNull TextView textviewHistoricItemCanceledTitle) {
    this.rootView = rootView;
    this.imageviewHistoricCanceledOrigin = imageviewHistoricCanceledOrigin;
    this.textviewHistoricItemCanceledDate = textviewHistoricItemCanceledDate;
    this.textviewHistoricItemCanceledOrigin = textviewHistoricItemCanceledOrigin;
    this.textviewHistoricItemCanceledTitle = textviewHistoricItemCanceledTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoricCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoricCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters. Attachment happens separately so the
    // root is built and added in two explicit steps.
    View root = inflater.inflate(R.layout.view_historic_canceled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoricCanceledBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.imageview_historic_canceled_origin;
      // findChildViewById is generic, so the found view is cast to ImageView on assignment. A view
      // of another class at this id throws ClassCastException instead of reaching the missing-view
      // path.
      ImageView imageviewHistoricCanceledOrigin = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHistoricCanceledOrigin == null) {
        break missingId;
      }

      id = R.id.textview_historic_item_canceled_date;
      TextView textviewHistoricItemCanceledDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewHistoricItemCanceledDate == null) {
        break missingId;
      }

      id = R.id.textview_historic_item_canceled_origin;
      TextView textviewHistoricItemCanceledOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textviewHistoricItemCanceledOrigin == null) {
        break missingId;
      }

      id = R.id.textview_historic_item_canceled_title;
      TextView textviewHistoricItemCanceledTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewHistoricItemCanceledTitle == null) {
        break missingId;
      }

      // Reached only if all four lookups found a view. The cast requires the layout's root to be a
      // LinearLayout.
      return new ViewHistoricCanceledBinding((LinearLayout) rootView,
          imageviewHistoricCanceledOrigin, textviewHistoricItemCanceledDate,
          textviewHistoricItemCanceledOrigin, textviewHistoricItemCanceledTitle);
    }
    // id still holds the last id tried, which is the missing one. For example, if only the title
    // view is absent, the message names textview_historic_item_canceled_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
