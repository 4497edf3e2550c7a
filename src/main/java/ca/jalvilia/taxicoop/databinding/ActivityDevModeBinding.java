/*
 * Binds the views of the activity_dev_mode layout to typed fields: one TaxiButton and six
 * TaxiTextfieldWithLabel views under a LinearLayout root. inflate creates the tree from the
 * layout, attaches it to a parent if asked, and hands it to bind. bind looks up each child by id
 * in a fixed order and either builds the binding or throws a NullPointerException naming the first
 * missing id. All fields are final and set once in the private constructor.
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
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel;

public final class ActivityDevModeBinding implements ViewBinding {
    /**
     * Holds the view bind received, cast to LinearLayout, so the layout's top element must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TaxiButton buttonDevModeActivity;

    /**
     * Six of the seven bound views share TaxiTextfieldWithLabel, so only the ids used in bind tell
     * them apart. An exchanged pair of lookups would still compile.
     */
    @NonNull
    public final TaxiTextfieldWithLabel textfieldAccountIdDevMode;

    @NonNull
    public final TaxiTextfieldWithLabel textfieldBuildUrl;

    @NonNull
    public final TaxiTextfieldWithLabel textfieldBuildVersionDevMode;

    @NonNull
    public final TaxiTextfieldWithLabel textfieldDeviceDevMode;

    @NonNull
    public final TaxiTextfieldWithLabel textfieldLanguageDevMode;

    @NonNull
    public final TaxiTextfieldWithLabel textfieldOsVersionDevMode;

    /**
     * The constructor is private, so bind is the only source of instances. Its parameters follow
     * bind's lookup order.
     */
    private ActivityDevModeBinding(@NonNull LinearLayout rootView,
                                   @NonNull TaxiButton buttonDevModeActivity,
                                   @NonNull TaxiTextfieldWithLabel textfieldAccountIdDevMode,
                                   @NonNull TaxiTextfieldWithLabel textfieldBuildUrl,
                                   @NonNull TaxiTextfieldWithLabel textfieldBuildVersionDevMode,
                                   @NonNull TaxiTextfieldWithLabel textfieldDeviceDevMode,
                                   @NonNull TaxiTextfieldWithLabel textfieldLanguageDevMode,
                                   @NonNull TaxiTextfieldWithLabel textfieldOsVersionDevMode) {
        this.rootView = rootView;
        this.buttonDevModeActivity = buttonDevModeActivity;
        this.textfieldAccountIdDevMode = textfieldAccountIdDevMode;
        this.textfieldBuildUrl = textfieldBuildUrl;
        this.textfieldBuildVersionDevMode = textfieldBuildVersionDevMode;
        this.textfieldDeviceDevMode = textfieldDeviceDevMode;
        this.textfieldLanguageDevMode = textfieldLanguageDevMode;
        this.textfieldOsVersionDevMode = textfieldOsVersionDevMode;
    }

    /**
     * Returns the root exactly as bind received it, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. Adding getRoot() to a hierarchy is then up to
     * the caller.
     */
    @NonNull
    public static ActivityDevModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so a given parent only shapes the root's layout
     * parameters. Attaching is done by addView, before bind.
     */
    @NonNull
    public static ActivityDevModeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dev_mode, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Reports only the first missing view in lookup order. For example, if the account id field
     * (second lookup) and the OS version field (seventh) are both absent, the message names
     * textfield_account_id_dev_mode.
     */
    @NonNull
    public static ActivityDevModeBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a failure can name the missing view.
        int id;
        // Breaking out of this labeled block is the only way to reach the error path. A full pass
        // always ends in the return inside it.
        missingId: {
            id = R.id.button_dev_mode_activity;
            // The generic lookup takes its type from this variable, so a view of another class
            // under this id throws ClassCastException here instead of giving null.
            TaxiButton buttonDevModeActivity = ViewBindings.findChildViewById(rootView, id);
            if (buttonDevModeActivity == null) {
                break missingId;
            }

            id = R.id.textfield_account_id_dev_mode;
            TaxiTextfieldWithLabel textfieldAccountIdDevMode = ViewBindings.findChildViewById(rootView, id);
            if (textfieldAccountIdDevMode == null) {
                break missingId;
            }

            id = R.id.textfield_build_url;
            TaxiTextfieldWithLabel textfieldBuildUrl = ViewBindings.findChildViewById(rootView, id);
            if (textfieldBuildUrl == null) {
                break missingId;
            }

            id = R.id.textfield_build_version_dev_mode;
            TaxiTextfieldWithLabel textfieldBuildVersionDevMode = ViewBindings.findChildViewById(rootView, id);
            if (textfieldBuildVersionDevMode == null) {
                break missingId;
            }

            id = R.id.textfield_device_dev_mode;
            TaxiTextfieldWithLabel textfieldDeviceDevMode = ViewBindings.findChildViewById(rootView, id);
            if (textfieldDeviceDevMode == null) {
                break missingId;
            }

            id = R.id.textfield_language_dev_mode;
            TaxiTextfieldWithLabel textfieldLanguageDevMode = ViewBindings.findChildViewById(rootView, id);
            if (textfieldLanguageDevMode == null) {
                break missingId;
            }

            id = R.id.textfield_os_version_dev_mode;
            TaxiTextfieldWithLabel textfieldOsVersionDevMode = ViewBindings.findChildViewById(rootView, id);
            if (textfieldOsVersionDevMode == null) {
                break missingId;
            }

            // Runs only when all seven lookups found their views. The cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityDevModeBinding((LinearLayout) rootView, buttonDevModeActivity,
                    textfieldAccountIdDevMode, textfieldBuildUrl, textfieldBuildVersionDevMode,
                    textfieldDeviceDevMode, textfieldLanguageDevMode, textfieldOsVersionDevMode);
        }
        // id keeps the id of the failed lookup, and getResourceName gives it a readable name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
