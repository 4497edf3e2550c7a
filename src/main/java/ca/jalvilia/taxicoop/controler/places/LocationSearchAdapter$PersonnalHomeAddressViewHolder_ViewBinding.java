/*
 * Connects a home address row holder to its row view. The constructor stores the icon and title
 * views in the holder, and unbind releases them.
 */
package ca.jalvilia.taxicoop.controler.places;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class LocationSearchAdapter$PersonnalHomeAddressViewHolder_ViewBinding implements Unbinder {
  private LocationSearchAdapter.PersonnalHomeAddressViewHolder target;

  public LocationSearchAdapter$PersonnalHomeAddressViewHolder_ViewBinding(
      LocationSearchAdapter.PersonnalHomeAddressViewHolder target, View source) {
    this.target = target;
    // The lookup throws if the id is missing or is not an ImageView, so the layout must contain
    // both ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_location_search_item_view_icon, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview_search_item_view_title, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSearchAdapter.PersonnalHomeAddressViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
