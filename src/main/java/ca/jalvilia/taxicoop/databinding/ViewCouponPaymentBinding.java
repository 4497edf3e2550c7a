/*
 * Wraps the inflated coupon payment layout and exposes its inner RelativeLayout, the embedded
 * CouponItemView and a delete image as typed fields. inflate builds the view tree and hands it to
 * bind, and bind can also be called on an existing view. bind checks the three children in
 * declaration order and either builds the binding or throws an exception naming the first id it
 * could not find.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.CouponItemView;

public final class ViewCouponPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayoutCouponPaymentView;

  @NonNull
  public final CouponItemView couponitemviewCouponPaymentView;

  @NonNull
  public final ImageView imageviewCouponItemViewDelete;

  private ViewCouponPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeLayoutCouponPaymentView,
      @NonNull CouponItemView couponitemviewCouponPaymentView,
      @NonNull ImageView imageviewCouponItemViewDelete) {
    this.rootView = rootView;
    this.RelativeLayoutCouponPaymentView = RelativeLayoutCouponPaymentView;
    this.couponitemviewCouponPaymentView = couponitemviewCouponPaymentView;
    this.imageviewCouponItemViewDelete = imageviewCouponItemViewDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is left to the explicit
    // addView call that follows.
    View root = inflater.inflate(R.layout.view_coupon_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponPaymentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Breaking out of this block jumps to the throw with id still set to the view being searched
    // for. If the CouponItemView is absent, the RelativeLayout lookup has already passed and the
    // delete image is never looked up.
    missingId: {
      id = R.id.RelativeLayout_coupon_payment_view;
      RelativeLayout RelativeLayoutCouponPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutCouponPaymentView == null) {
        break missingId;
      }

      id = R.id.couponitemview_coupon_payment_view;
      // findChildViewById casts its result to the target type, so a view with this id that is not
      // a CouponItemView fails at this assignment.
      CouponItemView couponitemviewCouponPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (couponitemviewCouponPaymentView == null) {
        break missingId;
      }

      id = R.id.imageview_coupon_item_view_delete;
      ImageView imageviewCouponItemViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCouponItemViewDelete == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws a ClassCastException
      // here.
      return new ViewCouponPaymentBinding((LinearLayout) rootView,
          RelativeLayoutCouponPaymentView, couponitemviewCouponPaymentView,
          imageviewCouponItemViewDelete);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // told apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
