/*
 * Pairs a card id with the card number typed for it and the account's phone number, which Gson
 * sends under snake_case keys. The constructor sets all three fields. Afterwards only the phone
 * number can be replaced, and only the id and the number can be read back.
 */
package ca.jalvilia.taxicoop.model.account.creditCard;

import com.google.gson.annotations.SerializedName;

/**
 * Forgot-password card check: the full number of the account's card the server asked for.
 */
public class CreditCardValidationSerializer {

    @SerializedName("credit_card_id")
    private Integer creditCardId;

    @SerializedName("credit_card_number")
    private String creditCardNumber;

    @SerializedName("phone_number")
    private String phoneNumber;

    public CreditCardValidationSerializer(Integer creditCardId, String creditCardNumber, String phoneNumber) {
        this.creditCardId = creditCardId;
        this.creditCardNumber = creditCardNumber;
        this.phoneNumber = phoneNumber;
    }

    public Integer getCreditCardId() {
        return creditCardId;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
