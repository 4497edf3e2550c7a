/*
 * Fills the four views of one coupon row holder from that row's root view, which
 * ButterKnife.bind(this, itemView) in the holder's constructor passes as source. Each id must
 * exist in the row layout with the stated class, or the lookup throws. unbind nulls the fields and
 * may run only once, failing on a second call.
 */
package ca.jalvilia.taxicoop.controler.account.coupons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CouponsListActivity$MyCouponsAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private CouponsListActivity.MyCouponsAdapter.ContentViewHolder target;

  public CouponsListActivity$MyCouponsAdapter$ContentViewHolder_ViewBinding(CouponsListActivity.MyCouponsAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // The holder constructor reads text colors from these fields right after binding, so every one
    // must be set here first.
    target.mCouponAmountTextView = Utils.findRequiredViewAsType(source, R.id.textview_coupon_item_amount, "field 'mCouponAmountTextView'", TextView.class);
    target.mCouponTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_coupon_item_title, "field 'mCouponTitleTextView'", TextView.class);
    target.mCouponDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_coupon_item_description, "field 'mCouponDescriptionTextView'", TextView.class);
    target.mDeleteImageView = Utils.findRequiredViewAsType(source, R.id.imageview_coupon_item_view_delete, "field 'mDeleteImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponsListActivity.MyCouponsAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponAmountTextView = null;
    target.mCouponTitleTextView = null;
    target.mCouponDescriptionTextView = null;
    target.mDeleteImageView = null;
  }
}
