/*
 * Holds one news entry that Gson reads from JSON and News$$Parcelable parcels, with getters only
 * for callers.
 */
package ca.jalvilia.taxicoop.model.driver;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class News {

    /**
     * The fields are package-private with no setters, so code outside this package can only read
     * them; News$$Parcelable, in the same package, assigns them directly.
     */
    @SerializedName("id")
    Integer id;
    @SerializedName("image")
    String image;
    @SerializedName("image_description")
    String imageDescription;
    @SerializedName("publication_date")
    Date publicationDate;
    @SerializedName("text")
    String text;
    @SerializedName("title")
    String title;
    /**
     * A primitive int, so a missing JSON value leaves it at 0 rather than null.
     */
    @SerializedName("type")
    int type;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Date getPublicationDate() {
        return publicationDate;
    }

    public int getType() {
        return type;
    }
}
