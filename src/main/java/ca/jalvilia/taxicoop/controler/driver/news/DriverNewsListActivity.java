/*
 * Shows a paged, pull-to-refresh list of driver news. loadNextPage asks the server for the page
 * after the last one received, starting at page 1, and the Paginate library calls it as the user
 * nears the end of the list. The last page received is the shared state: null means start over,
 * and its nextPage being null means all pages are loaded. A refresh that arrives while a request
 * is running is held in refreshPending and started when that request returns, and the response of
 * that request is then dropped.
 */
package ca.jalvilia.taxicoop.controler.driver.news;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.model.TaxiPageSerializer;
import ca.jalvilia.taxicoop.model.driver.News;

import com.paginate.Paginate;

public class DriverNewsListActivity extends TaxiBaseActivity {

    @BindView(R.id.view_driver_news_recycler_view)
    RecyclerView viewDriverNewsRecyclerView;
    @BindView(R.id.view_driver_news_refresh_view)
    SwipeRefreshLayout viewDriverNewsRefrehView;
    @BindView(R.id.news_no_news_message)
    TaxiMessageDisplayView newsNoNewsMessage;
    @BindView(R.id.view_driver_news_refresh_background_view)
    View viewDriverNewsRefreshBackgroundView;

    DriverNewsAdapter driverNewsAdapter;

    /**
     * Last page received; null means nothing loaded yet or a restart from page 1 is pending.
     */
    private TaxiPageSerializer<News> newsTaxiPageSerializer;

    /**
     * Set while a request is in flight. It keeps loadNextPage and Paginate from starting a second
     * one.
     */
    private boolean isLoading = false;

    /**
     * Set when the user pulls to refresh during a request; checked first in both callbacks.
     */
    private boolean refreshPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_news_list);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        setTitleText(getString(R.string.news));

        driverNewsAdapter = new DriverNewsAdapter();
        viewDriverNewsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDriverNewsRecyclerView.addItemDecoration(new DividerItemDecoration(viewDriverNewsRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
        viewDriverNewsRecyclerView.setAdapter(driverNewsAdapter);

        final Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // Reports false until a first page arrives so Paginate will start the first load.
                // After that, a null nextPage means the last page has been received.
                return newsTaxiPageSerializer == null ? false : newsTaxiPageSerializer.nextPage == null;
            }
        };
        // Load more when the user is within 2 items of the end; no extra loading row is added to
        // the list.
        Paginate.with(viewDriverNewsRecyclerView, callbacks)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(false)
                .build();

        // A refresh during a request is only recorded; otherwise the page state is reset so the
        // next load requests page 1.
        viewDriverNewsRefrehView.setOnRefreshListener(() -> {
            if (isLoading) {
                refreshPending = true;
                return;
            }
            newsTaxiPageSerializer = null;
            loadNextPage();
        });
    }

    /**
     * Returns true when a refresh was pending: it resets the page state, clears isLoading so
     * loadNextPage is not blocked by the request that just ended, and restarts at page 1. Callers
     * then drop that request's response.
     */
    private boolean runPendingRefresh() {
        if (!refreshPending) {
            return false;
        }
        refreshPending = false;
        isLoading = false;
        newsTaxiPageSerializer = null;
        loadNextPage();
        return true;
    }

    private void loadNextPage() {
        if (isLoading) {
            return;
        }

        // Example: on the first call newsTaxiPageSerializer is null, so page stays 1. If that
        // response has nextPage 2, the next call asks for page 2. If page 2 returns a null
        // nextPage, page here becomes null and the method stops.
        Integer page = 1;

        if (newsTaxiPageSerializer != null) {
            page = newsTaxiPageSerializer.nextPage;
        }

        // No further page: clears the loading indicators and sends no request.
        if (page == null) {
            dismissProgress();
            viewDriverNewsRefrehView.setRefreshing(false);
            isLoading = false;
            return;
        } else {
            isLoading = true;
        }

        RetrofitCenter.getTaxiService().getNews(page.intValue()).enqueue(new TaxiCallBack<TaxiPageSerializer<News>>() {
            @Override
            public void success(TaxiPageSerializer<News> newsTaxiPageSerializer) {
                if (runPendingRefresh()) {
                    return;
                }

                // An empty page shows the no-news message and hides the list. It is still passed
                // to the adapter below, so the page state advances.
                if (newsTaxiPageSerializer.results.size() <= 0) {
                    newsNoNewsMessage.setVisibility(View.VISIBLE);
                    newsNoNewsMessage.setTitleMessage(getString(R.string.no_news_title));
                    newsNoNewsMessage.setDescriptionMessage(getString(R.string.no_news_message));
                    newsNoNewsMessage.setButtonVisibility(View.GONE);
                    viewDriverNewsRefreshBackgroundView.setVisibility(View.INVISIBLE);
                    viewDriverNewsRecyclerView.setVisibility(View.GONE);
                } else {
                    newsNoNewsMessage.setVisibility(View.GONE);
                    viewDriverNewsRefreshBackgroundView.setVisibility(View.GONE);
                    viewDriverNewsRecyclerView.setVisibility(View.VISIBLE);
                }

                // This still holds the previous page, because the field is only replaced below.
                // Null means this response is page 1, so the old rows are cleared before the new
                // ones are appended.
                if (DriverNewsListActivity.this.newsTaxiPageSerializer == null) {
                    driverNewsAdapter.clean();
                }

                driverNewsAdapter.addNews(newsTaxiPageSerializer.results);

                // A response with no previous page is the first page, so the list returns to the
                // top.
                if (newsTaxiPageSerializer.previousPage == null) {
                    viewDriverNewsRecyclerView.scrollToPosition(0);
                }

                // Stored only after the clean check above; storing it earlier would make that
                // check never see null.
                DriverNewsListActivity.this.newsTaxiPageSerializer = newsTaxiPageSerializer;

                dismissProgress();
                viewDriverNewsRefrehView.setRefreshing(false);
                isLoading = false;
            }

            @Override
            public void failure(String error, Integer code) {
                if (runPendingRefresh()) {
                    return;
                }
                newsNoNewsMessage.setVisibility(View.VISIBLE);
                newsNoNewsMessage.setTitleMessage(getString(R.string.general_error));
                newsNoNewsMessage.setDescriptionMessage(getString(R.string.error_message));
                newsNoNewsMessage.setButtonVisibility(View.GONE);
                viewDriverNewsRefreshBackgroundView.setVisibility(View.INVISIBLE);
                viewDriverNewsRecyclerView.setVisibility(View.GONE);

                // The retry button retries the page that failed, because the page state was left
                // unchanged on failure.
                newsNoNewsMessage.setButtonListener(() -> loadNextPage());

                dismissProgress();
                viewDriverNewsRefrehView.setRefreshing(false);
                isLoading = false;
            }
        });
    }
}
