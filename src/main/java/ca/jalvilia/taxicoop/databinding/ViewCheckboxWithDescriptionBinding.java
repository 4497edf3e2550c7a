/*
 * Binds the checkbox with description layout to a checkbox, a title text, a description text and a
 * content layout. inflate creates the tree, optionally attaches it to a parent, and defers to
 * bind, which either fills every field or throws with the missing view's resource name. The
 * content layout is the root itself rather than a separate child, so
 * viewCheckboxWithDescriptionContent and getRoot are one object. The root must therefore be a
 * LinearLayout.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewCheckboxWithDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxCheckbowWithDescription;

  @NonNull
  public final TextView textviewCheckbowWithDescriptionDescription;

  @NonNull
  public final TextView textviewCheckbowWithDescriptionTitle;

  @NonNull
  public final LinearLayout viewCheckboxWithDescriptionContent;

  private ViewCheckboxWithDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxCheckbowWithDescription,
      @NonNull TextView textviewCheckbowWithDescriptionDescription,
      @NonNull TextView textviewCheckbowWithDescriptionTitle,
      @NonNull LinearLayout viewCheckboxWithDescriptionContent) {
    this.rootView = rootView;
    this.checkboxCheckbowWithDescription = checkboxCheckbowWithDescription;
    this.textviewCheckbowWithDescriptionDescription = textviewCheckbowWithDescriptionDescription;
    this.textviewCheckbowWithDescriptionTitle = textviewCheckbowWithDescriptionTitle;
    this.viewCheckboxWithDescriptionContent = viewCheckboxWithDescriptionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxWithDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the root to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxWithDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without adding the view; attachment
    // happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_checkbox_with_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxWithDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkbox_checkbow_with_description;
      // Order matters for the error: checkbox, then description, then title, so a tree with only
      // the checkbox reports the description id.
      CheckBox checkboxCheckbowWithDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCheckbowWithDescription == null) {
        break missingId;
      }

      id = R.id.textview_checkbow_with_description_description;
      TextView textviewCheckbowWithDescriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewCheckbowWithDescriptionDescription == null) {
        break missingId;
      }

      id = R.id.textview_checkbow_with_description_title;
      TextView textviewCheckbowWithDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewCheckbowWithDescriptionTitle == null) {
        break missingId;
      }

      // The root doubles as the content layout; this cast comes after the three lookups, so a
      // non-LinearLayout root fails with a ClassCastException only once every child is present.
      LinearLayout viewCheckboxWithDescriptionContent = (LinearLayout) rootView;

      return new ViewCheckboxWithDescriptionBinding((LinearLayout) rootView,
          checkboxCheckbowWithDescription, textviewCheckbowWithDescriptionDescription,
          textviewCheckbowWithDescriptionTitle, viewCheckboxWithDescriptionContent);
    }
    // Turns the int id into its full resource name so the error names the view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
