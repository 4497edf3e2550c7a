/*
 * Holds one country's name and phone dial code. Gson fills it from JSON through the exposed
 * fields, and the Parcel wrapper reads and writes the same public fields directly.
 */
package ca.jalvilia.taxicoop.model.countryCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A country and its phone dial code, e.g. "Canada" and "1".
 */
@Parcel
public class PhoneCountryCodeSerializer {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("dial_code")
    public String dialCode;

    /**
     * The parcel reader needs this empty constructor before it sets the fields.
     */
    public PhoneCountryCodeSerializer() {
    }

    public PhoneCountryCodeSerializer(String name, String dialCode) {
        this.name = name;
        this.dialCode = dialCode;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }
}
