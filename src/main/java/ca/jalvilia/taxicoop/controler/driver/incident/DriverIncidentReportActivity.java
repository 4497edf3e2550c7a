/*
 * Collects a driver's incident report in a form, checks it, and posts it to the taxi service.
 * onCreate binds the views, sets up date and time pickers that start at the current moment, fills
 * in the driver's name as read-only, and starts loading incident reasons into the spinner.
 * Submitting, by the button or by the Done key on the note field, first runs the empty-field
 * checks in formIsValid and then the reason and date checks in specificCaseOk. Only when both pass
 * does it build an Incident from the field texts and the parsed date and post it. formList,
 * incidentReason and formatter are state shared by these steps, and incidentReason is set only
 * when the spinner reports a selection.
 */
package ca.jalvilia.taxicoop.controler.driver.incident;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.model.driver.incident.Incident;
import ca.jalvilia.taxicoop.model.driver.incident.IncidentReason;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements both picker listeners so the two dialogs built in onCreate report back to onDateSet
 * and onTimeSet, which write the chosen values into the date and hours fields.
 */
public class DriverIncidentReportActivity extends TaxiBaseActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * These view fields are assigned by ButterKnife.bind in onCreate and must not be used before
     * that call.
     */
    @BindView(R.id.view_driver_incident_report_name_edit_text) EditText viewDriverIncidentReportNameEditText;
    @BindView(R.id.view_driver_incident_report_date_edit_text) EditText viewDriverIncidentReportDateEditText;
    @BindView(R.id.view_driver_incident_report_hours_edit_text) EditText viewDriverIncidentReportHoursEditText;
    @BindView(R.id.view_driver_incident_report_client_name_edit_text) EditText viewDriverIncidentReportClientNameEditText;
    @BindView(R.id.view_driver_incident_report_client_number_edit_text) EditText viewDriverIncidentReportClientNumberEditText;
    @BindView(R.id.view_driver_incident_report_vehicule_number_edit_text) EditText viewDriverIncidentReportVehiculeNumberEditText;
    @BindView(R.id.view_driver_incident_report_shift_number_edit_text) EditText viewDriverIncidentReportShiftNumberEditText;
    /**
     * The user never types into this view: tapping it opens the spinner, and a spinner selection
     * writes the reason's name here, so its emptiness check in formIsValid stands for "no reason
     * chosen".
     */
    @BindView(R.id.view_driver_incident_report_reason_edit_text) TextView viewDriverIncidentReportReasonEditText;
    @BindView(R.id.view_driver_incident_report_reason_spinner) Spinner viewDriverIncidentReportReasonSpinner;
    @BindView(R.id.view_driver_incident_report_note_edit_text) EditText viewDriverIncidentReportNoteEditText;
    @BindView(R.id.view_driver_incident_report_submit_button) Button viewDriverIncidentReportSubmitButton;

    /**
     * Error labels, each shown or hidden beside its field by fieldIsOk or specificCaseOk.
     */
    @BindView(R.id.view_driver_incident_report_name_edit_text_error) TextView viewDriverIncidentReportNameEditTextError;
    @BindView(R.id.view_driver_incident_report_date_edit_text_error) TextView viewDriverIncidentReportDateEditTextError;
    @BindView(R.id.view_driver_incident_report_hours_edit_text_error) TextView viewDriverIncidentReportHoursEditTextError;
    @BindView(R.id.view_driver_incident_report_client_name_edit_text_error) TextView viewDriverIncidentReportClientNameEditTextError;
    @BindView(R.id.view_driver_incident_report_client_number_edit_text_error) TextView viewDriverIncidentReportClientNumberEditTextError;
    @BindView(R.id.view_driver_incident_report_vehicule_number_edit_text_error) TextView viewDriverIncidentReportVehicleNumberEditTextError;
    @BindView(R.id.view_driver_incident_report_shift_number_edit_text_error) TextView viewDriverIncidentReportShiftNumberEditTextError;
    @BindView(R.id.view_driver_incident_report_reason_edit_text_error) TextView viewDriverIncidentReportReasonEditTextError;
    @BindView(R.id.view_driver_incident_report_note_edit_text_error) TextView viewDriverIncidentReportNoteEditTextError;

    Context context;
    IncidentReasonSpinnerAdapter incidentReasonSpinnerAdapter;
    /**
     * Replaced by the server's list once getReasons succeeds; the adapter reads from that same
     * list.
     */
    List<IncidentReason> incidentReasonList = new ArrayList<>();
    /**
     * The reason last chosen in the spinner; it stays null until onItemSelected runs.
     */
    IncidentReason incidentReason;
    DatePickerDialog datePickerDialog;
    TimePickerDialog timePickerDialog;
    /**
     * Maps each required input to its error label for formIsValid. The name field is filled from
     * the user profile and is not checked, and the note is checked only in specificCaseOk, when
     * the reason requires it.
     */
    Map<TextView, TextView> formList = new HashMap<>();
    /**
     * The pattern must match the date text from onDateSet, a space, and the time text from
     * onTimeSet, because the two are joined and parsed in both specificCaseOk and submitForm.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("dd MM yyyy HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_incident_report);
        // Binding has to follow setContentView so the layout's views exist to be looked up.
        ButterKnife.bind(this);

        // Kept so that the network callbacks and dialogs created later can reach resources and
        // build views.
        context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);
        displayToolbarImage( false);
        setTitleText(getString(R.string.incident_reports));

        final Calendar c = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(context, this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // setMaxDate blocks future days only; a later hour on the current day can still be picked
        // and is caught in specificCaseOk.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        // The last argument selects 24-hour mode, which matches the HH hours in formatter.
        timePickerDialog = new TimePickerDialog(context, this, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);

        String name = UserCenter.getUserFirstname() + " " + UserCenter.getUserLastname();
        viewDriverIncidentReportNameEditText.setText(name);
        // The name is shown in the non-editable style and is made both unfocusable and disabled,
        // so the user cannot change it.
        viewDriverIncidentReportNameEditText.setBackground(ContextCompat.getDrawable(context, R.drawable.view_incident_report_edittext_not_editable_background));
        viewDriverIncidentReportNameEditText.setFocusable(false);
        viewDriverIncidentReportNameEditText.setEnabled(false);

        // Starts the base activity's progress state before the reasons request; both callbacks of
        // getReasons call dismissProgress.
        setProgress(false);
        getReasons();

        viewDriverIncidentReportReasonEditText.setOnClickListener((View v) -> viewDriverIncidentReportReasonSpinner.performClick());

        // Storing the reason and copying its name into the reason field is what lets formIsValid
        // count the reason as filled.
        viewDriverIncidentReportReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                IncidentReason ir = incidentReasonSpinnerAdapter.getItem(position);
                incidentReason = ir;
                viewDriverIncidentReportReasonEditText.setText(ir.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {}
        });

        // The date and hours fields open their dialogs on click and are filled only through
        // onDateSet and onTimeSet.
        viewDriverIncidentReportDateEditText.setOnClickListener((View v) -> datePickerDialog.show());
        viewDriverIncidentReportHoursEditText.setOnClickListener((View v) -> timePickerDialog.show());

        formList.put(viewDriverIncidentReportDateEditText, viewDriverIncidentReportDateEditTextError);
        formList.put(viewDriverIncidentReportHoursEditText, viewDriverIncidentReportHoursEditTextError);
        formList.put(viewDriverIncidentReportClientNameEditText, viewDriverIncidentReportClientNameEditTextError);
        formList.put(viewDriverIncidentReportClientNumberEditText, viewDriverIncidentReportClientNumberEditTextError);
        formList.put(viewDriverIncidentReportVehiculeNumberEditText, viewDriverIncidentReportVehicleNumberEditTextError);
        formList.put(viewDriverIncidentReportShiftNumberEditText, viewDriverIncidentReportShiftNumberEditTextError);
        formList.put(viewDriverIncidentReportReasonEditText, viewDriverIncidentReportReasonEditTextError);

        viewDriverIncidentReportSubmitButton.setOnClickListener((View v) -> submitForm());



        viewDriverIncidentReportNoteEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        viewDriverIncidentReportNoteEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // The Done key on the note field submits the form just as the button does.
        viewDriverIncidentReportNoteEditText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                submitForm();
            }
            // Returning false leaves the action unconsumed, so the default handling still runs
            // after submitForm.
            return false;
        });
    }

    /**
     * On a successful 201 response, shows a non-cancelable dialog whose Close button finishes the
     * activity. Any other response, or a failure, only dismisses the progress state, and the form
     * stays filled so it can be sent again.
     */
    private void postIncident(Incident incident) {
        RetrofitCenter.getTaxiService().postIncident(incident).enqueue(new Callback<TaxiApi.TaxiResponse>() {
            @Override
            public void onResponse(Call<TaxiApi.TaxiResponse> call, Response<TaxiApi.TaxiResponse> response) {
                dismissProgress();
                // Only status 201 counts as sent; any other successful code leaves the form open
                // with no message.
                if(response.isSuccessful() && response.code() == 201) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(context.getResources().getString(R.string.incident_report_sent))
                            .setTitle(context.getResources().getString(R.string.incident_report_title_sent))
                            .setCancelable(false)
                            .setPositiveButton(context.getResources().getString(R.string.close),
                                    (DialogInterface dialog, int id) -> finish());
                    AlertDialog alert = builder.create();
                    alert.show();

                }
            }

            @Override
            public void onFailure(Call<TaxiApi.TaxiResponse> call, Throwable t) {
                dismissProgress();

            }
        });
    }

    /**
     * Loads the reason list. On success it builds a fresh adapter over that list; on failure or an
     * unsuccessful response the spinner keeps no adapter, so no reason can be selected.
     */
    private void getReasons() {
        RetrofitCenter.getTaxiService().getIncidentReasons().enqueue(new Callback<TaxiApi.TaxiResponse<ArrayList<IncidentReason>>>() {
            @Override
            public void onResponse(Call<TaxiApi.TaxiResponse<ArrayList<IncidentReason>>> call, Response<TaxiApi.TaxiResponse<ArrayList<IncidentReason>>> response) {
                dismissProgress();
                if(response.isSuccessful()) {
                    incidentReasonList = response.body().content;
                    incidentReasonSpinnerAdapter = new IncidentReasonSpinnerAdapter(context, android.R.layout.simple_spinner_item, incidentReasonList);
                    viewDriverIncidentReportReasonSpinner.setAdapter(incidentReasonSpinnerAdapter);

                }
            }

            @Override
            public void onFailure(Call<TaxiApi.TaxiResponse<ArrayList<IncidentReason>>> call, Throwable t) {
                dismissProgress();

            }
        });
    }

    /**
     * Treats only a zero-length text as empty, since matches("") succeeds only for "". For
     * example, a single space passes. An empty field gets the error background and a visible
     * label, and a filled one gets the normal background and a hidden label, so earlier error
     * marks are cleared.
     */
    public boolean fieldIsOk(TextView field, TextView errorField) {
        if(field.getText().toString().matches("")) {
            field.setBackground(ContextCompat.getDrawable(context, R.drawable.view_incident_report_edittext_error_background));
            errorField.setVisibility(View.VISIBLE);
            return false;
        }
        field.setBackground(ContextCompat.getDrawable(context, R.drawable.view_incident_report_edittext_background));
        errorField.setVisibility(View.GONE);
        return true;
    }

    /**
     * Checks every entry, even after one has failed, so that all empty fields are marked in one
     * pass. The result is false if any field is empty. HashMap order is unspecified, but the
     * result does not depend on it.
     */
    private boolean formIsValid() {
        boolean fieldsAreOk = true;
        for (Map.Entry<TextView, TextView> entry : formList.entrySet()) {
            if(fieldsAreOk) {
                fieldsAreOk = fieldIsOk(entry.getKey(), entry.getValue());
            } else {
                // Once a failure is found, the call is still made for its marking, but its result
                // is ignored.
                fieldIsOk(entry.getKey(), entry.getValue());
            }
        }

        return fieldsAreOk;
    }

    /**
     * Runs the note check and the date check independently, so both sets of field marks are
     * updated before the combined result is returned. incidentReason must be set before this is
     * called.
     */
    private boolean specificCaseOk() {
        boolean specificCaseOk = false;
        boolean caseNote = true;

        if(incidentReason.isNoteMandatory()) {
            if(!fieldIsOk(viewDriverIncidentReportNoteEditText, viewDriverIncidentReportNoteEditTextError)) {
                caseNote = false;
            }
        } else {
            // When the reason does not require a note, any error mark left on the note from an
            // earlier attempt is cleared.
            viewDriverIncidentReportNoteEditText.setBackground(ContextCompat.getDrawable(context, R.drawable.view_incident_report_edittext_background));
            viewDriverIncidentReportNoteEditTextError.setVisibility(View.GONE);
        }
        boolean caseDate = true;
        String now = viewDriverIncidentReportDateEditText.getText().toString() + " " + viewDriverIncidentReportHoursEditText.getText().toString();
        Date date = new Date();

        // If the parse fails, date keeps the time taken just above. That time is not after the new
        // Date made in the check below, so the date check then passes.
        try {
            date = formatter.parse(now);
        } catch (ParseException e) {
            Timber.tag(getClass().getSimpleName()).e(e);
        }

        // Because a future time on the current day gets past the date picker's limit, a date-time
        // later than now marks both the date and the hours fields.
        if(date.after(new Date())) {
            caseDate = false;
            viewDriverIncidentReportDateEditText.setBackground(ContextCompat.getDrawable(context, R.drawable.view_incident_report_edittext_error_background));
            viewDriverIncidentReportDateEditTextError.setVisibility(View.VISIBLE);
            viewDriverIncidentReportHoursEditText.setBackground(ContextCompat.getDrawable(context, R.drawable.view_incident_report_edittext_error_background));
            viewDriverIncidentReportHoursEditTextError.setVisibility(View.VISIBLE);
        } else {
            viewDriverIncidentReportDateEditText.setBackground(ContextCompat.getDrawable(context, R.drawable.view_incident_report_edittext_background));
            viewDriverIncidentReportDateEditTextError.setVisibility(View.GONE);
            viewDriverIncidentReportHoursEditText.setBackground(ContextCompat.getDrawable(context, R.drawable.view_incident_report_edittext_background));
            viewDriverIncidentReportHoursEditTextError.setVisibility(View.GONE);
        }
        specificCaseOk = caseNote && caseDate;
        return specificCaseOk;
    }


    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, hence the plus one. For example, day 5 and month 0
        // give "05 01" followed by the year, which matches dd MM yyyy.
        String dateDisplay = String.format("%02d %02d %d", dayOfMonth, monthOfYear + 1, year);
        viewDriverIncidentReportDateEditText.setText(dateDisplay);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The zero padding and 24-hour hours match HH:mm. For example, 9 and 7 give "09:07".
        String timeDisplay = String.format("%02d:%02d", hourOfDay, minute);
        viewDriverIncidentReportHoursEditText.setText(timeDisplay);
    }

    private void submitForm() {
        // Because of the short-circuit, specificCaseOk runs only when every formList field is
        // filled. This guarantees that a reason has been chosen before isNoteMandatory is called.
        if(formIsValid() && specificCaseOk()) {
            // Starts the progress state again; the callbacks of postIncident dismiss it.
            setProgress(false);

            /**
             *  Get selected incident report date
             */
            String now = viewDriverIncidentReportDateEditText.getText().toString() + " " + viewDriverIncidentReportHoursEditText.getText().toString();
            // Parses the same joined text as specificCaseOk does, falling back to the current time
            // if parsing fails.
            Date date = new Date();

            try {
                date = formatter.parse(now);
            } catch (ParseException e) {
                Timber.tag(getClass().getSimpleName()).e(e);
            }

            // The incident carries the reason's id rather than its name. The note is sent even
            // when empty, and the driver's name is not part of the incident.
            Incident inc = new Incident(incidentReason.getId(),
                    viewDriverIncidentReportClientNameEditText.getText().toString(),
                    viewDriverIncidentReportClientNumberEditText.getText().toString(),
                    viewDriverIncidentReportVehiculeNumberEditText.getText().toString(),
                    viewDriverIncidentReportShiftNumberEditText.getText().toString(),
                    date,
                    viewDriverIncidentReportNoteEditText.getText().toString());

            postIncident(inc);
        }
    }
}
