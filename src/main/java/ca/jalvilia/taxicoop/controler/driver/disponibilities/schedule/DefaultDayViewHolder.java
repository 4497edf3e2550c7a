/*
 * Shows and edits one weekday of the default schedule as a list row, with three shift toggles, a
 * note field and a car selector. The constructor wires the listeners once. onBind attaches a
 * DefaultDay and paints its shifts, note, short day name, loading or error state and car. onUnbind
 * detaches the day and resets the views so the holder can be reused. Listeners change the bound
 * DefaultDay in place, and postDefaultDay sends it through postDefaultSchedule, showing a loading
 * layout and then either hiding it or showing the error layout with its retry button.
 */
package ca.jalvilia.taxicoop.controler.driver.disponibilities.schedule;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.driver.disponibilities.cars.CarSelectionActivity;
import ca.jalvilia.taxicoop.model.driver.schedule.BaseDay;
import ca.jalvilia.taxicoop.model.driver.schedule.DefaultDay;

public class DefaultDayViewHolder extends BaseDayViewHolder {
    @BindView(R.id.view_dispo_default_date_layout)
    LinearLayout viewDispoDefaultDateLayout;
    @BindView(R.id.view_dispo_default_date_text)
    TextView viewDispoDefaultDateText;

    /**
     * The day this row shows, or null before the first onBind and after onUnbind; listeners and
     * post callbacks read this field at the time they run instead of holding their own day.
     */
    private DefaultDay defaultDay;
    /**
     * Used for the vehicle-required message and to start car selection; goToCarSelection casts it
     * to TaxiBaseActivity, so the holder must be created with such an activity.
     */
    Context context;


    public DefaultDayViewHolder(View itemView, Context context) {
        super(itemView);
        // Binds this class's fields and the ones inherited from BaseDayViewHolder through
        // DefaultDayViewHolder_ViewBinding, so none of the views used below exist before this
        // call.
        ButterKnife.bind(this, itemView);
        this.context = context;
        if (defaultDay != null && defaultDay.getCar() != null) {
            defaultDay.setCarId(defaultDay.getCar().getId());
        }
        viewDispoDefaultDateLayout.setVisibility(View.VISIBLE);

        // A shift counts as selected when its value is 20000. A tap flips it between 20000 and 0
        // and shows or hides the check image to match, but only when a car is set, then posts the
        // new value. Without a car, postDefaultDay shows the vehicle-required error instead.
        viewDispoDayTimeButton.setOnClickListener(v -> {
            // Taps before the first onBind or after onUnbind do nothing.
            if (defaultDay != null) {
                if (defaultDay.getCar() != null) {
                    if (defaultDay.dayShift == 20000) {
                        viewDispoDayTimeImage.setVisibility(View.INVISIBLE);
                        defaultDay.setDayShift(0);
                    } else {
                        viewDispoDayTimeImage.setVisibility(View.VISIBLE);
                        defaultDay.setDayShift(20000);
                    }
                }
                postDefaultDay();
            }
        });
        // Same toggle as the day button, applied to the evening shift value.
        viewDispoEveningTimeButton.setOnClickListener(v -> {
            if (defaultDay != null) {
                if (defaultDay.getCar() != null) {

                    if (defaultDay.eveningShift == 20000) {
                        viewDispoEveningTimeImage.setVisibility(View.INVISIBLE);
                        defaultDay.setEveningShift(0);
                    } else {
                        viewDispoEveningTimeImage.setVisibility(View.VISIBLE);
                        defaultDay.setEveningShift(20000);
                    }
                }
                postDefaultDay();
            }
        });
        // Same toggle again, applied to the night shift value.
        viewDispoNightTimeButton.setOnClickListener(v -> {
            if (defaultDay != null) {
                if (defaultDay.getCar() != null) {
                    if (defaultDay.nightShift == 20000) {
                        viewDispoNightTimeImage.setVisibility(View.INVISIBLE);
                        defaultDay.setNightShift(0);
                    } else {
                        viewDispoNightTimeImage.setVisibility(View.VISIBLE);
                        defaultDay.setNightShift(20000);
                    }
                }
                postDefaultDay();
            }
        });
        viewDispoNoteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke copies the text into the bound day, but nothing is sent until an
                // editor action; with no bound day the text is not stored.
                if (defaultDay != null) {
                    defaultDay.setNotes(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewDispoNoteEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        viewDispoNoteEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        viewDispoNoteEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Masking drops the flag bits so only the action code is compared; IME_NULL, which
            // arrives when the call comes from the Enter key rather than an IME action, does not
            // save.
            final int action = actionId & EditorInfo.IME_MASK_ACTION;

            // Any real IME action saves the notes
            if (action != EditorInfo.IME_NULL && defaultDay != null) {
                postDefaultDay();
            }
            // Returning false leaves the event unconsumed, so the text view's default handling of
            // the action still runs.
            return false;
        });
        viewDispoRetryButton.setOnClickListener(v -> {
            // With no car, retry only dismisses the error, which in that case is the
            // vehicle-required message; otherwise it sends the day again.
            if (defaultDay.getCar() == null) {
                viewDispoErrorLayout.setVisibility(View.GONE);
            } else if (defaultDay != null) {
                postDefaultDay();
            }
        });
        if (defaultDay != null) {
            if (defaultDay.getCar() != null) {
                carSelectionButtonView.setVehicleSelected(defaultDay.getCar(), defaultDay.isEditable, true);
            } else {
                carSelectionButtonView.setChooseVehicle();
            }
        }

        // Both the selected-car area and the choose button open car selection for the bound day.
        carSelectionButtonView.getCarSelectedLayout().setOnClickListener(v -> goToCarSelection());
        carSelectionButtonView.getCarSelectionButton().setOnClickListener(v -> goToCarSelection());
    }

    /**
     * Attaches a day and paints it. It only turns the loading and error layouts on and only sets
     * the note when it is non-empty, so it expects onUnbind to have reset those views first.
     */
    void onBind(DefaultDay defaultDay) {
        // Assigned before setText below, so the note watcher writes the same text back into this
        // day and not into another one.
        this.defaultDay = defaultDay;

        // The check drawable is set again on each bind; only its visibility carries the shift
        // state.
        viewDispoDayTimeImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icone_selection_jaune));
        viewDispoEveningTimeImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icone_selection_jaune));
        viewDispoNightTimeImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icone_selection_jaune));
        viewDispoNoteEditText.setHint(itemView.getResources().getString(R.string.enter_periodic_note));

        if (this.defaultDay.dayShift == 20000) {
            viewDispoDayTimeImage.setVisibility(View.VISIBLE);
        } else {
            viewDispoDayTimeImage.setVisibility(View.INVISIBLE);
        }
        if (this.defaultDay.eveningShift == 20000) {
            viewDispoEveningTimeImage.setVisibility(View.VISIBLE);
        } else {
            viewDispoEveningTimeImage.setVisibility(View.INVISIBLE);
        }
        if (this.defaultDay.nightShift == 20000) {
            viewDispoNightTimeImage.setVisibility(View.VISIBLE);
        } else {
            viewDispoNightTimeImage.setVisibility(View.INVISIBLE);
        }
        if (this.defaultDay.notes != null && !this.defaultDay.getNotes().equals("")) {
            viewDispoNoteEditText.setText(this.defaultDay.getNotes());
        }
        // getDayOfWeek gives a string resource id for weekDay, and the name is cut to its first
        // three characters, so "Monday" shows as "Mon"; a name shorter than three characters would
        // throw.
        viewDispoDefaultDateText.setText(itemView.getResources().getString(this.defaultDay.getDayOfWeek(this.defaultDay.weekDay)).substring(0, 3));
        if (this.defaultDay.state == BaseDay.State.IS_LOADING) {
            viewDispoLoadingLayout.setVisibility(View.VISIBLE);
        } else if (this.defaultDay.state == BaseDay.State.ERROR) {
            viewDispoErrorLayout.setVisibility(View.VISIBLE);
        }
        // Shows the chosen car, or the prompt to pick one when none is set.
        if (this.defaultDay.getCar() != null) {
            carSelectionButtonView.setVehicleSelected(this.defaultDay.getCar(), true, true);
        } else {
            carSelectionButtonView.setChooseVehicle();
        }
    }

    /**
     * Detaches the day and puts the shift buttons, images, separators, note, date, loading and
     * error layouts and car selector back to their default look, so a reused holder does not show
     * the previous day's state.
     */
    public void onUnbind() {
        // Cleared first so that setText("") below reaches the note watcher with no bound day and
        // does not erase the note of the day being detached.
        defaultDay = null;
        viewDispoFormLayout.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.view_disponibilities_background_layout));
        viewDispoDayTimeButton.setBackgroundColor(itemView.getResources().getColor(R.color.white));
        viewDispoDayTimeButton.setEnabled(true);
        viewDispoDayTimeImage.setVisibility(View.INVISIBLE);
        viewDispoDayTimeSeparatorView.setBackgroundColor(itemView.getResources().getColor(R.color.menu_light_gray_separator));
        viewDispoEveningTimeButton.setBackgroundColor(itemView.getResources().getColor(R.color.white));
        viewDispoEveningTimeButton.setEnabled(true);
        viewDispoEveningTimeImage.setVisibility(View.INVISIBLE);
        viewDispoEveningTimeSeparatorView.setBackgroundColor(itemView.getResources().getColor(R.color.menu_light_gray_separator));
        viewDispoNightTimeButton.setBackgroundColor(itemView.getResources().getColor(R.color.white));
        viewDispoNightTimeButton.setEnabled(true);
        viewDispoNightTimeImage.setVisibility(View.INVISIBLE);
        viewDispoMiddleSeparatorView.setBackgroundColor(itemView.getResources().getColor(R.color.menu_light_gray_separator));
        viewDispoNoteEditText.setBackgroundColor(itemView.getResources().getColor(R.color.white));
        viewDispoNoteEditText.setHint(itemView.getResources().getString(R.string.enter_periodic_note));
        viewDispoNoteEditText.setText("");
        viewDispoDayTimeImage.setVisibility(View.INVISIBLE);
        viewDispoEveningTimeImage.setVisibility(View.INVISIBLE);
        viewDispoNightTimeImage.setVisibility(View.INVISIBLE);
        viewDispoDefaultDateText.setText("");
        viewDispoNoteNotEditableText.setText("");
        viewDispoLoadingLayout.setVisibility(View.GONE);
        viewDispoErrorLayout.setVisibility(View.GONE);
        carSelectionButtonView.unbind();
    }

    /**
     * Sends the bound day with the loading layout shown, or shows the vehicle-required error
     * without sending when no car is set; defaultDay must not be null when this is called.
     */
    private void postDefaultDay() {
        if (defaultDay.getCar() != null) {
            viewDispoLoadingLayout.setVisibility(View.VISIBLE);
            viewDispoErrorLayout.setVisibility(View.GONE);
            // A carId of 0 is replaced by the id of the selected car before sending.
            if (defaultDay.getCarId() == 0 && defaultDay.getCar() != null) {
                defaultDay.setCarId(defaultDay.getCar().getId());
            }
            // The day being sent is kept so each callback can tell whether the holder has since
            // been unbound or bound to another day; in that case the result is ignored, since
            // these views may now show a different row.
            final DefaultDay postedDay = defaultDay;
            postedDay.postDefaultSchedule(new BaseDay.DayCallback() {
                @Override
                public void onSuccess() {
                    if (defaultDay != postedDay) return;
                    viewDispoLoadingLayout.setVisibility(View.GONE);
                }

                @Override
                public void onError(String error) {
                    if (defaultDay != postedDay) return;
                    // The error text from the callback replaces the message, and the error layout
                    // with its retry button is shown.
                    viewDispoNoConnectionText.setText(error);
                    viewDispoLoadingLayout.setVisibility(View.GONE);
                    viewDispoErrorLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            viewDispoNoConnectionText.setText(context.getResources().getString(R.string.choose_a_vehicle_required));
            viewDispoLoadingLayout.setVisibility(View.GONE);
            viewDispoErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void goToCarSelection() {
        // The bound day goes along as the "defaultDay" extra, and the result comes back to that
        // activity's onActivityResult with request code 43.
        Intent intent = new Intent(context, CarSelectionActivity.class);
        intent.putExtra("defaultDay", defaultDay);
        ((TaxiBaseActivity) context).startActivityForResult(intent, 43);
    }
}
