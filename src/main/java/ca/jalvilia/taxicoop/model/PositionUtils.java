package ca.jalvilia.taxicoop.model;

import ca.jalvilia.taxicoop.model.call.LocationSerializer;

import com.google.android.gms.maps.model.LatLng;

public class PositionUtils {

    /**
     * Position Factory
     *
     * @param point Item that transports the information about the position
     * @return Integrated LatLng from the com.google.android.gms.maps.model
     */
    public static LatLng getPosition(LocationSerializer point) {
        // Coordinates arrive as strings, e.g. "45.5" becomes 45.5. A null or non-numeric value
        // throws from parseDouble.
        Double latitude = Double.parseDouble(point.getLatitude());
        Double longitude = Double.parseDouble(point.getLongitude());

        return new LatLng(latitude, longitude);
    }

}
