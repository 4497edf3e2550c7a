/*
 * Fills the three image fields of AppIntroPageTwo from its inflated view and clears them on
 * unbind. Each lookup throws if its id is missing or the view is not an ImageView.
 */
package ca.jalvilia.taxicoop.controler.appIntro;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class AppIntroPageTwo_ViewBinding implements Unbinder {
  private AppIntroPageTwo target;

  @UiThread
  public AppIntroPageTwo_ViewBinding(AppIntroPageTwo target, View source) {
    this.target = target;

    target.mCenterImage = Utils.findRequiredViewAsType(source, R.id.imageview_app_intro_page_two_center, "field 'mCenterImage'", ImageView.class);
    target.mLeftImage = Utils.findRequiredViewAsType(source, R.id.imageview_app_intro_page_two_left, "field 'mLeftImage'", ImageView.class);
    target.mRightImage = Utils.findRequiredViewAsType(source, R.id.imageview_app_intro_page_two_right, "field 'mRightImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppIntroPageTwo target = this.target;
    // The first unbind nulls target, so a second call throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCenterImage = null;
    target.mLeftImage = null;
    target.mRightImage = null;
  }
}
