/*
 * Holds a nullable isAccountExist flag and a message. Gson maps these to is_account_exist and
 * message, and Parceler handles parceling. The fields are package-private so the wrapper in this
 * package can set them directly.
 */
package ca.jalvilia.taxicoop.model.account.phone;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PhoneRegisterSerializer {

    @SerializedName("is_account_exist")
    Boolean isAccountExist;

    @SerializedName("message")
    String message;

    /**
     * read() in the wrapper creates the instance through this constructor before it fills in the
     * fields.
     */
    public PhoneRegisterSerializer() {
    }

    public PhoneRegisterSerializer(Boolean isAccountExist, String message) {
        this.isAccountExist = isAccountExist;
        this.message = message;
    }

    /**
     * Can return null, so unboxing the result directly would throw.
     */
    public Boolean getAccountExist() {
        return isAccountExist;
    }

    public void setAccountExist(Boolean accountExist) {
        isAccountExist = accountExist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
