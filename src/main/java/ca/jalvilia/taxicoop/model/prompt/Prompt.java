/*
 * Gson and Parceler model of a server prompt shown to a driver: a style, a level, titles, text, an
 * optional force-display flag and a list of possible answers. The fields are package-private, so
 * Prompt$$Parcelable in the same package reads and sets them directly.
 */
package ca.jalvilia.taxicoop.model.prompt;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class Prompt {
    @SerializedName("id")
    int id;

    @SerializedName("style")
    int style;

    @SerializedName("level")
    int level;

    @SerializedName("short_title")
    String shortTitle;

    @SerializedName("title")
    String title;

    @SerializedName("text")
    String text;

    /**
     * Boxed so that a missing value stays null, separate from false. isForceDisplay treats null as
     * false.
     */
    @SerializedName("force_display")
    Boolean forceDisplay;

    @SerializedName("answers")
    ArrayList<PromptAnswer> answers;

    /**
     * Boxes the int field, so the result is never null.
     */
    public Integer getStyle() {
        return style;
    }

    public int getLevel() {
        return level;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public ArrayList<PromptAnswer> getAnswers() {
        return answers;
    }

    public boolean isForceDisplay() {
        return forceDisplay != null && forceDisplay;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Style {
        int MESSAGE = 10000;
        int SURVEY = 20000;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Level {
        int MESSAGE = 10000;
        int ALERT = 50000;
        int EMERGENCY = 90000;
    }

}
