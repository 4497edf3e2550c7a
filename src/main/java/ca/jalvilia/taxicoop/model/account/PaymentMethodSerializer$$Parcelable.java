/*
 * Writes and reads a PaymentMethodSerializer to and from an Android Parcel, and wraps one instance
 * as a Parcelable. It records each instance in an IdentityCollection: a first occurrence writes a
 * new key followed by the type field, and a repeat writes only the existing key. The account
 * wrapper calls write and read directly with its own map. A payment method shared between
 * defaultPaymentMethod and the paymentMethod list is therefore written once and read back as one
 * instance.
 */
package ca.jalvilia.taxicoop.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentMethodSerializer$$Parcelable
    implements Parcelable, ParcelWrapper<PaymentMethodSerializer>
{

    private PaymentMethodSerializer paymentMethodSerializer$$0;
    public final static Parcelable.Creator<PaymentMethodSerializer$$Parcelable> CREATOR = new Creator<PaymentMethodSerializer$$Parcelable>() {


        @SuppressWarnings({
            "unchecked"
        })
        public PaymentMethodSerializer$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new PaymentMethodSerializer$$Parcelable(PaymentMethodSerializer$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        public PaymentMethodSerializer$$Parcelable[] newArray(int size) {
            return new PaymentMethodSerializer$$Parcelable[size] ;
        }

    }
    ;

    public PaymentMethodSerializer$$Parcelable(PaymentMethodSerializer paymentMethodSerializer$$1) {
        paymentMethodSerializer$$0 = paymentMethodSerializer$$1;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(paymentMethodSerializer$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(PaymentMethodSerializer paymentMethodSerializer$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(paymentMethodSerializer$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
            // Early return: an instance already written contributes only its key.
            return ;
        }
        parcel$$1 .writeInt(identityMap$$0 .put(paymentMethodSerializer$$1));
        // type uses the nullable marker: -1 for null, else 1 followed by the value.
        if (paymentMethodSerializer$$1 .type == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            parcel$$1 .writeInt(paymentMethodSerializer$$1 .type);
        }
    }

    public int describeContents() {
        return  0;
    }

    public PaymentMethodSerializer getParcel() {
        return paymentMethodSerializer$$0;
    }

    @SuppressWarnings({
        "unchecked"
    })
    public static PaymentMethodSerializer read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A key seen before returns the earlier instance, unless it is still reserved, in which
        // case the read throws.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((PaymentMethodSerializer) identityMap$$1 .get(identity$$1));
        }
        int key$$1 = identityMap$$1 .reserve();
        PaymentMethodSerializer paymentMethodSerializer$$2 = new PaymentMethodSerializer();
        identityMap$$1 .put(key$$1, paymentMethodSerializer$$2);
        int int$$0;
        int$$0 = parcel$$3 .readInt();
        paymentMethodSerializer$$2 .type = ((int$$0 < 0)?null:parcel$$3 .readInt());
        // Stored under the parcel's key so later references to that key return this instance.
        identityMap$$1 .put(identity$$1, paymentMethodSerializer$$2);
        return paymentMethodSerializer$$2;
    }

}
