/*
 * Wraps a CabSerializer so Android can pass it through a Parcel, and CREATOR rebuilds it when the
 * parcel is read. write and read share an IdentityCollection that gives each object an integer
 * identity on first sight. A second occurrence of the same object is stored as its identity only
 * and resolves to the same instance on read. Fields go in one fixed order, so write and read must
 * always change together.
 */
package ca.jalvilia.taxicoop.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of CabSerializer. Read must follow write: taxiNumber, type, model, color, year, tps, tvq.
 */
public class CabSerializer$$Parcelable
        implements Parcelable, ParcelWrapper<CabSerializer>
{


    private CabSerializer cabSerializer;


    public static final Parcelable.Creator<CabSerializer$$Parcelable > CREATOR = new Parcelable.Creator<CabSerializer$$Parcelable>() {


        public CabSerializer$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each top-level read uses a fresh identity map, as writeToParcel does on the writing
            // side.
            return new CabSerializer$$Parcelable(read(parcel,new IdentityCollection()));
        }


        public CabSerializer$$Parcelable[] newArray(int size)
        {
            return new CabSerializer$$Parcelable[size] ;
        }

    }
    ;

    public CabSerializer$$Parcelable(CabSerializer cabSerializer) 
    {
        this.cabSerializer = cabSerializer;
    }

    
    public int describeContents()
    {
        return  0;
    }

    
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(cabSerializer,parcel,flags,new IdentityCollection());
    }

    
    public static void write(CabSerializer cabSerializer, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // A key of -1 means the object is new to this map. Any other key means only a reference to
        // it is written.
        int identity = (int) identityMap.getKey(cabSerializer);
        if((identity != -1)) 
        {
            // Already written (or null): only its identity is stored
            parcel.writeInt(identity);
        }
         else 
        {
            identity = (int) identityMap.put(cabSerializer);
            parcel.writeInt(identity);
            // A null Integer is written as -1; a value as marker 1 then the value.
            if(cabSerializer.taxiNumber == null) {
            	parcel.writeInt(-1);
            } else {
            	parcel.writeInt(1);
            	parcel.writeInt(cabSerializer.taxiNumber);
            }
            if(cabSerializer.type == null) {
            	parcel.writeInt(-1);
            } else {
            	parcel.writeInt(1);
            	parcel.writeInt(cabSerializer.type);
            }
            // Strings are written without a marker because Parcel's string methods carry null on
            // their own.
            parcel.writeString(cabSerializer.model);
            parcel.writeString(cabSerializer.color);
            parcel.writeString(cabSerializer.year);
            parcel.writeString(cabSerializer.tps);
            parcel.writeString(cabSerializer.tvq);
        }
    }

    
    public CabSerializer getParcel()
    {
        return cabSerializer;
    }

    
    public static CabSerializer read(Parcel parcel, IdentityCollection identityMap) 
    {
        int identity = (int) parcel.readInt();
        if(identityMap.containsKey(identity)) 
        {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CabSerializer) identityMap.get(identity);
        }
         else 
        {
            final CabSerializer object = new CabSerializer();
            final int reservation = (int) identityMap.reserve();
            identityMap.put(reservation, object);
            // taxiNumber and type follow the marker scheme: a negative marker gives null and skips
            // the value, otherwise the next int is the value. Example: a taxi number of 42 is
            // written as 1 then 42 and reads back as 42. A null is written as -1 alone and reads
            // back as null.
            object.taxiNumber = parcel.readInt() < 0 ? null : parcel.readInt();
            object.type = parcel.readInt() < 0 ? null : parcel.readInt();
            object.model = parcel.readString();
            object.color = parcel.readString();
            object.year = parcel.readString();
            object.tps = parcel.readString();
            object.tvq = parcel.readString();
            // Registering the object under its written identity lets a later back-reference in the
            // same parcel return this instance.
            identityMap.put((int) identity, object);
            return object;
        }
    }

}
