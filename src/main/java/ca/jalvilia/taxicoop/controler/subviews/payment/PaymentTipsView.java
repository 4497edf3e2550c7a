/*
 * Selectable tip option: a circle image with a text label that switches between two styles.
 * Selected shows a blue circle with semibold white text; unselected shows a plain circle with
 * regular gray text. Clicks on the container reach onItemClick through the @OnClick binding and
 * are forwarded to an optional OnCustomClickListener. A click does not change the selection, so
 * the listener's owner has to call isSelected. isItemSelected reports the last state passed to
 * isSelected and starts as false.
 */
package ca.jalvilia.taxicoop.controler.subviews.payment;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.utils.CustomTypefaceSpan;

public class PaymentTipsView extends RelativeLayout {

  @BindView(R.id.imageview_payment_tips_view)
  ImageView mImageView;

  @BindView(R.id.textview_payment_tips_view)
  TextView mTextView;

  /**
   * Tracks only the last isSelected call; init applies neither style, so the first look comes from
   * the layout.
   */
  private boolean isItemSelected = false;
  private OnCustomClickListener onCustomClickListener;

  /**
   * Notified on each container click; it receives no arguments, so the owner must already know
   * which tip view it belongs to.
   */
  public interface OnCustomClickListener {
    public void onClickListener();
  }

  // Constructors
  public PaymentTipsView(Context context) {
    super(context);
    init(null);
  }

  public PaymentTipsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public PaymentTipsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.view_payment_tips, this);
    ButterKnife.bind(this);
    if (attrs == null){
      return;
    }

    // Reads index 10 of the TaxiCustomEditText styleable as the label text.
    TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.TaxiCustomEditText);
    setTextViewText(styledAttributes.getString(10));

    styledAttributes.recycle();
  }

  // Custom Events
  @OnClick(R.id.container_payment_tips_view)
  public void onItemClick() {
    // Clicks are ignored while no listener is set.
    if (onCustomClickListener != null){
      onCustomClickListener.onClickListener();
    }
  }


  public void setTextViewText(String text) {
    mTextView.setText(text);

    // The content description puts the payment_add_tips string before the label with no separator;
    // for example, a label of "15%" gives that string followed directly by "15%".
    String textContentDescription = getContext().getString(R.string.payment_add_tips) + mTextView.getText().toString();
    mTextView.setContentDescription(textContentDescription);
  }

  public void isSelected(boolean isSelected) {
    // The circle drawable, font and color all switch together, so the three always match.
    if (isSelected) {
      mImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.view_circle_blue));
      // Builds a new spannable from the plain text, so switching back and forth never stacks font
      // spans.
      SpannableStringBuilder str = new SpannableStringBuilder();
      str.append(mTextView.getText().toString());
      str.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.montserrat_semibold))
          , 0, mTextView.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      // The content description set in setTextViewText stays, because only the text and its spans
      // change.
      mTextView.setText(str, TextView.BufferType.SPANNABLE);
      mTextView.setTextColor(getResources().getColor(R.color.white));

    } else {
      mImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.view_circle));
      SpannableStringBuilder str = new SpannableStringBuilder();
      str.append(mTextView.getText().toString());
      str.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.montserrat_regular))
          , 0, mTextView.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      mTextView.setText(str, TextView.BufferType.SPANNABLE);
      mTextView.setTextColor(getResources().getColor(R.color.gray));
    }

    // Recorded after the styling, so isItemSelected agrees with what is shown.
    isItemSelected = isSelected;
  }

  public void setOnCustomClickListener(OnCustomClickListener onCustomClickListener) {
    this.onCustomClickListener = onCustomClickListener;
  }

  public boolean isItemSelected() {
    return isItemSelected;
  }
}
