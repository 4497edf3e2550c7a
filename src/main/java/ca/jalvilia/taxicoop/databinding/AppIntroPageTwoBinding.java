/*
 * Binds the app_intro_page_two layout, rooted at a RelativeLayout, to three ImageViews and a title
 * TextView. Inflation goes through the inflate overloads into bind, which resolves each child by
 * id in a fixed order. bind throws a NullPointerException naming the first id it cannot find;
 * otherwise it returns a binding whose fields are all non-null.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

/**
 * There is no public constructor, so bind is the single place instances are built.
 */
public final class AppIntroPageTwoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imageviewAppIntroPageTwoCenter;

  public final ImageView imageviewAppIntroPageTwoLeft;

  public final ImageView imageviewAppIntroPageTwoRight;

  /**
   * Filled from the textview_app_intro_page_one_title id, which this layout must contain.
   */
  public final TextView textviewAppIntroPageOneTitle;

  private AppIntroPageTwoBinding(RelativeLayout rootView,
      ImageView imageviewAppIntroPageTwoCenter, ImageView imageviewAppIntroPageTwoLeft,
      ImageView imageviewAppIntroPageTwoRight, TextView textviewAppIntroPageOneTitle) {
    this.rootView = rootView;
    this.imageviewAppIntroPageTwoCenter = imageviewAppIntroPageTwoCenter;
    this.imageviewAppIntroPageTwoLeft = imageviewAppIntroPageTwoLeft;
    this.imageviewAppIntroPageTwoRight = imageviewAppIntroPageTwoRight;
    this.textviewAppIntroPageOneTitle = textviewAppIntroPageOneTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppIntroPageTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflated root itself reaches bind. Passing parent still
   * supplies layout params, and parent must be non-null when attachToParent is true.
   */
  public static AppIntroPageTwoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_intro_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppIntroPageTwoBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // If only the title view is missing, the three image lookups succeed and the block breaks
      // with id set to R.id.textview_app_intro_page_one_title.
      id = R.id.imageview_app_intro_page_two_center;
      ImageView imageviewAppIntroPageTwoCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppIntroPageTwoCenter == null) {
        break missingId;
      }

      id = R.id.imageview_app_intro_page_two_left;
      ImageView imageviewAppIntroPageTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppIntroPageTwoLeft == null) {
        break missingId;
      }

      id = R.id.imageview_app_intro_page_two_right;
      ImageView imageviewAppIntroPageTwoRight = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppIntroPageTwoRight == null) {
        break missingId;
      }

      id = R.id.textview_app_intro_page_one_title;
      TextView textviewAppIntroPageOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppIntroPageOneTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new AppIntroPageTwoBinding((RelativeLayout) rootView, imageviewAppIntroPageTwoCenter,
          imageviewAppIntroPageTwoLeft, imageviewAppIntroPageTwoRight, textviewAppIntroPageOneTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources, so
    // that exception replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
