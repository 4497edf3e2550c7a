/*
 * Carries a forgot-password request whose shape depends on the constructor that builds it. The
 * first constructor fills the password and the two card fields and leaves resetAccount null. The
 * second fills only resetAccount and leaves password and the card fields null. The setters let the
 * phone number, code and card data be filled or replaced after construction. getPassword is the
 * only field that can be read back.
 */
package ca.jalvilia.taxicoop.model.account;

import com.google.gson.annotations.SerializedName;

/**
 * Forgot-password body. Either a new password (with the card check, if one was asked), or
 * resetAccount when the user has no card to prove the account with.
 */
public class PasswordChangeSerializer {

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("verification_code")
    private String verificationCode;

    @SerializedName("password")
    private String password;

    @SerializedName("credit_card_number")
    private String creditCardNumber;

    @SerializedName("credit_card_id")
    private String creditCardId;

    /**
     * A Boolean rather than a boolean, so an object built by the password constructor leaves it
     * null instead of false. The reset constructor boxes its primitive argument into it.
     */
    @SerializedName("reset_account")
    private Boolean resetAccount;

    public PasswordChangeSerializer(String phoneNumber, String verificationCode, String password,
                                    String creditCardNumber, String creditCardId) {
        this.phoneNumber = phoneNumber;
        this.verificationCode = verificationCode;
        this.password = password;
        this.creditCardNumber = creditCardNumber;
        this.creditCardId = creditCardId;
    }

    public PasswordChangeSerializer(String phoneNumber, String verificationCode, boolean resetAccount) {
        this.phoneNumber = phoneNumber;
        this.verificationCode = verificationCode;
        this.resetAccount = resetAccount;
    }

    public String getPassword() {
        return password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public void setCreditCardId(String creditCardId) {
        this.creditCardId = creditCardId;
    }
}
