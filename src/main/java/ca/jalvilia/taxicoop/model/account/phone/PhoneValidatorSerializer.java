package ca.jalvilia.taxicoop.model.account.phone;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the server to send a PIN to a phone number. sendEvenIfExist is true for password
 * recovery, where the account must exist.
 */
public class PhoneValidatorSerializer {

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("method")
    private String method;

    @SerializedName("send_even_if_exist")
    private boolean sendEvenIfExist;

    @SerializedName("recaptcha")
    private RecaptchaSerializer recaptcha;

    public PhoneValidatorSerializer(String countryCode, String phoneNumber, String method) {
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.method = method;
    }

    public void setSendEvenIfExist(boolean sendEvenIfExist) {
        this.sendEvenIfExist = sendEvenIfExist;
    }

    public void setRecaptcha(RecaptchaSerializer recaptcha) {
        this.recaptcha = recaptcha;
    }
}
