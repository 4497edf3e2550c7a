/*
 * Binds the view_textfield_hint_only layout, a LinearLayout root with a single EditText. The
 * inflate overloads create the tree and delegate to bind. bind finds the EditText by id and throws
 * with the id's resource name if it is absent; otherwise it wraps the cast root and the field.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

/**
 * A view binding class for the {@code view_textfield_hint_only.xml} layout resource.
 */
public final class ViewTextfieldHintOnlyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The lookup result is cast to EditText on assignment, so a view of another type under this id
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final EditText edittextTextfieldHintOnly;

    private ViewTextfieldHintOnlyBinding(
        @NonNull LinearLayout rootView,
        @NonNull EditText edittextTextfieldHintOnly
    ) {
        this.rootView = rootView;
        this.edittextTextfieldHintOnly = edittextTextfieldHintOnly;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTextfieldHintOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTextfieldHintOnlyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent without attaching lets the inflater derive layout params from it; the
        // addView below runs only when asked and requires a non-null parent.
        View root = inflater.inflate(R.layout.view_textfield_hint_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTextfieldHintOnlyBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.edittext_textfield_hint_only;
            EditText edittextTextfieldHintOnly = ViewBindings.findChildViewById(rootView, id);
            // A missing EditText exits the block with id still set to its id, which is then used
            // for the message.
            if (edittextTextfieldHintOnly == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after the EditText is found, so a missing
            // child is reported first.
            return new ViewTextfieldHintOnlyBinding((LinearLayout) rootView,
                edittextTextfieldHintOnly);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
