/*
 * Binds the license logo layout to two image views and two relative layouts placed left and right.
 * inflate builds the tree, optionally adds it to a parent, and passes it to bind, which finds all
 * four children by id or throws naming the first one missing. The root must be a LinearLayout, and
 * getRoot returns it with that type.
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

public final class ViewCodeboxxLicenseLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewLicensesLogo;

  @NonNull
  public final ImageView imageviewTuLogo;

  @NonNull
  public final RelativeLayout relativelayoutSkexEndorsementViewLeft;

  @NonNull
  public final RelativeLayout relativelayoutSkexEndorsementViewRight;

  private ViewCodeboxxLicenseLogoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewLicensesLogo, @NonNull ImageView imageviewTuLogo,
      @NonNull RelativeLayout relativelayoutSkexEndorsementViewLeft,
      @NonNull RelativeLayout relativelayoutSkexEndorsementViewRight) {
    this.rootView = rootView;
    this.imageviewLicensesLogo = imageviewLicensesLogo;
    this.imageviewTuLogo = imageviewTuLogo;
    this.relativelayoutSkexEndorsementViewLeft = relativelayoutSkexEndorsementViewLeft;
    this.relativelayoutSkexEndorsementViewRight = relativelayoutSkexEndorsementViewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodeboxxLicenseLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCodeboxxLicenseLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view; the addView below attaches it
    // only when asked, and throws if parent is null in that case.
    View root = inflater.inflate(R.layout.view_codeboxx_license_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCodeboxxLicenseLogoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageview_licenses_logo;
      ImageView imageviewLicensesLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLicensesLogo == null) {
        break missingId;
      }

      id = R.id.imageview_tu_logo;
      ImageView imageviewTuLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTuLogo == null) {
        break missingId;
      }

      id = R.id.relativelayout_skex_endorsement_view_left;
      // Lookups stop at the first miss, so if both relative layouts are absent the error names the
      // left one.
      RelativeLayout relativelayoutSkexEndorsementViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutSkexEndorsementViewLeft == null) {
        break missingId;
      }

      id = R.id.relativelayout_skex_endorsement_view_right;
      RelativeLayout relativelayoutSkexEndorsementViewRight = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutSkexEndorsementViewRight == null) {
        break missingId;
      }

      // The cast runs only after all four children are found; a root of another type fails here
      // with a ClassCastException, not the missing-view error.
      return new ViewCodeboxxLicenseLogoBinding((LinearLayout) rootView, imageviewLicensesLogo,
          imageviewTuLogo, relativelayoutSkexEndorsementViewLeft,
          relativelayoutSkexEndorsementViewRight);
    }
    // getResourceName gives the full package:type/entry name for the id that failed, used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
