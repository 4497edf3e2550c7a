package ca.jalvilia.taxicoop.model.account;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-up body. The verification code is the SMS PIN already checked; oldUsername is the phone
 * number of a previous account on this device, if any.
 */
public class AccountSerializer {

    @SerializedName("email")
    private String email;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("verification_code")
    private String verificationCode;

    @SerializedName("password")
    private String password;

    @SerializedName("old_username")
    private String oldUsername;

    public AccountSerializer(String email, String firstName, String lastName, String phoneNumber,
                             String verificationCode, String password, String oldUsername) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.verificationCode = verificationCode;
        this.password = password;
        this.oldUsername = oldUsername;
    }
}
