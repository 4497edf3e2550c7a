/*
 * Links a reservation row holder's title, date and origin fields to TextViews found by id in the
 * row view. ButterKnife.bind(this, itemView) creates it in the holder's constructor. unbind nulls
 * the three fields and throws if called a second time.
 */
package ca.jalvilia.taxicoop.controler.account.reservation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class ReservationActivity$MyReservationAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private ReservationActivity.MyReservationAdapter.ContentViewHolder target;

  public ReservationActivity$MyReservationAdapter$ContentViewHolder_ViewBinding(ReservationActivity.MyReservationAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a non-TextView throws at bind time.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_historic_item_title, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.textview_historic_item_date, "field 'dateTextView'", TextView.class);
    target.originTextView = Utils.findRequiredViewAsType(source, R.id.textview_historic_item_origin, "field 'originTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationActivity.MyReservationAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.dateTextView = null;
    target.originTextView = null;
  }
}
