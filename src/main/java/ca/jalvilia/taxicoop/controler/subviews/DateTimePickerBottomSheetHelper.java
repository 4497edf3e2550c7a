package ca.jalvilia.taxicoop.controler.subviews;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * Shows a layout as a bottom sheet over the activity's content: it slides in from the bottom, and
 * a tap outside its content closes it. TaxiDateTimePicker builds its picker in it.
 */
public class DateTimePickerBottomSheetHelper {

    public interface Listener {
        void onOpen();

        void onLoaded(View bottomSheet);

        void onClose();
    }

    private final Context context;
    @LayoutRes
    private final int layoutId;
    private Listener listener;
    private View sheet;

    public DateTimePickerBottomSheetHelper(Context context, @LayoutRes int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void display() {
        if (sheet != null) return;
        ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
        sheet = LayoutInflater.from(context).inflate(layoutId, root, false);
        root.addView(sheet);
        // The sheet's content consumes its own taps, so only taps beside it arrive here.
        sheet.setOnClickListener(v -> {
            hide();
            if (listener != null) listener.onClose();
        });
        if (listener != null) listener.onLoaded(sheet);

        final View shown = sheet;
        shown.post(() -> {
            shown.setTranslationY(shown.getHeight());
            shown.animate().translationY(0).setDuration(200).withEndAction(() -> {
                if (listener != null) listener.onOpen();
            });
        });
    }

    /**
     * Removes the sheet; the listener is not told, since the caller closes it.
     */
    public void hide() {
        if (sheet == null) return;
        ((ViewGroup) sheet.getParent()).removeView(sheet);
        sheet = null;
    }
}
