/*
 * Wraps a PhoneCountryCodeSerializer so it can travel in a Parcel. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand over to the static write
 * and read. write puts an identity int first, and puts the two strings only the first time it
 * meets an instance. read mirrors this, and returns the instance it already built when it meets a
 * known identity. One collection spans a whole write or read, so an object written twice comes
 * back as one object.
 */
package ca.jalvilia.taxicoop.model.countryCode;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of PhoneCountryCodeSerializer. Read must follow write: name, dialCode.
 */
public class PhoneCountryCodeSerializer$$Parcelable
        implements Parcelable, ParcelWrapper<PhoneCountryCodeSerializer>
{


    /**
     * The wrapped instance: the one written by writeToParcel, or the one rebuilt when unparcelled.
     */
    private PhoneCountryCodeSerializer phoneCountryCodeSerializer;


    public static final Parcelable.Creator<PhoneCountryCodeSerializer$$Parcelable > CREATOR = new Parcelable.Creator<PhoneCountryCodeSerializer$$Parcelable>() {


        public PhoneCountryCodeSerializer$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each unparcel starts with an empty identity collection, so identities are only
            // matched within this one parcel.
            return new PhoneCountryCodeSerializer$$Parcelable(read(parcel,new IdentityCollection()));
        }


        public PhoneCountryCodeSerializer$$Parcelable[] newArray(int size)
        {
            return new PhoneCountryCodeSerializer$$Parcelable[size] ;
        }

    }
    ;

    public PhoneCountryCodeSerializer$$Parcelable(PhoneCountryCodeSerializer phoneCountryCodeSerializer) 
    {
        this.phoneCountryCodeSerializer = phoneCountryCodeSerializer;
    }

    
    /**
     * 0: the parcel carries no file descriptors.
     */
    public int describeContents()
    {
        return  0;
    }

    
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(phoneCountryCodeSerializer,parcel,flags,new IdentityCollection());
    }

    
    public static void write(PhoneCountryCodeSerializer phoneCountryCodeSerializer, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey gives -1 for an instance not yet in this collection, and that case writes the
        // full fields.
        int identity = (int) identityMap.getKey(phoneCountryCodeSerializer);
        if((identity != -1)) 
        {
            // Already written (or null): only its identity is stored
            parcel.writeInt(identity);
        }
         else 
        {
            // put assigns the identity that read gets back as the first int, ahead of the strings.
            identity = (int) identityMap.put(phoneCountryCodeSerializer);
            parcel.writeInt(identity);
            parcel.writeString(phoneCountryCodeSerializer.name);
            parcel.writeString(phoneCountryCodeSerializer.dialCode);
        }
    }

    
    public PhoneCountryCodeSerializer getParcel()
    {
        return phoneCountryCodeSerializer;
    }

    
    public static PhoneCountryCodeSerializer read(Parcel parcel, IdentityCollection identityMap) 
    {
        // The first int is always an identity; whether strings follow depends on whether this read
        // has already built that identity.
        int identity = (int) parcel.readInt();
        if(identityMap.containsKey(identity)) 
        {
            // A reserved identity belongs to an object still being filled, so meeting it again is
            // a loop, and the read stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhoneCountryCodeSerializer) identityMap.get(identity);
        }
         else 
        {
            final PhoneCountryCodeSerializer object = new PhoneCountryCodeSerializer();
            // The empty object is filed under a reservation before its strings are read, and under
            // its written identity only once both are set.
            final int reservation = (int) identityMap.reserve();
            identityMap.put(reservation, object);
            object.name = parcel.readString();
            object.dialCode = parcel.readString();
            identityMap.put((int) identity, object);
            return object;
        }
    }

}
