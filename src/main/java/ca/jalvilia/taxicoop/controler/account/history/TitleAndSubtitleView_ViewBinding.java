/*
 * Binds the two text views of TitleAndSubtitleView into its fields and clears them on unbind. The
 * lookups succeed only after init has inflated the children into the view.
 */
package ca.jalvilia.taxicoop.controler.account.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class TitleAndSubtitleView_ViewBinding implements Unbinder {
  private TitleAndSubtitleView target;

  public TitleAndSubtitleView_ViewBinding(TitleAndSubtitleView target) {
    // The view is both the target and the root searched for its children.
    this(target, target);
  }

  public TitleAndSubtitleView_ViewBinding(TitleAndSubtitleView target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_title_title_and_subtitle_view, "field 'mTitleTextView'", TextView.class);
    target.mSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_subtitle_title_and_subtitle_view, "field 'mSubtitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TitleAndSubtitleView target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mSubtitleTextView = null;
  }
}
