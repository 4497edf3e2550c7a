/*
 * Connects ClientMenuFragment to its inflated view through ButterKnife. The constructor assigns
 * the five view fields by id and attaches a debouncing click listener to each of nine buttons,
 * each of which calls the matching fragment method. unbind reverses all of this. The fragment gets
 * an instance from ButterKnife.bind in onCreateView and calls unbind from onDestroyView.
 */
package ca.jalvilia.taxicoop.controler.home.menu;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class ClientMenuFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks that the bindings are already released.
     */
    private ClientMenuFragment target;

    /**
     * Each clicked button is kept in its own field so that unbind can remove exactly the listeners
     * set in the constructor.
     */
    private View view7f0a011b;
    private View view7f0a011a;
    private View view7f0a011c;
    private View view7f0a0119;
    private View view7f0a011d;
    private View view7f0a011f;
    private View view7f0a0117;
    private View view7f0a011e;
    private View view7f0a0118;

    public ClientMenuFragment_ViewBinding(ClientMenuFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent from the view or the view has another
        // type. The quoted field name is used in that error message.
        target.goToDriverMenuButton = Utils.findRequiredViewAsType(source, R.id.change_menu_button_client_menu, "field 'goToDriverMenuButton'", ConstraintLayout.class);
        target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.client_menu_user_name_text, "field 'userNameTextView'", TextView.class);
        target.userPhoneTextView = Utils.findRequiredViewAsType(source, R.id.client_menu_user_phone_text, "field 'userPhoneTextView'", TextView.class);
        target.clientMenuScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_client_menu, "field 'clientMenuScrollView'", ScrollView.class);
        target.spaceBottomClientMenu = Utils.findRequiredViewAsType(source, R.id.space_bottom_client_menu, "field 'spaceBottomClientMenu'", Space.class);
        // One local is reused for each button. It is copied into its own field before the next
        // lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.client_menu_my_infos_button, "method 'onMyInformationsClick'");
        view7f0a011b = view;
        // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself
        // after the previous one, so a quick double tap runs the handler once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // The clicked view argument is ignored. Each listener always calls one
                        // fixed fragment method.
                        target.onMyInformationsClick();
                    }
                }
        );
        view = Utils.findRequiredView(source, R.id.client_menu_my_cards_button, "method 'onMyCardClick'");
        view7f0a011a = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onMyCardClick();
                    }
                }
        );
        view = Utils.findRequiredView(source, R.id.client_menu_my_promos_button, "method 'onMyCouponsClick'");
        view7f0a011c = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onMyCouponsClick();
                    }
                }
        );
        view = Utils.findRequiredView(source, R.id.client_menu_my_adresses_button, "method 'onMyAddressClick'");
        view7f0a0119 = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onMyAddressClick();
                    }
                }
        );
        view = Utils.findRequiredView(source, R.id.client_menu_my_reservations_button, "method 'onReservationClick'");
        view7f0a011d = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onReservationClick();
                    }
                }
        );
        view = Utils.findRequiredView(source, R.id.client_menu_user_historic_button, "method 'onHistoricClick'");
        view7f0a011f = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onHistoricClick();
                    }
                }
        );
        view = Utils.findRequiredView(source, R.id.client_menu_about_button, "method 'onAboutClick'");
        view7f0a0117 = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onAboutClick();
                    }
                }
        );
        view = Utils.findRequiredView(source, R.id.client_menu_need_help_button, "method 'onHelpClick'");
        view7f0a011e = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onHelpClick();
                    }
                }
        );
        view = Utils.findRequiredView(source, R.id.client_menu_comments_button, "method 'onCommentsClick'");
        view7f0a0118 = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onCommentsClick();
                    }
                }
        );
    }

    /**
     * Can run only once per binding. A second call finds target null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        ClientMenuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so even a repeat call made after a partial
        // unbind hits the check above.
        this.target = null;

        // After this, code in the fragment that touches these fields gets null. This is why the
        // fragment's asynchronous callbacks check getView first.
        target.goToDriverMenuButton = null;
        target.userNameTextView = null;
        target.userPhoneTextView = null;
        target.clientMenuScrollView = null;
        target.spaceBottomClientMenu = null;

        // Removing the listeners drops the anonymous classes, which hold a reference to the
        // fragment, and the view fields are then nulled.
        view7f0a011b.setOnClickListener(null);
        view7f0a011b = null;
        view7f0a011a.setOnClickListener(null);
        view7f0a011a = null;
        view7f0a011c.setOnClickListener(null);
        view7f0a011c = null;
        view7f0a0119.setOnClickListener(null);
        view7f0a0119 = null;
        view7f0a011d.setOnClickListener(null);
        view7f0a011d = null;
        view7f0a011f.setOnClickListener(null);
        view7f0a011f = null;
        view7f0a0117.setOnClickListener(null);
        view7f0a0117 = null;
        view7f0a011e.setOnClickListener(null);
        view7f0a011e = null;
        view7f0a0118.setOnClickListener(null);
        view7f0a0118 = null;
    }
}
