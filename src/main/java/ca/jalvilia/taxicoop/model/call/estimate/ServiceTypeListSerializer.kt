/*
 * Holds a services list and a uuid, mapped for Gson under those names and marked for Parceler.
 */
package ca.jalvilia.taxicoop.model.call.estimate

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
class ServiceTypeListSerializer {
    @SerializedName("services")
    var services: List<ServiceTypeSerializer>? = null

    @SerializedName("uuid")
    var uuid: String? = null
}
