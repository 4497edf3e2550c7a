/*
 * Binds the add_card_choice_view layout, whose root must be a LinearLayout, to one Button and two
 * RadioButton fields. Both inflate overloads end in bind, which looks up the three children by id
 * in order. It either builds the binding or throws, naming the first id it could not find.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

/**
 * Instances come only from bind, so every public field of a returned binding is non-null.
 */
public final class AddCardChoiceViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button chooseButton;

  public final RadioButton creditCardRadioButton;

  public final RadioButton hpayCardRadioButton;

  private AddCardChoiceViewBinding(LinearLayout rootView, Button chooseButton,
      RadioButton creditCardRadioButton, RadioButton hpayCardRadioButton) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.creditCardRadioButton = creditCardRadioButton;
    this.hpayCardRadioButton = hpayCardRadioButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AddCardChoiceViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. It is still passed to inflate, so layout
   * params come from it without attaching.
   */
  public static AddCardChoiceViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_card_choice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddCardChoiceViewBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // If the button is present but the credit card radio button is absent, the block breaks with
      // id set to R.id.credit_card_radio_button, and that name appears in the message.
      id = R.id.choose_button;
      Button chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.credit_card_radio_button;
      RadioButton creditCardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRadioButton == null) {
        break missingId;
      }

      id = R.id.hpay_card_radio_button;
      RadioButton hpayCardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hpayCardRadioButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type.
      return new AddCardChoiceViewBinding((LinearLayout) rootView, chooseButton, creditCardRadioButton,
          hpayCardRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
