/*
 * Connects the article screen's six view fields to their views by id, and clears them again. The
 * one-argument constructor binds against the activity's whole window; the two-argument one takes
 * any root. unbind nulls every field and can run only once.
 */
package ca.jalvilia.taxicoop.controler.driver.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class DriverNewsActivity_ViewBinding implements Unbinder {

    private DriverNewsActivity target;

    /**
     * Uses the window's decor view as the root, so any view in the activity's content can be
     * found.
     */
    public DriverNewsActivity_ViewBinding(DriverNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup must find a view of the given class under source, otherwise it throws with the
     * quoted field name in the message.
     */
    public DriverNewsActivity_ViewBinding(DriverNewsActivity target, View source) {
        this.target = target;

        target.viewDriverNewsHeaderImage = Utils.findRequiredViewAsType(source, R.id.view_driver_news_activity_header_image, "field 'viewDriverNewsHeaderImage'", ImageView.class);
        target.viewDriverNewsMagnifierImage = Utils.findRequiredViewAsType(source, R.id.view_driver_news_activity_magnifier_image, "field 'viewDriverNewsMagnifierImage'", ImageView.class);
        target.viewDriverNewsTitle = Utils.findRequiredViewAsType(source, R.id.view_driver_news_activity_title, "field 'viewDriverNewsTitle'", TextView.class);
        target.viewDriverNewsDate = Utils.findRequiredViewAsType(source, R.id.view_driver_news_activity_date, "field 'viewDriverNewsDate'", TextView.class);
        target.viewDriverNewsArticle = Utils.findRequiredViewAsType(source, R.id.view_driver_news_activity_article, "field 'viewDriverNewsArticle'", TextView.class);
        target.viewDriverNewsHeaderNoImage = Utils.findRequiredViewAsType(source, R.id.view_driver_news_activity_header_no_image, "field 'viewDriverNewsHeaderNoImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        DriverNewsActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewDriverNewsHeaderImage = null;
        target.viewDriverNewsMagnifierImage = null;
        target.viewDriverNewsTitle = null;
        target.viewDriverNewsDate = null;
        target.viewDriverNewsArticle = null;
        target.viewDriverNewsHeaderNoImage = null;
    }
}
