/*
 * Looks up the child views of a CouponItemView in a view tree and stores them in the view's
 * package fields, then clears them again on unbind. Construction performs the binding at once, and
 * each binding can be unbound only once.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CouponItemView_ViewBinding implements Unbinder {
  private CouponItemView target;

  /**
   * Uses the target as its own view source, which fits a view that inflated its children into
   * itself.
   */
  public CouponItemView_ViewBinding(CouponItemView target) {
    this(target, target);
  }

  public CouponItemView_ViewBinding(CouponItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // field name goes into the error message.
    target.mDeleteImageView = Utils.findRequiredViewAsType(source, R.id.imageview_coupon_item_view_delete, "field 'mDeleteImageView'", ImageView.class);
    target.mAmountTextView = Utils.findRequiredViewAsType(source, R.id.textview_coupon_item_amount, "field 'mAmountTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_coupon_item_title, "field 'mTitleTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_coupon_item_description, "field 'mDescriptionTextView'", TextView.class);
    target.mSeparatorView = Utils.findRequiredView(source, R.id.view_coupon_item_view_separator, "field 'mSeparatorView'");
  }

  @Override
  public void unbind() {
    CouponItemView target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeleteImageView = null;
    target.mAmountTextView = null;
    target.mTitleTextView = null;
    target.mDescriptionTextView = null;
    target.mSeparatorView = null;
  }
}
