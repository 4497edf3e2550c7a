/*
 * Binds the checkbox label layout to its checkbox, its label text and a content layout. inflate
 * builds the tree, optionally attaches it to a parent, and passes it to bind, which fills every
 * field or throws. The content layout is the root itself, so it and getRoot point at the same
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

public final class ViewCheckboxLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxCheckboxLabelView;

  @NonNull
  public final LinearLayout linearlayoutCheckboxLabelViewContent;

  @NonNull
  public final TextView textviewCheckboxLabelView;

  private ViewCheckboxLabelBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxCheckboxLabelView,
      @NonNull LinearLayout linearlayoutCheckboxLabelViewContent,
      @NonNull TextView textviewCheckboxLabelView) {
    this.rootView = rootView;
    this.checkboxCheckboxLabelView = checkboxCheckboxLabelView;
    this.linearlayoutCheckboxLabelViewContent = linearlayoutCheckboxLabelViewContent;
    this.textviewCheckboxLabelView = textviewCheckboxLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes parent only a source of layout params; addView below attaches when
    // asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_checkbox_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxLabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkbox_checkbox_label_view;
      CheckBox checkboxCheckboxLabelView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCheckboxLabelView == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is cast to LinearLayout, so this field and getRoot
      // return the same object, and a root of another type fails here with a ClassCastException.
      LinearLayout linearlayoutCheckboxLabelViewContent = (LinearLayout) rootView;

      id = R.id.textview_checkbox_label_view;
      TextView textviewCheckboxLabelView = ViewBindings.findChildViewById(rootView, id);
      if (textviewCheckboxLabelView == null) {
        break missingId;
      }

      // The checkbox is checked before the text view, so a tree missing both reports the checkbox
      // id.
      return new ViewCheckboxLabelBinding((LinearLayout) rootView, checkboxCheckboxLabelView,
          linearlayoutCheckboxLabelViewContent, textviewCheckboxLabelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
