/*
 * Holds the views of the first, featured row in the news list: a container, a picture, a
 * placeholder picture, a title and a date. The constructor binds them from the row view, and the
 * list adapter then fills them in and toggles the placeholder.
 */
package ca.jalvilia.taxicoop.controler.driver.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

public class DriverHeaderNewsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_driver_news_header_layout)
    ConstraintLayout viewDriverNewsHeaderLayout;
    @BindView(R.id.view_driver_news_header_image)
    ImageView viewDriverNewsHeaderImage;
    @BindView(R.id.view_driver_news_header_no_image)
    ImageView viewDriverNewsHeaderNoImage;
    @BindView(R.id.view_driver_news_header_title)
    TextView viewDriverNewsHeaderTitle;
    @BindView(R.id.view_driver_news_header_date)
    TextView viewDriverNewsHeaderDate;

    public DriverHeaderNewsViewHolder(View itemView) {
        super(itemView);

        // Fills the annotated fields from this row's view. The adapter reads the fields directly
        // in onBindViewHolder, so they are set before any data is bound.
        ButterKnife.bind(this, itemView);
    }
}
