/*
 * Connects the news list screen's four view fields to their views by id, and clears them again.
 * Either constructor fills the fields before the activity uses them; unbind nulls them and can run
 * only once.
 */
package ca.jalvilia.taxicoop.controler.driver.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;

public class DriverNewsListActivity_ViewBinding implements Unbinder {

    private DriverNewsListActivity target;

    public DriverNewsListActivity_ViewBinding(DriverNewsListActivity target) {
        // Binds against the activity's decor view so every view in its content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public DriverNewsListActivity_ViewBinding(DriverNewsListActivity target, View source) {
        this.target = target;

        target.viewDriverNewsRefrehView = Utils.findRequiredViewAsType(source, R.id.view_driver_news_refresh_view, "field 'viewDriverNewsRefrehView'", SwipeRefreshLayout.class);
        target.viewDriverNewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_driver_news_recycler_view, "field 'viewDriverNewsRecyclerView'", RecyclerView.class);
        target.newsNoNewsMessage = Utils.findRequiredViewAsType(source, R.id.news_no_news_message, "field 'newsNoNewsMessage'", TaxiMessageDisplayView.class);
        // This field is a plain View, so the lookup only needs the id and does no type check.
        target.viewDriverNewsRefreshBackgroundView = Utils.findRequiredView(source, R.id.view_driver_news_refresh_background_view, "field 'viewDriverNewsRefreshBackgroundView'");
    }

    @Override
    public void unbind() {
        DriverNewsListActivity target = this.target;
        // Clearing target first makes a second unbind call throw rather than repeat the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewDriverNewsRefrehView = null;
        target.viewDriverNewsRecyclerView = null;
        target.newsNoNewsMessage = null;
        target.viewDriverNewsRefreshBackgroundView = null;
    }
}
