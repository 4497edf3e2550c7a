package ca.jalvilia.taxicoop;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import ca.jalvilia.taxicoop.center.EventCenter;
import ca.jalvilia.taxicoop.center.FreshchatCenter;
import ca.jalvilia.taxicoop.center.MelviNiaCenter;
import ca.jalvilia.taxicoop.logging.AndroidLogTree;
import ca.jalvilia.taxicoop.logging.CrashlyticsLogTree;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import timber.log.Timber;

/**
 * The application: the app-wide Context for the centers, and the start of the SDKs, the log trees
 * and the connectivity receiver.
 */
public class TaxiApplication extends Application {

    private static final String PLACES_API_KEY = "YOUR_PLACES_API_KEY";

    private static TaxiApplication instance;
    private static PlacesClient placesClient;
    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * Null until onCreate has run; UserCenter copes with that.
     */
    public static TaxiApplication getInstance() {
        return instance;
    }

    /**
     * Built on first use, then shared by every search.
     */
    public static PlacesClient getPlacesClient() {
        if (placesClient == null) {
            Places.initialize(instance, PLACES_API_KEY);
            placesClient = Places.createClient(instance);
        }
        return placesClient;
    }

    public static FirebaseAnalytics getFireBaseAnalytics() {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(instance);
        }
        return firebaseAnalytics;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        Timber.plant(new AndroidLogTree(), new CrashlyticsLogTree());

        MelviNiaCenter.initMelviNia();
        FreshchatCenter.initFreshChat();

        // Since API 24 a receiver declared in the manifest gets no connectivity broadcast, so it is
        // registered here for the life of the process.
        registerReceiver(new EventCenter(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
