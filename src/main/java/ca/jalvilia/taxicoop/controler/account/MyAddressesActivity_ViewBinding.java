/*
 * Connects the address screen's list and its two buttons to the views in the activity's layout,
 * and releases them again. A binder is built once per activity, and unbind clears the target so
 * that the activity's view fields stop holding views.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public class MyAddressesActivity_ViewBinding implements Unbinder {
  private MyAddressesActivity target;

  /**
   * Uses the window's decor view as the root, so the whole window's view hierarchy is searched for
   * the three ids.
   */
  public MyAddressesActivity_ViewBinding(MyAddressesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressesActivity_ViewBinding(MyAddressesActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_my_addresses_activity_addresses_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mAboardButton = Utils.findRequiredViewAsType(source, R.id.button_my_addresses_activity_aboard, "field 'mAboardButton'", TaxiButton.class);
    target.mSaveButton = Utils.findRequiredViewAsType(source, R.id.button_my_addresses_activity_save, "field 'mSaveButton'", TaxiButton.class);
  }

  @Override
  public void unbind() {
    MyAddressesActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mAboardButton = null;
    target.mSaveButton = null;
  }
}
