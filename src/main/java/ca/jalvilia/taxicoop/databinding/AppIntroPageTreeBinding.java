/*
 * Binds the app_intro_page_tree layout, rooted at a RelativeLayout, to three ImageViews and a
 * TextView. It looks up exactly the same ids as the page-two binding: the page_two image ids and
 * the page_one title id. The page_tree layout must therefore declare those ids for bind to
 * succeed. Both inflate overloads end in bind, which throws on the first absent id and otherwise
 * returns a binding with every field non-null.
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
 * Instances come only from bind, through the private constructor.
 */
public final class AppIntroPageTreeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imageviewAppIntroPageTwoCenter;

  public final ImageView imageviewAppIntroPageTwoLeft;

  public final ImageView imageviewAppIntroPageTwoRight;

  /**
   * Holds whatever view bind finds under textview_app_intro_page_one_title inside this layout.
   */
  public final TextView textviewAppIntroPageOneTitle;

  private AppIntroPageTreeBinding(RelativeLayout rootView,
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

  public static AppIntroPageTreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. Inflation
   * itself never attaches, so bind receives the inflated root rather than the parent.
   */
  public static AppIntroPageTreeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_intro_page_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppIntroPageTreeBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run center, left, right, then title. If center and right are both missing, the
      // message names the center image's id.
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

      // The cast to RelativeLayout runs only after all four views are found, and it throws
      // ClassCastException for any other root type.
      return new AppIntroPageTreeBinding((RelativeLayout) rootView,
          imageviewAppIntroPageTwoCenter, imageviewAppIntroPageTwoLeft, imageviewAppIntroPageTwoRight,
          textviewAppIntroPageOneTitle);
    }
    // id is left at the failed lookup's value and is turned into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
