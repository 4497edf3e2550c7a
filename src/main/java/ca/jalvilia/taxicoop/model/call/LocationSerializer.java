/*
 * Holds one position as two string coordinates, filled by Gson or by the two-argument constructor
 * and copied by its Parcelable wrapper. The wrapper's read uses the no-argument constructor. The
 * getters only return the strings as stored.
 */
package ca.jalvilia.taxicoop.model.call;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A position. Coordinates are decimal strings, e.g. "45.5017".
 */
@Parcel
public class LocationSerializer {

    @Expose
    @SerializedName("latitude")
    public String latitude;

    @Expose
    @SerializedName("longitude")
    public String longitude;

    public LocationSerializer() {
    }

    public LocationSerializer(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
