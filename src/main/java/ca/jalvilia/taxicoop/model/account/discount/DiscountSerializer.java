/*
 * Holds one coupon as public fields that Gson fills from JSON and that the Parcelable wrapper
 * copies field by field; the getters only return them. The wrapper's read uses the no-argument
 * constructor. The id constructor sets only the id and leaves the other fields at Java defaults:
 * null strings, zero amount and type, and false for expired.
 */
package ca.jalvilia.taxicoop.model.account.discount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A coupon. type 1000 takes amount off in dollars, 2000 in percent. Id 0 stands for "no coupon".
 */
@Parcel
public class DiscountSerializer {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("amount")
    public float amount;

    @Expose
    @SerializedName("type")
    public int type;

    @Expose
    @SerializedName("expired")
    public boolean expired;

    /**
     * Boxed, so an absent value stays null, distinct from false. The wrapper keeps that null
     * through a parcel with a -1 marker.
     */
    @Expose
    @SerializedName("pay_in_car_allowed")
    public Boolean payInCarAllowed;

    // Smallest ride amount the coupon applies to
    @Expose
    @SerializedName("minimum_amount")
    public Float minimumAmount;

    public DiscountSerializer() {
    }

    public DiscountSerializer(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public float getAmount() {
        return amount;
    }

    public int getType() {
        return type;
    }

    public boolean getExpired() {
        return expired;
    }

    public Boolean getPayInCarAllowed() {
        return payInCarAllowed;
    }

    public Float getMinimum_amount() {
        return minimumAmount;
    }
}
