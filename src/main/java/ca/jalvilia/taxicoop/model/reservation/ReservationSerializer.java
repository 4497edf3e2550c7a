/*
 * Models a reservation exchanged as JSON. Gson binds each field to its snake_case key, addresses,
 * stops and the fare estimate nest other serializer types, and requirements are plain integer ids.
 * The state field holds one of the State codes, which isPending tests. Fields are public and also
 * have accessors, so callers may set them either way; the nine-argument constructor fills only the
 * core trip fields and leaves payment, service type, estimate, passenger and partner fields null.
 */
package ca.jalvilia.taxicoop.model.reservation;

import ca.jalvilia.taxicoop.model.address.AddressSerializer;
import ca.jalvilia.taxicoop.model.call.LocationSerializer;
import ca.jalvilia.taxicoop.model.call.estimate.ServiceTypeListSerializer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.List;

public class ReservationSerializer {

  // Reservation state codes
  @Retention(RetentionPolicy.SOURCE)
  public @interface State {
    int PENDING = 100;
    int NOTIFICATION_SEND = 1100;
    int SENT = 2000;
    int PLANIFIED = 1000;
    int PLANIFIED_RECALCULATED = 1010;
    int FAILED = 9000;
    int NEVER_CONFIRMED = 8000;
    int CANCELED = 4000;
  }

  @Expose
  @SerializedName("id")
  public Integer id;
  @Expose
  @SerializedName("origin")
  public AddressSerializer origin;
  @Expose
  @SerializedName("destination")
  public AddressSerializer destination;
  @Expose
  @SerializedName("notes")
  public String notes;
  @Expose
  @SerializedName("position")
  public String position;
  @Expose
  @SerializedName("created")
  public String created;
  /**
   * The only Date-typed field, so its JSON form depends on the date format of the Gson instance
   * that reads or writes it, while created stays a raw string.
   */
  @Expose
  @SerializedName("planified_date")
  public Date planifiedDate;

  @Expose
  @SerializedName("state")
  public Integer state;

  @Expose
  @SerializedName("requirements")
  public List<Integer> requirements;

  @Expose
  @SerializedName("payment_method")
  public Integer paymentMethod;

  @Expose
  @SerializedName("credit_card")
  public Integer creditCard;

  @Expose
  @SerializedName("service_type")
  public Integer serviceType;

  @Expose
  @SerializedName("estimate")
  public ServiceTypeListSerializer estimate;

  @SerializedName("stops")
  public List<LocationSerializer> stops;

  /**
   * Private and without a setter, so outside this class it gets its value through deserialization
   * of nb_passenger_sharing and is read through getNbPassenger.
   */
  @Expose
  @SerializedName("nb_passenger_sharing")
  private Integer nbPassenger;

  @Expose
  @SerializedName("hpay_card")
  public Integer hpayCard;

  @Expose
  @SerializedName("partner_application")
  public String partnerApplication;

  @Expose
  @SerializedName("partner_application_name")
  public String partnerApplicationName;

  /**
   * Empty constructor lets callers build a request field by field; every field starts null.
   */
  public ReservationSerializer() {
  }

  public ReservationSerializer(Integer id, AddressSerializer origin, AddressSerializer destination, String notes,
                               String position, String created, Date planifiedDate, Integer state,
                               List<Integer> requirements) {
    this.id = id;
    this.origin = origin;
    this.destination = destination;
    this.notes = notes;
    this.position = position;
    this.created = created;
    this.planifiedDate = planifiedDate;
    this.state = state;
    this.requirements = requirements;
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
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

  public String getNotes() {
    return notes;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public String getPosition() {
    return position;
  }

  public void setPosition(String position) {
    this.position = position;
  }

  public String getCreated() {
    return created;
  }

  public void setCreated(String created) {
    this.created = created;
  }

  public Date getPlanifiedDate() {
    return planifiedDate;
  }

  public void setPlanifiedDate(Date planifiedDate) {
    this.planifiedDate = planifiedDate;
  }

  public Integer getState() {
    return state;
  }

  public void setState(Integer state) {
    this.state = state;
  }

  public List<Integer> getRequirements() {
    return requirements;
  }

  public void setRequirements(List<Integer> requirements) {
    this.requirements = requirements;
  }

  public Integer getPaymentMethod() {
    return paymentMethod;
  }

  public void setPaymentMethod(Integer paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public Integer getCreditCard() {
    return creditCard;
  }

  public void setCreditCard(Integer creditCard) {
    this.creditCard = creditCard;
  }

  public boolean isPending() {
    // The null check must come first because comparing the Integer with an int unboxes it, which
    // throws on null; for example state 100 gives true, 2000 gives false and null gives false.
    return state != null && state == State.PENDING;
  }

  public Integer getServiceType() {
    return serviceType;
  }

  public void setServiceType(Integer serviceType) {
    this.serviceType = serviceType;
  }

  public ServiceTypeListSerializer getEstimate() {
    return estimate;
  }

  public void setEstimate(ServiceTypeListSerializer estimate) {
    this.estimate = estimate;
  }

  public List<LocationSerializer> getStops() {
    return stops;
  }

  public void setStops(List<LocationSerializer> stops) {
    this.stops = stops;
  }

  public Integer getNbPassenger() {
    return nbPassenger;
  }

  public Integer getHpayCard() {
    return hpayCard;
  }

  public void setHpayCard(Integer hpayCard) {
    this.hpayCard = hpayCard;
  }
}
