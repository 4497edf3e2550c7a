/*
 * Turns Android connectivity broadcasts into sticky EventBus messages, and declares the small
 * message classes that other code posts on the bus. onReceive posts a NetWorkChangeMessage with
 * status 1 when the network reports CONNECTED. It posts status 2 when the broadcast flags no
 * connectivity at all. Being sticky, the latest network message is kept by EventBus for
 * subscribers that register later.
 */
package ca.jalvilia.taxicoop.center;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ca.jalvilia.taxicoop.model.call.CallSerializer;

import org.greenrobot.eventbus.EventBus;

public class EventCenter extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without extras are ignored entirely, so no message is posted for them.
        if (intent.getExtras() != null) {
            NetworkInfo mNetworkInfo = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
            // A null network info or any state other than CONNECTED falls through to the
            // no-connectivity check below.
            if (mNetworkInfo != null && mNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                EventBus.getDefault().postSticky(new NetWorkChangeMessage(1));
            } else {
                // Status 2 is posted only when this extra is true, so a transitional state such as
                // CONNECTING posts nothing and the previous sticky message stays current.
                Boolean conRes = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                if (conRes) {
                    EventBus.getDefault().postSticky(new NetWorkChangeMessage(2));
                }
            }
        }
    }


    /**
     * The status is 1 for connected and 2 for no connectivity, as set by onReceive.
     */
    public static class NetWorkChangeMessage {
        private int status;


        public NetWorkChangeMessage(int status) {
            this.status = status;
        }


        public int getStatus() {
            return this.status;
        }

    }

    /**
     * Empty marker posted by UserCenter.setDisconnected after the stored session is cleared.
     */
    public static class LogoutMessage {
    }

    public static class CallStateChange {
        /**
         * This initial instance is always replaced by whatever either constructor receives, which
         * may be null.
         */
        private CallSerializer callSerializer = new CallSerializer();
        private Intent extrats;

        /**
         * Leaves extrats null; use the two-argument constructor or setExtrats to attach an intent.
         */
        public CallStateChange(CallSerializer callSerializer) {
            this.callSerializer = callSerializer;
        }

        public CallStateChange(CallSerializer callSerializer, Intent extrats) {
            this.callSerializer = callSerializer;
            this.extrats = extrats;
        }

        public CallSerializer getCallSerializer() {
            return this.callSerializer;
        }

        /**
         * Falls back to 0 when the serializer or its general state is null, so callers never unbox
         * a null Integer.
         */
        public Integer getStatus() {
            return (callSerializer != null && callSerializer.getGeneralState() != null) ? callSerializer.getGeneralState() : 0;
        }

        public Intent getExtrats() {
            return this.extrats;
        }

        public void setExtrats(Intent extrats) {
            this.extrats = extrats;
        }
    }

    public static class ErrorReceived {
        private int status;

        public ErrorReceived(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Empty marker posted by UserCenter.setConnected once the user id and tokens are stored.
     */
    public static class LoginMessage {
    }

    public static class SocketsMessage {
        private int status;


        public SocketsMessage(int status) {
            this.status = status;
        }


        public int getStatus() {
            return this.status;
        }

    }
}
