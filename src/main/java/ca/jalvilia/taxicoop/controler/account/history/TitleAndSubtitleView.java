/*
 * A compound layout that inflates a two-line title and subtitle block into itself. It fills the
 * texts from XML attributes, or later through its two setters.
 */
package ca.jalvilia.taxicoop.controler.account.history;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

public class TitleAndSubtitleView extends LinearLayout {

  @BindView(R.id.textview_title_title_and_subtitle_view)
  TextView mTitleTextView;
  @BindView(R.id.textview_subtitle_title_and_subtitle_view)
  TextView mSubtitleTextView;

  /**
   * Instances created in code get no attributes, so both texts start empty until the setters are
   * called.
   */
  public TitleAndSubtitleView(Context context) {
    super(context);
    init(null);
  }

  public TitleAndSubtitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public TitleAndSubtitleView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    // Passing this as the root attaches the inflated children to this layout, which the bind call
    // below needs in order to find them.
    inflate(getContext(), R.layout.view_title_and_subtitle, this);
    ButterKnife.bind(this);

    // A view built from code has no attributes to read.
    if (attrs == null) {
      return;
    }

    TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TitleAndSubtitle);
    // styleable indexes: 1 is the title, 0 is the subtitle
    this.setTitleText(array.getString(1));
    // An attribute left out of the XML yields null from getString, which TextView shows as empty
    // text.
    this.setsubtitleText(array.getString(0));

    // recycle returns the TypedArray to the framework, so it must not be read after this.
    array.recycle();


  }

  public void setTitleText(String title) {
    mTitleTextView.setText(title);
  }
  public void setsubtitleText(String subtitle) {
    mSubtitleTextView.setText(subtitle);
  }


}
