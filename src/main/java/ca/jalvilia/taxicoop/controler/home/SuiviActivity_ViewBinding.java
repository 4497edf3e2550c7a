/*
 * Binds thirteen view fields of SuiviActivity to views in its layout and wires one click handler.
 * The two constructors work like RatingActivity_ViewBinding's: they search either the activity's
 * decor view or a given source view. Each typed lookup throws when a required id is absent or has
 * another view type. A debounced click on the map-intercept view calls the activity's
 * onExpandClick. unbind clears every field, removes that click listener and drops the target, and
 * it throws if called twice.
 */
package ca.jalvilia.taxicoop.controler.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.ButteryProgressBar;
import ca.jalvilia.taxicoop.controler.subviews.SuiviItemView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class SuiviActivity_ViewBinding implements Unbinder {
  private SuiviActivity target;

  /**
   * Kept only so unbind can detach its click listener; no field on the activity receives this
   * view.
   */
  private View interceptMapClickView;

  public SuiviActivity_ViewBinding(SuiviActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuiviActivity_ViewBinding(final SuiviActivity target, View source) {
    this.target = target;

    target.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.slidinglayout_suivi_activity, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_suivi_activity, "field 'mProgressBar'", ButteryProgressBar.class);
    target.mDriverPictureImageView = Utils.findRequiredViewAsType(source, R.id.imageview_suivi_activity_driver_picture, "field 'mDriverPictureImageView'", ImageView.class);
    target.mDriverNameItem = Utils.findRequiredViewAsType(source, R.id.suiviitemview_suivi_your_driver, "field 'mDriverNameItem'", SuiviItemView.class);
    target.mNbPassengerItem = Utils.findRequiredViewAsType(source, R.id.suiviitemview_suivi_nb_passenger, "field 'mNbPassengerItem'", SuiviItemView.class);
    target.mCarTypeItem = Utils.findRequiredViewAsType(source, R.id.suiviitemview_suivi_activity_car_type, "field 'mCarTypeItem'", SuiviItemView.class);
    target.mCarColorItem = Utils.findRequiredViewAsType(source, R.id.suiviitemview_suivi_activity_car_color, "field 'mCarColorItem'", SuiviItemView.class);
    target.mCarYearItem = Utils.findRequiredViewAsType(source, R.id.suiviitemview_suivi_activity_car_year, "field 'mCarYearItem'", SuiviItemView.class);
    target.mStatusItem = Utils.findRequiredViewAsType(source, R.id.suiviitemview_suivi_activity_status, "field 'mStatusItem'", SuiviItemView.class);
    target.mTaxiNumberItem = Utils.findRequiredViewAsType(source, R.id.suiviitemview_suivi_activity_taxi_number, "field 'mTaxiNumberItem'", SuiviItemView.class);
    target.mTaxiDistanceItem = Utils.findRequiredViewAsType(source, R.id.suiviitemview_suivi_activity_taxi_distance, "field 'mTaxiDistanceItem'", SuiviItemView.class);
    target.aboardButton = Utils.findRequiredViewAsType(source, R.id.taxibutton_suivi_activity_aboard, "field 'aboardButton'", TaxiButton.class);
    target.addCreditCardButton = Utils.findRequiredViewAsType(source, R.id.taxibutton_suivi_activity_add_credit_card, "field 'addCreditCardButton'", TaxiButton.class);
    // Uses the untyped findRequiredView because only the view's click is needed; the quoted text
    // names the method the click feeds, for the error message.
    View view = Utils.findRequiredView(source, R.id.view_suivi_activity_intercept_map_click, "method 'onExpandClick'");
    interceptMapClickView = view;
    // DebouncingOnClickListener ignores taps that follow an accepted one until it re-enables
    // itself on the main thread, so a quick double tap calls onExpandClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExpandClick();
      }
    });
  }

  @Override
  public void unbind() {
    SuiviActivity target = this.target;
    // Throws on a second call, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingUpPanelLayout = null;
    target.mProgressBar = null;
    target.mDriverPictureImageView = null;
    target.mDriverNameItem = null;
    target.mNbPassengerItem = null;
    target.mCarTypeItem = null;
    target.mCarColorItem = null;
    target.mCarYearItem = null;
    target.mStatusItem = null;
    target.mTaxiNumberItem = null;
    target.mTaxiDistanceItem = null;
    target.aboardButton = null;
    target.addCreditCardButton = null;

    // Removing the listener drops the anonymous listener's hold on the activity before the view
    // reference itself is released.
    interceptMapClickView.setOnClickListener(null);
    interceptMapClickView = null;
  }
}
