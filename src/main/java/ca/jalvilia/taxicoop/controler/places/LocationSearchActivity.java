/*
 * Lets the user pick an address and hand it back to the launching screen. A search box drives a
 * LocationSearchAdapter, which is seeded with the last GPS fix and with an account and an address
 * history when the intent carries them. Each edit refilters the list. Picking a stored address
 * returns it at once, while picking a Places prediction first resolves it through the taxi
 * service's reverse-address call. Both paths put the AddressSerializer under
 * EXTRA_LOCATION_RESULT, set RESULT_OK and finish.
 */
package ca.jalvilia.taxicoop.controler.places;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.address.AddressSerializer;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;

import org.parceler.Parcels;

public class LocationSearchActivity extends TaxiBaseActivity {

    @BindView(R.id.edittext_search_region_activity)
    EditText searchEditTextView;

    @BindView(R.id.recyclerview_search_region)
    RecyclerView recyclerView;

    private AccountGetSerializer mAccountGetSerializer;
    private ArrayList<AddressSerializer> mHistory;
    private final String TAG = LocationSearchActivity.class.getSimpleName();
    private LocationSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_search);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);


        // Stays null unless both location permissions are granted, so the adapter must cope with a
        // missing location.
        Location location = null;

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Both fine and coarse permission are required; if either is denied, no location lookup is
        // made.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
             // Only the GPS provider's cached fix is read, so this can still be null, for example
             // when no fix has been recorded yet.
             location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        adapter = new LocationSearchAdapter();
        adapter.setLocation(location);


        // check if an account was passed in
        if (getIntent().hasExtra("EXTRA_ACCOUNT")) {
            // The caller must have wrapped the account with Parcels, since it is unwrapped the
            // same way here.
            mAccountGetSerializer = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_ACCOUNT"));
            adapter.setAccountGetSerealizer(mAccountGetSerializer);
            // The adapter is refreshed before it is attached to the RecyclerView.
            adapter.notifyDataSetChanged();

        } else {
            mAccountGetSerializer = null;
        }

        // check if there is a history
        if (getIntent().hasExtra("EXTRA_HISTORY")) {
            // The history is unwrapped from a Parcels wrapper and handed to the adapter as the
            // list of stored addresses.
            mHistory = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_HISTORY"));
            adapter.setHistory(mHistory);
            adapter.notifyDataSetChanged();

        } else {
            // Explicit nulls mark an absent extra, so later code can tell "not passed" apart from
            // an empty list.
            mHistory = null;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        // set actions
        searchEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole current text is passed on each edit, including an empty string once
                // the box is cleared.
                adapter.applyRegionFilter(s.toString());
                // Jumps back to the top so the best match stays visible after the list shrinks or
                // grows.
                recyclerView.scrollToPosition(0);
            }
        });


        searchEditTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true marks the search key as handled here.
                adapter.getFirstClickableItem();
                return true;
            }
            return false;
        });


        adapter.setOnSearchAdapterItemClick(new LocationSearchAdapter.OnSearchAdapterItemClick() {
            @Override
            public void onPlaceApiItemClick(AutocompletePrediction placeId, String uuid) {
                // The prediction's place id and the uuid supplied by the adapter are sent together
                // to resolve the full address.
                RetrofitCenter.getTaxiService().getReverseAddress(placeId.getPlaceId(), uuid).enqueue(new TaxiCallBack<AddressSerializer>() {
                    @Override
                    public void success(AddressSerializer addressSerializer) {
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_LOCATION_RESULT", Parcels.wrap(AddressSerializer.class, addressSerializer));
                        setResult(RESULT_OK, intent);
                        dismissProgress();
                        finish();
                    }

                    @Override
                    public void failure(String message, Integer code) {
                        // On failure the screen stays open and shows the server's message, so the
                        // user can pick again.
                        Utils.showAlertDialog(LocationSearchActivity.this, message);
                       dismissProgress();
                    }
                });
            }

            @Override
            public void onAddressItemClick(AddressSerializer addressSerializer) {
                // A stored address is already complete, so it is returned without a network call.
                Intent intent = new Intent();
                intent.putExtra("EXTRA_LOCATION_RESULT", Parcels.wrap(AddressSerializer.class, addressSerializer));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard when a press lands outside the focused text field. For example, if
        // the field's visible rect spans y 100 to 250 and the press is at y 900, the keyboard
        // closes.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getX(), (int) ev.getY())) {
                    Utils.closeKeyboard(this);
                }
            }
        }
        // The event is always passed on, so the touch still reaches its target view.
        return super.dispatchTouchEvent(ev);
    }
}
