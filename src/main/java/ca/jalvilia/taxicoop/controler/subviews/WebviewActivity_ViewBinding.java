/*
 * Finds the WebView and progress bar in WebviewActivity's window and stores them in the activity's
 * fields. ButterKnife.bind in onCreate creates this binding, and unbind clears both fields,
 * throwing if it is called twice.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class WebviewActivity_ViewBinding implements Unbinder {
  private WebviewActivity target;

  public WebviewActivity_ViewBinding(WebviewActivity target) {
    // The window's decor view is the root, so lookups cover all content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the requested type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_subview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_web_fragment, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
