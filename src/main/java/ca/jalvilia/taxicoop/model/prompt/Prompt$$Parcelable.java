/*
 * Flattens a Prompt and its answer list into an Android Parcel and rebuilds it. Parceler's
 * IdentityCollection makes an object met twice in one parcel be written once and restored as one
 * shared instance. Write and read must visit fields in the same order: key, level, forceDisplay,
 * answers, style, id, shortTitle, text, title. Nested answers go through PromptAnswer$$Parcelable
 * with the same collection.
 */
package ca.jalvilia.taxicoop.model.prompt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Prompt$$Parcelable implements Parcelable, ParcelWrapper<Prompt> {

	private Prompt prompt$$0;
	public static final Creator<Prompt$$Parcelable> CREATOR = new Creator<Prompt$$Parcelable>() {
		@Override
		public Prompt$$Parcelable createFromParcel(Parcel parcel) {
			return new Prompt$$Parcelable(read(parcel, new IdentityCollection()));
		}
		@Override
		public Prompt$$Parcelable[] newArray(int size) {
			return new Prompt$$Parcelable[size];
		}
	};

	public Prompt$$Parcelable(Prompt prompt) {
		prompt$$0 = prompt;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(prompt$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(Prompt prompt, Parcel parcel, int flags, IdentityCollection identity) {
		// A key other than -1 means this instance was already written into this parcel, so only
		// its key goes out, as a back-reference.
		int identityHash = identity.getKey(prompt);
		if (identityHash != -1) {
			parcel.writeInt(identityHash);
		} else {
			parcel.writeInt(identity.put(prompt));
			parcel.writeInt(prompt.level);
			// The nullable Boolean uses a presence flag: null writes -1 alone, false writes 1 then
			// 0, and true writes 1 then 1.
			if (prompt.forceDisplay == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt((prompt.forceDisplay) ? 1 : 0);
			}
			// The size doubles as the null flag. Null writes -1, an empty list writes 0 and reads
			// back as an empty list, and three answers write 3 followed by three answer records.
			if (prompt.answers == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(prompt.answers.size());
				Iterator<PromptAnswer> iterator = prompt.answers.iterator();
				while (iterator.hasNext()) {
					PromptAnswer promptAnswer = iterator.next();
					PromptAnswer$$Parcelable.write(promptAnswer, parcel, flags, identity);
				}
			}
			parcel.writeInt(prompt.style);
			parcel.writeInt(prompt.id);
			parcel.writeString(prompt.shortTitle);
			parcel.writeString(prompt.text);
			parcel.writeString(prompt.title);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Prompt getParcel() {
		return prompt$$0;
	}

	public static Prompt read(Parcel parcel, IdentityCollection identity) {
		int identityHash = parcel.readInt();
		// A known key is a back-reference and returns the earlier instance. A key that is still
		// only reserved signals an instance loop, and reading stops with an exception.
		if (identity.containsKey(identityHash)) {
			if (identity.isReserved(identityHash)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Prompt) identity.get(identityHash);
		}
		// The object is bound to a freshly reserved key before its fields are read. Once complete,
		// it is bound again under the parcel's key so later back-references return this same
		// instance.
		int key = identity.reserve();
		Prompt prompt = new Prompt();
		identity.put(key, prompt);
		prompt.level = parcel.readInt();
		int index = parcel.readInt();
		prompt.forceDisplay = (index < 0) ? null : parcel.readInt() == 1;
		int size = parcel.readInt();
		ArrayList<PromptAnswer> answers;
		if (size < 0) {
			answers = null;
		} else {
			answers = new ArrayList<>(size);
			int count = 0;
			while (count < size) {
				answers.add(PromptAnswer$$Parcelable.read(parcel, identity));
				count++;
			}
		}
		prompt.answers = answers;
		prompt.style = parcel.readInt();
		prompt.id = parcel.readInt();
		prompt.shortTitle = parcel.readString();
		prompt.text = parcel.readString();
		prompt.title = parcel.readString();
		identity.put(identityHash, prompt);
		return prompt;
	}

}
