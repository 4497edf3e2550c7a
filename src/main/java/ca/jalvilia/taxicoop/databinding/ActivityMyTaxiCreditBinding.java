/*
 * Binds the taxi-credit screen's layout. inflate builds R.layout.activity_my_taxi_credit and
 * passes its root to bind, which finds the single TaxiCreditView child by id and wraps it together
 * with the LinearLayout root. A missing child throws NullPointerException naming its id, and a
 * root that is not a LinearLayout fails the cast.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.payment.TaxiCreditView;

public final class ActivityMyTaxiCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TaxiCreditView taxicreditviewMyTaxiCreditActivity;

  private ActivityMyTaxiCreditBinding(@NonNull LinearLayout rootView,
      @NonNull TaxiCreditView taxicreditviewMyTaxiCreditActivity) {
    this.rootView = rootView;
    this.taxicreditviewMyTaxiCreditActivity = taxicreditviewMyTaxiCreditActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTaxiCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaxiCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root. Attachment, which needs
    // a non-null parent, happens separately afterwards.
    View root = inflater.inflate(R.layout.activity_my_taxi_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTaxiCreditBinding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.taxicreditview_my_taxi_credit_activity;
      TaxiCreditView taxicreditviewMyTaxiCreditActivity = ViewBindings.findChildViewById(rootView, id);
      if (taxicreditviewMyTaxiCreditActivity == null) {
        break missingId;
      }

      // Reached only when the lookup found the view. The cast requires the root to be a
      // LinearLayout.
      return new ActivityMyTaxiCreditBinding((LinearLayout) rootView, taxicreditviewMyTaxiCreditActivity);
    }
    // getResourceName gives the readable package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
