/*
 * Converts an HPayCardSerializer to and from an Android Parcel, using Parceler's
 * IdentityCollection to track instances. writeToParcel and CREATOR each start a fresh collection
 * and call the static write or read. Other wrappers can call those static methods directly and
 * pass a shared collection. write emits an identity int, then number, pin and the nullable
 * isDefaultCard flag. read consumes the same values in the same order, so the two methods must
 * always change together.
 */
package ca.jalvilia.taxicoop.model.account.hpay;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HPayCardSerializer$$Parcelable
        implements Parcelable, ParcelWrapper<HPayCardSerializer>
{

    /**
     * The wrapped card, set by the constructor and returned as-is by getParcel.
     */
    private HPayCardSerializer hPayCardSerializer;


    public static final Parcelable.Creator<HPayCardSerializer$$Parcelable> CREATOR = new Creator<HPayCardSerializer$$Parcelable>() {


        public HPayCardSerializer$$Parcelable createFromParcel(Parcel parcel)
        {
            return new HPayCardSerializer$$Parcelable(read(parcel, new IdentityCollection()));
        }


        public HPayCardSerializer$$Parcelable[] newArray(int size)
        {
            return new HPayCardSerializer$$Parcelable[size] ;
        }

    }
    ;

    public HPayCardSerializer$$Parcelable(HPayCardSerializer hPayCardSerializer) 
    {
        this.hPayCardSerializer = hPayCardSerializer;
    }

    
    public int describeContents()
    {
        return  0;
    }

    
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(hPayCardSerializer, parcel, flags, new IdentityCollection());
    }

    
    public static void write(HPayCardSerializer hPayCardSerializer, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // A key of -1 means this card has not yet been written in the current pass.
        int identity = (int) identityMap.getKey(hPayCardSerializer);
        if((identity != -1)) 
        {
            // Already written: only its identity is stored
            parcel.writeInt(identity);
        }
         else 
        {
            // The card is registered before its fields are written, so a later reference to the
            // same instance takes the branch above.
            identity = (int) identityMap.put(hPayCardSerializer);
            parcel.writeInt(identity);
            parcel.writeString(hPayCardSerializer.number);
            parcel.writeString(hPayCardSerializer.pin);
            // A nullable Boolean is written as -1 alone for null, or as 1 followed by 1 or 0; for
            // example, false writes 1 then 0.
            final Boolean isDefaultCard = hPayCardSerializer.isDefaultCard;
            if(isDefaultCard == null) {
            	parcel.writeInt(-1);
            } else {
            	parcel.writeInt(1);
            	parcel.writeInt(hPayCardSerializer.isDefaultCard ? 1 : 0);
            }
        }
    }

    
    public HPayCardSerializer getParcel()
    {
        return hPayCardSerializer;
    }

    
    public static HPayCardSerializer read(Parcel parcel, IdentityCollection identityMap) 
    {
        int identity = (int) parcel.readInt();
        if(identityMap.containsKey(identity)) 
        {
            // A reserved identity belongs to an object that is still being built, so this throws
            // instead of returning a half-filled instance.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HPayCardSerializer) identityMap.get(identity);
        }
         else 
        {
            final HPayCardSerializer object = new HPayCardSerializer();
            // The new object is held under a reserved slot while its fields are read, then stored
            // under the parcel's identity once complete.
            final int reservation = (int) identityMap.reserve();
            identityMap.put(reservation, object);
            object.number = parcel.readString();
            object.pin = parcel.readString();
            final int isDefaultCardMarker = parcel.readInt();
            // A negative marker gives null and reads nothing more; otherwise the next int is read,
            // and only 1 gives true.
            object.isDefaultCard = isDefaultCardMarker < 0 ? null : (parcel.readInt() == 1);
            identityMap.put((int) identity, object);
            return object;
        }
    }

}
