/*
 * Fills the two bound child fields of a CouponPaymentView from a view tree and nulls them again on
 * unbind, which throws if it is called twice.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CouponPaymentView_ViewBinding implements Unbinder {
  private CouponPaymentView target;

  public CouponPaymentView_ViewBinding(CouponPaymentView target) {
    this(target, target);
  }

  public CouponPaymentView_ViewBinding(CouponPaymentView target, View source) {
    this.target = target;

    // The item is looked up as the custom CouponItemView class, so the layout must declare that
    // type under this id or the lookup fails.
    target.mCouponItemView = Utils.findRequiredViewAsType(source, R.id.couponitemview_coupon_payment_view, "field 'mCouponItemView'", CouponItemView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout_coupon_payment_view, "field 'mLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CouponPaymentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponItemView = null;
    target.mLayout = null;
  }
}
