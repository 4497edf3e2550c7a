/*
 * Holds the title, date and clickable container of one compact row in the news list; the adapter
 * fills these and sets the click handler on the container.
 */
package ca.jalvilia.taxicoop.controler.driver.news;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

public class DriverNewsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_driver_news_layout)
    ConstraintLayout viewDriverNewsLayout;
    @BindView(R.id.view_driver_news_title)
    TextView viewDriverNewsTitle;
    @BindView(R.id.view_driver_news_date)
    TextView viewDriverNewsDate;

    public DriverNewsViewHolder(View itemView) {
        super(itemView);

        // The fields are set here, before the adapter reads them when binding a row.
        ButterKnife.bind(this, itemView);
    }
}
