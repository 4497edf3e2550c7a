/*
 * Carries a new card's details as a JSON request body, with each Gson name giving the key sent.
 * The two constructors differ only in whether address is set: the shorter one leaves it null, and
 * cvc is filled only through setCvc. Under Gson's default settings, null fields are left out of
 * the JSON, while the primitive isDefaultCard is always written.
 */
package ca.jalvilia.taxicoop.model.account.creditCard;

import com.google.gson.annotations.SerializedName;

public class CreditCardSerializer {

    @SerializedName("owner_first_name")
    private String ownerFirstName;
    @SerializedName("owner_last_name")
    private String ownerLastName;

    @SerializedName("card_number")
    private String cardNumber;

    /**
     * The field name expirationNateYear differs from its key expiration_year. Renaming the field
     * does not change the JSON as long as the annotation stays.
     */
    @SerializedName("expiration_year")
    private String expirationNateYear;

    @SerializedName("expiration_month")
    private String expirationDateMonth;

    /**
     * Both constructors fill the cvv2cvc2 key. The separate cvc key below holds a value only after
     * setCvc is called.
     */
    @SerializedName("cvv2cvc2")
    private String cvc2;

    /**
     * Public and without accessors, so callers read or assign it directly. Only the first
     * constructor sets it.
     */
    @SerializedName("address")
    public String address;

    @SerializedName("postal_code")
    private String postalCode;

    @Deprecated
    @SerializedName("cvc")
    private String cvc;

    @SerializedName("sort_description")
    private String sortDescription;

    /**
     * Primitive, so it defaults to false and, unlike the boxed fields in the other card models, is
     * never left out of the JSON.
     */
    @SerializedName("is_default_card")
    private boolean isDefaultCard;

    public CreditCardSerializer(String ownerFirstName, String ownerLastName, String cardNumber, String expirationNateYear, String expirationDateMonth, String cvc2, String address, String postalCode, String sortDescription, boolean isDefaultCard) {
        this.ownerFirstName = ownerFirstName;
        this.ownerLastName = ownerLastName;
        this.cardNumber = cardNumber;
        this.expirationNateYear = expirationNateYear;
        this.expirationDateMonth = expirationDateMonth;
        this.cvc2 = cvc2;
        this.address = address;
        this.postalCode = postalCode;
        this.sortDescription = sortDescription;
        this.isDefaultCard = isDefaultCard;
    }

    /**
     * Leaves address null, so with Gson's defaults no address key is sent.
     */
    public CreditCardSerializer(String ownerFirstName, String ownerLastName, String cardNumber, String expirationNateYear, String expirationDateMonth, String cvc2, String postalCode, String sortDescription, boolean isDefaultCard) {
        this.ownerFirstName = ownerFirstName;
        this.ownerLastName = ownerLastName;
        this.cardNumber = cardNumber;
        this.expirationNateYear = expirationNateYear;
        this.expirationDateMonth = expirationDateMonth;
        this.cvc2 = cvc2;
        this.postalCode = postalCode;
        this.sortDescription = sortDescription;
        this.isDefaultCard = isDefaultCard;
    }

    public String getOwnerFirstName() {
        return ownerFirstName;
    }

    public void setOwnerFirstName(String ownerFirstName) {
        this.ownerFirstName = ownerFirstName;
    }

    public String getOwnerLastName() {
        return ownerLastName;
    }

    public void setOwnerLastName(String ownerLastName) {
        this.ownerLastName = ownerLastName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpirationNateYear() {
        return expirationNateYear;
    }

    public void setExpirationNateYear(String expirationNateYear) {
        this.expirationNateYear = expirationNateYear;
    }

    public String getExpirationDateMonth() {
        return expirationDateMonth;
    }

    public void setExpirationDateMonth(String expirationDateMonth) {
        this.expirationDateMonth = expirationDateMonth;
    }

    public String getCvc2() {
        return cvc2;
    }

    public void setCvc2(String cvc2) {
        this.cvc2 = cvc2;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCvc() {
        return cvc;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public String getSortDescription() {
        return sortDescription;
    }

    public void setSortDescription(String sortDescription) {
        this.sortDescription = sortDescription;
    }

    /**
     * Gson reads and writes the field itself, not these accessors, so renaming them does not
     * change the JSON.
     */
    public boolean isDefaultCard() {
        return isDefaultCard;
    }

    public void setDefaultCard(boolean defaultCard) {
        isDefaultCard = defaultCard;
    }
}
