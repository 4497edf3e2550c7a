/*
 * Looks up CreditCardCheckboxView's logo image, description text, card-number text and checkbox by
 * id under a source view, and assigns each to the matching field. Binding throws if any of the
 * four views is missing or has the wrong type. unbind sets every field back to null and may run
 * only once per binding. No click listeners are involved here, because the view attaches its own
 * checkbox listener in init after binding.
 */
package ca.jalvilia.taxicoop.controler.subviews.payment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CreditCardCheckboxView_ViewBinding implements Unbinder {
  private CreditCardCheckboxView target;

  public CreditCardCheckboxView_ViewBinding(CreditCardCheckboxView target) {
    // The row itself is the root that gets searched.
    this(target, target);
  }

  public CreditCardCheckboxView_ViewBinding(CreditCardCheckboxView target, View source) {
    this.target = target;

    target.mCreditCardImageView = Utils.findRequiredViewAsType(source, R.id.imageview_credit_card_checkbox_view_card_compagny, "field 'mCreditCardImageView'", ImageView.class);
    target.mTextviewDescription = Utils.findRequiredViewAsType(source, R.id.textview_credit_card_checkbox_view_description, "field 'mTextviewDescription'", TextView.class);
    target.mTextviewCardNumber = Utils.findRequiredViewAsType(source, R.id.textview_credit_card_checkbox_view_card_number, "field 'mTextviewCardNumber'", TextView.class);
    // The checkbox must be assigned before init attaches its change listener, which happens right
    // after this constructor returns.
    target.mCheckboxSelected = Utils.findRequiredViewAsType(source, R.id.checkbox_credit_card_checkbox_view_selected, "field 'mCheckboxSelected'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CreditCardCheckboxView target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreditCardImageView = null;
    target.mTextviewDescription = null;
    target.mTextviewCardNumber = null;
    target.mCheckboxSelected = null;
  }
}
