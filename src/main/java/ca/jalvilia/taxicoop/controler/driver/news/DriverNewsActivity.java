/*
 * Shows one news article full screen: a header picture, title, date and HTML body. The article
 * comes either as an id, fetched from the server, or as a whole parcelled News object from the
 * list. Both paths end in setNews, which fills the views; a failed fetch closes the screen.
 * Tapping a loaded picture opens it in a separate photo screen.
 */
package ca.jalvilia.taxicoop.controler.driver.news;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.base.PhotoActivity;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.model.driver.News;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;

import org.parceler.Parcels;

public class DriverNewsActivity extends TaxiBaseActivity {

    /**
     * Intent extra key for a news id; when present, the article is fetched from the server instead
     * of read from the intent.
     */
    public static final String EXTRA_NEWS_ID = "EXTRA_NEWS_ID";

    @BindView(R.id.view_driver_news_activity_header_image)
    ImageView viewDriverNewsHeaderImage;
    @BindView(R.id.view_driver_news_activity_magnifier_image)
    ImageView viewDriverNewsMagnifierImage;
    @BindView(R.id.view_driver_news_activity_title)
    TextView viewDriverNewsTitle;
    @BindView(R.id.view_driver_news_activity_date)
    TextView viewDriverNewsDate;
    @BindView(R.id.view_driver_news_activity_article)
    TextView viewDriverNewsArticle;
    @BindView(R.id.view_driver_news_activity_header_no_image)
    ImageView viewDriverNewsHeaderNoImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_news);

        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        displayAccountToolbarImage(false);
        displayToolbarImage(false);

        setTitleText(getString(R.string.news));

        // The id extra wins over a parcelled News, which is stored under the class's simple name.
        // With neither extra, no view is filled.
        Bundle b = getIntent().getExtras();
        if (b != null && b.containsKey(EXTRA_NEWS_ID)) {
            loadNews(b.getString(EXTRA_NEWS_ID));
        } else if (getIntent().hasExtra(News.class.getSimpleName())) {
            News news = Parcels.unwrap(getIntent().getParcelableExtra(News.class.getSimpleName()));
            setNews(news);
        }
    }

    /**
     * Fetches one article by id. On success it fills the screen; on any failure it just dismisses
     * the progress indicator and closes the activity, showing no message here.
     */
    private void loadNews(String id) {
        setProgress(false);
        RetrofitCenter.getTaxiService().getNews(id).enqueue(new TaxiCallBack<News>() {
            @Override
            public void success(News news) {
                DriverNewsActivity.this.dismissProgress();
                setNews(news);
            }

            @Override
            public void failure(String error, Integer code) {
                DriverNewsActivity.this.dismissProgress();
                finish();
            }
        });
    }

    private void setNews(News news) {
        // A null or empty URL shows the placeholder and skips both the download and the tap
        // handler, so the picture is not clickable.
        if (news.getImage() == null || news.getImage().equals("")) {
            viewDriverNewsHeaderNoImage.setVisibility(View.VISIBLE);
        } else {
            // The placeholder and magnifier are switched only once the download finishes: success
            // hides the placeholder and shows the magnifier, failure does the reverse.
            Picasso.with(this).load(news.getImage()).into(viewDriverNewsHeaderImage, new Callback() {
                @Override
                public void onSuccess() {
                    viewDriverNewsHeaderNoImage.setVisibility(View.GONE);
                    viewDriverNewsMagnifierImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {
                    viewDriverNewsHeaderNoImage.setVisibility(View.VISIBLE);
                    viewDriverNewsMagnifierImage.setVisibility(View.INVISIBLE);
                }
            });

            // The tap handler is set right away, even before the download finishes; it passes the
            // raw URL to the photo screen under "EXTRA_IMAGE_URL".
            viewDriverNewsHeaderImage.setOnClickListener(view -> {
                Intent i = new Intent(DriverNewsActivity.this, PhotoActivity.class);
                i.putExtra("EXTRA_IMAGE_URL", news.getImage());
                startActivity(i);
            });
        }

        // The pattern gives the day without padding, the full month name and a four-digit year, in
        // the device's default locale.
        final SimpleDateFormat df = new SimpleDateFormat("d MMMM yyyy");
        viewDriverNewsTitle.setText(news.getTitle());
        viewDriverNewsDate.setText(df.format(news.getPublicationDate()));

        // From API 24 the two-argument fromHtml with compact mode is used; older versions fall
        // back to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewDriverNewsArticle.setText(Html.fromHtml(news.getText(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            viewDriverNewsArticle.setText(Html.fromHtml(news.getText()));
        }
    }
}
