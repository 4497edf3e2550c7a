/*
 * Converts a ServiceTypeSerializer to and from an Android Parcel and is used on its own or for
 * each element of a ServiceTypeListSerializer. Every field is reached by name through Parceler's
 * InjectionUtil, so renaming a field breaks parcelling. write lays out an identity int, then six
 * nullable numbers, each as a flag plus an optional value, then sharingInfo as a string. read
 * walks the same slots in the same order. Any mismatch in order or value type shifts every later
 * read, and the fields come back wrong or the parcel runs out.
 */
package ca.jalvilia.taxicoop.model.call.estimate

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ServiceTypeSerializer$$Parcelable`(private val serializer: ServiceTypeSerializer?) :
    Parcelable,
    ParcelWrapper<ServiceTypeSerializer> {
    /**
     * Uses a fresh IdentityCollection, so identities and back-references cover this parcel only.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(serializer, parcel, flags, org.parceler.IdentityCollection())
    }

    override fun getParcel(): ServiceTypeSerializer? {
        return serializer
    }

    /**
     * 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`ServiceTypeSerializer$$Parcelable`> {
            // Reads with a fresh collection and wraps the result so getParcel returns it.
            override fun createFromParcel(parcel: Parcel): `ServiceTypeSerializer$$Parcelable` {
                return `ServiceTypeSerializer$$Parcelable`(read(parcel, org.parceler.IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ServiceTypeSerializer$$Parcelable`?> {
                // Returns an array of nulls that the caller fills in.
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(serviceTypeSerializer: ServiceTypeSerializer?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // Any key other than -1 means this exact object was already written through the shared
            // collection. Only its identity int goes out, and read returns the cached instance for
            // it.
            val identity = identityCollection.getKey(serviceTypeSerializer)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            // Registers the object and writes its new key ahead of all fields, which read needs in
            // order to cache the object under that key.
            parcel.writeInt(identityCollection.put(serviceTypeSerializer))
            // Each nullable number becomes a flag int, -1 when null and 1 when set, followed by
            // the value only when set. For example, serviceType 3 writes 1 then 3, while a null
            // serviceType writes just -1.
            if (org.parceler.InjectionUtil.getField(
                    java.lang.Integer::class.java,
                    ServiceTypeSerializer::class.java,
                    serviceTypeSerializer,
                    "serviceType"
                ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(
                    org.parceler.InjectionUtil.getField(
                        java.lang.Integer::class.java,
                        ServiceTypeSerializer::class.java,
                        serviceTypeSerializer,
                        "serviceType"
                    ).toInt()
                )
            }
            // rossTimeWindow uses the same flag-and-int layout as serviceType and must stay
            // second.
            if (org.parceler.InjectionUtil.getField(
                    java.lang.Integer::class.java,
                    ServiceTypeSerializer::class.java,
                    serviceTypeSerializer,
                    "rossTimeWindow"
                ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(
                    org.parceler.InjectionUtil.getField(
                        java.lang.Integer::class.java,
                        ServiceTypeSerializer::class.java,
                        serviceTypeSerializer,
                        "rossTimeWindow"
                    ).toInt()
                )
            }
            // price is a Float and uses writeFloat. A price of 12.5 writes 1 then 12.5, and read
            // must use readFloat for this slot.
            if (org.parceler.InjectionUtil.getField(
                    java.lang.Float::class.java,
                    ServiceTypeSerializer::class.java,
                    serviceTypeSerializer,
                    "price"
                ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(
                    org.parceler.InjectionUtil.getField(
                        java.lang.Float::class.java,
                        ServiceTypeSerializer::class.java,
                        serviceTypeSerializer,
                        "price"
                    ).toFloat()
                )
            }
            // minPrice follows price in the same flag-and-float layout.
            if (org.parceler.InjectionUtil.getField(
                    java.lang.Float::class.java,
                    ServiceTypeSerializer::class.java,
                    serviceTypeSerializer,
                    "minPrice"
                ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(
                    org.parceler.InjectionUtil.getField(
                        java.lang.Float::class.java,
                        ServiceTypeSerializer::class.java,
                        serviceTypeSerializer,
                        "minPrice"
                    ).toFloat()
                )
            }
            // cancellationFee is the one Double, so its value slot is eight bytes wide. read must
            // use readDouble here, or every later field shifts.
            if (org.parceler.InjectionUtil.getField(
                    java.lang.Double::class.java,
                    ServiceTypeSerializer::class.java,
                    serviceTypeSerializer,
                    "cancellationFee"
                ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(
                    org.parceler.InjectionUtil.getField(
                        java.lang.Double::class.java,
                        ServiceTypeSerializer::class.java,
                        serviceTypeSerializer,
                        "cancellationFee"
                    ).toDouble()
                )
            }
            // maxPrice is written after cancellationFee even though it is a Float, and read keeps
            // that same position.
            if (org.parceler.InjectionUtil.getField(
                    java.lang.Float::class.java,
                    ServiceTypeSerializer::class.java,
                    serviceTypeSerializer,
                    "maxPrice"
                ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(
                    org.parceler.InjectionUtil.getField(
                        java.lang.Float::class.java,
                        ServiceTypeSerializer::class.java,
                        serviceTypeSerializer,
                        "maxPrice"
                    ).toFloat()
                )
            }
            // sharingInfo needs no flag, because Parcel.writeString records a null string itself
            // and readString restores it.
            parcel.writeString(
                org.parceler.InjectionUtil.getField(
                    String::class.java, ServiceTypeSerializer::class.java, serviceTypeSerializer,
                    "sharingInfo"
                )
            )
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): ServiceTypeSerializer {
            val serviceTypeSerializer: ServiceTypeSerializer
            val identity = parcel.readInt()
            // A known identity is a back-reference to an object already read. A slot that is only
            // reserved means it is mid-construction, which read rejects as a loop.
            if (identityCollection.containsKey(identity)) {
                if (identityCollection.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(identity) as ServiceTypeSerializer
            }
            // Reserving a key and storing the fresh object before reading its fields marks it as
            // being built while the fields are read.
            val itemId = identityCollection.reserve()
            serviceTypeSerializer = ServiceTypeSerializer()
            identityCollection.put(itemId, serviceTypeSerializer)
            // The first readInt is the flag. The value is read only when the flag is not negative,
            // matching write, which puts out no value for null. For example, -1 gives null and
            // leaves the next slot untouched, while 1 then 3 gives 3.
            val serviceType = when {
                parcel.readInt() < 0 -> null
                else -> parcel.readInt()
            }
            org.parceler.InjectionUtil.setField(
                ServiceTypeSerializer::class.java, serviceTypeSerializer, "serviceType",
                serviceType
            )
            // Same flag-then-int pattern, which must stay in step with the rossTimeWindow slot of
            // write.
            val rossTimeWindow = when {
                parcel.readInt() < 0 -> null
                else -> parcel.readInt()
            }
            org.parceler.InjectionUtil.setField(
                ServiceTypeSerializer::class.java, serviceTypeSerializer, "rossTimeWindow",
                rossTimeWindow
            )
            // After a non-negative flag the value is read with readFloat, matching the writeFloat
            // on the write side.
            val price = when {
                parcel.readInt() < 0 -> null
                else -> parcel.readFloat()
            }
            org.parceler.InjectionUtil.setField(
                ServiceTypeSerializer::class.java, serviceTypeSerializer, "price",
                price
            )
            val minPrice = when {
                parcel.readInt() < 0 -> null
                else -> parcel.readFloat()
            }
            org.parceler.InjectionUtil.setField(
                ServiceTypeSerializer::class.java, serviceTypeSerializer, "minPrice",
                minPrice
            )
            // cancellationFee is read with readDouble to match its eight-byte write, and a Float
            // read here would misalign the remaining fields.
            val cancellationFee = when {
                parcel.readInt() < 0 -> null
                else -> parcel.readDouble()
            }
            org.parceler.InjectionUtil.setField(
                ServiceTypeSerializer::class.java, serviceTypeSerializer,
                "cancellationFee", cancellationFee
            )
            // maxPrice is read after cancellationFee, the same position write gives it.
            val maxPrice = when {
                parcel.readInt() < 0 -> null
                else -> parcel.readFloat()
            }
            org.parceler.InjectionUtil.setField(
                ServiceTypeSerializer::class.java, serviceTypeSerializer, "maxPrice",
                maxPrice
            )
            // sharingInfo is the last slot, read as a string that may come back null.
            org.parceler.InjectionUtil.setField(
                ServiceTypeSerializer::class.java, serviceTypeSerializer,
                "sharingInfo", parcel.readString()
            )
            // Files the completed object under the identity read from the parcel. Later
            // back-references, such as a list holding this same object twice, then resolve to this
            // instance.
            identityCollection.put(identity, serviceTypeSerializer)
            return serviceTypeSerializer
        }
    }
}
