/*
 * Wires the views of the add-card screen into HPayCardActivity's fields by id and type, and clears
 * them on unbind. The activity calls ButterKnife.bind after setContentView, so the layout's views
 * exist when these lookups run.
 */
package ca.jalvilia.taxicoop.controler.account.hpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.CheckboxLabelView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;

public class HPayCardActivity_ViewBinding implements Unbinder {
  private HPayCardActivity target;

  public HPayCardActivity_ViewBinding(HPayCardActivity target) {
    // Searches the whole window, so any view from the activity's content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another type, throws IllegalStateException naming the field, so
   * layout changes show up as soon as the activity binds.
   */
  public HPayCardActivity_ViewBinding(HPayCardActivity target, View source) {
    this.target = target;

    target.mCreateAccountTextView = Utils.findRequiredViewAsType(source, R.id.textfield_hpay_card_title, "field 'mCreateAccountTextView'", TextView.class);
    target.mCardNumberLabel = Utils.findRequiredViewAsType(source, R.id.textfield_hpay_card_number, "field 'mCardNumberLabel'", TaxiTextfieldHintOnly.class);
    target.mDefaultCardCheckbox = Utils.findRequiredViewAsType(source, R.id.checkboxview_hpay_card_is_default, "field 'mDefaultCardCheckbox'", CheckboxLabelView.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.button_hpay_card_confirm, "field 'mConfirmButton'", TaxiButton.class);
    target.pinLabel = Utils.findRequiredViewAsType(source, R.id.textfield_hpay_card_pin, "field 'pinLabel'", TaxiTextfieldHintOnly.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.button_hpay_card_cancel, "field 'mCancelButton'", TaxiButton.class);
    target.hpayPlayStoreLinkButton = Utils.findRequiredViewAsType(source, R.id.hpay_card_play_store_link_btn, "field 'hpayPlayStoreLinkButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    HPayCardActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are bound here because the activity installs its own, so unbind only clears the
    // fields.
    target.mCreateAccountTextView = null;
    target.mCardNumberLabel = null;
    target.mDefaultCardCheckbox = null;
    target.mConfirmButton = null;
    target.pinLabel = null;
    target.mCancelButton = null;
    target.hpayPlayStoreLinkButton = null;
  }
}
