/*
 * Writes a PromptAnswer to an Android Parcel and reads it back. It shares an IdentityCollection
 * with its callers, so a repeated instance is written once and afterwards only as its key. Write
 * and read must use the same field order: key, answer text, id, selectedByDefault.
 * Prompt$$Parcelable and PromptUser$$Parcelable call these static methods with their own
 * collections.
 */
package ca.jalvilia.taxicoop.model.prompt;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PromptAnswer$$Parcelable implements Parcelable, ParcelWrapper<PromptAnswer> {

	private PromptAnswer promptAnswer$$0;
	public static final Creator<PromptAnswer$$Parcelable> CREATOR = new Creator<PromptAnswer$$Parcelable>() {
		@Override
		public PromptAnswer$$Parcelable createFromParcel(Parcel parcel) {
			return new PromptAnswer$$Parcelable(read(parcel, new IdentityCollection()));
		}
		@Override
		public PromptAnswer$$Parcelable[] newArray(int size) {
			return new PromptAnswer$$Parcelable[size];
		}
	};

	public PromptAnswer$$Parcelable(PromptAnswer promptAnswer) {
		promptAnswer$$0 = promptAnswer;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(promptAnswer$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(PromptAnswer promptAnswer, Parcel parcel, int flags, IdentityCollection identity) {
		int identityHash = identity.getKey(promptAnswer);
		if (identityHash != -1) {
			parcel.writeInt(identityHash);
		} else {
			// On first sighting the instance is registered, its new key is written, and then its
			// fields follow.
			parcel.writeInt(identity.put(promptAnswer));
			parcel.writeString(promptAnswer.answer);
			// The nullable id uses a presence flag: null writes -1 alone, and id 7 writes 1 then
			// 7.
			if (promptAnswer.id == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(promptAnswer.id);
			}
			// Stored as 1 or 0. The reader treats only 1 as true.
			parcel.writeInt((promptAnswer.selectedByDefault) ? 1 : 0);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public PromptAnswer getParcel() {
		return promptAnswer$$0;
	}

	public static PromptAnswer read(Parcel parcel, IdentityCollection identity) {
		int identityHash = parcel.readInt();
		// A known key is a back-reference and returns the earlier instance. A key still reserved
		// signals an instance loop and throws.
		if (identity.containsKey(identityHash)) {
			if (identity.isReserved(identityHash)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PromptAnswer) identity.get(identityHash);
		}
		int key = identity.reserve();
		PromptAnswer promptAnswer = new PromptAnswer();
		identity.put(key, promptAnswer);
		promptAnswer.answer = parcel.readString();
		int index = parcel.readInt();
		promptAnswer.id = (index < 0) ? null : parcel.readInt();
		promptAnswer.selectedByDefault = parcel.readInt() == 1;
		identity.put(identityHash, promptAnswer);
		return promptAnswer;
	}

}
