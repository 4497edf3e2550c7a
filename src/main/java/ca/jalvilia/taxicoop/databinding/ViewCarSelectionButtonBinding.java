/*
 * Holds typed references to the six views of the car selection button layout, so callers can reach
 * them without repeated id lookups. Callers either inflate the layout, optionally attaching it to
 * a parent, or pass an existing view tree to bind; both paths end in bind, which finds each child
 * by id and builds the holder. A missing child makes bind throw instead of returning a partial
 * holder. The fields are final, so an instance stays tied to the one tree it was built from.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewCarSelectionButtonBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewDispoCarNameTextView;

  @NonNull
  public final TextView viewDispoCarNumberTextView;

  @NonNull
  public final ImageView viewDispoCarSelectedDeleteImageView;

  @NonNull
  public final LinearLayout viewDispoCarSelectedLayout;

  @NonNull
  public final RelativeLayout viewDispoCarSelectionButton;

  @NonNull
  public final ImageView viewDispoCarTypeImageView;

  private ViewCarSelectionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewDispoCarNameTextView, @NonNull TextView viewDispoCarNumberTextView,
      @NonNull ImageView viewDispoCarSelectedDeleteImageView,
      @NonNull LinearLayout viewDispoCarSelectedLayout,
      @NonNull RelativeLayout viewDispoCarSelectionButton,
      @NonNull ImageView viewDispoCarTypeImageView) {
    this.rootView = rootView;
    this.viewDispoCarNameTextView = viewDispoCarNameTextView;
    this.viewDispoCarNumberTextView = viewDispoCarNumberTextView;
    this.viewDispoCarSelectedDeleteImageView = viewDispoCarSelectedDeleteImageView;
    this.viewDispoCarSelectedLayout = viewDispoCarSelectedLayout;
    this.viewDispoCarSelectionButton = viewDispoCarSelectionButton;
    this.viewDispoCarTypeImageView = viewDispoCarTypeImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarSelectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarSelectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the addView below attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.view_car_selection_button, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarSelectionButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.view_dispo_car_name_text_view;
      // Lookups run in a fixed order and stop at the first miss, so if both the name and number
      // views are absent the error names only the name view.
      TextView viewDispoCarNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoCarNameTextView == null) {
        break missingId;
      }

      id = R.id.view_dispo_car_number_text_view;
      TextView viewDispoCarNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoCarNumberTextView == null) {
        break missingId;
      }

      id = R.id.view_dispo_car_selected_delete_image_view;
      ImageView viewDispoCarSelectedDeleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoCarSelectedDeleteImageView == null) {
        break missingId;
      }

      id = R.id.view_dispo_car_selected_layout;
      LinearLayout viewDispoCarSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoCarSelectedLayout == null) {
        break missingId;
      }

      id = R.id.view_dispo_car_selection_button;
      RelativeLayout viewDispoCarSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoCarSelectionButton == null) {
        break missingId;
      }

      id = R.id.view_dispo_car_type_image_view;
      ImageView viewDispoCarTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewDispoCarTypeImageView == null) {
        break missingId;
      }

      // The cast runs only after all six children are found; a root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new ViewCarSelectionButtonBinding((LinearLayout) rootView, viewDispoCarNameTextView,
          viewDispoCarNumberTextView, viewDispoCarSelectedDeleteImageView,
          viewDispoCarSelectedLayout, viewDispoCarSelectionButton, viewDispoCarTypeImageView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // with something like id/view_dispo_car_type_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
