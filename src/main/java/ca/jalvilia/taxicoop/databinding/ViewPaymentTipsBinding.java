/*
 * Wraps the tree inflated from the view_payment_tips layout so callers reach its image, text and
 * layout views through typed fields instead of repeated lookups. Both inflate overloads build the
 * tree and pass its root to bind. bind finds each required child by id and throws if one is
 * absent; otherwise it calls the private constructor. bind also works on a tree inflated
 * elsewhere. The layout field and the root are the same RelativeLayout object.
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

/**
 * A view binding class for the {@code view_payment_tips.xml} layout resource.
 */
public final class ViewPaymentTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageviewPaymentTipsView;
    /**
     * Holds the same object as rootView, because bind assigns it from the cast root and not from a
     * child lookup.
     */
    @NonNull
    public final RelativeLayout relativelayoutPaymentTipsView;

    @NonNull
    public final TextView textviewPaymentTipsView;

    private ViewPaymentTipsBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView imageviewPaymentTipsView,
        @NonNull RelativeLayout relativelayoutPaymentTipsView,
        @NonNull TextView textviewPaymentTipsView
    ) {
        this.rootView = rootView;
        this.imageviewPaymentTipsView = imageviewPaymentTipsView;
        this.relativelayoutPaymentTipsView = relativelayoutPaymentTipsView;
        this.textviewPaymentTipsView = textviewPaymentTipsView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPaymentTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPaymentTipsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with false lets the inflater build the root's layout params from parent
        // without attaching it; attaching happens below only on request, and a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_payment_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPaymentTipsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imageview_payment_tips_view;
            ImageView imageviewPaymentTipsView = ViewBindings.findChildViewById(rootView, id);
            if (imageviewPaymentTipsView == null) {
                break missingId;
            }

            // The root serves as this view, so there is no lookup or null check here; a root that
            // is not a RelativeLayout fails at this cast with ClassCastException before the text
            // view is searched for.
            RelativeLayout relativelayoutPaymentTipsView = (RelativeLayout) rootView;

            id = R.id.textview_payment_tips_view;
            TextView textviewPaymentTipsView = ViewBindings.findChildViewById(rootView, id);
            if (textviewPaymentTipsView == null) {
                break missingId;
            }

            return new ViewPaymentTipsBinding((RelativeLayout) rootView, imageviewPaymentTipsView,
                relativelayoutPaymentTipsView, textviewPaymentTipsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Names the full resource name of the missing id, for example one ending in
        // id/textview_payment_tips_view when only the text view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
