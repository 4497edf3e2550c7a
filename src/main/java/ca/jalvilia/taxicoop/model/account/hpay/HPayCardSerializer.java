package ca.jalvilia.taxicoop.model.account.hpay;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A HPayCard holds the number and pin of a card and whether it is the default payment method.
 */
@Parcel
public class HPayCardSerializer {

    // Card Number
    @SerializedName("number")
    public String number;

    // Pin
    @SerializedName("pin")
    public String pin;

    // Is this card the default card
    @SerializedName("default_payment_method")
    public Boolean isDefaultCard;

    /**
     * isDefaultCard is a Boolean, so it may be null as well as true or false. The parcel code
     * keeps that third state.
     */
    public HPayCardSerializer(String number, String pin, Boolean isDefaultCard)
    {
        this.number = number;
        this.pin = pin;
        this.isDefaultCard = isDefaultCard;
    }

    /**
     * The parcel reader calls this constructor and then fills the public fields directly.
     */
    public HPayCardSerializer()
    {

    }
}
