/*
 * Gives typed access to the five children of the view_textfield_with_image layout: two images, two
 * text views and a separator. The inflate overloads build the tree and hand the root to bind. bind
 * resolves the children one at a time in a fixed order. It leaves the block at the first missing
 * one and throws with that id's resource name. Only when all five exist does it cast the root to
 * RelativeLayout and construct the binding.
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
 * A view binding class for the {@code view_textfield_with_image.xml} layout resource.
 */
public final class ViewTextfieldWithImageBinding implements ViewBinding {
    /**
     * Set through a cast in bind, so the layout's top element must be a RelativeLayout or binding
     * fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageviewTextfieldWithImage;

    @NonNull
    public final ImageView imageviewTextfieldWithImageViewDelete;

    @NonNull
    public final TextView textviewTextfieldWithImage;

    @NonNull
    public final TextView textviewTextfieldWithImageViewExtra;

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup.
     */
    @NonNull
    public final View viewTextfieldWithImageViewSeparator;

    private ViewTextfieldWithImageBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView imageviewTextfieldWithImage,
        @NonNull ImageView imageviewTextfieldWithImageViewDelete,
        @NonNull TextView textviewTextfieldWithImage,
        @NonNull TextView textviewTextfieldWithImageViewExtra,
        @NonNull View viewTextfieldWithImageViewSeparator
    ) {
        this.rootView = rootView;
        this.imageviewTextfieldWithImage = imageviewTextfieldWithImage;
        this.imageviewTextfieldWithImageViewDelete = imageviewTextfieldWithImageViewDelete;
        this.textviewTextfieldWithImage = textviewTextfieldWithImage;
        this.textviewTextfieldWithImageViewExtra = textviewTextfieldWithImageViewExtra;
        this.viewTextfieldWithImageViewSeparator = viewTextfieldWithImageViewSeparator;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTextfieldWithImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTextfieldWithImageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is used only for layout params; attaching is done below on request, and a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_textfield_with_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTextfieldWithImageBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The lookup order is image, delete image, text, extra text, separator, and the first
            // missing id in that order is the one reported.
            id = R.id.imageview_textfield_with_image;
            ImageView imageviewTextfieldWithImage = ViewBindings.findChildViewById(rootView, id);
            if (imageviewTextfieldWithImage == null) {
                break missingId;
            }

            id = R.id.imageview_textfield_with_image_view_delete;
            ImageView imageviewTextfieldWithImageViewDelete = ViewBindings.findChildViewById(
                rootView, id);
            if (imageviewTextfieldWithImageViewDelete == null) {
                break missingId;
            }

            id = R.id.textview_textfield_with_image;
            TextView textviewTextfieldWithImage = ViewBindings.findChildViewById(rootView, id);
            if (textviewTextfieldWithImage == null) {
                break missingId;
            }

            // For example, if the extra text and the separator are both missing, the first three
            // lookups pass, this one fails, and the message names the extra text id.
            id = R.id.textview_textfield_with_image_view_extra;
            TextView textviewTextfieldWithImageViewExtra = ViewBindings.findChildViewById(rootView,
                id);
            if (textviewTextfieldWithImageViewExtra == null) {
                break missingId;
            }

            id = R.id.view_textfield_with_image_view_separator;
            View viewTextfieldWithImageViewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewTextfieldWithImageViewSeparator == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed, so every public field of a returned
            // binding is non-null.
            return new ViewTextfieldWithImageBinding((RelativeLayout) rootView,
                imageviewTextfieldWithImage, imageviewTextfieldWithImageViewDelete,
                textviewTextfieldWithImage, textviewTextfieldWithImageViewExtra,
                viewTextfieldWithImageViewSeparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message carries the resource name of the id that stopped the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
