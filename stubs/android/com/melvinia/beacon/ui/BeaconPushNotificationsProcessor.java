// Stand-in for the Beacon support SDK's BeaconPushNotificationsProcessor (com.melvinia.beacon). A
// Beacon message has a "beacon" data key holding its text ("title" is optional). Processed messages
// are kept in PROCESSED and shown as a notification that opens BeaconActivity.
package com.melvinia.beacon.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeaconPushNotificationsProcessor {
    private static final String CHANNEL = "beacon_messages";
    public static final List<Map<String, String>> PROCESSED = Collections.synchronizedList(new ArrayList<>());

    public static boolean isBeaconNotification(Map<String, String> data) {
        return data != null && data.containsKey("beacon");
    }

    public void process(Context context, Map<String, String> data) {
        PROCESSED.add(new HashMap<>(data));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Support", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, BeaconActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String title = data.get("title");
        manager.notify(CHANNEL, PROCESSED.size(), new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title == null ? "Support" : title)
                .setContentText(data.get("beacon"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
