/*
 * Assigns the four child views of a CreditCardArrowView from a view tree at construction and sets
 * them back to null on unbind. The view's fields are package-private, so this class in the same
 * package can write them directly.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CreditCardArrowView_ViewBinding implements Unbinder {
  private CreditCardArrowView target;

  /**
   * Uses the target as its own view source, which fits a view that inflated its children into
   * itself.
   */
  public CreditCardArrowView_ViewBinding(CreditCardArrowView target) {
    this(target, target);
  }

  public CreditCardArrowView_ViewBinding(CreditCardArrowView target, View source) {
    this.target = target;

    target.mCompagnyImage = Utils.findRequiredViewAsType(source, R.id.imageview_credit_card_arrow_view_card_compagny, "field 'mCompagnyImage'", ImageView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_credit_card_arrow_view_description, "field 'mDescriptionTextView'", TextView.class);
    target.mNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_credit_card_arrow_view_card_number, "field 'mNumberTextView'", TextView.class);
    target.mArrowImage = Utils.findRequiredViewAsType(source, R.id.imageview_credit_card_arrow_view_selected, "field 'mArrowImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreditCardArrowView target = this.target;
    // Guards against a second unbind, since the first one nulls target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompagnyImage = null;
    target.mDescriptionTextView = null;
    target.mNumberTextView = null;
    target.mArrowImage = null;
  }
}
