/*
 * Connects TULicenseLogoView to its layout. ButterKnife.bind in the view's init creates this
 * binding, which finds both logo ImageViews, stores them in the view's fields and sends their taps
 * to onTULogoClick and onTaxiLogoClick. unbind undoes all of this and may run only once.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class TULicenseLogoView_ViewBinding implements Unbinder {
  private TULicenseLogoView target;

  private View tuLogoClickView;

  private View licenseLogoClickView;

  public TULicenseLogoView_ViewBinding(TULicenseLogoView target) {
    // The view is its own root, so lookups search its inflated children.
    this(target, target);
  }

  public TULicenseLogoView_ViewBinding(final TULicenseLogoView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, using the description to name the field and method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.imageview_tu_logo, "field 'mTULogo' and method 'onTULogoClick'");
    target.mTULogo = Utils.castView(view, R.id.imageview_tu_logo, "field 'mTULogo'", ImageView.class);
    tuLogoClickView = view;
    // The debouncing listener drops rapid repeat taps before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTULogoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_licenses_logo, "field 'mLicenseLogo' and method 'onTaxiLogoClick'");
    target.mLicenseLogo = Utils.castView(view, R.id.imageview_licenses_logo, "field 'mLicenseLogo'", ImageView.class);
    licenseLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTaxiLogoClick();
      }
    });
  }

  @Override
  public void unbind() {
    TULicenseLogoView target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTULogo = null;
    target.mLicenseLogo = null;

    // Clearing the listeners stops the logos from calling back into the view.
    tuLogoClickView.setOnClickListener(null);
    tuLogoClickView = null;
    licenseLogoClickView.setOnClickListener(null);
    licenseLogoClickView = null;
  }
}
