/*
 * Binds the view_driver_news layout, giving typed access to its date, arrow and title views and to
 * its root. inflate builds the tree and passes it to bind. bind finds the three children by id and
 * stops with a NullPointerException naming the first id it cannot find.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewDriverNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewDriverNewsDate;

  @NonNull
  public final ConstraintLayout viewDriverNewsLayout;

  @NonNull
  public final ImageView viewDriverNewsRightArrow;

  @NonNull
  public final TextView viewDriverNewsTitle;

  private ViewDriverNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewDriverNewsDate, @NonNull ConstraintLayout viewDriverNewsLayout,
      @NonNull ImageView viewDriverNewsRightArrow, @NonNull TextView viewDriverNewsTitle) {
    this.rootView = rootView;
    this.viewDriverNewsDate = viewDriverNewsDate;
    this.viewDriverNewsLayout = viewDriverNewsLayout;
    this.viewDriverNewsRightArrow = viewDriverNewsRightArrow;
    this.viewDriverNewsTitle = viewDriverNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDriverNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDriverNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than parent. parent only
    // supplies layout parameters, and addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_driver_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDriverNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_driver_news_date;
      TextView viewDriverNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsDate == null) {
        break missingId;
      }

      // This field needs no lookup because the layout object is rootView itself, so
      // viewDriverNewsLayout and getRoot refer to the same ConstraintLayout. The cast throws a
      // ClassCastException if the root is another type. It runs after the date view is found but
      // before the arrow is checked.
      ConstraintLayout viewDriverNewsLayout = (ConstraintLayout) rootView;

      id = R.id.view_driver_news_right_arrow;
      ImageView viewDriverNewsRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsRightArrow == null) {
        break missingId;
      }

      id = R.id.view_driver_news_title;
      TextView viewDriverNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsTitle == null) {
        break missingId;
      }

      return new ViewDriverNewsBinding((ConstraintLayout) rootView, viewDriverNewsDate,
          viewDriverNewsLayout, viewDriverNewsRightArrow, viewDriverNewsTitle);
    }
    // Reached only through a break, so id still holds the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
