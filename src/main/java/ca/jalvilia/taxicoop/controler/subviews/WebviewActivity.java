/*
 * Loads the web address from an intent extra into a WebView, with a progress bar that tracks the
 * load. onCreate binds the views, applies the optional title extra to the toolbar and configures
 * the WebView. Only then does it start loading, so every setting is in place for the first
 * request. Without the URL extra, the WebView stays empty.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;

public class WebviewActivity extends TaxiBaseActivity {

    private static final String TAG = "WebviewActivity";

    @BindView(R.id.webview_subview)
    WebView webView;
    @BindView(R.id.progressbar_web_fragment)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_webview);
        // Must follow setContentView so ButterKnife can find webView and progressBar in the
        // inflated layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (intent.hasExtra("EXTRA_WEBVIEW_TITLE")) {
            setTitleText(intent.getStringExtra("EXTRA_WEBVIEW_TITLE"));
            displayToolbarImage(false);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // skip if the progress bar is not bound to the view
                if (progressBar == null)
                    return;

                progressBar.setProgress(newProgress);
                // A load at 100 hides the bar; any lower value, such as the start of a later page,
                // shows it again.
                if (newProgress >= 100) {
                    // hide progressbar
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        // Uses cached copies when present, even expired ones, and goes to the network only
        // otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        if (intent.hasExtra("EXTRA_WEBVIEW_URL")) {
            displayAccountToolbarImage(false);
            displayHelpToolbarImage(false);
            webView.loadUrl(intent.getStringExtra("EXTRA_WEBVIEW_URL"));
        }
    }
}
