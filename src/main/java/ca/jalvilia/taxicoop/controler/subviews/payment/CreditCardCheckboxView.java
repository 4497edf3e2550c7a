/*
 * Selectable credit-card row that inflates a layout holding a card logo, a description, a card
 * number and a checkbox. Each checkbox change notifies an optional OnChecked listener and recolors
 * both text views: primary color when checked, dark gray when unchecked. Callers fill the row
 * through the setters and can read or change the checked state. setCheckBoxSelected goes through
 * the same change listener, so a real state change also notifies and recolors.
 */
package ca.jalvilia.taxicoop.controler.subviews.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

import com.squareup.picasso.Picasso;

public class CreditCardCheckboxView extends LinearLayout {

  @BindView(R.id.imageview_credit_card_checkbox_view_card_compagny)
  ImageView mCreditCardImageView;

  @BindView(R.id.textview_credit_card_checkbox_view_description)
  TextView mTextviewDescription;

  @BindView(R.id.textview_credit_card_checkbox_view_card_number)
  TextView mTextviewCardNumber;

  @BindView(R.id.checkbox_credit_card_checkbox_view_selected)
  CheckBox mCheckboxSelected;

  /**
   * Callback that receives the new checked state of the row's checkbox.
   */
  public interface OnChecked {
    void onChecked(boolean check);
  }

  /**
   * May be null, and may be set after construction, because the change listener reads this field
   * at each change.
   */
  private OnChecked onChecked;

  public CreditCardCheckboxView(Context context) {
    super(context);
    init(null);
  }

  public CreditCardCheckboxView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public CreditCardCheckboxView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  public void setOnChecked(OnChecked onChecked) {
    this.onChecked = onChecked;
  }

  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.view_credit_card_checkbox, this);
    ButterKnife.bind(this);

    // Attached in init for every constructor, so rows built in code also recolor when checked.
    mCheckboxSelected.setOnCheckedChangeListener((buttonView, isChecked) -> {
      // With no listener set, the row still recolors.
      if (onChecked != null) {
        onChecked.onChecked(isChecked);
      }

      if (isChecked) {
        mTextviewDescription.setTextColor(getResources().getColor(R.color.colorPrimary));
        mTextviewCardNumber.setTextColor(getResources().getColor(R.color.colorPrimary));
      } else {
        mTextviewDescription.setTextColor(getResources().getColor(R.color.dark_gray));
        mTextviewCardNumber.setTextColor(getResources().getColor(R.color.dark_gray));

      }
    });
  }

  /**
   * Picasso loads the drawable resource asynchronously into the logo view.
   */
  public void setImageview(int drawable) {
    Picasso.with(getContext())
        .load(drawable)
        .into(mCreditCardImageView);
  }

  public void setTextDescription(String description) {
    mTextviewDescription.setText(description);
  }

  public void setTextCreditCardNumber(String description) {
    mTextviewCardNumber.setText(description);
  }

  public boolean getCheckBoxSelected() {
    // Reads the live checkbox state; no separate copy is kept.
    return mCheckboxSelected.isChecked();
  }

  public void setCheckBoxSelected(boolean isChecked) {
    // The change listener fires only when this differs from the current state, so setting true on
    // an already checked row neither notifies nor recolors.
    mCheckboxSelected.setChecked(isChecked);
  }
}
