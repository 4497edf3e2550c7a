/*
 * Describes an address with a nullable id, location, text parts, an optional coupon and a nullable
 * integer state. Gson maps each field by its SerializedName, and the fields are Exposed.
 * Parceler's wrapper reads and writes the public fields directly through the no-argument
 * constructor. The getters and setters pass values through unchanged, except for state, where the
 * getter turns null into 0.
 */
package ca.jalvilia.taxicoop.model.address;

import ca.jalvilia.taxicoop.model.account.discount.DiscountSerializer;
import ca.jalvilia.taxicoop.model.call.LocationSerializer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Class that describes an Address.
 */
@Parcel
public class AddressSerializer {

    // ID
    @Expose
    @SerializedName("id")
    public Integer id;

    // Location
    @Expose
    @SerializedName("location")
    public LocationSerializer location;

    // Civic Number
    @Expose
    @SerializedName("civic_number")
    public String civicNumber;

    // Street Name
    @Expose
    @SerializedName("street_name")
    public String streetName;

    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("poi_name")
    public String poiName;

    // Discount/Coupon
    @Expose
    @SerializedName("coupon")
    public DiscountSerializer coupon;

    // Data
    @Expose
    @SerializedName("data")
    public String data;
    // Postal Code
    @Expose
    @SerializedName("postal_code")
    public String postalCode;

    // Display Address to user
    @Expose
    @SerializedName("display_address")
    public String displayAddress;

    /**
     * Stays null when Gson finds no state key or when the object is created with the no-argument
     * constructor.
     */
    @Expose
    @SerializedName("state")
    public Integer state;

    /**
     * The Parceler wrapper's read() uses this constructor and then assigns every field itself.
     */
    public AddressSerializer() {
    }

    /**
     * Because state is a primitive int here, it is never null after this constructor runs. coupon
     * and poiName are not set and stay null.
     */
    public AddressSerializer(Integer id, LocationSerializer location,
                             String civicNumber, String streetName,
                             String city, String postalCode,
                             String data, String displayAddress, int state) {
        this.id = id;
        this.location = location;
        this.civicNumber = civicNumber;
        this.streetName = streetName;
        this.city = city;
        this.postalCode = postalCode;
        this.data = data;
        this.displayAddress = displayAddress;
        this.state = state;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public LocationSerializer getLocation() {
        return location;
    }

    public void setLocation(LocationSerializer location) {
        this.location = location;
    }

    public String getCivicNumber() {
        return civicNumber;
    }

    public void setCivicNumber(String civicNumber) {
        this.civicNumber = civicNumber;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDisplayAddress() {
        return displayAddress;
    }

    public void setDisplayAddress(String displayAddress) {
        this.displayAddress = displayAddress;
    }

    /**
     * A missing state reads as 0, so callers cannot tell null apart from an explicit 0.
     */
    public int getState() { return state != null ? state : 0; }

    /**
     * The int argument is boxed into the Integer field, so this setter can never store null.
     */
    public void setState(int state) { this.state = state; }
}
