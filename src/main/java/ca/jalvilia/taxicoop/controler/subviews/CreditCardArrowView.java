/*
 * Row view that shows a card issuer image, a description, a masked card number and a selection
 * arrow. Construction inflates its layout and binds the four child views. The setters then fill
 * each view, and the arrow is shown or removed from layout according to whether the card is
 * selected.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

public class CreditCardArrowView extends RelativeLayout {

  @BindView(R.id.imageview_credit_card_arrow_view_selected)
  ImageView mArrowImage;

  @BindView(R.id.imageview_credit_card_arrow_view_card_compagny)
  ImageView mCompagnyImage;

  @BindView(R.id.textview_credit_card_arrow_view_description)
  TextView mDescriptionTextView;

  @BindView(R.id.textview_credit_card_arrow_view_card_number)
  TextView mNumberTextView;

  public CreditCardArrowView(Context context) {
    super(context);
    init(null);
  }

  public CreditCardArrowView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(null);
  }

  public CreditCardArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(null);
  }

  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.view_credit_card_arrow, this);
    ButterKnife.bind(this);
  }

  /**
   * Takes a drawable resource id, and a null value fails when it is unboxed to int.
   */
  public void setCompagnyImage(Integer resourceImageId) {
    mCompagnyImage.setImageResource(resourceImageId);
  }

  public void setDescriptionTextView(String text) {
    mDescriptionTextView.setText(text);
  }

  public void setNumberTextView(String text) {
    // The text is appended after a fixed mask, so "4242" is shown as "**** 4242".
    mNumberTextView.setText("**** " + text);
  }

  public void setArrowImageVisible(boolean isSelected) {
    // GONE rather than INVISIBLE, so an unselected row gives up the arrow's space.
    if(isSelected) {
      mArrowImage.setVisibility(View.VISIBLE);
    } else {
      mArrowImage.setVisibility(View.GONE);
    }
  }
}
