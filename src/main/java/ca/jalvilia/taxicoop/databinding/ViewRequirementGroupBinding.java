/*
 * Binds the view_requirement_group layout, exposing an inner LinearLayout and a header of the
 * app's own TaxiTextfieldWithImage type. inflate builds the tree from the layout and passes its
 * root to bind. bind looks up both children by id and fails fast with the missing id's name. On
 * success it wraps the LinearLayout root together with the two views.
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
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithImage;

/**
 * A view binding class for the {@code view_requirement_group.xml} layout resource.
 */
public final class ViewRequirementGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id under the root, so it is a child layout distinct from rootView.
     */
    @NonNull
    public final LinearLayout linearlayoutRequirementGroupViewItem;

    /**
     * Requires the view under this id to be a TaxiTextfieldWithImage; the generic lookup's result
     * is cast on assignment, so another view type there raises ClassCastException in bind.
     */
    @NonNull
    public final TaxiTextfieldWithImage textfieldRequirementGroupViewHeader;

    private ViewRequirementGroupBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout linearlayoutRequirementGroupViewItem,
        @NonNull TaxiTextfieldWithImage textfieldRequirementGroupViewHeader
    ) {
        this.rootView = rootView;
        this.linearlayoutRequirementGroupViewItem = linearlayoutRequirementGroupViewItem;
        this.textfieldRequirementGroupViewHeader = textfieldRequirementGroupViewHeader;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRequirementGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRequirementGroupBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is used for layout params only; attaching is left to the flag below, and a
        // true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.view_requirement_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRequirementGroupBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.linearlayout_requirement_group_view_item;
            // Checked before the header, so if both are absent the message names this id.
            LinearLayout linearlayoutRequirementGroupViewItem = ViewBindings.findChildViewById(
                rootView, id);
            if (linearlayoutRequirementGroupViewItem == null) {
                break missingId;
            }

            id = R.id.textfield_requirement_group_view_header;
            TaxiTextfieldWithImage textfieldRequirementGroupViewHeader = ViewBindings
                .findChildViewById(rootView, id);
            if (textfieldRequirementGroupViewHeader == null) {
                break missingId;
            }

            return new ViewRequirementGroupBinding((LinearLayout) rootView,
                linearlayoutRequirementGroupViewItem, textfieldRequirementGroupViewHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name of whichever lookup failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
