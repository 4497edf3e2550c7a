/*
 * Gives typed access to the four views of the view_suivi_item layout: an image and description,
 * title and update text views. The inflate overloads build the tree from the layout and hand the
 * root to bind. bind resolves all four ids under the root and throws on the first missing one.
 * Only after all four are found does it cast the root to LinearLayout and build the binding.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

/**
 * A view binding class for the {@code view_suivi_item.xml} layout resource.
 */
public final class ViewSuiviItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like each public field, this is non-null in every built binding, because bind returns only
     * after all four lookups succeed.
     */
    @NonNull
    public final ImageView imageviewSuiviItemViewHybrid;

    @NonNull
    public final TextView textviewSuiviItemViewDescription;

    @NonNull
    public final TextView textviewSuiviItemViewTitle;

    @NonNull
    public final TextView textviewSuiviItemViewUpdate;

    private ViewSuiviItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView imageviewSuiviItemViewHybrid,
        @NonNull TextView textviewSuiviItemViewDescription,
        @NonNull TextView textviewSuiviItemViewTitle,
        @NonNull TextView textviewSuiviItemViewUpdate
    ) {
        this.rootView = rootView;
        this.imageviewSuiviItemViewHybrid = imageviewSuiviItemViewHybrid;
        this.textviewSuiviItemViewDescription = textviewSuiviItemViewDescription;
        this.textviewSuiviItemViewTitle = textviewSuiviItemViewTitle;
        this.textviewSuiviItemViewUpdate = textviewSuiviItemViewUpdate;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSuiviItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSuiviItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent provides layout params without attaching; attachment happens only through the
        // addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_suivi_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSuiviItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The order of lookups is image, description, title, update; it decides which id is
            // reported when several are absent.
            id = R.id.imageview_suivi_item_view_hybrid;
            ImageView imageviewSuiviItemViewHybrid = ViewBindings.findChildViewById(rootView, id);
            if (imageviewSuiviItemViewHybrid == null) {
                break missingId;
            }

            id = R.id.textview_suivi_item_view_description;
            TextView textviewSuiviItemViewDescription = ViewBindings.findChildViewById(rootView,
                id);
            if (textviewSuiviItemViewDescription == null) {
                break missingId;
            }

            // For example, if both the title and the update view are missing, the description
            // check passes, this lookup fails, and the message names the title id.
            id = R.id.textview_suivi_item_view_title;
            TextView textviewSuiviItemViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewSuiviItemViewTitle == null) {
                break missingId;
            }

            id = R.id.textview_suivi_item_view_update;
            TextView textviewSuiviItemViewUpdate = ViewBindings.findChildViewById(rootView, id);
            if (textviewSuiviItemViewUpdate == null) {
                break missingId;
            }

            // The cast happens after all lookups, so a root that is not a LinearLayout surfaces as
            // ClassCastException only once every child has been found.
            return new ViewSuiviItemBinding((LinearLayout) rootView, imageviewSuiviItemViewHybrid,
                textviewSuiviItemViewDescription, textviewSuiviItemViewTitle,
                textviewSuiviItemViewUpdate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the resource name of the id left set when the block was exited.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
