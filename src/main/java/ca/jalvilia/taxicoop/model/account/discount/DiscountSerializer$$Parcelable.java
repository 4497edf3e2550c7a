/*
 * Wraps a DiscountSerializer so Android can pass it through a Parcel, and CREATOR rebuilds it on
 * the receiving side. write and read share an IdentityCollection that gives each object an integer
 * identity the first time it is met. A repeat of that object is stored as its identity alone and
 * read back as the same instance. Fields are written and read in one fixed order, so any change to
 * write must be matched in read.
 */
package ca.jalvilia.taxicoop.model.account.discount;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of DiscountSerializer. Read must follow write: id, code, title, description,
 * amount, type, expired, payInCarAllowed, minimumAmount.
 */
public class DiscountSerializer$$Parcelable
        implements Parcelable, ParcelWrapper<DiscountSerializer>
{


    private DiscountSerializer discountSerializer;


    public static final Parcelable.Creator<DiscountSerializer$$Parcelable > CREATOR = new Parcelable.Creator<DiscountSerializer$$Parcelable>() {


        public DiscountSerializer$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each top-level read starts with a fresh identity map, matching the fresh map that
            // writeToParcel uses.
            return new DiscountSerializer$$Parcelable(read(parcel,new IdentityCollection()));
        }


        public DiscountSerializer$$Parcelable[] newArray(int size)
        {
            return new DiscountSerializer$$Parcelable[size] ;
        }

    }
    ;

    public DiscountSerializer$$Parcelable(DiscountSerializer discountSerializer) 
    {
        this.discountSerializer = discountSerializer;
    }

    
    public int describeContents()
    {
        return  0;
    }

    
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(discountSerializer,parcel,flags,new IdentityCollection());
    }

    
    public static void write(DiscountSerializer discountSerializer, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey gives -1 for an object not yet in the map. Any other key takes the back-reference
        // branch.
        int identity = (int) identityMap.getKey(discountSerializer);
        if((identity != -1)) 
        {
            // Already written (or null): only its identity is stored
            parcel.writeInt(identity);
        }
         else 
        {
            // The identity is written before any field so that read knows which key to register
            // the rebuilt object under.
            identity = (int) identityMap.put(discountSerializer);
            parcel.writeInt(identity);
            parcel.writeInt(discountSerializer.id);
            parcel.writeString(discountSerializer.code);
            parcel.writeString(discountSerializer.title);
            parcel.writeString(discountSerializer.description);
            parcel.writeFloat(discountSerializer.amount);
            parcel.writeInt(discountSerializer.type);
            // The primitive boolean travels as an int, 1 for true and 0 for false. read treats
            // only 1 as true.
            parcel.writeInt(discountSerializer.expired ? 1 : 0);
            // A null Boolean or Float is written as -1; a value as marker 1 then the value.
            if(discountSerializer.payInCarAllowed == null) {
            	parcel.writeInt(-1);
            } else {
            	parcel.writeInt(1);
            	parcel.writeInt(discountSerializer.payInCarAllowed ? 1 : 0);
            }
            if(discountSerializer.minimumAmount == null) {
            	parcel.writeInt(-1);
            } else {
            	parcel.writeInt(1);
            	parcel.writeFloat(discountSerializer.minimumAmount);
            }
        }
    }

    
    public DiscountSerializer getParcel()
    {
        return discountSerializer;
    }

    
    public static DiscountSerializer read(Parcel parcel, IdentityCollection identityMap) 
    {
        int identity = (int) parcel.readInt();
        if(identityMap.containsKey(identity)) 
        {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DiscountSerializer) identityMap.get(identity);
        }
         else 
        {
            final DiscountSerializer object = new DiscountSerializer();
            // The new object is registered under a reserved slot before its fields are read. It is
            // stored under its written identity only after every field is in place.
            final int reservation = (int) identityMap.reserve();
            identityMap.put(reservation, object);
            object.id = parcel.readInt();
            object.code = parcel.readString();
            object.title = parcel.readString();
            object.description = parcel.readString();
            object.amount = parcel.readFloat();
            object.type = parcel.readInt();
            object.expired = parcel.readInt() == 1;
            // Each nullable field first reads a marker int. A negative marker gives null and reads
            // no value; otherwise the next value is read. Example: a null payInCarAllowed is
            // written as -1 alone and reads back as null. Boolean false is written as 1 then 0 and
            // reads back as false.
            object.payInCarAllowed = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
            object.minimumAmount = parcel.readInt() < 0 ? null : parcel.readFloat();
            identityMap.put((int) identity, object);
            return object;
        }
    }

}
