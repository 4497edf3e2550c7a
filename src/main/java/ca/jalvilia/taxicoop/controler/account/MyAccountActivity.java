/*
 * Account hub screen that loads the signed-in user's account from the taxi API each time it
 * resumes and shows the name and newsletter choice. Taps are routed to sub-screens for
 * information, cards, coupons, credit, addresses, history, reservations, about and help. The
 * loaded account lives in mAccountGetSerializer, which both the navigation handlers and the save
 * path read. Toggling the newsletter checkbox sends the whole account back with a PUT, after
 * turning its nested addresses into id fields. Requests are skipped while mIsProgress is set, and
 * failures are reported either by an alert or by an ErrorReceived event on the EventBus.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.EventCenter;
import ca.jalvilia.taxicoop.center.FreshchatCenter;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.account.coupons.CouponsListActivity;
import ca.jalvilia.taxicoop.controler.account.creditCard.CreditCardsListActivity;
import ca.jalvilia.taxicoop.controler.account.history.CallHistoryActivity;
import ca.jalvilia.taxicoop.controler.account.reservation.ReservationActivity;
import ca.jalvilia.taxicoop.controler.base.SlidingUpPanelActivity;
import ca.jalvilia.taxicoop.controler.subviews.ArrowButtonView;
import ca.jalvilia.taxicoop.controler.subviews.CheckboxWithDescriptionView;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.address.AddressSerializer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import retrofit2.Call;

@Deprecated
public class MyAccountActivity extends SlidingUpPanelActivity {

    private static final String TAG = MyAccountActivity.class.getSimpleName();

    @BindView(R.id.checkbox_my_account_activity_newsletter)
    CheckboxWithDescriptionView mCheckboxNewsletter;

    @BindView(R.id.arrowbuttonview_my_account_activity_reservation)
    ArrowButtonView reservationButton;

    @BindView(R.id.view_my_account_activity_reservation_button_separator)
    View reservationSeparator;

    @BindView(R.id.arrowbuttonview_my_account_activity_historic)
    ArrowButtonView historyButton;

    @BindView(R.id.view_my_account_activity_historic_separator)
    View historySeparator;

    /**
     * Last account received from the server; it is null until the first getAccount succeeds and is
     * replaced by the PUT response after a save, so readers must cope with null before the load
     * finishes.
     */
    private AccountGetSerializer mAccountGetSerializer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_account);

        // Binding must come after setContentView because it looks the annotated views up in the
        // inflated layout; before this call those fields are null.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Hides the toolbar images while this screen is open; onDestroy turns them back on.
        displayAccountToolbarImage(false);
        displayToolbarImage(false);

        setTitleText(getString(R.string.account_title));
        setImage(R.drawable.register_title_image, R.string.account_message);

        // DISPLAY BUTTONS
        reservationButton.setVisibility(View.VISIBLE);
        reservationSeparator.setVisibility(View.VISIBLE);
        historyButton.setVisibility(View.VISIBLE);
        historySeparator.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume picks up data changed on the sub-screens opened from here,
        // such as addresses or personal information.
        getAccount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts ErrorReceived with code 1 to the default EventBus as the screen closes, then
        // restores the toolbar images hidden in onCreate.
        EventBus.getDefault().post(new EventCenter.ErrorReceived(1));
        displayToolbarImage(true);
        displayAccountToolbarImage(true);
    }

    // ACTION

    @OnClick(R.id.relativelayout_my_account_activity_help)
    public void onHelpClick() {
        FreshchatCenter.openFreshchatFaq();
    }

    @OnClick(R.id.arrowbuttonview_my_informations)
    public void onMyInformationsClick() {
        Intent intent = new Intent(this, MyInformationActivity.class);
        // The account is wrapped with Parceler; if the load has not finished yet, the field is
        // still null at this point.
        intent.putExtra("EXTRA_ACCOUNT", Parcels.wrap(AccountGetSerializer.class, mAccountGetSerializer));
        startActivity(intent);
    }

    @OnClick(R.id.arrowbuttonview_my_cards)
    public void onMyCardClick() {
        Intent intent = new Intent(MyAccountActivity.this, CreditCardsListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.arrowbuttonview_my_coupons)
    public void onMyCouponsClick() {
        Intent intent = new Intent(this, CouponsListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.arrowbuttonview_my_taxi_credit)
    public void onMyTaxiCreditClick() {
        Intent intent = new Intent(this, MyTaxiCreditActivity.class);
        // The reward amount is attached only once the account is loaded; before that the credit
        // screen starts without this extra.
        if (mAccountGetSerializer != null) {
            intent.putExtra("EXTRA_TAXI_CREDIT", mAccountGetSerializer.getRewardAmount());
        }
        startActivity(intent);
    }

    @OnClick(R.id.arrowbuttonview_my_account_activity_my_address)
    public void onMyAddressClick() {
        Intent intent = new Intent(this, MyAddressesActivity.class);
        intent.putExtra("EXTRA_MY_ADDRESSES", Parcels.wrap(AccountGetSerializer.class, mAccountGetSerializer));
        startActivity(intent);
    }

    @OnClick(R.id.arrowbuttonview_my_account_activity_about)
    public void onAboutClick() {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.arrowbuttonview_my_account_activity_historic)
    public void onHistoricClick() {
        Intent intent = new Intent(this, CallHistoryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.arrowbuttonview_my_account_activity_reservation)
    public void onReservationClick() {
        Intent intent = new Intent(this, ReservationActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.checkbox_my_account_activity_newsletter)
    public void onInfoLetterClick() {
        putAccount();
    }

    // NETWORK

    private void putAccount() {
        // Returns at once while a request is marked in progress, and also when no account is
        // loaded, since there is nothing to send.
        if (mIsProgress) {
            return;
        }

        if (mAccountGetSerializer == null) {
            return;
        }

        setProgress(true);

        // Copies the current checkbox state into the account before sending, so the PUT carries
        // the new newsletter choice.
        if (mCheckboxNewsletter != null) {
            mAccountGetSerializer.setAcceptPromotion(mCheckboxNewsletter.isChecked());
        }

        // The request body carries address ids, so the ids of the nested home and work addresses
        // are copied into their id fields; an address without an id leaves the old id value in
        // place.
        if (mAccountGetSerializer.getHomeAddress() != null && mAccountGetSerializer.getHomeAddress().getId() != null) {
            mAccountGetSerializer.setHomeAddressId(mAccountGetSerializer.getHomeAddress().getId());
        }
        if (mAccountGetSerializer.getWorkAddress() != null && mAccountGetSerializer.getWorkAddress().getId() != null) {
            mAccountGetSerializer.setWorkAddressId(mAccountGetSerializer.getWorkAddress().getId());
        }
        // Favourite and history lists are reduced to their ids, skipping entries whose id is null;
        // for example, addresses with ids 4, null and 9 give [4, 9]. A null or empty list leaves
        // the existing id list unchanged.
        if (mAccountGetSerializer.getFavoriteAddress() != null && mAccountGetSerializer.getFavoriteAddress().size() > 0) {
            ArrayList<Integer> addresses = new ArrayList<>();
            for (AddressSerializer serializer : mAccountGetSerializer.getFavoriteAddress()) {
                if (serializer.getId() != null) {
                    addresses.add(serializer.getId());
                }
            }
            mAccountGetSerializer.setFavoriteAddressId(addresses);
        }
        if (mAccountGetSerializer.getHistoryAddress() != null && mAccountGetSerializer.getHistoryAddress().size() > 0) {
            ArrayList<Integer> addresses = new ArrayList<>();
            for (AddressSerializer serializer : mAccountGetSerializer.getHistoryAddress()) {
                if (serializer.getId() != null) {
                    addresses.add(serializer.getId());
                }
            }
            mAccountGetSerializer.setHistoryAddressId(addresses);
        }

        // Sends the full account for the current user id; TaxiCallBack routes the reply to success
        // with the unwrapped account or to failure with a message and code.
        Call<TaxiApi.TaxiResponse<AccountGetSerializer>> call = RetrofitCenter.getTaxiService().putAccount(
                UserCenter.getUserId(),
                mAccountGetSerializer
        );
        call.enqueue(new TaxiCallBack<AccountGetSerializer>() {

            @Override
            public void success(AccountGetSerializer response) {
                // The server's copy replaces the local one, but the view is not refilled here, so
                // the checkbox keeps the state the user set.
                mAccountGetSerializer = response;
                dismissProgress();
            }

            @Override
            public void failure(String message, Integer code) {
                dismissProgress();
                // On failure the local account keeps the edited newsletter value, and the server
                // message is shown in an alert.
                Utils.showAlertDialog(MyAccountActivity.this, message);
            }
        });
    }

    /**
     * Fetches the account for the stored user id, unless a request is already marked in progress.
     */
    private void getAccount() {
        if (mIsProgress) {
            return;
        }

        setProgress(true);
        Call<TaxiApi.TaxiResponse<AccountGetSerializer>> call = RetrofitCenter.getTaxiService().getAccount(UserCenter.getUserId());
        call.enqueue(new TaxiCallBack<AccountGetSerializer>() {

            @Override
            public void success(AccountGetSerializer response) {
                // The account is also stored in UserCenter before the name and checkbox are filled
                // in.
                mAccountGetSerializer = response;
                UserCenter.setAccountInformation(mAccountGetSerializer);
                dismissProgress();
                setTextField();
            }

            @Override
            public void failure(String message, Integer code) {
                dismissProgress();
                // No dialog is shown here; the failure posts ErrorReceived with code 0, and the
                // screen keeps whatever account it already had.
                EventBus.getDefault().post(new EventCenter.ErrorReceived(0));
            }
        });
    }

    // SETTER

    private void setTextField() {
        // Shows first and last name on two lines in the title area, e.g. "First" and "Last" give
        // "First\nLast".
        setImage(R.drawable.register_title_image,
                mAccountGetSerializer.getFirstName() + "\n" + mAccountGetSerializer.getLastName());

        mCheckboxNewsletter.setIsChecked(mAccountGetSerializer.isAcceptPromotion());
        // The checkbox listener is installed only after an account is loaded, and it calls
        // putAccount to save each change.
        mCheckboxNewsletter.setOnClickedListener(this::putAccount);
    }
}
