/*
 * Wraps a LocationSerializer so Android can pass it through a Parcel, and CREATOR rebuilds it on
 * read. write and read share an IdentityCollection that gives each object an integer identity when
 * first seen. A repeat of the same object is written as its identity only and read back as the
 * same instance. The two coordinates are written and read in one fixed order.
 */
package ca.jalvilia.taxicoop.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of LocationSerializer. Read must follow write: latitude, longitude.
 */
public class LocationSerializer$$Parcelable
        implements Parcelable, ParcelWrapper<LocationSerializer>
{


    private LocationSerializer locationSerializer;


    public static final Parcelable.Creator<LocationSerializer$$Parcelable > CREATOR = new Parcelable.Creator<LocationSerializer$$Parcelable>() {


        public LocationSerializer$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each top-level read starts from a fresh identity map, as writeToParcel does when
            // writing.
            return new LocationSerializer$$Parcelable(read(parcel,new IdentityCollection()));
        }


        public LocationSerializer$$Parcelable[] newArray(int size)
        {
            return new LocationSerializer$$Parcelable[size] ;
        }

    }
    ;

    public LocationSerializer$$Parcelable(LocationSerializer locationSerializer) 
    {
        this.locationSerializer = locationSerializer;
    }

    
    public int describeContents()
    {
        return  0;
    }

    
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(locationSerializer,parcel,flags,new IdentityCollection());
    }

    
    public static void write(LocationSerializer locationSerializer, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // -1 means the object is new to this map. Any other key leads to writing the key alone.
        int identity = (int) identityMap.getKey(locationSerializer);
        if((identity != -1)) 
        {
            // Already written (or null): only its identity is stored
            parcel.writeInt(identity);
        }
         else 
        {
            identity = (int) identityMap.put(locationSerializer);
            parcel.writeInt(identity);
            // Both coordinates are strings, written without a marker because Parcel's string
            // methods carry null themselves.
            parcel.writeString(locationSerializer.latitude);
            parcel.writeString(locationSerializer.longitude);
        }
    }

    
    public LocationSerializer getParcel()
    {
        return locationSerializer;
    }

    
    public static LocationSerializer read(Parcel parcel, IdentityCollection identityMap) 
    {
        int identity = (int) parcel.readInt();
        if(identityMap.containsKey(identity)) 
        {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LocationSerializer) identityMap.get(identity);
        }
         else 
        {
            final LocationSerializer object = new LocationSerializer();
            final int reservation = (int) identityMap.reserve();
            identityMap.put(reservation, object);
            // latitude is read before longitude, mirroring write. Swapping the order would swap
            // the two coordinates.
            object.latitude = parcel.readString();
            object.longitude = parcel.readString();
            // Storing the object under its written identity lets later references in the same
            // parcel resolve to this instance.
            identityMap.put((int) identity, object);
            return object;
        }
    }

}
