/*
 * Binds the views of the activity_destination layout to typed fields: twelve children under a
 * RelativeLayout root. inflate builds the tree, optionally attaches it to a parent, and passes it
 * to bind. bind looks up every child by id in a fixed order and either returns a complete binding
 * or throws a NullPointerException naming the first id it did not find. Fields are final and set
 * only by the private constructor, so a binding never holds a partial set of views.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.home.maps.CustomMapView;
import ca.jalvilia.taxicoop.controler.home.promptUser.PromptUserButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithImage;

public final class ActivityDestinationBinding implements ViewBinding {
    /**
     * Holds the view that bind received, cast to RelativeLayout, so the layout's top element must
     * be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bannerFrame;

    @NonNull
    public final TextView bannerText;

    @NonNull
    public final FrameLayout framelayoutDestinationActivityIncompleteAddress;

    @NonNull
    public final ImageButton imagebuttonDestinationActivityLocalisation;

    @NonNull
    public final ImageButton imagebuttonTaxiTwinningButton;

    /**
     * Typed as CustomMapView, so bind needs the view under map_destination_activity to be of that
     * class and not just any map view.
     */
    @NonNull
    public final CustomMapView mapDestinationActivity;

    @NonNull
    public final PromptUserButton promptUserButtonOrderActivity;

    @NonNull
    public final TaxiButton taxibuttonDestinationActivityContinue;

    /**
     * Finish and start share the type TaxiTextfieldWithImage and are matched only by id. The
     * compiler would not catch an exchange of their two lookups in bind.
     */
    @NonNull
    public final TaxiTextfieldWithImage taxitextfieldDestinationActivityFinish;

    @NonNull
    public final TaxiTextfieldWithImage taxitextfieldDestinationActivityStart;

    /**
     * Bound as plain View, like the separator below. Callers get only View methods on these two
     * without a cast, and any view class satisfies their lookups.
     */
    @NonNull
    public final View viewCenterMap;

    @NonNull
    public final View viewSeparatorDestinationActivityStartFinish;

    /**
     * The constructor is private, so instances come only from bind. Its twelve view parameters
     * follow bind's lookup order, banner frame first and separator last.
     */
    private ActivityDestinationBinding(@NonNull RelativeLayout rootView,
                                       @NonNull FrameLayout bannerFrame, @NonNull TextView bannerText,
                                       @NonNull FrameLayout framelayoutDestinationActivityIncompleteAddress,
                                       @NonNull ImageButton imagebuttonDestinationActivityLocalisation,
                                       @NonNull ImageButton imagebuttonTaxiTwinningButton,
                                       @NonNull CustomMapView mapDestinationActivity,
                                       @NonNull PromptUserButton promptUserButtonOrderActivity,
                                       @NonNull TaxiButton taxibuttonDestinationActivityContinue,
                                       @NonNull TaxiTextfieldWithImage taxitextfieldDestinationActivityFinish,
                                       @NonNull TaxiTextfieldWithImage taxitextfieldDestinationActivityStart,
                                       @NonNull View viewCenterMap,
                                       @NonNull View viewSeparatorDestinationActivityStartFinish) {
        this.rootView = rootView;
        this.bannerFrame = bannerFrame;
        this.bannerText = bannerText;
        this.framelayoutDestinationActivityIncompleteAddress = framelayoutDestinationActivityIncompleteAddress;
        this.imagebuttonDestinationActivityLocalisation = imagebuttonDestinationActivityLocalisation;
        this.imagebuttonTaxiTwinningButton = imagebuttonTaxiTwinningButton;
        this.mapDestinationActivity = mapDestinationActivity;
        this.promptUserButtonOrderActivity = promptUserButtonOrderActivity;
        this.taxibuttonDestinationActivityContinue = taxibuttonDestinationActivityContinue;
        this.taxitextfieldDestinationActivityFinish = taxitextfieldDestinationActivityFinish;
        this.taxitextfieldDestinationActivityStart = taxitextfieldDestinationActivityStart;
        this.viewCenterMap = viewCenterMap;
        this.viewSeparatorDestinationActivityStartFinish = viewSeparatorDestinationActivityStartFinish;
    }

    /**
     * Returns the root that bind received, typed as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when non-null, only gives the root its layout parameters, because the inflater
     * is always told not to attach. Attaching happens through addView, before bind runs on the
     * same root.
     */
    @NonNull
    public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_destination, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first missing view, so only one id is ever reported. For example, if both the
     * map (sixth lookup) and the start field (tenth) are absent, the message names
     * map_destination_activity.
     */
    @NonNull
    public static ActivityDestinationBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a failure can name the missing view.
        int id;
        // Each null lookup breaks out of this block to the error path below. Success always leaves
        // by the return at its end.
        missingId: {
            id = R.id.banner_frame;
            FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
            if (bannerFrame == null) {
                break missingId;
            }

            id = R.id.banner_text;
            TextView bannerText = ViewBindings.findChildViewById(rootView, id);
            if (bannerText == null) {
                break missingId;
            }

            id = R.id.framelayout_destination_activity_incomplete_address;
            FrameLayout framelayoutDestinationActivityIncompleteAddress = ViewBindings.findChildViewById(rootView, id);
            if (framelayoutDestinationActivityIncompleteAddress == null) {
                break missingId;
            }

            id = R.id.imagebutton_destination_activity_localisation;
            ImageButton imagebuttonDestinationActivityLocalisation = ViewBindings.findChildViewById(rootView, id);
            if (imagebuttonDestinationActivityLocalisation == null) {
                break missingId;
            }

            id = R.id.imagebutton_taxi_twinning_button;
            ImageButton imagebuttonTaxiTwinningButton = ViewBindings.findChildViewById(rootView, id);
            if (imagebuttonTaxiTwinningButton == null) {
                break missingId;
            }

            id = R.id.map_destination_activity;
            // findChildViewById is generic, so the target type comes from this variable. If the
            // view under this id has another class, a ClassCastException is thrown here instead of
            // a null being returned.
            CustomMapView mapDestinationActivity = ViewBindings.findChildViewById(rootView, id);
            if (mapDestinationActivity == null) {
                break missingId;
            }

            id = R.id.prompt_user_button_order_activity;
            PromptUserButton promptUserButtonOrderActivity = ViewBindings.findChildViewById(rootView, id);
            if (promptUserButtonOrderActivity == null) {
                break missingId;
            }

            id = R.id.taxibutton_destination_activity_continue;
            TaxiButton taxibuttonDestinationActivityContinue = ViewBindings.findChildViewById(rootView, id);
            if (taxibuttonDestinationActivityContinue == null) {
                break missingId;
            }

            id = R.id.taxitextfield_destination_activity_finish;
            TaxiTextfieldWithImage taxitextfieldDestinationActivityFinish = ViewBindings.findChildViewById(rootView, id);
            if (taxitextfieldDestinationActivityFinish == null) {
                break missingId;
            }

            id = R.id.taxitextfield_destination_activity_start;
            TaxiTextfieldWithImage taxitextfieldDestinationActivityStart = ViewBindings.findChildViewById(rootView, id);
            if (taxitextfieldDestinationActivityStart == null) {
                break missingId;
            }

            id = R.id.view_center_map;
            View viewCenterMap = ViewBindings.findChildViewById(rootView, id);
            if (viewCenterMap == null) {
                break missingId;
            }

            id = R.id.view_separator_destination_activity_start_finish;
            View viewSeparatorDestinationActivityStartFinish = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorDestinationActivityStartFinish == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeeded. The cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new ActivityDestinationBinding((RelativeLayout) rootView, bannerFrame, bannerText,
                    framelayoutDestinationActivityIncompleteAddress, imagebuttonDestinationActivityLocalisation,
                    imagebuttonTaxiTwinningButton, mapDestinationActivity, promptUserButtonOrderActivity,
                    taxibuttonDestinationActivityContinue, taxitextfieldDestinationActivityFinish,
                    taxitextfieldDestinationActivityStart, viewCenterMap,
                    viewSeparatorDestinationActivityStartFinish);
        }
        // id is still the id of the failed lookup, and getResourceName turns it into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
