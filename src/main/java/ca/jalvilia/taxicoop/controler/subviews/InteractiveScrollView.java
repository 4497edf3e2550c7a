/*
 * Scroll view that tells a listener, on every scroll change, whether its last child's bottom edge
 * lines up exactly with the bottom of the visible area. isBottomReached runs a similar check
 * without the scroll offset, comparing the child's bottom only with the view height.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import timber.log.Timber;

public class InteractiveScrollView extends ScrollView {
  public static final String TAG = "scroll";

  public interface OnBottomReachedListener {
    public void onBottomReached(boolean isBottomReached);
  }

  public InteractiveScrollView(Context context, AttributeSet attrs,
                               int defStyle) {
    super(context, attrs, defStyle);
  }

  public InteractiveScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public InteractiveScrollView(Context context) {
    super(context);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {

    // The last child counts as the content, and diff is how many pixels of it remain below the
    // viewport. For example, a child bottom of 1500 with a height of 800 scrolled to 700 gives 0,
    // so the listener receives true.
    View view = (View) getChildAt(getChildCount() - 1);
    int diff = (view.getBottom() - (getHeight() + getScrollY()));

    if (diff == 0 && mListener != null) {
      mListener.onBottomReached(true);
    } else if (mListener != null) {
      mListener.onBottomReached(false);
    }

    super.onScrollChanged(l, t, oldl, oldt);
  }

  public boolean isBottomReached() {
    View view = (View) getChildAt(getChildCount() - 1);
    Timber.tag(TAG).v("Bottom  : " + view.getBottom());
    Timber.tag(TAG).v("Height : " + getHeight());
    // With no scroll offset, this is true only when the content ends exactly at the view's height.
    int diff = (view.getBottom() - (getHeight()));
    boolean isBottomReached = (diff == 0);

    return isBottomReached;
  }

  OnBottomReachedListener mListener;

  public OnBottomReachedListener getOnBottomReachedListener() {
    return mListener;
  }

  public void setOnBottomReachedListener(
      OnBottomReachedListener onBottomReachedListener) {
    mListener = onBottomReachedListener;
  }
}
