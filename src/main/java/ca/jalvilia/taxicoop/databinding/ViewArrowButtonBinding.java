/*
 * Connects the view_arrow_button layout, a RelativeLayout root with an ImageView and a TextView,
 * to typed fields. inflate creates the tree detached, attaches it only on request, and delegates
 * to bind. bind returns a binding only when both children exist; otherwise it throws, naming the
 * first missing one.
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
 * A view binding class for the view defined by the `view_arrow_button.xml` file.
 */
@SuppressWarnings("unused")
public final class ViewArrowButtonBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageviewViewArrowButton;

    @NonNull
    public final TextView textviewViewArrowButton;

    /**
     * Reached only from bind, so both child references are non-null when stored.
     */
    private ViewArrowButtonBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageView imageviewViewArrowButton,
                                   @NonNull TextView textviewViewArrowButton) {
        this.rootView = rootView;
        this.imageviewViewArrowButton = imageviewViewArrowButton;
        this.textviewViewArrowButton = textviewViewArrowButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewArrowButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false gives the root correct layout params while
     * leaving it detached.
     */
    @NonNull
    public static ViewArrowButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.view_arrow_button, parent, false);
        // Attaching is done by hand after inflation and needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewArrowButtonBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a failure it holds the failing child's ID.
        int id;
        missingId: {
            // The image is looked up first, so if both children are missing, the image's ID is the
            // one reported.
            id = R.id.imageview_view_arrow_button;
            ImageView imageviewViewArrowButton = ViewBindings.findChildViewById(rootView, id);
            if (imageviewViewArrowButton == null) {
                break missingId;
            }

            id = R.id.textview_view_arrow_button;
            TextView textviewViewArrowButton = ViewBindings.findChildViewById(rootView, id);
            if (textviewViewArrowButton == null) {
                break missingId;
            }

            // Casting requires the layout's top element to be a RelativeLayout, or a
            // ClassCastException is thrown.
            return new ViewArrowButtonBinding((RelativeLayout) rootView, imageviewViewArrowButton,
                    textviewViewArrowButton);
        }
        // Reached only after a break. getResourceName gives a readable name for the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
