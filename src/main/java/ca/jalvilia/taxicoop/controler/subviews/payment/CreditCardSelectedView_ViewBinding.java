/*
 * Looks up CreditCardSelectedView's number, payment-method, description and logo views by id under
 * a source view, and assigns each to the matching field. Binding throws if any of them is missing
 * or has the wrong type. unbind sets all four fields back to null and may run only once per
 * binding.
 */
package ca.jalvilia.taxicoop.controler.subviews.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CreditCardSelectedView_ViewBinding implements Unbinder {
  private CreditCardSelectedView target;

  public CreditCardSelectedView_ViewBinding(CreditCardSelectedView target) {
    // The view itself is the root that gets searched.
    this(target, target);
  }

  public CreditCardSelectedView_ViewBinding(CreditCardSelectedView target, View source) {
    this.target = target;

    target.mCardNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_credit_card_selected_view_number, "field 'mCardNumberTextView'", TextView.class);
    // The payment-method label is bound even though init never sets its text;
    // setConfirmationDisplayMode is what uses it.
    target.mPaymentMethodTextView = Utils.findRequiredViewAsType(source, R.id.textview_credit_card_selected_view_payment_method, "field 'mPaymentMethodTextView'", TextView.class);
    target.mCardDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_credit_card_selected_view_description, "field 'mCardDescriptionTextView'", TextView.class);
    target.mCardLogo = Utils.findRequiredViewAsType(source, R.id.imageview_credit_card_selected_view_card_logo, "field 'mCardLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreditCardSelectedView target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardNumberTextView = null;
    target.mPaymentMethodTextView = null;
    target.mCardDescriptionTextView = null;
    target.mCardLogo = null;
  }
}
