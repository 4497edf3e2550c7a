package ca.jalvilia.taxicoop.model.call.twinning;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A car a driver can pick for a shift. type 1000 regular, 2000 hybrid, 3000 electric.
 * Serializable because schedule days holding it travel as Serializable extras.
 */
public class Car implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("taxi_number")
    private Integer taxiNumber;

    @SerializedName("model")
    private String model;

    @SerializedName("type")
    private int type;

    public int getId() {
        return id;
    }

    public Integer getTaxiNumber() {
        return taxiNumber;
    }

    public String getModel() {
        return model;
    }

    public int getType() {
        return type;
    }
}
