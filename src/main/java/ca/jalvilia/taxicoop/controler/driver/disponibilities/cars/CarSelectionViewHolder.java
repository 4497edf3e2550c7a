/*
 * Renders one car as a row of a RecyclerView list. onBind fills the type icon, type label, taxi
 * number and model from a Car and routes a click on the whole row to the listener given at
 * construction. onUnbind resets the views to a small placeholder icon and empty text, so a
 * recycled row shows nothing from its previous car.
 */
package ca.jalvilia.taxicoop.controler.driver.disponibilities.cars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.Defines;
import ca.jalvilia.taxicoop.model.call.twinning.Car;

public class CarSelectionViewHolder extends RecyclerView.ViewHolder {
    
    @BindView(R.id.view_car_selection_car_type_image)
    ImageView carTypeImage;
    
    @BindView(R.id.view_car_selection_car_number_text)
    TextView carNumberText;
    
    @BindView(R.id.view_car_selection_car_type_text)
    TextView carTypeText;
    
    @BindView(R.id.view_car_selection_car_name_text)
    TextView carNameText;
    
    
    CarSelectionAdapter.CarSelectionListener listener;
    
    Car carItem;
    
    public CarSelectionViewHolder(View itemView, CarSelectionAdapter.CarSelectionListener listener) {
        super(itemView);
        
        ButterKnife.bind(this, itemView);
        
        this.listener = listener;
    }
    
    void onBind(Car item) {
        
        this.carItem = item;
        
        // car type codes: 1000 = gas, 2000 = hybrid, 3000 = electric
        if (carItem.getType() == Defines.CAR_TYPE_REGULAR){
            // A type matching none of the three constants leaves the image and type text as they
            // were from the previous bind.
            carTypeImage.setImageResource(R.drawable.icone_pin_taxi);
            carTypeText.setText(itemView.getResources().getString(R.string.gas_car));
        } else if (carItem.getType() == Defines.CAR_TYPE_HYBRID) {
            carTypeImage.setImageResource(R.drawable.icone_pin_taxi_hybrid);
            carTypeText.setText(itemView.getResources().getString(R.string.hybrid_car));
        } else if (carItem.getType() == Defines.CAR_TYPE_ELECTRIC) {
            carTypeImage.setImageResource(R.drawable.icone_pin_taxi_electric);
            carTypeText.setText(itemView.getResources().getString(R.string.electric_car));
        }
        
        // The taxi number gets a '#' prefix, so 42 is shown as "#42".
        carNumberText.setText("#"+this.carItem.getTaxiNumber());
        carNameText.setText(this.carItem.getModel());
        
        if (item == null) {
            itemView.setOnClickListener(null);
        } else {
            // The lambda captures item itself rather than the carItem field, so clearing carItem
            // in onUnbind doesn't change which car a click reports; a null listener makes the
            // click do nothing.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCarSelectedEventClicked(item);
                }
            });
        }
        
        
    }
    
    public void onUnbind() {
        
        carItem = null;
        
        carTypeImage.setImageResource(R.drawable.icone_pin_taxi_smal);
        
        carNumberText.setText("");
        carTypeText.setText("");
        carNameText.setText("");
    }
}
