/*
 * Builds the client side of the side menu. It shows the user's name and formatted phone number,
 * offers a switch to the driver menu that is shown only to drivers, and has buttons that close the
 * OrderActivity drawer before opening an account screen or a help action. onCreateView first fills
 * the text from values cached in UserCenter, then getAccount fetches the account over the network.
 * On success the account is stored in this fragment and in UserCenter, and the text and driver
 * button are refreshed. onResume copies the cached account again, and adjustMenuSize pads the
 * bottom of the menu to the display height once the scroll view has been laid out.
 */
package ca.jalvilia.taxicoop.controler.home.menu;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.EventCenter;
import ca.jalvilia.taxicoop.center.MelviNiaCenter;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.account.AboutActivity;
import ca.jalvilia.taxicoop.controler.account.MyAddressesActivity;
import ca.jalvilia.taxicoop.controler.account.MyInformationActivity;
import ca.jalvilia.taxicoop.controler.account.coupons.CouponsListActivity;
import ca.jalvilia.taxicoop.controler.account.creditCard.CreditCardsListActivity;
import ca.jalvilia.taxicoop.controler.account.history.CallHistoryActivity;
import ca.jalvilia.taxicoop.controler.account.reservation.ReservationActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class ClientMenuFragment extends Fragment {
    @BindView(R.id.client_menu_user_name_text)
    TextView userNameTextView;
    @BindView(R.id.client_menu_user_phone_text)
    TextView userPhoneTextView;
    @BindView(R.id.change_menu_button_client_menu)
    ConstraintLayout goToDriverMenuButton;
    @BindView(R.id.scroll_view_client_menu)
    ScrollView clientMenuScrollView;
    @BindView(R.id.space_bottom_client_menu)
    Space spaceBottomClientMenu;
    // POJO
    private AccountGetSerializer mAccountGetSerializer;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. It is nulled after
     * unbinding so the unbind happens once for each view.
     */
    private Unbinder unbinder;

    public static ClientMenuFragment newInstance() {
        return new ClientMenuFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_menu, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getParentFragment is cast to MenuFragment, so this fragment must sit inside a
        // MenuFragment whenever the button is clicked.
        goToDriverMenuButton.setOnClickListener(v -> {
            ((MenuFragment) getParentFragment()).showDriverFragment();
        });

        // All three cached values must be present, because setTextField joins the two names and
        // formats the phone. When any of them is missing, the text keeps its layout default until
        // getAccount succeeds.
        if (UserCenter.getUserFirstname() != null && UserCenter.getUserLastname() != null && UserCenter.getUserPhoneNumber() != null) {
            setTextField();
        }
        // The first visibility comes from the cached driver flag. The getAccount success callback
        // can flip it once fresh account data arrives.
        if (UserCenter.isUserDriver()) {
            goToDriverMenuButton.setVisibility(View.VISIBLE);
        } else {
            goToDriverMenuButton.setVisibility(View.GONE);
        }


        // getAccount is asynchronous and returns at once. adjustMenuSize posts its measuring to
        // the scroll view, so it measures after the view returned below has been laid out.
        getAccount();
        adjustMenuSize();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null. Any callback arriving later must check
        // getView before touching them, as getAccount's success handler does.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the account field and the text follow whatever UserCenter holds
        // at that moment, including after a screen started from this menu returns.
        if (UserCenter.getUser() != null) {
            mAccountGetSerializer = UserCenter.getUser();
            if (UserCenter.getUserFirstname() != null && UserCenter.getUserLastname() != null && UserCenter.getUserPhoneNumber() != null) {
                setTextField();
            }
        }
    }

    @OnClick(R.id.client_menu_my_infos_button)
    public void onMyInformationsClick() {
        ((OrderActivity) getActivity()).closeDrawer();
        Intent intent = new Intent(getActivity(), MyInformationActivity.class);
        // The account is wrapped with Parcels under "EXTRA_ACCOUNT". The field holds whatever
        // onResume or the last successful getAccount stored.
        intent.putExtra("EXTRA_ACCOUNT", Parcels.wrap(AccountGetSerializer.class, mAccountGetSerializer));
        startActivity(intent);
    }

    @OnClick(R.id.client_menu_my_cards_button)
    public void onMyCardClick() {
        ((OrderActivity) getActivity()).closeDrawer();
        startActivity(new Intent(getActivity(), CreditCardsListActivity.class));
    }

    @OnClick(R.id.client_menu_my_promos_button)
    public void onMyCouponsClick() {
        ((OrderActivity) getActivity()).closeDrawer();
        startActivity(new Intent(getActivity(), CouponsListActivity.class));
    }

    @OnClick(R.id.client_menu_my_adresses_button)
    public void onMyAddressClick() {
        ((OrderActivity) getActivity()).closeDrawer();
        Intent intent = new Intent(getActivity(), MyAddressesActivity.class);
        // Sends the same account object as the information screen, but under the key
        // "EXTRA_MY_ADDRESSES".
        intent.putExtra("EXTRA_MY_ADDRESSES", Parcels.wrap(AccountGetSerializer.class, mAccountGetSerializer));
        startActivity(intent);
    }

    @OnClick(R.id.client_menu_my_reservations_button)
    public void onReservationClick() {
        ((OrderActivity) getActivity()).closeDrawer();
        startActivity(new Intent(getActivity(), ReservationActivity.class));
    }

    @OnClick(R.id.client_menu_user_historic_button)
    public void onHistoricClick() {
        ((OrderActivity) getActivity()).closeDrawer();
        startActivity(new Intent(getActivity(), CallHistoryActivity.class));
    }

    @OnClick(R.id.client_menu_about_button)
    public void onAboutClick() {
        ((OrderActivity) getActivity()).closeDrawer();
        startActivity(new Intent(getActivity(), AboutActivity.class));
    }

    @OnClick(R.id.client_menu_need_help_button)
    public void onHelpClick() {
        ((OrderActivity) getActivity()).closeDrawer();
        // Help and comments start no activity here. They close the drawer and hand off to
        // MelviNiaCenter.
        MelviNiaCenter.openSearch();
    }

    @OnClick(R.id.client_menu_comments_button)
    public void onCommentsClick() {
        ((OrderActivity) getActivity()).closeDrawer();
        MelviNiaCenter.openContactForm();
    }

    /**
     * Requests the account of UserCenter's current user id through the Retrofit service and
     * handles the reply in a TaxiCallBack.
     */
    private void getAccount() {
        RetrofitCenter.getTaxiService().getAccount(UserCenter.getUserId())
                .enqueue(new TaxiCallBack<AccountGetSerializer>() {
            @Override
            public void success(AccountGetSerializer accountGetSerializer) {
                mAccountGetSerializer = accountGetSerializer;
                // The account is saved to UserCenter before the view check below, so a reply that
                // arrives after the view is destroyed still updates the shared cache.
                UserCenter.setAccountInformation(mAccountGetSerializer);
                if (getActivity() == null || getView() == null) {
                    return;
                }
                setTextField();

                // adjustMenuSize is called only when the button's visibility actually changes,
                // from GONE to VISIBLE or back. Its measuring is posted, so it runs after this
                // callback has set the new visibility.
                if (UserCenter.isUserDriver()) {
                    if (goToDriverMenuButton.getVisibility() == View.GONE)
                        adjustMenuSize();
                    goToDriverMenuButton.setVisibility(View.VISIBLE);
                } else {
                    if (goToDriverMenuButton.getVisibility() == View.VISIBLE)
                        adjustMenuSize();
                    goToDriverMenuButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(String message, Integer code) {
                // The message and code are not used. Only an ErrorReceived(0) event is posted on
                // the default EventBus.
                EventBus.getDefault().post(new EventCenter.ErrorReceived(0));
            }
        });
    }

    /**
     * Needs bound views and non-null cached values. The name line is the first name, one space,
     * then the last name, and the phone goes through PhoneNumberUtils.formatNumber.
     */
    private void setTextField() {
        userNameTextView.setText(UserCenter.getUserFirstname() + " " + UserCenter.getUserLastname());
        userPhoneTextView.setText(PhoneNumberUtils.formatNumber(UserCenter.getUserPhoneNumber()));
    }

    /**
     * Reads the full display size, then, after the scroll view's next layout pass, compares its
     * height with the display height. For a display 1920 pixels tall and a scroll view 1500 pixels
     * tall, the bottom Space becomes display width by 420. When the scroll view is as tall as or
     * taller than the display, the Space is left unchanged.
     */
    private void adjustMenuSize() {
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        int width = size.x;
        int height = size.y;
        // A one-element array, because the lambda below may only capture effectively final locals
        // yet needs to store the measured height.
        final int[] scrollViewHeight = {0};

        clientMenuScrollView.post(() -> {
            scrollViewHeight[0] = clientMenuScrollView.getHeight();
            if (height > scrollViewHeight[0]) {
                spaceBottomClientMenu.setLayoutParams(new LinearLayout.LayoutParams(width, height - scrollViewHeight[0]));
            }
        });
    }
}
