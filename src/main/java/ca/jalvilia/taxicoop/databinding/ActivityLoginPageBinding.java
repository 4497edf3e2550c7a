/*
 * Binds the activity_login_page layout. inflate turns the layout resource into a view tree, and
 * bind resolves a logo ImageView, a button LinearLayout and two TaxiButton views under the root,
 * returning them with the root RelativeLayout. A missing child view ends bind with a
 * NullPointerException naming the first absent resource id, so callers get either all five
 * references or none.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public final class ActivityLoginPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewActivityLoginPageTaxiLogo;

  @NonNull
  public final LinearLayout linearlayoutActivityLoginButtons;

  @NonNull
  public final TaxiButton taxibuttonLoginActivityLogin;

  @NonNull
  public final TaxiButton taxibuttonLoginActivityRegister;

  /**
   * Only bind calls this, after each of the four lookups returned non-null.
   */
  private ActivityLoginPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewActivityLoginPageTaxiLogo,
      @NonNull LinearLayout linearlayoutActivityLoginButtons,
      @NonNull TaxiButton taxibuttonLoginActivityLogin,
      @NonNull TaxiButton taxibuttonLoginActivityRegister) {
    this.rootView = rootView;
    this.imageviewActivityLoginPageTaxiLogo = imageviewActivityLoginPageTaxiLogo;
    this.linearlayoutActivityLoginButtons = linearlayoutActivityLoginButtons;
    this.taxibuttonLoginActivityLogin = taxibuttonLoginActivityLogin;
    this.taxibuttonLoginActivityRegister = taxibuttonLoginActivityRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout_ attributes have no container to turn them into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the view is attached by addView below instead, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_login_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPageBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block with its id set
    int id;
    missingId: {
      id = R.id.imageview_activity_login_page_taxi_logo;
      // findChildViewById is generic, so assigning its result to ImageView casts the found view; a
      // view of another class under this id throws ClassCastException rather than breaking out.
      ImageView imageviewActivityLoginPageTaxiLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewActivityLoginPageTaxiLogo == null) {
        break missingId;
      }

      id = R.id.linearlayout_activity_login_buttons;
      LinearLayout linearlayoutActivityLoginButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutActivityLoginButtons == null) {
        break missingId;
      }

      id = R.id.taxibutton_login_activity_login;
      TaxiButton taxibuttonLoginActivityLogin = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonLoginActivityLogin == null) {
        break missingId;
      }

      id = R.id.taxibutton_login_activity_register;
      TaxiButton taxibuttonLoginActivityRegister = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonLoginActivityRegister == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityLoginPageBinding((RelativeLayout) rootView,
          imageviewActivityLoginPageTaxiLogo, linearlayoutActivityLoginButtons,
          taxibuttonLoginActivityLogin, taxibuttonLoginActivityRegister);
    }
    // Reached only by a break, with id holding the first lookup that failed; getResourceName turns
    // that number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
