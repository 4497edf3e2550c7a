/*
 * Carries one payment for a call as the JSON fields method, amount and credit_card. All three are
 * boxed types, so any of them can be left null, and with Gson's default settings a null field is
 * left out of the output.
 */
package ca.jalvilia.taxicoop.model.call;

import com.google.gson.annotations.SerializedName;

public class PaymentSerializer {
    @SerializedName("method")
    public Integer method;

    @SerializedName("amount")
    public Float amount;

    @SerializedName("credit_card")
    public Integer creditCard;

    /**
     * The empty constructor lets Gson create an instance before it sets fields from JSON.
     */
    public PaymentSerializer() {}

    public PaymentSerializer(Integer method, Float amount, Integer creditCard) {
        this.method = method;
        this.amount = amount;
        this.creditCard = creditCard;
    }

    public Integer getMethod() {
        return method;
    }

    public void setMethod(Integer method) {
        this.method = method;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public Integer getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(Integer creditCard) {
        this.creditCard = creditCard;
    }
}
