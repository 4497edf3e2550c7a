/*
 * Shows the driver's default schedule as a list fetched from the taxi service, with a
 * pull-to-refresh gesture and a message panel for the empty and error cases. onCreate sets up the
 * toolbar and the list, starts the first load through getDefaultDay, and wires the swipe gesture
 * to load again. A result with request code 43 triggers the same reload. getDefaultDay is the one
 * place that decides what is visible: on each answer it stops both progress indicators, then shows
 * either the list or the message panel. onCreate also records in UserCenter that the default hours
 * page has been seen.
 */
package ca.jalvilia.taxicoop.controler.driver.disponibilities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.driver.disponibilities.schedule.DefaultDayAdapter;
import ca.jalvilia.taxicoop.model.driver.schedule.DefaultDay;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriverDefaultScheduleActivity extends TaxiBaseActivity {

    /**
     * These views are filled in by DriverDefaultScheduleActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and are null before that call and after unbinding.
     */
    @BindView(R.id.view_default_schedule_refresh_view) SwipeRefreshLayout viewDefaultScheduleRefreshView;
    @BindView(R.id.view_default_hours_recycler_view) RecyclerView viewDefaultHoursRecyclerView;
    @BindView(R.id.default_schedule_no_dispo_message) TaxiMessageDisplayView defautlScheduleNoDispoMessage;
    @BindView(R.id.view_default_hours_refresh_background_view) View viewDefaultHoursRefreshBackgroundView;

    /**
     * Kept so the anonymous Retrofit callback can hand this activity to the adapter it builds.
     */
    Context context;
    DefaultDayAdapter defaultDayAdapter;
    /**
     * Replaced wholesale by each successful response; no adapter exists until the first answer
     * arrives.
     */
    List<DefaultDay> defaultDayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_default_schedule);

        // Must come after setContentView, because the binding looks the views up in the layout
        // that call inflated.
        ButterKnife.bind(this);
        context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        displayHelpToolbarImage(false);
        setTitleText(getString(R.string.default_schedule));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setProgress(false);
        viewDefaultHoursRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getDefaultDay();

        // A swipe repeats the whole load, and the spinner stays on until a callback in
        // getDefaultDay calls setRefreshing(false).
        viewDefaultScheduleRefreshView.setOnRefreshListener(() -> {
            setProgress(false);
            getDefaultDay();
        });

        // Remember that the default hours page has been seen.
        if (!ca.jalvilia.taxicoop.center.UserCenter.getDefaultDispoHoursAlreadySeen()) {
            ca.jalvilia.taxicoop.center.UserCenter.setDefaultDispoHoursAlreadySeen(true);
        }
    }

    /**
     * Loads the default days asynchronously; on Android, Retrofit runs these callbacks on the main
     * thread, so they can change views directly.
     */
    private void getDefaultDay() {
        Call<TaxiApi.TaxiResponse<ArrayList<DefaultDay>>> call = RetrofitCenter.getTaxiService().getDefaultDay();
        call.enqueue(new Callback<TaxiApi.TaxiResponse<ArrayList<DefaultDay>>>() {

            @Override
            public void onResponse(@NonNull Call<TaxiApi.TaxiResponse<ArrayList<DefaultDay>>> call, @NonNull Response<TaxiApi.TaxiResponse<ArrayList<DefaultDay>>> response) {

                // Both indicators are cleared first so they stop whichever branch follows.
                dismissProgress();
                viewDefaultScheduleRefreshView.setRefreshing(false);

                if (response.isSuccessful()) {
                    defaultDayList = response.body().content;
                    // A new adapter is built on every success instead of updating the old one, so
                    // a refresh simply swaps in the fresh list.
                    defaultDayAdapter = new DefaultDayAdapter(context, defaultDayList);
                    viewDefaultHoursRecyclerView.setAdapter(defaultDayAdapter);

                    // Example: three days returned gives size 3, so the list shows and the message
                    // and background are GONE; zero days shows the no-dispo message instead.
                    if (defaultDayList.size() > 0) {
                        defautlScheduleNoDispoMessage.setVisibility(View.GONE);
                        viewDefaultHoursRefreshBackgroundView.setVisibility(View.GONE);
                        viewDefaultHoursRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        defautlScheduleNoDispoMessage.setVisibility(View.VISIBLE);
                        defautlScheduleNoDispoMessage.setTitleMessage(getString(R.string.no_news_title));
                        defautlScheduleNoDispoMessage.setDescriptionMessage(getString(R.string.no_my_dispo_message));
                        defautlScheduleNoDispoMessage.setButtonVisibility(View.GONE);
                        // INVISIBLE, unlike GONE in the other branch, keeps the background's space
                        // in the layout while it is hidden.
                        viewDefaultHoursRefreshBackgroundView.setVisibility(View.INVISIBLE);
                        viewDefaultHoursRecyclerView.setVisibility(View.GONE);
                    }
                } else {

                    // A non-2xx HTTP answer lands here; the panel shows the general error text,
                    // and its listener reloads through getDefaultDay.
                    defautlScheduleNoDispoMessage.setVisibility(View.VISIBLE);
                    defautlScheduleNoDispoMessage.setTitleMessage(getString(R.string.general_error));
                    defautlScheduleNoDispoMessage.setDescriptionMessage(getString(R.string.error_message));
                    defautlScheduleNoDispoMessage.setButtonVisibility(View.GONE);
                    defautlScheduleNoDispoMessage.setButtonListener(() -> getDefaultDay());
                    viewDefaultHoursRefreshBackgroundView.setVisibility(View.INVISIBLE);
                    viewDefaultHoursRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<TaxiApi.TaxiResponse<ArrayList<DefaultDay>>> call, @NonNull Throwable t) {
                // Network or conversion failures get the same error panel as an unsuccessful HTTP
                // answer.
                dismissProgress();
                viewDefaultScheduleRefreshView.setRefreshing(false);
                defautlScheduleNoDispoMessage.setVisibility(View.VISIBLE);
                defautlScheduleNoDispoMessage.setTitleMessage(getString(R.string.general_error));
                defautlScheduleNoDispoMessage.setDescriptionMessage(getString(R.string.error_message));
                defautlScheduleNoDispoMessage.setButtonVisibility(View.GONE);
                defautlScheduleNoDispoMessage.setButtonListener(() -> getDefaultDay());

                viewDefaultHoursRefreshBackgroundView.setVisibility(View.INVISIBLE);
                viewDefaultHoursRecyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, this also finishes any activity this one started with
        // request code 42.
        finishActivity(42);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 43 reloads. The result code and data are ignored, so any return with
        // that code refreshes the list.
        if (requestCode == 43) {
            setProgress(false);
            getDefaultDay();
        }
    }
}
