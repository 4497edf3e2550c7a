/*
 * Looks up PaymentItemView's container layout and its title and description text views by id under
 * a source view, and assigns each to the matching field. Binding throws if any of them is missing
 * or has the wrong type. unbind sets the three fields back to null and may run only once per
 * binding.
 */
package ca.jalvilia.taxicoop.controler.subviews.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class PaymentItemView_ViewBinding implements Unbinder {
  private PaymentItemView target;

  public PaymentItemView_ViewBinding(PaymentItemView target) {
    // The row itself is the root that gets searched.
    this(target, target);
  }

  public PaymentItemView_ViewBinding(PaymentItemView target, View source) {
    this.target = target;

    // The container must be bound because init writes the combined content description onto it.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout_payment_item_view, "field 'mLayout'", LinearLayout.class);
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_payment_item_view_title, "field 'mTextViewTitle'", TextView.class);
    target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.textview_payment_item_view_description, "field 'mTextViewDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentItemView target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mTextViewTitle = null;
    target.mTextViewDescription = null;
  }
}
