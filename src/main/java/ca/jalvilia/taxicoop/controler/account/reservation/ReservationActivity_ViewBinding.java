/*
 * Links ReservationActivity's recycler view and message view fields to views found by id. unbind
 * clears both fields and throws on a second call.
 */
package ca.jalvilia.taxicoop.controler.account.reservation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;

public class ReservationActivity_ViewBinding implements Unbinder {
  private ReservationActivity target;

  public ReservationActivity_ViewBinding(ReservationActivity target) {
    // The one-argument form, used by ButterKnife.bind(this), takes the window's decor view as the
    // root to search.
    this(target, target.getWindow().getDecorView());
  }

  public ReservationActivity_ViewBinding(ReservationActivity target, View source) {
    this.target = target;

    target.mReservationRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_recycler_with_empty_activity, "field 'mReservationRecyclerView'", RecyclerView.class);
    target.mTaxiMessageView = Utils.findRequiredViewAsType(source, R.id.taximessagedisplayview_recycler_with_empty_activity, "field 'mTaxiMessageView'", TaxiMessageDisplayView.class);
  }

  @Override
  public void unbind() {
    ReservationActivity target = this.target;
    // Bindings are single-use, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReservationRecyclerView = null;
    target.mTaxiMessageView = null;
  }
}
