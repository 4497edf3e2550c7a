// Stand-in for Firebase Crashlytics (firebase-crashlytics): keeps the last log lines and the
// recorded exceptions in memory (readable as LOGS and EXCEPTIONS) and writes them to android.util.Log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final int MAX_LOGS = 200;
    public static final List<String> LOGS = Collections.synchronizedList(new ArrayList<>());
    public static final List<Throwable> EXCEPTIONS = Collections.synchronizedList(new ArrayList<>());
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        synchronized (LOGS) {
            LOGS.add(message);
            if (LOGS.size() > MAX_LOGS) LOGS.remove(0);
        }
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        EXCEPTIONS.add(throwable);
        Log.w(TAG, "recorded exception", throwable);
    }
}
