/*
 * Wraps the inflated coupon item layout and exposes its delete image, amount, description, title
 * and separator as typed fields. Callers either inflate the layout through inflate, which always
 * ends in bind, or pass an already inflated view straight to bind. bind looks up each required
 * child in a fixed order and builds the binding only when all five are present; otherwise it
 * throws, naming the first missing id. The constructor is private, so bind is the only way to get
 * an instance and every field is non-null once one exists.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class ViewCouponItemBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView imageviewCouponItemViewDelete;

  @NonNull
  public final TextView textviewCouponItemAmount;

  @NonNull
  public final TextView textviewCouponItemDescription;

  @NonNull
  public final TextView textviewCouponItemTitle;

  @NonNull
  public final View viewCouponItemViewSeparator;

  private ViewCouponItemBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView imageviewCouponItemViewDelete, @NonNull TextView textviewCouponItemAmount,
      @NonNull TextView textviewCouponItemDescription, @NonNull TextView textviewCouponItemTitle,
      @NonNull View viewCouponItemViewSeparator) {
    this.rootView = rootView;
    this.imageviewCouponItemViewDelete = imageviewCouponItemViewDelete;
    this.textviewCouponItemAmount = textviewCouponItemAmount;
    this.textviewCouponItemDescription = textviewCouponItemDescription;
    this.textviewCouponItemTitle = textviewCouponItemTitle;
    this.viewCouponItemViewSeparator = viewCouponItemViewSeparator;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build the root's layout parameters for,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching
    // happens in the addView call below.
    View root = inflater.inflate(R.layout.view_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A failed lookup breaks out of this labeled block to the throw, skipping the remaining
    // lookups and the constructor. For example, if the amount text is absent, id already holds the
    // amount id when the break runs, so the message names it and the description, title and
    // separator are never searched for.
    missingId: {
      id = R.id.imageview_coupon_item_view_delete;
      ImageView imageviewCouponItemViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCouponItemViewDelete == null) {
        break missingId;
      }

      id = R.id.textview_coupon_item_amount;
      TextView textviewCouponItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewCouponItemAmount == null) {
        break missingId;
      }

      id = R.id.textview_coupon_item_description;
      TextView textviewCouponItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewCouponItemDescription == null) {
        break missingId;
      }

      id = R.id.textview_coupon_item_title;
      TextView textviewCouponItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewCouponItemTitle == null) {
        break missingId;
      }

      id = R.id.view_coupon_item_view_separator;
      View viewCouponItemViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponItemViewSeparator == null) {
        break missingId;
      }

      // The cast requires rootView to be a PercentRelativeLayout; any other root fails here with a
      // ClassCastException, even after every lookup succeeded.
      return new ViewCouponItemBinding((PercentRelativeLayout) rootView,
          imageviewCouponItemViewDelete, textviewCouponItemAmount, textviewCouponItemDescription,
          textviewCouponItemTitle, viewCouponItemViewSeparator);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
