/*
 * Summary of a chosen credit card that inflates a layout with the card number, a payment-method
 * label, a description and a logo. When built from XML, it fills the number and description from
 * the TaxiCreditCardSelected attributes and reads a boolean that it passes to displayImage. The
 * setters replace the number, description and logo afterwards. setConfirmationDisplayMode restyles
 * only the payment-method label, changing its font, size and color, and leaves the other views
 * untouched.
 */
package ca.jalvilia.taxicoop.controler.subviews.payment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

public class CreditCardSelectedView extends LinearLayout {

  @BindView(R.id.textview_credit_card_selected_view_number)
  TextView mCardNumberTextView;

  @BindView(R.id.textview_credit_card_selected_view_payment_method)
  TextView mPaymentMethodTextView;

  @BindView(R.id.textview_credit_card_selected_view_description)
  TextView mCardDescriptionTextView;

  @BindView(R.id.imageview_credit_card_selected_view_card_logo)
  ImageView mCardLogo;

  // Constructors
  public CreditCardSelectedView(Context context) {
    super(context);
    init(null);
  }

  public CreditCardSelectedView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);

  }

  public CreditCardSelectedView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.view_credit_card_selected, this);
    ButterKnife.bind(this);

    // Views built in code keep the texts from the inflated layout.
    if (attrs == null){
      return;
    }
    TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.TaxiCreditCardSelected);
    // Attribute indexes used here: 2 gives the number, 0 the description, and 1 a boolean that
    // defaults to true.
    setCardNumber(styledAttributes.getString(2));
    setCardDescription(styledAttributes.getString(0));
    displayImage(styledAttributes.getBoolean(1, true));

    // The TypedArray must be recycled after the last read.
    styledAttributes.recycle();
  }

  public void setCardNumber(String number){
    mCardNumberTextView.setText(number);
  }

  public void setCardDescription(String desc){
    mCardDescriptionTextView.setText(desc);
  }

  public void setCardLogo(int resourceID){
    // -1 means no logo, so the image is cleared instead of looked up; for example, setCardLogo(-1)
    // leaves the ImageView empty.
    if (resourceID != -1 ) {
      mCardLogo.setImageResource(resourceID);
    } else {
      mCardLogo.setImageDrawable(null);

    }
  }

  public void setConfirmationDisplayMode() {
    // Uses ResourcesCompat so the bundled font also loads on older platform versions.
    mPaymentMethodTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.montserrat_regular));
    // A plain number given to setTextSize is taken in scaled pixels, so this means 14sp.
    mPaymentMethodTextView.setTextSize(14);
    mPaymentMethodTextView.setTextColor(getResources().getColor(R.color.dark_gray));
  }

  public void displayImage(boolean display) {
  }
}
