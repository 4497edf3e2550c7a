/*
 * Shows live tracking of a taxi call. A sliding panel lists the driver, car, status and distance,
 * and the map shows markers for origin, destination, cab and stops. The call starts as an optional
 * Parcels-wrapped intent extra. It is then replaced by each CallStateChange event delivered to
 * onCallStateChange, including the events this class posts itself after a location push or a
 * cancellation. Every refresh goes through setItemView, which calls resizeMap, which rebuilds the
 * markers and reframes the camera. Both need mMap from onMapReady, and resizeMap returns early
 * until then. The credit-card flag is fetched on each resume and only affects the panel at the
 * next refresh.
 */
package ca.jalvilia.taxicoop.controler.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.EventCenter;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.center.networkcenter.socketscenter.CallCenter;
import ca.jalvilia.taxicoop.controler.CircleTransform;
import ca.jalvilia.taxicoop.controler.Defines;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.account.creditCard.CreditCardActivity;
import ca.jalvilia.taxicoop.controler.base.BaseLocationActivity;
import ca.jalvilia.taxicoop.controler.subviews.ButteryProgressBar;
import ca.jalvilia.taxicoop.controler.subviews.SuiviItemView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.model.CabType;
import ca.jalvilia.taxicoop.model.PositionUtils;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer;
import ca.jalvilia.taxicoop.model.call.CallSerializer;
import ca.jalvilia.taxicoop.model.call.DriverSerializer;
import ca.jalvilia.taxicoop.model.call.LocationSerializer;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

/**
 * Overrides the location hooks of BaseLocationActivity and receives the map through
 * OnMapReadyCallback.
 */
public class SuiviActivity extends BaseLocationActivity implements OnMapReadyCallback {

    private final String TAG = "SuiviActivity";

    @BindView(R.id.progressbar_suivi_activity)
    ButteryProgressBar mProgressBar;
    @BindView(R.id.suiviitemview_suivi_activity_taxi_number)
    SuiviItemView mTaxiNumberItem;
    @BindView(R.id.suiviitemview_suivi_activity_status)
    SuiviItemView mStatusItem;
    @BindView(R.id.suiviitemview_suivi_activity_taxi_distance)
    SuiviItemView mTaxiDistanceItem;
    @BindView(R.id.imageview_suivi_activity_driver_picture)
    ImageView mDriverPictureImageView;
    @BindView(R.id.suiviitemview_suivi_your_driver)
    SuiviItemView mDriverNameItem;
    @BindView(R.id.suiviitemview_suivi_nb_passenger)
    SuiviItemView mNbPassengerItem;
    @BindView(R.id.suiviitemview_suivi_activity_car_type)
    SuiviItemView mCarTypeItem;
    @BindView(R.id.suiviitemview_suivi_activity_car_color)
    SuiviItemView mCarColorItem;
    @BindView(R.id.suiviitemview_suivi_activity_car_year)
    SuiviItemView mCarYearItem;
    @BindView(R.id.taxibutton_suivi_activity_aboard)
    TaxiButton aboardButton;
    @BindView(R.id.taxibutton_suivi_activity_add_credit_card)
    TaxiButton addCreditCardButton;

    @BindView(R.id.slidinglayout_suivi_activity)
    SlidingUpPanelLayout mSlidingUpPanelLayout;

    /**
     * Interval in milliseconds for both the normal and the fastest update rate, so location
     * updates come at most about every 10 seconds.
     */
    private final long INTERVAL = 10000;
    /**
     * Multipliers passed to resizeMap. With 7, each side of the bounds grows by 1.05 of the
     * latitude span (0.15 × 7), so the view is about 3.1 times the span. With 3, each side grows
     * by 0.45 of the span, so the view is about 1.9 times the span.
     */
    private final int
            MAP_PADDING_COLLAPSE = 3,
            MAP_PADDING_ANCHORE = 7;
    /**
     * Starts at the anchored value because onCreate opens the panel EXPANDED. The panel listener
     * updates it, and both location updates and panel refreshes reuse it.
     */
    private int mapPadding = MAP_PADDING_ANCHORE;

    /**
     * Markers are added once and then moved with setPosition. A null marker means it is not on the
     * map, so every removal also resets the field.
     */
    private Marker mOriginMarker, mDestinationMarker, mCarMarker;
    private Location mMyLocation;

    private DriverSerializer mCurrentDriver;

    private CallSerializer mCallSerializer;
    /**
     * mIsLocationEnable is set only in onMapReady from the permission checks. isUserHasCreditCard
     * is written by the asynchronous card query.
     */
    private boolean mIsLocationEnable, isUserHasCreditCard = false;
    /**
     * Last user-to-cab distance in meters measured by userNotFollowingCab. It starts at 0, so the
     * first real measurement always counts as moving farther.
     */
    private double distanceBetweenMeAndCab = 0;
    /**
     * Number of consecutive measurements in which the distance grew. It reaches its limit at 7,
     * after which userNotFollowingCab no longer measures.
     */
    private int numberOfTimesFarther = 0;

    private GoogleMap mMap;
    /**
     * One marker per call stop, in stop order. Null when no stop markers are drawn.
     */
    private List<Marker> stopMarkers;

    /**
     * Low-power request where the fastest interval equals the normal interval, so updates are not
     * delivered faster than INTERVAL.
     */
    @Override
    protected LocationRequest buildLocationRequest() {

        LocationRequest tmpLocationRequest = new LocationRequest();
        tmpLocationRequest.setInterval(INTERVAL);
        tmpLocationRequest.setFastestInterval(INTERVAL);
        tmpLocationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        return tmpLocationRequest;
    }


    /**
     * Null fixes are ignored. A valid fix is stored, then the map is reframed. If a call is known,
     * the call with the new location is sent through putCall, and on success the returned call is
     * re-broadcast so onCallStateChange stores it and may redraw the panel. Failures are dropped
     * silently.
     */
    @Override
    protected void onLocationChange(Location pLocation) {

        if (pLocation != null) {
            mMyLocation = pLocation;
            resizeMap(mapPadding);

            if (mCallSerializer != null) {
                CallCenter.getInstance().putCall(mCallSerializer.getId(),
                        mCallSerializer.forUpdateLocation(mMyLocation), new TaxiCallBack<CallSerializer>() {
                            @Override
                            public void success(CallSerializer call) {
                                EventBus.getDefault().post(new EventCenter.CallStateChange(call));
                            }

                            @Override
                            public void failure(final String errorMessage, Integer errorCode) {
                            }
                        });
            }
        }

    }


    @Override
    protected boolean shouldRequireLocationAutomatically() {
        return false;
    }


    /**
     * The layout must be set before ButterKnife.bind, and the bind must happen before setItemView
     * because setItemView writes to the bound views. Without the extra, mCallSerializer stays null
     * and the panel stays empty until a CallStateChange arrives.
     */
    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_suivi);
        ButterKnife.bind(this);

        if (getIntent().hasExtra("EXTRA_CALL_SERIALIZER")) {

            mCallSerializer = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_CALL_SERIALIZER"));
            setItemView();
        }

        // The progress bar is hidden at start when the socket is not connected. onSocketsChange
        // toggles it afterwards.
        if (!CallCenter.getInstance().getSocketCenter().isConnected()) {
            mProgressBar.setVisibility(View.GONE);
        }

        displayToolbarImage(false);
        displayAccountToolbarImage(false);
        setTitleText(getString(R.string.suivi_toolbar_title));

        // The cancel action needs a call with an id. It asks for confirmation first. On success it
        // stores the returned call and broadcasts it so the panel refreshes. On failure it shows
        // the server's message.
        aboardButton.setCustomButtonOnClickListener(new TaxiButton.OnTaxiButtonClickListener() {
            @Override
            public void onTaxiButtonClickListener() {

                if (mCallSerializer != null && mCallSerializer.getId() != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(SuiviActivity.this, R.style.AlertDialogCustom));
                    builder.setTitle(R.string.suivi_cancel_title);
                    builder.setMessage(getString(R.string.suivi_cancel_message))
                            .setCancelable(true)
                            .setPositiveButton(R.string.general_yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    CallCenter.getInstance().cancelCall(mCallSerializer.getId(),
                                            new TaxiCallBack<CallSerializer>() {
                                                @Override
                                                public void success(CallSerializer call) {

                                                    mCallSerializer = call;
                                                    EventBus.getDefault().post(new EventCenter.CallStateChange(call));
                                                }


                                                @Override
                                                public void failure(final String errorMessage, Integer errorCode) {

                                                    Utils.showAlertDialog(SuiviActivity.this, errorMessage);
                                                }
                                            });
                                }
                            })
                            .setNegativeButton(R.string.general_no, null);
                    // The dialog is cancelable, and "no" has a null listener, so both just dismiss
                    // the dialog without calling the server.
                    android.app.AlertDialog alert = builder.create();
                    alert.show();
                }

            }
        });
        aboardButton.setRedTextColor();

        // Opens card entry. When the user comes back, onResume queries the cards again.
        addCreditCardButton.setCustomButtonOnClickListener(new TaxiButton.OnTaxiButtonClickListener() {
            @Override
            public void onTaxiButtonClickListener() {
                Intent intent = new Intent(SuiviActivity.this, CreditCardActivity.class);
                startActivity(intent);
            }
        });

        // Sets the drawer to open when the activity starts for the first time.
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // The cast expects the layout's map fragment to be a SupportMapFragment. getMapAsync later
        // delivers the map to onMapReady, which is where mMap becomes non-null.
        SupportMapFragment mapFrag = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_suivi_activity);
        mapFrag.getMapAsync(SuiviActivity.this);

        // Listener for changes in the panel state.
        mSlidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            // Adjusts the map padding to the new panel state.
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState slidePanelState, SlidingUpPanelLayout.PanelState newState) {
                // Only EXPANDED and COLLAPSED change the padding. ANCHORED, which onExpandClick
                // uses, and the dragging states keep the previous value.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    mapPadding = MAP_PADDING_ANCHORE;
                    resizeMap(mapPadding);
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    mapPadding = MAP_PADDING_COLLAPSE;
                    resizeMap(mapPadding);
                }
            }

            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }
        });

    }


    /**
     * The card query runs on every resume, so a card added in CreditCardActivity is picked up. The
     * visible button only changes at the next setItemView.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkIfUserHasCreditCard();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * The call is always stored, but the panel is redrawn only when the event status is 10000. The
     * redraw is posted to the UI thread because the subscriber runs on whichever thread posted the
     * event.
     */
    @Subscribe
    public void onCallStateChange(EventCenter.CallStateChange pCallStateChangeEvent) {

        mCallSerializer = pCallStateChangeEvent.getCallSerializer();
        if (pCallStateChangeEvent.getStatus().intValue() == 10000) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setItemView();
                }
            });
        }
    }


    /**
     * Status 2 hides the bar and status 1 shows it. The visibility checks skip posting a runnable
     * when the bar is already in the requested state. Any other status is ignored.
     */
    @Subscribe
    public void onSocketsChange(EventCenter.SocketsMessage pSocketMessageEvent) {

        if (pSocketMessageEvent.getStatus() == 2 && mProgressBar.getVisibility() != View.GONE) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setVisibility(View.GONE);
                }
            });

        } else if (pSocketMessageEvent.getStatus() == 1 && mProgressBar.getVisibility() != View.VISIBLE) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            });

        }
    }


    /**
     * Collapsed goes to anchored, and anchored or expanded goes to collapsed. Any other state,
     * such as dragging or hidden, is left as it is.
     */
    @OnClick(R.id.imageview_suivi_expand)
    public void onExpandClick() {
        if (mSlidingUpPanelLayout.getPanelState().equals(SlidingUpPanelLayout.PanelState.COLLAPSED)) {
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        } else if (mSlidingUpPanelLayout.getPanelState().equals(SlidingUpPanelLayout.PanelState.ANCHORED)
                || mSlidingUpPanelLayout.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }


    /**
     * Copies each item's current text into its content description so accessibility services read
     * the same values. It runs at the end of setItemView, after every field has been written.
     */
    private void setAccessibility() {

        mTaxiNumberItem.setContentDescription(mTaxiNumberItem.getText());
        mStatusItem.setContentDescription(mStatusItem.getText());
        mTaxiDistanceItem.setContentDescription(mTaxiDistanceItem.getText());
        mDriverNameItem.setContentDescription(mDriverNameItem.getText());
        mNbPassengerItem.setContentDescription(mNbPassengerItem.getText());
        mCarTypeItem.setContentDescription(mCarTypeItem.getText());
        mCarColorItem.setContentDescription(mCarColorItem.getText());
        mCarYearItem.setContentDescription(mCarYearItem.getText());

    }


    /**
     * Does nothing without a call. Otherwise it fills every field, using the general_na string for
     * null, empty or sentinel values, then reframes the map and refreshes the accessibility text.
     * It is called from onCreate, from onCallStateChange and when the map finishes loading.
     */
    private void setItemView() {

        if ((mCallSerializer) == null) return;

        if (mCallSerializer.getDriver() != null) {
            if (mCallSerializer.getDriver().getName() != null && !mCallSerializer.getDriver().getName().equals("")) {
                mDriverNameItem.setDescriptionText(mCallSerializer.getDriver().getName());
            } else {
                mDriverNameItem.setDescriptionText(getString(R.string.general_na));
            }

            // load picture driver
            if (mCurrentDriver == null || mCurrentDriver.getDriverNumber() != mCallSerializer.getDriver().getDriverNumber()) {

                if (mCallSerializer.getDriver().getPhoto() != null && mCallSerializer.getDriver().getPhoto().contains("http")) {
                    mDriverPictureImageView.setVisibility(View.VISIBLE);
                    Picasso.with(this).load(mCallSerializer.getDriver().getPhoto()).transform(new CircleTransform()).into(mDriverPictureImageView);
                }

                mCurrentDriver = mCallSerializer.getDriver();
            }

        } else {
            mDriverNameItem.setDescriptionText(getString(R.string.general_na));
            mDriverPictureImageView.setVisibility(View.GONE);
            // Clearing the cached driver forces the photo to load again when a driver reappears.
            mCurrentDriver = null;
        }

        if (mCallSerializer.getCar() != null) {

            // A taxi number of -1 is treated the same as a missing number.
            if (mCallSerializer.getCar().getTaxiNumber() != null && mCallSerializer.getCar().getTaxiNumber() != -1) {//carNumber
                mTaxiNumberItem.setDescriptionText(String.valueOf(mCallSerializer.getCar().getTaxiNumber()));
            } else {
                mTaxiNumberItem.setDescriptionText(getString(R.string.general_na));
            }

            if (mCallSerializer.getCar().getColor() != null && !mCallSerializer.getCar().getColor().equals("")) {
                mCarColorItem.setDescriptionText(mCallSerializer.getCar().getColor());
            } else {
                mCarColorItem.setDescriptionText(getString(R.string.general_na));
            }

            // The model is shown only when the type is also present. The type then picks the icon
            // and the text color. Any other type removes the icon but does not reset the color.
            if (mCallSerializer.getCar().getType() != null && mCallSerializer.getCar().getModel() != null && !mCallSerializer.getCar().getModel().equals("")) {
                mCarTypeItem.setDescriptionText(mCallSerializer.getCar().getModel());

                // 2000: hybrid, 3000: electric
                if (mCallSerializer.getCar().getType().intValue() == Defines.CAR_TYPE_HYBRID) {
                    mCarTypeItem.displayImage(R.drawable.hybrid_logo);
                    mCarTypeItem.changeDescriptionColor(R.color.green_eco);
                } else if (mCallSerializer.getCar().getType().intValue() == Defines.CAR_TYPE_ELECTRIC) {
                    mCarTypeItem.displayImage(R.drawable.icone_electric);
                    mCarTypeItem.changeDescriptionColor(R.color.colorPrimary);
                } else {
                    mCarTypeItem.displayImage(null);
                }

            } else {
                mCarTypeItem.setDescriptionText(getString(R.string.general_na));
            }

            if (mCallSerializer.getCar().getYear() != null && !mCallSerializer.getCar().getYear().equals("")) {
                mCarYearItem.setDescriptionText(mCallSerializer.getCar().getYear());
            } else {
                mCarYearItem.setDescriptionText(getString(R.string.general_na));
            }

        } else {

            mTaxiNumberItem.setDescriptionText(getString(R.string.general_na));
            mCarColorItem.setDescriptionText(getString(R.string.general_na));
            mCarTypeItem.setDescriptionText(getString(R.string.general_na));
            mCarTypeItem.displayImage(null);
            mCarYearItem.setDescriptionText(getString(R.string.general_na));

            // The car marker is removed here as soon as the call has no car, before resizeMap runs
            // updateCarMarker.
            if (mCarMarker != null) {
                mCarMarker.remove();
                mCarMarker = null;
            }
        }

        if (mCallSerializer.getDisplayStatus() != null && !mCallSerializer.getDisplayStatus().equals("")) {
            mStatusItem.setDescriptionText(String.valueOf(mCallSerializer.getDisplayStatus()));
        } else {
            mStatusItem.setDescriptionText(getString(R.string.general_na));
        }

        // The distance is formatted with two decimals in the device locale. For example, 1.234
        // becomes "1.23 km", or "1,23 km" in a French locale. Null and negative values show N/A.
        if (mCallSerializer.getDistanceToUser() != null && mCallSerializer.getDistanceToUser() >= 0) {
            mTaxiDistanceItem.setDescriptionText(String.format(Locale.getDefault(), "%.2f", mCallSerializer.getDistanceToUser()) + " km");
        } else {
            mTaxiDistanceItem.setDescriptionText(getString(R.string.general_na));
        }

        // When cancellation is allowed, only the cancel button shows. Otherwise the card button
        // shows if no card is known, but if the user is moving away from the cab the cancel button
        // replaces it. userNotFollowingCab updates its counters, so each refresh on this path adds
        // one distance sample.
        if (mCallSerializer.isAllowCancelation()) {
            aboardButton.setVisibility(View.VISIBLE);
            addCreditCardButton.setVisibility(View.GONE);
        } else {
            aboardButton.setVisibility(View.GONE);
            if (isUserHasCreditCard) {
                addCreditCardButton.setVisibility(View.GONE);
            } else {
                addCreditCardButton.setVisibility(View.VISIBLE);
            }

            if (userNotFollowingCab()) {
                aboardButton.setVisibility(View.VISIBLE);
                addCreditCardButton.setVisibility(View.GONE);
            }
        }

        // Boolean.TRUE.equals treats a null isSharing as not sharing. When sharing,
        // TotalNbPassengerSharing must be non-null, otherwise toString fails.
        if (Boolean.TRUE.equals(mCallSerializer.isSharing)) {
            mNbPassengerItem.setDescriptionText(mCallSerializer.TotalNbPassengerSharing.toString());
            mNbPassengerItem.setVisibility(View.VISIBLE);
        } else {
            mNbPassengerItem.setVisibility(View.GONE);
        }

        // Before onMapReady there is no map to reframe. The map-loaded callback calls setItemView
        // again later.
        if (mMap != null)
            resizeMap(mapPadding);

        setAccessibility();

    }


    /*
        Returns true if the user is moving away from the cab
     */
    private boolean userNotFollowingCab() {
        // Compares the user-to-cab distance with the previous one. A larger distance increments
        // the count, a smaller one resets it to 0, and an equal one leaves it unchanged. For
        // example, distances of 100, 120 and 150 m give counts of 1, 2 and 3. Seven growths in a
        // row return true. Above 7 it returns true without measuring, so the count can no longer
        // reset. The caller must ensure mCallSerializer is non-null.
        if (numberOfTimesFarther > 7) return true;

        LocationSerializer cabLocation = mCallSerializer.getCarLastPosition();
        if (mIsLocationEnable && mMyLocation != null && cabLocation != null) {
            float[] results = new float[1];

            // The cab coordinates are strings. Double.parseDouble throws on text that is not a
            // number and on null.
            double cabLat = Double.parseDouble(cabLocation.getLatitude());
            double cabLong = Double.parseDouble(cabLocation.getLongitude());

            // Location.distanceBetween writes the distance in meters into results[0].
            Location.distanceBetween(mMyLocation.getLatitude(), mMyLocation.getLongitude(), cabLat, cabLong, results);

            if (results[0] != distanceBetweenMeAndCab) {
                if (results[0] > distanceBetweenMeAndCab) numberOfTimesFarther++;
                else numberOfTimesFarther = 0;
            }

            distanceBetweenMeAndCab = results[0];
        }


        return numberOfTimesFarther >= 7;
    }

    /**
     * Asynchronous. A non-empty list sets the flag to true, and a failure sets it to false. A null
     * or empty list leaves the previous value in place, so a card seen earlier stays counted.
     */
    private void checkIfUserHasCreditCard() {
        RetrofitCenter.getTaxiService(). getAccountCards(UserCenter.getUserId()).enqueue(new TaxiCallBack<ArrayList<CreditCardGetSerializer>>() {
            @Override
            public void success(ArrayList<CreditCardGetSerializer> response) {
                if (response == null)
                    return;

                if (response.size() >= 1) {
                    isUserHasCreditCard = true;
                }
            }

            @Override
            public void failure(final String errorMessage, Integer errorCode) {
                isUserHasCreditCard = false;
            }
        });
    }


    /**
     * Gathers the user's position, when location is enabled and known, plus every marker position
     * returned by updateMarkers. Markers are therefore only created, moved or removed when this
     * method runs. With fewer than two points the markers are still updated but the camera does
     * not move.
     */
    private void resizeMap(int pPadding) {

        if (mMap == null) return;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        int pointCount = 0;

        if (mIsLocationEnable && mMyLocation != null) {
            builder.include(new LatLng(mMyLocation.getLatitude(), mMyLocation.getLongitude()));
            pointCount++;
        }

        final List<LatLng> positionsList = updateMarkers();

        for (final LatLng curMarkerPosition : positionsList) {

            builder.include(curMarkerPosition);
            pointCount++;
        }

        // If there's only one coordinate, don't move the camera
        if (pointCount < 2) return;

        final LatLngBounds bounds = builder.build();

        // The latitude offset for padding
        final double latOffset = (bounds.northeast.latitude - bounds.southwest.latitude) * 0.15 * pPadding;
        // The longitude offset for padding
        final double longOffset = (bounds.southwest.longitude - bounds.northeast.longitude) * 0.3 * pPadding;


        // Create border so all points will be visible
        LatLng southWest = new LatLng(bounds.southwest.latitude - latOffset, bounds.southwest.longitude + longOffset);
        LatLng northEast = new LatLng(bounds.northeast.latitude + latOffset, bounds.northeast.longitude - longOffset);

        LatLngBounds bounds2 = new LatLngBounds(southWest, northEast);

        try {

            // Padding is 0 because the offsets above already add the margin. This form throws
            // IllegalStateException when the map view has not been laid out yet.
            final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds2, 0);
            mMap.animateCamera(cu);
        } catch (Exception e) {

            // Fall back to fixed dimensions when the map size is not available yet.
            final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds2, 80, 80, 10);
            mMap.animateCamera(cu);
        }


    }


    /**
     * Returns an empty list without touching any marker when there is no call or no call state.
     * Otherwise positions are added in this order: destination, origin, car, stops.
     */
    private List<LatLng> updateMarkers() {

        List<LatLng> positionsList = new ArrayList<>();

        if (mCallSerializer == null || mCallSerializer.getCallState() == null) return positionsList;

        updateDestinationMarker(positionsList);
        updateOriginMarker(positionsList);
        updateCarMarker(positionsList);
        updateStopsMarkers(positionsList);

        return positionsList;
    }

    private void updateDestinationMarker(final List<LatLng> pPositionsList) {
        // The destination is shown only while the call is in route to the destination.
        // updateOriginMarker uses the opposite test, so the two markers are never shown together.
        if (mCallSerializer.getCallState().intValue() == Defines.CALL_STATE_IN_ROUTE_TO_DESTINATION && mCallSerializer.getDestination() != null) {
            final LatLng pos = PositionUtils.getPosition(mCallSerializer.getDestination().getLocation());
            if (mDestinationMarker == null) {

                MarkerOptions markerOptions = new MarkerOptions()
                        .position(pos)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icone_destination_suivi));
                mDestinationMarker = mMap.addMarker(markerOptions);

            } else {
                mDestinationMarker.setPosition(pos);
            }

            pPositionsList.add(pos);

        } else {
            // Hide destination if no longer needed in this state
            if (mDestinationMarker != null) {
                mDestinationMarker.remove();
                mDestinationMarker = null;
            }
        }
    }

    private void updateOriginMarker(final List<LatLng> pPositionsList) {
        // The origin marker covers every call state except in route to destination, as long as the
        // call has an origin.
        if (mCallSerializer.getCallState().intValue() != Defines.CALL_STATE_IN_ROUTE_TO_DESTINATION && mCallSerializer.getOrigin() != null) {
            final LatLng pos = PositionUtils.getPosition(mCallSerializer.getOrigin().getLocation());

            if (mOriginMarker == null) {

                MarkerOptions markerOptions = new MarkerOptions()
                        .position(pos)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icone_origine_suivi));
                mOriginMarker = mMap.addMarker(markerOptions);

            } else {
                mOriginMarker.setPosition(pos);
            }

            pPositionsList.add(pos);

        } else {
            // Hide origin if no longer needed in this state
            if (mOriginMarker != null) {
                mOriginMarker.remove();
                mOriginMarker = null;
            }
        }
    }

    private void updateCarMarker(final List<LatLng> pPositionsList) {
        // The marker needs both a last position and a car. Its icon comes from the car type only
        // when the marker is created, so a later change of type keeps the old icon.
        if (mCallSerializer.getCarLastPosition() != null && mCallSerializer.getCar()!=null) {
            final LatLng pos = PositionUtils.getPosition(mCallSerializer.getCarLastPosition());

            if (mCarMarker == null) {
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(pos)
                        .icon(CabType.getIcon(mCallSerializer.getCar().getType()));
                mCarMarker = mMap.addMarker(markerOptions);

            } else {
                mCarMarker.setPosition(pos);
            }

            pPositionsList.add(pos);

        } else {
            // Hide Car if no longer needed in this state
            if (mCarMarker != null) {
                mCarMarker.remove();
                mCarMarker = null;
            }

        }
    }

    private void updateStopsMarkers(final List<LatLng> pPositionsList) {

        if (CollectionUtils.isNotEmpty(mCallSerializer.getStops())) {
            // Markers are rebuilt only when there are none or the number of stops changed. On a
            // rebuild, the old markers are removed first, then every stop is drawn and added to
            // the positions. When the count matches, the existing markers stay where they are and
            // their positions are not added to the list.
            if (stopMarkers == null || CollectionUtils.isEmpty(stopMarkers) || mCallSerializer.getStops().size() != stopMarkers.size()) {
                if (stopMarkers != null) for (Marker oldMarker : stopMarkers) oldMarker.remove();
                stopMarkers = new ArrayList<>();
                for (final LocationSerializer stop : mCallSerializer.getStops()) {
                    final LatLng pos = PositionUtils.getPosition(stop);

                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(pos)
                            .icon(Defines.STOP_ICON);
                    stopMarkers.add(mMap.addMarker(markerOptions));

                    pPositionsList.add(pos);
                }
            }
        } else if (stopMarkers != null) {
            for (Marker oldMarker : stopMarkers) oldMarker.remove();
            stopMarkers = null;
        }

    }

    /**
     * The camera starts at a fixed point at zoom 4 until the data gives bounds. The map-loaded
     * callback runs setItemView, which frames the camera on the real points. Location is counted
     * as enabled only when both fine and coarse permissions are granted. The built-in my-location
     * button is hidden while the blue dot layer stays on.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(46.1519462, -72.1498417), 4f));
        mMap = googleMap;

        mMap.setOnMapLoadedCallback(this::setItemView);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            mIsLocationEnable = true;

            mMap.setMyLocationEnabled(true);

            mMap.getUiSettings().setMyLocationButtonEnabled(false);

        } else {
            mIsLocationEnable = false;

        }
    }

    @Override
    protected void locationPermissionDenied() {

    }

    /**
     * Left empty, so mIsLocationEnable keeps the value read in onMapReady.
     */
    @Override
    protected void locationPermissionGranted() {

    }


}
