/*
 * Binds the activity_sliding_up_panel layout, whose root is a SlidingUpPanelLayout with a frame, a
 * scroll view and a TaxiTitleImage beneath it. inflate builds the tree and passes the root to
 * bind. bind looks up the three children by id but takes the sliding layout from the root itself.
 * Any absent child stops binding with an exception, so every field of a returned instance is set.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTitleImage;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivitySlidingUpPanelBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final FrameLayout framelayoutSlidingUpPanelActivityDown;

  @NonNull
  public final ScrollView scrollViewSlidingUpPannelActivity;

  /**
   * This field and rootView refer to the same object, because the sliding layout is the root of
   * the layout file and is not a separate child.
   */
  @NonNull
  public final SlidingUpPanelLayout slidinglayoutSlidingUpPanelActivity;

  @NonNull
  public final TaxiTitleImage taxititleimageSlidingUpPanelActivityUp;

  private ActivitySlidingUpPanelBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull FrameLayout framelayoutSlidingUpPanelActivityDown,
      @NonNull ScrollView scrollViewSlidingUpPannelActivity,
      @NonNull SlidingUpPanelLayout slidinglayoutSlidingUpPanelActivity,
      @NonNull TaxiTitleImage taxititleimageSlidingUpPanelActivityUp) {
    this.rootView = rootView;
    this.framelayoutSlidingUpPanelActivityDown = framelayoutSlidingUpPanelActivityDown;
    this.scrollViewSlidingUpPannelActivity = scrollViewSlidingUpPannelActivity;
    this.slidinglayoutSlidingUpPanelActivity = slidinglayoutSlidingUpPanelActivity;
    this.taxititleimageSlidingUpPanelActivityUp = taxititleimageSlidingUpPanelActivityUp;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlidingUpPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlidingUpPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sliding_up_panel, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups can fail: the frame, the scroll view and the title image, in that order. The
   * first absent one ends the search and is the one reported.
   */
  @NonNull
  public static ActivitySlidingUpPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.framelayout_sliding_up_panel_activity_down;
      FrameLayout framelayoutSlidingUpPanelActivityDown = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutSlidingUpPanelActivityDown == null) {
        break missingId;
      }

      id = R.id.scrollView_sliding_up_pannel_activity;
      ScrollView scrollViewSlidingUpPannelActivity = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSlidingUpPannelActivity == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only beneath rootView and skips the view itself,
      // so the sliding layout, being the root, cannot be found that way and is cast instead. No id
      // is recorded, because this step never breaks out of the block.
      SlidingUpPanelLayout slidinglayoutSlidingUpPanelActivity = (SlidingUpPanelLayout) rootView;

      // If this lookup fails, the frame and scroll view were already found. id then names the
      // title image, not the root cast just above.
      id = R.id.taxititleimage_sliding_up_panel_activity_up;
      TaxiTitleImage taxititleimageSlidingUpPanelActivityUp = ViewBindings.findChildViewById(rootView, id);
      if (taxititleimageSlidingUpPanelActivityUp == null) {
        break missingId;
      }

      return new ActivitySlidingUpPanelBinding((SlidingUpPanelLayout) rootView,
          framelayoutSlidingUpPanelActivityDown, scrollViewSlidingUpPannelActivity,
          slidinglayoutSlidingUpPanelActivity, taxititleimageSlidingUpPanelActivityUp);
    }
    // Reached only through a break, with id holding the last failed lookup, which getResourceName
    // turns into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
