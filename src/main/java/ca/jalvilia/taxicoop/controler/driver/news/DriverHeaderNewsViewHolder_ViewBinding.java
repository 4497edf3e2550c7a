/*
 * Connects the featured-row holder's fields to their views by id, and clears them again. The
 * constructor looks up each of the five views under the given root and stores it on the holder.
 * unbind nulls the same fields and can run only once per binding.
 */
package ca.jalvilia.taxicoop.controler.driver.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class DriverHeaderNewsViewHolder_ViewBinding implements Unbinder {
    private DriverHeaderNewsViewHolder target;

    public DriverHeaderNewsViewHolder_ViewBinding(DriverHeaderNewsViewHolder target, View source) {
        this.target = target;

        // Each lookup must find a view of the given type; the quoted field name is used in the
        // error raised when it is missing, so a layout without one of these ids fails here rather
        // than later.
        target.viewDriverNewsHeaderLayout = Utils.findRequiredViewAsType(source, R.id.view_driver_news_header_layout, "field 'viewDriverNewsHeaderLayout'", ConstraintLayout.class);
        target.viewDriverNewsHeaderImage = Utils.findRequiredViewAsType(source, R.id.view_driver_news_header_image, "field 'viewDriverNewsHeaderImage'", ImageView.class);
        target.viewDriverNewsHeaderNoImage = Utils.findRequiredViewAsType(source, R.id.view_driver_news_header_no_image, "field 'viewDriverNewsHeaderNoImage'", ImageView.class);
        target.viewDriverNewsHeaderTitle = Utils.findRequiredViewAsType(source, R.id.view_driver_news_header_title, "field 'viewDriverNewsHeaderTitle'", TextView.class);
        target.viewDriverNewsHeaderDate = Utils.findRequiredViewAsType(source, R.id.view_driver_news_header_date, "field 'viewDriverNewsHeaderDate'", TextView.class);
    }

    @Override
    public void unbind() {
        DriverHeaderNewsViewHolder target = this.target;
        // target is cleared just below, so a second unbind call finds it null and throws instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewDriverNewsHeaderLayout = null;
        target.viewDriverNewsHeaderImage = null;
        target.viewDriverNewsHeaderNoImage = null;
        target.viewDriverNewsHeaderTitle = null;
        target.viewDriverNewsHeaderDate = null;
    }
}
