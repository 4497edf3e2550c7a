/*
 * Connects the view_add_button layout, a LinearLayout root with an icon ImageView and a TextView
 * label, to typed fields. inflate builds the tree and hands it to bind, which requires both
 * children and throws otherwise.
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
 * A view binding class for the view defined by the `view_add_button.xml` file.
 */
@SuppressWarnings("unused")
public final class ViewAddButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addIconImgView;

    @NonNull
    public final TextView textviewAddButtonViewText;

    /**
     * Reached only from bind, once both children have been found.
     */
    private ViewAddButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIconImgView,
            @NonNull TextView textviewAddButtonViewText) {
        this.rootView = rootView;
        this.addIconImgView = addIconImgView;
        this.textviewAddButtonViewText = textviewAddButtonViewText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params to the root. Attaching happens only when attachToParent is
     * true, and then the parent must be non-null.
     */
    @NonNull
    public static ViewAddButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.view_add_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAddButtonBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so a missing icon or label is reported by its own
        // resource name.
        int id;
        missingId: {
            id = R.id.add_icon_img_view;
            ImageView addIconImgView = ViewBindings.findChildViewById(rootView, id);
            if (addIconImgView == null) {
                break missingId;
            }

            id = R.id.textview_add_button_view_text;
            TextView textviewAddButtonViewText = ViewBindings.findChildViewById(rootView, id);
            if (textviewAddButtonViewText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different top element in the layout throws
            // ClassCastException.
            return new ViewAddButtonBinding((LinearLayout) rootView, addIconImgView,
                    textviewAddButtonViewText);
        }
        // Reached only through a break, when either child is absent. The resource name makes the
        // exception point at the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
