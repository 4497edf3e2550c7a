/*
 * Holds typed references to the views of the app_promo_hpay layout. Either inflate method builds
 * the view tree from that layout resource, optionally adds its root to a parent, and passes the
 * root to bind. bind looks up five required child views by ID and stores them, with the root, in
 * an immutable holder. A layout that lacks any of those IDs fails inside bind with a named error,
 * not later when a field is first used.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

public final class AppPromoHpayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hpayPlayStoreLinkBtn;

  @NonNull
  public final ImageView imageviewAppHpayCard;

  @NonNull
  public final TextView textviewAppPromoHpayText;

  @NonNull
  public final TextView textviewAppPromoHpayText2;

  @NonNull
  public final TextView textviewAppPromoHpayTitle;

  private AppPromoHpayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hpayPlayStoreLinkBtn, @NonNull ImageView imageviewAppHpayCard,
      @NonNull TextView textviewAppPromoHpayText, @NonNull TextView textviewAppPromoHpayText2,
      @NonNull TextView textviewAppPromoHpayTitle) {
    this.rootView = rootView;
    this.hpayPlayStoreLinkBtn = hpayPlayStoreLinkBtn;
    this.imageviewAppHpayCard = imageviewAppHpayCard;
    this.textviewAppPromoHpayText = textviewAppPromoHpayText;
    this.textviewAppPromoHpayText2 = textviewAppPromoHpayText2;
    this.textviewAppPromoHpayTitle = textviewAppPromoHpayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPromoHpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPromoHpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent, and bind then receives the right view; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.app_promo_hpay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the Nullable mark, or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPromoHpayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block while id still holds the ID it was looking
    // for, so the code after the block can name the first missing view.
    missingId: {
      id = R.id.hpay_play_store_link_btn;
      ImageView hpayPlayStoreLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (hpayPlayStoreLinkBtn == null) {
        break missingId;
      }

      id = R.id.imageview_app_hpay_card;
      ImageView imageviewAppHpayCard = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppHpayCard == null) {
        break missingId;
      }

      id = R.id.textview_app_promo_hpay_text;
      TextView textviewAppPromoHpayText = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppPromoHpayText == null) {
        break missingId;
      }

      id = R.id.textview_app_promo_hpay_text2;
      TextView textviewAppPromoHpayText2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppPromoHpayText2 == null) {
        break missingId;
      }

      id = R.id.textview_app_promo_hpay_title;
      TextView textviewAppPromoHpayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppPromoHpayTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new AppPromoHpayBinding((RelativeLayout) rootView, hpayPlayStoreLinkBtn,
          imageviewAppHpayCard, textviewAppPromoHpayText, textviewAppPromoHpayText2,
          textviewAppPromoHpayTitle);
    }
    // getResourceName turns the numeric ID back into its resource name, so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
