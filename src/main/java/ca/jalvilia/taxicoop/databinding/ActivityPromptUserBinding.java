/*
 * Wraps the views of the activity_prompt_user layout in one object, with a typed, non-null field
 * for each required child. inflate turns the layout resource into a view tree and hands its root
 * to bind. bind looks up every child by id and either returns a filled instance or throws if any
 * child is absent. Callers may also call bind directly on a tree they inflated themselves. The
 * fields never change after construction, so the binding stays valid as long as that view tree is
 * in use.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.home.promptUser.PromptUserHeaderView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public final class ActivityPromptUserBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot. bind casts whatever root it is given to ScrollView,
   * so a layout whose top element has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TaxiButton buttonPromptUserActivity;

  @NonNull
  public final FrameLayout framelayoutPromptUserActivity;

  @NonNull
  public final LinearLayout linealayoutPromptUserActivityMessage;

  @NonNull
  public final LinearLayout linearlayoutPromptUserActivityQuestion;

  @NonNull
  public final PromptUserHeaderView promptUserHeaderPromptUserActivity;

  @NonNull
  public final RecyclerView recyclerviewPromptUserActivity;

  @NonNull
  public final TextView textviewPromptUserActivityMessage;

  @NonNull
  public final TextView textviewPromptUserActivityQuestion;

  @NonNull
  public final TextView textviewPromptUserActivityThanksYou;

  private ActivityPromptUserBinding(@NonNull ScrollView rootView,
      @NonNull TaxiButton buttonPromptUserActivity,
      @NonNull FrameLayout framelayoutPromptUserActivity,
      @NonNull LinearLayout linealayoutPromptUserActivityMessage,
      @NonNull LinearLayout linearlayoutPromptUserActivityQuestion,
      @NonNull PromptUserHeaderView promptUserHeaderPromptUserActivity,
      @NonNull RecyclerView recyclerviewPromptUserActivity,
      @NonNull TextView textviewPromptUserActivityMessage,
      @NonNull TextView textviewPromptUserActivityQuestion,
      @NonNull TextView textviewPromptUserActivityThanksYou) {
    this.rootView = rootView;
    this.buttonPromptUserActivity = buttonPromptUserActivity;
    this.framelayoutPromptUserActivity = framelayoutPromptUserActivity;
    this.linealayoutPromptUserActivityMessage = linealayoutPromptUserActivityMessage;
    this.linearlayoutPromptUserActivityQuestion = linearlayoutPromptUserActivityQuestion;
    this.promptUserHeaderPromptUserActivity = promptUserHeaderPromptUserActivity;
    this.recyclerviewPromptUserActivity = recyclerviewPromptUserActivity;
    this.textviewPromptUserActivityMessage = textviewPromptUserActivityMessage;
    this.textviewPromptUserActivityQuestion = textviewPromptUserActivityQuestion;
    this.textviewPromptUserActivityThanksYou = textviewPromptUserActivityThanksYou;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ScrollView, so callers can use
   * ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromptUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromptUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root from the
    // parent's type, while leaving the attaching to the next step. The binding is therefore always
    // built from the layout's own root and never from parent.
    View root = inflater.inflate(R.layout.activity_prompt_user, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromptUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // break missingId leaves this labelled block and skips the return, so control reaches the
    // throw with id still holding the id of the failed lookup. For example, if the message
    // LinearLayout is absent, the first two lookups succeed, id becomes
    // R.id.linealayout_prompt_user_activity_message, and that id is the one reported.
    missingId: {
      id = R.id.button_prompt_user_activity;
      TaxiButton buttonPromptUserActivity = ViewBindings.findChildViewById(rootView, id);
      if (buttonPromptUserActivity == null) {
        break missingId;
      }

      id = R.id.framelayout_prompt_user_activity;
      FrameLayout framelayoutPromptUserActivity = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPromptUserActivity == null) {
        break missingId;
      }

      id = R.id.linealayout_prompt_user_activity_message;
      LinearLayout linealayoutPromptUserActivityMessage = ViewBindings.findChildViewById(rootView, id);
      if (linealayoutPromptUserActivityMessage == null) {
        break missingId;
      }

      id = R.id.linearlayout_prompt_user_activity_question;
      LinearLayout linearlayoutPromptUserActivityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutPromptUserActivityQuestion == null) {
        break missingId;
      }

      id = R.id.prompt_user_header_prompt_user_activity;
      PromptUserHeaderView promptUserHeaderPromptUserActivity = ViewBindings.findChildViewById(rootView, id);
      if (promptUserHeaderPromptUserActivity == null) {
        break missingId;
      }

      id = R.id.recyclerview_prompt_user_activity;
      RecyclerView recyclerviewPromptUserActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPromptUserActivity == null) {
        break missingId;
      }

      id = R.id.textview_prompt_user_activity_message;
      TextView textviewPromptUserActivityMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewPromptUserActivityMessage == null) {
        break missingId;
      }

      id = R.id.textview_prompt_user_activity_question;
      TextView textviewPromptUserActivityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textviewPromptUserActivityQuestion == null) {
        break missingId;
      }

      id = R.id.textview_prompt_user_activity_thanks_you;
      TextView textviewPromptUserActivityThanksYou = ViewBindings.findChildViewById(rootView, id);
      if (textviewPromptUserActivityThanksYou == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast of rootView is the only check
      // made on the root itself.
      return new ActivityPromptUserBinding((ScrollView) rootView, buttonPromptUserActivity,
          framelayoutPromptUserActivity, linealayoutPromptUserActivityMessage,
          linearlayoutPromptUserActivityQuestion, promptUserHeaderPromptUserActivity,
          recyclerviewPromptUserActivity, textviewPromptUserActivityMessage,
          textviewPromptUserActivityQuestion, textviewPromptUserActivityThanksYou);
    }
    // getResourceName gives the id in full package:type/entry form. The local variable may share
    // the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
