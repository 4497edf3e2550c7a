/*
 * Binds each annotated view field of TaxiTwinningActivity to its view in the layout, and clears
 * those fields again. The one-argument constructor uses the activity window's decor view as the
 * root. The two-argument constructor looks up each id under the given root and casts the view to
 * the field's type. unbind nulls the same eleven fields.
 */
package ca.jalvilia.taxicoop.controler.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.SuiviItemView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public class TaxiTwinningActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private TaxiTwinningActivity target;

  public TaxiTwinningActivity_ViewBinding(TaxiTwinningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaxiTwinningActivity_ViewBinding(TaxiTwinningActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is absent under source or its
    // view is not of the given class. A layout missing any of these ids therefore cannot bind.
    target.mNumberTextField = Utils.findRequiredViewAsType(source, R.id.edittext_taxi_twinning_activity_taxi_number, "field 'mNumberTextField'", EditText.class);
    target.mLayoutState1 = Utils.findRequiredViewAsType(source, R.id.linearlayout_taxi_twinning_state_1, "field 'mLayoutState1'", LinearLayout.class);
    target.mLayoutState2 = Utils.findRequiredViewAsType(source, R.id.linearlayout_taxi_twinning_state_2, "field 'mLayoutState2'", LinearLayout.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.taxibutton_confirmation_activity_cancel, "field 'mCancelButton'", TaxiButton.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.taxibutton_confirmation_activity_continue, "field 'mContinueButton'", TaxiButton.class);
    target.mCarTypeItem = Utils.findRequiredViewAsType(source, R.id.suiviitemview_taxi_twinning_activity_car_type, "field 'mCarTypeItem'", SuiviItemView.class);
    target.mCarColorItem = Utils.findRequiredViewAsType(source, R.id.suiviitemview_taxi_twinning_activity_car_color, "field 'mCarColorItem'", SuiviItemView.class);
    target.mCarYearItem = Utils.findRequiredViewAsType(source, R.id.suiviitemview_taxi_twinning_activity_car_year, "field 'mCarYearItem'", SuiviItemView.class);
    target.mDriverImageView = Utils.findRequiredViewAsType(source, R.id.imageview_taxi_twinning_activity_driver_picture, "field 'mDriverImageView'", ImageView.class);
    target.mDriverNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_taxi_twinning_activity_driver_name, "field 'mDriverNameTextView'", TextView.class);
    target.mTaxiNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_taxi_twinning_activity_taxi_number, "field 'mTaxiNumberTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TaxiTwinningActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mNumberTextField = null;
    target.mLayoutState1 = null;
    target.mLayoutState2 = null;
    target.mCancelButton = null;
    target.mContinueButton = null;
    target.mCarTypeItem = null;
    target.mCarColorItem = null;
    target.mCarYearItem = null;
    target.mDriverImageView = null;
    target.mDriverNameTextView = null;
    target.mTaxiNumberTextView = null;
  }
}
