/*
 * Binds the view_payment_item layout, whose root is a LinearLayout, to typed fields for two
 * TextViews and the root itself. inflate creates the tree and calls bind, and bind casts the root
 * first, then resolves the description and title children by id. The binding is built only when
 * both children exist; the first absent one is reported in a NullPointerException.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewPaymentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPaymentItemView;

  @NonNull
  public final TextView textviewPaymentItemViewDescription;

  @NonNull
  public final TextView textviewPaymentItemViewTitle;

  /**
   * layoutPaymentItemView and rootView receive the same object from bind, so the public field and
   * getRoot() return one view.
   */
  private ViewPaymentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPaymentItemView,
      @NonNull TextView textviewPaymentItemViewDescription,
      @NonNull TextView textviewPaymentItemViewTitle) {
    this.rootView = rootView;
    this.layoutPaymentItemView = layoutPaymentItemView;
    this.textviewPaymentItemViewDescription = textviewPaymentItemViewDescription;
    this.textviewPaymentItemViewTitle = textviewPaymentItemViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentItemBinding bind(@NonNull View rootView) {
    // The root view itself is the payment item layout.
    LinearLayout layoutPaymentItemView = (LinearLayout) rootView;

    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    // The root is cast before this block, so a root that is not a LinearLayout throws
    // ClassCastException before either child is looked up.
    missingId: {
      id = R.id.textview_payment_item_view_description;
      TextView textviewPaymentItemViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentItemViewDescription == null) {
        break missingId;
      }

      // Checked second. If both children are missing, the description id is the one reported.
      id = R.id.textview_payment_item_view_title;
      TextView textviewPaymentItemViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentItemViewTitle == null) {
        break missingId;
      }

      // rootView is cast again here, and both references end up as the same LinearLayout.
      return new ViewPaymentItemBinding((LinearLayout) rootView, layoutPaymentItemView,
          textviewPaymentItemViewDescription, textviewPaymentItemViewTitle);
    }
    // Turns the id of the missing TextView into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
