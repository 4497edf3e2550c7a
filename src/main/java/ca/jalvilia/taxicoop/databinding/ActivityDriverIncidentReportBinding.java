/*
 * Binds the incident-report screen layout to typed view references. The two inflate methods build
 * the view tree from R.layout.activity_driver_incident_report and hand its root to bind. bind
 * looks up twenty child views by id and passes them, with the ScrollView root, to the private
 * constructor. Lookup stops at the first id with no matching view and throws, so a returned
 * binding has every field filled. Fields are final and set once, so a binding stays tied to the
 * one tree it was built from; inflating again yields a new tree and a new binding.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

/**
 * Nine input views are each paired with a field whose name ends in Error, all typed TextView; the
 * spinner and the submit button have no such partner.
 */
public final class ActivityDriverIncidentReportBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it receives to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText viewDriverIncidentReportClientNameEditText;

  @NonNull
  public final TextView viewDriverIncidentReportClientNameEditTextError;

  @NonNull
  public final EditText viewDriverIncidentReportClientNumberEditText;

  @NonNull
  public final TextView viewDriverIncidentReportClientNumberEditTextError;

  @NonNull
  public final EditText viewDriverIncidentReportDateEditText;

  @NonNull
  public final TextView viewDriverIncidentReportDateEditTextError;

  @NonNull
  public final EditText viewDriverIncidentReportHoursEditText;

  @NonNull
  public final TextView viewDriverIncidentReportHoursEditTextError;

  @NonNull
  public final EditText viewDriverIncidentReportNameEditText;

  @NonNull
  public final TextView viewDriverIncidentReportNameEditTextError;

  @NonNull
  public final EditText viewDriverIncidentReportNoteEditText;

  @NonNull
  public final TextView viewDriverIncidentReportNoteEditTextError;

  /**
   * Typed TextView, not EditText like the other inputs, so callers reach it only through TextView
   * methods, and bind looks it up with that type.
   */
  @NonNull
  public final TextView viewDriverIncidentReportReasonEditText;

  @NonNull
  public final TextView viewDriverIncidentReportReasonEditTextError;

  @NonNull
  public final Spinner viewDriverIncidentReportReasonSpinner;

  @NonNull
  public final EditText viewDriverIncidentReportShiftNumberEditText;

  @NonNull
  public final TextView viewDriverIncidentReportShiftNumberEditTextError;

  @NonNull
  public final Button viewDriverIncidentReportSubmitButton;

  @NonNull
  public final EditText viewDriverIncidentReportVehiculeNumberEditText;

  @NonNull
  public final TextView viewDriverIncidentReportVehiculeNumberEditTextError;

  private ActivityDriverIncidentReportBinding(@NonNull ScrollView rootView,
      @NonNull EditText viewDriverIncidentReportClientNameEditText,
      @NonNull TextView viewDriverIncidentReportClientNameEditTextError,
      @NonNull EditText viewDriverIncidentReportClientNumberEditText,
      @NonNull TextView viewDriverIncidentReportClientNumberEditTextError,
      @NonNull EditText viewDriverIncidentReportDateEditText,
      @NonNull TextView viewDriverIncidentReportDateEditTextError,
      @NonNull EditText viewDriverIncidentReportHoursEditText,
      @NonNull TextView viewDriverIncidentReportHoursEditTextError,
      @NonNull EditText viewDriverIncidentReportNameEditText,
      @NonNull TextView viewDriverIncidentReportNameEditTextError,
      @NonNull EditText viewDriverIncidentReportNoteEditText,
      @NonNull TextView viewDriverIncidentReportNoteEditTextError,
      @NonNull TextView viewDriverIncidentReportReasonEditText,
      @NonNull TextView viewDriverIncidentReportReasonEditTextError,
      @NonNull Spinner viewDriverIncidentReportReasonSpinner,
      @NonNull EditText viewDriverIncidentReportShiftNumberEditText,
      @NonNull TextView viewDriverIncidentReportShiftNumberEditTextError,
      @NonNull Button viewDriverIncidentReportSubmitButton,
      @NonNull EditText viewDriverIncidentReportVehiculeNumberEditText,
      @NonNull TextView viewDriverIncidentReportVehiculeNumberEditTextError) {
    this.rootView = rootView;
    this.viewDriverIncidentReportClientNameEditText = viewDriverIncidentReportClientNameEditText;
    this.viewDriverIncidentReportClientNameEditTextError = viewDriverIncidentReportClientNameEditTextError;
    this.viewDriverIncidentReportClientNumberEditText = viewDriverIncidentReportClientNumberEditText;
    this.viewDriverIncidentReportClientNumberEditTextError = viewDriverIncidentReportClientNumberEditTextError;
    this.viewDriverIncidentReportDateEditText = viewDriverIncidentReportDateEditText;
    this.viewDriverIncidentReportDateEditTextError = viewDriverIncidentReportDateEditTextError;
    this.viewDriverIncidentReportHoursEditText = viewDriverIncidentReportHoursEditText;
    this.viewDriverIncidentReportHoursEditTextError = viewDriverIncidentReportHoursEditTextError;
    this.viewDriverIncidentReportNameEditText = viewDriverIncidentReportNameEditText;
    this.viewDriverIncidentReportNameEditTextError = viewDriverIncidentReportNameEditTextError;
    this.viewDriverIncidentReportNoteEditText = viewDriverIncidentReportNoteEditText;
    this.viewDriverIncidentReportNoteEditTextError = viewDriverIncidentReportNoteEditTextError;
    this.viewDriverIncidentReportReasonEditText = viewDriverIncidentReportReasonEditText;
    this.viewDriverIncidentReportReasonEditTextError = viewDriverIncidentReportReasonEditTextError;
    this.viewDriverIncidentReportReasonSpinner = viewDriverIncidentReportReasonSpinner;
    this.viewDriverIncidentReportShiftNumberEditText = viewDriverIncidentReportShiftNumberEditText;
    this.viewDriverIncidentReportShiftNumberEditTextError = viewDriverIncidentReportShiftNumberEditTextError;
    this.viewDriverIncidentReportSubmitButton = viewDriverIncidentReportSubmitButton;
    this.viewDriverIncidentReportVehiculeNumberEditText = viewDriverIncidentReportVehiculeNumberEditText;
    this.viewDriverIncidentReportVehiculeNumberEditTextError = viewDriverIncidentReportVehiculeNumberEditTextError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given: this delegates with null and false, so the returned root is detached and
   * the caller must add it to a window or container, for instance by passing getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityDriverIncidentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is passed to the inflater so the root's layout parameters are built
   * for that container type, but attaching is done separately below.
   */
  @NonNull
  public static ActivityDriverIncidentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent; bind needs that root, since it casts it to ScrollView and searches under
    // it.
    View root = inflater.inflate(R.layout.activity_driver_incident_report, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; with
    // true and null the call fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a view still leaves the root attached to
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a ScrollView holding all
   * twenty ids; otherwise it throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityDriverIncidentReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump with break straight to the error code after
    // it, while a full run leaves the method through the return at its end, so the throw is
    // reached only on failure.
    missingId: {
      // id is set before each lookup so that, when a lookup fails, it still holds the id that was
      // not found; the lookups run in this fixed order, and the exception reports only the first
      // missing one.
      id = R.id.view_driver_incident_report_client_name_edit_text;
      // findChildViewById takes its return type from the variable it is assigned to, so a view
      // found under the right id but of a different class fails here with a ClassCastException
      // rather than taking the missing-view path.
      EditText viewDriverIncidentReportClientNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportClientNameEditText == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_client_name_edit_text_error;
      TextView viewDriverIncidentReportClientNameEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportClientNameEditTextError == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_client_number_edit_text;
      EditText viewDriverIncidentReportClientNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportClientNumberEditText == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_client_number_edit_text_error;
      TextView viewDriverIncidentReportClientNumberEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportClientNumberEditTextError == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_date_edit_text;
      EditText viewDriverIncidentReportDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportDateEditText == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_date_edit_text_error;
      TextView viewDriverIncidentReportDateEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportDateEditTextError == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_hours_edit_text;
      EditText viewDriverIncidentReportHoursEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportHoursEditText == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_hours_edit_text_error;
      TextView viewDriverIncidentReportHoursEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportHoursEditTextError == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_name_edit_text;
      EditText viewDriverIncidentReportNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportNameEditText == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_name_edit_text_error;
      TextView viewDriverIncidentReportNameEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportNameEditTextError == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_note_edit_text;
      EditText viewDriverIncidentReportNoteEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportNoteEditText == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_note_edit_text_error;
      TextView viewDriverIncidentReportNoteEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportNoteEditTextError == null) {
        break missingId;
      }

      // Looked up as TextView to match the field, so any TextView subclass under this id satisfies
      // it.
      id = R.id.view_driver_incident_report_reason_edit_text;
      TextView viewDriverIncidentReportReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportReasonEditText == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_reason_edit_text_error;
      TextView viewDriverIncidentReportReasonEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportReasonEditTextError == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_reason_spinner;
      Spinner viewDriverIncidentReportReasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportReasonSpinner == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_shift_number_edit_text;
      EditText viewDriverIncidentReportShiftNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportShiftNumberEditText == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_shift_number_edit_text_error;
      TextView viewDriverIncidentReportShiftNumberEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportShiftNumberEditTextError == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_submit_button;
      Button viewDriverIncidentReportSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportSubmitButton == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_vehicule_number_edit_text;
      EditText viewDriverIncidentReportVehiculeNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportVehiculeNumberEditText == null) {
        break missingId;
      }

      id = R.id.view_driver_incident_report_vehicule_number_edit_text_error;
      TextView viewDriverIncidentReportVehiculeNumberEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverIncidentReportVehiculeNumberEditTextError == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException if the
      // root is not a ScrollView, which is a separate error from the missing-view one below.
      return new ActivityDriverIncidentReportBinding((ScrollView) rootView,
          viewDriverIncidentReportClientNameEditText, viewDriverIncidentReportClientNameEditTextError,
          viewDriverIncidentReportClientNumberEditText, viewDriverIncidentReportClientNumberEditTextError,
          viewDriverIncidentReportDateEditText, viewDriverIncidentReportDateEditTextError,
          viewDriverIncidentReportHoursEditText, viewDriverIncidentReportHoursEditTextError,
          viewDriverIncidentReportNameEditText, viewDriverIncidentReportNameEditTextError,
          viewDriverIncidentReportNoteEditText, viewDriverIncidentReportNoteEditTextError,
          viewDriverIncidentReportReasonEditText, viewDriverIncidentReportReasonEditTextError,
          viewDriverIncidentReportReasonSpinner, viewDriverIncidentReportShiftNumberEditText,
          viewDriverIncidentReportShiftNumberEditTextError, viewDriverIncidentReportSubmitButton,
          viewDriverIncidentReportVehiculeNumberEditText, viewDriverIncidentReportVehiculeNumberEditTextError);
    }
    // Only reached through break: id holds the first id whose view was absent, and getResourceName
    // turns it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout lacked the date error view, the five earlier lookups succeed, the
    // sixth breaks out, and the message ends with
    // id/view_driver_incident_report_date_edit_text_error; the caller gets a NullPointerException,
    // never a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
