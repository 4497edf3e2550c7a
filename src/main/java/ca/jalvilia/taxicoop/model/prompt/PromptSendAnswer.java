/*
 * Request body that pairs a prompt id with the chosen answer id under the keys prompt and answer.
 */
package ca.jalvilia.taxicoop.model.prompt;

import com.google.gson.annotations.SerializedName;

public class PromptSendAnswer {
    @SerializedName("prompt")
    int promptId;
    @SerializedName("answer")
    int answerId;

    public PromptSendAnswer() {

    }

    /**
     * Takes the prompt id from promptUser.getId(), so a user without a prompt yields -1. For
     * prompt 12 and selected 3, the body is prompt 12, answer 3.
     */
    public static PromptSendAnswer from(PromptUser promptUser, int selected) {
        PromptSendAnswer promptSendAnswer = new PromptSendAnswer();
        promptSendAnswer.promptId = promptUser.getId();
        promptSendAnswer.answerId = selected;
        return promptSendAnswer;
    }
}
