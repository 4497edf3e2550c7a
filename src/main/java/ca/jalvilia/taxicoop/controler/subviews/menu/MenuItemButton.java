/*
 * Menu button view that inflates an icon-and-label layout and binds both children. When it is
 * built from XML, it sets the label text and the icon resource from the ItemMenuButton attributes.
 * The setters pass their values straight to the child views without any null check.
 */
package ca.jalvilia.taxicoop.controler.subviews.menu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

public class MenuItemButton extends ConstraintLayout {

  @BindView(R.id.view_item_menu_image_button)
  ImageView iconButton;

  @BindView(R.id.view_item_menu_text_button)
  TextView textView;

  public MenuItemButton(Context context) {
    super(context);
    init(null);

  }

  public MenuItemButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);

  }

  public MenuItemButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.view_item_menu_button, this);
    ButterKnife.bind(this);

    // Views built in code keep the icon and label from the inflated layout.
    if (attrs == null){
      return;
    }

    TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.ItemMenuButton);

    setTextViewText(styledAttributes.getString(1));
    // Index 0 defaults to -1 when the attribute is absent, and that value is passed on as the
    // resource id.
    setImageViewButton(styledAttributes.getResourceId(0,-1));

    styledAttributes.recycle();

  }

  public void setTextViewText(String text) {
    // Unlike TaxiTitleImage, a null or empty string here does replace the current label.
    textView.setText(text);
  }

  public void setImageViewButton(Integer button) {
    // The Integer is unboxed here, so passing null throws a NullPointerException.
    iconButton.setImageResource(button);
  }
}
