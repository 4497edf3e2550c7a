/*
 * Binds an answer row's view holder to its item view. It looks up the check mark image and the
 * answer text views and stores them in the holder's fields. unbind clears both fields, and a
 * second call throws IllegalStateException because target is already null.
 */
package ca.jalvilia.taxicoop.controler.home.promptUser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class PromptUserActivity$PromptUserQuestionAdapter$PromptUserViewHolder_ViewBinding implements Unbinder {
  private PromptUserActivity.PromptUserQuestionAdapter.PromptUserViewHolder target;

  public PromptUserActivity$PromptUserQuestionAdapter$PromptUserViewHolder_ViewBinding(PromptUserActivity.PromptUserQuestionAdapter.PromptUserViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class, so a layout change to a different
    // widget type fails when the row is bound.
    target.checkMarkImageView = Utils.findRequiredViewAsType(source, R.id.imageview_prompt_user_question_view, "field 'checkMarkImageView'", ImageView.class);
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.textview_prompt_user_question_text, "field 'questionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PromptUserActivity.PromptUserQuestionAdapter.PromptUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkMarkImageView = null;
    target.questionTextView = null;
  }
}
