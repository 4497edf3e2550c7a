/*
 * Builds the driver side of the side menu and mirrors the client menu. It shows the name and
 * formatted phone number, offers a switch back to the client menu through the parent MenuFragment,
 * and has three buttons that close the OrderActivity drawer and open driver screens. The account
 * is fetched over the network only when a cached name or phone value is missing. There is no
 * driver visibility check or bottom padding here. onResume copies the cached account and refreshes
 * the text whenever all three values are present.
 */
package ca.jalvilia.taxicoop.controler.home.menu;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.EventCenter;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.driver.DriverMyDisponibilitiesActivity;
import ca.jalvilia.taxicoop.controler.driver.incident.DriverIncidentReportActivity;
import ca.jalvilia.taxicoop.controler.driver.news.DriverNewsListActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;

import org.greenrobot.eventbus.EventBus;

public class DriverMenuFragment extends Fragment {
    @BindView(R.id.driver_menu_user_name_text)
    TextView userNameTextView;
    @BindView(R.id.driver_menu_user_infos_text)
    TextView userInfosTextView;
    @BindView(R.id.change_menu_button_driver_menu)
    ConstraintLayout goToClientMenuButton;
    // POJO
    private AccountGetSerializer mAccountGetSerializer;
    /**
     * Bound in onCreateView and released once in onDestroyView, then nulled.
     */
    private Unbinder unbinder;

    public static DriverMenuFragment newInstance() {
        return new DriverMenuFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_menu, container, false);
        unbinder = ButterKnife.bind(this, view);

        // getParentFragment is cast to MenuFragment, so the click requires this fragment to be
        // nested in one.
        goToClientMenuButton.setOnClickListener(v -> {
            ((MenuFragment) getParentFragment()).showClientFragment();
        });

        // Either cached data or the network fills the text, never both here. If any of the three
        // values is null, the text stays at the layout default until getAccount succeeds.
        if (UserCenter.getUserFirstname() != null && UserCenter.getUserLastname() != null && UserCenter.getUserPhoneNumber() != null) {
            setTextField();
        } else {
            getAccount();
        }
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
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so text changed in UserCenter while another screen was open is
        // shown on return.
        if (UserCenter.getUser() != null) {
            mAccountGetSerializer = UserCenter.getUser();
            if (UserCenter.getUserFirstname() != null && UserCenter.getUserLastname() != null && UserCenter.getUserPhoneNumber() != null) {
                setTextField();
            }
        }
    }

    @OnClick(R.id.driver_menu_news_button)
    public void onNewsClick() {
        ((OrderActivity) getActivity()).closeDrawer();
        // Each driver button closes the drawer first, then starts its activity with an empty
        // Intent.
        startActivity(new Intent(getActivity(), DriverNewsListActivity.class));
    }

    @OnClick(R.id.driver_menu_my_dispos_button)
    public void onMyDisposClick() {
        ((OrderActivity) getActivity()).closeDrawer();
        startActivity(new Intent(getActivity(), DriverMyDisponibilitiesActivity.class));
    }

    @OnClick(R.id.driver_menu_incident_reports_button)
    public void onIncidentReportClick() {
        ((OrderActivity) getActivity()).closeDrawer();
        startActivity(new Intent(getActivity(), DriverIncidentReportActivity.class));
    }

    /**
     * Same request as the client menu: the account of UserCenter's user id, cached in UserCenter
     * before the view is touched.
     */
    private void getAccount() {
        RetrofitCenter.getTaxiService().getAccount(UserCenter.getUserId())
                .enqueue(new TaxiCallBack<AccountGetSerializer>() {
            @Override
            public void success(AccountGetSerializer accountGetSerializer) {
                mAccountGetSerializer = accountGetSerializer;
                UserCenter.setAccountInformation(mAccountGetSerializer);
                // The reply can arrive after onDestroyView has nulled the bound views, so the text
                // is updated only while the activity and view still exist.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                setTextField();
            }

            @Override
            public void failure(String message, Integer code) {
                // Only an ErrorReceived(0) event is posted on the default EventBus. The message
                // and code are not used.
                EventBus.getDefault().post(new EventCenter.ErrorReceived(0));
            }
        });
    }

    /**
     * The formatted phone number is placed in userInfosTextView. The first and last names are
     * joined with one space.
     */
    private void setTextField() {
        userNameTextView.setText(UserCenter.getUserFirstname() + " " + UserCenter.getUserLastname());
        userInfosTextView.setText(PhoneNumberUtils.formatNumber(UserCenter.getUserPhoneNumber()));
    }
}
