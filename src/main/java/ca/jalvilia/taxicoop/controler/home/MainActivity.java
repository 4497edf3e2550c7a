package ca.jalvilia.taxicoop.controler.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.EventCenter;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.center.networkcenter.socketscenter.CallCenter;
import ca.jalvilia.taxicoop.controler.Defines;
import ca.jalvilia.taxicoop.controler.account.MainLoginActivity;
import ca.jalvilia.taxicoop.controler.appIntro.TaxiAppIntro;
import ca.jalvilia.taxicoop.controler.payment.PaymentActivity;
import ca.jalvilia.taxicoop.model.call.CallSerializer;
import ca.jalvilia.taxicoop.model.deepLink.DeepLinkType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import timber.log.Timber;

/**
 * Launcher and router. It stays at the root of the task (singleTask) under the screens it opens:
 * the intro until it was shown, the sign-in choice while nobody is signed in, else the home screen
 * with this intent's extras (notification coupon or news). Sign-in, sign-out and ride states come
 * back here: the screens above are closed (the intent to itself clears the top) and it routes again.
 */
public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";

    /**
     * The ride screen last opened, one of Defines.STARTED_ACTIVITY_*, so repeated states of a call
     * do not reopen it.
     */
    private int mStartedActivity = Defines.STARTED_ACTIVITY_UNKNOWN;
    private boolean mSignedInRoute;
    /**
     * True from a route until the next resume. A resume without a route means the user came back
     * from the screen above, and then the app closes.
     */
    private boolean mRouting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        // Restored after the process was stopped, the screens above are restored too.
        if (savedInstanceState == null) {
            route(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        route(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mRouting) {
            mRouting = false;
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void route(Intent intent) {
        mRouting = true;
        Uri link = intent.getData();
        if (link != null && DeepLinkType.fromUri(link) != DeepLinkType.UNKNOWN) {
            UserCenter.setDeepLinkToConsume(link);
        }

        mSignedInRoute = UserCenter.getIsAppIntroShown() && UserCenter.isConnected();
        if (!UserCenter.getIsAppIntroShown()) {
            startActivity(new Intent(this, TaxiAppIntro.class));
        } else if (!UserCenter.isConnected()) {
            startActivity(new Intent(this, MainLoginActivity.class));
        } else if (intent.hasExtra(Defines.EXTRA_CALL_SERIALIZER)) {
            CallSerializer call = Parcels.unwrap(intent.getParcelableExtra(Defines.EXTRA_CALL_SERIALIZER));
            mStartedActivity = startedActivityFor(call.getGeneralState());
            Intent ride = new Intent(this, rideScreen(mStartedActivity));
            ride.putExtra(Defines.EXTRA_CALL_SERIALIZER, Parcels.wrap(CallSerializer.class, call));
            startActivity(ride);
        } else {
            mStartedActivity = Defines.STARTED_ACTIVITY_UNKNOWN;
            Intent home = new Intent(this, OrderActivity.class);
            if (intent.getExtras() != null) {
                home.putExtras(intent.getExtras());
            }
            startActivity(home);
            resumeCall();
        }
    }

    /**
     * Opens the socket if it is closed and asks for the call under way; a call found is posted as
     * a state change, which brings its screen.
     */
    private void resumeCall() {
        CallCenter callCenter = CallCenter.getInstance();
        callCenter.getSocketCenter().setContext(getApplicationContext());
        if (!callCenter.getSocketCenter().isConnected()) {
            callCenter.connectWebsocket();
        }
        callCenter.getCall(new TaxiCallBack<CallSerializer>() {
            @Override
            public void success(CallSerializer call) {
                if (call != null) {
                    EventBus.getDefault().post(new EventCenter.CallStateChange(call));
                }
            }

            @Override
            public void failure(String message, Integer code) {
                Timber.tag(TAG).d("No call to resume: %s", message);
            }
        });
    }

    /**
     * Closes every screen above this one and routes again with the given extras.
     */
    private void reroute(Intent extras) {
        startActivity(extras.setClass(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(EventCenter.LoginMessage message) {
        if (!mSignedInRoute) {
            reroute(new Intent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventCenter.LogoutMessage message) {
        CallCenter.getInstance().disconnectWebsocket(Defines.SOCKETS_CLOSE_LOGOUT, Defines.SOCKETS_CLOSE_LOGOUT_REASON);
        if (mSignedInRoute) {
            reroute(new Intent());
        }
    }

    /**
     * 10000 ride, 20000 payment, 30000 review; any other state (90000 final, 0) leaves the ride
     * screens for home.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallStateChange(EventCenter.CallStateChange event) {
        if (!mSignedInRoute) {
            return;
        }
        int started = startedActivityFor(event.getStatus());
        if (started == mStartedActivity) {
            return;
        }
        Intent intent = new Intent();
        if (started != Defines.STARTED_ACTIVITY_UNKNOWN) {
            intent.putExtra(Defines.EXTRA_CALL_SERIALIZER, Parcels.wrap(CallSerializer.class, event.getCallSerializer()));
        }
        // Set now, as more states of the call may come before the route (socket, answers).
        mStartedActivity = started;
        reroute(intent);
    }

    private static int startedActivityFor(Integer generalState) {
        if (generalState == null) {
            return Defines.STARTED_ACTIVITY_UNKNOWN;
        }
        switch (generalState) {
            case Defines.GENERAL_STATE_CALL:
                return Defines.STARTED_ACTIVITY_SUIVI;
            case Defines.GENERAL_STATE_PAYMENT:
                return Defines.STARTED_ACTIVITY_PAYMENT;
            case Defines.GENERAL_STATE_REVIEW:
                return Defines.STARTED_ACTIVITY_REVIEW;
            default:
                return Defines.STARTED_ACTIVITY_UNKNOWN;
        }
    }

    private static Class<?> rideScreen(int startedActivity) {
        switch (startedActivity) {
            case Defines.STARTED_ACTIVITY_PAYMENT:
                return PaymentActivity.class;
            case Defines.STARTED_ACTIVITY_REVIEW:
                return RatingActivity.class;
            default:
                return SuiviActivity.class;
        }
    }
}
