// Stand-in for fused location's LocationSettingsStatusCodes (play-services-location).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

/**
 * Real class adds SETTINGS_CHANGE_UNAVAILABLE.
 */
public final class LocationSettingsStatusCodes {
    public static final int RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED;

    private LocationSettingsStatusCodes() {
    }
}
