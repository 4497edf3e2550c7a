/*
 * Holds typed references to the login screen's views: the login button, the username and password
 * fields and the forgot-password text, all inside a LinearLayout root. Both inflate overloads end
 * in bind, so the lookup and its failure rule live in one place. A returned binding always has
 * every field non-null, because the private constructor is reached only after each lookup
 * succeeds. The content-fields field and the root are the same LinearLayout, since bind casts the
 * root for both.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills this with the root view itself, so anything done through it
   * acts on the root.
   */
  @NonNull
  public final LinearLayout linearlayoutFragmentLoginContentFields;

  @NonNull
  public final TaxiButton taxibuttonLoginFragmentLogin;

  @NonNull
  public final TaxiTextfieldHintOnly taxitextfieldLoginFragmentPassword;

  @NonNull
  public final TaxiTextfieldHintOnly taxitextfieldLoginFragmentUsername;

  @NonNull
  public final TextView textviewLoginFragmentForgotPassword;

  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutFragmentLoginContentFields,
      @NonNull TaxiButton taxibuttonLoginFragmentLogin,
      @NonNull TaxiTextfieldHintOnly taxitextfieldLoginFragmentPassword,
      @NonNull TaxiTextfieldHintOnly taxitextfieldLoginFragmentUsername,
      @NonNull TextView textviewLoginFragmentForgotPassword) {
    this.rootView = rootView;
    this.linearlayoutFragmentLoginContentFields = linearlayoutFragmentLoginContentFields;
    this.taxibuttonLoginFragmentLogin = taxibuttonLoginFragmentLogin;
    this.taxitextfieldLoginFragmentPassword = taxitextfieldLoginFragmentPassword;
    this.taxitextfieldLoginFragmentUsername = taxitextfieldLoginFragmentUsername;
    this.textviewLoginFragmentForgotPassword = textviewLoginFragmentForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params; attachment, when asked for, happens just below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-view message.
    LinearLayout linearlayoutFragmentLoginContentFields = (LinearLayout) rootView;
    int id;
    // id is set before each search, so a break leaves it naming the first view not found; if both
    // text fields are absent, the password field is reported because it is checked first.
    missingId: {
      id = R.id.taxibutton_login_fragment_login;
      TaxiButton taxibuttonLoginFragmentLogin = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonLoginFragmentLogin == null) {
        break missingId;
      }

      id = R.id.taxitextfield_login_fragment_password;
      TaxiTextfieldHintOnly taxitextfieldLoginFragmentPassword = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldLoginFragmentPassword == null) {
        break missingId;
      }

      id = R.id.taxitextfield_login_fragment_username;
      TaxiTextfieldHintOnly taxitextfieldLoginFragmentUsername = ViewBindings.findChildViewById(rootView, id);
      if (taxitextfieldLoginFragmentUsername == null) {
        break missingId;
      }

      id = R.id.textview_login_fragment_forgot_password;
      TextView textviewLoginFragmentForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginFragmentForgotPassword == null) {
        break missingId;
      }

      return new FragmentLoginBinding((LinearLayout) rootView, linearlayoutFragmentLoginContentFields,
          taxibuttonLoginFragmentLogin, taxitextfieldLoginFragmentPassword,
          taxitextfieldLoginFragmentUsername, textviewLoginFragmentForgotPassword);
    }
    // Turns the numeric id into its resource name so the message names the view, not a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
