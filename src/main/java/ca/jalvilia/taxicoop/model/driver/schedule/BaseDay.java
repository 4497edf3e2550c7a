/*
 * Holds the fields that default-week days and dated schedule days share: a car (as an id and as an
 * object), three shift values and notes, each bound to a JSON key for Gson. Subclasses post
 * themselves to the server, move the transient state field through loading, success and error, and
 * report the outcome through DayCallback.
 */
package ca.jalvilia.taxicoop.model.driver.schedule;

import ca.jalvilia.taxicoop.model.call.twinning.Car;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.parceler.Transient;

public abstract class BaseDay implements Serializable {
    @SerializedName("car_id")
    public int carId;
    @SerializedName("car")
    public Car car;
    @SerializedName("day_shift")
    public int dayShift;
    @SerializedName("evening_shift")
    public int eveningShift;
    @SerializedName("night_shift")
    public int nightShift;
    @SerializedName("notes")
    public String notes;
    @SerializedName("is_editable")
    public boolean isEditable;

    /**
     * Transient for Java, Gson and Parceler, so it stays out of the sent body and comes back null
     * after Java deserialization. Only the subclasses' post methods assign it.
     */
    @Transient
    public transient State state;

    public BaseDay() {
    }

    @Override
    public String toString() {
        // Leaves out carId and car, so two days that differ only in their car print the same.
        return "BaseDay{" +
                "dayShift=" + dayShift +
                ", eveningShift=" + eveningShift +
                ", nightShift=" + nightShift +
                ", notes='" + notes + '\'' +
                ", isEditable=" + isEditable +
                '}';
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setDayShift(@Shift int dayShift) {
        this.dayShift = dayShift;
    }

    public void setEveningShift(@Shift int eveningShift) {
        this.eveningShift = eveningShift;
    }

    public void setNightShift(@Shift int nightShift) {
        this.nightShift = nightShift;
    }

    public int getDayShift() {
        return dayShift;
    }

    public int getEveningShift() {
        return eveningShift;
    }

    public int getNightShift() {
        return nightShift;
    }

    public String getNotes() {
        return notes;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    /**
     * SOURCE retention drops this annotation at compile time, so the shift setters still accept
     * any int at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Shift {
        int NOT_AVAILABLE = 0;
        int STAC = 20000;
    }

    public enum State {DEFAULT, IS_LOADING, ERROR}

    /**
     * Each post call reports through exactly one of these two methods.
     */
    public interface DayCallback {

        void onSuccess();

        void onError(String errorMessage);
    }
}
