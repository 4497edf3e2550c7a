/*
 * Assigns the four bound fields of CheckboxWithDescriptionView from views found by id in the
 * source, and sets them back to null on unbind.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CheckboxWithDescriptionView_ViewBinding implements Unbinder {
  private CheckboxWithDescriptionView target;

  public CheckboxWithDescriptionView_ViewBinding(CheckboxWithDescriptionView target) {
    // The view serves as both the target and the tree to search.
    this(target, target);
  }

  public CheckboxWithDescriptionView_ViewBinding(CheckboxWithDescriptionView target, View source) {
    this.target = target;

    // Each lookup throws and names the field when its id is absent or has another view type, so a
    // layout missing any of the four views fails here.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.view_checkbox_with_description_content, "field 'mContentView'", LinearLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_checkbow_with_description_title, "field 'mTitleTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_checkbow_with_description_description, "field 'mDescriptionTextView'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_checkbow_with_description, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CheckboxWithDescriptionView target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mTitleTextView = null;
    target.mDescriptionTextView = null;
    target.mCheckBox = null;
  }
}
