/*
 * Parcels an AddressSerializer, including its nested coupon and location. Those two are delegated
 * to the DiscountSerializer and LocationSerializer wrappers, which share this pass's
 * IdentityCollection. write registers the address, then emits its strings, the nested objects and
 * the nullable Integers in a fixed order. This order differs from the order in which
 * AddressSerializer declares its fields. read rebuilds the object by consuming the values in
 * exactly that order. Adding a field means changing both methods in the same position.
 */
package ca.jalvilia.taxicoop.model.address;

import android.os.Parcel;
import android.os.Parcelable;

import ca.jalvilia.taxicoop.model.account.discount.DiscountSerializer$$Parcelable;
import ca.jalvilia.taxicoop.model.call.LocationSerializer$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddressSerializer$$Parcelable
        implements Parcelable, ParcelWrapper<AddressSerializer>
{


    private AddressSerializer addressSerializer;


    public static final Parcelable.Creator<AddressSerializer$$Parcelable > CREATOR = new Parcelable.Creator<AddressSerializer$$Parcelable>() {


        public AddressSerializer$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each createFromParcel starts its own identity collection, so identities never carry
            // over between parcels.
            return new AddressSerializer$$Parcelable(read(parcel,new IdentityCollection()));
        }


        public AddressSerializer$$Parcelable[] newArray(int size)
        {
            return new AddressSerializer$$Parcelable[size] ;
        }

    }
    ;

    public AddressSerializer$$Parcelable(AddressSerializer addressSerializer) 
    {
        this.addressSerializer = addressSerializer;
    }

    
    public int describeContents()
    {
        return  0;
    }

    
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(addressSerializer,parcel,flags,new IdentityCollection());
    }

    
    public static void write(AddressSerializer addressSerializer, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey returns -1 for an address not yet seen in this pass.
        int identity = (int) identityMap.getKey(addressSerializer);
        if((identity != -1)) 
        {
            // Already written: only its identity is stored
            parcel.writeInt(identity);
        }
         else 
        {
            // The address is registered before the nested writes, so a nested object that points
            // back to it is written as an identity only.
            identity = (int) identityMap.put(addressSerializer);
            parcel.writeInt(identity);
            parcel.writeString(addressSerializer.streetName);
            parcel.writeString(addressSerializer.data);
            // The same identityMap is passed on, which keeps identity numbers unique across the
            // address, its coupon and its location.
            DiscountSerializer$$Parcelable.write(addressSerializer.coupon,parcel,flags,identityMap);
            parcel.writeString(addressSerializer.city);
            parcel.writeString(addressSerializer.poiName);
            parcel.writeString(addressSerializer.displayAddress);
            parcel.writeString(addressSerializer.postalCode);
            LocationSerializer$$Parcelable.write(addressSerializer.location,parcel,flags,identityMap);
            // A nullable Integer is written as -1 for null, or as 1 followed by the value. For
            // example, id 42 writes 1, 42 and null writes -1.
            final Integer id = addressSerializer.id;
            if(id == null) {
            	parcel.writeInt(-1);
            } else {
            	parcel.writeInt(1);
            	parcel.writeInt(addressSerializer.id);
            }
            final Integer state = addressSerializer.state;
            if(state == null) {
            	parcel.writeInt(-1);
            } else {
            	parcel.writeInt(1);
            	parcel.writeInt(addressSerializer.state);
            }
            // civicNumber is the last value written, and read expects it at the end as well.
            parcel.writeString(addressSerializer.civicNumber);
        }
    }

    
    public AddressSerializer getParcel()
    {
        return addressSerializer;
    }

    
    public static AddressSerializer read(Parcel parcel, IdentityCollection identityMap) 
    {
        int identity = (int) parcel.readInt();
        if(identityMap.containsKey(identity)) 
        {
            // A reserved identity means the referenced object is still under construction,
            // possibly through a nested coupon or location, so this throws.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AddressSerializer) identityMap.get(identity);
        }
         else 
        {
            final AddressSerializer object = new AddressSerializer();
            final int reservation = (int) identityMap.reserve();
            // Holding the partly built address under a reserved slot lets the nested reads below
            // detect a loop back to it.
            identityMap.put(reservation, object);
            object.streetName = parcel.readString();
            object.data = parcel.readString();
            // The nested reads consume their own values from the same parcel position, so they
            // must stay between data and city.
            object.coupon = DiscountSerializer$$Parcelable.read(parcel,identityMap);
            object.city = parcel.readString();
            object.poiName = parcel.readString();
            object.displayAddress = parcel.readString();
            object.postalCode = parcel.readString();
            object.location = LocationSerializer$$Parcelable.read(parcel,identityMap);
            final int idMarker = parcel.readInt();
            // For a negative marker, id stays null and no value int is read. Otherwise the
            // following int becomes the id.
            object.id = idMarker < 0 ? null : parcel.readInt();
            final int stateMarker = parcel.readInt();
            object.state = stateMarker < 0 ? null : parcel.readInt();
            object.civicNumber = parcel.readString();
            // Once all fields are filled, the object is stored under the identity read at the
            // start, so later back-references resolve to it.
            identityMap.put((int) identity, object);
            return object;
        }
    }

}
