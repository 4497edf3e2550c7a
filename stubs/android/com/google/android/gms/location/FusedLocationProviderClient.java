// Stand-in for fused location's FusedLocationProviderClient (play-services-location), fed by the
// device's LocationManager: its gps, network and fused providers, for every priority.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final String[] SOURCES = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, "fused"};
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private List<String> providers() {
        List<String> present = new ArrayList<>();
        List<String> all = manager.getAllProviders();
        for (String provider : SOURCES) if (all.contains(provider)) present.add(provider);
        return present;
    }

    /** The newest last known fix of the providers; null when none has one. */
    public Task<Location> getLastLocation() {
        Location best = null;
        try {
            for (String provider : providers()) {
                Location location = manager.getLastKnownLocation(provider);
                // The SDK returns the fused provider's own last fix; here the newest of the
                // providers' fixes by timestamp wins.
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(best);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        Looper target = looper != null ? looper : Looper.getMainLooper();
        try {
            for (String provider : providers()) {
                // Only the interval reaches the LocationManager; the request's fastest interval,
                // priority and smallest displacement are not used, though the fused provider
                // honours them.
                manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, target);
            }
        } catch (SecurityException e) {
            manager.removeUpdates(listener);
            return Tasks.forException(e);
        }
        LISTENERS.put(callback, listener);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = LISTENERS.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
