/*
 * Builds a new-call request step by step: the empty constructor creates it, and each setter fills
 * one field before Gson sends it. Any field left unset stays null. Origin and destination are
 * address ids, requirements is a list of ids, and estimate nests a service-type estimation object.
 */
package ca.jalvilia.taxicoop.model.call;

import ca.jalvilia.taxicoop.model.call.estimate.ServiceTypeEstimationSerializer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of a new call. Addresses are ids of addresses the server already knows.
 */
public class CallPlaceCallSerializer {

    @SerializedName("origin")
    private Integer origin;

    @SerializedName("destination")
    private Integer destination;

    @SerializedName("notes")
    private String notes;

    @SerializedName("payment_method")
    private Integer paymentMethod;

    @SerializedName("credit_card")
    private Integer creditCard;

    @SerializedName("requirements")
    private List<Integer> requirements;

    @SerializedName("service_type")
    private Integer serviceType;

    @SerializedName("estimate")
    private ServiceTypeEstimationSerializer estimate;

    public CallPlaceCallSerializer() {
    }

    public void setOrigin(Integer origin) {
        this.origin = origin;
    }

    public void setDestination(Integer destination) {
        this.destination = destination;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Takes a primitive int and boxes it, so once this is called the payment method cannot be set
     * back to null through this setter. setServiceType works the same way.
     */
    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setCreditCard(Integer creditCard) {
        this.creditCard = creditCard;
    }

    public void setRequirements(List<Integer> requirements) {
        this.requirements = requirements;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setEstimate(ServiceTypeEstimationSerializer estimate) {
        this.estimate = estimate;
    }
}
