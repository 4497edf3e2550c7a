/*
 * Holds the review sent for a call: either ratings with a comment, or a cancellation reason with a
 * comment. Gson serializes it under the keys named on each field.
 */
package ca.jalvilia.taxicoop.model.call;

import com.google.gson.annotations.SerializedName;

public class ReviewSerializer {

  @SerializedName("car_rating")
  public Integer carRating;

  @SerializedName("driver_rating")
  public Integer driverRating;

  /**
   * The JSON key is comments, plural, while the field and its accessors are singular.
   */
  @SerializedName("comments")
  public String comment;

  @SerializedName("cancel_reason")
  public Integer cancelReason;

  /**
   * Cancellation form: both ratings stay null.
   */
  public ReviewSerializer(String comment, Integer cancelReason) {
    this.comment = comment;
    this.cancelReason = cancelReason;
  }

  /**
   * Rating form: cancelReason stays null. Each constructor fills a different subset of the four
   * fields.
   */
  public ReviewSerializer(Integer carRating, Integer driverRating, String comment) {
    this.carRating = carRating;
    this.driverRating = driverRating;
    this.comment = comment;
  }

  public Integer getCarRating() {
    return carRating;
  }

  public void setCarRating(Integer carRating) {
    this.carRating = carRating;
  }

  public Integer getDriverRating() {
    return driverRating;
  }

  public void setDriverRating(Integer driverRating) {
    this.driverRating = driverRating;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public Integer getCancelReason() {
    return cancelReason;
  }

  public void setCancelReason(Integer cancelReason) {
    this.cancelReason = cancelReason;
  }
}
