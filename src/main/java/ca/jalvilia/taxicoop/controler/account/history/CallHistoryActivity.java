/*
 * Lists the current user's call history page by page. Paginate watches the RecyclerView and calls
 * loadNextPage as the user nears the end. The last page response, kept in taxiPageSerializer,
 * gives both the next page number and whether everything is loaded. isLoading stops a second
 * request from starting while one is in flight. Tapping an entry opens its invoice screen with the
 * entry's id. A page with no results, or a failed request, shows the message view over the list.
 */
package ca.jalvilia.taxicoop.controler.account.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.model.TaxiPageSerializer;
import ca.jalvilia.taxicoop.model.account.historic.HistoricOutputSerializer;

import com.paginate.Paginate;

import retrofit2.Call;
import timber.log.Timber;

public class CallHistoryActivity extends TaxiBaseActivity {

    @BindView(R.id.recyclerview_recycler_with_empty_activity)
    RecyclerView recyclerView;
    @BindView(R.id.taximessagedisplayview_recycler_with_empty_activity)
    TaxiMessageDisplayView taxiMessageDisplayView;

    private CallHistoryAdapter adapter;

    /**
     * Shared with Paginate's isLoading callback. It is set just before a request and cleared in
     * both the success and the failure callback.
     */
    private boolean isLoading = false;
    /**
     * The most recent page received; null before the first response, which makes the next request
     * ask for page 1.
     */
    private TaxiPageSerializer taxiPageSerializer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set view
        setContentView(R.layout.activity_recycler_with_empty_view);

        // Init ButterKnife
        ButterKnife.bind(this);

        // Set back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Header view
        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        displayHelpToolbarImage(true);

        // Title
        setTitleText(getString(R.string.general_historic));

        // Adapter
        adapter = new CallHistoryAdapter();
        // The invoice screen receives only the entry's id, under the key EXTRA_HISTORY.
        adapter.setOnClickHistoryCall(serializer -> {
            Intent intent = new Intent(this, CallHistoryInvoiceActivity.class);
            intent.putExtra("EXTRA_HISTORY", serializer.getId());
            startActivity(intent);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);

        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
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
                // Before any response the list never counts as complete, so Paginate triggers the
                // first load. After that it is complete once the latest page has no next page.
                return taxiPageSerializer == null ? false : taxiPageSerializer.nextPage == null;
            }
        };

        // Loading starts when the user scrolls to within 2 items of the end, with a loading row
        // shown at the bottom meanwhile.
        Paginate.with(recyclerView, callbacks)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(true)
                .build();
    }

    public void loadNextPage() {
        // Returning early keeps the same page from being requested twice.
        if (isLoading) return;

        // Numbering starts at 1. After a response with nextPage 3, for example, the next call asks
        // for page 3, and a null nextPage ends loading at the check below.
        Integer nextPage = 1;
        if (taxiPageSerializer != null) {
            nextPage = taxiPageSerializer.nextPage;
        }

        if (nextPage == null) return;

        isLoading = true;

        Call<TaxiApi.TaxiResponse<TaxiPageSerializer<HistoricOutputSerializer>>> call = RetrofitCenter.getTaxiService().getHistorics(UserCenter.getUserId(), nextPage);
        call.enqueue(new TaxiCallBack<TaxiPageSerializer<HistoricOutputSerializer>>() {
            @Override
            public void success(TaxiPageSerializer<HistoricOutputSerializer> taxiPageSerializer) {
                // Stored first so that both the next load and hasLoadedAllItems see this page.
                CallHistoryActivity.this.taxiPageSerializer = taxiPageSerializer;
                // Checked on every page, so an empty later page also shows the empty-history
                // message, and a page with results hides any earlier message.
                if (taxiPageSerializer.results.size() <= 0) {
                    taxiMessageDisplayView.setVisibility(View.VISIBLE);
                    taxiMessageDisplayView.setTitleMessage(getString(R.string.history_empty_title));
                    taxiMessageDisplayView.setDescriptionMessage(getString(R.string.history_empty_list_message));
                    taxiMessageDisplayView.setButtonVisibility(View.GONE);
                } else {
                    taxiMessageDisplayView.setVisibility(View.GONE);
                }

                adapter.addCallHistoryList(taxiPageSerializer.results);

                // A null previous page marks the first page, so the list scrolls back to the top
                // only after that first load.
                if (taxiPageSerializer.previousPage == null) {
                    recyclerView.scrollToPosition(0);
                }

                isLoading = false;
            }

            @Override
            public void failure(String error, Integer responseCode) {
                Timber.tag("taxicoop").e("fail : %s", error);
                // Clearing the flag lets Paginate request the same page again later; the message
                // view shows the callback's error text as its description.
                isLoading = false;
                taxiMessageDisplayView.setVisibility(View.VISIBLE);
                taxiMessageDisplayView.setTitleMessage(getString(R.string.general_error));
                taxiMessageDisplayView.setDescriptionMessage(error);
                taxiMessageDisplayView.setButtonVisibility(View.GONE);
            }
        });
    }
}
