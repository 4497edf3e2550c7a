/*
 * Lets the driver pick a car from the list the taxi service returns, then saves that choice onto
 * the day passed in the launching intent. onCreate reads an optional ScheduleDay or DefaultDay
 * extra, creates the adapter once, starts getAllCars, and wires both a search box and a
 * pull-to-refresh gesture. The search filters the full carList into searchCarList by model or taxi
 * number. A tap arrives through onCarSelectedEventClicked, which sets the car id on whichever day
 * was supplied and posts it. The activity finishes only when the server answers 200 or 201.
 */
package ca.jalvilia.taxicoop.controler.driver.disponibilities.cars;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.model.call.twinning.Car;
import ca.jalvilia.taxicoop.model.driver.schedule.DefaultDay;
import ca.jalvilia.taxicoop.model.driver.schedule.ScheduleDay;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CarSelectionActivity extends TaxiBaseActivity implements CarSelectionAdapter.CarSelectionListener {

    @BindView(R.id.recyclerview_car_selection) RecyclerView recyclerViewCarSelection;
    @BindView(R.id.edittext_car_selection_activity) EditText editCarSelection;
    @BindView(R.id.car_selection_list_no_cars_message) TaxiMessageDisplayView carSelectionNoCarsMessage;
    @BindView(R.id.car_selection_list_refresh_view) SwipeRefreshLayout carSelectionListSwipeRefresh;
    @BindView(R.id.car_selection_list_refresh_background_view) View carSelectionListRefreshBackgroundView;

    Context context;
    CarSelectionAdapter carSelectionAdapter;
    /**
     * Holds the full list from the last successful load; searches always filter from this list,
     * never from the filtered one shown.
     */
    List<Car> carList = new ArrayList<>();
    List<Car> searchCarList = new ArrayList<>();
    /**
     * Both stay null when the intent has no extras, and then tapping a car does nothing.
     */
    ScheduleDay scheduleDay = null;
    DefaultDay defaultDay = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_selection);

        ButterKnife.bind(this);
        context = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        displayHelpToolbarImage(false);
        setTitleText(getString(R.string.vehicles));

        recyclerViewCarSelection.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerViewCarSelection.getContext(),
                DividerItemDecoration.VERTICAL);
        recyclerViewCarSelection.addItemDecoration(dividerItemDecoration);

        // Either extra may be absent; getSerializableExtra then returns null and the matching
        // field stays null.
        if (getIntent().getExtras() != null) {
            scheduleDay = (ScheduleDay) getIntent().getSerializableExtra("scheduleDay");
            defaultDay = (DefaultDay) getIntent().getSerializableExtra("defaultDay");
        }

        setProgress(false);
        // The adapter is created once and starts on carList; later loads and searches only swap
        // its list through setCarList.
        carSelectionAdapter = new CarSelectionAdapter(context, carList, this);
        getAllCars();

        // Addlistener to filter on entered data
        editCarSelection.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                // Not used
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int before, int count) {
                // Not used
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchCarList = new ArrayList<>();
                // The query length decides what happens: 0 restores the full list, 2 or more
                // filters it, and exactly 1 character leaves whatever list is currently shown.
                int length = s.toString().length();
                if (length > 1) {
                    for (Car car : carList) {
                        String carModel = car.getModel().toLowerCase();
                        // The model is matched without regard to case, and the taxi number by
                        // plain substring of its text; for example, the query "12" matches taxi
                        // number 123.
                        if (carModel.contains(s.toString().toLowerCase()) || car.getTaxiNumber().toString().contains(s.toString().toLowerCase())) {
                            searchCarList.add(car);
                        }
                    }
                    // notifyDataSetChanged is needed after every swap, because setCarList only
                    // replaces the reference.
                    carSelectionAdapter.setCarList(searchCarList);
                    carSelectionAdapter.notifyDataSetChanged();
                } else if (length == 0) {
                    carSelectionAdapter.setCarList(carList);
                    carSelectionAdapter.notifyDataSetChanged();
                }
            }
        });

        carSelectionListSwipeRefresh.setOnRefreshListener(() -> {

            // Clearing the text first fires afterTextChanged with length 0, which shows the old
            // full list until getAllCars replaces it.
            editCarSelection.setText("");
            getAllCars();
        });
    }

    /**
     * Fetches every car. The adapter is attached to the RecyclerView only here, on success, so the
     * list stays empty until the first good answer.
     */
    public void getAllCars() {
        Call<TaxiApi.TaxiResponse<ArrayList<Car>>> call = RetrofitCenter.getTaxiService().getCars();
        call.enqueue(new Callback<TaxiApi.TaxiResponse<ArrayList<Car>>>() {
            @Override
            public void onResponse(@NonNull Call<TaxiApi.TaxiResponse<ArrayList<Car>>> call, @NonNull Response<TaxiApi.TaxiResponse<ArrayList<Car>>> response) {
                dismissProgress();
                carSelectionListSwipeRefresh.setRefreshing(false);
                if (response.isSuccessful()) {
                    ArrayList<Car> cars = (ArrayList<Car>) response.body().content;
                    // An empty result still goes on to replace carList, so a refresh that returns
                    // nothing also clears any earlier cars from the adapter.
                    if (cars.size() <= 0) {
                        carSelectionNoCarsMessage.setVisibility(View.VISIBLE);
                        carSelectionNoCarsMessage.setTitleMessage(getString(R.string.no_news_title));
                        carSelectionNoCarsMessage.setDescriptionMessage(getString(R.string.no_cars_message));
                        carSelectionNoCarsMessage.setButtonVisibility(View.GONE);
                        carSelectionListRefreshBackgroundView.setVisibility(View.INVISIBLE);
                        recyclerViewCarSelection.setVisibility(View.GONE);
                    } else {
                        carSelectionNoCarsMessage.setVisibility(View.GONE);
                        carSelectionListRefreshBackgroundView.setVisibility(View.GONE);
                        recyclerViewCarSelection.setVisibility(View.VISIBLE);
                    }

                    carList = cars;
                    carSelectionAdapter.setCarList(carList);
                    carSelectionAdapter.notifyDataSetChanged();
                    recyclerViewCarSelection.setAdapter(carSelectionAdapter);
                } else {
                    // An unsuccessful HTTP answer reuses the failure path by wrapping its message
                    // in a Throwable, so both cases show the same error panel.
                    onFailure(call, new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<TaxiApi.TaxiResponse<ArrayList<Car>>> call, @NonNull Throwable t) {
                carSelectionNoCarsMessage.setVisibility(View.VISIBLE);
                carSelectionNoCarsMessage.setTitleMessage(getString(R.string.general_error));
                carSelectionNoCarsMessage.setDescriptionMessage(getString(R.string.error_message));
                carSelectionNoCarsMessage.setButtonVisibility(View.GONE);
                carSelectionListRefreshBackgroundView.setVisibility(View.INVISIBLE);
                recyclerViewCarSelection.setVisibility(View.GONE);

                // The retry listener runs getAllCars again with fresh callbacks.
                carSelectionNoCarsMessage.setButtonListener(() -> getAllCars());
                dismissProgress();
                carSelectionListSwipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onCarSelectedEventClicked(Car car) {
        if (scheduleDay != null) {
            scheduleDay.setCarId(car.getId());
            postSchedule(scheduleDay);
        } else if (defaultDay != null) {
            defaultDay.setCarId(car.getId());
            postDefaultDay(defaultDay);
        }
    }

    private void postSchedule(ScheduleDay scheduleDay) {

        // Posts the day carrying its new car id. Any code other than 200 or 201 shows the HTTP
        // reason phrase in an alert and keeps the screen open for another pick.
        Call<TaxiApi.TaxiResponse> call = RetrofitCenter.getTaxiService().postSchedule(scheduleDay);

        call.enqueue(new Callback<TaxiApi.TaxiResponse>() {
            @Override
            public void onResponse(@NonNull Call<TaxiApi.TaxiResponse> call, @NonNull Response<TaxiApi.TaxiResponse> response) {

                int code = response.code();
                if (code == 200 || code == 201) {
                    finish();
                } else {
                    Utils.showAlertDialog(CarSelectionActivity.this, response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<TaxiApi.TaxiResponse> call, @NonNull Throwable t) {
                // Transport failures are logged through Timber and then shown in an alert with the
                // error's localized message.
                Timber.tag(getClass().getSimpleName()).e(t);
                Utils.showAlertDialog(CarSelectionActivity.this, t.getLocalizedMessage());
            }
        });
    }

    /**
     * Same flow as postSchedule, but it sends the DefaultDay to its own endpoint.
     */
    private void postDefaultDay(DefaultDay defaultDay) {

        Call<TaxiApi.TaxiResponse> call = RetrofitCenter.getTaxiService().postDefaultDay(defaultDay);

        call.enqueue(new Callback<TaxiApi.TaxiResponse>() {
            @Override
            public void onResponse(@NonNull Call<TaxiApi.TaxiResponse> call, @NonNull Response<TaxiApi.TaxiResponse> response) {

                int code = response.code();
                if (code == 200 || code == 201) {
                    finish();
                } else {
                    Utils.showAlertDialog(CarSelectionActivity.this, response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<TaxiApi.TaxiResponse> call, @NonNull Throwable t) {
                Timber.tag(getClass().getSimpleName()).e(t);
                Utils.showAlertDialog(CarSelectionActivity.this, t.getLocalizedMessage());
            }
        });
    }
}
