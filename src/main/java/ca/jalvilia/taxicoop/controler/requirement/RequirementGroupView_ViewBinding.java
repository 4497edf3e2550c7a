/*
 * Fills the two bound fields of RequirementGroupView by looking up their ids in the source view,
 * and clears them again on unbind. Utils.findRequiredViewAsType fails with the field name if an id
 * is absent or has the wrong type.
 */
package ca.jalvilia.taxicoop.controler.requirement;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithImage;

public class RequirementGroupView_ViewBinding implements Unbinder {
  private RequirementGroupView target;

  public RequirementGroupView_ViewBinding(RequirementGroupView target) {
    // Uses the view itself as the tree to search.
    this(target, target);
  }

  public RequirementGroupView_ViewBinding(RequirementGroupView target, View source) {
    this.target = target;

    target.mHeaderTextField = Utils.findRequiredViewAsType(source, R.id.textfield_requirement_group_view_header, "field 'mHeaderTextField'", TaxiTextfieldWithImage.class);
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_requirement_group_view_item, "field 'mItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RequirementGroupView target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTextField = null;
    target.mItemLayout = null;
  }
}
