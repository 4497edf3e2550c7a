/*
 * Binds the view_title_and_subtitle layout to typed fields: inflate loads the layout and hands its
 * root to bind, which looks up two TextViews by id and wraps them together with the LinearLayout
 * root. Callers read the two public TextView fields and use getRoot to place the inflated view on
 * screen.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewTitleAndSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewSubtitleTitleAndSubtitleView;

  @NonNull
  public final TextView textviewTitleTitleAndSubtitleView;

  private ViewTitleAndSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewSubtitleTitleAndSubtitleView,
      @NonNull TextView textviewTitleTitleAndSubtitleView) {
    this.rootView = rootView;
    this.textviewSubtitleTitleAndSubtitleView = textviewSubtitleTitleAndSubtitleView;
    this.textviewTitleTitleAndSubtitleView = textviewTitleTitleAndSubtitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params of the
    // parent's type from the root's layout attributes; attaching is then done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_title_and_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleAndSubtitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view not found, and that id is what the message below reports.
    missingId: {
      id = R.id.textview_subtitle_title_and_subtitle_view;
      TextView textviewSubtitleTitleAndSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubtitleTitleAndSubtitleView == null) {
        break missingId;
      }

      id = R.id.textview_title_title_and_subtitle_view;
      TextView textviewTitleTitleAndSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleTitleAndSubtitleView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new ViewTitleAndSubtitleBinding((LinearLayout) rootView,
          textviewSubtitleTitleAndSubtitleView, textviewTitleTitleAndSubtitleView);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
