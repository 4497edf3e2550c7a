/*
 * Wraps a DriverSerializer so Android can pass it through a Parcel, and CREATOR rebuilds it from
 * the parcel. write and read share an IdentityCollection that gives each object an integer
 * identity when first met. A repeated object is stored as its identity only and read back as the
 * same instance. Fields are written and read in the same fixed order.
 */
package ca.jalvilia.taxicoop.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of DriverSerializer. Read must follow write: driverNumber, name, photo, tps, tvq.
 */
public class DriverSerializer$$Parcelable
        implements Parcelable, ParcelWrapper<DriverSerializer>
{


    private DriverSerializer driverSerializer;


    public static final Parcelable.Creator<DriverSerializer$$Parcelable > CREATOR = new Parcelable.Creator<DriverSerializer$$Parcelable>() {


        public DriverSerializer$$Parcelable createFromParcel(Parcel parcel)
        {
            // A fresh identity map per top-level read matches the fresh map that writeToParcel
            // creates.
            return new DriverSerializer$$Parcelable(read(parcel,new IdentityCollection()));
        }


        public DriverSerializer$$Parcelable[] newArray(int size)
        {
            return new DriverSerializer$$Parcelable[size] ;
        }

    }
    ;

    public DriverSerializer$$Parcelable(DriverSerializer driverSerializer) 
    {
        this.driverSerializer = driverSerializer;
    }

    
    public int describeContents()
    {
        return  0;
    }

    
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(driverSerializer,parcel,flags,new IdentityCollection());
    }

    
    public static void write(DriverSerializer driverSerializer, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // -1 marks an object the map has not seen. Any other key means only that key is written.
        int identity = (int) identityMap.getKey(driverSerializer);
        if((identity != -1)) 
        {
            // Already written (or null): only its identity is stored
            parcel.writeInt(identity);
        }
         else 
        {
            identity = (int) identityMap.put(driverSerializer);
            parcel.writeInt(identity);
            // driverNumber is a primitive int, so it is written without a null marker, and read
            // takes it back with a single readInt.
            parcel.writeInt(driverSerializer.driverNumber);
            parcel.writeString(driverSerializer.name);
            parcel.writeString(driverSerializer.photo);
            parcel.writeString(driverSerializer.tps);
            parcel.writeString(driverSerializer.tvq);
        }
    }

    
    public DriverSerializer getParcel()
    {
        return driverSerializer;
    }

    
    public static DriverSerializer read(Parcel parcel, IdentityCollection identityMap) 
    {
        int identity = (int) parcel.readInt();
        if(identityMap.containsKey(identity)) 
        {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DriverSerializer) identityMap.get(identity);
        }
         else 
        {
            final DriverSerializer object = new DriverSerializer();
            final int reservation = (int) identityMap.reserve();
            identityMap.put(reservation, object);
            // Fields are read in the exact order write stored them. Reading name before
            // driverNumber would shift every value after it.
            object.driverNumber = parcel.readInt();
            object.name = parcel.readString();
            object.photo = parcel.readString();
            object.tps = parcel.readString();
            object.tvq = parcel.readString();
            // Registering under the written identity lets a later reference to this object in the
            // same parcel resolve to this instance.
            identityMap.put((int) identity, object);
            return object;
        }
    }

}
