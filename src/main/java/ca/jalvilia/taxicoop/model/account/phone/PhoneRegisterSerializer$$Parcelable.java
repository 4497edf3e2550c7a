/*
 * Moves a PhoneRegisterSerializer through an Android Parcel. Parceler's identity map ensures that
 * an instance reached twice in one pass is written once and later referenced by its number. The
 * top-level entry points, writeToParcel and CREATOR.createFromParcel, each create a new
 * IdentityCollection. The static write and read then carry that collection through the work. The
 * parcel layout is an identity int, the isAccountExist marker and value, and then message. Both
 * methods depend on that exact sequence.
 */
package ca.jalvilia.taxicoop.model.account.phone;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhoneRegisterSerializer$$Parcelable
        implements Parcelable, ParcelWrapper<PhoneRegisterSerializer>
{


    private PhoneRegisterSerializer phoneRegisterSerializer;


    public static final Parcelable.Creator<PhoneRegisterSerializer$$Parcelable > CREATOR = new Parcelable.Creator<PhoneRegisterSerializer$$Parcelable>() {


        public PhoneRegisterSerializer$$Parcelable createFromParcel(Parcel parcel)
        {
            // Back-references can only resolve to objects read during this same createFromParcel
            // call.
            return new PhoneRegisterSerializer$$Parcelable(read(parcel,new IdentityCollection()));
        }


        public PhoneRegisterSerializer$$Parcelable[] newArray(int size)
        {
            return new PhoneRegisterSerializer$$Parcelable[size] ;
        }

    }
    ;

    public PhoneRegisterSerializer$$Parcelable(PhoneRegisterSerializer phoneRegisterSerializer) 
    {
        this.phoneRegisterSerializer = phoneRegisterSerializer;
    }

    
    public int describeContents()
    {
        return  0;
    }

    
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(phoneRegisterSerializer, parcel, flags, new IdentityCollection());
    }

    
    public static void write(PhoneRegisterSerializer phoneRegisterSerializer, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = (int) identityMap.getKey(phoneRegisterSerializer);
        // If the collection already knows this instance, only its number goes into the parcel.
        if((identity != -1)) 
        {
            // Already written: only its identity is stored
            parcel.writeInt(identity);
        }
         else 
        {
            identity = (int) identityMap.put(phoneRegisterSerializer);
            parcel.writeInt(identity);
            // Null becomes the single int -1; a value becomes 1 and then 1 or 0. For example, true
            // is written as 1, 1.
            final Boolean isAccountExist = phoneRegisterSerializer.isAccountExist;
            if(isAccountExist == null) {
            	parcel.writeInt(-1);
            } else {
            	parcel.writeInt(1);
            	parcel.writeInt(phoneRegisterSerializer.isAccountExist ? 1 : 0);
            }
            // message comes after the flag here, and read must follow the same order.
            parcel.writeString(phoneRegisterSerializer.message);
        }
    }

    
    public PhoneRegisterSerializer getParcel()
    {
        return phoneRegisterSerializer;
    }

    
    public static PhoneRegisterSerializer read(Parcel parcel, IdentityCollection identityMap) 
    {
        int identity = (int) parcel.readInt();
        if(identityMap.containsKey(identity)) 
        {
            // A reserved entry is an object whose fields are still being read, so deserialization
            // stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhoneRegisterSerializer) identityMap.get(identity);
        }
         else 
        {
            final PhoneRegisterSerializer object = new PhoneRegisterSerializer();
            final int reservation = (int) identityMap.reserve();
            // The placeholder registration comes before any field reads, so a nested
            // back-reference to this object can be detected.
            identityMap.put(reservation, object);
            final int isAccountExistMarker = parcel.readInt();
            // A marker of -1 leaves the field null. Any other marker means one more int is read,
            // and true requires exactly 1.
            object.isAccountExist = isAccountExistMarker < 0 ? null : (parcel.readInt() == 1);
            object.message = parcel.readString();
            identityMap.put((int) identity, object);
            return object;
        }
    }

}
