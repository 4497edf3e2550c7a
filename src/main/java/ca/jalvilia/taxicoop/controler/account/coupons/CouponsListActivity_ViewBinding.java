/*
 * Assigns the RecyclerView, found in the activity's decor view, when CouponsListActivity calls
 * ButterKnife.bind(this); the id must exist in the layout or the lookup throws. unbind nulls the
 * field once and fails on a second call.
 */
package ca.jalvilia.taxicoop.controler.account.coupons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CouponsListActivity_ViewBinding implements Unbinder {
  private CouponsListActivity target;

  public CouponsListActivity_ViewBinding(CouponsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponsListActivity_ViewBinding(CouponsListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
