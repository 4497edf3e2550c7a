/*
 * Binds the views of the activity_coupon layout to typed fields, so callers can use them without
 * doing their own lookups. Callers either use inflate, which builds the view tree and passes it to
 * bind, or call bind on a tree they already hold. bind finds each required child by id and either
 * returns a filled binding or throws an exception that names the first view it could not find.
 * Every field is final and is set once by the private constructor, so a binding that exists holds
 * all six child views and the root.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public final class ActivityCouponBinding implements ViewBinding {
    /**
     * Holds the same view that bind received, cast to LinearLayout, so the layout's top element
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TaxiButton buttonAddCouponActivityAboard;

    @NonNull
    public final TaxiButton buttonAddCouponActivityConfirm;

    @NonNull
    public final EditText edittextAddCouponActivityNumber;

    @NonNull
    public final LinearLayout linearlayoutAddCardActivityModifyButtons;

    @NonNull
    public final RelativeLayout relativelayoutAddCardActivityModifyButtons;

    @NonNull
    public final TextView textviewAddCouponActivityDescription;

    /**
     * The constructor is private, so bind is the only place an instance is created. Its parameters
     * come in the same order as bind's lookups.
     */
    private ActivityCouponBinding(@NonNull LinearLayout rootView,
                                  @NonNull TaxiButton buttonAddCouponActivityAboard,
                                  @NonNull TaxiButton buttonAddCouponActivityConfirm,
                                  @NonNull EditText edittextAddCouponActivityNumber,
                                  @NonNull LinearLayout linearlayoutAddCardActivityModifyButtons,
                                  @NonNull RelativeLayout relativelayoutAddCardActivityModifyButtons,
                                  @NonNull TextView textviewAddCouponActivityDescription) {
        this.rootView = rootView;
        this.buttonAddCouponActivityAboard = buttonAddCouponActivityAboard;
        this.buttonAddCouponActivityConfirm = buttonAddCouponActivityConfirm;
        this.edittextAddCouponActivityNumber = edittextAddCouponActivityNumber;
        this.linearlayoutAddCardActivityModifyButtons = linearlayoutAddCardActivityModifyButtons;
        this.relativelayoutAddCardActivityModifyButtons = relativelayoutAddCardActivityModifyButtons;
        this.textviewAddCouponActivityDescription = textviewAddCouponActivityDescription;
    }

    /**
     * Returns the root exactly as bind received it, with the more specific LinearLayout type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The caller must then place getRoot() in a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, is passed to the inflater with attach set to false, so it only
     * supplies the root's layout parameters. Attaching is done by the explicit addView below, and
     * then bind runs on that same root.
     */
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_coupon, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in a fixed order and stops at the first one missing. For example, if both the
     * confirm button and the description are absent, the exception names
     * button_add_coupon_activity_confirm, because that lookup comes second and the description
     * comes sixth.
     */
    @NonNull
    public static ActivityCouponBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a failure can name the missing view.
        int id;
        // A break out of this labeled block means a lookup returned null. The block can never
        // finish normally, because it ends with a return.
        missingId: {
            id = R.id.button_add_coupon_activity_aboard;
            TaxiButton buttonAddCouponActivityAboard = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddCouponActivityAboard == null) {
                break missingId;
            }

            id = R.id.button_add_coupon_activity_confirm;
            TaxiButton buttonAddCouponActivityConfirm = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddCouponActivityConfirm == null) {
                break missingId;
            }

            id = R.id.edittext_add_coupon_activity_number;
            EditText edittextAddCouponActivityNumber = ViewBindings.findChildViewById(rootView, id);
            if (edittextAddCouponActivityNumber == null) {
                break missingId;
            }

            id = R.id.linearlayout_add_card_activity_modify_buttons;
            LinearLayout linearlayoutAddCardActivityModifyButtons = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutAddCardActivityModifyButtons == null) {
                break missingId;
            }

            id = R.id.relativelayout_add_card_activity_modify_buttons;
            RelativeLayout relativelayoutAddCardActivityModifyButtons = ViewBindings.findChildViewById(rootView, id);
            if (relativelayoutAddCardActivityModifyButtons == null) {
                break missingId;
            }

            id = R.id.textview_add_coupon_activity_description;
            TextView textviewAddCouponActivityDescription = ViewBindings.findChildViewById(rootView, id);
            if (textviewAddCouponActivityDescription == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityCouponBinding((LinearLayout) rootView, buttonAddCouponActivityAboard,
                    buttonAddCouponActivityConfirm, edittextAddCouponActivityNumber,
                    linearlayoutAddCardActivityModifyButtons, relativelayoutAddCardActivityModifyButtons,
                    textviewAddCouponActivityDescription);
        }
        // id still holds the id of the lookup that failed, so getResourceName turns it into a
        // readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
