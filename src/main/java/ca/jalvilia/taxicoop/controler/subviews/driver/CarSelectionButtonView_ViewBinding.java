/*
 * Binder that links each annotated field of CarSelectionButtonView to its child view by id, and
 * later releases those links. The constructor finds all six views in the source hierarchy. unbind
 * nulls the fields, and it can run only once.
 */
package ca.jalvilia.taxicoop.controler.subviews.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CarSelectionButtonView_ViewBinding implements Unbinder {
  private CarSelectionButtonView target;

  @UiThread
  public CarSelectionButtonView_ViewBinding(CarSelectionButtonView target) {
    // The view itself is the hierarchy that gets searched, which matches a view binding its own
    // children after inflating into itself.
    this(target, target);
  }

  @UiThread
  public CarSelectionButtonView_ViewBinding(CarSelectionButtonView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class; the quoted text
    // names the field in that error.
    target.carSelectedLayout = Utils.findRequiredViewAsType(source, R.id.view_dispo_car_selected_layout, "field 'carSelectedLayout'", LinearLayout.class);
    target.carTypeImageView = Utils.findRequiredViewAsType(source, R.id.view_dispo_car_type_image_view, "field 'carTypeImageView'", ImageView.class);
    target.carNumberTextView = Utils.findRequiredViewAsType(source, R.id.view_dispo_car_number_text_view, "field 'carNumberTextView'", TextView.class);
    target.carNameTextView = Utils.findRequiredViewAsType(source, R.id.view_dispo_car_name_text_view, "field 'carNameTextView'", TextView.class);
    target.carSelectedDeleteImageView = Utils.findRequiredViewAsType(source, R.id.view_dispo_car_selected_delete_image_view, "field 'carSelectedDeleteImageView'", ImageView.class);
    target.carSelectionButton = Utils.findRequiredViewAsType(source, R.id.view_dispo_car_selection_button, "field 'carSelectionButton'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSelectionButtonView target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view's fields are null, so later calls to its methods that touch them fail.
    target.carSelectedLayout = null;
    target.carTypeImageView = null;
    target.carNumberTextView = null;
    target.carNameTextView = null;
    target.carSelectedDeleteImageView = null;
    target.carSelectionButton = null;
  }
}
