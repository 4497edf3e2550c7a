/*
 * Pairs a prompt with the answer given to it. getId returns the prompt's id, or -1 when no prompt
 * is set, instead of throwing.
 */
package ca.jalvilia.taxicoop.model.prompt;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PromptUser {

    @SerializedName("prompt")
    Prompt prompt;
    @SerializedName("answer")
    PromptAnswer answer;

    public PromptUser() {

    }

    public Prompt getPrompt() {
        return prompt;
    }

    public int getId() {
        if (prompt == null) {
            return -1;
        }
        return prompt.id;
    }

    public PromptAnswer getAnswer() {
        return answer;
    }
}
