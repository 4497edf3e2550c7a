/*
 * Binds the view_nomade_license_logo layout to typed fields: two image views and two relative
 * layouts under a LinearLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id and builds the binding only when all four are found,
 * otherwise it throws. Callers place getRoot in their hierarchy and reach the children through the
 * public fields.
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

import ca.jalvilia.taxicoop.R;

/**
 * Instances are built only inside bind after every lookup succeeded, so each field is non-null.
 */
public final class ViewNomadeLicenseLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewLicensesLogo;

  @NonNull
  public final ImageView imageviewNomadeLogo;

  @NonNull
  public final RelativeLayout relativelayoutSkexEndorsementViewLeft;

  @NonNull
  public final RelativeLayout relativelayoutSkexEndorsementViewRight;

  private ViewNomadeLicenseLogoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewLicensesLogo, @NonNull ImageView imageviewNomadeLogo,
      @NonNull RelativeLayout relativelayoutSkexEndorsementViewLeft,
      @NonNull RelativeLayout relativelayoutSkexEndorsementViewRight) {
    this.rootView = rootView;
    this.imageviewLicensesLogo = imageviewLicensesLogo;
    this.imageviewNomadeLogo = imageviewNomadeLogo;
    this.relativelayoutSkexEndorsementViewLeft = relativelayoutSkexEndorsementViewLeft;
    this.relativelayoutSkexEndorsementViewRight = relativelayoutSkexEndorsementViewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNomadeLicenseLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNomadeLicenseLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself rather than the parent, so it can be bound;
    // attachment is done by hand below. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.view_nomade_license_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNomadeLicenseLogoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view. For example,
    // an absent left layout leaves id equal to R.id.relativelayout_skex_endorsement_view_left.
    missingId: {
      id = R.id.imageview_licenses_logo;
      ImageView imageviewLicensesLogo = rootView.findViewById(id);
      if (imageviewLicensesLogo == null) {
        break missingId;
      }

      id = R.id.imageview_nomade_logo;
      ImageView imageviewNomadeLogo = rootView.findViewById(id);
      if (imageviewNomadeLogo == null) {
        break missingId;
      }

      id = R.id.relativelayout_skex_endorsement_view_left;
      RelativeLayout relativelayoutSkexEndorsementViewLeft = rootView.findViewById(id);
      if (relativelayoutSkexEndorsementViewLeft == null) {
        break missingId;
      }

      id = R.id.relativelayout_skex_endorsement_view_right;
      RelativeLayout relativelayoutSkexEndorsementViewRight = rootView.findViewById(id);
      if (relativelayoutSkexEndorsementViewRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ViewNomadeLicenseLogoBinding((LinearLayout) rootView, imageviewLicensesLogo,
          imageviewNomadeLogo, relativelayoutSkexEndorsementViewLeft,
          relativelayoutSkexEndorsementViewRight);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
