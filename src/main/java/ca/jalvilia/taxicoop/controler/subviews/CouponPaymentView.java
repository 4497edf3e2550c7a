/*
 * Custom layout that shows either a coupon item or a placeholder layout, never both at once.
 * Construction inflates the layout, binds the two child views, starts with the placeholder shown
 * and hides the item's separator. setCoupon then switches between the two states and pushes the
 * coupon into the item view, which callers can also reach through its getter.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.model.account.discount.DiscountSerializer;

public class CouponPaymentView extends LinearLayout {

  @BindView(R.id.RelativeLayout_coupon_payment_view)
  RelativeLayout mLayout;

  @BindView(R.id.couponitemview_coupon_payment_view)
  CouponItemView mCouponItemView;

  public CouponPaymentView(Context context) {
    super(context);
    init(null);
  }

  public CouponPaymentView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public CouponPaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.view_coupon_payment, this);
    // Binding must follow inflate, because the bound views exist only once the layout has been
    // added to this view.
    ButterKnife.bind(this);

    isCouponShown(false);
    mCouponItemView.hideSeparator();
  }

  public CouponItemView getCouponItemView() {
    return mCouponItemView;
  }

  /**
   * Sets state rather than querying it: true shows the item and removes the placeholder from
   * layout, and false does the reverse.
   */
  public void isCouponShown(boolean show) {
    if(show) {
      mCouponItemView.setVisibility(VISIBLE);
      mLayout.setVisibility(GONE);
    } else {
      mCouponItemView.setVisibility(GONE);
      mLayout.setVisibility(VISIBLE);
    }
  }

  public void setCoupon(DiscountSerializer coupon) {
    if (coupon == null) {
      mCouponItemView.setCoupon(null);
      isCouponShown(false);
    } else if (coupon.getId() == 0) {
      mCouponItemView.setCoupon(null);
      isCouponShown(false);
    } else {
      mCouponItemView.setCoupon(coupon);
      isCouponShown(true);
    }
  }

}
