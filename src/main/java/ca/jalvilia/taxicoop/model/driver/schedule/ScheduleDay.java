/*
 * Represents a schedule entry for one specific date, kept as a String rather than a Date, on top
 * of the shared BaseDay fields. postSchedule follows the same steps as the default-day post: state
 * becomes IS_LOADING, the object goes out through TaxiApi asynchronously, and the reply sets
 * DEFAULT or ERROR before the callback runs.
 */
package ca.jalvilia.taxicoop.model.driver.schedule;

import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleDay extends BaseDay {

    @Expose
    @SerializedName("date")
    public String date;

    public ScheduleDay() {
        super();
    }

    public void postSchedule(final DayCallback callback) {
        state = State.IS_LOADING;
        TaxiApi api = RetrofitCenter.getTaxiService();

        api.postSchedule(this).enqueue(new Callback<TaxiApi.TaxiResponse>() {
            @Override
            public void onResponse(Call<TaxiApi.TaxiResponse> call, Response<TaxiApi.TaxiResponse> response) {
                // Success means status 200 or 201 exactly. Other codes go to onError with the HTTP
                // reason phrase, and transport failures go there with the throwable's message.
                if (response.code() == 200 || response.code() == 201) {
                    state = State.DEFAULT;
                    callback.onSuccess();
                } else {
                    state = State.ERROR;
                    callback.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<TaxiApi.TaxiResponse> call, Throwable t) {
                state = State.ERROR;
                callback.onError(t.getMessage());
            }
        });
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
