/*
 * Turns a ServiceTypeEstimationSerializer into an Android Parcelable and back, reaching its uuid
 * field by name through Parceler's InjectionUtil, so renaming that field breaks both directions.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read. Another wrapper can call these directly and pass in a shared collection. The parcel
 * holds an identity int followed by the uuid string, and read must consume them in exactly that
 * order.
 */
package ca.jalvilia.taxicoop.model.call.estimate

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ServiceTypeEstimationSerializer$$Parcelable`(private val serializer: ServiceTypeEstimationSerializer?) :
    Parcelable,
    ParcelWrapper<ServiceTypeEstimationSerializer> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(serializer, parcel, flags, org.parceler.IdentityCollection())
    }

    override fun getParcel(): ServiceTypeEstimationSerializer? {
        return serializer
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`ServiceTypeEstimationSerializer$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ServiceTypeEstimationSerializer$$Parcelable` {
                return `ServiceTypeEstimationSerializer$$Parcelable`(read(parcel, org.parceler.IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ServiceTypeEstimationSerializer$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(
            serviceTypeEstimationSerializer: ServiceTypeEstimationSerializer?,
            parcel: Parcel,
            flags: Int,
            identityCollection: IdentityCollection
        ) {
            // Any key other than -1 means this object was already written to this parcel. In that
            // case only its identity int goes out, and read hands back the same instance.
            val identity = identityCollection.getKey(serviceTypeEstimationSerializer)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            // put records the object and returns its new key. Writing that key before the fields
            // lets read file the object under it.
            parcel.writeInt(identityCollection.put(serviceTypeEstimationSerializer))
            parcel.writeString(
                org.parceler.InjectionUtil.getField(
                    String::class.java,
                    ServiceTypeEstimationSerializer::class.java,
                    serviceTypeEstimationSerializer,
                    "uuid"
                )
            )
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): ServiceTypeEstimationSerializer {
            val serviceTypeEstimationSerializer:ServiceTypeEstimationSerializer
            val identity = parcel.readInt()
            // A known identity is a back-reference. If its slot is only reserved, the object is
            // still being built, and read refuses to continue.
            if (identityCollection.containsKey(identity)) {
                if (identityCollection.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(identity) as ServiceTypeEstimationSerializer
            }
            // The reserved slot holds the new object while its uuid is read. The final put then
            // also files it under the identity taken from the parcel.
            val itemId = identityCollection.reserve()
            serviceTypeEstimationSerializer = ServiceTypeEstimationSerializer()
            identityCollection.put(itemId, serviceTypeEstimationSerializer)
            org.parceler.InjectionUtil.setField(
                ServiceTypeEstimationSerializer::class.java,
                serviceTypeEstimationSerializer,
                "uuid",
                parcel.readString()
            )
            identityCollection.put(identity, serviceTypeEstimationSerializer)
            return serviceTypeEstimationSerializer
        }
    }
}
