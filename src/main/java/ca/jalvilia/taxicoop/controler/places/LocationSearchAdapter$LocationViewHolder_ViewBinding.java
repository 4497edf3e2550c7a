/*
 * Connects a prediction row holder to its row view: only the title view is looked up and stored,
 * and unbind releases it.
 */
package ca.jalvilia.taxicoop.controler.places;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class LocationSearchAdapter$LocationViewHolder_ViewBinding implements Unbinder {
  private LocationSearchAdapter.LocationViewHolder target;

  public LocationSearchAdapter$LocationViewHolder_ViewBinding(
      LocationSearchAdapter.LocationViewHolder target, View source) {
    this.target = target;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_search_item_view_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSearchAdapter.LocationViewHolder target = this.target;
    // The target is nulled first, so a repeated unbind fails fast instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
  }
}
