/*
 * Connects the view_bottom_sheet_picker_dialog layout: a FrameLayout root, an OK TextView, a
 * SingleDateAndTimePicker and a content LinearLayout. inflate creates the tree and hands it to
 * bind. bind needs three lookups, because the root fills both the root field and the
 * bottomSheetBackground field. Missing children cause an exception instead of a partial binding.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

/**
 * A view binding class for the view defined by the `view_bottom_sheet_picker_dialog.xml` file.
 */
@SuppressWarnings("unused")
public final class ViewBottomSheetPickerDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the same FrameLayout instance as rootView, so changes through either field affect the
     * same view.
     */
    @NonNull
    public final FrameLayout bottomSheetBackground;

    @NonNull
    public final TextView buttonOk;

    @NonNull
    public final SingleDateAndTimePicker picker;

    @NonNull
    public final LinearLayout sheetContentLayout;

    /**
     * Private, so the two FrameLayout arguments are always the same root, as passed by bind.
     */
    private ViewBottomSheetPickerDialogBinding(@NonNull FrameLayout rootView,
                                               @NonNull FrameLayout bottomSheetBackground, @NonNull TextView buttonOk,
                                               @NonNull SingleDateAndTimePicker picker, @NonNull LinearLayout sheetContentLayout) {
        this.rootView = rootView;
        this.bottomSheetBackground = bottomSheetBackground;
        this.buttonOk = buttonOk;
        this.picker = picker;
        this.sheetContentLayout = sheetContentLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBottomSheetPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBottomSheetPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false ensures the returned view is the FrameLayout root that
        // bind casts.
        @NonNull
        View root = inflater.inflate(R.layout.view_bottom_sheet_picker_dialog, parent, false);
        if (attachToParent) {
            // With attachToParent true, the parent must be non-null or addView fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBottomSheetPickerDialogBinding bind(@NonNull View rootView) {
        // The root itself also serves as the bottom sheet background.
        FrameLayout rootView1 = (FrameLayout) rootView;
        // Stores the ID of the current lookup, so the error path can name the first child not
        // found.
        int id;
        missingId: {
            // There is no lookup for the background because the root fills that field. The checks
            // start with the OK button, then the picker, then the content layout.
            id = R.id.buttonOk;
            TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }

            id = R.id.picker;
            SingleDateAndTimePicker picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }

            id = R.id.sheetContentLayout;
            LinearLayout sheetContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (sheetContentLayout == null) {
                break missingId;
            }

            // rootView1 is passed twice, as the binding root and as bottomSheetBackground.
            return new ViewBottomSheetPickerDialogBinding(rootView1, rootView1, buttonOk, picker,
                    sheetContentLayout);
        }
        // Reached only after a break. id then names whichever of the three children was missing
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
