/*
 * Carries a PIN together with the country code and the phone number it goes with. The constructor
 * sets all three, and Gson sends them under snake_case keys. The phone number and the code can be
 * read back; the country code cannot.
 */
package ca.jalvilia.taxicoop.model.account.phone;

import com.google.gson.annotations.SerializedName;

/**
 * The PIN the user received by SMS, with the phone number it was sent to.
 */
public class PhoneValidatorPinSerializer {

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("verification_code")
    private String verificationCode;

    public PhoneValidatorPinSerializer(String countryCode, String phoneNumber, String verificationCode) {
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.verificationCode = verificationCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getVerificationCode() {
        return verificationCode;
    }
}
