/*
 * Compound view that inflates an image-and-text layout into itself and binds both children. When
 * it is built from XML, it sets the image resource and text from the TaxiCustomImageTitle
 * attributes. Both setters ignore null values, and the text setter also ignores empty strings, so
 * the layout's current content stays.
 */
package ca.jalvilia.taxicoop.controler.subviews.general;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

public class TaxiTitleImage extends RelativeLayout {

  @BindView(R.id.imageview_title_image)
  ImageView imageView;

  @BindView(R.id.textview_title_image)
  TextView textView;

  public TaxiTitleImage(Context context) {
    super(context);
    init(null);
  }

  public TaxiTitleImage(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public TaxiTitleImage(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.view_title_image, this);
    ButterKnife.bind(this);

    // Views built in code pass null attrs, so they keep the image and text from the inflated
    // layout.
    if (attrs == null){
      return;
    }

    TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.TaxiCustomImageTitle);

    // Index 0 falls back to logo_taxi when the attribute is absent, so a view built from XML
    // always gets an image.
    setImageViewImage(styledAttributes.getResourceId(0, R.drawable.logo_taxi));
    setTextViewText(styledAttributes.getString(1));

    // The TypedArray must be recycled after the last read.
    styledAttributes.recycle();
  }

  public void setTextViewText(String text) {
    // A null or empty string leaves the current text as it is instead of clearing it.
    if (text == null || text.equals("")){
      return;
    }

    textView.setText(text);
  }

  public void setImageViewImage(Integer drawable) {
    if (drawable == null){
      return;
    }

    imageView.setImageResource(drawable);
  }
}
