/*
 * Looks up CouponActivity's four views by id and assigns them to its package-visible fields;
 * ButterKnife.bind(this) in onCreate creates it, and unbind clears them. The one-argument
 * constructor searches the window's decor view, so setContentView must already have run.
 */
package ca.jalvilia.taxicoop.controler.account.coupons;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, naming the field in the message.
    target.mNumberEditText = Utils.findRequiredViewAsType(source, R.id.edittext_add_coupon_activity_number, "field 'mNumberEditText'", EditText.class);
    target.mAboardButton = Utils.findRequiredViewAsType(source, R.id.button_add_coupon_activity_aboard, "field 'mAboardButton'", TaxiButton.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.button_add_coupon_activity_confirm, "field 'mConfirmButton'", TaxiButton.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_add_coupon_activity_description, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumberEditText = null;
    target.mAboardButton = null;
    target.mConfirmButton = null;
    target.descriptionTextView = null;
  }
}
