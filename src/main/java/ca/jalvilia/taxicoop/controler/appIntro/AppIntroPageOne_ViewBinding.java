/*
 * Fills the three image fields of AppIntroPageOne from its inflated view and nulls them again on
 * unbind. Each lookup throws if its id is absent or the view is not an ImageView.
 */
package ca.jalvilia.taxicoop.controler.appIntro;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class AppIntroPageOne_ViewBinding implements Unbinder {
  private AppIntroPageOne target;

  @UiThread
  public AppIntroPageOne_ViewBinding(AppIntroPageOne target, View source) {
    this.target = target;

    target.mCenterImage = Utils.findRequiredViewAsType(source, R.id.imageview_app_intro_page_one_center, "field 'mCenterImage'", ImageView.class);
    target.mLeftImage = Utils.findRequiredViewAsType(source, R.id.imageview_app_intro_page_one_left, "field 'mLeftImage'", ImageView.class);
    target.mRightImage = Utils.findRequiredViewAsType(source, R.id.imageview_app_intro_page_one_right, "field 'mRightImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppIntroPageOne target = this.target;
    // The first call nulls target, so any repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCenterImage = null;
    target.mLeftImage = null;
    target.mRightImage = null;
  }
}
