/*
 * Binds the single text view of the add-coupon footer row from the row's root view, passed by
 * ButterKnife.bind(this, itemView) in the footer holder's constructor; unbind clears it and throws
 * if called twice.
 */
package ca.jalvilia.taxicoop.controler.account.coupons;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CouponsListActivity$MyCouponsAdapter$SectionFooterViewHolder_ViewBinding implements Unbinder {
  private CouponsListActivity.MyCouponsAdapter.SectionFooterViewHolder target;

  public CouponsListActivity$MyCouponsAdapter$SectionFooterViewHolder_ViewBinding(
      CouponsListActivity.MyCouponsAdapter.SectionFooterViewHolder target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textview_add_button_view_text, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponsListActivity.MyCouponsAdapter.SectionFooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
