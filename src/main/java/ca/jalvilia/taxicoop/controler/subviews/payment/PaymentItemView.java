/*
 * Payment summary row with a title and a description. It inflates its layout, binds the container
 * and the two text views, and when built from XML sets both texts and the description style from
 * the TaxiPaymentItem attributes. The container's content description is the title text followed
 * directly by the description text, so accessibility services read both together. It is rebuilt
 * whenever the description changes, but not when only the title changes. isBlueText restyles the
 * current description by wrapping it in a font span and setting a text color.
 */
package ca.jalvilia.taxicoop.controler.subviews.payment;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.utils.CustomTypefaceSpan;

public class PaymentItemView extends LinearLayout {

  @BindView(R.id.layout_payment_item_view)
  LinearLayout mLayout;

  @BindView(R.id.textview_payment_item_view_title)
  TextView mTextViewTitle;

  @BindView(R.id.textview_payment_item_view_description)
  TextView mTextViewDescription;

  public PaymentItemView(Context context) {
    super(context);
    init(null);
  }

  public PaymentItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);

  }

  public PaymentItemView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.view_payment_item, this);
    ButterKnife.bind(this);

    // Views built in code keep the inflated texts, and their container gets no combined content
    // description until setTextViewDescription is called.
    if (attrs == null){
      return;
    }

    TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.TaxiPaymentItem);
    // Attribute indexes used here: 2 is the title, 1 the description, and 0 the blue flag, which
    // defaults to false.
    setTextViewTitle(styledAttributes.getString(2));
    setTextViewDescription(styledAttributes.getString(1));
    // Must run after the description is set, because it wraps whatever text is already there.
    isBlueText(styledAttributes.getBoolean(0, false));

    // Title and description are joined with no separator; for example, "Total" and "12.00" give
    // "Total12.00".
    mLayout.setContentDescription(mTextViewTitle.getText().toString() + mTextViewDescription.getText().toString());

    styledAttributes.recycle();
  }

  public void setTextViewTitle(String text) {
    mTextViewTitle.setText(text);
  }

  public void isBlueText(boolean blue) {
    // true gives a semibold font and the primary color; false gives a regular font and dark gray.
    if (blue) {
      // Builds a new spannable from the plain text, which drops any earlier spans, so repeated
      // calls never stack fonts.
      SpannableStringBuilder str = new SpannableStringBuilder();
      str.append(mTextViewDescription.getText().toString());
      // The span covers the whole text; the length read from the view equals the length of the
      // string just appended.
      str.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.montserrat_semibold))
          , 0, mTextViewDescription.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      mTextViewDescription.setText(str, TextView.BufferType.SPANNABLE);
      mTextViewDescription.setTextColor(getResources().getColor(R.color.colorPrimary));

    } else {
      SpannableStringBuilder str = new SpannableStringBuilder();
      str.append(mTextViewDescription.getText().toString());
      str.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.montserrat_regular))
          , 0, mTextViewDescription.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      mTextViewDescription.setText(str, TextView.BufferType.SPANNABLE);
      mTextViewDescription.setTextColor(getResources().getColor(R.color.dark_gray));
    }
  }

  public String getTextViewDescription() {
    // Returns plain text, without the font span.
    return mTextViewDescription.getText().toString();
  }

  public void setTextViewDescription(String text) {
    // Plain text replaces any spanned text, so the font from isBlueText is lost and must be
    // applied again; the color stays, because it is set on the view itself.
    mTextViewDescription.setText(text);
    // Keeps the container's accessibility label in sync with the current title, so the title
    // should already be set.
    mLayout.setContentDescription(mTextViewTitle.getText().toString() + mTextViewDescription.getText().toString());

  }
}
