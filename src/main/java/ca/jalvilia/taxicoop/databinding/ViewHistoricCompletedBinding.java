/*
 * Binds the view_historic_completed layout, whose root is a LinearLayout, to typed fields for two
 * ImageViews and three TextViews. Both inflate overloads funnel into bind. bind looks up the five
 * children in a fixed order and constructs the binding only if none is missing. Because binding
 * fails fast on the first absent child, code using the public fields never needs null checks.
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

public final class ViewHistoricCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewHistoricCompletedOrigin;

  @NonNull
  public final ImageView imageviewHistoricItemArrow;

  @NonNull
  public final TextView textviewHistoricItemDate;

  @NonNull
  public final TextView textviewHistoricItemOrigin;

  @NonNull
  public final TextView textviewHistoricItemTitle;

  /**
   * Private constructor; bind supplies arguments that have each passed a null check.
   */
  private ViewHistoricCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewHistoricCompletedOrigin,
      @NonNull ImageView imageviewHistoricItemArrow, @NonNull TextView textviewHistoricItemDate,
      @NonNull TextView textviewHistoricItemOrigin, @NonNull TextView textviewHistoricItemTitle) {
    this.rootView = rootView;
    this.imageviewHistoricCompletedOrigin = imageviewHistoricCompletedOrigin;
    this.imageviewHistoricItemArrow = imageviewHistoricItemArrow;
    this.textviewHistoricItemDate = textviewHistoricItemDate;
    this.textviewHistoricItemOrigin = textviewHistoricItemOrigin;
    this.textviewHistoricItemTitle = textviewHistoricItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoricCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoricCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The root is added with
    // addView afterwards, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_historic_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoricCompletedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.imageview_historic_completed_origin;
      // Lookups run in the order written, and that order decides which id is reported. For
      // example, if both the arrow and the title views are missing, the exception names
      // imageview_historic_item_arrow, because that check comes first.
      ImageView imageviewHistoricCompletedOrigin = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHistoricCompletedOrigin == null) {
        break missingId;
      }

      id = R.id.imageview_historic_item_arrow;
      ImageView imageviewHistoricItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHistoricItemArrow == null) {
        break missingId;
      }

      id = R.id.textview_historic_item_date;
      TextView textviewHistoricItemDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewHistoricItemDate == null) {
        break missingId;
      }

      id = R.id.textview_historic_item_origin;
      TextView textviewHistoricItemOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textviewHistoricItemOrigin == null) {
        break missingId;
      }

      id = R.id.textview_historic_item_title;
      TextView textviewHistoricItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewHistoricItemTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is any other type,
      // even though all five children were found.
      return new ViewHistoricCompletedBinding((LinearLayout) rootView,
          imageviewHistoricCompletedOrigin, imageviewHistoricItemArrow, textviewHistoricItemDate,
          textviewHistoricItemOrigin, textviewHistoricItemTitle);
    }
    // The numeric id is turned into its readable resource name, so the exception points at the
    // missing child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
