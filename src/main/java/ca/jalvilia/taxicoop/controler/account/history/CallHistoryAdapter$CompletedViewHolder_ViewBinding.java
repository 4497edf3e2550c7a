/*
 * Attaches the date, title and origin TextViews of a completed row's holder, and clears them again
 * on unbind. As with the canceled binding, unbind may run only once.
 */
package ca.jalvilia.taxicoop.controler.account.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CallHistoryAdapter$CompletedViewHolder_ViewBinding implements Unbinder {
  private CallHistoryAdapter.CompletedViewHolder target;

  public CallHistoryAdapter$CompletedViewHolder_ViewBinding(
      CallHistoryAdapter.CompletedViewHolder target, View source) {
    this.target = target;

    // These lookups fail at construction if the completed layout lacks any of these ids, so the
    // layout and the holder's fields must stay in step.
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.textview_historic_item_date, "field 'dateTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_historic_item_title, "field 'titleTextView'", TextView.class);
    target.originTextView = Utils.findRequiredViewAsType(source, R.id.textview_historic_item_origin, "field 'originTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallHistoryAdapter.CompletedViewHolder target = this.target;
    // A repeated unbind throws rather than nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTextView = null;
    target.titleTextView = null;
    target.originTextView = null;
  }
}
