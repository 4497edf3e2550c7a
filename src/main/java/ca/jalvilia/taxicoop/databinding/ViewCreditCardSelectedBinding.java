/*
 * Wraps the inflated selected credit card layout and exposes its card logo plus description,
 * number and payment method texts as typed fields. inflate builds the view tree and passes it to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind finds each
 * required child in a fixed order and either returns a complete binding or throws with the
 * resource name of the first id that is missing. Since only bind calls the private constructor,
 * every field of an instance is non-null.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewCreditCardSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewCreditCardSelectedViewCardLogo;

  @NonNull
  public final TextView textviewCreditCardSelectedViewDescription;

  @NonNull
  public final TextView textviewCreditCardSelectedViewNumber;

  @NonNull
  public final TextView textviewCreditCardSelectedViewPaymentMethod;

  private ViewCreditCardSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewCreditCardSelectedViewCardLogo,
      @NonNull TextView textviewCreditCardSelectedViewDescription,
      @NonNull TextView textviewCreditCardSelectedViewNumber,
      @NonNull TextView textviewCreditCardSelectedViewPaymentMethod) {
    this.rootView = rootView;
    this.imageviewCreditCardSelectedViewCardLogo = imageviewCreditCardSelectedViewCardLogo;
    this.textviewCreditCardSelectedViewDescription = textviewCreditCardSelectedViewDescription;
    this.textviewCreditCardSelectedViewNumber = textviewCreditCardSelectedViewNumber;
    this.textviewCreditCardSelectedViewPaymentMethod = textviewCreditCardSelectedViewPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditCardSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container-derived layout parameters and remains
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditCardSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, which bind
    // needs; attaching is handled by addView below.
    View root = inflater.inflate(R.layout.view_credit_card_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditCardSelectedBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Every failed lookup breaks out of this block to the throw, skipping the rest. As a trace:
    // with the number text missing, the logo and description have been found, id is the number id
    // at the break, and the payment method text is never searched for.
    missingId: {
      id = R.id.imageview_credit_card_selected_view_card_logo;
      ImageView imageviewCreditCardSelectedViewCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCreditCardSelectedViewCardLogo == null) {
        break missingId;
      }

      id = R.id.textview_credit_card_selected_view_description;
      TextView textviewCreditCardSelectedViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreditCardSelectedViewDescription == null) {
        break missingId;
      }

      id = R.id.textview_credit_card_selected_view_number;
      TextView textviewCreditCardSelectedViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreditCardSelectedViewNumber == null) {
        break missingId;
      }

      id = R.id.textview_credit_card_selected_view_payment_method;
      TextView textviewCreditCardSelectedViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreditCardSelectedViewPaymentMethod == null) {
        break missingId;
      }

      // bind requires a LinearLayout root; any other view type throws a ClassCastException at this
      // cast.
      return new ViewCreditCardSelectedBinding((LinearLayout) rootView,
          imageviewCreditCardSelectedViewCardLogo, textviewCreditCardSelectedViewDescription,
          textviewCreditCardSelectedViewNumber, textviewCreditCardSelectedViewPaymentMethod);
    }
    // id is still the value set just before the failed lookup, so the message points at that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
