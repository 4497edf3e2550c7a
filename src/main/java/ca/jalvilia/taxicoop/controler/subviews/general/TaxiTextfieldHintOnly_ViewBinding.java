/*
 * Binder that fills TaxiTextfieldHintOnly's mEditText from the child with the matching id,
 * throwing if it is missing or not an EditText, and nulls the field on unbind. target is cleared
 * first, so a second unbind throws instead of running again.
 */
package ca.jalvilia.taxicoop.controler.subviews.general;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class TaxiTextfieldHintOnly_ViewBinding implements Unbinder {
  private TaxiTextfieldHintOnly target;

  @UiThread
  public TaxiTextfieldHintOnly_ViewBinding(TaxiTextfieldHintOnly target) {
    this(target, target);
  }

  @UiThread
  public TaxiTextfieldHintOnly_ViewBinding(TaxiTextfieldHintOnly target, View source) {
    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edittext_textfield_hint_only, "field 'mEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxiTextfieldHintOnly target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
  }
}
