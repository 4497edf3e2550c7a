/*
 * Flattens an AccountGetSerializer into an Android Parcel and rebuilds it, and wraps one instance
 * so it can be passed where a Parcelable is expected. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the static write or read. Those pass the same map down to the
 * address, discount, payment-method and credit-card writers and readers, so every object in one
 * parcel shares one key space. read must consume values in exactly the order write emits them. The
 * parcel carries no field names, so reordering, adding or removing a field on one side shifts
 * every later value.
 */
package ca.jalvilia.taxicoop.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer$$Parcelable;
import ca.jalvilia.taxicoop.model.account.discount.DiscountSerializer;
import ca.jalvilia.taxicoop.model.account.discount.DiscountSerializer$$Parcelable;
import ca.jalvilia.taxicoop.model.address.AddressSerializer;
import ca.jalvilia.taxicoop.model.address.AddressSerializer$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * getParcel returns the wrapped account reference unchanged; the wrapper holds no other state.
 */
public class AccountGetSerializer$$Parcelable implements Parcelable, ParcelWrapper<AccountGetSerializer> {

    private AccountGetSerializer accountGetSerializer$$0;
    public static final Creator<AccountGetSerializer$$Parcelable> CREATOR = new Creator<AccountGetSerializer$$Parcelable>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public AccountGetSerializer$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level read gets its own identity map, so keys in one parcel never resolve
            // against objects from another.
            return new AccountGetSerializer$$Parcelable(AccountGetSerializer$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public AccountGetSerializer$$Parcelable[] newArray(int size) {
            return new AccountGetSerializer$$Parcelable[size];
        }
    };

    public AccountGetSerializer$$Parcelable(AccountGetSerializer accountGetSerializer$$1) {
        accountGetSerializer$$0 = accountGetSerializer$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh map per top-level write means key numbering restarts for every parcel.
        write(accountGetSerializer$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AccountGetSerializer accountGetSerializer$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written in this pass; any other value means it
        // was already written, and only that key is emitted instead of repeating its fields.
        int identity$$0 = identityMap$$0.getKey(accountGetSerializer$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put records the instance and returns its new key, which goes first so read can
            // register the object under that key before reading its fields.
            parcel$$1.writeInt(identityMap$$0.put(accountGetSerializer$$1));
            PaymentMethodSerializer$$Parcelable.write(accountGetSerializer$$1.defaultPaymentMethod, parcel$$1, flags$$1, identityMap$$0);
            parcel$$1.writeString(accountGetSerializer$$1.lastName);
            parcel$$1.writeString(accountGetSerializer$$1.enterprise);
            parcel$$1.writeString(accountGetSerializer$$1.update);
            parcel$$1.writeString(accountGetSerializer$$1.language);
            // A nullable Integer uses a presence marker: null writes -1, otherwise 1 then the
            // value, so type 3 becomes [1, 3] and null becomes [-1].
            if (accountGetSerializer$$1.type == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(accountGetSerializer$$1.type);
            }
            // Lists write -1 when null, otherwise their size then each element; an Integer list
            // [5, null] becomes [2, 1, 5, -1], each element carrying its own marker.
            if (accountGetSerializer$$1.favoriteAddressId == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(accountGetSerializer$$1.favoriteAddressId.size());
                for (Integer favoriteAddressId : accountGetSerializer$$1.favoriteAddressId) {
                    if (favoriteAddressId == null) {
                        parcel$$1.writeInt(-1);
                    } else {
                        parcel$$1.writeInt(1);
                        parcel$$1.writeInt(favoriteAddressId);
                    }
                }
            }
            parcel$$1.writeString(accountGetSerializer$$1.password);
            if (accountGetSerializer$$1.historyAddressId == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(accountGetSerializer$$1.historyAddressId.size());
                for (Integer historyAddressId : accountGetSerializer$$1.historyAddressId) {
                    if (historyAddressId == null) {
                        parcel$$1.writeInt(-1);
                    } else {
                        parcel$$1.writeInt(1);
                        parcel$$1.writeInt(historyAddressId);
                    }
                }
            }
            if (accountGetSerializer$$1.workAddressId == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(accountGetSerializer$$1.workAddressId);
            }
            // Object lists hand each element to its own class's writer with the shared identity
            // map, so each element is keyed separately.
            if (accountGetSerializer$$1.historyAddress == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(accountGetSerializer$$1.historyAddress.size());
                for (AddressSerializer historyAddress : accountGetSerializer$$1.historyAddress) {
                    AddressSerializer$$Parcelable.write(historyAddress, parcel$$1, flags$$1, identityMap$$0);
                }
            }
            if (accountGetSerializer$$1.coupons == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(accountGetSerializer$$1.coupons.size());
                for (DiscountSerializer coupon : accountGetSerializer$$1.coupons) {
                    DiscountSerializer$$Parcelable.write(coupon, parcel$$1, flags$$1, identityMap$$0);
                }
            }
            if (accountGetSerializer$$1.id == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(accountGetSerializer$$1.id);
            }
            // rewardAmount is a primitive float with no null marker; read takes it with readFloat
            // at the same position.
            parcel$$1.writeFloat(accountGetSerializer$$1.rewardAmount);
            parcel$$1.writeString(accountGetSerializer$$1.email);
            AddressSerializer$$Parcelable.write(accountGetSerializer$$1.homeAddress, parcel$$1, flags$$1, identityMap$$0);
            parcel$$1.writeString(accountGetSerializer$$1.created);
            parcel$$1.writeString(accountGetSerializer$$1.oldPassword);
            AddressSerializer$$Parcelable.write(accountGetSerializer$$1.workAddress, parcel$$1, flags$$1, identityMap$$0);
            parcel$$1.writeString(accountGetSerializer$$1.deviceInfo);
            // The Boolean is encoded in two steps: -1 for null, else 1 followed by 1 for true or 0
            // for false.
            if (accountGetSerializer$$1.suspended == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(accountGetSerializer$$1.suspended ? 1 : 0);
            }
            parcel$$1.writeString(accountGetSerializer$$1.firstName);
            parcel$$1.writeString(accountGetSerializer$$1.phoneNumber);
            parcel$$1.writeString(accountGetSerializer$$1.creationAccountDate);
            CreditCardGetSerializer$$Parcelable.write(accountGetSerializer$$1.defaultCreditCard, parcel$$1, flags$$1, identityMap$$0);
            // Primitive booleans are written as a bare 1 or 0, and read treats only 1 as true.
            parcel$$1.writeInt(accountGetSerializer$$1.acceptPromotion ? 1 : 0);
            if (accountGetSerializer$$1.paymentMethod == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(accountGetSerializer$$1.paymentMethod.size());
                for (PaymentMethodSerializer paymentMethod : accountGetSerializer$$1.paymentMethod) {
                    PaymentMethodSerializer$$Parcelable.write(paymentMethod, parcel$$1, flags$$1, identityMap$$0);
                }
            }
            if (accountGetSerializer$$1.favoriteAddress == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(accountGetSerializer$$1.favoriteAddress.size());
                for (AddressSerializer favoriteAddress : accountGetSerializer$$1.favoriteAddress) {
                    AddressSerializer$$Parcelable.write(favoriteAddress, parcel$$1, flags$$1, identityMap$$0);
                }
            }
            // isDriver is package-private, which this class can reach only because it sits in the
            // same package.
            parcel$$1.writeInt(accountGetSerializer$$1.isDriver ? 1 : 0);
            if (accountGetSerializer$$1.homeAddressId == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(accountGetSerializer$$1.homeAddressId);
            }
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public AccountGetSerializer getParcel() {
        return accountGetSerializer$$0;
    }

    @SuppressWarnings({
            "unchecked"
    })
    public static AccountGetSerializer read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // The first int is the identity key that write emitted for this object.
        int identity$$1 = parcel$$3.readInt();
        // A key already in the map means this instance was read earlier in the same parcel, and
        // the earlier object is returned so shared references stay shared.
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is only reserved belongs to an object still being built, and the method
            // throws rather than return it.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AccountGetSerializer) identityMap$$1.get(identity$$1);
        } else {
            // reserve takes the next key, and the empty instance is stored under it before any
            // field is read.
            int key$$1 = identityMap$$1.reserve();
            AccountGetSerializer accountGetSerializer$$2 = new AccountGetSerializer();
            identityMap$$1.put(key$$1, accountGetSerializer$$2);
            accountGetSerializer$$2.defaultPaymentMethod = PaymentMethodSerializer$$Parcelable.read(parcel$$3, identityMap$$1);
            accountGetSerializer$$2.lastName = parcel$$3.readString();
            accountGetSerializer$$2.enterprise = parcel$$3.readString();
            accountGetSerializer$$2.update = parcel$$3.readString();
            accountGetSerializer$$2.language = parcel$$3.readString();
            int int$$0;
            int$$0 = parcel$$3.readInt();
            // Any negative marker gives null; otherwise the next int is the value. int$$0 is
            // reused below for every nullable single Integer or Boolean.
            accountGetSerializer$$2.type = int$$0 < 0 ? null : parcel$$3.readInt();
            int int$$1;
            int$$1 = parcel$$3.readInt();
            List<Integer> list$$0;
            // A negative size restores a null list, and a size of 0 yields an empty ArrayList, so
            // null and empty survive the round trip as distinct values.
            if (int$$1 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<Integer>();
                for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
                    Integer integer$$0;
                    int int$$3;
                    int$$3 = parcel$$3.readInt();
                    // Each element has its own marker, so a stored [2, 1, 5, -1] reads back as [5,
                    // null].
                    integer$$0 = int$$3 < 0 ? null : parcel$$3.readInt();
                    list$$0.add(integer$$0);
                }
            }
            accountGetSerializer$$2.favoriteAddressId = list$$0;
            accountGetSerializer$$2.password = parcel$$3.readString();
            int int$$4;
            int$$4 = parcel$$3.readInt();
            List<Integer> list$$1;
            if (int$$4 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<Integer>();
                for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                    Integer integer$$1;
                    int int$$6;
                    int$$6 = parcel$$3.readInt();
                    integer$$1 = int$$6 < 0 ? null : parcel$$3.readInt();
                    list$$1.add(integer$$1);
                }
            }
            accountGetSerializer$$2.historyAddressId = list$$1;
            int$$0 = parcel$$3.readInt();
            accountGetSerializer$$2.workAddressId = int$$0 < 0 ? null : parcel$$3.readInt();
            int int$$7;
            int$$7 = parcel$$3.readInt();
            List<AddressSerializer> list$$2;
            if (int$$7 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<AddressSerializer>();
                for (int int$$8 = 0; int$$8 < int$$7; int$$8++) {
                    list$$2.add(AddressSerializer$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            accountGetSerializer$$2.historyAddress = list$$2;
            int int$$9;
            int$$9 = parcel$$3.readInt();
            ArrayList<DiscountSerializer> arrayList$$0;
            if (int$$9 < 0) {
                arrayList$$0 = null;
            } else {
                arrayList$$0 = new ArrayList<DiscountSerializer>();
                for (int int$$10 = 0; int$$10 < int$$9; int$$10++) {
                    arrayList$$0.add(DiscountSerializer$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            // coupons is declared as ArrayList, so it is read into an ArrayList directly rather
            // than a List.
            accountGetSerializer$$2.coupons = arrayList$$0;
            int$$0 = parcel$$3.readInt();
            accountGetSerializer$$2.id = int$$0 < 0 ? null : parcel$$3.readInt();
            accountGetSerializer$$2.rewardAmount = parcel$$3.readFloat();
            accountGetSerializer$$2.email = parcel$$3.readString();
            accountGetSerializer$$2.homeAddress = AddressSerializer$$Parcelable.read(parcel$$3, identityMap$$1);
            accountGetSerializer$$2.created = parcel$$3.readString();
            accountGetSerializer$$2.oldPassword = parcel$$3.readString();
            accountGetSerializer$$2.workAddress = AddressSerializer$$Parcelable.read(parcel$$3, identityMap$$1);
            accountGetSerializer$$2.deviceInfo = parcel$$3.readString();
            int$$0 = parcel$$3.readInt();
            // After a non-negative marker, only 1 gives true, and any other value gives false.
            accountGetSerializer$$2.suspended = int$$0 < 0 ? null : parcel$$3.readInt() == 1;
            accountGetSerializer$$2.firstName = parcel$$3.readString();
            accountGetSerializer$$2.phoneNumber = parcel$$3.readString();
            accountGetSerializer$$2.creationAccountDate = parcel$$3.readString();
            accountGetSerializer$$2.defaultCreditCard = CreditCardGetSerializer$$Parcelable.read(parcel$$3, identityMap$$1);
            accountGetSerializer$$2.acceptPromotion = parcel$$3.readInt() == 1;
            int int$$11;
            int$$11 = parcel$$3.readInt();
            List<PaymentMethodSerializer> list$$3;
            if (int$$11 < 0) {
                list$$3 = null;
            } else {
                list$$3 = new ArrayList<PaymentMethodSerializer>();
                for (int int$$12 = 0; int$$12 < int$$11; int$$12++) {
                    list$$3.add(PaymentMethodSerializer$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            accountGetSerializer$$2.paymentMethod = list$$3;
            int int$$13;
            int$$13 = parcel$$3.readInt();
            List<AddressSerializer> list$$4;
            if (int$$13 < 0) {
                list$$4 = null;
            } else {
                list$$4 = new ArrayList<AddressSerializer>();
                for (int int$$14 = 0; int$$14 < int$$13; int$$14++) {
                    list$$4.add(AddressSerializer$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            accountGetSerializer$$2.favoriteAddress = list$$4;
            accountGetSerializer$$2.isDriver = parcel$$3.readInt() == 1;
            int$$0 = parcel$$3.readInt();
            accountGetSerializer$$2.homeAddressId = int$$0 < 0 ? null : parcel$$3.readInt();
            // The finished object is stored again under the key read from the parcel, so later
            // references to that key in the same parcel resolve to it.
            identityMap$$1.put(identity$$1, accountGetSerializer$$2);
            return accountGetSerializer$$2;
        }
    }
}
