/*
 * A taxi call record whose public fields are mapped to JSON keys for Gson and marked for Parceler,
 * which fills them through the companion Parcelable class. The forUpdate methods each build a new,
 * mostly empty instance that carries only the id and the fields needed for one kind of update,
 * leaving all other fields null. setUserLastPosition turns an Android Location into latitude and
 * longitude strings, plus a JSON metadata string built by the nested LocationMeta.
 */
package ca.jalvilia.taxicoop.model.call;

import android.location.Location;
import android.os.Bundle;

import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer;
import ca.jalvilia.taxicoop.model.account.discount.DiscountSerializer;
import ca.jalvilia.taxicoop.model.address.AddressSerializer;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import timber.log.Timber;

@Parcel
public class CallSerializer {
  /**
   * Log tag that Timber uses when setUserLastPosition logs the position metadata.
   */
  public static final String TAG = "CALL";
  @SerializedName("id")
  public Integer id;
  @SerializedName("car")
  public CabSerializer car;
  @SerializedName("driver")
  public DriverSerializer driver;
  @SerializedName("origin")
  public AddressSerializer origin;
  @SerializedName("destination")
  public AddressSerializer destination;
  @SerializedName("car_last_position")
  public LocationSerializer carLastPosition;
  @SerializedName("user_last_position")
  public LocationSerializer userLastPosition;
  @SerializedName("user_last_position_meta")
  public String userLastPositionMeta;
  @SerializedName("display_status")
  public String displayStatus;
  @SerializedName("distance_to_user")
  public Float distanceToUser;
  @SerializedName("notes")
  public String notes;
  @SerializedName("general_state")
  public Integer generalState;
  @SerializedName("call_state")
  public Integer callState;
  @SerializedName("payment_state")
  public Integer paymentState;
  @SerializedName("review_state")
  public Integer reviewState;
  @SerializedName("requirements")
  public List<Integer> requirements;
  /**
   * Field name is spelled with one "l", but the JSON key "allow_cancellation" has two.
   */
  @SerializedName("allow_cancellation") public Boolean allowCancelation;
  @SerializedName("created")
  public String created;
  @SerializedName("updated")
  public String updated;
  @SerializedName("payment_method") public Integer paymentMethod;
  /**
   * The JSON key credit_card holds only the card's id. Fuller card details travel separately in
   * cardInfo under card_info.
   */
  @SerializedName("credit_card") public Integer creditCardId;
  @SerializedName("name")
  public String name;
  @SerializedName("is_sharing") public Boolean isSharing;
  @SerializedName("invoice")
  public InvoiceSerializer invoice;
  @SerializedName("stops")
  public List<LocationSerializer> stops;
  /**
   * Total number of passengers in the sharing ride
   */
  @SerializedName("total_nb_passenger_sharing") public Integer TotalNbPassengerSharing;
  @SerializedName("card_info") public CreditCardGetSerializer cardInfo;

  /**
   * The no-argument constructor is required because the Parcelable reader builds an empty instance
   * with new CallSerializer() before filling its fields.
   */
  public CallSerializer() {
  }

  /**
   * The result holds only the id plus the user position and its metadata. With a null location,
   * setUserLastPosition returns early and only the id is set.
   */
  public CallSerializer forUpdateLocation(Location location) {
    CallSerializer dto = new CallSerializer();
    dto.id = id;
    dto.setUserLastPosition(location);
    return dto;
  }

  /**
   * The copy shares this call's invoice object rather than cloning it, so setCoupon changes this
   * instance's invoice too. invoice must be non-null here.
   */
  public CallSerializer forUpdateDiscount(DiscountSerializer def) {
    CallSerializer dto = new CallSerializer();
    dto.id = id;
    dto.invoice = invoice;
    dto.invoice.setCoupon(def);
    return dto;
  }

  /**
   * paymentMethod must be non-null because intValue() is called on it. A null idCard leaves
   * creditCardId null in the result.
   */
  public CallSerializer forUpdatePaymentMethod(Integer paymentMethod, Integer idCard) {
    CallSerializer dto = new CallSerializer();
    dto.id = id;
    dto.setPaymentMethod(paymentMethod);
    if (idCard != null)
      dto.setCreditCardId(idCard);
    if (paymentMethod.intValue() == 1000) {
      // Payment method 1000 also carries the invoice
      dto.invoice = invoice;
    }
    return dto;
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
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

  /**
   * A null location is ignored, leaving any earlier position and meta unchanged.
   */
  public void setUserLastPosition(Location location) {
    if (location == null)
      return;
    // Coordinates are stored as String.valueOf of the double values, so a latitude of 45.5 becomes
    // "45.5".
    this.userLastPosition = new LocationSerializer(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
    // The metadata is kept as a JSON text string produced by LocationMeta.toString, not as a
    // nested object.
    this.userLastPositionMeta = LocationMeta.from(location).toString();
    Timber.tag(TAG).v("user last position meta : %s", userLastPositionMeta);
  }

  public String getDisplayStatus() {
    return displayStatus;
  }

  public void setDisplayStatus(String displayStatus) {
    this.displayStatus = displayStatus;
  }

  public Float getDistanceToUser() {
    return distanceToUser;
  }

  public void setDistanceToUser(Float distanceToUser) {
    this.distanceToUser = distanceToUser;
  }

  public InvoiceSerializer getInvoice() {
    return invoice;
  }

  public void setInvoice(InvoiceSerializer invoice) {
    this.invoice = invoice;
  }

  public Integer getCreditCardId() {
    return creditCardId;
  }

  public void setCreditCardId(Integer creditCardId) {
    this.creditCardId = creditCardId;
  }

  public Integer getPaymentMethod() {
    return this.paymentMethod;
  }

  public void setPaymentMethod(Integer paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public String getCreated() {
    return created;
  }

  public void setCreated(String created) {
    this.created = created;
  }

  public String getUpdated() {
    return updated;
  }

  public void setUpdated(String updated) {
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

  /**
   * A missing callState is reported as 0, unlike the other state getters, which return null.
   */
  public Integer getCallState() {
    if (callState != null) {
      return callState;
    }
    return 0;
  }

  public void setCallState(Integer callState) {
    this.callState = callState;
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

  public List<Integer> getRequirements() {
    return requirements;
  }

  public void setRequirements(List<Integer> requirements) {
    this.requirements = requirements;
  }

  /**
   * A null allowCancelation counts as false.
   */
  public boolean isAllowCancelation() {
    return allowCancelation != null && allowCancelation;
  }

  /**
   * Despite its name this is the setter. The primitive argument is autoboxed, so the field is
   * never set to null through it.
   */
  public void isAllowCancelation(boolean allowCancelation) {
    this.allowCancelation = allowCancelation;
  }

  public Boolean getSharing() {
    return isSharing;
  }

  public void setSharing(Boolean sharing) {
    isSharing = sharing;
  }

  public List<LocationSerializer> getStops() {
    return stops;
  }

  public void setStops(List<LocationSerializer> stops) {
    this.stops = stops;
  }

  public Integer getTotalNbPassengerSharing() {
    return TotalNbPassengerSharing;
  }

  public void setTotalNbPassengerSharing(Integer totalNbPassengerSharing) {
    TotalNbPassengerSharing = totalNbPassengerSharing;
  }

  public CreditCardGetSerializer getCardInfo() {
    return cardInfo;
  }

  public void setCardInfo(CreditCardGetSerializer cardInfo) {
    this.cardInfo = cardInfo;
  }

  /**
   * Its fields are package-private and are written by Gson through reflection under the given key
   * names, including the key spelled "accurary".
   */
  public static class LocationMeta {
    @SerializedName("accurary") float accurary;
    @SerializedName("provider") String provider;
    @SerializedName("time") long time;
    @SerializedName("extras") String extras;

    /**
     * With a null location every field keeps its default: accurary 0, time 0, and provider and
     * extras null, because extras is only set to "" inside the branch.
     */
    public static LocationMeta from(Location location) {
      LocationMeta meta = new LocationMeta();
      if (location != null) {
        meta.accurary = location.getAccuracy();
        meta.provider = location.getProvider();
        meta.time = location.getTime();
        Bundle bundle = location.getExtras();
        // Starting from an empty string means a location with no extras bundle yields "" rather
        // than null.
        meta.extras = "";
        if (bundle != null) {
          for (String key : bundle.keySet()) {
            // Each entry is appended as "(key:value)", so a bundle holding satellites=7 gives
            // "(satellites:7)". Pairs appear in the bundle's keySet iteration order.
            meta.extras += "(" + key + ":" + bundle.get(key) + ")";
          }
        }
      }
      return meta;
    }

    @Override public String toString() {
      // A new Gson with default settings is used, which leaves null fields such as a missing
      // provider out of the output.
      return new Gson().toJson(this);
    }
  }
}
