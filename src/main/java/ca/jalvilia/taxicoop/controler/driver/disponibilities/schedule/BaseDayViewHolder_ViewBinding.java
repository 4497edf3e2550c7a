/*
 * Wires the eighteen view fields of BaseDayViewHolder to views found by id in a row, and clears
 * them again on unbind. The constructor runs the lookups in field order, and any missing id or
 * wrong view class throws there, so a bad layout fails as soon as a holder is built. unbind nulls
 * every field and drops the target, so neither the holder nor this binding references those views
 * afterwards.
 */
package ca.jalvilia.taxicoop.controler.driver.disponibilities.schedule;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.driver.CarSelectionButtonView;

public class BaseDayViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind and null afterwards, which unbind uses to
   * detect a repeat call.
   */
  private BaseDayViewHolder target;

  public BaseDayViewHolder_ViewBinding(BaseDayViewHolder target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception message when the lookup fails.
    target.viewDispoFormLayout = Utils.findRequiredViewAsType(source, R.id.view_dispo_form_layout, "field 'viewDispoFormLayout'", LinearLayout.class);
    target.viewDispoDayTimeButton = Utils.findRequiredViewAsType(source, R.id.view_dispo_day_time_button, "field 'viewDispoDayTimeButton'", ConstraintLayout.class);
    target.viewDispoDayTimeImage = Utils.findRequiredViewAsType(source, R.id.view_dispo_day_time_image, "field 'viewDispoDayTimeImage'", ImageView.class);
    // Separators are only used as plain View, so findRequiredView skips the class check that
    // findRequiredViewAsType performs.
    target.viewDispoDayTimeSeparatorView = Utils.findRequiredView(source, R.id.view_dispo_day_time_separator_view, "field 'viewDispoDayTimeSeparatorView'");
    target.viewDispoEveningTimeButton = Utils.findRequiredViewAsType(source, R.id.view_dispo_evening_time_button, "field 'viewDispoEveningTimeButton'", ConstraintLayout.class);
    target.viewDispoEveningTimeImage = Utils.findRequiredViewAsType(source, R.id.view_dispo_evening_time_image, "field 'viewDispoEveningTimeImage'", ImageView.class);
    target.viewDispoEveningTimeSeparatorView = Utils.findRequiredView(source, R.id.view_dispo_evening_time_separator_view, "field 'viewDispoEveningTimeSeparatorView'");
    target.viewDispoNightTimeButton = Utils.findRequiredViewAsType(source, R.id.view_dispo_night_time_button, "field 'viewDispoNightTimeButton'", ConstraintLayout.class);
    target.viewDispoNightTimeImage = Utils.findRequiredViewAsType(source, R.id.view_dispo_night_time_image, "field 'viewDispoNightTimeImage'", ImageView.class);
    target.viewDispoMiddleSeparatorView = Utils.findRequiredView(source, R.id.view_dispo_middle_separator_view, "field 'viewDispoMiddleSeparatorView'");
    target.viewDispoNoteEditText = Utils.findRequiredViewAsType(source, R.id.view_dispo_note_edit_text, "field 'viewDispoNoteEditText'", EditText.class);
    target.viewDispoLoadingLayout = Utils.findRequiredViewAsType(source, R.id.view_dispo_loading_layout, "field 'viewDispoLoadingLayout'", ConstraintLayout.class);
    target.viewDispoProgressBar = Utils.findRequiredViewAsType(source, R.id.view_dispo_progress_bar, "field 'viewDispoProgressBar'", ProgressBar.class);
    target.viewDispoErrorLayout = Utils.findRequiredViewAsType(source, R.id.view_dispo_error_layout, "field 'viewDispoErrorLayout'", ConstraintLayout.class);
    target.viewDispoRetryButton = Utils.findRequiredViewAsType(source, R.id.view_dispo_retry_button, "field 'viewDispoRetryButton'", Button.class);
    target.viewDispoNoteNotEditableText = Utils.findRequiredViewAsType(source, R.id.view_dispo_note_not_editable_text, "field 'viewDispoNoteNotEditableText'", TextView.class);
    target.viewDispoNoConnectionText = Utils.findRequiredViewAsType(source, R.id.view_dispo_no_connection_text, "field 'viewDispoNoConnectionText'", TextView.class);
    // The custom car selection view is checked against CarSelectionButtonView, so putting another
    // class at this id in the layout breaks binding.
    target.carSelectionButtonView = Utils.findRequiredViewAsType(source, R.id.view_dispo_selection_car_button_view, "field 'carSelectionButtonView'", CarSelectionButtonView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means this binding drops its holder reference
    // before the fields are cleared.
    BaseDayViewHolder target = this.target;
    // A second unbind throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, any use of these fields in the holder throws a NullPointerException, so unbind
    // must come after the last access to the views.
    target.viewDispoFormLayout = null;
    target.viewDispoDayTimeButton = null;
    target.viewDispoDayTimeImage = null;
    target.viewDispoDayTimeSeparatorView = null;
    target.viewDispoEveningTimeButton = null;
    target.viewDispoEveningTimeImage = null;
    target.viewDispoEveningTimeSeparatorView = null;
    target.viewDispoNightTimeButton = null;
    target.viewDispoNightTimeImage = null;
    target.viewDispoMiddleSeparatorView = null;
    target.viewDispoNoteEditText = null;
    target.viewDispoLoadingLayout = null;
    target.viewDispoProgressBar = null;
    target.viewDispoErrorLayout = null;
    target.viewDispoRetryButton = null;
    target.viewDispoNoteNotEditableText = null;
    target.viewDispoNoConnectionText = null;
    target.carSelectionButtonView = null;
  }
}
