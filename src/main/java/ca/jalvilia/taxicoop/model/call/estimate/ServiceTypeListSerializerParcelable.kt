/*
 * Converts a ServiceTypeListSerializer to and from an Android Parcel. The parcel holds an identity
 * int, then the services list, then uuid, and each field is reached by name through Parceler's
 * InjectionUtil. Each list element goes through the ServiceTypeSerializer wrapper's static write
 * and read with the same IdentityCollection. That keeps identities unique across the whole object
 * graph and lets a repeated element be written once. read must consume the parcel in the order
 * write produced it, so adding, removing or reordering a field means changing both methods.
 */
package ca.jalvilia.taxicoop.model.call.estimate

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ServiceTypeListSerializer$$Parcelable`(private val serializer: ServiceTypeListSerializer?) :
    Parcelable,
    ParcelWrapper<ServiceTypeListSerializer> {
    /**
     * Each top-level write gets a fresh IdentityCollection, so back-references only reach within
     * this one parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(serializer, parcel, flags, org.parceler.IdentityCollection())
    }

    override fun getParcel(): ServiceTypeListSerializer? {
        return serializer
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`ServiceTypeListSerializer$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ServiceTypeListSerializer$$Parcelable` {
                // Mirrors writeToParcel with its own fresh collection, and the wrapper keeps the
                // rebuilt object for getParcel.
                return `ServiceTypeListSerializer$$Parcelable`(read(parcel, org.parceler.IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ServiceTypeListSerializer$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(
            serviceTypeListSerializer: ServiceTypeListSerializer?,
            parcel: Parcel,
            flags: Int,
            identityCollection: IdentityCollection
        ) {
            // A second reference to this same list holder is written as its identity int alone.
            val identity = identityCollection.getKey(serviceTypeListSerializer)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            // The key is written before any field, so read can register the object before it reads
            // the nested elements.
            parcel.writeInt(identityCollection.put(serviceTypeListSerializer))
            // The list length doubles as the null marker: -1 for a null list, otherwise the
            // element count. An empty list writes 0 and no elements. Two services write 2, then
            // each element's own identity and fields.
            if (org.parceler.InjectionUtil.getField(
                    org.parceler.InjectionUtil.GenericType<List<ca.jalvilia.taxicoop.model.call.estimate.ServiceTypeSerializer>>(),
                    ServiceTypeListSerializer::class.java,
                    serviceTypeListSerializer,
                    "services"
                ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(
                    org.parceler.InjectionUtil.getField(
                        org.parceler.InjectionUtil.GenericType<List<ca.jalvilia.taxicoop.model.call.estimate.ServiceTypeSerializer>>(),
                        ServiceTypeListSerializer::class.java,
                        serviceTypeListSerializer,
                        "services"
                    ).size
                )
                // Elements share identityCollection, so if one ServiceTypeSerializer object
                // appears twice, its second occurrence is written as just its identity int.
                for (service in org.parceler.InjectionUtil.getField(
                        org.parceler.InjectionUtil.GenericType<List<ca.jalvilia.taxicoop.model.call.estimate.ServiceTypeSerializer>>(),
                        ServiceTypeListSerializer::class.java,
                        serviceTypeListSerializer,
                        "services"
                    )
                ) {
                    ca.jalvilia.taxicoop.model.call.estimate.`ServiceTypeSerializer$$Parcelable`.write(
                        service,
                        parcel,
                        flags,
                        identityCollection
                    )
                }
            }
            // uuid comes after every list element, so read can take it only once the whole list
            // has been consumed.
            parcel.writeString(
                org.parceler.InjectionUtil.getField(
                    String::class.java,
                    ServiceTypeListSerializer::class.java,
                    serviceTypeListSerializer,
                    "uuid"
                )
            )
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): ServiceTypeListSerializer {
            val serviceTypeListSerializer:ServiceTypeListSerializer
            val identity = parcel.readInt()
            // A known identity returns the cached object. A slot that is only reserved is still
            // being built, and read treats that as a loop and rejects it.
            if (identityCollection.containsKey(identity)) {
                if (identityCollection.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(identity) as ServiceTypeListSerializer
            }
            // The fresh object is stored under a reserved key before its list is read, so nested
            // element reads find it marked as in progress.
            val itemId = identityCollection.reserve()
            serviceTypeListSerializer = ServiceTypeListSerializer()
            identityCollection.put(itemId, serviceTypeListSerializer)
            // A negative size restores a null list. A size of 0 gives an empty ArrayList, because
            // 0.rangeTo(-1) is an empty range. A size of n reads n elements in their written
            // order.
            val servicesSize = parcel.readInt()
            val services_ = when {
                servicesSize < 0 -> null
                else -> {
                    val services__ = ArrayList<ca.jalvilia.taxicoop.model.call.estimate.ServiceTypeSerializer>(servicesSize)
                    for (services___ in 0.rangeTo(servicesSize - 1)) services__.add(
                        ca.jalvilia.taxicoop.model.call.estimate.`ServiceTypeSerializer$$Parcelable`.read(
                            parcel,
                            identityCollection
                        )
                    )
                    services__
                }
            }
            org.parceler.InjectionUtil.setField(
                ServiceTypeListSerializer::class.java,
                serviceTypeListSerializer,
                "services",
                services_
            )
            org.parceler.InjectionUtil.setField(
                ServiceTypeListSerializer::class.java,
                serviceTypeListSerializer,
                "uuid",
                parcel.readString()
            )
            // Files the finished object under the identity read from the parcel, so later
            // back-references in the same read resolve to it.
            identityCollection.put(identity, serviceTypeListSerializer)
            return serviceTypeListSerializer
        }
    }
}
