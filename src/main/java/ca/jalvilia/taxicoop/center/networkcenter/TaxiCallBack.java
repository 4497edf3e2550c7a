package ca.jalvilia.taxicoop.center.networkcenter;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.TaxiApplication;

import com.google.gson.Gson;

import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Unwraps the {@link TaxiApi.TaxiResponse} envelope: success() gets the content, failure() a
 * message for the user (the server's error text, else a generic one) and the status code.
 */
public abstract class TaxiCallBack<T> implements Callback<TaxiApi.TaxiResponse<T>> {

    /** Code passed to failure() when the request timed out. */
    public static final Integer RETROFIT_ERROR_TIMEOUT = -2;

    public abstract void success(T payload);

    public abstract void failure(String message, Integer code);

    @Override
    public void onResponse(Call<TaxiApi.TaxiResponse<T>> call, Response<TaxiApi.TaxiResponse<T>> response) {
        TaxiApi.TaxiResponse<?> body = response.body();
        if (response.isSuccessful() && body != null && body.meta != null && body.meta.status == 200) {
            success(response.body().content);
            return;
        }
        // Error responses may still carry the envelope
        if (body == null && response.errorBody() != null) {
            try (ResponseBody errorBody = response.errorBody()) {
                body = new Gson().fromJson(errorBody.charStream(), TaxiApi.TaxiResponse.class);
            } catch (Exception e) {
                Timber.tag("TaxiCallBack").w(e);
            }
        }
        String message = body != null && body.error != null && !body.error.isEmpty() ? body.error : genericMessage();
        Integer code = body != null && body.meta != null && body.meta.status != 200 ? body.meta.status : response.code();
        failure(message, code);
    }

    @Override
    public void onFailure(Call<TaxiApi.TaxiResponse<T>> call, Throwable t) {
        Timber.tag("TaxiCallBack").w(t);
        failure(genericMessage(), t instanceof SocketTimeoutException ? RETROFIT_ERROR_TIMEOUT : null);
    }

    private static String genericMessage() {
        return TaxiApplication.getInstance().getString(R.string.general_error);
    }
}
