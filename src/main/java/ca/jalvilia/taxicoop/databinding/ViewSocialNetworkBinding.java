/*
 * Binds the view_social_network layout, whose root is a LinearLayout and which has no id-bound
 * children. The inflate overloads create the tree and pass the root to bind. bind only checks the
 * root for null and wraps it, so getRoot is the sole access point.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.jalvilia.taxicoop.R;

/**
 * A view binding class for the {@code view_social_network.xml} layout resource.
 */
public final class ViewSocialNetworkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewSocialNetworkBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSocialNetworkBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only shapes layout params; the root is added to parent below only on request,
        // and that needs a non-null parent.
        View root = inflater.inflate(R.layout.view_social_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSocialNetworkBinding bind(@NonNull View rootView) {
        // No child lookups exist here, so the only checks are this null guard and the cast below,
        // which throws ClassCastException for a root that is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewSocialNetworkBinding((LinearLayout) rootView);
    }
}
