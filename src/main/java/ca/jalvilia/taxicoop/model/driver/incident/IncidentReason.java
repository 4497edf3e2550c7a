/*
 * Read-only Gson model of an incident reason. It has no setters and no constructor, so only
 * deserialization sets its id, name and note-required flag.
 */
package ca.jalvilia.taxicoop.model.driver.incident;

import com.google.gson.annotations.SerializedName;

public class IncidentReason {

    @SerializedName("id")
    int id;

    @SerializedName("name")
    String name;

    @SerializedName("note_mandatory")
    boolean noteMandatory;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isNoteMandatory() {
        return noteMandatory;
    }
}
