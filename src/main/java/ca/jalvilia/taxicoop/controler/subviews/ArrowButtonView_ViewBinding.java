/*
 * Binds ArrowButtonView's label field to its view by id and clears it on unbind, which may run
 * only once.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class ArrowButtonView_ViewBinding implements Unbinder {
  private ArrowButtonView target;

  public ArrowButtonView_ViewBinding(ArrowButtonView target) {
    this(target, target);
  }

  public ArrowButtonView_ViewBinding(ArrowButtonView target, View source) {
    this.target = target;

    // Throws with the field name in the message if the id is missing or does not refer to a
    // TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview_view_arrow_button, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ArrowButtonView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
