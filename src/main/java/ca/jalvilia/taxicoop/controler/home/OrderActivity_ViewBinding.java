/*
 * Puts the home screen's views into OrderActivity's fields and sends five view clicks to its
 * handler methods, then undoes both in unbind. The one-argument constructor searches the window's
 * decor view, so views of the base layout around the activity's content are found too. Each
 * clickable view is also kept in a field of its own, so unbind can detach its listener. The
 * constructor must run before unbind, and unbind runs only once: a second call finds target null
 * and throws IllegalStateException.
 */
package ca.jalvilia.taxicoop.controler.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.home.promptUser.PromptUserButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithImage;

import com.google.android.material.navigation.NavigationView;

/**
 * Binds the home screen's fields and its five click handlers. The drawer, navigation view, menu
 * frame and toolbar come from the base layout, seen through the decor view.
 */
public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private OrderActivity target;

  /**
   * This field and the four View fields below hold the clickable views, so unbind can still reach
   * them to remove their listeners after the activity's own fields are nulled.
   */
  private View startTextfieldView;

  private View finishTextfieldView;

  private View promptUserButtonView;

  private View localisationButtonView;

  private View twinningButtonView;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // The decor view is the search root, so it covers the whole window rather than only the
    // content view that the activity sets.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw view is found first, then its listener is attached,
    // and it is cast into the typed field.
    View view;
    // findRequiredViewAsType throws when the id is absent from the source tree or the view is of
    // another class, so a layout that loses an id fails at bind time.
    target.destinationActivityNavigationView = Utils.findRequiredViewAsType(source, R.id.destination_activity_navigation_view, "field 'destinationActivityNavigationView'", NavigationView.class);
    view = Utils.findRequiredView(source, R.id.taxitextfield_destination_activity_start, "field 'textfieldStart' and method 'onDestinationStartClick'");
    target.textfieldStart = Utils.castView(view, R.id.taxitextfield_destination_activity_start, "field 'textfieldStart'", TaxiTextfieldWithImage.class);
    startTextfieldView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has gone round once,
    // so a double tap calls the handler a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationStartClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.taxitextfield_destination_activity_finish, "field 'textfieldFinish' and method 'onDestinationFinishClick'");
    target.textfieldFinish = Utils.castView(view, R.id.taxitextfield_destination_activity_finish, "field 'textfieldFinish'", TaxiTextfieldWithImage.class);
    finishTextfieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationFinishClick(p0);
      }
    });
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_frame, "field 'bannerLayout'", FrameLayout.class);
    target.bannerText = Utils.findRequiredViewAsType(source, R.id.banner_text, "field 'bannerText'", TextView.class);
    target.buttonContinue = Utils.findRequiredViewAsType(source, R.id.taxibutton_destination_activity_continue, "field 'buttonContinue'", TaxiButton.class);
    target.baseMenuFrameLayout = Utils.findRequiredViewAsType(source, R.id.main_menu_frame_layout_activity_destination, "field 'baseMenuFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.prompt_user_button_order_activity, "field 'promptUserButton' and method 'promptUserClickButton'");
    target.promptUserButton = Utils.castView(view, R.id.prompt_user_button_order_activity, "field 'promptUserButton'", PromptUserButton.class);
    promptUserButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // promptUserClickButton and onTwinningClick take no argument, so the clicked view p0 is
        // dropped here.
        target.promptUserClickButton();
      }
    });
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout_activity_destination, "field 'mDrawer'", DrawerLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_destination_activity_incomplete_address, "field 'mFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.imagebutton_destination_activity_localisation, "field 'mLocalisationButton' and method 'onLocationClick'");
    target.mLocalisationButton = Utils.castView(view, R.id.imagebutton_destination_activity_localisation, "field 'mLocalisationButton'", ImageButton.class);
    localisationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagebutton_taxi_twinning_button, "field 'mTwinningButton' and method 'onTwinningClick'");
    target.mTwinningButton = Utils.castView(view, R.id.imagebutton_taxi_twinning_button, "field 'mTwinningButton'", ImageButton.class);
    twinningButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwinningClick();
      }
    });
    // The toolbar's id is in the base layout; it is reachable because source is the decor view.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_taxi_base_activity, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // target is cleared just below, so a repeated unbind throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity keeps no view references after unbind.
    target.destinationActivityNavigationView = null;
    target.textfieldStart = null;
    target.textfieldFinish = null;
    target.bannerLayout = null;
    target.bannerText = null;
    target.buttonContinue = null;
    target.baseMenuFrameLayout = null;
    target.promptUserButton = null;
    target.mDrawer = null;
    target.mFrameLayout = null;
    target.mLocalisationButton = null;
    target.mTwinningButton = null;
    target.toolbar = null;

    // Each anonymous listener holds target, so the listeners are removed to break the path from
    // the views back to the activity.
    startTextfieldView.setOnClickListener(null);
    startTextfieldView = null;
    finishTextfieldView.setOnClickListener(null);
    finishTextfieldView = null;
    promptUserButtonView.setOnClickListener(null);
    promptUserButtonView = null;
    localisationButtonView.setOnClickListener(null);
    localisationButtonView = null;
    twinningButtonView.setOnClickListener(null);
    twinningButtonView = null;
  }
}
