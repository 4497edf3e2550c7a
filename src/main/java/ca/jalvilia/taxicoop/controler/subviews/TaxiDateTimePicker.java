/*
 * Bottom-sheet date-and-time dialog built on the SingleDateAndTimePicker library. Builder collects
 * options, and build() passes them through the fluent setters into the dialog's fields. Nothing is
 * drawn until display(); DateTimePickerBottomSheetHelper then loads the sheet layout and calls
 * onLoaded, where init applies the stored options to the picker. Pressing OK sets okClicked and
 * closes the sheet, and close() reports the selected date to the Listener only if OK was pressed.
 * Options must therefore be set before display() to take effect.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.Utils;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.github.florent37.singledateandtimepicker.dialog.BaseDialog;

import java.util.Date;

public class TaxiDateTimePicker extends BaseDialog {

    /**
     * Receives the chosen date once, when the dialog closes after OK.
     */
    public interface Listener {
        void onDateSelected(Date date);
    }

    /**
     * Builder
     */
    public static class Builder {
        private final Context context;
        private String title;
        private boolean bottomSheet;
        private boolean curved;
        private boolean mustBeOnFuture;
        /**
         * Five minutes between selectable times unless minutesStep is called.
         */
        private int minutesStep = 5;
        private Listener listener;
        private Date maxDate;
        private Date minDate;
        /**
         * Holds the dialog made by the last display() call so close() can reach it; build() alone
         * does not store it.
         */
        private TaxiDateTimePicker dialog;
        /**
         * Colors are boxed so that null means not set; build applies only the colors that were set
         * and leaves the dialog's defaults otherwise.
         */
        private Integer backgroundColor = null;
        private Integer mainColor = null;
        private Integer titleTextColor = null;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder bottomSheet() {
            bottomSheet = true;
            return this;
        }

        public Builder curved() {
            curved = true;
            return this;
        }

        public Builder mustBeOnFuture() {
            mustBeOnFuture = true;
            return this;
        }

        public Builder minutesStep(int minutesStep) {
            this.minutesStep = minutesStep;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder titleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder mainColor(int color) {
            mainColor = color;
            return this;
        }

        public Builder minDateRange(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder maxDateRange(Date maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        /**
         * Each call makes a new dialog; the Date objects are passed on as given.
         */
        public TaxiDateTimePicker build() {
            TaxiDateTimePicker picker = new TaxiDateTimePicker(context, bottomSheet)
                    .setTitle(title)
                    .setListener(listener)
                    .setCurved(curved)
                    .setMinutesStep(minutesStep)
                    .setMaxDateRange(maxDate)
                    .setMinDateRange(minDate)
                    .setMustBeOnFuture(mustBeOnFuture);
            if (mainColor != null) picker.setMainColor(mainColor);
            if (backgroundColor != null) picker.setBackgroundColor(backgroundColor);
            if (titleTextColor != null) picker.setTitleTextColor(titleTextColor);
            return picker;
        }

        /**
         * Replaces any dialog from an earlier display() with a new one before showing it.
         */
        public void display() {
            dialog = build();
            dialog.display();
        }

        public void close() {
            // Does nothing if display() was never called.
            if (dialog != null) dialog.close();
        }
    }

    private String title;
    private SingleDateAndTimePicker picker;
    private Listener listener;
    private Context context;

    /**
     * Owns the sheet's view; this dialog never inflates the layout itself and receives the view
     * only through onLoaded.
     */
    private DateTimePickerBottomSheetHelper bottomSheetHelper;

    /**
     * TaxiDateTimePicker
     **/

    private TaxiDateTimePicker(Context context) {
        this(context, false);
    }

    private TaxiDateTimePicker(Context context, boolean isBottomSheet) {
        super();
        // Only the helper and its callbacks are set up here; the picker views do not exist until
        // the helper reports onLoaded.
        this.context = context;
        /**
         * Bottom sheet
         */
        bottomSheetHelper = new DateTimePickerBottomSheetHelper(
                context,
                R.layout.view_bottom_sheet_picker_dialog
        );
        bottomSheetHelper.setListener(new DateTimePickerBottomSheetHelper.Listener() {
            @Override
            public void onLoaded(View bottomSheet) {
                // init runs only once the sheet view is ready, which is why setters called before
                // display() still take effect.
                init(bottomSheet);
            }

            @Override
            public void onClose() {
                // A close started by the helper also goes through close(), so the OK rule applies
                // however the sheet is dismissed.
                TaxiDateTimePicker.this.onClose();
            }

            @Override
            public void onOpen() {
            }
        });
    }

    private void init(View contentView) {
        picker = contentView.findViewById(R.id.picker);
        picker.setIsAmPm(false);
        // Sets the default lower bound to the moment the sheet loads; a minDate given through
        // minDateRange replaces it at the end of init. With minDate null, the earliest selectable
        // time is now.
        picker.setMinDate(new Date());
        ViewCompat.setTranslationZ(picker, 50);


        TextView buttonOk = contentView.findViewById(R.id.buttonOk);
        // Each lookup is null-checked, so a layout without the OK button, content area, title or
        // header still loads, and the matching option is simply not applied.
        if (buttonOk != null) {
            buttonOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // okClicked is what makes close() report the date; closing any other way does
                    // not set it.
                    okClicked = true;
                    close();
                }
            });

            if (mainColor != null)
                buttonOk.setTextColor(mainColor);
        }

        View content = contentView.findViewById(R.id.sheetContentLayout);

        if (content != null) {
            ViewCompat.setTranslationZ(
                    content,
                    Utils.dpToPx(10, context)
            );
            ViewCompat.setElevation(
                    content,
                    Utils.dpToPx(20, context)
            );
            // The empty listener makes the content area clickable, so taps on it are consumed
            // there and do not reach views behind the sheet.
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            if (backgroundColor != null)
                content.setBackgroundColor(backgroundColor);
        }

        TextView textViewTitle = contentView.findViewById(R.id.sheetTitle);

        if (textViewTitle != null) {
            textViewTitle.setText(title);
            if (titleTextColor != null)
                textViewTitle.setTextColor(titleTextColor);
        }

        View pickerTitleHeader = contentView.findViewById(R.id.pickerTitleHeader);
        if (mainColor != null && pickerTitleHeader != null)
            pickerTitleHeader.setBackgroundColor(mainColor);

        // Curved wheels show 7 rows; flat wheels show 5.
        if (curved) {
            picker.setCurved(true);
            picker.setVisibleItemCount(7);
        } else {
            picker.setCurved(false);
            picker.setVisibleItemCount(5);
        }

        // Applied last, after the default minimum; null dates leave the picker's current bounds as
        // they are.
        picker.setMustBeOnFuture(mustBeOnFuture);
        picker.setStepMinutes(minutesStep);
        if (mainColor != null) picker.setSelectedTextColor(mainColor);
        if (minDate != null) picker.setMinDate(minDate);
        if (maxDate != null) picker.setMaxDate(maxDate);
    }

    /**
     * /------------------------------------------------------------------------------------------------------------------------\
     * Setters
     * \------------------------------------------------------------------------------------------------------------------------/
     */

    public TaxiDateTimePicker setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public TaxiDateTimePicker setCurved(boolean curved) {
        this.curved = curved;
        return this;
    }

    public TaxiDateTimePicker setMinutesStep(int minutesStep) {
        this.minutesStep = minutesStep;
        return this;
    }

    public TaxiDateTimePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public TaxiDateTimePicker setMustBeOnFuture(boolean mustBeOnFuture) {
        this.mustBeOnFuture = mustBeOnFuture;
        return this;
    }

    public TaxiDateTimePicker setMinDateRange(Date minDate) {
        this.minDate = minDate;
        return this;
    }

    public TaxiDateTimePicker setMaxDateRange(Date maxDate) {
        this.maxDate = maxDate;
        return this;
    }

    /**
     * /------------------------------------------------------------------------------------------------------------------------\
     * Methods
     * \------------------------------------------------------------------------------------------------------------------------/
     */

    @Override
    public void display() {
        super.display();
        bottomSheetHelper.display();
    }

    @Override
    public void close() {
        // Hides the sheet, then reads picker.getDate(); picker is set only in init, so the sheet
        // must have loaded before an OK close.
        super.close();
        bottomSheetHelper.hide();
        if (listener != null && okClicked)
            listener.onDateSelected(picker.getDate());
    }
}
