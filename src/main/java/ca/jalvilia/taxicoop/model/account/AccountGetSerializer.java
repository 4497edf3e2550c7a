/*
 * Holds the account data exchanged as JSON, with each field's JSON key given by its
 * SerializedName. It is annotated for Parceler, so AccountGetSerializer$$Parcelable can copy it
 * into and out of an Android Parcel. Fields are public and are also reached through getters and
 * setters that return or replace the reference with no checks or copies. Boxed Integer and Boolean
 * fields may be null, while the primitives acceptPromotion, rewardAmount and isDriver default to
 * false or 0.
 */
package ca.jalvilia.taxicoop.model.account;

import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer;
import ca.jalvilia.taxicoop.model.account.discount.DiscountSerializer;
import ca.jalvilia.taxicoop.model.address.AddressSerializer;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class AccountGetSerializer {

    /**
     * The parcel reader calls this no-argument constructor before filling fields, and the field
     * initializers run here, so the six list fields start as empty lists rather than null.
     */
    public AccountGetSerializer() {
    }

    /**
     * Boxed so that an absent id stays distinct from 0; the full address object is held separately
     * in homeAddress under its own key.
     */
    @SerializedName("home_address_id")
    public Integer homeAddressId;

    @SerializedName("work_address_id")
    public Integer workAddressId;

    @SerializedName("accept_promotions")
    public boolean acceptPromotion;

    /**
     * These lists start empty, but a parcel read or a setter can replace them with null, so
     * callers cannot assume they are non-null.
     */
    @SerializedName("favorite_address_id")
    public List<Integer> favoriteAddressId = new ArrayList<>();

    @SerializedName("payment_method")
    public List<PaymentMethodSerializer> paymentMethod = new ArrayList<>();

    @SerializedName("favorite_address")
    public List<AddressSerializer> favoriteAddress = new ArrayList<>();

    @SerializedName("history_address_id")
    public List<Integer> historyAddressId = new ArrayList<>();

    @SerializedName("history_address")
    public List<AddressSerializer> historyAddress = new ArrayList<>();

    @SerializedName("device_info")
    public String deviceInfo;

    @SerializedName("created")
    public String created;

    @SerializedName("update")
    public String update;

    @SerializedName("type")
    public Integer type;

    /**
     * Boolean rather than boolean, so the parcel format keeps three states: null, true and false.
     */
    @SerializedName("suspended")
    public Boolean suspended;

    @SerializedName("enterprise")
    public String enterprise;

    @SerializedName("id")
    public Integer id;

    @SerializedName("home_address")
    public AddressSerializer homeAddress;

    @SerializedName("work_address")
    public AddressSerializer workAddress;

    /**
     * A primitive float is never null and reads as 0 when never set.
     */
    @SerializedName("reward_amount")
    public float rewardAmount;

    @SerializedName("email")
    public String email;

    @SerializedName("language")
    public String language;

    @SerializedName("first_name")
    public String firstName;

    /**
     * Package-private, unlike the other fields; the parcel wrapper in this package sets it
     * directly, while other code goes through isDriver and setDriver.
     */
    @SerializedName("is_driver")
    boolean isDriver;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("phone_number")
    public String phoneNumber;

    /**
     * Declared as ArrayList rather than List, so setCoupons and the parcel reader must supply an
     * ArrayList.
     */
    @SerializedName("coupons")
    public ArrayList<DiscountSerializer> coupons = new ArrayList<>();

    @SerializedName("creation_account_date")
    public String creationAccountDate;

    @SerializedName("old_password")
    public String oldPassword;

    @SerializedName("password")
    public String password;

    @SerializedName("default_payment_method")
    public PaymentMethodSerializer defaultPaymentMethod;

    @SerializedName("default_credit_card")
    public CreditCardGetSerializer defaultCreditCard;


    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<Integer> getHistoryAddressId() {
        return historyAddressId;
    }

    public void setHistoryAddressId(List<Integer> historyAddressId) {
        this.historyAddressId = historyAddressId;
    }

    public List<PaymentMethodSerializer> getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(List<PaymentMethodSerializer> paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Boolean getSuspended() {
        return suspended;
    }

    public void setSuspended(Boolean suspended) {
        this.suspended = suspended;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public AddressSerializer getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(AddressSerializer homeAddress) {
        this.homeAddress = homeAddress;
    }

    public AddressSerializer getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(AddressSerializer workAddress) {
        this.workAddress = workAddress;
    }

    public List<AddressSerializer> getFavoriteAddress() {
        return favoriteAddress;
    }

    public void setFavoriteAddress(List<AddressSerializer> favoriteAddress) {
        this.favoriteAddress = favoriteAddress;
    }

    public Integer getHomeAddressId() {
        return homeAddressId;
    }

    public void setHomeAddressId(Integer homeAddressId) {
        this.homeAddressId = homeAddressId;
    }

    public Integer getWorkAddressId() {
        return workAddressId;
    }

    public void setWorkAddressId(Integer workAddressId) {
        this.workAddressId = workAddressId;
    }

    public List<Integer> getFavoriteAddressId() {
        return favoriteAddressId;
    }

    public void setFavoriteAddressId(List<Integer> favoriteAddressId) {
        this.favoriteAddressId = favoriteAddressId;
    }

    public List<AddressSerializer> getHistoryAddress() {
        return historyAddress;
    }

    public void setHistoryAddress(List<AddressSerializer> historyAddress) {
        this.historyAddress = historyAddress;
    }

    public float getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(float rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCreationAccountDate() {
        return creationAccountDate;
    }

    public void setCreationAccountDate(String creationAccountDate) {
        this.creationAccountDate = creationAccountDate;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public PaymentMethodSerializer getDefaultPaymentMethod() {
        return defaultPaymentMethod;
    }

    public void setDefaultPaymentMethod(PaymentMethodSerializer defaultPaymentMethod) {
        this.defaultPaymentMethod = defaultPaymentMethod;
    }

    public CreditCardGetSerializer getDefaultCreditCard() {
        return defaultCreditCard;
    }

    public void setDefaultCreditCard(CreditCardGetSerializer defaultCreditCard) {
        this.defaultCreditCard = defaultCreditCard;
    }

    public boolean isAcceptPromotion() {
        return acceptPromotion;
    }

    public void setAcceptPromotion(boolean acceptPromotion) {
        this.acceptPromotion = acceptPromotion;
    }

    public ArrayList<DiscountSerializer> getCoupons() {
        return coupons;
    }

    public void setCoupons(ArrayList<DiscountSerializer> coupons) {
        this.coupons = coupons;
    }

    /**
     * The getter keeps the is prefix while the setter is named setDriver.
     */
    public boolean isDriver() {
        return isDriver;
    }

    public void setDriver(boolean driver) {
        isDriver = driver;
    }
}
