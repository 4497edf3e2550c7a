/*
 * Looks up TaxiTitleImage's image and text views by id under a source view and assigns them to its
 * fields, then sets those fields back to null on unbind. Binding throws if either view is missing
 * or has the wrong type.
 */
package ca.jalvilia.taxicoop.controler.subviews.general;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class TaxiTitleImage_ViewBinding implements Unbinder {
  private TaxiTitleImage target;

  public TaxiTitleImage_ViewBinding(TaxiTitleImage target) {
    // The target view is also the root that gets searched.
    this(target, target);
  }

  public TaxiTitleImage_ViewBinding(TaxiTitleImage target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_title_image, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview_title_image, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    TaxiTitleImage target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
