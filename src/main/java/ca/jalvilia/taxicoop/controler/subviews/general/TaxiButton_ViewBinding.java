/*
 * Binder that sets TaxiButton's single button field from the child with the matching id, and nulls
 * it on unbind. target is cleared on the first unbind, so a second call throws.
 */
package ca.jalvilia.taxicoop.controler.subviews.general;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class TaxiButton_ViewBinding implements Unbinder {
  private TaxiButton target;

  @UiThread
  public TaxiButton_ViewBinding(TaxiButton target) {
    this(target, target);
  }

  @UiThread
  public TaxiButton_ViewBinding(TaxiButton target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a Button.
    target.button = Utils.findRequiredViewAsType(source, R.id.button_taxibutton_view, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxiButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
