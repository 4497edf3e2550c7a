/*
 * Attaches the three TextViews of a canceled row's holder and later detaches them. The constructor
 * looks each view up by id in source and stores it in the holder. unbind then drops the holder
 * reference and nulls those fields, and it can succeed only once per binding.
 */
package ca.jalvilia.taxicoop.controler.account.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CallHistoryAdapter$CanceledViewHolder_ViewBinding implements Unbinder {
  private CallHistoryAdapter.CanceledViewHolder target;

  public CallHistoryAdapter$CanceledViewHolder_ViewBinding(
      CallHistoryAdapter.CanceledViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView; the quoted
    // text names the field in that error.
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.textview_historic_item_canceled_date, "field 'dateTextView'", TextView.class);
    target.reasonTextView = Utils.findRequiredViewAsType(source, R.id.textview_historic_item_canceled_title, "field 'reasonTextView'", TextView.class);
    target.originTextView = Utils.findRequiredViewAsType(source, R.id.textview_historic_item_canceled_origin, "field 'originTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallHistoryAdapter.CanceledViewHolder target = this.target;
    // Because target is cleared before the fields are, a second call fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTextView = null;
    target.reasonTextView = null;
    target.originTextView = null;
  }
}
