/*
 * Holds the taxi of a call as public fields filled by Gson and copied by its Parcelable wrapper,
 * with plain getters. taxiNumber and type are boxed Integers, so a value missing from the JSON
 * stays null. The wrapper carries that null with a -1 marker. year and the two tax numbers are
 * strings, kept exactly as received.
 */
package ca.jalvilia.taxicoop.model.call;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The taxi of a call. type 1000 regular, 2000 hybrid, 3000 electric. tps and tvq are the tax
 * numbers of the car's owner.
 */
@Parcel
public class CabSerializer {

    @Expose
    @SerializedName("taxi_number")
    public Integer taxiNumber;

    @Expose
    @SerializedName("type")
    public Integer type;

    @Expose
    @SerializedName("model")
    public String model;

    @Expose
    @SerializedName("color")
    public String color;

    @Expose
    @SerializedName("year")
    public String year;

    @Expose
    @SerializedName("tps")
    public String tps;

    @Expose
    @SerializedName("tvq")
    public String tvq;

    public CabSerializer() {
    }

    public Integer getTaxiNumber() {
        return taxiNumber;
    }

    public Integer getType() {
        return type;
    }

    public String getModel() {
        return model;
    }

    public String getColor() {
        return color;
    }

    public String getYear() {
        return year;
    }

    public String getTps() {
        return tps;
    }

    public String getTvq() {
        return tvq;
    }
}
