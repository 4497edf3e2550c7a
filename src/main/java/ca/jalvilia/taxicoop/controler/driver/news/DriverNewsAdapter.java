/*
 * Supplies rows to the news list from an in-memory list of News items. Position 0 uses a large
 * header layout with a picture and a medium-style date; every other position uses a compact row
 * with only title and date. Tapping any row opens the article screen with that News parcelled into
 * the intent. Items are only appended; clean starts a new list.
 */
package ca.jalvilia.taxicoop.controler.driver.news;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.model.driver.News;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class DriverNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row data in display order; getItem and getItemCount read it directly.
     */
    List<News> listOfNews = new ArrayList<>();

    /**
     * Swaps in a new empty list without notifying the view; the list is redrawn at the next
     * addNews, which does notify.
     */
    public void clean() {
        listOfNews = new ArrayList<>();
    }

    /**
     * Appends after the existing items and redraws the whole list.
     */
    public void addNews(ArrayList<News> listOfNews) {
        this.listOfNews.addAll(listOfNews);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets the header layout; every other type gets the compact row layout.
        switch (viewType) {
            case 0: {
                final View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_driver_news_header, parent, false);
                ButterKnife.bind(this, v);
                return new DriverHeaderNewsViewHolder(v);
            }
            default: {
                final View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_driver_news, parent, false);
                ButterKnife.bind(this, v);
                return new DriverNewsViewHolder(v);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final News news = getItem(position);
        // Used only for compact rows; the header row uses a locale medium-style date format
        // instead.
        final SimpleDateFormat df = new SimpleDateFormat("d MMMM yyyy");
        if (holder.getItemViewType() == 0) {

            final DriverHeaderNewsViewHolder driverHeaderNewsViewHolder = (DriverHeaderNewsViewHolder) holder;
            // Null or empty URL: only the placeholder is shown. The else branch hides the
            // placeholder before loading so a reused holder does not keep a stale one.
            if (news.getImage() == null || news.getImage().equals("")) {
                driverHeaderNewsViewHolder.viewDriverNewsHeaderNoImage.setVisibility(View.VISIBLE);
            } else {
                driverHeaderNewsViewHolder.viewDriverNewsHeaderNoImage.setVisibility(View.GONE);
                Picasso.with(holder.itemView.getContext()).load(news.getImage()).into(driverHeaderNewsViewHolder.viewDriverNewsHeaderImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        driverHeaderNewsViewHolder.viewDriverNewsHeaderNoImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        driverHeaderNewsViewHolder.viewDriverNewsHeaderNoImage.setVisibility(View.VISIBLE);
                    }
                });
            }
            driverHeaderNewsViewHolder.viewDriverNewsHeaderTitle.setText(news.getTitle());
            DateFormat formatter = DateFormat.getDateInstance(DateFormat.MEDIUM);
            driverHeaderNewsViewHolder.viewDriverNewsHeaderDate.setText(formatter.format(news.getPublicationDate()));
            // Puts the parcelled News under the class's simple name, the key the article screen
            // checks when no id extra is given.
            driverHeaderNewsViewHolder.viewDriverNewsHeaderLayout.setOnClickListener(view -> {
                Intent i = new Intent(holder.itemView.getContext(), DriverNewsActivity.class);
                i.putExtra(News.class.getSimpleName(), Parcels.wrap(news));
                holder.itemView.getContext().startActivity(i);
            });
        } else {
            final DriverNewsViewHolder driverNewsViewHolder = (DriverNewsViewHolder) holder;
            driverNewsViewHolder.viewDriverNewsTitle.setText(news.getTitle());
            driverNewsViewHolder.viewDriverNewsDate.setText(df.format(news.getPublicationDate()));
            driverNewsViewHolder.viewDriverNewsLayout.setOnClickListener(view -> {
                Intent i = new Intent(holder.itemView.getContext(), DriverNewsActivity.class);
                i.putExtra(News.class.getSimpleName(), Parcels.wrap(news));
                holder.itemView.getContext().startActivity(i);
            });
        }
    }

    @Override
    public int getItemCount() {
        return listOfNews.size();
    }

    public News getItem(int position) {
        return listOfNews.get(position);
    }

    /**
     * Returns the position itself, so only position 0 has type 0 and gets the header; positions 1,
     * 2, … each have their own type and go to the default branch.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
