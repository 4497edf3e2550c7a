/*
 * Binds TaxiCreditView's single text view field by id and clears it on unbind. The one-argument
 * constructor searches the view itself, so it must already hold its inflated layout.
 */
package ca.jalvilia.taxicoop.controler.subviews.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class TaxiCreditView_ViewBinding implements Unbinder {
  private TaxiCreditView target;

  @UiThread
  public TaxiCreditView_ViewBinding(TaxiCreditView target) {
    this(target, target);
  }

  @UiThread
  public TaxiCreditView_ViewBinding(TaxiCreditView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textview_taxi_credit_fragment_credit_total, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxiCreditView target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
