/*
 * Gives typed handles to the about screen. inflate builds the tree from activity_about and passes
 * it to bind, which looks up twelve required children by id and wraps them with the ScrollView
 * root. If any child is missing, binding stops with an exception naming that id, so a returned
 * object always has every field set.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * bind casts the given view to ScrollView, so binding a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is final and set only in the constructor.
   */
  @NonNull
  public final LinearLayout arrowbuttonviewAboutActivityHelp;

  @NonNull
  public final LinearLayout arrowbuttonviewCommentsButton;

  @NonNull
  public final ImageView imageviewViewArrowButton;

  @NonNull
  public final ImageView imageviewViewArrowButtonFaq;

  @NonNull
  public final TextView textviewAboutActivityAddress;

  @NonNull
  public final TextView textviewAboutActivityEmail;

  @NonNull
  public final TextView textviewAboutActivityPhone;

  @NonNull
  public final TextView textviewAboutActivityPolicy;

  @NonNull
  public final TextView textviewAboutActivityTerms;

  @NonNull
  public final TextView textviewAboutActivityVersionNumber;

  @NonNull
  public final TextView textviewCommentsButton;

  @NonNull
  public final TextView textviewViewArrowButton;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityAboutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout arrowbuttonviewAboutActivityHelp,
      @NonNull LinearLayout arrowbuttonviewCommentsButton,
      @NonNull ImageView imageviewViewArrowButton, @NonNull ImageView imageviewViewArrowButtonFaq,
      @NonNull TextView textviewAboutActivityAddress, @NonNull TextView textviewAboutActivityEmail,
      @NonNull TextView textviewAboutActivityPhone, @NonNull TextView textviewAboutActivityPolicy,
      @NonNull TextView textviewAboutActivityTerms,
      @NonNull TextView textviewAboutActivityVersionNumber, @NonNull TextView textviewCommentsButton,
      @NonNull TextView textviewViewArrowButton) {
    this.rootView = rootView;
    this.arrowbuttonviewAboutActivityHelp = arrowbuttonviewAboutActivityHelp;
    this.arrowbuttonviewCommentsButton = arrowbuttonviewCommentsButton;
    this.imageviewViewArrowButton = imageviewViewArrowButton;
    this.imageviewViewArrowButtonFaq = imageviewViewArrowButtonFaq;
    this.textviewAboutActivityAddress = textviewAboutActivityAddress;
    this.textviewAboutActivityEmail = textviewAboutActivityEmail;
    this.textviewAboutActivityPhone = textviewAboutActivityPhone;
    this.textviewAboutActivityPolicy = textviewAboutActivityPolicy;
    this.textviewAboutActivityTerms = textviewAboutActivityTerms;
    this.textviewAboutActivityVersionNumber = textviewAboutActivityVersionNumber;
    this.textviewCommentsButton = textviewCommentsButton;
    this.textviewViewArrowButton = textviewViewArrowButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller must add to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent is used only to build layout
    // params and the returned root is the layout's own root, not the parent. The root is then
    // added explicitly.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and reaching its end
    // returns the binding.
    missingId: {
      id = R.id.arrowbuttonview_about_activity_help;
      // Lookups run in field order and the first null ends binding. For example, if
      // imageview_view_arrow_button_faq is absent, the three lookups before it succeed, id is left
      // at its value, and the error names that view.
      LinearLayout arrowbuttonviewAboutActivityHelp = ViewBindings.findChildViewById(rootView, id);
      if (arrowbuttonviewAboutActivityHelp == null) {
        break missingId;
      }

      id = R.id.arrowbuttonview_comments_button;
      LinearLayout arrowbuttonviewCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowbuttonviewCommentsButton == null) {
        break missingId;
      }

      id = R.id.imageview_view_arrow_button;
      ImageView imageviewViewArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewViewArrowButton == null) {
        break missingId;
      }

      id = R.id.imageview_view_arrow_button_faq;
      ImageView imageviewViewArrowButtonFaq = ViewBindings.findChildViewById(rootView, id);
      if (imageviewViewArrowButtonFaq == null) {
        break missingId;
      }

      id = R.id.textview_about_activity_address;
      TextView textviewAboutActivityAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewAboutActivityAddress == null) {
        break missingId;
      }

      id = R.id.textview_about_activity_email;
      TextView textviewAboutActivityEmail = ViewBindings.findChildViewById(rootView, id);
      if (textviewAboutActivityEmail == null) {
        break missingId;
      }

      id = R.id.textview_about_activity_phone;
      TextView textviewAboutActivityPhone = ViewBindings.findChildViewById(rootView, id);
      if (textviewAboutActivityPhone == null) {
        break missingId;
      }

      id = R.id.textview_about_activity_policy;
      TextView textviewAboutActivityPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textviewAboutActivityPolicy == null) {
        break missingId;
      }

      id = R.id.textview_about_activity_terms;
      TextView textviewAboutActivityTerms = ViewBindings.findChildViewById(rootView, id);
      if (textviewAboutActivityTerms == null) {
        break missingId;
      }

      id = R.id.textview_about_activity_version_number;
      TextView textviewAboutActivityVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewAboutActivityVersionNumber == null) {
        break missingId;
      }

      id = R.id.textview_comments_button;
      TextView textviewCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewCommentsButton == null) {
        break missingId;
      }

      id = R.id.textview_view_arrow_button;
      TextView textviewViewArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewViewArrowButton == null) {
        break missingId;
      }

      // Built only when all twelve lookups returned non-null views, which keeps the @NonNull
      // fields true.
      return new ActivityAboutBinding((ScrollView) rootView, arrowbuttonviewAboutActivityHelp,
          arrowbuttonviewCommentsButton, imageviewViewArrowButton, imageviewViewArrowButtonFaq,
          textviewAboutActivityAddress, textviewAboutActivityEmail, textviewAboutActivityPhone,
          textviewAboutActivityPolicy, textviewAboutActivityTerms, textviewAboutActivityVersionNumber,
          textviewCommentsButton, textviewViewArrowButton);
    }
    // Converts the numeric id into its package:type/entry name for the message. This throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // ca.jalvilia.taxicoop:id/textview_comments_button".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
