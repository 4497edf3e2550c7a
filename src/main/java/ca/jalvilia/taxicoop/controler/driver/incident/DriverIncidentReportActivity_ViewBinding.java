/*
 * Connects DriverIncidentReportActivity's view fields to the views in its layout and later
 * disconnects them. The constructor looks up each view by id under a root view, by default the
 * window's decor view, checks its type and assigns it to the matching activity field. unbind sets
 * all of those fields back to null and can succeed only once. The lookups need the layout to be
 * set already, and each lookup passes a description that names the field, which a missing or
 * wrongly typed view reports when the lookup fails.
 */
package ca.jalvilia.taxicoop.controler.driver.incident;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

/**
 * target holds the activity between binding and unbind, and a null target marks the bindings as
 * cleared.
 */
public class DriverIncidentReportActivity_ViewBinding implements Unbinder {
    private DriverIncidentReportActivity target;

    public DriverIncidentReportActivity_ViewBinding(DriverIncidentReportActivity target) {
        // Uses the decor view as the search root so that any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup takes the id, a description naming the field for error messages, and the class
     * the view is checked against and returned as.
     */
    public DriverIncidentReportActivity_ViewBinding(DriverIncidentReportActivity target, View source) {
        this.target = target;

        target.viewDriverIncidentReportNameEditText = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_name_edit_text, "field 'viewDriverIncidentReportNameEditText'", EditText.class);
        target.viewDriverIncidentReportDateEditText = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_date_edit_text, "field 'viewDriverIncidentReportDateEditText'", EditText.class);
        target.viewDriverIncidentReportHoursEditText = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_hours_edit_text, "field 'viewDriverIncidentReportHoursEditText'", EditText.class);
        target.viewDriverIncidentReportClientNameEditText = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_client_name_edit_text, "field 'viewDriverIncidentReportClientNameEditText'", EditText.class);
        target.viewDriverIncidentReportClientNumberEditText = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_client_number_edit_text, "field 'viewDriverIncidentReportClientNumberEditText'", EditText.class);
        target.viewDriverIncidentReportVehiculeNumberEditText = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_vehicule_number_edit_text, "field 'viewDriverIncidentReportVehiculeNumberEditText'", EditText.class);
        target.viewDriverIncidentReportShiftNumberEditText = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_shift_number_edit_text, "field 'viewDriverIncidentReportShiftNumberEditText'", EditText.class);
        // The reason view is looked up as a TextView to match the type of its field in the
        // activity.
        target.viewDriverIncidentReportReasonEditText = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_reason_edit_text, "field 'viewDriverIncidentReportReasonEditText'", TextView.class);
        // The spinner gets its adapter only later, in getReasons; binding just supplies the view.
        target.viewDriverIncidentReportReasonSpinner = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_reason_spinner, "field 'viewDriverIncidentReportReasonSpinner'", Spinner.class);
        target.viewDriverIncidentReportNoteEditText = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_note_edit_text, "field 'viewDriverIncidentReportNoteEditText'", EditText.class);
        target.viewDriverIncidentReportSubmitButton = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_submit_button, "field 'viewDriverIncidentReportSubmitButton'", Button.class);
        target.viewDriverIncidentReportNameEditTextError = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_name_edit_text_error, "field 'viewDriverIncidentReportNameEditTextError'", TextView.class);
        target.viewDriverIncidentReportDateEditTextError = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_date_edit_text_error, "field 'viewDriverIncidentReportDateEditTextError'", TextView.class);
        target.viewDriverIncidentReportHoursEditTextError = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_hours_edit_text_error, "field 'viewDriverIncidentReportHoursEditTextError'", TextView.class);
        target.viewDriverIncidentReportClientNameEditTextError = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_client_name_edit_text_error, "field 'viewDriverIncidentReportClientNameEditTextError'", TextView.class);
        target.viewDriverIncidentReportClientNumberEditTextError = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_client_number_edit_text_error, "field 'viewDriverIncidentReportClientNumberEditTextError'", TextView.class);
        // The id and the field name are spelled differently here. The id has to match the layout
        // and the field name the activity's declaration, so renaming either one means changing
        // this line.
        target.viewDriverIncidentReportVehicleNumberEditTextError = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_vehicule_number_edit_text_error, "field 'viewDriverIncidentReportVehicleNumberEditTextError'", TextView.class);
        target.viewDriverIncidentReportShiftNumberEditTextError = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_shift_number_edit_text_error, "field 'viewDriverIncidentReportShiftNumberEditTextError'", TextView.class);
        target.viewDriverIncidentReportReasonEditTextError = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_reason_edit_text_error, "field 'viewDriverIncidentReportReasonEditTextError'", TextView.class);
        target.viewDriverIncidentReportNoteEditTextError = Utils.findRequiredViewAsType(source, R.id.view_driver_incident_report_note_edit_text_error, "field 'viewDriverIncidentReportNoteEditTextError'", TextView.class);
    }

    @Override
    public void unbind() {
        DriverIncidentReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds its views. Code in the activity
        // must not use these fields after this point.
        target.viewDriverIncidentReportNameEditText = null;
        target.viewDriverIncidentReportDateEditText = null;
        target.viewDriverIncidentReportHoursEditText = null;
        target.viewDriverIncidentReportClientNameEditText = null;
        target.viewDriverIncidentReportClientNumberEditText = null;
        target.viewDriverIncidentReportVehiculeNumberEditText = null;
        target.viewDriverIncidentReportShiftNumberEditText = null;
        target.viewDriverIncidentReportReasonEditText = null;
        target.viewDriverIncidentReportReasonSpinner = null;
        target.viewDriverIncidentReportNoteEditText = null;
        target.viewDriverIncidentReportSubmitButton = null;
        target.viewDriverIncidentReportNameEditTextError = null;
        target.viewDriverIncidentReportDateEditTextError = null;
        target.viewDriverIncidentReportHoursEditTextError = null;
        target.viewDriverIncidentReportClientNameEditTextError = null;
        target.viewDriverIncidentReportClientNumberEditTextError = null;
        target.viewDriverIncidentReportVehicleNumberEditTextError = null;
        target.viewDriverIncidentReportShiftNumberEditTextError = null;
        target.viewDriverIncidentReportReasonEditTextError = null;
        target.viewDriverIncidentReportNoteEditTextError = null;
    }
}
