/*
 * Connects CallHistoryActivity's RecyclerView and message view to its layout and nulls both fields
 * on unbind. ButterKnife.bind(this) in onCreate reaches it through the single-argument
 * constructor, which searches the activity's whole window.
 */
package ca.jalvilia.taxicoop.controler.account.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;

public class CallHistoryActivity_ViewBinding implements Unbinder {
  private CallHistoryActivity target;

  @UiThread
  public CallHistoryActivity_ViewBinding(CallHistoryActivity target) {
    // Looks views up in the window's decor view, so it only works after setContentView, as in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallHistoryActivity_ViewBinding(CallHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_recycler_with_empty_activity, "field 'recyclerView'", RecyclerView.class);
    target.taxiMessageDisplayView = Utils.findRequiredViewAsType(source, R.id.taximessagedisplayview_recycler_with_empty_activity, "field 'taxiMessageDisplayView'", TaxiMessageDisplayView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallHistoryActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.taxiMessageDisplayView = null;
  }
}
