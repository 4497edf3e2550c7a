/*
 * Gives subclass activities a managed stream of device locations: onCreate builds the
 * fused-location and settings clients, a settings request from the subclass's
 * buildLocationRequest, and a callback that stores each fix and forwards it to onLocationChange.
 * Updates start on each resume once a coarse or fine permission is held, and stop on each pause.
 * Without permission, each resume asks again until a denial or a rationale case sets
 * stopAskingPermission; after that it reports locationPermissionDenied and offers a dialog that
 * leads to the app's settings page. Starting updates first checks the device location settings,
 * and if they need a change, a resolution dialog is shown unless the user already cancelled one.
 */
package ca.jalvilia.taxicoop.controler.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.Utils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

public abstract class BaseLocationActivity extends TaxiBaseActivity {

    /**
     * Shared request code: it tags both the runtime permission request and the location-settings
     * resolution dialog, so both onRequestPermissionsResult and onActivityResult match on it.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1;

    private FusedLocationProviderClient fusedLocationProviderClient;
    private SettingsClient settingsClient;
    private LocationRequest locationRequest;
    private LocationSettingsRequest locationSettingsRequest;
    private LocationCallback locationCallback;
    /**
     * Latest fix from the update callback, null until the first update arrives; the initial
     * getLastLocation result goes to onLocationChange but is not stored here.
     */
    private Location currentLocation;
    /**
     * Set when the user denies permission, when a rationale would be shown, or when the subclass
     * opts out; onResume then stops prompting, and only a new onCreate resets it.
     */
    private boolean stopAskingPermission;
    /**
     * Set when the user cancels the settings resolution dialog, so later resumes of this instance
     * do not show that dialog again.
     */
    private boolean settingsUpdateWasDenied;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentLocation = null;
        stopAskingPermission = false;
        settingsUpdateWasDenied = false;

        // Subclasses that opt out get no automatic prompt, but updates still start on resume if
        // permission is already held.
        if(!shouldRequireLocationAutomatically()){
            stopAskingPermission = true;
        }

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        settingsClient = LocationServices.getSettingsClient(this);

        // Each batch keeps only its last location, which is stored before the subclass is notified
        // so getLastLocationReceived matches what onLocationChange just received.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                currentLocation = locationResult.getLastLocation();
                onLocationChange(currentLocation);
            }
        };

        locationRequest = buildLocationRequest();

        // Built once and reused by every startLocationUpdates call, so buildLocationRequest is
        // consulted only during onCreate.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        locationSettingsRequest = builder.build();
    }

    @Override
    public void onResume() {
        super.onResume();

        if(hasLocationPermissions()){
            startLocationUpdates();
        } else {
            if(!stopAskingPermission){
                requestLocationPermissions();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the start in onResume so the callback is not left registered while the
        // activity is in the background.
        stopLocationUpdates();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                // Only OK and CANCELED are handled; any other result code leaves state unchanged.
                switch (resultCode) {
                    // Only reports the grant to the subclass; updates are started by
                    // startLocationUpdates from onResume.
                    case Activity.RESULT_OK:
                        locationPermissionGranted();
                        break;
                    case Activity.RESULT_CANCELED:
                        settingsUpdateWasDenied = true;
                        locationPermissionDenied();
                        break;
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                // The result array can arrive empty when the request is cancelled; nothing is done
                // then, so the next resume asks again.
                if(grantResults.length > 0) {
                    // Only the first entry is checked, which is the coarse permission because it
                    // was requested first.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        locationPermissionGranted();
                    } else {
                        stopRequestingPermissions();
                    }
                }
                break;
        }
    }

    protected Location getLastLocationReceived(){
        return currentLocation;
    }

    private boolean hasLocationPermissions() {

        int locationPermissionCoarse = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int locationPermissionFine = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        // Either coarse or fine is enough. Coarse alone counts as granted.
        return locationPermissionCoarse == PackageManager.PERMISSION_GRANTED || locationPermissionFine == PackageManager.PERMISSION_GRANTED;
    }

    protected void requestLocationPermissions() {

        // The rationale flag is true after an earlier denial; then no system prompt is shown and
        // the user is sent to the settings dialog instead. On a first launch both checks return
        // false, so the system prompt appears.
        boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);

        if (!shouldProvideRationale) {

            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_CHECK_SETTINGS);
            return;
        }

        stopRequestingPermissions();
    }

    private void startLocationUpdates(){
        settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(this, response -> {

                    // The cached last location is delivered first so the subclass gets a position
                    // before the first periodic update; its result can be null when no fix is
                    // cached. Updates are requested whether or not this lookup succeeds.
                    fusedLocationProviderClient.getLastLocation().addOnCompleteListener(this, task -> {
                        if(task.isSuccessful()){
                            onLocationChange(task.getResult());
                        }

                        // The listener is bound to the activity and runs on the main thread, so
                        // updates are delivered on the main looper.
                        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                    });
                })
                .addOnFailureListener(this, e -> {
                    int statusCode = ((ApiException) e).getStatusCode();

                    switch (statusCode) {
                        // Only RESOLUTION_REQUIRED is acted on; other failure codes end without
                        // notifying the subclass.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // After one cancelled resolution dialog, later resumes skip it and
                            // updates stay off.
                            if(!settingsUpdateWasDenied){
                                try {
                                    // Show the dialog by calling startResolutionForResult(), and check the
                                    // result in onActivityResult().
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException sie) {
                                    // Ignore the error.
                                }
                            }
                            break;
                    }
                });
    }

    private void stopLocationUpdates() {

        try {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
                    .addOnCompleteListener(this, task -> {
                    });
        }catch (Exception e){
        }
    }

    private void stopRequestingPermissions() {
        // Set before the dialog so that onResume, which runs again when the user comes back from
        // settings, does not prompt again.
        stopAskingPermission = true;
        locationPermissionDenied();

        Utils.showAlertDialog(this,
                getString(R.string.general_error_location_permission),
                getString(R.string.general_error),
                getString(R.string.general_error_location_go_to_settings),
                (dialog, which) -> {
                    try {
                        // Opens this app's detail page in system settings, where the user can
                        // grant location by hand.
                        Intent appSettings = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
                        appSettings.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(appSettings);
                    }catch (Exception e){
                    }
                },
                true);
    }

    /**
     * Called on a denied permission, on a cancelled settings dialog, and just before the settings
     * dialog is offered.
     */
    protected abstract void locationPermissionDenied();

    /**
     * Called on a granted permission or an accepted settings change; updates themselves are
     * started from onResume.
     */
    protected abstract void locationPermissionGranted();

    /**
     * Receives the cached last location, possibly null, and then the latest location from each
     * update batch.
     */
    protected abstract void onLocationChange(Location newLocation);

    /**
     * Read once in onCreate; returning false turns off the automatic permission prompt.
     */
    protected abstract boolean shouldRequireLocationAutomatically();

    /**
     * Read once in onCreate; the request it returns drives both the settings check and the
     * location updates.
     */
    protected abstract LocationRequest buildLocationRequest();
}
