/*
 * Wraps the inflated credit card arrow layout, whose root is a RelativeLayout, and exposes two
 * images and two texts as typed fields. inflate creates the view tree from the layout and passes
 * it to bind, while bind can also wrap a view inflated elsewhere. bind resolves every required
 * child in a fixed order; it returns a binding only when all four are found and otherwise throws
 * with the name of the first missing id. Since the constructor is private, every field of an
 * instance is non-null.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewCreditCardArrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewCreditCardArrowViewCardCompagny;

  @NonNull
  public final ImageView imageviewCreditCardArrowViewSelected;

  @NonNull
  public final TextView textviewCreditCardArrowViewCardNumber;

  @NonNull
  public final TextView textviewCreditCardArrowViewDescription;

  private ViewCreditCardArrowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewCreditCardArrowViewCardCompagny,
      @NonNull ImageView imageviewCreditCardArrowViewSelected,
      @NonNull TextView textviewCreditCardArrowViewCardNumber,
      @NonNull TextView textviewCreditCardArrowViewDescription) {
    this.rootView = rootView;
    this.imageviewCreditCardArrowViewCardCompagny = imageviewCreditCardArrowViewCardCompagny;
    this.imageviewCreditCardArrowViewSelected = imageviewCreditCardArrowViewSelected;
    this.textviewCreditCardArrowViewCardNumber = textviewCreditCardArrowViewCardNumber;
    this.textviewCreditCardArrowViewDescription = textviewCreditCardArrowViewDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditCardArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container-specific layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditCardArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; the attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.view_credit_card_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditCardArrowBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each null lookup breaks straight to the throw, so later lookups and the constructor are
    // skipped. Tracing one case: when the selected image is missing, the company image was already
    // found, id now holds the selected image id, and the message names it while the two texts are
    // never checked.
    missingId: {
      id = R.id.imageview_credit_card_arrow_view_card_compagny;
      ImageView imageviewCreditCardArrowViewCardCompagny = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCreditCardArrowViewCardCompagny == null) {
        break missingId;
      }

      id = R.id.imageview_credit_card_arrow_view_selected;
      ImageView imageviewCreditCardArrowViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCreditCardArrowViewSelected == null) {
        break missingId;
      }

      id = R.id.textview_credit_card_arrow_view_card_number;
      TextView textviewCreditCardArrowViewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreditCardArrowViewCardNumber == null) {
        break missingId;
      }

      id = R.id.textview_credit_card_arrow_view_description;
      TextView textviewCreditCardArrowViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreditCardArrowViewDescription == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other view passed to bind throws a
      // ClassCastException at this cast.
      return new ViewCreditCardArrowBinding((RelativeLayout) rootView,
          imageviewCreditCardArrowViewCardCompagny, imageviewCreditCardArrowViewSelected,
          textviewCreditCardArrowViewCardNumber, textviewCreditCardArrowViewDescription);
    }
    // Reached only through a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
