/*
 * Connects the view_add_hpay_card_button layout to a binding with its LinearLayout root and one
 * nested LinearLayout, chooseAddHpayCard. The inflate overloads inflate without attaching,
 * optionally add the root to a parent, and pass it to bind, which fails if the nested layout is
 * absent.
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

/**
 * A view binding class for the view defined by the `view_add_hpay_card_button.xml` file.
 */
@SuppressWarnings("unused")
public final class ViewAddHpayCardButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout chooseAddHpayCard;

    /**
     * Called only from bind, after the child lookup has returned a non-null view.
     */
    private ViewAddHpayCardButtonBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout chooseAddHpayCard) {
        this.rootView = rootView;
        this.chooseAddHpayCard = chooseAddHpayCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAddHpayCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAddHpayCardButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root itself, and a non-null parent still provides
        // its layout params.
        @NonNull
        View root = inflater.inflate(R.layout.view_add_hpay_card_button, parent, false);
        // When attachToParent is true, parent has to be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAddHpayCardButtonBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block. Only success reaches the constructor call.
        missingId: {
            id = R.id.choose_add_hpay_card;
            LinearLayout chooseAddHpayCard = ViewBindings.findChildViewById(rootView, id);
            if (chooseAddHpayCard == null) {
                break missingId;
            }

            // The cast to LinearLayout requires the layout's top element to be a LinearLayout.
            return new ViewAddHpayCardButtonBinding((LinearLayout) rootView, chooseAddHpayCard);
        }
        // Names the missing choose_add_hpay_card ID in the message, the only ID that can be set at
        // this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
