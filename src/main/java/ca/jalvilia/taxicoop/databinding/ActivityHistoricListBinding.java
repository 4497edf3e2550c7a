/*
 * Binds the activity_historic_list layout to typed references. inflate builds the view tree and
 * passes its root to bind. bind finds a TabLayout and a ViewPager below the root by ID and stores
 * them with the root in one immutable object. bind is the only way to get an instance, so every
 * field is non-null once it returns; a missing view instead ends in a NullPointerException that
 * names its ID.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ca.jalvilia.taxicoop.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityHistoricListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabsHitoricListActivity;

  @NonNull
  public final ViewPager viewpagerHitoricListActivity;

  private ActivityHistoricListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabsHitoricListActivity, @NonNull ViewPager viewpagerHitoricListActivity) {
    this.rootView = rootView;
    this.tabsHitoricListActivity = tabsHitoricListActivity;
    this.viewpagerHitoricListActivity = viewpagerHitoricListActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only lets it give the root layout params. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_historic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first ID not found, in field
    // order. For example, with the tabs present and the pager absent, the message names the
    // pager's ID.
    missingId: {
      id = R.id.tabs_hitoric_list_activity;
      TabLayout tabsHitoricListActivity = ViewBindings.findChildViewById(rootView, id);
      if (tabsHitoricListActivity == null) {
        break missingId;
      }

      id = R.id.viewpager_hitoric_list_activity;
      ViewPager viewpagerHitoricListActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHitoricListActivity == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityHistoricListBinding((LinearLayout) rootView, tabsHitoricListActivity,
          viewpagerHitoricListActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
