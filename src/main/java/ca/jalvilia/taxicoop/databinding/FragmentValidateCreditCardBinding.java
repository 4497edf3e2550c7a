/*
 * Connects the fragment_validate_credit_card layout to typed fields: a LinearLayout root holding
 * an automatic-fill ArrowButtonView, a continue TaxiButton, a CheckboxLabelView, a
 * CreditCardArrowView and a labelled card number field. The inflate overloads create the tree,
 * optionally attach it, and delegate to bind. bind resolves each child in a fixed order and fails
 * on the first one missing. Every binding instance is therefore complete, and its fields never
 * change after construction.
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
import ca.jalvilia.taxicoop.controler.subviews.ArrowButtonView;
import ca.jalvilia.taxicoop.controler.subviews.CheckboxLabelView;
import ca.jalvilia.taxicoop.controler.subviews.CreditCardArrowView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel;

/**
 * A view binding class for the view defined by the `fragment_validate_credit_card.xml` file.
 */
@SuppressWarnings("unused")
public final class FragmentValidateCreditCardBinding implements ViewBinding {
    /**
     * The layout root, exposed through getRoot with the LinearLayout type so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ArrowButtonView arrowbuttonviewValidateCreditCardFragmentAutomaticFill;

    @NonNull
    public final TaxiButton buttonValidateCreditCardFragmentContinue;

    @NonNull
    public final CheckboxLabelView checkboxviewNoCc;

    @NonNull
    public final CreditCardArrowView creditcardviewValidateCreditCardFragment;

    @NonNull
    public final TaxiTextfieldWithLabel textfieldwithlabelValidateCreditCardFragmentCardFullNumber;

    /**
     * Only bind calls this, after each lookup has succeeded, so the non-null annotations hold for
     * every field.
     */
    private FragmentValidateCreditCardBinding(@NonNull LinearLayout rootView,
                                              @NonNull ArrowButtonView arrowbuttonviewValidateCreditCardFragmentAutomaticFill,
                                              @NonNull TaxiButton buttonValidateCreditCardFragmentContinue,
                                              @NonNull CheckboxLabelView checkboxviewNoCc,
                                              @NonNull CreditCardArrowView creditcardviewValidateCreditCardFragment,
                                              @NonNull TaxiTextfieldWithLabel textfieldwithlabelValidateCreditCardFragmentCardFullNumber) {
        this.rootView = rootView;
        this.arrowbuttonviewValidateCreditCardFragmentAutomaticFill = arrowbuttonviewValidateCreditCardFragmentAutomaticFill;
        this.buttonValidateCreditCardFragmentContinue = buttonValidateCreditCardFragmentContinue;
        this.checkboxviewNoCc = checkboxviewNoCc;
        this.creditcardviewValidateCreditCardFragment = creditcardviewValidateCreditCardFragment;
        this.textfieldwithlabelValidateCreditCardFragmentCardFullNumber = textfieldwithlabelValidateCreditCardFragmentCardFullNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static FragmentValidateCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent and attachToParent false, the parent only shapes the root's layout params. The
     * caller decides when to add the view, for example when returning it from a fragment's view
     * creation.
     */
    @NonNull
    public static FragmentValidateCreditCardBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the layout root, which bind
        // expects.
        @NonNull
        View root = inflater.inflate(R.layout.fragment_validate_credit_card, parent, false);
        // A true flag with a null parent fails here, because addView is called on the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValidateCreditCardBinding bind(@NonNull View rootView) {
        // Records the ID of the current lookup, so the error path can report exactly which view
        // stopped the binding.
        int id;
        // Each null check breaks out of this block. Reaching the return below means all five
        // children were found.
        missingId: {
            // Lookup order decides which ID is reported: if both the arrow button and the checkbox
            // are missing, only the arrow button's ID appears in the message.
            id = R.id.arrowbuttonview_validate_credit_card_fragment_automatic_fill;
            ArrowButtonView arrowbuttonviewValidateCreditCardFragmentAutomaticFill = ViewBindings.findChildViewById(rootView, id);
            if (arrowbuttonviewValidateCreditCardFragmentAutomaticFill == null) {
                break missingId;
            }

            id = R.id.button_validate_credit_card_fragment_continue;
            TaxiButton buttonValidateCreditCardFragmentContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonValidateCreditCardFragmentContinue == null) {
                break missingId;
            }

            id = R.id.checkboxview_no_cc;
            CheckboxLabelView checkboxviewNoCc = ViewBindings.findChildViewById(rootView, id);
            if (checkboxviewNoCc == null) {
                break missingId;
            }

            id = R.id.creditcardview_validate_credit_card_fragment;
            CreditCardArrowView creditcardviewValidateCreditCardFragment = ViewBindings.findChildViewById(rootView, id);
            if (creditcardviewValidateCreditCardFragment == null) {
                break missingId;
            }

            id = R.id.textfieldwithlabel_validate_credit_card_fragment_card_full_number;
            TaxiTextfieldWithLabel textfieldwithlabelValidateCreditCardFragmentCardFullNumber = ViewBindings.findChildViewById(rootView, id);
            if (textfieldwithlabelValidateCreditCardFragmentCardFullNumber == null) {
                break missingId;
            }

            // Casting to LinearLayout assumes the layout's top element is a LinearLayout.
            // Otherwise a ClassCastException is thrown.
            return new FragmentValidateCreditCardBinding((LinearLayout) rootView,
                    arrowbuttonviewValidateCreditCardFragmentAutomaticFill,
                    buttonValidateCreditCardFragmentContinue,
                    checkboxviewNoCc,
                    creditcardviewValidateCreditCardFragment,
                    textfieldwithlabelValidateCreditCardFragmentCardFullNumber);
        }
        // Converts the recorded ID into its resource name for the message. This runs only after a
        // break, so id always belongs to a child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
