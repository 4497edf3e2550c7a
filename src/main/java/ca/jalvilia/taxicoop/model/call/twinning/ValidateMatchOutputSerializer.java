package ca.jalvilia.taxicoop.model.call.twinning;

import ca.jalvilia.taxicoop.model.call.CabSerializer;
import ca.jalvilia.taxicoop.model.call.DriverSerializer;

import com.google.gson.annotations.SerializedName;

/**
 * The taxi and driver behind a twinning code, shown for confirmation.
 */
public class ValidateMatchOutputSerializer {

    @SerializedName("car")
    private CabSerializer car;

    @SerializedName("driver")
    private DriverSerializer driver;

    public CabSerializer getCar() {
        return car;
    }

    public DriverSerializer getDriver() {
        return driver;
    }
}
