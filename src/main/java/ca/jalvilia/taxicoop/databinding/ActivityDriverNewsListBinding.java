/*
 * Binds the news list layout, R.layout.activity_driver_news_list, to typed references for four
 * child views under a ConstraintLayout root. inflate builds the tree and calls bind, whose ordered
 * lookups either all succeed and reach the private constructor or stop at the first absent id and
 * throw.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;

public final class ActivityDriverNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Of the app's own TaxiMessageDisplayView type, so the lookup needs a view of that class or a
   * subclass.
   */
  @NonNull
  public final TaxiMessageDisplayView newsNoNewsMessage;

  @NonNull
  public final RecyclerView viewDriverNewsRecyclerView;

  /**
   * Plain View type, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View viewDriverNewsRefreshBackgroundView;

  @NonNull
  public final SwipeRefreshLayout viewDriverNewsRefreshView;

  private ActivityDriverNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaxiMessageDisplayView newsNoNewsMessage,
      @NonNull RecyclerView viewDriverNewsRecyclerView,
      @NonNull View viewDriverNewsRefreshBackgroundView,
      @NonNull SwipeRefreshLayout viewDriverNewsRefreshView) {
    this.rootView = rootView;
    this.newsNoNewsMessage = newsNoNewsMessage;
    this.viewDriverNewsRecyclerView = viewDriverNewsRecyclerView;
    this.viewDriverNewsRefreshBackgroundView = viewDriverNewsRefreshBackgroundView;
    this.viewDriverNewsRefreshView = viewDriverNewsRefreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView; the root is added before bind, so it
   * remains attached if bind throws.
   */
  @NonNull
  public static ActivityDriverNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_driver_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverNewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first absent view.
    missingId: {
      id = R.id.news_no_news_message;
      TaxiMessageDisplayView newsNoNewsMessage = ViewBindings.findChildViewById(rootView, id);
      if (newsNoNewsMessage == null) {
        break missingId;
      }

      id = R.id.view_driver_news_recycler_view;
      RecyclerView viewDriverNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_driver_news_refresh_background_view;
      View viewDriverNewsRefreshBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsRefreshBackgroundView == null) {
        break missingId;
      }

      id = R.id.view_driver_news_refresh_view;
      SwipeRefreshLayout viewDriverNewsRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverNewsRefreshView == null) {
        break missingId;
      }

      // Reached only when all four views exist; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityDriverNewsListBinding((ConstraintLayout) rootView, newsNoNewsMessage,
          viewDriverNewsRecyclerView, viewDriverNewsRefreshBackgroundView,
          viewDriverNewsRefreshView);
    }
    // Example: without the refresh view, three lookups pass, the fourth breaks out, and the
    // message ends in id/view_driver_news_refresh_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
