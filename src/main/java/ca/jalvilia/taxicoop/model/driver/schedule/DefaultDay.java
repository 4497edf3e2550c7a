/*
 * Represents one weekday in a driver's default weekly schedule, identified by weekDay on a
 * Monday-first 0 to 6 scale. postDefaultSchedule sets state to IS_LOADING and sends the whole
 * object through TaxiApi asynchronously. When the reply arrives it sets DEFAULT or ERROR and then
 * calls the callback.
 */
package ca.jalvilia.taxicoop.model.driver.schedule;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DefaultDay extends BaseDay {

    @SerializedName("weekday")
    public int weekDay;

    public DefaultDay() {
        super();
    }

    /**
     * The callback must not be null, because both reply paths call it without a check.
     */
    public void postDefaultSchedule(final DayCallback callback) {
        state = State.IS_LOADING;
        TaxiApi api = RetrofitCenter.getTaxiService();

        api.postDefaultDay(this).enqueue(new Callback<TaxiApi.TaxiResponse>() {
            @Override
            public void onResponse(Call<TaxiApi.TaxiResponse> call, Response<TaxiApi.TaxiResponse> response) {
                // Only 200 and 201 count as success. Any other status, for example 204, sets ERROR
                // and passes the HTTP reason phrase to onError.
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
                // Reached when no response arrived. getMessage can return null, so onError may
                // receive null.
                callback.onError(t.getMessage());
            }
        });
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Day {
        int MONDAY = 0;
        int TUESDAY = 1;
        int WEDNESDAY = 2;
        int THURSDAY = 3;
        int FRIDAY = 4;
        int SATURDAY = 5;
        int SUNDAY = 6;
    }

    /**
     * Maps the given day constant, not this object's weekDay, to a string resource id. Values
     * outside 0 to 6, such as 7 or -1, fall back to Monday.
     */
    public int getDayOfWeek(@Day int day) {
        switch (day) {
            case Day.MONDAY:
                return R.string.monday;
            case Day.TUESDAY:
                return R.string.tuesday;
            case Day.WEDNESDAY:
                return R.string.wednesday;
            case Day.THURSDAY:
                return R.string.thursday;
            case Day.FRIDAY:
                return R.string.friday;
            case Day.SATURDAY:
                return R.string.saturday;
            case Day.SUNDAY:
                return R.string.sunday;
            default:
                return R.string.monday;
        }
    }
}
