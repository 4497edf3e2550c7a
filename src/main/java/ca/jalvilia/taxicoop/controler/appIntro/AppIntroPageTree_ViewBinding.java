/*
 * Sets the three image fields of AppIntroPageTree from its inflated view and clears them on
 * unbind. A missing id or a view that is not an ImageView makes the constructor throw.
 */
package ca.jalvilia.taxicoop.controler.appIntro;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class AppIntroPageTree_ViewBinding implements Unbinder {
  private AppIntroPageTree target;

  @UiThread
  public AppIntroPageTree_ViewBinding(AppIntroPageTree target, View source) {
    this.target = target;

    target.mCenterImage = Utils.findRequiredViewAsType(source, R.id.imageview_app_intro_page_two_center, "field 'mCenterImage'", ImageView.class);
    target.mLeftImage = Utils.findRequiredViewAsType(source, R.id.imageview_app_intro_page_two_left, "field 'mLeftImage'", ImageView.class);
    target.mRightImage = Utils.findRequiredViewAsType(source, R.id.imageview_app_intro_page_two_right, "field 'mRightImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppIntroPageTree target = this.target;
    // Since the first unbind nulls target, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCenterImage = null;
    target.mLeftImage = null;
    target.mRightImage = null;
  }
}
