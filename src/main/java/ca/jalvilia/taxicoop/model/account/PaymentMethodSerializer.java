/*
 * Holds a payment method's nullable integer type, read from the JSON key "type" and carried in
 * parcels by its wrapper.
 */
package ca.jalvilia.taxicoop.model.account;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PaymentMethodSerializer {

    @SerializedName("type")
    public Integer type;

    public PaymentMethodSerializer(){}

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
