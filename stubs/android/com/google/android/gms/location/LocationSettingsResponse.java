// Stand-in for fused location's LocationSettingsResponse (play-services-location): the settings
// answer the requests.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
