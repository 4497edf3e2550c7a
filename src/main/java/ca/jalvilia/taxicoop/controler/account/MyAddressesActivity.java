/*
 * Lets the user edit the work, home and favorite addresses stored on an AccountGetSerializer and
 * save them to the server. The account comes from UserCenter, or failing that from an intent
 * extra, and is listed through MyAddressesAdapter. Tapping an entry opens LocationSearchActivity
 * with the entry's index as request code, and onActivityResult writes the chosen address into the
 * matching slot; deleting clears a slot or removes a favorite. Save copies each address's id into
 * the id fields, sends the account with putAccount and, on success, stores the response in
 * UserCenter and closes.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.places.LocationSearchActivity;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.address.AddressSerializer;

import java.util.ArrayList;

import org.parceler.Parcels;

public class MyAddressesActivity extends TaxiBaseActivity
{
    @BindView(R.id.button_my_addresses_activity_save) TaxiButton mSaveButton;
    @BindView(R.id.button_my_addresses_activity_aboard) TaxiButton mAboardButton;
    @BindView(R.id.recyclerview_my_addresses_activity_addresses_list) RecyclerView mRecyclerView;

    private MyAddressesAdapter mAdapter;
    /**
     * Shared by every handler below and edited in place. It stays null if no account is found, and
     * then the list and buttons are never set up.
     */
    private AccountGetSerializer mAccountGetSerializer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_addresses);
        ButterKnife.bind(this);

        // Added back button to toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        setTitleText(getString(R.string.general_my_address));

        // The account held by UserCenter wins over the EXTRA_MY_ADDRESSES extra, which is read
        // only when UserCenter has none.
        if(UserCenter.getUser() != null)
        {
            mAccountGetSerializer = UserCenter.getUser();
        }
        else if(getIntent().hasExtra("EXTRA_MY_ADDRESSES"))
        {
            mAccountGetSerializer = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_MY_ADDRESSES"));
        }

        if(mAccountGetSerializer != null)
        {
            mAdapter = new MyAddressesAdapter();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setItems(mAccountGetSerializer);

            // This must run after mAdapter is created, since it registers the element listener on
            // the adapter.
            setButtonsClick();
        }

    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    private void setButtonsClick()
    {
        mAboardButton.setCustomButtonOnClickListener(this::finish);

        mSaveButton.setCustomButtonOnClickListener(() ->
        {
            setProgress(false);
            if(mAccountGetSerializer == null)
            {
                return;
            }

            // The id fields are recomputed from the current address objects so they reflect edits
            // made on this screen; an empty slot gives a null id.
            if(mAccountGetSerializer.getHomeAddress() != null)
            {
                mAccountGetSerializer.setHomeAddressId(mAccountGetSerializer.getHomeAddress().getId());
            }
            else
            {
                mAccountGetSerializer.setHomeAddressId(null);
            }

            if(mAccountGetSerializer.getWorkAddress() != null)
            {
                mAccountGetSerializer.setWorkAddressId(mAccountGetSerializer.getWorkAddress().getId());
            }
            else
            {
                mAccountGetSerializer.setWorkAddressId(null);
            }

            // Favorite ids are rebuilt into a fresh id list; with no favorites the list becomes
            // empty.
            if(mAccountGetSerializer.getFavoriteAddress() != null)
            {
                // For favorites with ids 4 and 9, the new list is [4, 9].
                mAccountGetSerializer.setFavoriteAddressId(new ArrayList<>());
                for(AddressSerializer address : mAccountGetSerializer.getFavoriteAddress())
                {
                    mAccountGetSerializer.getFavoriteAddressId().add(address.getId());
                }
            }
            else
            {
                mAccountGetSerializer.setFavoriteAddressId(new ArrayList<>());
            }

            // Both password fields are nulled so the account sent carries no password values.
            mAccountGetSerializer.setPassword(null);
            mAccountGetSerializer.setOldPassword(null);

            RetrofitCenter.getTaxiService().putAccount(UserCenter.getUserId(), mAccountGetSerializer).enqueue(new TaxiCallBack<AccountGetSerializer>()
            {

                @Override
                public void success(AccountGetSerializer response)
                {
                    Toast.makeText(MyAddressesActivity.this, getString(R.string.general_update_done), Toast.LENGTH_LONG).show();
                    // The server's reply becomes both the stored account and the local copy before
                    // the screen closes.
                    UserCenter.setAccountInformation(response);
                    mAccountGetSerializer = response;
                    dismissProgress();
                    finish();
                }

                @Override
                public void failure(String message, Integer code)
                {
                    // On failure the activity stays open with the edits kept, so the user can try
                    // saving again.
                    dismissProgress();
                    Utils.showAlertDialog(MyAddressesActivity.this, message);
                }
            });

        });

        mAdapter.setOnElementClick(new MyAddressesAdapter.OnElementClick()
        {
            @Override
            public void onElementClick(int index)
            {
                Intent intent = new Intent(MyAddressesActivity.this, LocationSearchActivity.class);
                intent.putExtra("EXTRA_HISTORY", Parcels.wrap(mAccountGetSerializer.getHistoryAddress()));
                // The element index doubles as the request code, which onActivityResult maps back
                // to an address slot.
                startActivityForResult(intent, index);
            }

            @Override
            public void onElementDeleteClick(int indexMain, int indexFavorite)
            {
                // indexFavorite is used only in the favorite case, where it is the position
                // removed from the favorite list; any other indexMain changes nothing before the
                // list refresh.
                switch(indexMain)
                {
                    // Work address
                    case 0:
                        mAccountGetSerializer.setWorkAddress(null);
                        break;

                    // Home address
                    case 1:
                        mAccountGetSerializer.setHomeAddress(null);
                        break;

                    // Favorite address
                    case 2:
                        mAccountGetSerializer.getFavoriteAddress().remove(indexFavorite);
                        break;
                }

                mAdapter.setItems(mAccountGetSerializer);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search returns without RESULT_OK and leaves the account untouched.
        if(resultCode == RESULT_OK)
        {
            AddressSerializer result = Parcels.unwrap(data.getParcelableExtra("EXTRA_LOCATION_RESULT"));

            // Codes 0 and 1 replace the work and home address, and 3 appends a new favorite. Any
            // other code, including 2, falls to default and the result is dropped, though the list
            // is still refreshed.
            switch(requestCode)
            {

                // Work address
                case 0:
                    mAccountGetSerializer.setWorkAddress(result);
                    break;

                // Home address
                case 1:
                    mAccountGetSerializer.setHomeAddress(result);
                    break;

                // New favorite address
                case 3:
                    mAccountGetSerializer.getFavoriteAddress().add(result);
                    break;

                default:
                    break;
            }

            mAdapter.setItems(mAccountGetSerializer);
        }
    }
}
