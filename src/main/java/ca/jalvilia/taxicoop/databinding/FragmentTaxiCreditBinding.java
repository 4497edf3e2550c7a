/*
 * Connects the fragment_taxi_credit layout to typed fields: a ScrollView root holding an amount
 * EditText, a button row, accept and cancel TaxiButtons and a TaxiCreditView. Both inflate
 * overloads build the view tree without attaching it, add it to the parent by hand if asked, and
 * then pass the root to bind. bind looks up every required child by ID and creates the instance
 * only if all five are found. The fields are assigned once in the private constructor, so one
 * binding always refers to exactly one inflated tree.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.payment.TaxiCreditView;

/**
 * A view binding class for the view defined by the `fragment_taxi_credit.xml` file.
 */
@SuppressWarnings("unused")
public final class FragmentTaxiCreditBinding implements ViewBinding {
    /**
     * The root of the inflated layout. It is private and reached only through getRoot, which
     * narrows the ViewBinding return type to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText edittextTaxiCreditFragmentAmmount;

    @NonNull
    public final LinearLayout linearlayoutPaymentActivityButtons;

    @NonNull
    public final TaxiButton taxibuttonTaxiCreditFragmentAccept;

    @NonNull
    public final TaxiButton taxibuttonTaxiCreditFragmentCancel;

    @NonNull
    public final TaxiCreditView taxicreditviewTaxiCreditFragmentAmount;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private FragmentTaxiCreditBinding(@NonNull ScrollView rootView,
                                      @NonNull EditText edittextTaxiCreditFragmentAmmount, @NonNull LinearLayout linearlayoutPaymentActivityButtons,
                                      @NonNull TaxiButton taxibuttonTaxiCreditFragmentAccept,
                                      @NonNull TaxiButton taxibuttonTaxiCreditFragmentCancel,
                                      @NonNull TaxiCreditView taxicreditviewTaxiCreditFragmentAmount) {
        this.rootView = rootView;
        this.edittextTaxiCreditFragmentAmmount = edittextTaxiCreditFragmentAmmount;
        this.linearlayoutPaymentActivityButtons = linearlayoutPaymentActivityButtons;
        this.taxibuttonTaxiCreditFragmentAccept = taxibuttonTaxiCreditFragmentAccept;
        this.taxibuttonTaxiCreditFragmentCancel = taxibuttonTaxiCreditFragmentCancel;
        this.taxicreditviewTaxiCreditFragmentAmount = taxicreditviewTaxiCreditFragmentAmount;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container turns the root's layout_ attributes into layout
     * params until the view is added somewhere.
     */
    @NonNull
    public static FragmentTaxiCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaxiCreditBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root rather than the parent.
        // A non-null parent still provides the root's layout params.
        @NonNull
        View root = inflater.inflate(R.layout.fragment_taxi_credit, parent, false);
        // Attaching is done after inflating and needs a non-null parent when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTaxiCreditBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the first child that
        // was not found.
        int id;
        // Labeled block: a failed lookup breaks out to the error path below, and only passing all
        // five checks reaches the return.
        missingId: {
            id = R.id.edittext_taxi_credit_fragment_ammount;
            EditText edittextTaxiCreditFragmentAmmount = ViewBindings.findChildViewById(rootView, id);
            if (edittextTaxiCreditFragmentAmmount == null) {
                break missingId;
            }

            id = R.id.linearlayout_payment_activity_buttons;
            LinearLayout linearlayoutPaymentActivityButtons = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutPaymentActivityButtons == null) {
                break missingId;
            }

            id = R.id.taxibutton_taxi_credit_fragment_accept;
            TaxiButton taxibuttonTaxiCreditFragmentAccept = ViewBindings.findChildViewById(rootView, id);
            if (taxibuttonTaxiCreditFragmentAccept == null) {
                break missingId;
            }

            id = R.id.taxibutton_taxi_credit_fragment_cancel;
            TaxiButton taxibuttonTaxiCreditFragmentCancel = ViewBindings.findChildViewById(rootView, id);
            if (taxibuttonTaxiCreditFragmentCancel == null) {
                break missingId;
            }

            id = R.id.taxicreditview_taxi_credit_fragment_amount;
            TaxiCreditView taxicreditviewTaxiCreditFragmentAmount = ViewBindings.findChildViewById(rootView, id);
            if (taxicreditviewTaxiCreditFragmentAmount == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ScrollView. Any other root type throws
            // ClassCastException here.
            return new FragmentTaxiCreditBinding((ScrollView) rootView,
                    edittextTaxiCreditFragmentAmmount,
                    linearlayoutPaymentActivityButtons,
                    taxibuttonTaxiCreditFragmentAccept,
                    taxibuttonTaxiCreditFragmentCancel,
                    taxicreditviewTaxiCreditFragmentAmount);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, such as the id
        // entry edittext_taxi_credit_fragment_ammount, for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get either a fully populated binding or this exception, never a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
