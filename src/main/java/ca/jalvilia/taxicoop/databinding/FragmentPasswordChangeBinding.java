/*
 * Holds typed references to the password-change screen's confirm button and two labelled password
 * fields, found under a LinearLayout root. Both inflate overloads end in bind, which searches for
 * each required child in turn. It throws, naming the first child it cannot find, so a returned
 * binding always has all three fields non-null.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel;

public final class FragmentPasswordChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TaxiButton buttonPasswordChangeFragmentConfirm;

  @NonNull
  public final TaxiTextfieldWithLabel textfieldwithlabelPasswordChangeFragmentPassword;

  @NonNull
  public final TaxiTextfieldWithLabel textfieldwithlabelPasswordChangeFragmentPasswordConfirm;

  /**
   * Private so that only bind constructs it, after each lookup has succeeded.
   */
  private FragmentPasswordChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TaxiButton buttonPasswordChangeFragmentConfirm,
      @NonNull TaxiTextfieldWithLabel textfieldwithlabelPasswordChangeFragmentPassword,
      @NonNull TaxiTextfieldWithLabel textfieldwithlabelPasswordChangeFragmentPasswordConfirm) {
    this.rootView = rootView;
    this.buttonPasswordChangeFragmentConfirm = buttonPasswordChangeFragmentConfirm;
    this.textfieldwithlabelPasswordChangeFragmentPassword = textfieldwithlabelPasswordChangeFragmentPassword;
    this.textfieldwithlabelPasswordChangeFragmentPasswordConfirm = textfieldwithlabelPasswordChangeFragmentPasswordConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachToParent alone decides attachment; true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordChangeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // With both password fields missing, the message names the first password field, which is
    // checked before the confirm field.
    missingId: {
      id = R.id.button_password_change_fragment_confirm;
      TaxiButton buttonPasswordChangeFragmentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonPasswordChangeFragmentConfirm == null) {
        break missingId;
      }

      id = R.id.textfieldwithlabel_password_change_fragment_password;
      TaxiTextfieldWithLabel textfieldwithlabelPasswordChangeFragmentPassword = ViewBindings.findChildViewById(rootView, id);
      if (textfieldwithlabelPasswordChangeFragmentPassword == null) {
        break missingId;
      }

      id = R.id.textfieldwithlabel_password_change_fragment_password_confirm;
      TaxiTextfieldWithLabel textfieldwithlabelPasswordChangeFragmentPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textfieldwithlabelPasswordChangeFragmentPasswordConfirm == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a non-LinearLayout root holding all
      // three children fails with ClassCastException rather than the missing-view message.
      return new FragmentPasswordChangeBinding((LinearLayout) rootView,
          buttonPasswordChangeFragmentConfirm, textfieldwithlabelPasswordChangeFragmentPassword,
          textfieldwithlabelPasswordChangeFragmentPasswordConfirm);
    }
    // getResourceName gives the id in package:type/name form, so the message identifies the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
