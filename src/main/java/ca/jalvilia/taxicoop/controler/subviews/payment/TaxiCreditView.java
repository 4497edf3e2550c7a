/*
 * A compound view that inflates view_taxi_credit into itself, binds its one text view, and can
 * seed that text from XML attributes. Every constructor goes through init, so the bound field is
 * set before the getter or setter can be used, and both read and write that same text view.
 */
package ca.jalvilia.taxicoop.controler.subviews.payment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

public class TaxiCreditView extends RelativeLayout {

  @BindView(R.id.textview_taxi_credit_fragment_credit_total) TextView mTextView;

  public TaxiCreditView(Context context) {
    super(context);
    init(null);
  }

  public TaxiCreditView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public TaxiCreditView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.view_taxi_credit, this);
    // Binding must follow inflate, since it searches the children that inflate just added.
    ButterKnife.bind(this);

    // Built from code there are no attributes, so the text stays as the layout defines it.
    if (attrs == null) {
      return;
    }

    TypedArray array = getContext().obtainStyledAttributes(attrs,
      R.styleable.TaxiCustomEditText);

    // attribute index 10 of TaxiCustomEditText holds the initial text
    setTextView(array.getString(10));

    // Returns the TypedArray for reuse, so it must not be read after this.
    array.recycle();
  }

  public String getTextView() {
    // Converts the displayed CharSequence to a String on each call, so later edits to the view are
    // reflected.
    return mTextView.getText().toString();
  }

  public void setTextView(String text) {
    mTextView.setText(text);
  }
}
