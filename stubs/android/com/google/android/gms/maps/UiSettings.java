// Stand-in for Google Maps' UiSettings (play-services-maps): keeps the settings. The stand-in map
// has no rotation, tilt or location button, and pans with one finger.
package com.google.android.gms.maps;

public final class UiSettings {
    boolean rotateGestures = true;
    boolean scrollGesturesDuringRotateOrZoom = true;
    boolean tiltGestures = true;
    boolean myLocationButton = true;

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) {
        scrollGesturesDuringRotateOrZoom = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
