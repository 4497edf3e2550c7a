// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging): the token is
// random, made once per install and kept in SharedPreferences; when it is made, it is handed to the
// app's messaging service (the one declared for com.google.firebase.MESSAGING_EVENT).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.List;

public class FirebaseMessaging {
    private static final String TAG = "FirebaseMessaging";
    private static FirebaseMessaging instance;

    /**
     * No FirebaseApp is checked in this stub; FirebaseMessaging.getInstance throws
     * IllegalStateException when the default FirebaseApp is not initialized.
     */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        Context context;
        try {
            // The stand-in has no FirebaseApp, so it takes the running application.
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return Tasks.forException(e);
        }
        SharedPreferences preferences = context.getSharedPreferences("firebase_messaging_stand_in", Context.MODE_PRIVATE);
        String token;
        synchronized (this) {
            token = preferences.getString("token", null);
            if (token == null) {
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                preferences.edit().putString("token", token).apply();
                deliverNewToken(context, token);
            }
        }
        // Here the task is already complete on return, while Firebase fetches the token
        // asynchronously and its task can fail.
        return Tasks.forResult(token);
    }

    private static void deliverNewToken(Context context, String token) {
        Intent query = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services.isEmpty()) return;
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .setClassName(context.getPackageName(), services.get(0).serviceInfo.name)
                .putExtra("token", token);
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            Log.w(TAG, "new token not delivered: app in background", e);
        }
    }
}
