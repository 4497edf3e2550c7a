/*
 * Plain Gson model of a named date range, with start and end dates under snake_case keys and a
 * toString that prints all three fields.
 */
package ca.jalvilia.taxicoop.model.driver.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Period {
    @SerializedName("name")
    public String name;
    @SerializedName("start_date")
    public Date startDate;
    @SerializedName("end_date")
    public Date endDate;

    @Override
    public String toString() {
        return "Period{" +
                "name='" + name + '\'' +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                '}';
    }
}
