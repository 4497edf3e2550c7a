/*
 * Lets an InvoiceSerializer travel through an Android Parcel by writing its fields in a fixed
 * order and rebuilding them on the other side. writeToParcel and CREATOR each start a new
 * IdentityCollection, then hand off to the static write and read methods. The coupon goes to
 * DiscountSerializer$$Parcelable with the same collection, so an object seen twice in one parcel
 * is written once and comes back as one shared instance. The parcel carries no field names, so
 * write and read must list the fields in the same order.
 */
package ca.jalvilia.taxicoop.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import ca.jalvilia.taxicoop.model.account.discount.DiscountSerializer$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InvoiceSerializer$$Parcelable implements Parcelable, ParcelWrapper<InvoiceSerializer> {
	/**
	 * The wrapped instance; getParcel returns this same reference, and CREATOR fills it from read.
	 */
	private InvoiceSerializer invoiceSerializer;

	public InvoiceSerializer$$Parcelable(InvoiceSerializer invoiceSerializer) {
		this.invoiceSerializer = invoiceSerializer;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new IdentityCollection for each top-level write means identities are shared only
		// inside this one parcel, not across calls.
		write(invoiceSerializer, parcel, flags, new IdentityCollection());
	}

	public static void write(final InvoiceSerializer invoiceSerializer, final Parcel parcel, final int flags, final IdentityCollection identityMap) {
		// getKey yields -1 for an instance not yet written in this parcel; any other value means
		// only its identity number is emitted and no fields follow.
		int identity = identityMap.getKey(invoiceSerializer);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// The identity is written before the fields so read can register the instance before
			// it descends into the coupon.
			identity = identityMap.put(invoiceSerializer);
			parcel.writeInt(identity);
			// Passing the same identityMap lets a coupon that was already written in this parcel
			// go out as a reference only.
			DiscountSerializer$$Parcelable.write(invoiceSerializer.coupon, parcel, flags, identityMap);
			// Each nullable Float uses a marker int: -1 for null, or 1 followed by the float. A
			// rebate of 2.5 writes 1 then 2.5, and a null rebate writes only -1.
			if (invoiceSerializer.rebate == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeFloat(invoiceSerializer.rebate);
			}
			if (invoiceSerializer.fee == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeFloat(invoiceSerializer.fee);
			}
			if (invoiceSerializer.hst == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeFloat(invoiceSerializer.hst);
			}
			if (invoiceSerializer.gst == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeFloat(invoiceSerializer.gst);
			}
			if (invoiceSerializer.administrationFee == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeFloat(invoiceSerializer.administrationFee);
			}
			if (invoiceSerializer.total == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeFloat(invoiceSerializer.total);
			}
			if (invoiceSerializer.price == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeFloat(invoiceSerializer.price);
			}
			if (invoiceSerializer.subtotal == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeFloat(invoiceSerializer.subtotal);
			}
			if (invoiceSerializer.taximeter == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeFloat(invoiceSerializer.taximeter);
			}
			if (invoiceSerializer.tip == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeFloat(invoiceSerializer.tip);
			}
			// Strings are written directly because Parcel.writeString accepts null and readString
			// returns it.
			parcel.writeString(invoiceSerializer.hst_number);
			parcel.writeString(invoiceSerializer.gst_number);
		}
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public InvoiceSerializer getParcel() {
		return invoiceSerializer;
	}

	public static final Creator<InvoiceSerializer$$Parcelable> CREATOR = new Creator<InvoiceSerializer$$Parcelable>() {
		@Override
		public InvoiceSerializer$$Parcelable createFromParcel(Parcel parcel) {
			return new InvoiceSerializer$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public InvoiceSerializer$$Parcelable[] newArray(int size) {
			return new InvoiceSerializer$$Parcelable[size];
		}
	};

	public static InvoiceSerializer read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// An identity already in the map is a back-reference; the stored instance is returned so
		// shared objects stay shared after reading.
		if (identityMap.containsKey(identity)) {
			// A slot that is still only reserved belongs to an object that is not built yet, so
			// reading stops rather than returning a partial object.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (InvoiceSerializer) identityMap.get(identity);
		}
		// A slot is reserved and filled with the empty instance before any field is read, so a
		// nested reference to it finds a real object.
		int key = identityMap.reserve();
		InvoiceSerializer invoiceSerializer = new InvoiceSerializer();
		identityMap.put(key, invoiceSerializer);
		invoiceSerializer.coupon = DiscountSerializer$$Parcelable.read(parcel, identityMap);
		// The marker is read first, and any negative value gives null and skips the float. The
		// order of these reads must mirror write exactly: rebate, fee, hst, gst,
		// administrationFee, total, price, subtotal, taximeter, tip.
		invoiceSerializer.rebate = parcel.readInt() < 0 ? null : parcel.readFloat();
		invoiceSerializer.fee = parcel.readInt() < 0 ? null : parcel.readFloat();
		invoiceSerializer.hst = parcel.readInt() < 0 ? null : parcel.readFloat();
		invoiceSerializer.gst = parcel.readInt() < 0 ? null : parcel.readFloat();
		invoiceSerializer.administrationFee = parcel.readInt() < 0 ? null : parcel.readFloat();
		invoiceSerializer.total = parcel.readInt() < 0 ? null : parcel.readFloat();
		invoiceSerializer.price = parcel.readInt() < 0 ? null : parcel.readFloat();
		invoiceSerializer.subtotal = parcel.readInt() < 0 ? null : parcel.readFloat();
		invoiceSerializer.taximeter = parcel.readInt() < 0 ? null : parcel.readFloat();
		invoiceSerializer.tip = parcel.readInt() < 0 ? null : parcel.readFloat();
		invoiceSerializer.hst_number = parcel.readString();
		invoiceSerializer.gst_number = parcel.readString();
		// The finished instance is also stored under the identity number read from the parcel,
		// which is the number later back-references in this parcel carry.
		identityMap.put(identity, invoiceSerializer);
		return invoiceSerializer;
	}
}
