/*
 * Compound view that switches one inflated layout between two states: a selection button shown
 * while no vehicle is chosen, and a selected-vehicle panel showing the car's number, model and
 * type icon. setChooseVehicle and unbind switch back to the button. setVehicleSelected shows the
 * panel and styles it either as editable (delete icon, black text, type icon) or as read-only
 * (gray text, neutral icon). ButterKnife fills the six view fields during construction, so every
 * public method relies on init having run. Callers get the two container views through the
 * getters.
 */
package ca.jalvilia.taxicoop.controler.subviews.driver;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.Defines;
import ca.jalvilia.taxicoop.model.call.twinning.Car;

/**
 * subcontroller of button to select car
 */
public class CarSelectionButtonView extends LinearLayout {

    /**
     * Panel for the selected-vehicle state; after any of the three state methods its visibility is
     * the opposite of carSelectionButton's.
     */
    @BindView(R.id.view_dispo_car_selected_layout) LinearLayout carSelectedLayout;
    @BindView(R.id.view_dispo_car_type_image_view) ImageView carTypeImageView;
    @BindView(R.id.view_dispo_car_number_text_view) TextView carNumberTextView;
    @BindView(R.id.view_dispo_car_name_text_view) TextView carNameTextView;
    /**
     * Delete icon, visible only in the editable state.
     */
    @BindView(R.id.view_dispo_car_selected_delete_image_view) ImageView carSelectedDeleteImageView;

    @BindView(R.id.view_dispo_car_selection_button) RelativeLayout carSelectionButton;


    public CarSelectionButtonView(Context context) {
        super(context);
        init();
    }

    public CarSelectionButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarSelectionButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each of the three constructors ends here. Inflating with this as root attaches the layout's
     * views as children, and binding must come after it or the fields stay null.
     */
    private void init() {
        inflate(getContext(), R.layout.view_car_selection_button, this);
        ButterKnife.bind(this);
    }

    public void setChooseVehicle(){
        carSelectedLayout.setVisibility(GONE);
        carSelectionButton.setVisibility(VISIBLE);
    }

    /**
     * Shortcut that always uses the non-default drawable for the editable background.
     */
    public void setVehicleSelected(Car car, boolean isEditable){
        setVehicleSelected(car, isEditable, false);
    }

    /**
     * A null car and a non-editable car both get the read-only styling. In the null case the
     * number and name keep whatever text was shown before, since only the non-null branch sets
     * them.
     */
    public void setVehicleSelected(Car car, boolean isEditable, boolean useDefaultDrawableBackground){
        carSelectedLayout.setVisibility(VISIBLE);
        carSelectionButton.setVisibility(GONE);
        if (car != null) {
            // Plain concatenation, so a taxi number of 12 displays as "#12".
            carNumberTextView.setText("#" + car.getTaxiNumber());
            carNameTextView.setText(car.getModel());
            if (isEditable) {
                if (useDefaultDrawableBackground) {
                    carSelectedLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.car_selected_and_editable_default_background_view));
                } else {
                    carSelectedLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.car_selected_and_editable_background_view));
                }
                carSelectedDeleteImageView.setVisibility(VISIBLE);
                carNumberTextView.setTextColor(getResources().getColor(R.color.black));
                carNameTextView.setTextColor(getResources().getColor(R.color.black));
                // If the type matches none of the three constants, no branch runs and the icon
                // from the previous call stays.
                if (car.getType() == Defines.CAR_TYPE_REGULAR) {
                    carTypeImageView.setImageResource(R.drawable.icone_pin_taxi_smal);
                } else if (car.getType() == Defines.CAR_TYPE_HYBRID) {
                    carTypeImageView.setImageResource(R.drawable.icone_pin_taxi_hybrid_small);
                } else if (car.getType() == Defines.CAR_TYPE_ELECTRIC) {
                    carTypeImageView.setImageResource(R.drawable.icone_pin_taxi_electric_small);
                }
            } else {
                carSelectedLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.car_selected_not_editable_background_view));
                carSelectedDeleteImageView.setVisibility(GONE);
                carNumberTextView.setTextColor(getResources().getColor(R.color.gray_not_editable_car_infos));
                carNameTextView.setTextColor(getResources().getColor(R.color.gray_not_editable_car_infos));
                carTypeImageView.setImageResource(R.drawable.icone_pin_taxi_null);
            }
        } else {
            carSelectedLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.car_selected_not_editable_background_view));
            carSelectedDeleteImageView.setVisibility(GONE);
            carNumberTextView.setTextColor(getResources().getColor(R.color.gray_not_editable_car_infos));
            carNameTextView.setTextColor(getResources().getColor(R.color.gray_not_editable_car_infos));
            carTypeImageView.setImageResource(R.drawable.icone_pin_taxi_null);
        }
    }

    public LinearLayout getCarSelectedLayout() {
        return carSelectedLayout;
    }

    public RelativeLayout getCarSelectionButton() {
        return carSelectionButton;
    }

    /**
     * Returns the view to the empty choose state by clearing both texts, resetting the icon and
     * hiding the delete icon. The panel background becomes a plain color instead of a drawable; a
     * later setVehicleSelected replaces it again. The ButterKnife fields stay bound, so the view
     * remains usable.
     */
    public void unbind() {
        carSelectedLayout.setBackgroundColor(getResources().getColor(R.color.gray_selected_car_layout_background));
        carSelectedDeleteImageView.setVisibility(GONE);
        carNumberTextView.setText("");
        carNameTextView.setText("");
        carTypeImageView.setImageResource(R.drawable.icone_pin_taxi_null);
        carSelectedLayout.setVisibility(GONE);
        carSelectionButton.setVisibility(VISIBLE);
    }
}
