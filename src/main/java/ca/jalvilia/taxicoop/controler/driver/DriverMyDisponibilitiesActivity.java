/*
 * Shows a driver's availability schedule for one selected period. It fetches the list of periods
 * from the server, fills a spinner with them, and then fetches and lists the schedule days of the
 * first period or of the period the driver picks. Pull-to-refresh reloads the schedule of the last
 * picked period, or the whole period list if none has been picked yet. Returning from another
 * screen with either handled request code also reloads the period list. Empty lists, HTTP errors
 * and network failures all hide the list and show a message view instead.
 */
package ca.jalvilia.taxicoop.controler.driver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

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
import ca.jalvilia.taxicoop.controler.driver.disponibilities.DriverDefaultScheduleActivity;
import ca.jalvilia.taxicoop.controler.driver.disponibilities.schedule.ScheduleDayAdapter;
import ca.jalvilia.taxicoop.model.driver.schedule.Period;
import ca.jalvilia.taxicoop.model.driver.schedule.ScheduleDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DriverMyDisponibilitiesActivity extends TaxiBaseActivity {

    /**
     * Replaced by the server's list on each successful schedule response; the adapter is rebuilt
     * around the new list each time.
     */
    List<ScheduleDay> scheduleDayList = new ArrayList<>();
    @BindView(R.id.view_dispo_hours_refresh_view)
    SwipeRefreshLayout viewDispoHoursRefreshView;
    @BindView(R.id.view_dispo_hours_recycler_view)
    RecyclerView viewDispoHoursRecyclerView;
    @BindView(R.id.view_dispo_hours_refresh_background_view)
    View viewDispoHoursRefreshBackgroundView;
    /**
     * Replaced by the server's list on each successful period response and shared with the spinner
     * adapter built from it.
     */
    List<Period> periodList = new ArrayList<>();
    @BindView(R.id.view_dispo_period_spinner_layout)
    LinearLayout viewDispoPeriodSpinnerLayout;
    @BindView(R.id.view_dispo_period_spinner)
    Spinner viewDispoPeriodSpinner;
    ScheduleDayAdapter scheduleDayAdapter;


    @BindView(R.id.my_dispo_no_dispo_message)
    TaxiMessageDisplayView myDispoNoDispoMessage;
    PeriodSpinnerAdapter periodSpinnerAdapter;
    /**
     * Keeps the activity so the anonymous Retrofit callbacks can pass it to the adapters, because
     * inside those callbacks this refers to the callback.
     */
    Context context;

    /**
     * Last period chosen in the spinner; it stays null until the first selection, and the refresh
     * listener uses it to choose between reloading the schedule and reloading the periods.
     */
    Period mPeriod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_my_disponibilities);
        // Must come after setContentView so the annotated view fields can be found in the inflated
        // layout before anything below uses them.
        ButterKnife.bind(this);
        context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayToolbarImage(false);
        showMyDisposMenuButton();
        setTitleText(getString(R.string.my_disponibilities));

        //Keep the soft keyboard hidden
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setProgress(false);

        // Default vertical list layout; getScheduleDay may later swap in a new manager to scroll
        // to today.
        viewDispoHoursRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Starts the first asynchronous load; the spinner listener is attached next, before any
        // response can arrive on the main thread.
        getPeriods();

        viewDispoPeriodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setProgress(false);
                Period selectedPeriod = periodSpinnerAdapter.getItem(position);
                // Remembered so a later pull-to-refresh reloads this same period.
                mPeriod = selectedPeriod;
                // The server takes period bounds as yyyy-MM-dd strings, so both dates are
                // formatted the same way before the request.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String startDateFormat = simpleDateFormat.format(selectedPeriod.startDate);
                String endDateFormat = simpleDateFormat.format(selectedPeriod.endDate);
                getScheduleDay(startDateFormat, endDateFormat);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // With no period picked yet there are no dates to ask for, so the period list is fetched
        // again instead.
        viewDispoHoursRefreshView.setOnRefreshListener(() -> {

            if (mPeriod != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String startDateFormat = simpleDateFormat.format(mPeriod.startDate);
                String endDateFormat = simpleDateFormat.format(mPeriod.endDate);
                getScheduleDay(startDateFormat, endDateFormat);
            } else {
                getPeriods();
            }
        });

        // Lets a tap anywhere on the surrounding layout open the spinner's drop-down.
        viewDispoPeriodSpinnerLayout.setOnClickListener(v -> {
            viewDispoPeriodSpinner.performClick();
        });

        //Show the default schedule if it hasn't been seen yet
        if (!UserCenter.getDefaultDispoHoursAlreadySeen()) {
            startActivity(new Intent(this, DriverDefaultScheduleActivity.class));
        }
    }


    /**
     * Fetches the periods asynchronously; a non-empty list fills the spinner and triggers the
     * schedule load for the first period, while an empty list, an HTTP error or a failure ends
     * both progress indicators and shows the message view.
     */
    public void getPeriods() {
        RetrofitCenter.getTaxiService().getPeriods().enqueue(new Callback<TaxiApi.TaxiResponse<ArrayList<Period>>>() {
            @Override
            public void onResponse(Call<TaxiApi.TaxiResponse<ArrayList<Period>>> call, Response<TaxiApi.TaxiResponse<ArrayList<Period>>> response) {
                if (response.isSuccessful()) {

                    // Only reached for a successful HTTP response, where the body's content holds
                    // the periods.
                    periodList = response.body().content;
                    // A new adapter is built on every response, so the spinner always reflects the
                    // latest list.
                    periodSpinnerAdapter = new PeriodSpinnerAdapter(context, android.R.layout.simple_spinner_item, periodList);
                    viewDispoPeriodSpinner.setAdapter(periodSpinnerAdapter);
                    // The first period's schedule is requested directly here, so a list is shown
                    // without waiting for the driver to pick a period.
                    if (periodList.size() > 0) {
                        myDispoNoDispoMessage.setVisibility(View.GONE);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String startDateFormat = simpleDateFormat.format(periodList.get(0).startDate);
                        String endDateFormat = simpleDateFormat.format(periodList.get(0).endDate);
                        getScheduleDay(startDateFormat, endDateFormat);


                    } else {
                        // With no periods, no schedule request follows, so the indicators are
                        // stopped here instead of in getScheduleDay.
                        dismissProgress();
                        viewDispoHoursRefreshView.setRefreshing(false);
                        myDispoNoDispoMessage.setVisibility(View.VISIBLE);
                        myDispoNoDispoMessage.setTitleMessage(getString(R.string.no_news_title));
                        myDispoNoDispoMessage.setDescriptionMessage(getString(R.string.no_my_dispo_message));
                        myDispoNoDispoMessage.setButtonVisibility(View.GONE);
                        viewDispoHoursRefreshBackgroundView.setVisibility(View.INVISIBLE);
                        viewDispoHoursRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    dismissProgress();
                    viewDispoHoursRefreshView.setRefreshing(false);
                    myDispoNoDispoMessage.setVisibility(View.VISIBLE);
                    myDispoNoDispoMessage.setTitleMessage(getString(R.string.no_news_title));
                    myDispoNoDispoMessage.setDescriptionMessage(getString(R.string.no_my_dispo_message));
                    myDispoNoDispoMessage.setButtonVisibility(View.GONE);
                    viewDispoHoursRefreshBackgroundView.setVisibility(View.INVISIBLE);
                    viewDispoHoursRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<TaxiApi.TaxiResponse<ArrayList<Period>>> call, Throwable t) {
                dismissProgress();
                viewDispoHoursRefreshView.setRefreshing(false);
                myDispoNoDispoMessage.setVisibility(View.VISIBLE);
                myDispoNoDispoMessage.setTitleMessage(getString(R.string.general_error));
                myDispoNoDispoMessage.setDescriptionMessage(getString(R.string.error_message));
                myDispoNoDispoMessage.setButtonVisibility(View.GONE);
                viewDispoHoursRefreshBackgroundView.setVisibility(View.INVISIBLE);
                viewDispoHoursRecyclerView.setVisibility(View.GONE);

                // Registers a retry that repeats this same request from the message view's button.
                myDispoNoDispoMessage.setButtonListener(()->getPeriods());
            }
        });
    }


    /**
     * Both dates must already be yyyy-MM-dd strings; a successful, non-empty response replaces the
     * list and may scroll it to today.
     */
    public void getScheduleDay(String startDate, String endDate) {
        RetrofitCenter.getTaxiService().getSchedules(startDate, endDate).enqueue(new Callback<TaxiApi.TaxiResponse<ArrayList<ScheduleDay>>>() {
            @Override
            public void onResponse(Call<TaxiApi.TaxiResponse<ArrayList<ScheduleDay>>> call, Response<TaxiApi.TaxiResponse<ArrayList<ScheduleDay>>> response) {
                // Runs for every HTTP response, successful or not, so neither indicator stays on.
                dismissProgress();
                viewDispoHoursRefreshView.setRefreshing(false);
                if (response.isSuccessful()) {
                    scheduleDayList = new ArrayList<>();
                    scheduleDayList = response.body().content;
                    // A fresh adapter per response rather than updating the old one.
                    scheduleDayAdapter = new ScheduleDayAdapter(context, scheduleDayList);
                    viewDispoHoursRecyclerView.setAdapter(scheduleDayAdapter);

                    if (scheduleDayList.size() > 0) {
                        myDispoNoDispoMessage.setVisibility(View.GONE);
                        viewDispoHoursRefreshBackgroundView.setVisibility(View.GONE);
                        viewDispoHoursRecyclerView.setVisibility(View.VISIBLE);

                        // The list scrolls to today only when the first listed day is in the
                        // current month and year and the list is long enough to hold today's row.
                        // On the first listed day the list already starts at the right row, so no
                        // scroll is made.
                        Calendar cal = Calendar.getInstance();
                        // Today's day of the month, compared with the first listed day to find
                        // today's row.
                        int monthDay = cal.get(Calendar.DAY_OF_MONTH);
                        Calendar futureCal = Calendar.getInstance();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        //Date of the first listed day, to compare the month
                        Date now = new Date();
                        try {
                            now = simpleDateFormat.parse(scheduleDayList.get(0).getDate());
                        } catch (ParseException e) {
                            Timber.tag(getClass().getSimpleName()).e(e);
                        }
                        futureCal.setTime(now);
                        int firstListedDay = futureCal.get(Calendar.DAY_OF_MONTH);
                        // The size test keeps the row index inside the list; for example a list of
                        // five days starting on the 10th, seen on the 12th, gives index 2, which
                        // is below 5, so the scroll runs.
                        if (cal.get(Calendar.MONTH) == futureCal.get(Calendar.MONTH)
                                &&
                                cal.get(Calendar.YEAR) == futureCal.get(Calendar.YEAR)
                                &&
                                monthDay > firstListedDay
                                && scheduleDayList.size() > monthDay - firstListedDay) {
                            //Ah, it's the current month, let's set scroll position to current day
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            viewDispoHoursRecyclerView.setLayoutManager(layoutManager);
                            // Rows are zero-based from the first listed day, so day N sits at index
                            // N minus that day. For example, on day 15 with a list starting on the
                            // 1st, row 14 is placed 200 px below the top.
                            layoutManager.scrollToPositionWithOffset(monthDay - firstListedDay, 200);

                        }
                    } else {

                        // A successful but empty response shows the no-availability message rather
                        // than an empty list.
                        myDispoNoDispoMessage.setVisibility(View.VISIBLE);
                        myDispoNoDispoMessage.setTitleMessage(getString(R.string.no_news_title));
                        myDispoNoDispoMessage.setDescriptionMessage(getString(R.string.no_my_dispo_message));
                        myDispoNoDispoMessage.setButtonVisibility(View.GONE);
                        viewDispoHoursRefreshBackgroundView.setVisibility(View.INVISIBLE);
                        viewDispoHoursRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    myDispoNoDispoMessage.setVisibility(View.VISIBLE);
                    myDispoNoDispoMessage.setTitleMessage(getString(R.string.no_news_title));
                    myDispoNoDispoMessage.setDescriptionMessage(getString(R.string.no_my_dispo_message));
                    myDispoNoDispoMessage.setButtonVisibility(View.GONE);
                    viewDispoHoursRefreshBackgroundView.setVisibility(View.INVISIBLE);
                    viewDispoHoursRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<TaxiApi.TaxiResponse<ArrayList<ScheduleDay>>> call, Throwable t) {
                dismissProgress();
                viewDispoHoursRefreshView.setRefreshing(false);
                myDispoNoDispoMessage.setVisibility(View.VISIBLE);
                myDispoNoDispoMessage.setTitleMessage(getString(R.string.general_error));
                myDispoNoDispoMessage.setDescriptionMessage(getString(R.string.error_message));
                myDispoNoDispoMessage.setButtonVisibility(View.GONE);
                viewDispoHoursRefreshBackgroundView.setVisibility(View.INVISIBLE);
                viewDispoHoursRecyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes reload everything from the period list; any other code is ignored.
        if (requestCode == 42) {
            setProgress(false);
            getPeriods();
        } else if (requestCode == 43) {
            setProgress(false);
            getPeriods();
        }
    }
}
