/*
 * Holds the views of one schedule row: day, evening and night time buttons with their images,
 * separators, a note field and a read-only note text, a loading layout with a progress bar, an
 * error layout with a retry button, a no-connection text and a car selection button. All of them
 * are bound by id through ButterKnife in the constructor, and the class sets no content or
 * listeners itself.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.driver.CarSelectionButtonView;

public class BaseDayViewHolder extends RecyclerView.ViewHolder {
    
    @BindView(R.id.view_dispo_form_layout)
    LinearLayout viewDispoFormLayout;
    
    @BindView(R.id.view_dispo_day_time_button)
    ConstraintLayout viewDispoDayTimeButton;
    
    @BindView(R.id.view_dispo_day_time_image)
    ImageView viewDispoDayTimeImage;
    
    /**
     * Separators are held as plain View, so their lookup makes no class check.
     */
    @BindView(R.id.view_dispo_day_time_separator_view)
    View viewDispoDayTimeSeparatorView;
    
    @BindView(R.id.view_dispo_evening_time_button)
    ConstraintLayout viewDispoEveningTimeButton;
    
    @BindView(R.id.view_dispo_evening_time_image)
    ImageView viewDispoEveningTimeImage;
    
    @BindView(R.id.view_dispo_evening_time_separator_view)
    View viewDispoEveningTimeSeparatorView;
    
    @BindView(R.id.view_dispo_night_time_button)
    ConstraintLayout viewDispoNightTimeButton;
    
    @BindView(R.id.view_dispo_night_time_image)
    ImageView viewDispoNightTimeImage;
    
    @BindView(R.id.view_dispo_middle_separator_view)
    View viewDispoMiddleSeparatorView;
    
    @BindView(R.id.view_dispo_note_edit_text)
    EditText viewDispoNoteEditText;
    
    @BindView(R.id.view_dispo_loading_layout)
    ConstraintLayout viewDispoLoadingLayout;
    
    @BindView(R.id.view_dispo_progress_bar)
    ProgressBar viewDispoProgressBar;
    
    @BindView(R.id.view_dispo_error_layout)
    ConstraintLayout viewDispoErrorLayout;
    
    @BindView(R.id.view_dispo_retry_button)
    Button viewDispoRetryButton;
    
    @BindView(R.id.view_dispo_note_not_editable_text)
    TextView viewDispoNoteNotEditableText;
    
    @BindView(R.id.view_dispo_no_connection_text)
    TextView viewDispoNoConnectionText;
    
    /**
     * The layout must declare this id as a CarSelectionButtonView or a subclass, or the typed
     * lookup fails.
     */
    @BindView(R.id.view_dispo_selection_car_button_view)
    CarSelectionButtonView carSelectionButtonView;
    
    /**
     * A missing or wrongly typed view throws here at construction rather than at first use.
     */
    public BaseDayViewHolder(View itemView) {
        super(itemView);
    
        ButterKnife.bind(this, itemView);
    }
}
