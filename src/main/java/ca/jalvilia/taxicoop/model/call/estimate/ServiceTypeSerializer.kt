/*
 * Gson-mapped entry for one service type, holding its prices, cancellation fee, time window and
 * sharing text. Every field is nullable and marked for Parceler.
 */
package ca.jalvilia.taxicoop.model.call.estimate

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
class ServiceTypeSerializer {
    @SerializedName("service_type")
    var serviceType: Int? = null

    @SerializedName("ross_time_window")
    var rossTimeWindow: Int? = null

    @SerializedName("price")
    var price: Float? = null

    @SerializedName("min_price")
    var minPrice: Float? = null

    /**
     * This is a Double, unlike the Float price fields, so it is parcelled with writeDouble and
     * readDouble.
     */
    @SerializedName("cancellation_fee")
    var cancellationFee: Double? = null

    @SerializedName("max_price")
    var maxPrice: Float? = null

    @SerializedName("sharing_info")
    var sharingInfo: String? = null
}
