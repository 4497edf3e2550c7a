/*
 * Connects a PaymentTipsView to its child views. The constructor looks up an image view and a text
 * view by id, stores them in the target's fields, and routes clicks on the surrounding layout to
 * the target's onItemClick. unbind undoes this once, and the target must already hold its inflated
 * children when the binding is built.
 */
package ca.jalvilia.taxicoop.controler.subviews.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class PaymentTipsView_ViewBinding implements Unbinder {
  private PaymentTipsView target;

  private View relativelayoutPaymentTipsView;

  @UiThread
  public PaymentTipsView_ViewBinding(PaymentTipsView target) {
    // Uses the target itself as the view tree to search, so the target's children must be inflated
    // before this runs.
    this(target, target);
  }

  @UiThread
  public PaymentTipsView_ViewBinding(final PaymentTipsView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted string names the field in that error.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview_payment_tips_view, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textview_payment_tips_view, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativelayout_payment_tips_view, "method 'onItemClick'");
    relativelayoutPaymentTipsView = view;
    // A debouncing listener, so rapid repeated taps do not each reach onItemClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentTipsView target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;

    // Clearing the listener drops the anonymous class's reference to the target.
    relativelayoutPaymentTipsView.setOnClickListener(null);
    relativelayoutPaymentTipsView = null;
  }
}
