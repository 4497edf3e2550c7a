/*
 * Carries one incident report as a Gson model that maps each field to a snake_case JSON key. The
 * full constructor sets every field at once, and the empty one leaves them at 0 and null for
 * reflection-based filling.
 */
package ca.jalvilia.taxicoop.model.driver.incident;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Incident {

    /**
     * Holds the reason as a bare int under the key reason, not as a nested object.
     */
    @SerializedName("reason")
    int reasonId;
    @SerializedName("client_name")
    String clientName;
    @SerializedName("client_number")
    String clientNumber;
    @SerializedName("cab_number")
    String cabNumber;
    @SerializedName("reference_number")
    String referenceNumber;
    @SerializedName("datetime")
    Date datetime;
    @SerializedName("notes")
    String notes;

    public Incident() {

    }

    public Incident(int reasonId, String clientName, String clientNumber, String cabNumber, String referenceNumber, Date datetime, String notes) {
        this.reasonId = reasonId;
        this.clientName = clientName;
        this.clientNumber = clientNumber;
        this.cabNumber = cabNumber;
        this.referenceNumber = referenceNumber;
        this.datetime = datetime;
        this.notes = notes;
    }
}
