/*
 * Gson and Parceler model of one selectable answer to a prompt: a nullable Integer id, the answer
 * text and a default-selection flag. The parcel reader calls the empty constructor before setting
 * the fields.
 */
package ca.jalvilia.taxicoop.model.prompt;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PromptAnswer {

    @SerializedName("id")
    Integer id;

    @SerializedName("selected_by_default")
    boolean selectedByDefault;

    @SerializedName("answer")
    String answer;

    public PromptAnswer() {

    }

    public String getAnswer() {
        return answer;
    }

    public boolean isSelectedByDefault() {
        return selectedByDefault;
    }

    public Integer getId() {
        return id;
    }
}
