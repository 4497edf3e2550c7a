/*
 * Connects a TaxiTextfieldWithLabel to the label TextView and the EditText found under a source
 * view. It also puts a debounced click listener on the label, and that listener calls
 * onLabelClick. The constructor fills the target's fields, and unbind later clears them and
 * removes the listener. Each binding can be unbound only once.
 */
package ca.jalvilia.taxicoop.controler.subviews.general;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class TaxiTextfieldWithLabel_ViewBinding implements Unbinder {
  private TaxiTextfieldWithLabel target;

  /**
   * Holds the label view so unbind can still remove its click listener after the target's textView
   * field has been set to null.
   */
  private View view7f0a04bd;

  public TaxiTextfieldWithLabel_ViewBinding(TaxiTextfieldWithLabel target) {
    // Searches the target's own hierarchy for the views.
    this(target, target);
  }

  public TaxiTextfieldWithLabel_ViewBinding(final TaxiTextfieldWithLabel target, View source) {
    this.target = target;

    View view;
    // Throws if the label view is missing, naming both the field and the click method in the
    // error.
    view = Utils.findRequiredView(source, R.id.textview_textfield_with_label, "field 'textView' and method 'onLabelClick'");
    target.textView = Utils.castView(view, R.id.textview_textfield_with_label, "field 'textView'", TextView.class);
    view7f0a04bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLabelClick();
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.edittext_textfield_with_label, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    TaxiTextfieldWithLabel target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.editText = null;

    view7f0a04bd.setOnClickListener(null);
    view7f0a04bd = null;
  }
}
