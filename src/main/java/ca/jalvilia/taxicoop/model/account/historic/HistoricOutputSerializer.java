/*
 * Maps one item of the account history list from JSON, with @SerializedName giving each key, and
 * turns its call state code into display text. getDisplaystate needs an Android Context to load
 * the localized string resource that callState selects. Every other method is a plain constructor
 * or accessor.
 */
package ca.jalvilia.taxicoop.model.account.historic;

import android.content.Context;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.model.address.AddressSerializer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class HistoricOutputSerializer {
    @SerializedName("id")
    @Expose
    public Integer id;

    /**
     * origin and destination use AddressSerializer, the same type as in the detail model, and stay
     * null when their keys are missing.
     */
    @SerializedName("origin")
    @Expose
    public AddressSerializer origin;

    @SerializedName("destination")
    @Expose
    public AddressSerializer destination;

    @SerializedName("service_request_type")
    @Expose
    public Integer type;

    @SerializedName("created")
    @Expose
    public Date created;

    @SerializedName("updated")
    @Expose
    public Date updated;

    /**
     * The state codes stay raw Integers; only callState is interpreted, and only by
     * getDisplaystate.
     */
    @SerializedName("general_state")
    @Expose
    public Integer generalState;

    /**
     * [ID]
     * 18000 - closed_completed
     * 19001 - cancelled_user
     * 19002 - cancelled_system
     * 19004 - cancelled_with_fee
     */
    @SerializedName("call_state")
    @Expose
    public Integer callState;

    @SerializedName("payment_state")
    @Expose
    public Integer paymentState;

    @SerializedName("review_state")
    @Expose
    public Integer reviewState;

    /**
     * Gson can build the object through this no-argument constructor and then fill its fields. The
     * full constructor is for building an item in code.
     */
    public HistoricOutputSerializer() {
    }

    /**
     * Assigns every field as given, with no checks, so any argument may be null.
     */
    public HistoricOutputSerializer(Integer id, AddressSerializer origin, AddressSerializer destination, Integer type, Date created, Date updated, Integer generalState, Integer callState, Integer paymentState, Integer reviewState) {
        this.id = id;
        this.origin = origin;
        this.destination = destination;
        this.type = type;
        this.created = created;
        this.updated = updated;
        this.generalState = generalState;
        this.callState = callState;
        this.paymentState = paymentState;
        this.reviewState = reviewState;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public AddressSerializer getOrigin() {
        return origin;
    }

    public void setOrigin(AddressSerializer origin) {
        this.origin = origin;
    }

    public AddressSerializer getDestination() {
        return destination;
    }

    public void setDestination(AddressSerializer destination) {
        this.destination = destination;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public Integer getGeneralState() {
        return generalState;
    }

    public void setGeneralState(Integer generalState) {
        this.generalState = generalState;
    }

    public Integer getCallState() {
        return callState;
    }

    public void setCallState(Integer callState) {
        this.callState = callState;
    }

    public Integer getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(Integer paymentState) {
        this.paymentState = paymentState;
    }

    public Integer getReviewState() {
        return reviewState;
    }

    public void setReviewState(Integer reviewState) {
        this.reviewState = reviewState;
    }

    /**
     * callState must be non-null, because the switch unboxes it. Each listed code returns its own
     * string. Any other value, such as 18001 or 19003, falls to default and returns
     * historic_cancel_unknow.
     */
    public String getDisplaystate(final Context context) {
        switch (callState) {
            case 19001:
                return context.getString(R.string.historic_cancel_by_user);

            case 19002:
                return context.getString(R.string.historic_cancel_by_system);

            case 19004:
                return context.getString(R.string.historic_cancelled_with_fee);

            // 18000 comes after the cancellation codes, but the order of cases does not matter
            // here, because each case returns at once.
            case 18000:
                return context.getString(R.string.historic_completed_state);

            default:
                return context.getString(R.string.historic_cancel_unknow);
        }
    }
}
