/*
 * Flattens a CreditCardGetSerializer into an Android Parcel and builds it again, so the card model
 * can be passed between Android components. writeToParcel and CREATOR each start a new
 * IdentityCollection and hand off to the static write and read. These two must handle the same
 * fields in the same order: lastFourDigit, isDefaultCard, company, id, sortDescription. The
 * IdentityCollection lets an instance already seen in the same pass be written, and read back, as
 * just its integer key.
 */
package ca.jalvilia.taxicoop.model.account.creditCard;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked","ConstantConditions"})
public class CreditCardGetSerializer$$Parcelable
    implements Parcelable, ParcelWrapper<ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer>
{

    // The wrapped model. getParcel returns this same reference, and writeToParcel serializes it.
    private ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer serializer;

    // Android's Parcel machinery needs this public static field named CREATOR to rebuild the
    // wrapper. Each createFromParcel call uses a new IdentityCollection, so back-references from
    // one parcel never resolve against another.
    public static final Parcelable.Creator<CreditCardGetSerializer$$Parcelable> CREATOR
        = new Creator<CreditCardGetSerializer$$Parcelable>()
    {


        public CreditCardGetSerializer$$Parcelable createFromParcel(Parcel parcel)
        {
            return new CreditCardGetSerializer$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public CreditCardGetSerializer$$Parcelable[] newArray(int size)
        {
            return new CreditCardGetSerializer$$Parcelable[size] ;
        }

    } ;

    public CreditCardGetSerializer$$Parcelable(ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer serializer) {
        this.serializer = serializer ;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.serializer, parcel, flags, new IdentityCollection());
    }

    public static void write(ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer serializer, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A key other than -1 means this instance was already written in this pass. Only its key
        // is sent, and read looks the instance up by that key.
        int id = identityCollection.getKey(serializer);
        if (id!= (- 1)) {
            parcel.writeInt(id);
        } else {
            // On first sight the instance is registered, and its new key is written ahead of its
            // fields.
            parcel.writeInt(identityCollection.put(serializer));
            parcel.writeString(serializer.lastFourDigit);
            // Each boxed field is written as a flag, -1 for null or 1 for present, and the value
            // follows only when present. A true isDefaultCard becomes the ints 1, 1; false becomes
            // 1, 0; null becomes -1 alone.
            if (serializer.isDefaultCard == null) {
                parcel.writeInt(- 1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(serializer.isDefaultCard? 1 : 0);
            }
            if (serializer.company == null) {
                parcel.writeInt(- 1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(serializer.company);
            }
            if (serializer.id == null) {
                parcel.writeInt(- 1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(serializer.id);
            }
            parcel.writeString(serializer.sortDescription);
        }
    }

    public int describeContents() {
        return 0;
    }

    public ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer getParcel() {
        return serializer;
    }

    public static ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        // A key already in the collection is a back-reference. If that key is only reserved, its
        // instance is still being built and cannot be returned, so reading stops with an
        // exception.
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException(("An instance loop was detected whild building "
                        + "Parcelable and deseralization cannot continue.  This error is most likely"
                        + (" due to using @ParcelConstructor or @ParcelFactory."+ ""+ "")));
            }
            return ((ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer) identityCollection.get(id));
        }
        // The reserved slot holds the empty instance before any field is read, so the collection
        // knows about it while it is being filled.
        int reservation = identityCollection.reserve();
        ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer cdServ = new ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer();
        identityCollection.put(reservation, cdServ);
        cdServ.lastFourDigit = parcel.readString();
        // The first readInt is the presence flag. Only when it is not negative does a second
        // readInt give the value, matching write; for example, 1 then 0 gives false.
        cdServ.isDefaultCard = ((parcel.readInt() < 0)?null
                :((parcel.readInt() == 1)));
        cdServ.company = ((parcel.readInt() < 0)?null
                :parcel.readInt());
        cdServ.id = ((parcel.readInt() < 0)?null
                :parcel.readInt());
        cdServ.sortDescription = parcel.readString();
        // The instance is also stored under the key read from the parcel, so later back-references
        // to that key resolve to it.
        identityCollection.put(id, cdServ);
        return cdServ;
    }

}
