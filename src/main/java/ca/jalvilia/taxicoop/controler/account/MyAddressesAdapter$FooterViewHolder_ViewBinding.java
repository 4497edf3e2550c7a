/*
 * Fills the footer holder's single label from its row view and nulls it again on unbind.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class MyAddressesAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private MyAddressesAdapter.FooterViewHolder target;

  public MyAddressesAdapter$FooterViewHolder_ViewBinding(MyAddressesAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // The id must exist in the inflated row layout, or the lookup throws.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview_add_button_view_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAddressesAdapter.FooterViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws instead of nulling the label again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
