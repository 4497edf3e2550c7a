/*
 * Binds the view_taxi_credit layout, a RelativeLayout root holding one text view with a credit
 * total. The inflate overloads create the tree and pass the root to bind. bind looks the text view
 * up by id and throws with its name if it is missing; otherwise it wraps the root and that view.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

/**
 * A view binding class for the {@code view_taxi_credit.xml} layout resource.
 */
public final class ViewTaxiCreditBinding implements ViewBinding {
    /**
     * Filled by a cast in bind, so the layout's top element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Non-null whenever a binding exists, because bind throws instead of returning without it.
     */
    @NonNull
    public final TextView textviewTaxiCreditFragmentCreditTotal;

    private ViewTaxiCreditBinding(
        @NonNull RelativeLayout rootView,
        @NonNull TextView textviewTaxiCreditFragmentCreditTotal
    ) {
        this.rootView = rootView;
        this.textviewTaxiCreditFragmentCreditTotal = textviewTaxiCreditFragmentCreditTotal;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTaxiCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTaxiCreditBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Giving parent with false yields parent-based layout params without attaching; a true
        // attachToParent then needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.view_taxi_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTaxiCreditBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.textview_taxi_credit_fragment_credit_total;
            // This lookup is the only check, so its id is the only one that can appear in the
            // exception.
            TextView textviewTaxiCreditFragmentCreditTotal = ViewBindings.findChildViewById(rootView,
                id);
            if (textviewTaxiCreditFragmentCreditTotal == null) {
                break missingId;
            }

            return new ViewTaxiCreditBinding((RelativeLayout) rootView,
                textviewTaxiCreditFragmentCreditTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException carrying the resource name instead of returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
