/*
 * Binds the view_no_internet layout, a FrameLayout root holding a TaxiButton and two TextViews, to
 * typed fields. inflate produces the view tree and passes it to bind. bind resolves the button,
 * the message text and the title text by id in that order. Binding succeeds only if all three are
 * present; otherwise it throws a NullPointerException with the first missing resource name.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public final class ViewNoInternetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TaxiButton buttonMessageDisplay;

  @NonNull
  public final TextView textviewMessageDisplayViewMessage;

  @NonNull
  public final TextView textviewMessageDisplayViewTitle;

  /**
   * Reached only from bind once the button and both text views are known to be non-null.
   */
  private ViewNoInternetBinding(@NonNull FrameLayout rootView,
      @NonNull TaxiButton buttonMessageDisplay,
      @NonNull TextView textviewMessageDisplayViewMessage,
      @NonNull TextView textviewMessageDisplayViewTitle) {
    this.rootView = rootView;
    this.buttonMessageDisplay = buttonMessageDisplay;
    this.textviewMessageDisplayViewMessage = textviewMessageDisplayViewMessage;
    this.textviewMessageDisplayViewTitle = textviewMessageDisplayViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. A parent passed in only shapes the layout
    // parameters, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.view_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoInternetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.button_message_display;
      // The lookup is generic, so the view at this id is cast to TaxiButton on assignment. A view
      // of another class there throws ClassCastException instead of a missing-view error.
      TaxiButton buttonMessageDisplay = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessageDisplay == null) {
        break missingId;
      }

      id = R.id.textview_message_display_view_message;
      TextView textviewMessageDisplayViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessageDisplayViewMessage == null) {
        break missingId;
      }

      id = R.id.textview_message_display_view_title;
      TextView textviewMessageDisplayViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessageDisplayViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ViewNoInternetBinding((FrameLayout) rootView, buttonMessageDisplay,
          textviewMessageDisplayViewMessage, textviewMessageDisplayViewTitle);
    }
    // If the button is missing, the text views are never looked up, and the message names
    // button_message_display.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
