/*
 * Binds the view_textfield_with_label layout, a LinearLayout root holding an EditText and a label
 * TextView. The inflate overloads create the tree and pass its root to bind. bind finds the
 * EditText first and then the label, throwing on the first missing one. With both found, it casts
 * the root and builds the binding.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

/**
 * A view binding class for the {@code view_textfield_with_label.xml} layout resource.
 */
public final class ViewTextfieldWithLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The lookup result is cast to EditText on assignment, so another view type under this id
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final EditText edittextTextfieldWithLabel;

    @NonNull
    public final TextView textviewTextfieldWithLabel;

    private ViewTextfieldWithLabelBinding(
        @NonNull LinearLayout rootView,
        @NonNull EditText edittextTextfieldWithLabel,
        @NonNull TextView textviewTextfieldWithLabel
    ) {
        this.rootView = rootView;
        this.edittextTextfieldWithLabel = edittextTextfieldWithLabel;
        this.textviewTextfieldWithLabel = textviewTextfieldWithLabel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTextfieldWithLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTextfieldWithLabelBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with the parent but without attaching gives the root parent-based layout
        // params; the addView below runs only when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_textfield_with_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTextfieldWithLabelBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The EditText is checked before the label, so if both are missing the exception names
            // the EditText id.
            id = R.id.edittext_textfield_with_label;
            EditText edittextTextfieldWithLabel = ViewBindings.findChildViewById(rootView, id);
            if (edittextTextfieldWithLabel == null) {
                break missingId;
            }

            id = R.id.textview_textfield_with_label;
            TextView textviewTextfieldWithLabel = ViewBindings.findChildViewById(rootView, id);
            if (textviewTextfieldWithLabel == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a missing child is reported
            // ahead of a wrong root type.
            return new ViewTextfieldWithLabelBinding((LinearLayout) rootView,
                edittextTextfieldWithLabel, textviewTextfieldWithLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never get a binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
