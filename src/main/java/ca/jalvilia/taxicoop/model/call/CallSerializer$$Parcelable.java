/*
 * Copies a CallSerializer into an Android Parcel and back, one field at a time in a fixed order,
 * so read must consume values in exactly the order write produces them. Nested objects (addresses,
 * cab, driver, locations, card info, invoice) are handed to their own Parcelable helpers along
 * with the same IdentityCollection. That shared collection lets an object met more than once be
 * written the second time as just its identity int. Nullable boxed values get a leading presence
 * int, and lists get a leading count, with -1 meaning null in both cases. CREATOR rebuilds the
 * wrapper on the receiving side.
 */
package ca.jalvilia.taxicoop.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer$$Parcelable;
import ca.jalvilia.taxicoop.model.address.AddressSerializer$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CallSerializer$$Parcelable implements Parcelable, ParcelWrapper<CallSerializer>
{

	/**
	 * The wrapped call. writeToParcel serializes it and getParcel hands it back after
	 * unparcelling.
	 */
	private CallSerializer callSerializer;

	@SuppressWarnings("unused")
	public static final Creator<CallSerializer$$Parcelable> CREATOR = new Creator<CallSerializer$$Parcelable>()
	{
		@Override
		public CallSerializer$$Parcelable createFromParcel(Parcel parcel)
		{
			// A fresh IdentityCollection for each top-level read means identity keys only refer to
			// objects decoded from this one parcel.
			return new CallSerializer$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public CallSerializer$$Parcelable[] newArray(int size)
		{
			return new CallSerializer$$Parcelable[size];
		}
	};

	public CallSerializer$$Parcelable(CallSerializer callSerializer)
	{
		this.callSerializer = callSerializer;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		// Each top-level write starts its own identity collection, matching the fresh one CREATOR
		// uses on read.
		write(callSerializer, parcel, flags, new IdentityCollection());
	}

	public static void write(CallSerializer callSerializer, Parcel parcel, int flags, IdentityCollection identityMap)
	{
		// getKey gives -1 for an object not yet recorded. For an object already written, only its
		// key is emitted, and read turns that key back into the instance it already built.
		int identity = identityMap.getKey(callSerializer);
		if (identity != -1)
		{
			parcel.writeInt(identity);
		}
		else
		{
			// The object is recorded before its fields are written. A nested helper that reaches
			// this same call again therefore writes only the key instead of recursing through it a
			// second time.
			identity = identityMap.put(callSerializer);
			parcel.writeInt(identity);
			// Field order here is the wire format. A new field must be added at the same position
			// in both write and read, or every later value is read from the wrong place.
			parcel.writeString(callSerializer.notes);
			AddressSerializer$$Parcelable.write(callSerializer.origin, parcel, flags, identityMap);
			AddressSerializer$$Parcelable.write(callSerializer.destination, parcel, flags, identityMap);
			parcel.writeString(callSerializer.displayStatus);
			// Presence marker for a nullable Integer: null becomes a single -1, and a value
			// becomes 1 followed by the value. For example, generalState 3 writes the ints 1, 3.
			if (callSerializer.generalState == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeInt(callSerializer.generalState.intValue());
			}
			if (callSerializer.allowCancelation == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				// A Boolean goes out as the marker 1 followed by 1 for true or 0 for false. The
				// reader counts only 1 as true.
				parcel.writeInt(callSerializer.allowCancelation ? 1 : 0);
			}
			CabSerializer$$Parcelable.write(callSerializer.car, parcel, flags, identityMap);
			parcel.writeString(callSerializer.userLastPositionMeta);
			if (callSerializer.id == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeInt(callSerializer.id.intValue());
			}
			if (callSerializer.paymentState == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeInt(callSerializer.paymentState.intValue());
			}
			LocationSerializer$$Parcelable.write(callSerializer.carLastPosition, parcel, flags, identityMap);
			if (callSerializer.requirements == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				// For a list the size takes the marker's place, with -1 meaning a null list. Each
				// element then carries its own marker, so [4, null] writes 2, 1, 4, -1.
				parcel.writeInt(callSerializer.requirements.size());
				for (Integer requirement : callSerializer.requirements)
				{

					if (requirement == null)
					{
						parcel.writeInt(-1);
					}
					else
					{
						parcel.writeInt(1);
						parcel.writeInt(requirement.intValue());
					}
				}
			}
			CreditCardGetSerializer$$Parcelable.write(callSerializer.cardInfo, parcel, flags, identityMap);
			parcel.writeString(callSerializer.created);
			if (callSerializer.creditCardId == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeInt(callSerializer.creditCardId.intValue());
			}
			LocationSerializer$$Parcelable.write(callSerializer.userLastPosition, parcel, flags, identityMap);
			if (callSerializer.callState == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeInt(callSerializer.callState.intValue());
			}
			if (callSerializer.isSharing == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeInt(callSerializer.isSharing ? 1 : 0);
			}
			if (callSerializer.TotalNbPassengerSharing == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeInt(callSerializer.TotalNbPassengerSharing.intValue());
			}
			DriverSerializer$$Parcelable.write(callSerializer.driver, parcel, flags, identityMap);
			if (callSerializer.distanceToUser == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				// The marker is an int but the value is written with writeFloat, and read must use
				// readFloat at the same spot.
				parcel.writeFloat(callSerializer.distanceToUser.floatValue());
			}
			parcel.writeString(callSerializer.name);
			if (callSerializer.paymentMethod == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeInt(callSerializer.paymentMethod.intValue());
			}
			InvoiceSerializer$$Parcelable.write(callSerializer.invoice, parcel, flags, identityMap);
			if (callSerializer.stops == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				// Stops have no per-element marker here. Each element, including a null one, is
				// left entirely to the LocationSerializer writer.
				parcel.writeInt(callSerializer.stops.size());
				for (LocationSerializer stop : callSerializer.stops)
				{

					LocationSerializer$$Parcelable.write(stop, parcel, flags, identityMap);
				}
			}
			if (callSerializer.reviewState == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeInt(callSerializer.reviewState.intValue());
			}
			parcel.writeString(callSerializer.updated);
		}
	}

	@Override
	public int describeContents()
	{
		// Zero flags no special contents such as file descriptors in this parcelable.
		return 0;
	}

	@Override
	public CallSerializer getParcel()
	{
		return callSerializer;
	}

	public static CallSerializer read(Parcel parcel, IdentityCollection identityMap)
	{
		// Every entry starts with an identity int. It is either a key already seen in this parcel
		// or a new one that is followed by the full field data.
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity))
		{
			// A key that is reserved but not yet bound to an instance means the parcel refers back
			// to an object still being built, which read cannot resolve, so it throws.
			if (identityMap.isReserved(identity))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}

			// A repeated key returns the instance already decoded, so references that were shared
			// when written are shared again after reading.
			return (CallSerializer) identityMap.get(identity);
		}

		CallSerializer callSerializer;
		// A key is reserved and an empty instance bound to it before any field is read. Nested
		// reads that point back to this call then receive this same object.
		identity = identityMap.reserve();
		callSerializer = new CallSerializer();
		identityMap.put(identity, callSerializer);
		callSerializer.notes = parcel.readString();
		callSerializer.origin = AddressSerializer$$Parcelable.read(parcel, identityMap);
		callSerializer.destination = AddressSerializer$$Parcelable.read(parcel, identityMap);
		callSerializer.displayStatus = parcel.readString();
		int generalStateFlag = parcel.readInt();
		Integer generalState;
		// Any negative marker means null. Otherwise an int value follows, which write always
		// signals with marker 1.
		if (generalStateFlag < 0)
		{
			generalState = null;
		}
		else
		{
			generalState = parcel.readInt();
		}
		callSerializer.generalState = generalState;
		int allowCancelationFlag = parcel.readInt();
		Boolean allowCancelation;
		if (allowCancelationFlag < 0)
		{
			allowCancelation = null;
		}
		else
		{
			// Only the stored int 1 becomes true. Any other value, including 0, becomes false.
			allowCancelation = parcel.readInt() == 1;
		}
		callSerializer.allowCancelation = allowCancelation;
		callSerializer.car = CabSerializer$$Parcelable.read(parcel, identityMap);
		callSerializer.userLastPositionMeta = parcel.readString();
		int idFlag = parcel.readInt();
		Integer id;
		if (idFlag < 0)
		{
			id = null;
		}
		else
		{
			id = parcel.readInt();
		}
		callSerializer.id = id;
		int paymentStateFlag = parcel.readInt();
		Integer paymentState;
		if (paymentStateFlag < 0)
		{
			paymentState = null;
		}
		else
		{
			paymentState = parcel.readInt();
		}
		callSerializer.paymentState = paymentState;
		callSerializer.carLastPosition = LocationSerializer$$Parcelable.read(parcel, identityMap);
		int requirementsCount = parcel.readInt();
		ArrayList<Integer> requirementsList;

		// A negative count gives a null list, while a count of 0 gives an empty list, keeping null
		// and empty distinct.
		if (requirementsCount < 0)
		{
			requirementsList = null;
		}
		else
		{
			// The list is sized up front to the count and then filled in parcel order, each
			// element decoded by its own marker.
			requirementsList = new ArrayList<Integer>(requirementsCount);

			for (int requirementsIndex = 0; requirementsIndex < requirementsCount; requirementsIndex++)
			{
				Integer requirement;
				int requirementFlag = parcel.readInt();
				if (requirementFlag < 0)
				{
					requirement = null;
				}
				else
				{
					requirement = parcel.readInt();
				}
				requirementsList.add(requirement);
			}
		}
		callSerializer.requirements = requirementsList;
		callSerializer.cardInfo = CreditCardGetSerializer$$Parcelable.read(parcel, identityMap);
		callSerializer.created = parcel.readString();
		int creditCardIdFlag = parcel.readInt();
		Integer creditCardId;
		if (creditCardIdFlag < 0)
		{
			creditCardId = null;
		}
		else
		{
			creditCardId = parcel.readInt();
		}
		callSerializer.creditCardId = creditCardId;
		callSerializer.userLastPosition = LocationSerializer$$Parcelable.read(parcel, identityMap);
		int callStateFlag = parcel.readInt();
		Integer callState;
		if (callStateFlag < 0)
		{
			callState = null;
		}
		else
		{
			callState = parcel.readInt();
		}
		callSerializer.callState = callState;
		int isSharingFlag = parcel.readInt();
		Boolean isSharing;
		if (isSharingFlag < 0)
		{
			isSharing = null;
		}
		else
		{
			isSharing = parcel.readInt() == 1;
		}
		callSerializer.isSharing = isSharing;
		int totalNbPassengerSharingFlag = parcel.readInt();
		Integer totalNbPassengerSharing;
		if (totalNbPassengerSharingFlag < 0)
		{
			totalNbPassengerSharing = null;
		}
		else
		{
			totalNbPassengerSharing = parcel.readInt();
		}
		callSerializer.TotalNbPassengerSharing = totalNbPassengerSharing;
		callSerializer.driver = DriverSerializer$$Parcelable.read(parcel, identityMap);
		int distanceToUserFlag = parcel.readInt();
		Float distanceToUser;
		if (distanceToUserFlag < 0)
		{
			distanceToUser = null;
		}
		else
		{
			distanceToUser = parcel.readFloat();
		}
		callSerializer.distanceToUser = distanceToUser;
		callSerializer.name = parcel.readString();
		int paymentMethodFlag = parcel.readInt();
		Integer paymentMethod;
		if (paymentMethodFlag < 0)
		{
			paymentMethod = null;
		}
		else
		{
			paymentMethod = parcel.readInt();
		}
		callSerializer.paymentMethod = paymentMethod;
		callSerializer.invoice = InvoiceSerializer$$Parcelable.read(parcel, identityMap);
		int stopsCount = parcel.readInt();
		ArrayList<LocationSerializer> stopsList;

		if (stopsCount < 0)
		{
			stopsList = null;
		}
		else
		{
			// Stops are read back by count, with every element decoded by the LocationSerializer
			// reader in the order written.
			stopsList = new ArrayList<LocationSerializer>(stopsCount);

			for (int stopsIndex = 0; stopsIndex < stopsCount; stopsIndex++)
			{
				LocationSerializer stop;
				stop = LocationSerializer$$Parcelable.read(parcel, identityMap);
				stopsList.add(stop);
			}
		}
		callSerializer.stops = stopsList;
		int reviewStateFlag = parcel.readInt();
		Integer reviewState;
		if (reviewStateFlag < 0)
		{
			reviewState = null;
		}
		else
		{
			reviewState = parcel.readInt();
		}
		callSerializer.reviewState = reviewState;
		callSerializer.updated = parcel.readString();
		// The key is bound again to the now fully populated instance once every field has been
		// read.
		identityMap.put(identity, callSerializer);
		return callSerializer;
	}

}
