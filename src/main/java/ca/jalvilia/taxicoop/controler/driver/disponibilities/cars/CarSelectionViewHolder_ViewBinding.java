/*
 * Fills and clears the four view fields of CarSelectionViewHolder. The constructor looks up each
 * view by id in the row, and a missing view or one of another class makes it throw; unbind nulls
 * the fields and drops the holder.
 */
package ca.jalvilia.taxicoop.controler.driver.disponibilities.cars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CarSelectionViewHolder_ViewBinding implements Unbinder {
  private CarSelectionViewHolder target;

  public CarSelectionViewHolder_ViewBinding(CarSelectionViewHolder target, View source) {
    this.target = target;

    target.carTypeImage = Utils.findRequiredViewAsType(source, R.id.view_car_selection_car_type_image, "field 'carTypeImage'", ImageView.class);
    target.carNumberText = Utils.findRequiredViewAsType(source, R.id.view_car_selection_car_number_text, "field 'carNumberText'", TextView.class);
    target.carTypeText = Utils.findRequiredViewAsType(source, R.id.view_car_selection_car_type_text, "field 'carTypeText'", TextView.class);
    target.carNameText = Utils.findRequiredViewAsType(source, R.id.view_car_selection_car_name_text, "field 'carNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    CarSelectionViewHolder target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carTypeImage = null;
    target.carNumberText = null;
    target.carTypeText = null;
    target.carNameText = null;
  }
}
