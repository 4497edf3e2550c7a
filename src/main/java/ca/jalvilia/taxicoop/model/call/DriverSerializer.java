/*
 * Holds the driver of a call as public fields filled by Gson and copied by its Parcelable wrapper,
 * with plain getters. driverNumber is a primitive int, so a number missing from the JSON reads as
 * 0 rather than null.
 */
package ca.jalvilia.taxicoop.model.call;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The driver of a call. tps and tvq are the driver's tax numbers.
 */
@Parcel
public class DriverSerializer {

    @Expose
    @SerializedName("driver_number")
    public int driverNumber;

    @Expose
    @SerializedName("name")
    public String name;

    // Picture URL
    @Expose
    @SerializedName("photo")
    public String photo;

    @Expose
    @SerializedName("tps")
    public String tps;

    @Expose
    @SerializedName("tvq")
    public String tvq;

    public DriverSerializer() {
    }

    public int getDriverNumber() {
        return driverNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTps() {
        return tps;
    }

    public String getTvq() {
        return tvq;
    }
}
