/*
 * Connects the view_button layout, a RelativeLayout root holding a Button, to a binding. The root
 * appears twice: as rootView and as relativelayoutViewButton. inflate creates the tree detached,
 * optionally attaches it, and calls bind, which needs only the Button to be found.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

/**
 * A view binding class for the view defined by the `view_button.xml` file.
 */
@SuppressWarnings("unused")
public final class ViewButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonTaxibuttonView;

    /**
     * The same RelativeLayout instance as rootView, not a separate nested layout.
     */
    @NonNull
    public final RelativeLayout relativelayoutViewButton;

    /**
     * Private, so the two RelativeLayout arguments are always the same root, as passed by bind.
     */
    private ViewButtonBinding(@NonNull RelativeLayout rootView,
                              @NonNull Button buttonTaxibuttonView,
                              @NonNull RelativeLayout relativelayoutViewButton) {
        this.rootView = rootView;
        this.buttonTaxibuttonView = buttonTaxibuttonView;
        this.relativelayoutViewButton = relativelayoutViewButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewButtonBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the RelativeLayout root that bind expects.
        @NonNull
        View root = inflater.inflate(R.layout.view_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The Button is the only child that can be missing, so it is the only ID the exception
            // can report.
            id = R.id.button_taxibutton_view;
            Button buttonTaxibuttonView = ViewBindings.findChildViewById(rootView, id);
            if (buttonTaxibuttonView == null) {
                break missingId;
            }

            // Taken from the root directly instead of a child lookup, so it cannot be null and
            // needs no check. A non-RelativeLayout root throws ClassCastException here.
            RelativeLayout relativelayoutViewButton = (RelativeLayout) rootView;

            // The same cast root is passed for both RelativeLayout parameters.
            return new ViewButtonBinding((RelativeLayout) rootView, buttonTaxibuttonView,
                    relativelayoutViewButton);
        }
        // Reached only when the Button lookup fails. Its resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
