/*
 * Routes call-related REST requests and turns websocket messages into call state events, through
 * one shared instance. The SocketsCenter it owns hands each parsed message to
 * handleSocketResponse, which posts a CallStateChange on the default EventBus. onCallStatusChange
 * receives those events, including the ones this class posts itself, and arms or stops the
 * watchdog. When the armed watchdog is not re-armed within 30 seconds, watchDogBit reports to
 * Crashlytics and fetches the call over REST, and its result feeds back into the same event path.
 * Placing or pairing a call also arms the watchdog and reopens the socket when none is stored.
 */
package ca.jalvilia.taxicoop.center.networkcenter.socketscenter;

import android.os.Handler;
import android.os.Looper;

import ca.jalvilia.taxicoop.center.EventCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.model.call.CallPlaceCallSerializer;
import ca.jalvilia.taxicoop.model.call.CallSerializer;
import ca.jalvilia.taxicoop.model.call.InvoicePaymentSerializer;
import ca.jalvilia.taxicoop.model.call.ReviewSerializer;
import ca.jalvilia.taxicoop.model.call.twinning.MatchInputSerializer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Proxy between Controllers and Taxi's REST API for call related communication.
 *
 * Singleton. Listens to call state change events and keeps a watchdog that queries
 * the API when the websocket stays silent for too long.
 *
 * Also contains SocketsCenter and intercepts the responses from that one to post
 * call state change events.
 */
public class CallCenter {

    /**
     * Created only as a marker that the watchdog fired and passed to Crashlytics; the shown code
     * never throws it.
     */
    private static final class WatchDogBitException extends Exception {
        public WatchDogBitException(String message) {
            super(message);
        }
        public WatchDogBitException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * One-shot 30-second timer on the main looper; each feed replaces the previous timer, so it
     * fires only after 30 s with no feed and no sleep.
     */
    private class WatchDog {

        /**
         * Handler of the armed timer, or null when asleep. Each feed makes a fresh handler, so a
         * late expiry can tell that it is stale.
         */
        private Handler timer;

        /**
         * Removes every pending callback of the current handler and forgets it, so a pending
         * expiry is dropped.
         */
        private void sleep() {
            if (timer != null) {
                timer.removeCallbacksAndMessages(null);
                timer = null;
            }
        }

        /**
         * Sleeping first drops the previous expiry. The new handler is bound to the main looper,
         * so feed can be called from any thread and the expiry still runs on the main thread.
         */
        private void feed() {
            sleep();
            final Handler handler = new Handler(Looper.getMainLooper());
            timer = handler;
            handler.postDelayed(() -> onTimerExpire(handler), 30000);
        }

        /**
         * An expiry whose handler has since been replaced or cleared only purges that handler;
         * only the handler still stored in timer triggers watchDogBit.
         */
        private void onTimerExpire(Handler handler) {
            if (!handler.equals(timer)) {
                handler.removeCallbacksAndMessages(null);
                return;
            }
            watchDogBit();
        }
    }

    /**
     * Field initialisers run before the constructor body, so the watchdog exists before the
     * EventBus registration can deliver events.
     */
    private final WatchDog watchDog = new WatchDog();

    private static CallCenter instance;

    private final SocketsCenter socketsCenter;

    /**
     * Registers for CallStateChange events, builds the socket wrapper with handleSocketResponse as
     * its listener, then opens the socket; socketsCenter must be assigned before connectWebsocket
     * uses it.
     */
    private CallCenter() {
        super();
        EventBus.getDefault().register(this);
        socketsCenter = new SocketsCenter(this::handleSocketResponse);
        connectWebsocket();
    }

    /**
     * Double-checked creation: the lock is taken only while instance is still null, and the second
     * check inside it stops two racing callers from each building a CallCenter.
     */
    public static CallCenter getInstance() {
        if (instance == null) {
            synchronized (CallCenter.class) {
                if (instance == null) {
                    instance = new CallCenter();
                }
            }
        }
        return instance;
    }

    public SocketsCenter getSocketCenter() {
        return socketsCenter;
    }

    public void connectWebsocket() {
        socketsCenter.connect();
    }

    public void disconnectWebsocket(int status, String message) {
        // Passes no callback, so nothing is chained after the close.
        socketsCenter.disconnect(status, message, null);
    }

    /**
     * Only messages whose body content binds to a CallSerializer with a non-null general state
     * become CallStateChange events. A null response or body, or any other message, is dropped;
     * binding errors are only logged.
     */
    private void handleSocketResponse(SocketsCenter.SocketsResponse response) {
        if (response != null && response.body != null) {
            try {
                CallSerializer callSerializer = new Gson().fromJson(
                        response.body.content, CallSerializer.class);
                if (callSerializer != null && callSerializer.getGeneralState() != null) {
                    // fire and forget
                    EventBus.getDefault().post(new EventCenter.CallStateChange(callSerializer));
                }
            } catch (Exception e) {
                Timber.tag("CallCenter").e(e);
            }
        }
    }

    /**
     * Every CallStateChange, whether from the socket, the watchdog or elsewhere, re-arms or stops
     * the watchdog, so a steady flow of socket messages keeps it from firing.
     */
    @Subscribe
    public void onCallStatusChange(EventCenter.CallStateChange event) {
        // the watchdog only runs while the call is in state 10000 or 20000
        final int callStatus = event.getStatus();
        if (callStatus != 10000
         && callStatus != 20000) {
            watchDog.sleep();
        } else {
            watchDog.feed();
        }
    }

    /**
     * Runs on the main thread when the timer expires. A successful fetch posts the call as a
     * CallStateChange, which re-arms the watchdog through onCallStatusChange only while the call
     * is in a watched state. A failed fetch re-arms it directly, so polling repeats every 30 s.
     */
    private void watchDogBit() {
        final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.recordException(new WatchDogBitException("Websocket did not communicate for 30s or more."));
        getCall(new TaxiCallBack<CallSerializer>() {
            @Override
            public void success(CallSerializer callSerializer) {
                EventBus.getDefault().post(new EventCenter.CallStateChange(callSerializer));
            }

            @Override
            public void failure(String message, Integer status) {
                watchDog.feed();
            }
        });
    }

    /**
     * Wraps the caller's callback. On success the watchdog is armed whatever the returned state,
     * and the socket is reopened if none is stored, before the caller is told. Failures pass
     * through unchanged.
     */
    private void handleCallForTracking(Call<TaxiApi.TaxiResponse<CallSerializer>> call, TaxiCallBack<CallSerializer> callBack) {
        call.enqueue(new TaxiCallBack<CallSerializer>() {
            @Override
            public void success(CallSerializer callSerializer) {
                watchDog.feed();
                if (!socketsCenter.isConnected()) {
                    connectWebsocket();
                }
                callBack.success(callSerializer);
            }

            @Override
            public void failure(String message, Integer status) {
                callBack.failure(message, status);
            }
        });
    }

    /**
     * Placing and pairing go through handleCallForTracking. The other requests below enqueue
     * straight to the caller's callback and touch neither the watchdog nor the socket.
     */
    public void placeCall(CallPlaceCallSerializer serializer, TaxiCallBack<CallSerializer> callBack) {
        handleCallForTracking(RetrofitCenter.getTaxiService().postCall(serializer), callBack);
    }

    public void pairTaxi(String code, TaxiCallBack<CallSerializer> callBack) {
        MatchInputSerializer serializer = new MatchInputSerializer(code);
        handleCallForTracking(RetrofitCenter.getTaxiService().postTwinningMatch(serializer), callBack);
    }

    public void getCall(TaxiCallBack<CallSerializer> callBack) {
        RetrofitCenter.getTaxiService().getCall().enqueue(callBack);
    }

    public void cancelCall(Integer id, TaxiCallBack<CallSerializer> callBack) {
        RetrofitCenter.getTaxiService().cancelCall(id).enqueue(callBack);
    }

    public void reviewCall(Integer id, ReviewSerializer serializer, TaxiCallBack<CallSerializer> callBack) {
        RetrofitCenter.getTaxiService().reviewCall(id, serializer).enqueue(callBack);
    }

    public void putCallPayment(Integer id, InvoicePaymentSerializer serializer, TaxiCallBack<CallSerializer> callBack) {
        RetrofitCenter.getTaxiService().putCallPayment(id, serializer).enqueue(callBack);
    }

    public void postCallCancelPay(Integer id, TaxiCallBack<CallSerializer> callBack) {
        RetrofitCenter.getTaxiService().postCallCancelPay(id).enqueue(callBack);
    }

    public void postCallCancelReview(Integer id, TaxiCallBack<CallSerializer> callBack) {
        RetrofitCenter.getTaxiService().postCallCancelReview(id).enqueue(callBack);
    }

    public void putCall(Integer id, CallSerializer callSerializer, TaxiCallBack<CallSerializer> callBack) {
        RetrofitCenter.getTaxiService().updateCall(id, callSerializer).enqueue(callBack);
    }

    public void approuveInvoice(Integer invoiceId, TaxiCallBack<CallSerializer> callBack) {
        RetrofitCenter.getTaxiService().approveInvoice(invoiceId).enqueue(callBack);
    }

}
