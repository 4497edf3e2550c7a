// Stand-in for Google Maps' GoogleMap (play-services-maps): no tiles; keeps its camera, markers and
// listeners, tells the camera listeners about every move, and pans when dragged on its MapView.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnCameraMoveStartedListener {
        /**
         * The real interface also has REASON_API_ANIMATION, with value 2, which this stub lacks.
         */
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraIdleListener idleListener;
    private OnMapLoadedCallback mapLoadedCallback;
    private OnMarkerClickListener markerClickListener;
    private boolean loaded;
    private boolean myLocationEnabled;
    private final Runnable idle = () -> {
        if (idleListener != null) idleListener.onCameraIdle();
    };

    GoogleMap(MapView view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update);
    }

    /**
     * Jumps at once like moveCamera; the real map animates the camera over time before it goes
     * idle.
     */
    public void animateCamera(CameraUpdate update) {
        changeCamera(update);
    }

    private void changeCamera(CameraUpdate update) {
        CameraPosition next = update.apply(camera, view.getWidth(), view.getHeight(), density());
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        camera = next;
        settle();
    }

    /** The camera comes to rest once the current main-thread work is done. */
    private void settle() {
        handler.removeCallbacks(idle);
        handler.post(idle);
    }

    void gestureStarted() {
        handler.removeCallbacks(idle);
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
        }
    }

    /** Moves the camera so the content follows a finger that moved by (-dx, -dy) pixels. */
    void panBy(float dx, float dy) {
        double worldPx = 256 * Math.pow(2, camera.zoom) * density();
        double y = CameraUpdate.mercatorY(camera.target.latitude) - dy / worldPx * 2 * Math.PI;
        LatLng target = new LatLng(CameraUpdate.latitudeOf(y), camera.target.longitude + dx / worldPx * 360);
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
    }

    void gestureEnded() {
        settle();
    }

    void laidOut() {
        loaded = true;
        deliverMapLoaded();
    }

    private void deliverMapLoaded() {
        handler.post(() -> {
            OnMapLoadedCallback callback = mapLoadedCallback;
            mapLoadedCallback = null;
            if (callback != null) callback.onMapLoaded();
        });
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, markers);
    }

    public void clear() {
        markers.clear();
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    /** Called once, when the map has a size (at once if it already has one). */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (loaded) deliverMapLoaded();
    }

    /**
     * Only stored: no code here ever calls it, while the real map calls it when a marker is
     * tapped.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * Only stored: no location dot is drawn and no permission is checked, whereas the real call
     * throws SecurityException without a location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }
}
