/*
 * Moves a News item through an Android Parcel. writeToParcel and CREATOR start a new
 * IdentityCollection and delegate to the static write and read, which emit and consume the fields
 * in the same fixed order. A News already written to the same parcel is sent as its identity
 * number only and read back as that same instance.
 */
package ca.jalvilia.taxicoop.model.driver;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class News$$Parcelable implements Parcelable, ParcelWrapper<News> {
	private News news;

	public News$$Parcelable(News news) {
		this.news = news;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(news, parcel, flags, new IdentityCollection());
	}

	/**
	 * getKey returns -1 for a News not yet in this parcel; otherwise only the identity is written.
	 */
	public static void write(final News news, final Parcel parcel, final int flags, final IdentityCollection identityMap) {
		int identity = identityMap.getKey(news);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			identity = identityMap.put(news);
			parcel.writeInt(identity);
			parcel.writeString(news.image);
			parcel.writeString(news.imageDescription);
			// id is a nullable Integer, so it carries a marker: -1 alone for null, or 1 followed
			// by the value. type is a primitive int and is written without a marker.
			if (news.id == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(news.id);
			}
			parcel.writeString(news.text);
			parcel.writeString(news.title);
			parcel.writeInt(news.type);
			// The Date goes through Java serialization, and read casts the result back to Date.
			parcel.writeSerializable(news.publicationDate);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public News getParcel() {
		return news;
	}

	public static final Creator<News$$Parcelable> CREATOR = new Creator<News$$Parcelable>() {
		@Override
		public News$$Parcelable createFromParcel(Parcel parcel) {
			return new News$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public News$$Parcelable[] newArray(int size) {
			return new News$$Parcelable[size];
		}
	};

	public static News read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A known identity returns the instance already read; a slot that is still reserved means
		// a loop, and reading stops.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (News) identityMap.get(identity);
		}
		// The empty News is stored before its fields are read, then stored again under the
		// parcel's identity number at the end.
		int key = identityMap.reserve();
		News news = new News();
		identityMap.put(key, news);
		news.image = parcel.readString();
		news.imageDescription = parcel.readString();
		news.id = parcel.readInt() < 0 ? null : parcel.readInt();
		news.text = parcel.readString();
		news.title = parcel.readString();
		news.type = parcel.readInt();
		news.publicationDate = (Date) parcel.readSerializable();
		identityMap.put(identity, news);
		return news;
	}
}
