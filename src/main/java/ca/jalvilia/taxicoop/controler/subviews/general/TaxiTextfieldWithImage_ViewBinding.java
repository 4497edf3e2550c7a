/*
 * Binder that links TaxiTextfieldWithImage's four annotated view fields to children found by id in
 * the source hierarchy, and releases them. Each lookup throws if the id is absent or the view has
 * another class. unbind clears target before nulling the fields, so it succeeds only once;
 * afterwards the view's methods can no longer reach its children.
 */
package ca.jalvilia.taxicoop.controler.subviews.general;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class TaxiTextfieldWithImage_ViewBinding implements Unbinder {
  private TaxiTextfieldWithImage target;

  @UiThread
  public TaxiTextfieldWithImage_ViewBinding(TaxiTextfieldWithImage target) {
    // The view searches its own hierarchy for its children.
    this(target, target);
  }

  @UiThread
  public TaxiTextfieldWithImage_ViewBinding(TaxiTextfieldWithImage target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_textfield_with_image, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview_textfield_with_image, "field 'textView'", TextView.class);
    target.mDeleteImageView = Utils.findRequiredViewAsType(source, R.id.imageview_textfield_with_image_view_delete, "field 'mDeleteImageView'", ImageView.class);
    target.mExtraTextView = Utils.findRequiredViewAsType(source, R.id.textview_textfield_with_image_view_extra, "field 'mExtraTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxiTextfieldWithImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.mDeleteImageView = null;
    target.mExtraTextView = null;
  }
}
