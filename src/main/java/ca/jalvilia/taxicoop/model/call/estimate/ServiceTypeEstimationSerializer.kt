/*
 * Holds a single uuid and is marked so Parceler can turn it into an Android Parcel and back.
 */
package ca.jalvilia.taxicoop.model.call.estimate

import org.parceler.Parcel

@Parcel
class ServiceTypeEstimationSerializer {
    var uuid: String? = null
}
