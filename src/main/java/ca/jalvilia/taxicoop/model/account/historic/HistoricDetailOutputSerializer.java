/*
 * Maps the JSON detail of one history entry onto public fields. @SerializedName gives each key,
 * and @Expose marks each field for a Gson built to skip unmarked fields. Nested objects such as
 * the car, driver, addresses, positions, invoice and provider are parsed by their own serializer
 * classes. Apart from plain accessors, getTpsNumber and getTvqNumber choose between the driver's
 * and the car's value, preferring the driver's.
 */
package ca.jalvilia.taxicoop.model.account.historic;

import ca.jalvilia.taxicoop.model.address.AddressSerializer;
import ca.jalvilia.taxicoop.model.call.CabSerializer;
import ca.jalvilia.taxicoop.model.call.DriverSerializer;
import ca.jalvilia.taxicoop.model.call.InvoiceSerializer;
import ca.jalvilia.taxicoop.model.call.LocationSerializer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public class HistoricDetailOutputSerializer {

    /**
     * id and call_state are Strings here but Integers in HistoricOutputSerializer, so code that
     * moves values between the two models must convert them.
     */
    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("car")
    @Expose
    public CabSerializer car;

    @SerializedName("driver")
    @Expose
    public DriverSerializer driver;

    @SerializedName("origin")
    @Expose
    public AddressSerializer origin;

    @SerializedName("destination")
    @Expose
    public AddressSerializer destination;

    /**
     * The last known positions of the car and of the user are each parsed as a LocationSerializer.
     * Either one stays null when its key is absent from the JSON.
     */
    @SerializedName("car_last_position")
    @Expose
    public LocationSerializer carLastPosition;

    @SerializedName("user_last_position")
    @Expose
    public LocationSerializer userLastPosition;

    /**
     * callState and displayStatus are kept as sent. This class does not map them to localized
     * text, unlike getDisplaystate in HistoricOutputSerializer.
     */
    @SerializedName("call_state")
    @Expose
    public String callState;

    @SerializedName("display_status")
    @Expose
    public String displayStatus;

    /**
     * Every scalar here is boxed, so a missing key leaves null, and callers must check before
     * unboxing, for example before using allowCancellation in an if.
     */
    @SerializedName("allow_cancellation")
    @Expose
    public Boolean allowCancellation;

    @SerializedName("distance_to_user")
    @Expose
    public Double distanceToUser;

    @SerializedName("invoice")
    @Expose
    public InvoiceSerializer invoice;

    /**
     * paymentMethod, creditCard and hPayCard are kept as plain Integers; nothing in this class
     * turns them into card models.
     */
    @SerializedName("payment_method")
    @Expose
    public Integer paymentMethod;

    @SerializedName("map_route_url")
    @Expose
    public String mapRouteUrl;

    @SerializedName("uuid")
    @Expose
    public String uuid;

    /**
     * The field is named type, but its key is service_request_type; the annotation, not the name,
     * sets the JSON key.
     */
    @SerializedName("service_request_type")
    @Expose
    public Integer type;

    @SerializedName("created")
    @Expose
    public Date created;

    @SerializedName("updated")
    @Expose
    public Date updated;

    @SerializedName("notes")
    @Expose
    public String notes;

    @SerializedName("name")
    @Expose
    public String name;

    /**
     * generalState, paymentState and reviewState stay raw integer codes, as in the history list
     * model.
     */
    @SerializedName("general_state")
    @Expose
    public Integer generalState;

    @SerializedName("payment_state")
    @Expose
    public Integer paymentState;

    @SerializedName("review_state")
    @Expose
    public Integer reviewState;

    /**
     * ProviderSerializer is in this same package, so it needs no import.
     */
    @SerializedName("provider")
    @Expose
    public ProviderSerializer provider;

    @SerializedName("credit_card")
    @Expose
    public Integer creditCard;

    @SerializedName("hpay_card")
    @Expose
    public Integer hPayCard;

    /**
     * Starts as null, so a response without requirements leaves null rather than an empty list,
     * and callers must check before iterating.
     */
    @SerializedName("requirements")
    @Expose
    public List<Integer> requirements = null;

    /**
     * The accessors only read and write the public fields and add no checks, so direct field
     * access and the accessors behave the same.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CabSerializer getCar() {
        return car;
    }

    public void setCar(CabSerializer car) {
        this.car = car;
    }

    public DriverSerializer getDriver() {
        return driver;
    }

    public void setDriver(DriverSerializer driver) {
        this.driver = driver;
    }

    public AddressSerializer getOrigin() {
        return origin;
    }

    public void setOrigin(AddressSerializer origin) {
        this.origin = origin;
    }

    public AddressSerializer getDestination() {
        return destination;
    }

    public void setDestination(AddressSerializer destination) {
        this.destination = destination;
    }

    public LocationSerializer getCarLastPosition() {
        return carLastPosition;
    }

    public void setCarLastPosition(LocationSerializer carLastPosition) {
        this.carLastPosition = carLastPosition;
    }

    public LocationSerializer getUserLastPosition() {
        return userLastPosition;
    }

    public void setUserLastPosition(LocationSerializer userLastPosition) {
        this.userLastPosition = userLastPosition;
    }

    public String getCallState() {
        return callState;
    }

    public void setCallState(String callState) {
        this.callState = callState;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public Boolean getAllowCancellation() {
        return allowCancellation;
    }

    public void setAllowCancellation(Boolean allowCancellation) {
        this.allowCancellation = allowCancellation;
    }

    public Double getDistanceToUser() {
        return distanceToUser;
    }

    public void setDistanceToUser(Double distanceToUser) {
        this.distanceToUser = distanceToUser;
    }

    public InvoiceSerializer getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceSerializer invoice) {
        this.invoice = invoice;
    }

    public Integer getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(Integer paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getMapRouteUrl() {
        return mapRouteUrl;
    }

    public void setMapRouteUrl(String mapRouteUrl) {
        this.mapRouteUrl = mapRouteUrl;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getGeneralState() {
        return generalState;
    }

    public void setGeneralState(Integer generalState) {
        this.generalState = generalState;
    }

    public Integer getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(Integer paymentState) {
        this.paymentState = paymentState;
    }

    public Integer getReviewState() {
        return reviewState;
    }

    public void setReviewState(Integer reviewState) {
        this.reviewState = reviewState;
    }

    public ProviderSerializer getProvider() {
        return provider;
    }

    public void setProvider(ProviderSerializer provider) {
        this.provider = provider;
    }

    public Integer getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(Integer creditCard) {
        this.creditCard = creditCard;
    }

    public Integer getHPayCard() {
        return hPayCard;
    }

    public void setHPayCard(Integer hPayCard) {
        this.hPayCard = hPayCard;
    }

    public List<Integer> getRequirements() {
        return requirements;
    }

    public void setRequirements(List<Integer> requirements) {
        this.requirements = requirements;
    }

    /**
     * Returns the driver's value when it is non-null and not empty, otherwise the car's value
     * under the same test, otherwise null. For example, a driver value of "" and a car value of
     * "123" give "123". Either driver or car may be null without error.
     */
    @Nullable
    public String getTpsNumber() {
        if (driver != null && driver.getTps() != null && !driver.getTps().isEmpty()) {
            return driver.getTps();
        }
        if (car != null && car.getTps() != null && !car.getTps().isEmpty()) {
            return car.getTps();
        }
        return null;
    }

    /**
     * Uses the same order as getTpsNumber, applied to getTvq: the driver's value first, then the
     * car's, and null when neither has a non-empty value.
     */
    @Nullable
    public String getTvqNumber() {
        if (driver != null && driver.getTvq() != null && !driver.getTvq().isEmpty()) {
            return driver.getTvq();
        }
        if (car != null && car.getTvq() != null && !car.getTvq().isEmpty()) {
            return car.getTvq();
        }
        return null;
    }

}
