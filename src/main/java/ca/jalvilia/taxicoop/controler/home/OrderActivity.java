/*
 * Runs the ride-ordering screen, where a map picks the pickup address and Continue passes the
 * addresses on to ConfirmationActivity. When the map camera settles, a delayed check sends its
 * target to the address service and stores the reply as the start address, shows a coupon banner
 * and loads a prompt for that address. Addresses picked on the search screen or in the completion
 * dialog set isOnActivityResult before moving the camera, so the next idle check keeps them
 * instead of geocoding. Location fixes from the base activity update mPosition, and only the first
 * fix after mPosition is cleared moves the camera. Each resume reloads the account, then handles a
 * pending deep link or looks up a pending reservation, and finally reloads the prompt; each start
 * checks for saved credit cards.
 */
package ca.jalvilia.taxicoop.controler.home;

import android.Manifest;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.cloudMessaging.MyFirebaseMessagingService;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.Defines;
import ca.jalvilia.taxicoop.controler.account.coupons.CouponActivity;
import ca.jalvilia.taxicoop.controler.account.creditCard.CreditCardActivity;
import ca.jalvilia.taxicoop.controler.account.reservation.ReservationDetailActivity;
import ca.jalvilia.taxicoop.controler.base.BaseLocationActivity;
import ca.jalvilia.taxicoop.controler.driver.news.DriverNewsActivity;
import ca.jalvilia.taxicoop.controler.home.maps.CustomMapView;
import ca.jalvilia.taxicoop.controler.home.menu.MenuFragment;
import ca.jalvilia.taxicoop.controler.home.promptUser.PromptUserActivity;
import ca.jalvilia.taxicoop.controler.home.promptUser.PromptUserButton;
import ca.jalvilia.taxicoop.controler.payment.TaxiCreditFragment;
import ca.jalvilia.taxicoop.controler.places.LocationSearchActivity;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithImage;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer;
import ca.jalvilia.taxicoop.model.account.discount.DiscountSerializer;
import ca.jalvilia.taxicoop.model.address.AddressSerializer;
import ca.jalvilia.taxicoop.model.deepLink.DeepLinkType;
import ca.jalvilia.taxicoop.model.prompt.PromptUser;
import ca.jalvilia.taxicoop.model.reservation.PlacePendingReservationSerializer;
import ca.jalvilia.taxicoop.model.reservation.ReservationSerializer;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.parceler.Parcels;

import retrofit2.Call;

import timber.log.Timber;

/**
 * getMapAsync in onCreate hands the map to onMapReady, so mMap stays null until then and map calls
 * outside map listeners check it first.
 */
public class OrderActivity extends BaseLocationActivity implements OnMapReadyCallback
{
    /**
     * Intent extra keys read once in onCreate; either one makes this screen open the coupon or
     * news screen on top of itself right away, passing the id on under the same key.
     */
    public static final String EXTRA_COUPON_ID = "EXTRA_COUPON_ID";
    public static final String EXTRA_NEWS_ID = "EXTRA_NEWS_ID";

    /**
     * Null until onMapReady runs; the camera listeners that use it are only installed there.
     */
    public GoogleMap mMap;
    private static final String TAG = "order";
    /**
     * Used for both the normal and the fastest update interval in milliseconds, so fixes arrive
     * about once per second.
     */
    private final long INTERVAL = 1000;
    /**
     * Last known device position, or a fixed coordinate when location permission is missing. Null
     * means the camera has not been centred on a fix yet, so the next fix in onLocationChange
     * animates to it.
     */
    private LatLng mPosition;
    /**
     * The two request codes tell onActivityResult whether the search result fills the start field
     * or the destination field.
     */
    private int PLACE_AUTOCOMPLETE_REQUEST_CODE = 2;
    private int PLACE_AUTOCOMPLETE_REQUEST_CODE_FINISH = 3;
    /**
     * Current pickup address, set by the search screen, the completion dialog or reverse geocoding
     * of the camera target. Continue treats getState() == 0 as incomplete and opens the completion
     * dialog instead of confirming.
     */
    private AddressSerializer mLocationStart;
    private AddressSerializer mLocationFinish;
    /**
     * Coupon from the last geocoded address, read by the explanation dialog that the banner opens;
     * the banner only shows when this coupon has a positive amount.
     */
    private DiscountSerializer coupon;
    /**
     * Set when a chosen start address moves the camera, so the idle check after that move clears
     * it and skips geocoding. Without it the geocoded address at the camera target would replace
     * the address the user picked.
     */
    private boolean isOnActivityResult = false;
    /**
     * Delay between the camera going idle and the position check; a camera move that starts within
     * this delay removes the pending check.
     */
    private static final int MAP_TIMER_MS = 500;
    /**
     * Camera target of the last geocoding request, compared in distanceHasChanged; both start at
     * 0.0 until the first request.
     */
    private double oldLatitude;
    private double oldLongitude;
    /**
     * Created in a field initializer, so it posts to the looper of the thread that builds the
     * activity; checkPositionChangements schedules on it and the camera-move listener clears it.
     */
    private Handler mHandler = new Handler();
    private CustomMapView mapView;
    /**
     * Geocoding request in flight; each callback sets it back to null, and while it is set and not
     * cancelled the idle check sends no new request.
     */
    private Call<TaxiApi.TaxiResponse<AddressSerializer>> placedCall;
    /**
     * elapsedRealtime of the last geocoding check that passed threshold().
     */
    private long lastClickTime = 0;

    @BindView(R.id.destination_activity_navigation_view) NavigationView destinationActivityNavigationView;
    @BindView(R.id.taxitextfield_destination_activity_start) TaxiTextfieldWithImage textfieldStart;
    @BindView(R.id.taxitextfield_destination_activity_finish) TaxiTextfieldWithImage textfieldFinish;
    @BindView(R.id.banner_frame) FrameLayout bannerLayout;
    @BindView(R.id.banner_text) TextView bannerText;

    @BindView(R.id.taxibutton_destination_activity_continue) TaxiButton buttonContinue;

    @BindView(R.id.main_menu_frame_layout_activity_destination) FrameLayout baseMenuFrameLayout;
    private AccountGetSerializer mAccountGetSerializer;

    @BindView(R.id.prompt_user_button_order_activity) PromptUserButton promptUserButton;

    @BindView(R.id.drawer_layout_activity_destination) DrawerLayout mDrawer;
    MenuFragment menuFragment;

    @BindView(R.id.framelayout_destination_activity_incomplete_address) FrameLayout mFrameLayout;
    @BindView(R.id.imagebutton_destination_activity_localisation) ImageButton mLocalisationButton;
    @BindView(R.id.imagebutton_taxi_twinning_button) ImageButton mTwinningButton;
    @BindView(R.id.toolbar_taxi_base_activity) Toolbar toolbar;

    /**
     * High-accuracy updates every 1000 ms; onLocationChange consumes them.
     */
    @Override
    protected LocationRequest buildLocationRequest()
    {
        return new LocationRequest().setInterval(INTERVAL)
                                    .setFastestInterval(INTERVAL)
                                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    @Override
    protected boolean shouldRequireLocationAutomatically()
    {
        return true;
    }

    /**
     * Without permission there is no device position to return to, so the recenter button is
     * hidden; the null check covers a call made while the bound view is still null.
     */
    @Override
    protected void locationPermissionDenied()
    {
        if (mLocalisationButton != null)
            mLocalisationButton.setVisibility(View.GONE);
    }

    /**
     * Clearing mPosition makes the next fix animate the camera to the device at zoom 15, replacing
     * the fixed coordinate onMapReady sets when permission is missing.
     */
    @Override
    protected void locationPermissionGranted()
    {
        if (mLocalisationButton != null)
            mLocalisationButton.setVisibility(View.VISIBLE);
        mPosition = null;
    }

    /**
     * Logs each fix at verbose level, then updates mPosition. Only the first fix after mPosition
     * became null moves the camera, so later fixes do not pull the map away while the user pans;
     * the recenter button reuses the stored value.
     */
    @Override
    protected void onLocationChange(Location location)
    {
        if (location != null)
        {
            Timber.tag(TAG).v("location data ---------------------------------------------");
            Timber.tag(TAG).v("location data (Accuracy in Meter): " + location.getAccuracy());
            Timber.tag(TAG).v("location data (Provider): " + location.getProvider());
            Timber.tag(TAG).v("location data (Time): " + location.getTime());
            Bundle extras = location.getExtras();
            // Extras are joined as "(key:value)" pairs, for example "(a:1)(b:2)", and left empty
            // when the location has no extras.
            String listOfExtras = "";
            if (extras != null)
            {
                for (String key : extras.keySet())
                {
                    listOfExtras += "(" + key + ":" + extras.get(key) + ")";
                }
            }
            Timber.tag(TAG).v("location data (Extras): " + listOfExtras);
            if (mPosition == null)
            {
                mPosition = new LatLng(location.getLatitude(), location.getLongitude());
                // If the map is not ready yet, mPosition is still kept and the map-loaded callback
                // in onMapReady animates to it later.
                if (mMap != null)
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mPosition, 15));
            }
            else
            {
                mPosition = new LatLng(location.getLatitude(), location.getLongitude());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_destination);
        // The Play Services result is stored in UserCenter; on failure checkPlayServices has
        // already shown a resolution dialog when the error allows one.
        boolean checkPlayServices = checkPlayServices();
        UserCenter.setIsPlayServicesUpToDate(checkPlayServices);

        // Binding must happen before any @BindView field is touched. Continue starts disabled and
        // is enabled once a start address is set.
        ButterKnife.bind(this);
        buttonContinue.setDisable();

        // Trigger Firebase Sync
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>()
        {
            @Override
            public void onComplete(@NonNull Task<String> task)
            {
                if (task.isSuccessful() && task.getResult() != null)
                {
                    MyFirebaseMessagingService.sendRegistrationToServer(task.getResult());
                }
            }
        });

        getSupportActionBar().setHomeButtonEnabled(false);// Disable the button
        displayAccountToolbarImage(true);
        setSupportActionBar(toolbar);
        displayMenuButton();

        // With home-as-up on, the toolbar's home item reaches onOptionsItemSelected as
        // android.R.id.home, which toggles the drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Initialise map
        mapView = (CustomMapView) findViewById(R.id.map_destination_activity);
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);

        // Button layout click
        buttonContinue.setCustomButtonOnClickListener(() ->
        {
            // An incomplete start address is handled before an incomplete destination. While the
            // completion dialog is open the title changes and the toolbar images are hidden; the
            // confirm callback or onBackPressed restores the images.
            if(mLocationStart != null && mLocationStart.getState() == 0)
            {
                displayDialogFragment(0);
                setTitleText(getString(R.string.destination_incomplete_origin));
                displayToolbarImage(false);
                displayAccountToolbarImage(false);
                displayHelpToolbarImage(false);
            }
            else if(mLocationFinish != null && mLocationFinish.getState() == 0)
            {
                displayDialogFragment(1);
                setTitleText(getString(R.string.destination_incomplete_destination));
                displayToolbarImage(false);
                displayAccountToolbarImage(false);
                displayHelpToolbarImage(false);
            }
            else
            {
                // Each address is only added when set, so ConfirmationActivity can receive no
                // destination, or neither address if both are null.
                Intent intent = new Intent(this, ConfirmationActivity.class);
                if (mLocationStart != null)
                    intent.putExtra("EXTRA_LOCATION_START", Parcels.wrap(AddressSerializer.class, mLocationStart));
                if (mLocationFinish != null)
                    intent.putExtra("EXTRA_LOCATION_FINISH", Parcels.wrap(AddressSerializer.class, mLocationFinish));
                startActivity(intent);
            }
        });

        // remove destination
        textfieldFinish.showDeleteImageView(true);
        // The delete icon clears only the destination; the start address always follows the map or
        // the search screen.
        textfieldFinish.getDeleteImageView().setOnClickListener(view ->
        {
            mLocationFinish = null;
            textfieldFinish.setEditTextContent("");
        });

        // Only the first matching extra is handled: the explicit EXTRA_ keys come first, then the
        // "news_id" and "coupon_code" keys. The last two are converted to the EXTRA_ keys before
        // the screen is opened.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            if (extras.containsKey(EXTRA_COUPON_ID))
            {
                String couponId = extras.getString(EXTRA_COUPON_ID);
                Intent intent = new Intent(this, CouponActivity.class);
                intent.putExtra(EXTRA_COUPON_ID, couponId);
                startActivity(intent);
            } else if (extras.containsKey(EXTRA_NEWS_ID))
            {
                String newsId = extras.getString(EXTRA_NEWS_ID);
                Intent intent = new Intent(this, DriverNewsActivity.class);
                intent.putExtra(EXTRA_NEWS_ID, newsId);
                startActivity(intent);
            } else if (getIntent().hasExtra("news_id"))
            {
                String id = getIntent().getExtras().getString("news_id");
                Intent intent = new Intent(this, DriverNewsActivity.class);
                intent.putExtra(EXTRA_NEWS_ID, id);
                startActivity(intent);
            } else if (getIntent().hasExtra("coupon_code"))
            {
                String id = getIntent().getExtras().getString("coupon_code");
                Intent intent = new Intent(this, CouponActivity.class);
                intent.putExtra(EXTRA_COUPON_ID, id);
                startActivity(intent);
            }
        }

        // The menu width is the screen width minus 120 pixels, so a 1080-pixel-wide display gives
        // a 960-pixel drawer.
        if (menuFragment == null)
            menuFragment = new MenuFragment();
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x - 120;
        DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(width, DrawerLayout.LayoutParams.MATCH_PARENT);
        params.gravity = GravityCompat.START;
        destinationActivityNavigationView.setLayoutParams(params);
        // MenuFragment goes through the platform fragment manager, while the address dialog uses
        // the support manager, so popping the dialog does not touch the menu.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.main_menu_frame_layout_activity_destination, menuFragment);
        transaction.commit();
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

    // The banner is only visible when the geocoded address carries a coupon with a positive
    // amount, which sets coupon before this click can happen.
    bannerLayout.setOnClickListener(v -> showExplanationDialog());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mapView.onResume();
        // The account is reloaded on every resume, so search screens opened later get fresh
        // account data.
        getAccount();

        // A partner-reservation deep link posts a pending reservation built from the link. The
        // link is cleared only on success, so after a failure it is tried again on the next
        // resume. Other link types, or no link, fall back to looking up existing reservations.
        String deepLink = UserCenter.getDeepLinkToConsume();
        if(deepLink != null && !deepLink.isEmpty())
        {
            DeepLinkType deepLinkType = DeepLinkType.fromString(deepLink);
            switch(deepLinkType)
            {
                case PARTNER_RESERVATION:
                    setProgress(false);
                    RetrofitCenter.getTaxiService()
                                  .postPendingReservation(PlacePendingReservationSerializer.fromLink(deepLink))
                                  .enqueue(new TaxiCallBack<ReservationSerializer>()
                    {
                        @Override
                        public void success(ReservationSerializer result)
                        {
                            UserCenter.clearDeepLinkToConsume();
                            dismissProgress();
                            // Only a reservation the server returns as pending opens the detail
                            // screen; otherwise the user stays here.
                            if(result != null && result.isPending())
                                openPendingReservation(result);
                        }

                        @Override
                        public void failure(String message, Integer code)
                        {
                            dismissProgress();
                        }
                    });
                    break;
                default:
                    getPendingReservation();
            }
        }
        else
            getPendingReservation();

        // onActivityResult runs before onResume, so a start address just picked on the search
        // screen is the one the prompt is loaded for.
        getPromptMessage();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Skipped once UserCenter records that the add-card screen has been shown; the progress
        // started here is dismissed in the getCards callbacks.
        if(!UserCenter.isAddCreditCardDisplayed())
        {
            setProgress(false);
            getCards();
        }
    }

    @Override
    public void onPause()
    {
        // Forwarded before super, while onDestroy below forwards its event to the map view before
        // super as well.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // Hides and empties the container of the address completion dialog and restores the
        // toolbar images; super then pops the dialog's back-stack entry, or leaves the screen if
        // there is none.
        mFrameLayout.setVisibility(View.GONE);
        mFrameLayout.removeAllViews();
        displayToolbarImage(true);
        displayAccountToolbarImage(true);
        super.onBackPressed();
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        // Move the camera to the initial area
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(46.1519462, -72.1498417), 4));
        mMap = googleMap;

        mapView.init(mMap);
        MapsInitializer.initialize(this);

        // The rest needs mMap, so listeners are not installed if it is null.
        if (mMap == null)
        {
            return;
        }

        // Enable, disable features
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
           || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            mPosition = new LatLng(46.829853, -71.254028);
            mLocalisationButton.setVisibility(View.GONE);
        }
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        mMap.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(false);
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        // A move that starts drops any pending delayed check, and each idle schedules a new one.
        // Only an idle that lasts MAP_TIMER_MS without a new move reaches the geocoding step.
        mMap.setOnCameraMoveStartedListener(i -> mHandler.removeCallbacksAndMessages(null));
        mMap.setOnCameraIdleListener(this::checkPositionChangements);
        // Cleared so the first idle after the map appears geocodes its target.
        isOnActivityResult = false;

        // Once tiles are loaded, the camera zooms to mPosition or, failing that, to the last fix
        // the base activity received. Pending handler checks are then removed, so the idle from
        // the initial moveCamera does not trigger geocoding; the idle after this animation does.
        mMap.setOnMapLoadedCallback(() ->
                                    {
                                        if(mPosition != null)
                                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mPosition, 15));
                                        else
                                        {
                                            Location location = getLastLocationReceived();
                                            if (location != null)
                                            {
                                                mPosition = new LatLng(location.getLatitude(), location.getLongitude());
                                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mPosition, 15));
                                            }
                                        }

                                        mHandler.removeCallbacksAndMessages(null);
                                    });
    }

    /**
     * Lets one check pass per 1000 ms of elapsedRealtime. A rejected call does not update the
     * timestamp: a pass at 5000 ms blocks a call at 5600 ms (600 < 1000), and the next pass can
     * happen at 6000 ms or later.
     */
    private boolean threshold()
    {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
        {
            return false;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * Also called from getPromptMessage when a prompt must be shown. The button's prompt is
     * cleared after it is opened, so the same prompt is not offered again until the next reload.
     */
    @OnClick(R.id.prompt_user_button_order_activity)
    public void promptUserClickButton()
    {
        Intent intent = new Intent(this, PromptUserActivity.class);
        intent.putExtra("EXTRA_PROMPT_USER", Parcels.wrap(promptUserButton.getPromptUser()));
        startActivity(intent);
        promptUserButton.setPromptUser(null);
    }

    /**
     * Both location permissions are required. Clearing isOnActivityResult makes the idle after
     * this animation geocode the device position, replacing any start address picked before. If no
     * fix has arrived yet, nothing moves.
     */
    @OnClick(R.id.imagebutton_destination_activity_localisation)
    public void onLocationClick(View v)
    {
        if (mMap == null)
            return;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            isOnActivityResult = false;

            if (mPosition != null)
            {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mPosition, 15));
            }
        }
    }

    @OnClick(R.id.imagebutton_taxi_twinning_button)
    public void onTwinningClick()
    {
        startActivity(new Intent(this, TaxiTwinningActivity.class));
    }

    /**
     * The account is passed only once getAccount has loaded it; the request code routes the result
     * to the start field.
     */
    @OnClick(R.id.taxitextfield_destination_activity_start)
    public void onDestinationStartClick(View view)
    {
        Intent intent = new Intent(this, LocationSearchActivity.class);
        if (mAccountGetSerializer != null)
        {
            intent.putExtra("EXTRA_ACCOUNT", Parcels.wrap(AccountGetSerializer.class, mAccountGetSerializer));
        }
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
    }

    /**
     * Same search screen as for the start field, with a different request code so the result fills
     * the destination.
     */
    @OnClick(R.id.taxitextfield_destination_activity_finish)
    public void onDestinationFinishClick(View view)
    {
        Intent intent = new Intent(this, LocationSearchActivity.class);
        if (mAccountGetSerializer != null)
        {
            intent.putExtra("EXTRA_ACCOUNT", Parcels.wrap(AccountGetSerializer.class, mAccountGetSerializer));
        }
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_FINISH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A chosen start address enables Continue and moves the camera to it; onResume, which
        // follows, reloads the prompt for that address. A chosen destination only fills its field
        // and leaves the camera where it is.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK)
        {
            // The address keeps its coordinates as strings, so they must parse as doubles for the
            // camera move below.
            mLocationStart = Parcels.unwrap(data.getParcelableExtra("EXTRA_LOCATION_RESULT"));
            textfieldStart.setEditTextContent(mLocationStart.getDisplayAddress());
            buttonContinue.setStandardShape();
            // Set before the camera move so the following idle check keeps this address instead of
            // geocoding the new camera target.
            isOnActivityResult = true;
            if (mMap != null)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(mLocationStart.getLocation()
                                                                                                                 .getLatitude()),
                                                                                Double.parseDouble(mLocationStart.getLocation()
                                                                                                                 .getLongitude())),
                                                                     15));
        }
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_FINISH && resultCode == RESULT_OK)
        {
            mLocationFinish = Parcels.unwrap(data.getParcelableExtra("EXTRA_LOCATION_RESULT"));
            textfieldFinish.setEditTextContent(mLocationFinish.getDisplayAddress());
        }
    }

    /**
     * startFrom 0 edits the start address and 1 the destination. Any other value only restores the
     * toolbar images and shows nothing. The fragment goes into mFrameLayout with a back-stack
     * entry, so the back button or popBackStack removes it.
     */
    private void displayDialogFragment(int startFrom)
    {
        AddressCompleteDialogFragment fragment = new AddressCompleteDialogFragment();
        switch(startFrom)
        {
            case 0:
                fragment.setAddress(mLocationStart);
                break;
            case 1:
                fragment.setAddress(mLocationFinish);
                break;
            default:
                displayToolbarImage(true);
                displayAccountToolbarImage(true);
                return;
        }
        fragment.setStartFrom(startFrom);
        mFrameLayout.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                                   .setCustomAnimations(R.anim.enter_bottom, R.anim.exit_bottom)
                                   .add(R.id.framelayout_destination_activity_incomplete_address, fragment, TaxiCreditFragment.class.getName())
                                   .addToBackStack(TaxiCreditFragment.class.getName())
                                   .commitAllowingStateLoss();
        // The dialog can return null, which clears the field; a null start address also disables
        // Continue. A non-null start address re-enables Continue, sets isOnActivityResult and
        // moves the camera just as a search result does.
        fragment.setOnAddressConfirmClick((address, startFrom1) ->
                                          {
                                              displayToolbarImage(true);
                                              displayAccountToolbarImage(true);
                                              mFrameLayout.setVisibility(View.GONE);
                                              if(startFrom1 == 0)
                                              {
                                                  mLocationStart = address;
                                                  if (mLocationStart == null)
                                                  {
                                                      textfieldStart.setEditTextContent("");
                                                      buttonContinue.setDisable();
                                                  } else
                                                  {
                                                      textfieldStart.setEditTextContent(mLocationStart.getDisplayAddress());
                                                      buttonContinue.setStandardShape();
                                                      isOnActivityResult = true;
                                                      if (mMap != null)
                                                          mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(mLocationStart.getLocation()
                                                                                                                                                          .getLatitude()),
                                                                                                                          Double.parseDouble(mLocationStart.getLocation()
                                                                                                                                                          .getLongitude())),
                                                                                                               15));
                                                  }
                                              } else if(startFrom1 == 1)
                                              {
                                                  mLocationFinish = address;
                                                  if (mLocationFinish == null)
                                                  {
                                                      textfieldFinish.setEditTextContent("");
                                                  } else
                                                  {
                                                      textfieldFinish.setEditTextContent(mLocationFinish.getDisplayAddress());
                                                  }
                                              }

                                              mFrameLayout.setVisibility(View.GONE);
                                              // Removes the back-stack entry added above, which
                                              // takes the dialog off the screen.
                                              getSupportFragmentManager().popBackStack();
                                          });
    }

    /**
     * Needs a start address because the prompt is looked up by its id. A prompt marked
     * force-display that has no answer yet opens at once. Any failure clears the button so an old
     * prompt is not shown for a new address.
     */
    private void getPromptMessage()
    {
        if (mLocationStart == null)
            return;

        RetrofitCenter.getTaxiService().getPromptUser(mLocationStart.getId()).enqueue(new TaxiCallBack<PromptUser>()
        {
            @Override
            public void success(PromptUser promptUser)
            {
                if(promptUser != null && promptUserButton != null)
                {
                    promptUserButton.setPromptUser(promptUser);
                    // The prompt, its force-display flag and the missing answer are all checked,
                    // so a prompt that was already answered only sits on the button.
                    if(promptUser.getPrompt() != null && promptUser.getPrompt().isForceDisplay() && promptUser.getAnswer() == null)
                        promptUserClickButton();
                }
            }

            @Override
            public void failure(String message, @Nullable Integer errorCode)
            {
                if(promptUserButton != null)
                    promptUserButton.setPromptUser(null);
            }
        });
    }

    /**
     * The result goes both to UserCenter and to mAccountGetSerializer, which the search screens
     * receive. A failure shows the server message unless the activity is finishing.
     */
    private void getAccount()
    {
        RetrofitCenter.getTaxiService()
                .getAccount(UserCenter.getUserId()).enqueue(new TaxiCallBack<AccountGetSerializer>()
        {
            @Override
            public void success(AccountGetSerializer result)
            {
                UserCenter.setAccountInformation(result);
                mAccountGetSerializer = result;
            }

            @Override
            public void failure(String message, @Nullable Integer errorCode)
            {
                if (!isFinishing())
                {
                    Toast.makeText(OrderActivity.this, message, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Opens only the first pending reservation in the list; a failure is ignored, and the user
     * stays on this screen.
     */
    private void getPendingReservation()
    {
        RetrofitCenter.getTaxiService()
                      .getReservations()
                      .enqueue(new TaxiCallBack<ArrayList<ReservationSerializer>>()
                      {
                          @Override
                          public void success(ArrayList<ReservationSerializer> result)
                          {
                              // Make sure there is a pending ride
                              for(ReservationSerializer reservationSerializer : result)
                              {
                                  if(reservationSerializer.isPending())
                                  {
                                      openPendingReservation(reservationSerializer);
                                      break;
                                  }
                              }
                          }

                          @Override
                          public void failure(String message, @Nullable Integer errorCode)
                          {

                          }
                      });
    }

    /**
     * The add-card flag is checked again in the callback because it may change while the request
     * runs. A null or empty list opens the card screen in creation mode. The count extra is only
     * added for a non-null list, which makes it 0.
     */
    private void getCards()
    {
        RetrofitCenter.getTaxiService()
                .getAccountCards(UserCenter.getUserId()).enqueue(
                new TaxiCallBack<ArrayList<CreditCardGetSerializer>>()
                {
                    @Override
                    public void success(ArrayList<CreditCardGetSerializer> result)
                    {
                        if (!UserCenter.isAddCreditCardDisplayed())
                        {
                            dismissProgress();
                            // No credit card
                            if(result == null || result.size() <= 0)
                            {
                                Intent intent = new Intent(OrderActivity.this, CreditCardActivity.class);
                                intent.putExtra("EXTRA_CREATE_ACCOUNT_CREDIT_CARD", true);
                                if (result != null)
                                    intent.putExtra("EXTRA_NUMBER_OF_CREDIT_CARD", result.size());
                                startActivity(intent);
                            }

                        }
                    }

                    @Override
                    public void failure(String message, @Nullable Integer errorCode)
                    {
                        dismissProgress();
                    }
                });
    }

    /**
     * Returns true only on ConnectionResult.SUCCESS. For a resolvable error it shows the Play
     * Services dialog with request code 2 and still returns false.
     */
    private boolean checkPlayServices()
    {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS)
        {
            if (apiAvailability.isUserResolvableError(resultCode))
            {
                apiAvailability.getErrorDialog(this, resultCode, 2).show();
            }

            return false;
        }

        return true;
    }

    private void openPendingReservation(ReservationSerializer pendingRide)
    {
        Intent intent = new Intent(this, ReservationDetailActivity.class);
        // With FLAG_ACTIVITY_SINGLE_TOP, a detail screen already at the top of the task is reused
        // instead of a second copy being started; the origin extra is put with an empty value.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("EXTRA_RESERVATION_ID", pendingRide.getId());
        intent.putExtra("EXTRA_FROM_ORDER_ACTIVITY", "");
        startActivity(intent);
    }

    /**
     * Runs MAP_TIMER_MS after the camera goes idle. A set isOnActivityResult is cleared and ends
     * the check, and so does a request already in flight. Otherwise, when threshold() passes, the
     * target is geocoded unless the start field has text and the target has not moved. For
     * example, returning to the exact previous target with an address shown dismisses the progress
     * and sends nothing.
     */
    private void checkPositionChangements()
    {
        mHandler.postDelayed(() ->
                             {
                                 setProgress(false);
                                 if(isOnActivityResult)
                                 {
                                     isOnActivityResult = false;
                                     dismissProgress();
                                     return;
                                 }

                                 if(placedCall != null && !placedCall.isCanceled())
                                     dismissProgress();
                                 else
                                 {
                                     CameraPosition cameraPosition = mMap.getCameraPosition();
                                     if (cameraPosition != null && threshold())
                                     {
                                         if (!textfieldStart.getEditTextContent().trim().equals("") && !distanceHasChanged(cameraPosition))
                                             dismissProgress();
                                         else
                                         {
                                             // The old coordinates are recorded when the request
                                             // is sent, not when it succeeds, so a failed request
                                             // at the same target is not retried while the start
                                             // field has text.
                                             getNewLocation(cameraPosition);
                                             oldLatitude = cameraPosition.target.latitude;
                                             oldLongitude = cameraPosition.target.longitude;
                                         }
                                     } else
                                         dismissProgress();
                                 }
                             },
                             MAP_TIMER_MS);
    }

    /**
     * Sends the camera target with two fixed 2.0 arguments. Success replaces the start address,
     * enables Continue, and refreshes the coupon, the banner and the prompt. Failure empties the
     * start field and disables Continue. Both paths clear placedCall so later idle checks can send
     * again.
     */
    private void getNewLocation(CameraPosition cameraPosition)
    {
        placedCall = RetrofitCenter.getTaxiService()
                              .getAddress(cameraPosition.target.latitude,
                                          cameraPosition.target.longitude,
                                          2.0,
                                          2.0);
        placedCall.enqueue(new TaxiCallBack<AddressSerializer>()
        {
            @Override
            public void success(AddressSerializer result)
            {
                placedCall = null;
                mLocationStart = result;
                textfieldStart.setEditTextContent(mLocationStart.getDisplayAddress());
                buttonContinue.setStandardShape();
                coupon = result.coupon;
                showBanner(result);
                getPromptMessage();
                dismissProgress();
            }

            @Override
            public void failure(String message, @Nullable Integer errorCode)
            {
                placedCall = null;
                textfieldStart.setEditTextContent("");
                buttonContinue.setDisable();
                dismissProgress();
            }
        });
    }

    /**
     * Location.distanceTo gives metres, and any nonzero result counts as a change, so even a 1 m
     * pan triggers a new request. Since the old coordinates start at 0.0, the first comparison
     * counts as a change unless the target is exactly 0,0.
     */
    private boolean distanceHasChanged(CameraPosition cameraPosition)
    {
        Location oldPosition = new Location("oldPosition");
        oldPosition.setLatitude(oldLatitude);
        oldPosition.setLongitude(oldLongitude);
        Location newPosition = new Location("newPosition");
        newPosition.setLatitude(cameraPosition.target.latitude);
        newPosition.setLongitude(cameraPosition.target.longitude);

        return oldPosition.distanceTo(newPosition) != 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the home item is handled here; it opens the start-side drawer, or closes it if it
        // is already open. Other items go to the base class.
        switch (item.getItemId())
        {
            case android.R.id.home:
            {
                if (mDrawer.isDrawerOpen(GravityCompat.START))
                {
                    mDrawer.closeDrawer(GravityCompat.START);
                } else
                    mDrawer.openDrawer(GravityCompat.START);
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Public so that code holding this activity can close the menu drawer; the closing is
     * animated.
     */
    public void closeDrawer()
    {
        mDrawer.closeDrawer(GravityCompat.START, true);
    }

    /**
     * "0.#" keeps at most one decimal, so 10.0 is shown as "10" and 12.5 as "12.5". The coupon
     * type gives the symbol placed after the amount. Without a positive coupon the banner is
     * hidden and its text cleared.
     */
    private void showBanner(AddressSerializer addressSerializer)
    {
        if (addressSerializer.coupon != null && addressSerializer.coupon.amount > 0)
        {
            DecimalFormat df = new DecimalFormat("0.#");
            String stringAmount = df.format(addressSerializer.coupon.amount);
            String valueType = Defines.CouponType.getSymbol(addressSerializer.coupon.type);
            bannerLayout.setVisibility(View.VISIBLE);
            bannerText.setText(String.format(getResources().getString(R.string.coupon_active_here), stringAmount, valueType));
            bannerText.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        } else
        {
            bannerLayout.setVisibility(View.GONE);
            bannerText.setText("");
        }
    }

    /**
     * The message says whether a card is required, based on pay-in-car being explicitly true, then
     * adds the minimum amount when it is positive, then a fixed text; parts are joined with two
     * spaces. The dialog is 85% of the screen width, so 1080 pixels gives 918.
     */
    private void showExplanationDialog()
    {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_coupon_explanation);
            StringBuilder message = new StringBuilder();

            if(coupon.getPayInCarAllowed() != null && coupon.getPayInCarAllowed())
            {
                message.append(getResources().getString(R.string.coupon_dialog_card_not_req));
            }
            else
            {
                message.append(getResources().getString(R.string.coupon_dialog_card_req));
            }

            if (coupon.getMinimum_amount() != null && coupon.getMinimum_amount() > 0)
            {
                DecimalFormat df = new DecimalFormat("0.#");
                String minAmount = df.format(coupon.getMinimum_amount());
                message.append("  ").append(String.format(getResources().getString(R.string.coupon_dialog_minimum), minAmount));
            }

            message.append("  ").append(getResources().getString(R.string.coupon_dialog_message));

            TextView description = dialog.findViewById(R.id.coupon_text_description);
            description.setText(message);
            ImageView thumbnail1 = dialog.findViewById(R.id.image_thumbnail_1);
            ImageView thumbnail2 = dialog.findViewById(R.id.image_thumbnail_2);
            ImageView thumbnail3 = dialog.findViewById(R.id.image_thumbnail_3);

            TaxiButton button = dialog.findViewById(R.id.button_close);
            button.setButtonText(getString(R.string.close));

            button.setCustomButtonOnClickListener(() ->
                                            {
                                                dialog.dismiss();
                                            });

            View.OnClickListener onClickListener = new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Each thumbnail maps to its own full-size drawable; 0 is only used for a view
                    // id outside the three thumbnails.
                    int imageResId;
                    switch (view.getId())
                    {
                        case R.id.image_thumbnail_1:
                            imageResId = R.drawable.siv_1;
                            break;
                        case R.id.image_thumbnail_2:
                            imageResId = R.drawable.siv_2;
                            break;
                        case R.id.image_thumbnail_3:
                            imageResId = R.drawable.siv_3;
                            break;
                        default:
                            imageResId = 0;
                    }
                    showFullScreenImage(imageResId);
                }
            };

            thumbnail1.setOnClickListener(onClickListener);
            thumbnail2.setOnClickListener(onClickListener);
            thumbnail3.setOnClickListener(onClickListener);

            // The window attributes are copied first so that only the width changes before the
            // dialog is shown.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
            dialog.getWindow().setAttributes(lp);
            dialog.show();
        }

    /**
     * Shows the drawable in a full-screen dialog without a title bar; tapping the image closes it
     * and returns to the explanation dialog.
     */
    private void showFullScreenImage(int imageResId)
    {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_fullscreen_img);
        ImageView imageView = dialog.findViewById(R.id.fullscreen_image_view);
        imageView.setImageResource(imageResId);
        imageView.setOnClickListener(view1 ->
                dialog.dismiss());
        dialog.show();
    }
}
