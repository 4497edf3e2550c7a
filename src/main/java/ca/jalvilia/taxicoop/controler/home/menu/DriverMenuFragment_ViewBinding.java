/*
 * Connects a DriverMenuFragment to its inflated layout. The constructor looks up three display
 * views and stores them in the fragment's fields, then finds three buttons and gives each a
 * debounced click listener that calls one fragment handler. Each button view is kept in its own
 * field so unbind can later remove its listener. unbind clears the fragment's view fields and
 * those listeners, and a second call throws IllegalStateException.
 */
package ca.jalvilia.taxicoop.controler.home.menu;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class DriverMenuFragment_ViewBinding implements Unbinder {
  private DriverMenuFragment target;

  /**
   * Held only so unbind can remove this button's listener; the two fields below serve the same
   * purpose for the other buttons.
   */
  private View view7f0a0181;

  private View view7f0a0180;

  private View view7f0a017f;

  public DriverMenuFragment_ViewBinding(final DriverMenuFragment target, View source) {
    this.target = target;

    View view;
    target.goToClientMenuButton = Utils.findRequiredViewAsType(source, R.id.change_menu_button_driver_menu, "field 'goToClientMenuButton'", ConstraintLayout.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.driver_menu_user_name_text, "field 'userNameTextView'", TextView.class);
    target.userInfosTextView = Utils.findRequiredViewAsType(source, R.id.driver_menu_user_infos_text, "field 'userInfosTextView'", TextView.class);
    // The quoted text names the bound member and appears in the error if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.driver_menu_news_button, "method 'onNewsClick'");
    view7f0a0181 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onNewsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNewsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_menu_my_dispos_button, "method 'onMyDisposClick'");
    view7f0a0180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMyDisposClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_menu_incident_reports_button, "method 'onIncidentReportClick'");
    view7f0a017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIncidentReportClick();
      }
    });
  }

  @Override
  public void unbind() {
    DriverMenuFragment target = this.target;
    // Clearing target first makes any later unbind fail at this check instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goToClientMenuButton = null;
    target.userNameTextView = null;
    target.userInfosTextView = null;

    // Removing the listeners drops the buttons' references to the fragment, which the anonymous
    // classes hold through target.
    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
    view7f0a0180.setOnClickListener(null);
    view7f0a0180 = null;
    view7f0a017f.setOnClickListener(null);
    view7f0a017f = null;
  }
}
