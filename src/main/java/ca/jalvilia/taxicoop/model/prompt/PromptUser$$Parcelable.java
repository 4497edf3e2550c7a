/*
 * Writes a PromptUser to a Parcel as its identity key, then a full answer record, then a full
 * prompt record, and reads them back in that order. One IdentityCollection runs through both
 * nested writers. An answer object that also sits inside prompt.answers is therefore written fully
 * once, then only as its key, and reads back as the same shared instance.
 */
package ca.jalvilia.taxicoop.model.prompt;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PromptUser$$Parcelable implements Parcelable, ParcelWrapper<PromptUser> {

	private PromptUser promptUser$$0;
	public static final Creator<PromptUser$$Parcelable> CREATOR = new Creator<PromptUser$$Parcelable>() {
		@Override
		public PromptUser$$Parcelable createFromParcel(Parcel parcel) {
			return new PromptUser$$Parcelable(read(parcel, new IdentityCollection()));
		}
		@Override
		public PromptUser$$Parcelable[] newArray(int size) {
			return new PromptUser$$Parcelable[size];
		}
	};

	public PromptUser$$Parcelable(PromptUser promptUser) {
		promptUser$$0 = promptUser;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Each top-level write uses a fresh identity collection, and createFromParcel uses a fresh
		// one for each read.
		write(promptUser$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(PromptUser promptUser, Parcel parcel, int flags, IdentityCollection identity) {
		int identityHash = identity.getKey(promptUser);
		if (identityHash != -1) {
			parcel.writeInt(identityHash);
		} else {
			parcel.writeInt(identity.put(promptUser));
			PromptAnswer$$Parcelable.write(promptUser.answer, parcel, flags, identity);
			Prompt$$Parcelable.write(promptUser.prompt, parcel, flags, identity);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public PromptUser getParcel() {
		return promptUser$$0;
	}

	public static PromptUser read(Parcel parcel, IdentityCollection identity) {
		int identityHash = parcel.readInt();
		if (identity.containsKey(identityHash)) {
			if (identity.isReserved(identityHash)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PromptUser) identity.get(identityHash);
		}
		int key = identity.reserve();
		PromptUser promptUser = new PromptUser();
		identity.put(key, promptUser);
		// Reads the answer before the prompt to match write. Swapping the order on only one side
		// would misread the parcel.
		promptUser.answer = PromptAnswer$$Parcelable.read(parcel, identity);
		promptUser.prompt = Prompt$$Parcelable.read(parcel, identity);
		// Binding the finished object under the parcel's key lets later back-references return it.
		identity.put(identityHash, promptUser);
		return promptUser;
	}

}
