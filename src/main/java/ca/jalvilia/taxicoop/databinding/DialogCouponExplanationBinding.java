/*
 * Gives typed access to the views of the dialog_coupon_explanation layout: a close button, an
 * image row holding three thumbnails, a title and a description. The inflate overloads create the
 * tree from the layout and hand the root to bind. bind resolves seven required children by ID and
 * either returns the filled holder or throws, naming the first view it could not find. Every field
 * is final and non-null once construction succeeds, so callers can use the fields without null
 * checks.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public final class DialogCouponExplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TaxiButton buttonClose;

  @NonNull
  public final LinearLayout couponImgLayout;

  @NonNull
  public final TextView couponTextDescription;

  @NonNull
  public final ImageView imageThumbnail1;

  @NonNull
  public final ImageView imageThumbnail2;

  @NonNull
  public final ImageView imageThumbnail3;

  @NonNull
  public final TextView textTitle;

  private DialogCouponExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull TaxiButton buttonClose, @NonNull LinearLayout couponImgLayout,
      @NonNull TextView couponTextDescription, @NonNull ImageView imageThumbnail1,
      @NonNull ImageView imageThumbnail2, @NonNull ImageView imageThumbnail3,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.couponImgLayout = couponImgLayout;
    this.couponTextDescription = couponTextDescription;
    this.imageThumbnail1 = imageThumbnail1;
    this.imageThumbnail2 = imageThumbnail2;
    this.imageThumbnail3 = imageThumbnail3;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attach set to true it would return the
    // parent, not the dialog's root.
    View root = inflater.inflate(R.layout.dialog_coupon_explanation, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException; the
      // one-argument overload avoids that by passing null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponExplanationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the alphabetical order of their IDs. When several views are missing, the
    // error names the earliest of them, here checking button_close first.
    missingId: {
      id = R.id.button_close;
      // findChildViewById is generic and infers TaxiButton from this assignment, so a view of
      // another class under this ID throws ClassCastException instead of returning null.
      TaxiButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.coupon_img_layout;
      LinearLayout couponImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponImgLayout == null) {
        break missingId;
      }

      id = R.id.coupon_text_description;
      TextView couponTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponTextDescription == null) {
        break missingId;
      }

      id = R.id.image_thumbnail_1;
      ImageView imageThumbnail1 = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail1 == null) {
        break missingId;
      }

      id = R.id.image_thumbnail_2;
      ImageView imageThumbnail2 = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail2 == null) {
        break missingId;
      }

      id = R.id.image_thumbnail_3;
      ImageView imageThumbnail3 = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail3 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the declared type that getRoot returns.
      return new DialogCouponExplanationBinding((RelativeLayout) rootView, buttonClose,
          couponImgLayout, couponTextDescription, imageThumbnail1, imageThumbnail2, imageThumbnail3,
          textTitle);
    }
    // Runs only after a break, with id set to the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
