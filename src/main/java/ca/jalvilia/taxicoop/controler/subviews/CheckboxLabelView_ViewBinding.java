/*
 * Binds the label and checkbox fields of CheckboxLabelView by id and routes clicks on the content
 * layout to onContentClick. unbind clears those fields, removes the click listener and throws if
 * it is called a second time.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CheckboxLabelView_ViewBinding implements Unbinder {
  private CheckboxLabelView target;

  /**
   * Kept so that unbind can detach the listener set here.
   */
  private View contentView;

  public CheckboxLabelView_ViewBinding(CheckboxLabelView target) {
    this(target, target);
  }

  public CheckboxLabelView_ViewBinding(final CheckboxLabelView target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textview_checkbox_label_view, "field 'mTextView'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_checkbox_label_view, "field 'mCheckBox'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linearlayout_checkbox_label_view_content, "method 'onContentClick'");
    contentView = view;
    // ButterKnife's debouncing listener drops any click that arrives before the previous click has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContentClick();
      }
    });
  }

  @Override
  public void unbind() {
    CheckboxLabelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mCheckBox = null;

    // Removing the listener stops the content layout from calling back into the target after
    // unbinding.
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
