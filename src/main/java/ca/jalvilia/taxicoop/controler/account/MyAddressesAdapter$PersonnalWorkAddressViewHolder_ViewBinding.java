/*
 * Fills the work-address row holder's icon, title and delete views from its row view, and nulls
 * them on unbind. The constructor needs a view that contains all three ids, or the first missing
 * one throws.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class MyAddressesAdapter$PersonnalWorkAddressViewHolder_ViewBinding implements Unbinder {
  private MyAddressesAdapter.PersonnalWorkAddressViewHolder target;

  public MyAddressesAdapter$PersonnalWorkAddressViewHolder_ViewBinding(
      MyAddressesAdapter.PersonnalWorkAddressViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_location_search_item_view_icon, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview_search_item_view_title, "field 'textView'", TextView.class);
    target.deleteImageView = Utils.findRequiredViewAsType(source, R.id.imageview_location_search_item_view_delete, "field 'deleteImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyAddressesAdapter.PersonnalWorkAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means this binder no longer keeps the holder reachable, and it marks
    // the binder as spent for the check above.
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.deleteImageView = null;
  }
}
