/*
 * Ties a driver news row's layout, title and date views to the fields of a DriverNewsViewHolder by
 * looking each up by id inside the row view, and sets those fields back to null on unbind.
 */
package ca.jalvilia.taxicoop.controler.driver.news;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class DriverNewsViewHolder_ViewBinding implements Unbinder {
  private DriverNewsViewHolder target;

  public DriverNewsViewHolder_ViewBinding(DriverNewsViewHolder target, View source) {
    this.target = target;

    // Each lookup stops with an error naming the field if the row lacks the id or the view there
    // is of another type.
    target.viewDriverNewsLayout = Utils.findRequiredViewAsType(source, R.id.view_driver_news_layout, "field 'viewDriverNewsLayout'", ConstraintLayout.class);
    target.viewDriverNewsTitle = Utils.findRequiredViewAsType(source, R.id.view_driver_news_title, "field 'viewDriverNewsTitle'", TextView.class);
    target.viewDriverNewsDate = Utils.findRequiredViewAsType(source, R.id.view_driver_news_date, "field 'viewDriverNewsDate'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverNewsViewHolder target = this.target;
    // Clearing the target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDriverNewsLayout = null;
    target.viewDriverNewsTitle = null;
    target.viewDriverNewsDate = null;
  }
}
