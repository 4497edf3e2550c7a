/*
 * Connects MyAccountActivity to its layout. The constructor looks up each view by id, assigns the
 * five annotated fields and attaches click listeners that call the activity's handlers; unbind
 * undoes all of this. Each clickable view is also kept in its own View field so that its listener
 * can be removed later. Lookups fail at once if a required view is missing or has the wrong type,
 * so the layout and the activity must agree on ids. unbind may run once; after it, the activity's
 * bound fields are null and no listener refers to the activity.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.ArrowButtonView;
import ca.jalvilia.taxicoop.controler.subviews.CheckboxWithDescriptionView;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyAccountActivity target;

  /**
   * References to the clickable views, held only so unbind can clear their listeners; the
   * separators have no listener and need no such field.
   */
  private View view7f0a009b;

  private View view7f0a0055;

  private View view7f0a0053;

  private View view7f0a027f;

  private View view7f0a0058;

  private View view7f0a0056;

  private View view7f0a0057;

  private View view7f0a0059;

  private View view7f0a0054;

  private View view7f0a0052;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content set by
    // setContentView, which must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method that
    // needed it; castView then checks that the view is a CheckboxWithDescriptionView.
    view = Utils.findRequiredView(source, R.id.checkbox_my_account_activity_newsletter, "field 'mCheckboxNewsletter' and method 'onInfoLetterClick'");
    target.mCheckboxNewsletter = Utils.castView(view, R.id.checkbox_my_account_activity_newsletter, "field 'mCheckboxNewsletter'", CheckboxWithDescriptionView.class);
    view7f0a009b = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread has
    // finished with the previous one, so a quick double tap starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoLetterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrowbuttonview_my_account_activity_reservation, "field 'reservationButton' and method 'onReservationClick'");
    target.reservationButton = Utils.castView(view, R.id.arrowbuttonview_my_account_activity_reservation, "field 'reservationButton'", ArrowButtonView.class);
    view7f0a0055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReservationClick();
      }
    });
    // Separators are plain Views, so no cast or listener is needed.
    target.reservationSeparator = Utils.findRequiredView(source, R.id.view_my_account_activity_reservation_button_separator, "field 'reservationSeparator'");
    view = Utils.findRequiredView(source, R.id.arrowbuttonview_my_account_activity_historic, "field 'historyButton' and method 'onHistoricClick'");
    target.historyButton = Utils.castView(view, R.id.arrowbuttonview_my_account_activity_historic, "field 'historyButton'", ArrowButtonView.class);
    view7f0a0053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoricClick();
      }
    });
    target.historySeparator = Utils.findRequiredView(source, R.id.view_my_account_activity_historic_separator, "field 'historySeparator'");
    // The help area has a click handler but no field, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.relativelayout_my_account_activity_help, "method 'onHelpClick'");
    view7f0a027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrowbuttonview_my_informations, "method 'onMyInformationsClick'");
    view7f0a0058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyInformationsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrowbuttonview_my_cards, "method 'onMyCardClick'");
    view7f0a0056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrowbuttonview_my_coupons, "method 'onMyCouponsClick'");
    view7f0a0057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyCouponsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrowbuttonview_my_taxi_credit, "method 'onMyTaxiCreditClick'");
    view7f0a0059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyTaxiCreditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrowbuttonview_my_account_activity_my_address, "method 'onMyAddressClick'");
    view7f0a0054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrowbuttonview_my_account_activity_about, "method 'onAboutClick'");
    view7f0a0052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners removes every reference this binding set up between the
    // views and the activity.
    target.mCheckboxNewsletter = null;
    target.reservationButton = null;
    target.reservationSeparator = null;
    target.historyButton = null;
    target.historySeparator = null;

    view7f0a009b.setOnClickListener(null);
    view7f0a009b = null;
    view7f0a0055.setOnClickListener(null);
    view7f0a0055 = null;
    view7f0a0053.setOnClickListener(null);
    view7f0a0053 = null;
    view7f0a027f.setOnClickListener(null);
    view7f0a027f = null;
    view7f0a0058.setOnClickListener(null);
    view7f0a0058 = null;
    view7f0a0056.setOnClickListener(null);
    view7f0a0056 = null;
    view7f0a0057.setOnClickListener(null);
    view7f0a0057 = null;
    view7f0a0059.setOnClickListener(null);
    view7f0a0059 = null;
    view7f0a0054.setOnClickListener(null);
    view7f0a0054 = null;
    view7f0a0052.setOnClickListener(null);
    view7f0a0052 = null;
  }
}
