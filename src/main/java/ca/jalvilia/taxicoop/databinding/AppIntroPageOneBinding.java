/*
 * Binds the app_intro_page_one layout, rooted at a RelativeLayout, to three ImageViews and a title
 * TextView. The inflate overloads build the tree and delegate to bind, which finds each child by
 * id. bind jumps out at the first missing one and throws with that id's resource name; otherwise
 * it returns a binding whose four view fields are all non-null.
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
 * There is no public constructor, so bind is the only way an instance is made.
 */
public final class AppIntroPageOneBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imageviewAppIntroPageOneCenter;

  public final ImageView imageviewAppIntroPageOneLeft;

  public final ImageView imageviewAppIntroPageOneRight;

  public final TextView textviewAppIntroPageOneTitle;

  private AppIntroPageOneBinding(RelativeLayout rootView,
      ImageView imageviewAppIntroPageOneCenter, ImageView imageviewAppIntroPageOneLeft,
      ImageView imageviewAppIntroPageOneRight, TextView textviewAppIntroPageOneTitle) {
    this.rootView = rootView;
    this.imageviewAppIntroPageOneCenter = imageviewAppIntroPageOneCenter;
    this.imageviewAppIntroPageOneLeft = imageviewAppIntroPageOneLeft;
    this.imageviewAppIntroPageOneRight = imageviewAppIntroPageOneRight;
    this.textviewAppIntroPageOneTitle = textviewAppIntroPageOneTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  public static AppIntroPageOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppIntroPageOneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root itself. When attachToParent
    // is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.app_intro_page_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppIntroPageOneBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The lookup order is center, left, right, title. With both left and title missing, the
      // message names the left image's id.
      id = R.id.imageview_app_intro_page_one_center;
      ImageView imageviewAppIntroPageOneCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppIntroPageOneCenter == null) {
        break missingId;
      }

      id = R.id.imageview_app_intro_page_one_left;
      ImageView imageviewAppIntroPageOneLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppIntroPageOneLeft == null) {
        break missingId;
      }

      id = R.id.imageview_app_intro_page_one_right;
      ImageView imageviewAppIntroPageOneRight = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppIntroPageOneRight == null) {
        break missingId;
      }

      id = R.id.textview_app_intro_page_one_title;
      TextView textviewAppIntroPageOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppIntroPageOneTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new AppIntroPageOneBinding((RelativeLayout) rootView, imageviewAppIntroPageOneCenter,
          imageviewAppIntroPageOneLeft, imageviewAppIntroPageOneRight, textviewAppIntroPageOneTitle);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, instead of
    // producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
