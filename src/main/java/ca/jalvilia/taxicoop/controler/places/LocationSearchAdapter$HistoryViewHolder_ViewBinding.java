/*
 * Connects a history row holder to its row view. The constructor stores the row's title and icon
 * views in the holder, and unbind releases both.
 */
package ca.jalvilia.taxicoop.controler.places;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class LocationSearchAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private LocationSearchAdapter.HistoryViewHolder target;

  public LocationSearchAdapter$HistoryViewHolder_ViewBinding(
      LocationSearchAdapter.HistoryViewHolder target, View source) {
    this.target = target;
    // The same title and icon ids are shared by every non-header row type, since they all inflate
    // one item layout.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_search_item_view_title, "field 'titleTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_location_search_item_view_icon, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSearchAdapter.HistoryViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets the target to null before clearing the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.imageView = null;
  }
}
