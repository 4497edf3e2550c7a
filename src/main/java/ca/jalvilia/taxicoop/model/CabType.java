/*
 * Ties each cab type to a numeric code and a map marker icon; getIcon turns a code received from
 * elsewhere into the marker to draw, falling back to the regular taxi pin.
 */
package ca.jalvilia.taxicoop.model;

import ca.jalvilia.taxicoop.R;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Specification of the type of cab
 */
public enum CabType {
    REGULAR(1000, BitmapDescriptorFactory.fromResource(R.drawable.pin_taxi)),
    HYBRID(2000, BitmapDescriptorFactory.fromResource(R.drawable.pin_taxi_hybrid)),
    ELECTRIC(3000, BitmapDescriptorFactory.fromResource(R.drawable.pin_taxi_electric));

    final int code;
    final BitmapDescriptor icon;

    CabType(int code, BitmapDescriptor icon) {
        this.code = code;
        this.icon = icon;

    }

    /**
     * Scans every constant; since the codes differ, at most one matches, so 2000 yields the HYBRID
     * icon while 1500 matches none and returns the default pin_taxi descriptor.
     */
    public static BitmapDescriptor getIcon(Integer getCode) {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.pin_taxi);

        for (CabType cabTypeInstance : CabType.values()) {
            if (getCode == cabTypeInstance.code) {
                bitmapDescriptor = cabTypeInstance.icon;
            }
        }
        return bitmapDescriptor;
    }

}
