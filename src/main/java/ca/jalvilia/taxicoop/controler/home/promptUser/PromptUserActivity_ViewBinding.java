/*
 * Connects a PromptUserActivity to its layout by looking up seven views and storing each in the
 * activity's matching field. The one-argument constructor searches from the window's decor view,
 * so it must run after the content view is set; PromptUserActivity calls ButterKnife.bind only
 * after setContentView. unbind clears all seven fields and drops the reference to the activity,
 * and a second call throws IllegalStateException.
 */
package ca.jalvilia.taxicoop.controler.home.promptUser;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public class PromptUserActivity_ViewBinding implements Unbinder {
  private PromptUserActivity target;

  public PromptUserActivity_ViewBinding(PromptUserActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content view are
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public PromptUserActivity_ViewBinding(PromptUserActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another class, and the error
    // names the field.
    target.promptUserHeaderView = Utils.findRequiredViewAsType(source, R.id.prompt_user_header_prompt_user_activity, "field 'promptUserHeaderView'", PromptUserHeaderView.class);
    target.summitButton = Utils.findRequiredViewAsType(source, R.id.button_prompt_user_activity, "field 'summitButton'", TaxiButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_prompt_user_activity, "field 'recyclerView'", RecyclerView.class);
    target.questionLinearLayoutView = Utils.findRequiredViewAsType(source, R.id.linearlayout_prompt_user_activity_question, "field 'questionLinearLayoutView'", LinearLayout.class);
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.textview_prompt_user_activity_question, "field 'questionTextView'", TextView.class);
    target.introTextView = Utils.findRequiredViewAsType(source, R.id.textview_prompt_user_activity_message, "field 'introTextView'", TextView.class);
    target.thanksYouTextView = Utils.findRequiredViewAsType(source, R.id.textview_prompt_user_activity_thanks_you, "field 'thanksYouTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PromptUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.promptUserHeaderView = null;
    target.summitButton = null;
    target.recyclerView = null;
    target.questionLinearLayoutView = null;
    target.questionTextView = null;
    target.introTextView = null;
    target.thanksYouTextView = null;
  }
}
