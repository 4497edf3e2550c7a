/*
 * Looks up MenuItemButton's icon and label views by id under a source view and assigns them to its
 * fields, then sets those fields back to null on unbind. Binding throws if either view is missing
 * or has the wrong type.
 */
package ca.jalvilia.taxicoop.controler.subviews.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class MenuItemButton_ViewBinding implements Unbinder {
  private MenuItemButton target;

  public MenuItemButton_ViewBinding(MenuItemButton target) {
    // The button itself is the root that gets searched.
    this(target, target);
  }

  public MenuItemButton_ViewBinding(MenuItemButton target, View source) {
    this.target = target;

    target.iconButton = Utils.findRequiredViewAsType(source, R.id.view_item_menu_image_button, "field 'iconButton'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.view_item_menu_text_button, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuItemButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Calling unbind a second time throws, because target was cleared on the first call.
    this.target = null;

    target.iconButton = null;
    target.textView = null;
  }
}
