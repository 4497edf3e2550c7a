/*
 * Wraps a single reservation link for Gson, written under the reservation_url key; the Uri
 * overload converts through toString and delegates to the String one.
 */
package ca.jalvilia.taxicoop.model.reservation;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

public class PlacePendingReservationSerializer {

  @SerializedName("reservation_url")
  String reservationURL;

  public static PlacePendingReservationSerializer fromLink(Uri link) {
    return fromLink(link.toString());
  }

  public static PlacePendingReservationSerializer fromLink(String link) {
    PlacePendingReservationSerializer serializer = new PlacePendingReservationSerializer();
    serializer.reservationURL = link;
    return serializer;
  }
}
