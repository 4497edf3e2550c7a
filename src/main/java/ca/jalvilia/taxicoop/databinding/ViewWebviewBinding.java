/*
 * Binds the view_webview layout, which pairs a WebView with a ProgressBar, to typed fields. Either
 * inflate overload loads the layout and passes its root to bind, and bind resolves both child
 * views by id before building the binding around the RelativeLayout root. Code using it reaches
 * the WebView and progress bar through the public fields.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbarWebFragment;

  @NonNull
  public final WebView webviewSubview;

  private ViewWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbarWebFragment, @NonNull WebView webviewSubview) {
    this.rootView = rootView;
    this.progressbarWebFragment = progressbarWebFragment;
    this.webviewSubview = webviewSubview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view without a parent, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root layout params of the parent's type;
    // attaching happens separately below and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means a break leaves it holding the id of the missing view,
    // first the progress bar, then the WebView.
    missingId: {
      id = R.id.progressbar_web_fragment;
      ProgressBar progressbarWebFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressbarWebFragment == null) {
        break missingId;
      }

      id = R.id.webview_subview;
      WebView webviewSubview = ViewBindings.findChildViewById(rootView, id);
      if (webviewSubview == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to pass.
      return new ViewWebviewBinding((RelativeLayout) rootView, progressbarWebFragment,
          webviewSubview);
    }
    // The resource name, not the raw integer, is put into the exception so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
