/*
 * Shows one day of a driver's availability in a list row and sends the driver's changes for that
 * day. onBind draws the row from a ScheduleDay: editable or gray styling, checked shifts, notes,
 * weekday and day of month, loading and error layouts, and the car button. onUnbind puts every
 * view back to its editable defaults and drops the day. The listeners are set once in the
 * constructor and read the scheduleDay field, so each one acts on the day most recently bound.
 * Shift taps, the note's keyboard action and retry change that day in place and call
 * postScheduleDay.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.driver.disponibilities.cars.CarSelectionActivity;
import ca.jalvilia.taxicoop.model.driver.schedule.BaseDay;
import ca.jalvilia.taxicoop.model.driver.schedule.ScheduleDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class ScheduleDayViewHolder extends BaseDayViewHolder {

    /**
     * Used to build the car-selection intent and to read the vehicle-required error string;
     * goToCarSelection casts it to TaxiBaseActivity, so it must be that activity.
     */
    Context context;
    /**
     * The day now on screen: onBind sets it, onUnbind sets it back to null, and every listener and
     * post callback reads it.
     */
    private ScheduleDay scheduleDay;
    @BindView(R.id.view_dispo_schedule_date_layout)
    LinearLayout viewDispoScheduleDateLayout;
    @BindView(R.id.view_dispo_schedule_date_text)
    TextView viewDispoScheduleDateText;
    @BindView(R.id.view_dispo_schedule_number_date_text)
    TextView viewDispoScheduleNumberDateText;

    /**
     * Schedule day view holder
     */
    public ScheduleDayViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        // ButterKnife.bind creates ScheduleDayViewHolder_ViewBinding, which fills these three
        // fields and, through its superclass binding, the inherited views; the listeners below
        // need those views in place.
        ButterKnife.bind(this, itemView);
        this.context = context;

        if(scheduleDay != null && scheduleDay.getCar()!= null) {
            scheduleDay.setCarId(scheduleDay.getCar().getId());
        }
        // A shift value of 20000 marks the shift as selected, 0 as not selected
        viewDispoDayTimeButton.setOnClickListener(view -> {
            if(scheduleDay != null ){
                // The shift value flips first, so the post sends the new value. With no car,
                // postScheduleDay only shows the vehicle-required error, and the shift stays unchanged.
                if (scheduleDay.getCar() != null){

                    if(scheduleDay.dayShift==0) {
                        scheduleDay.setDayShift(20000);
                        viewDispoDayTimeImage.setVisibility(View.VISIBLE);
                    }
                    else{
                        scheduleDay.setDayShift(0);
                        viewDispoDayTimeImage.setVisibility(View.INVISIBLE);
                    }
                }
                postScheduleDay();
            }
        });
        // Same toggle as the day shift, applied to eveningShift and its check image.
        viewDispoEveningTimeButton.setOnClickListener(view -> {
            if(scheduleDay != null ){
                if (scheduleDay.getCar() != null) {
                    if (scheduleDay.eveningShift == 0) {
                        scheduleDay.setEveningShift(20000);
                        viewDispoEveningTimeImage.setVisibility(View.VISIBLE);
                    } else {
                        scheduleDay.setEveningShift(0);
                        viewDispoEveningTimeImage.setVisibility(View.INVISIBLE);
                    }
                }
                postScheduleDay();
            }
        });
        // Same toggle again, for nightShift and its check image.
        viewDispoNightTimeButton.setOnClickListener(view -> {
            if(scheduleDay != null ){
                if (scheduleDay.getCar() != null) {

                    if (scheduleDay.nightShift == 0) {
                        scheduleDay.setNightShift(20000);
                        viewDispoNightTimeImage.setVisibility(View.VISIBLE);
                    } else {
                        scheduleDay.setNightShift(0);
                        viewDispoNightTimeImage.setVisibility(View.INVISIBLE);
                    }
                }
                postScheduleDay();
            }
        });
        viewDispoNoteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke copies the whole text into the day's notes, but nothing is posted
                // here; the keyboard action below does the posting.
                if(scheduleDay != null)
                    scheduleDay.setNotes(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // A done action with a plain-text input class gives the keyboard an action key, and
        // pressing it reaches the editor-action listener below.
        viewDispoNoteEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        viewDispoNoteEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        viewDispoNoteEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {

            // Masking keeps only the action bits. Any nonzero action posts the day, while
            // IME_ACTION_UNSPECIFIED (0) does not.
            int b = actionId & EditorInfo.IME_MASK_ACTION;
            if (b != 0 && scheduleDay != null) {
                postScheduleDay();
            }
            // Returning false leaves the event unconsumed, so the keyboard's default handling of
            // the action still runs.
            return false;
        });


        // With no car, retry only hides the error layout; with a car, it posts the same day again.
        viewDispoRetryButton.setOnClickListener(view -> {
            if(scheduleDay.getCar() == null) {
                viewDispoErrorLayout.setVisibility(View.GONE);
            }
        else if(scheduleDay != null ) {
                postScheduleDay();
            }
        });
        if(scheduleDay != null) {
            if(scheduleDay.getCar() != null ) {
                carSelectionButtonView.setVehicleSelected(scheduleDay.getCar(),scheduleDay.isEditable);
            }
            else {
                carSelectionButtonView.setChooseVehicle();
            }
        }
        // Tapping the chosen-car area opens car selection only for editable days; the choose
        // button below opens it without that check.
        carSelectionButtonView.getCarSelectedLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (scheduleDay.isEditable) {
                    goToCarSelection();
                }
            }
        });

        carSelectionButtonView.getCarSelectionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToCarSelection();
            }
        });



    }

    /**
     * Must run before any listener fires, because it sets the field they all read. Every view is
     * styled again on each call, since views keep whatever the previous day left on them.
     */
    void onBind(ScheduleDay scheduleDay) {
        this.scheduleDay = scheduleDay;
        viewDispoScheduleDateLayout.setVisibility(View.VISIBLE);
        // Editable days get white backgrounds, enabled shift buttons, blue check icons and the
        // editable note field. Other days get gray backgrounds, disabled buttons, gray icons and a
        // read-only note text.
        if (this.scheduleDay.isEditable) {


            viewDispoFormLayout.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.view_disponibilities_background_layout));
            viewDispoDayTimeButton.setBackgroundColor(itemView.getResources().getColor(R.color.white));
            viewDispoDayTimeButton.setEnabled(true);
            viewDispoDayTimeImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icone_selection_bleu));
            viewDispoDayTimeSeparatorView.setBackgroundColor(itemView.getResources().getColor(R.color.menu_light_gray_separator));

            viewDispoEveningTimeButton.setBackgroundColor(itemView.getResources().getColor(R.color.white));
            viewDispoEveningTimeButton.setEnabled(true);
            viewDispoEveningTimeImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icone_selection_bleu));
            viewDispoEveningTimeSeparatorView.setBackgroundColor(itemView.getResources().getColor(R.color.menu_light_gray_separator));


            viewDispoNightTimeButton.setBackgroundColor(itemView.getResources().getColor(R.color.white));
            viewDispoNightTimeButton.setEnabled(true);
            viewDispoNightTimeImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icone_selection_bleu));
            viewDispoMiddleSeparatorView.setBackgroundColor(itemView.getResources().getColor(R.color.menu_light_gray_separator));


            viewDispoNoteEditText.setBackgroundColor(itemView.getResources().getColor(R.color.white));
            viewDispoNoteEditText.setHint(itemView.getResources().getString(R.string.enter_note));
            viewDispoNoteEditText.setVisibility(View.VISIBLE);
            viewDispoNoteNotEditableText.setVisibility(View.GONE);
        } else {

                //not editable day
                viewDispoFormLayout.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.view_disponibilities_gray_background_layout));
                viewDispoDayTimeButton.setBackgroundColor(itemView.getResources().getColor(R.color.not_editable_gray));
                viewDispoDayTimeButton.setEnabled(false);
                viewDispoDayTimeImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icone_selection_gris));
                viewDispoDayTimeSeparatorView.setBackgroundColor(itemView.getResources().getColor(R.color.white));
                viewDispoEveningTimeButton.setBackgroundColor(itemView.getResources().getColor(R.color.not_editable_gray));
                viewDispoEveningTimeButton.setEnabled(false);

                viewDispoEveningTimeImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icone_selection_gris));
                viewDispoEveningTimeSeparatorView.setBackgroundColor(itemView.getResources().getColor(R.color.white));

                viewDispoNightTimeButton.setBackgroundColor(itemView.getResources().getColor(R.color.not_editable_gray));
                viewDispoNightTimeButton.setEnabled(false);
                viewDispoNightTimeImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icone_selection_gris));
                viewDispoMiddleSeparatorView.setBackgroundColor(itemView.getResources().getColor(R.color.white));

                viewDispoNoteEditText.setBackgroundColor(itemView.getResources().getColor(R.color.not_editable_gray));
                viewDispoNoteEditText.setHint("");
                // INVISIBLE instead of GONE keeps the edit text in the layout while the read-only
                // text is shown.
                viewDispoNoteEditText.setVisibility(View.INVISIBLE);
                viewDispoNoteNotEditableText.setVisibility(View.VISIBLE);

        }
        // A check image is shown only when the stored value is exactly 20000; any other value, not
        // just 0, hides it.
        if (this.scheduleDay.dayShift == 20000) {
            viewDispoDayTimeImage.setVisibility(View.VISIBLE);
        } else {
            viewDispoDayTimeImage.setVisibility(View.INVISIBLE);
        }
        if (this.scheduleDay.eveningShift == 20000) {
            viewDispoEveningTimeImage.setVisibility(View.VISIBLE);
        } else {
            viewDispoEveningTimeImage.setVisibility(View.INVISIBLE);
        }
        if (this.scheduleDay.nightShift == 20000) {
            viewDispoNightTimeImage.setVisibility(View.VISIBLE);
        } else {
            viewDispoNightTimeImage.setVisibility(View.INVISIBLE);
        }


        // Null or empty notes leave both note views untouched; after onUnbind they are already
        // empty.
        if(this.scheduleDay.notes != null && !this.scheduleDay.notes.equals("")) {
            viewDispoNoteEditText.setText(this.scheduleDay.notes);
            viewDispoNoteNotEditableText.setText(this.scheduleDay.notes);
        }



        Calendar scheduleDate = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date realDate = new Date();
        // If date is not in yyyy-MM-dd form, the error is logged and realDate keeps the current
        // time, so the row shows today's weekday and day number.
        try {
            realDate = format.parse(scheduleDay.date);
        } catch (ParseException e) {
            Timber.tag(getClass().getSimpleName()).e(e);
        }
        scheduleDate.setTime(realDate);

        // The weekday name comes from the default locale and is upper-cased. In English, MONDAY is
        // shown as MON.
        String dayName = scheduleDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()).toUpperCase();


        viewDispoScheduleDateText.setText(dayName.substring(0, 3));
        // The day of the month is shown without padding, for example 7 rather than 07.
        viewDispoScheduleNumberDateText.setText(scheduleDate.get(Calendar.DATE)+"");

        Calendar currentdate = Calendar.getInstance();
        // Only day, month and year are compared, so the time of day doesn't matter. Today always
        // gets the primary color, even when it can't be edited. Other non-editable days are gray,
        // and the rest are black.
        if((currentdate.get(Calendar.DAY_OF_MONTH) == scheduleDate.get(Calendar.DAY_OF_MONTH)
                && currentdate.get(Calendar.MONTH) == scheduleDate.get(Calendar.MONTH)
                && currentdate.get(Calendar.YEAR) == scheduleDate.get(Calendar.YEAR))
                ) {
            viewDispoScheduleDateText.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            viewDispoScheduleNumberDateText.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
        }else if(!this.scheduleDay.isEditable){
            viewDispoScheduleDateText.setTextColor(itemView.getResources().getColor(R.color.default_day_hours_gray));
            viewDispoScheduleNumberDateText.setTextColor(itemView.getResources().getColor(R.color.default_day_hours_gray));
        }
        else {
            viewDispoScheduleDateText.setTextColor(itemView.getResources().getColor(R.color.black));
            viewDispoScheduleNumberDateText.setTextColor(itemView.getResources().getColor(R.color.black));
        }


        // These layouts follow the day's stored state, not this holder's last post.
        viewDispoLoadingLayout.setVisibility(this.scheduleDay.state == BaseDay.State.IS_LOADING ? View.VISIBLE : View.GONE);
        viewDispoErrorLayout.setVisibility(this.scheduleDay.state == BaseDay.State.ERROR ? View.VISIBLE : View.GONE);


        if (this.scheduleDay.getCar()!=null){
            carSelectionButtonView.setVehicleSelected(scheduleDay.getCar(), scheduleDay.isEditable);
        }
        else {
            // A non-editable day without a car is drawn through setVehicleSelected(null, false),
            // so no choose-vehicle prompt appears on it.
            if (scheduleDay.isEditable)
                carSelectionButtonView.setChooseVehicle();
            else
                carSelectionButtonView.setVehicleSelected(null,false);
        }
        }

        /**
         * Resets the row to the editable look with no checks, texts or notes, and nulls the day. A
         * post callback that is still pending then sees a different field and returns early.
         */
        public void onUnbind() {
        scheduleDay = null;
        viewDispoFormLayout.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.view_disponibilities_background_layout));
        viewDispoDayTimeButton.setBackgroundColor(itemView.getResources().getColor(R.color.white));
        viewDispoDayTimeButton.setEnabled(true);
        viewDispoDayTimeImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icone_selection_bleu));
        viewDispoDayTimeSeparatorView.setBackgroundColor(itemView.getResources().getColor(R.color.menu_light_gray_separator));

        viewDispoEveningTimeButton.setBackgroundColor(itemView.getResources().getColor(R.color.white));
        viewDispoEveningTimeButton.setEnabled(true);
        viewDispoEveningTimeImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icone_selection_bleu));
        viewDispoEveningTimeSeparatorView.setBackgroundColor(itemView.getResources().getColor(R.color.menu_light_gray_separator));


        viewDispoNightTimeButton.setBackgroundColor(itemView.getResources().getColor(R.color.white));
        viewDispoNightTimeButton.setEnabled(true);
        viewDispoNightTimeImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icone_selection_bleu));
        viewDispoMiddleSeparatorView.setBackgroundColor(itemView.getResources().getColor(R.color.menu_light_gray_separator));


        viewDispoNoteEditText.setBackgroundColor(itemView.getResources().getColor(R.color.white));
        viewDispoNoteEditText.setHint(itemView.getResources().getString(R.string.enter_note));
        viewDispoNoteEditText.setText("");

        viewDispoDayTimeImage.setVisibility(View.INVISIBLE);
        viewDispoEveningTimeImage.setVisibility(View.INVISIBLE);
        viewDispoNightTimeImage.setVisibility(View.INVISIBLE);

        String dayName = "";


        viewDispoScheduleDateText.setText(dayName);
        viewDispoScheduleNumberDateText.setText("");
        viewDispoNoteNotEditableText.setText("");



        carSelectionButtonView.unbind();
    }

    /**
     * Needs a bound day. With a car, it shows the loading layout, hides any earlier error, sets
     * carId from the car if it is still 0, and posts the day. The callback then hides the loading
     * layout, or shows the error message. Without a car, it only shows the vehicle-required error
     * and nothing is posted.
     */
    private void postScheduleDay() {

        if(scheduleDay.getCar()!=null) {
        viewDispoLoadingLayout.setVisibility(View.VISIBLE);
        viewDispoErrorLayout.setVisibility(View.GONE);

        if (scheduleDay.getCarId() == 0 && scheduleDay.getCar() != null) {
            scheduleDay.setCarId(scheduleDay.getCar().getId());
        }

            // postedDay records which day was sent. If the row is rebound or unbound before the
            // reply arrives, the field no longer matches, and the callback leaves the views alone
            // because they now show another day.
            final ScheduleDay postedDay = scheduleDay;
            scheduleDay.postSchedule(new BaseDay.DayCallback() {
                @Override
                public void onSuccess() {
                    if (scheduleDay != postedDay) return;
                    viewDispoLoadingLayout.setVisibility(View.GONE);
                }

                @Override
                public void onError(String message) {
                    if (scheduleDay != postedDay) return;
                    viewDispoNoConnectionText.setText(message);
                    viewDispoLoadingLayout.setVisibility(View.GONE);
                    viewDispoErrorLayout.setVisibility(View.VISIBLE);
                }
            });
        }
        else{
            viewDispoNoConnectionText.setText(context.getResources().getString(R.string.choose_a_vehicle_required));
            viewDispoLoadingLayout.setVisibility(View.GONE);
            viewDispoErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the bound day as the "scheduleDay" extra and starts CarSelectionActivity with request
     * code 43, which the host activity's onActivityResult receives. The cast throws
     * ClassCastException when the context is not a TaxiBaseActivity.
     */
    private void goToCarSelection()
    {
        Intent i = new Intent(context, CarSelectionActivity.class);
        i.putExtra("scheduleDay", scheduleDay);
        TaxiBaseActivity.class.cast(context).startActivityForResult(i, 43);
    }

    }
