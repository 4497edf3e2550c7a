/*
 * Binds the view_sharing_button layout by inflating it straight into a caller-supplied parent,
 * then binding that parent. The parent therefore becomes the root, and getRoot returns it, not a
 * new view. bind finds the description, icon and price views under the root in that order and
 * throws on the first one missing. It also accepts any View without a cast.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

/**
 * A view binding class for the {@code view_sharing_button.xml} layout resource.
 */
public final class ViewSharingButtonBinding implements ViewBinding {
    /**
     * Typed as plain View because bind accepts any view and does no cast; after inflate it is the
     * parent passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView vehicleDescription;

    @NonNull
    public final ImageView vehicleIcon;

    @NonNull
    public final TextView vehiclePrice;

    private ViewSharingButtonBinding(
        @NonNull View rootView,
        @NonNull TextView vehicleDescription,
        @NonNull ImageView vehicleIcon,
        @NonNull TextView vehiclePrice
    ) {
        this.rootView = rootView;
        this.vehicleDescription = vehicleDescription;
        this.vehicleIcon = vehicleIcon;
        this.vehiclePrice = vehiclePrice;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * This layout can only be inflated into an existing parent, so no overload without a parent is
     * offered.
     */
    @NonNull
    public static ViewSharingButtonBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent
    ) {
        // Guards at runtime despite the annotation, since the two-argument inflate and bind below
        // both depend on parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's content to parent, so the lookups in bind
        // search parent itself.
        inflater.inflate(R.layout.view_sharing_button, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewSharingButtonBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Lookups run description, icon, price; if the icon and price are both missing, the
            // exception names the icon id.
            id = R.id.vehicle_description;
            TextView vehicleDescription = ViewBindings.findChildViewById(rootView, id);
            if (vehicleDescription == null) {
                break missingId;
            }

            id = R.id.vehicle_icon;
            ImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
            if (vehicleIcon == null) {
                break missingId;
            }

            id = R.id.vehicle_price;
            TextView vehiclePrice = ViewBindings.findChildViewById(rootView, id);
            if (vehiclePrice == null) {
                break missingId;
            }

            return new ViewSharingButtonBinding(rootView, vehicleDescription, vehicleIcon,
                vehiclePrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
