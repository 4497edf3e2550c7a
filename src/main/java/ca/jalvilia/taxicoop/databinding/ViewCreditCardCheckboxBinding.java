/*
 * Wraps the inflated credit card checkbox layout and exposes its selection checkbox, company
 * image, card number and description texts as typed fields. inflate builds the view tree from the
 * layout and funnels it into bind, and bind also accepts a view inflated elsewhere. bind resolves
 * the four children in a fixed order and constructs the binding only when every one is found,
 * otherwise throwing with the first missing id. The private constructor makes bind the only way to
 * get an instance, so each field is guaranteed non-null.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewCreditCardCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxCreditCardCheckboxViewSelected;

  @NonNull
  public final ImageView imageviewCreditCardCheckboxViewCardCompagny;

  @NonNull
  public final TextView textviewCreditCardCheckboxViewCardNumber;

  @NonNull
  public final TextView textviewCreditCardCheckboxViewDescription;

  private ViewCreditCardCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxCreditCardCheckboxViewSelected,
      @NonNull ImageView imageviewCreditCardCheckboxViewCardCompagny,
      @NonNull TextView textviewCreditCardCheckboxViewCardNumber,
      @NonNull TextView textviewCreditCardCheckboxViewDescription) {
    this.rootView = rootView;
    this.checkboxCreditCardCheckboxViewSelected = checkboxCreditCardCheckboxViewSelected;
    this.imageviewCreditCardCheckboxViewCardCompagny = imageviewCreditCardCheckboxViewCardCompagny;
    this.textviewCreditCardCheckboxViewCardNumber = textviewCreditCardCheckboxViewCardNumber;
    this.textviewCreditCardCheckboxViewDescription = textviewCreditCardCheckboxViewDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditCardCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout parameters and detached from any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditCardCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can produce suitable layout parameters; the
    // real attach, when requested, is the addView call below.
    View root = inflater.inflate(R.layout.view_credit_card_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditCardCheckboxBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A null result breaks out of this labeled block to the throw, leaving id on the view that was
    // missing. For example, if the card number text is absent, the checkbox and company image
    // lookups have passed, id holds the card number id, and the description is never searched for.
    missingId: {
      id = R.id.checkbox_credit_card_checkbox_view_selected;
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // CheckBox fails at this assignment.
      CheckBox checkboxCreditCardCheckboxViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCreditCardCheckboxViewSelected == null) {
        break missingId;
      }

      id = R.id.imageview_credit_card_checkbox_view_card_compagny;
      ImageView imageviewCreditCardCheckboxViewCardCompagny = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCreditCardCheckboxViewCardCompagny == null) {
        break missingId;
      }

      id = R.id.textview_credit_card_checkbox_view_card_number;
      TextView textviewCreditCardCheckboxViewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreditCardCheckboxViewCardNumber == null) {
        break missingId;
      }

      id = R.id.textview_credit_card_checkbox_view_description;
      TextView textviewCreditCardCheckboxViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreditCardCheckboxViewDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type makes this cast throw a
      // ClassCastException after all lookups have passed.
      return new ViewCreditCardCheckboxBinding((LinearLayout) rootView,
          checkboxCreditCardCheckboxViewSelected, imageviewCreditCardCheckboxViewCardCompagny,
          textviewCreditCardCheckboxViewCardNumber, textviewCreditCardCheckboxViewDescription);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
