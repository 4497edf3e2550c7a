/*
 * Receives push tokens and data messages from Firebase Cloud Messaging. New tokens go through
 * sendRegistrationToServer to MelviNiaCenter, FreshchatCenter and the taxi API, but only while a
 * user is connected. Each data message is first offered to the Beacon push processor. A message
 * carrying an "alert" key is then turned by parseMessageData into an intent for MainActivity and
 * posted by sendNotification. Whether an alert is posted depends on its "always_show" flag, or on
 * the app being out of the foreground or every display being off.
 */
package ca.jalvilia.taxicoop.center.cloudMessaging;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.view.Display;

import androidx.core.app.NotificationCompat;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.FreshchatCenter;
import ca.jalvilia.taxicoop.center.MelviNiaCenter;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.home.MainActivity;
import ca.jalvilia.taxicoop.model.notification.NotificationClass;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.melvinia.beacon.Beacon;
import com.melvinia.beacon.ui.BeaconPushNotificationsProcessor;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Does nothing when no user is connected, so a token received before login is dropped here
     * rather than kept. The API call is asynchronous, and its outcome is only logged; success is
     * also logged at error level.
     */
    public static void sendRegistrationToServer(String token) {
        if (UserCenter.isConnected()) {
            MelviNiaCenter.updatePushNotificationsToken(token);
            FreshchatCenter.updatePushNotificationsToken(token);
            RetrofitCenter.getTaxiService().postAccountNotification(UserCenter.getUserId(), new NotificationClass("", token)).enqueue(new TaxiCallBack<JsonObject>() {
                @Override
                public void success(JsonObject jsonObject) {
                    Timber.tag(TAG).e(jsonObject.toString());
                }

                @Override
                public void failure(String message, Integer code) {
                    Timber.tag(TAG).e(message);
                }
            });
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The new token is forwarded right away on each rotation.
        sendRegistrationToServer(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // This block does not return, so a Beacon message that also has an "alert" key is handled
        // by the Beacon processor and then posted again by the alert path below.
        if (Beacon.messagingEnabled() && remoteMessage.getData().size() > 0) {

            boolean isBeaconNotification = BeaconPushNotificationsProcessor.isBeaconNotification(remoteMessage.getData());

            if (isBeaconNotification) {
                // Show a notification
                BeaconPushNotificationsProcessor pushNotificationsProcessor = new BeaconPushNotificationsProcessor();
                pushNotificationsProcessor.process(this, remoteMessage.getData());
            }
        }

        // The alert path needs current Play Services and an "alert" key. Any exception while
        // building or posting the notification is logged and swallowed, so the service callback
        // itself does not fail.
        if (UserCenter.isPlayServicesUpToDate() && remoteMessage.getData().containsKey("alert")) {
            try {
                // A missing "always_show" key counts as false and falls through to the background
                // check below.
                if ("true".equalsIgnoreCase(remoteMessage.getData().get("always_show"))) {
                    parseMessageData(remoteMessage.getData());
                } else {
                    // Without always_show, the alert is posted only if no foreground process lists
                    // this package or no display is on. A user who is looking at the app gets no
                    // system notification.
                    if ((isAppIsInBackground(getApplicationContext()) || !isDisplayOn(getApplicationContext()))) {
                        parseMessageData(remoteMessage.getData());
                    }
                }
            } catch (Exception e) {
                Timber.tag("MYAPP").e(e, "exception");
            }
        }
    }

    private void parseMessageData(Map<String, String> data) {
        // The alert text becomes the notification body; sendNotification always uses a fixed
        // title.
        String title = data.get("alert");
        // Create an explicit intent for an Activity in your app
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, any activities above an existing MainActivity are closed and that
        // instance receives the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The category is matched case-insensitively. For example, "Promotion" puts coupon_code
        // under EXTRA_COUPON_ID. Any other or missing category adds no extra, and a missing
        // coupon_code or news_id puts a null extra.
        if (data.containsKey("category") && data.get("category").toLowerCase().equals("promotion")) {
            intent.putExtra("EXTRA_COUPON_ID", data.get("coupon_code"));
        } else if (data.containsKey("category") && data.get("category").toLowerCase().equals("news")) {
            intent.putExtra("EXTRA_NEWS_ID", data.get("news_id"));
        }

        // Every alert uses request code 0 with the same target, so they share one PendingIntent.
        // FLAG_UPDATE_CURRENT swaps in the latest alert's extras, even for a notification that is
        // already showing.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // A null tag with id 0 makes each new alert replace the one on screen instead of stacking.
        sendNotification(pendingIntent, title, null, 0);
    }

    private static final String NOTIFICATION_CHANNEL_MESSAGES_ID = "channel_messages";

    private void sendNotification(PendingIntent pendingIntent, String messageBody, String tag, int requestCode) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            NotificationCompat.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Adding the notification channel to the notification manager
                CharSequence channelName = getString(R.string.notification_channel_name);
                // Creating the channel on every call is harmless: Android keeps an existing
                // channel's importance and light settings and updates only its name.
                NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_MESSAGES_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);

                notificationManager.createNotificationChannel(channel);

                notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_MESSAGES_ID);
            } else {
                notificationBuilder = new NotificationCompat.Builder(this);
            }


            // Auto-cancel dismisses the notification when it is tapped, which fires the pending
            // intent.
            notificationBuilder.setSmallIcon(R.drawable.logo_taxi_symbole).setContentTitle("TaxiCoop").setContentText(messageBody).setAutoCancel(true).setSound(defaultSoundUri).setContentIntent(pendingIntent);
            notificationManager.notify(tag, requestCode, notificationBuilder.build());
        }
    }

    /**
     * Returns true unless a process at IMPORTANCE_FOREGROUND lists this package; a null process
     * list counts as background. The loops do not stop early, so every process is scanned.
     */
    private boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        if (runningProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : processInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        }

        return isInBackground;
    }

    /**
     * Any display whose state is not STATE_OFF counts as on, including dozing states. With no
     * displays at all, the method returns false.
     */
    private boolean isDisplayOn(Context context) {

        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);

        boolean isScreenOn = false;

        for (Display display : displayManager.getDisplays()) {
            if (display.getState() != Display.STATE_OFF) {
                isScreenOn = true;
                break;
            }
        }
        return isScreenOn;
    }
}
