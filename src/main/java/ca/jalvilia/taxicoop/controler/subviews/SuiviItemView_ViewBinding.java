/*
 * Looks up the title, description, update and image views of a SuiviItemView from a view tree when
 * constructed, and clears them on unbind. Each instance binds one target once, and a second unbind
 * throws.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class SuiviItemView_ViewBinding implements Unbinder {
  private SuiviItemView target;

  public SuiviItemView_ViewBinding(SuiviItemView target) {
    this(target, target);
  }

  /**
   * All four lookups must succeed here, because the view's init uses these fields right after
   * binding, for example to hide the update line.
   */
  public SuiviItemView_ViewBinding(SuiviItemView target, View source) {
    this.target = target;

    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_suivi_item_view_title, "field 'mTextViewTitle'", TextView.class);
    target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.textview_suivi_item_view_description, "field 'mTextViewDescription'", TextView.class);
    target.mTextViewUpdate = Utils.findRequiredViewAsType(source, R.id.textview_suivi_item_view_update, "field 'mTextViewUpdate'", TextView.class);
    target.mHybridImageView = Utils.findRequiredViewAsType(source, R.id.imageview_suivi_item_view_hybrid, "field 'mHybridImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SuiviItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mTextViewDescription = null;
    target.mTextViewUpdate = null;
    target.mHybridImageView = null;
  }
}
