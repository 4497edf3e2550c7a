/*
 * Connects LocationSearchActivity's search field and list to the views with the matching ids under
 * a root view. unbind then clears those fields so the activity no longer holds them.
 */
package ca.jalvilia.taxicoop.controler.places;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class LocationSearchActivity_ViewBinding implements Unbinder {
  private LocationSearchActivity target;

  public LocationSearchActivity_ViewBinding(LocationSearchActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LocationSearchActivity_ViewBinding(LocationSearchActivity target, View source) {
    this.target = target;

    target.searchEditTextView = Utils.findRequiredViewAsType(source, R.id.edittext_search_region_activity, "field 'searchEditTextView'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_search_region, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LocationSearchActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditTextView = null;
    target.recyclerView = null;
  }
}
