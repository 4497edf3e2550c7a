/*
 * Gives typed access to the phone-confirmation screen: a PIN EditText and call, continue and
 * resend buttons under a LinearLayout root. inflate builds the layout and hands its root to bind.
 * bind finds each child by id in a fixed order, then either returns a binding with all four set or
 * throws, naming the first one missing.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public final class FragmentPhoneConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextPhoneConfirmationFragmentPin;

  @NonNull
  public final TaxiButton taxibuttonPhoneConfirmationFragmentCall;

  @NonNull
  public final TaxiButton taxibuttonPhoneConfirmationFragmentContinue;

  @NonNull
  public final TaxiButton taxibuttonPhoneConfirmationFragmentResend;

  /**
   * Private; bind is the only caller and has already checked each argument for null.
   */
  private FragmentPhoneConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextPhoneConfirmationFragmentPin,
      @NonNull TaxiButton taxibuttonPhoneConfirmationFragmentCall,
      @NonNull TaxiButton taxibuttonPhoneConfirmationFragmentContinue,
      @NonNull TaxiButton taxibuttonPhoneConfirmationFragmentResend) {
    this.rootView = rootView;
    this.edittextPhoneConfirmationFragmentPin = edittextPhoneConfirmationFragmentPin;
    this.taxibuttonPhoneConfirmationFragmentCall = taxibuttonPhoneConfirmationFragmentCall;
    this.taxibuttonPhoneConfirmationFragmentContinue = taxibuttonPhoneConfirmationFragmentContinue;
    this.taxibuttonPhoneConfirmationFragmentResend = taxibuttonPhoneConfirmationFragmentResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; a true attachToParent then adds the root to parent,
    // which must be non-null for that call.
    View root = inflater.inflate(R.layout.fragment_phone_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pin, call, continue, resend, and id always holds the one being searched. If only
    // the resend button is absent, the first three succeed, the fourth breaks out, and the message
    // names the resend id.
    missingId: {
      id = R.id.edittext_phone_confirmation_fragment_pin;
      EditText edittextPhoneConfirmationFragmentPin = ViewBindings.findChildViewById(rootView, id);
      if (edittextPhoneConfirmationFragmentPin == null) {
        break missingId;
      }

      id = R.id.taxibutton_phone_confirmation_fragment_call;
      TaxiButton taxibuttonPhoneConfirmationFragmentCall = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonPhoneConfirmationFragmentCall == null) {
        break missingId;
      }

      id = R.id.taxibutton_phone_confirmation_fragment_continue;
      TaxiButton taxibuttonPhoneConfirmationFragmentContinue = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonPhoneConfirmationFragmentContinue == null) {
        break missingId;
      }

      id = R.id.taxibutton_phone_confirmation_fragment_resend;
      TaxiButton taxibuttonPhoneConfirmationFragmentResend = ViewBindings.findChildViewById(rootView, id);
      if (taxibuttonPhoneConfirmationFragmentResend == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new FragmentPhoneConfirmationBinding((LinearLayout) rootView,
          edittextPhoneConfirmationFragmentPin, taxibuttonPhoneConfirmationFragmentCall,
          taxibuttonPhoneConfirmationFragmentContinue, taxibuttonPhoneConfirmationFragmentResend);
    }
    // Converts the failing id to its resource name so the exception points at a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
