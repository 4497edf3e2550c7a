/*
 * Shows the ride confirmation screen: a map with a pickup marker and an optional destination
 * marker under a sliding panel, plus car-type buttons, requirement groups, a payment view and a
 * reservation date field. It then places either an immediate call or a reservation. onCreate reads
 * the addresses from the intent, configures the views and starts three server requests; each
 * request clears its own loading flag, and the progress indicator is dismissed only once all three
 * are clear. Car type, reservationDate, paymentMethod, defaultCreditCard and finishAddress are
 * shared state that dialogs and activity results change, and updateFormBasedOnState re-derives the
 * form from them after each change. orderTransportation checks that state and routes to the
 * immediate or reserved order, and payment to the driver first passes through a confirmation
 * fragment that calls back into orderTransportation.
 */
package ca.jalvilia.taxicoop.controler.home;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.EventCenter;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.center.networkcenter.socketscenter.CallCenter;
import ca.jalvilia.taxicoop.controler.Defines;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.account.creditCard.CreditCardsListActivity;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.places.LocationSearchActivity;
import ca.jalvilia.taxicoop.controler.requirement.RequirementGroupView;
import ca.jalvilia.taxicoop.controler.subviews.cartype.CarType;
import ca.jalvilia.taxicoop.controler.subviews.cartype.CarTypeButtonGroup;
import ca.jalvilia.taxicoop.controler.subviews.cartype.CarTypeInfoProvider;
import ca.jalvilia.taxicoop.controler.subviews.cartype.CarTypeInfoProviderImpl;
import ca.jalvilia.taxicoop.controler.subviews.cartype.CarTypeSelectionListener;
import ca.jalvilia.taxicoop.controler.subviews.cartype.LuxurySelectorDialog;
import ca.jalvilia.taxicoop.controler.subviews.cartype.SharingOptionsDialog;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithImage;
import ca.jalvilia.taxicoop.controler.subviews.payment.CreditCardSelectedView;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer;
import ca.jalvilia.taxicoop.model.address.AddressSerializer;
import ca.jalvilia.taxicoop.model.call.CallPlaceCallSerializer;
import ca.jalvilia.taxicoop.model.call.CallSerializer;
import ca.jalvilia.taxicoop.model.call.estimate.EstimateResponseSerializer;
import ca.jalvilia.taxicoop.model.call.estimate.ServiceTypeEstimationSerializer;
import ca.jalvilia.taxicoop.model.call.estimate.ServiceTypeSerializer;
import ca.jalvilia.taxicoop.model.requirement.RequirementGroupSerializer;
import ca.jalvilia.taxicoop.model.reservation.PlaceReservationSerializer;
import ca.jalvilia.taxicoop.model.reservation.ReservationSerializer;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import timber.log.Timber;

/**
 * Registers itself as the map callback in configureMap, so mapView stays null until onMapReady
 * runs; every map method guards on that.
 */
public class ConfirmationActivity extends TaxiBaseActivity implements OnMapReadyCallback {
    public static final String TAG = "ConfirmationActivity";

    /**
     * Request code for LocationSearchActivity; onActivityResult matches it against the literal
     * codes 3 and 6 used for the card list.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE_FINISH = 4;

    @BindView(R.id.car_type_button_group)
    CarTypeButtonGroup carTypeButtonGroup;

    @BindView(R.id.scrollView_confirmation_activity)
    ScrollView mScrollView;

    @BindView(R.id.linearlayout_confirmation_activity_requirement_group_content)
    LinearLayout mRequirementGroupLayout;

    @BindView(R.id.taxitextfieldwithimage_confirmation_activity_start)
    TaxiTextfieldWithImage mTextStart;

    @BindView(R.id.taxitextfieldwithimage_confirmation_activity_finish)
    TaxiTextfieldWithImage mTextFinish;

    @BindView(R.id.taxibutton_confirmation_activity_continue)
    TaxiButton continueButton;

    @BindView(R.id.taxibutton_confirmation_activity_cancel)
    TaxiButton cancelButton;

    @BindView(R.id.textview_confirmation_activity_comment)
    EditText mCommentEditText;

    @BindView(R.id.creditcardselectedview_confirmation_activity)
    CreditCardSelectedView mCreditCardView;

    @BindView(R.id.taxitextfieldwithimage_reservation_confirmation_activity)
    TaxiTextfieldWithImage mReservationTextField;

    @BindView(R.id.slidinglayout_confirmation_activity)
    SlidingUpPanelLayout slidingPanel;

    @BindView(R.id.relativelayout_confirmation_activity_collapse_arrow)
    RelativeLayout collapsableLayout;

    @BindView(R.id.view_confirmation_activity_intercept_map_click)
    View mMapClickInterceptorView;

    @BindView(R.id.imageview_confirmation_activity_collapse_arrow)
    ImageView imageviewCollapseArrow;

    @BindView(R.id.view_confirmation_activity_reservation_separtor)
    View reservationSeparator;

    /**
     * Hosts InCarPaiementConfirmationDialogFragment. Its visibility is the signal onBackPressed
     * uses to know the fragment is on screen.
     */
    @BindView(R.id.framelayout_pay_in_car_confirmation_activity)
    FrameLayout mInCarPaiementConfirmationLayout;

    /**
     * Null until onMapReady, and stays null if the map fragment is absent.
     */
    private GoogleMap mapView;
    private AddressSerializer startAddress;
    private AddressSerializer finishAddress;
    /**
     * Rebuilt by each requirements response; the checked items of every view are sent with a call
     * or reservation.
     */
    private ArrayList<RequirementGroupView> requirementGroupViews;
    /**
     * Null means no card is selected, and orders are then sent with payment method 1000.
     */
    private CreditCardGetSerializer defaultCreditCard;
    /**
     * Created lazily and reused, so showInCarPaymentConfirmationDialog can detect that it is
     * already attached.
     */
    private InCarPaiementConfirmationDialogFragment inCarPaiementConfirmationDialogFragment;

    /**
     * Markers currently on the map, replaced by updateMap and read by resizeMap to build the
     * camera bounds.
     */
    private Marker startLocation;
    private Marker finishLocation;
    /**
     * Null means an immediate order. A non-null value switches the button text to reserve and
     * routes orderTransportation to the reservation request.
     */
    private Date reservationDate;
    /**
     * Starts as the account's default payment type, then is set to 1000 or 2000 from the card list
     * results.
     */
    private int paymentMethod;

    /**
     * Tracks the arrow's rotation, because each change rotates it by 180 degrees relative to its
     * current angle.
     */
    private boolean isArrowUp = false;
    /**
     * The three flags are set together in setProgressForInit, and each is cleared by its own
     * request on success or failure.
     */
    private boolean isCreditCardLoading = false;
    private boolean isAccountLoading = false;
    private boolean isRequirementsLoading = false;
    private AccountGetSerializer account;
    /**
     * Filled from estimate responses and keyed by car type. onReservationClick reads it to decide
     * whether reservations are offered.
     */
    private Map<CarType, Float> estimateByCarType = new HashMap<>();
    /**
     * Number of passengers, set by the sharing dialog and sent only with reservations; it defaults
     * to one.
     */
    private int nbPassenger = 1;
    public void setNbPassenger(int nbPassenger) {
        this.nbPassenger = nbPassenger;
    }
    /**
     * Created in configureCarTypeButtons with an empty list and filled by getEstimation; it stays
     * null if the button group is not in the layout.
     */
    private CarTypeInfoProvider carTypeInfoProvider = null;

    /**
     * The order matters: the addresses must be loaded before configureViews and getRequirements
     * read them. The car type must be set in configureViews before updateFormBasedOnState asks the
     * button group for it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation);
        ButterKnife.bind(this);

        loadDataFromIntent();
        configureViews();
        retrieveServerData();
        updateFormBasedOnState();
    }

    /**
     * Only RESULT_OK results are handled. Code 6 comes from the in-car payment fragment's cancel
     * button, 3 from tapping the card view, and 4 from the destination search. Any other result is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 6 && resultCode == RESULT_OK) {
            onCashPaymentConfirmation(data);
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            onCreditCardPaymentMethod(data);
        } else if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_FINISH && resultCode == RESULT_OK) {
            onDestinationSelected(data);
        }
    }

    @Override
    public void onBackPressed() {
        // The in-car payment fragment is taken down by hand and its frame emptied. The default
        // back handling then always runs afterwards.
        if (mInCarPaiementConfirmationLayout.getVisibility() == View.VISIBLE) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_bottom, R.anim.exit_bottom)
                    .remove(inCarPaiementConfirmationDialogFragment)
                    .commitAllowingStateLoss();

            mInCarPaiementConfirmationLayout.setVisibility(View.GONE);
            mInCarPaiementConfirmationLayout.removeAllViews();
        }

        super.onBackPressed();
    }

    /**
     * The flags are set before any request is started, so the first response to arrive cannot
     * dismiss the progress while the others are still pending.
     */
    private void retrieveServerData() {
        setProgressForInit();
        getCreditCards();
        getAccount();
        getRequirements();
    }

    private void setProgressForInit() {
        this.isCreditCardLoading = true;
        this.isAccountLoading = true;
        this.isRequirementsLoading = true;

        setProgress(true);
    }

    /**
     * Dismisses only when all three requests have reported. For example, if the account and the
     * cards have returned but the requirements have not, the progress stays visible.
     */
    private void dismissProgressForInit() {
        if (!this.isCreditCardLoading && !this.isAccountLoading && !this.isRequirementsLoading) {
            dismissProgress();
        }
    }

    /**
     * Missing extras leave the address null. getRequirements and getEstimation call getId on
     * startAddress, so the start extra is required.
     */
    private void loadDataFromIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("EXTRA_LOCATION_START")) {
            this.startAddress = Parcels.unwrap(intent.getParcelableExtra("EXTRA_LOCATION_START"));
        }
        if (intent.hasExtra("EXTRA_LOCATION_FINISH")) {
            this.finishAddress = Parcels.unwrap(intent.getParcelableExtra("EXTRA_LOCATION_FINISH"));
        }
    }

    /**
     * configureTextAndPanelsize fills the address fields and may request an estimate when a
     * destination is present. The reservation field and separator are made visible here, and
     * updateFormBasedOnState may hide them again.
     */
    private void configureViews() {
        setTitleText(getString(R.string.general_confirmation));
        configureTaxiButtons();
        configureTextAndPanelsize();
        displayToolbarImage(false);
        displayAccountToolbarImage(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        configureMap();
        mReservationTextField.setVisibility(View.VISIBLE);
        reservationSeparator.setVisibility(View.VISIBLE);

        configureCarTypeButtons();
    }

    /**
     * If the fragment is not found, getMapAsync is never called and all map updates become no-ops.
     */
    private void configureMap() {
        SupportMapFragment mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_confirmation_activity));
        if (mapFragment != null)
            mapFragment.getMapAsync(this);
    }

    /**
     * Every listener branch ends with updateFormBasedOnState, so the hint, button text and visible
     * sections follow the chosen type.
     */
    private void configureCarTypeButtons() {
        if (this.carTypeButtonGroup == null) {
            return;
        }

        // The provider starts empty. Prices and sharing services arrive later through update in
        // the estimate callback.
        this.carTypeInfoProvider = new CarTypeInfoProviderImpl(this, new ArrayList<>());
        carTypeButtonGroup.setCarTypeInfoProvider((CarTypeInfoProviderImpl) carTypeInfoProvider);
        carTypeButtonGroup.setCarTypeSelectionListener(new CarTypeSelectionListener() {
            @Override
            public void onLuxurySelectionRequested(Function1<? super CarType, Unit> function1) {
                LuxurySelectorDialog.show(getSupportFragmentManager(),
                        new LuxurySelectorDialog.Callback() {
                            @Override
                            public void onSave(CarType selectedCarType) {
                                // The callback passed in by the button group commits the luxury
                                // choice. Cancelling falls back to REGULAR instead of leaving the
                                // luxury button selected.
                                function1.invoke(selectedCarType);
                                carTypeButtonGroup.updateLuxurySelection(selectedCarType);
                                updateFormBasedOnState();
                            }

                            @Override
                            public void onCancel() {
                                function1.invoke(CarType.REGULAR);
                                updateFormBasedOnState();
                            }
                        },
                        carTypeInfoProvider,
                        carTypeButtonGroup.getCarType());
            }

            @Override
            public void onRegularCarTypeSelected() {
                carTypeButtonGroup.setCarType(CarType.REGULAR);
                updateFormBasedOnState();
            }

            @Override
            public void onEscortCarTypeSelected() {
                carTypeButtonGroup.setCarType(CarType.ESCORT);
                updateFormBasedOnState();
            }

            @Override
            public void onSharingCarTypeSelected(Function1<? super CarType, Unit> function1) {
                // Takes the first sharing service, so the provider's sharing list must be
                // non-empty whenever the sharing button can be selected.
                ServiceTypeSerializer sharingService = carTypeInfoProvider.getSharingServices().get(0);
                SharingOptionsDialog.show(getSupportFragmentManager(),
                        nbPassenger,
                        sharingService,
                        new SharingOptionsDialog.Callback() {
                            @Override
                            public void onSave(int nbPassenger) {
                                // Saving commits SHARING and stores the passenger count for the
                                // reservation. Cancelling reverts to REGULAR, and the previous
                                // count is kept.
                                function1.invoke(CarType.SHARING);
                                setNbPassenger(nbPassenger);
                                updateFormBasedOnState();
                            }

                            @Override
                            public void onCancel() {
                                function1.invoke(CarType.REGULAR);
                                updateFormBasedOnState();
                            }
                        });
            }

            @Override
            public void onUserAttemptCarTypeSelection(boolean isSharingDisabled) {
                String warningMessage = getString(R.string.car_type_destination_mandatory_message);
                String warningTitle = getString(R.string.sharing_availability_destination_title);
                // When sharing is disabled the sharing info dialog is shown. Otherwise the user is
                // told that a destination is required before choosing that car type.
                if (isSharingDisabled) {
                    showSharingInfoDialog();
                } else {
                    Utils.showAlertDialog(ConfirmationActivity.this, warningMessage, warningTitle, null);
                }
            }
        });
        // Luxury is allowed only when a destination came with the intent. The group starts on
        // REGULAR and reload redraws the buttons with these settings.
        carTypeButtonGroup.setLuxuryCarAllowed(finishAddress != null);
        carTypeButtonGroup.setCarType(CarType.REGULAR);
        carTypeButtonGroup.reload();
    }

    private void configureTaxiButtons() {
        // Cancel behaves exactly like the back key, including removing the payment fragment.
        cancelButton.setCustomButtonOnClickListener(this::onBackPressed);

        // Passing false means payment to the driver is first routed through the confirmation
        // fragment.
        continueButton.setCustomButtonOnClickListener(() -> orderTransportation(false));

        // The delete icons clear the reservation date or the destination instead of simply
        // emptying the text.
        mReservationTextField.getDeleteImageView().setOnClickListener(v -> onReservationDateCleared());

        mTextFinish.getDeleteImageView().setOnClickListener(v -> onLocationFinishCleared());

        // A transparent view over the map turns map taps into the same panel toggle as the arrow.
        mMapClickInterceptorView.setOnClickListener(v -> onExpandClick());

        slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // The panel heights pass different padding factors into resizeMap: 7 when anchored
                // and 3 when collapsed. Other states leave the camera alone.
                if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    resizeMap(7);
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    resizeMap(3);
                }

                // Collapsing scrolls the content back to the top. The isArrowUp checks make sure
                // that repeated events for the same state do not rotate the arrow twice.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    mScrollView.fullScroll(ScrollView.FOCUS_UP);

                    if (isArrowUp) {
                        imageviewCollapseArrow.animate().rotationBy(180).start();
                        isArrowUp = false;
                    }
                } else if (newState == SlidingUpPanelLayout.PanelState.ANCHORED || newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    if (!isArrowUp) {
                        imageviewCollapseArrow.animate().rotationBy(180).start();
                        isArrowUp = true;
                    }
                }
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A fixed wide view at zoom 5 is shown until the addresses are drawn.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(46.1519462, -72.1498417), 5));
        mapView = googleMap;

        // Markers are drawn only after the map has finished loading, and updateMap then replaces
        // this initial camera.
        mapView.setOnMapLoadedCallback(this::updateMap);
    }

    /**
     * Safe to call repeatedly, because the old markers are removed before new ones are added. With
     * both markers the camera fits both; with one it zooms to 15 on that marker; with none it
     * stays where it is.
     */
    private void updateMap() {
        if (mapView == null) {
            return;
        }

        if (startLocation != null)
            startLocation.remove();
        if (finishLocation != null)
            finishLocation.remove();
        startLocation = null;
        finishLocation = null;

        if (startAddress != null)
            startLocation = addMarkerFor(startAddress, BitmapDescriptorFactory.fromResource(R.drawable.icone_origine_carte));
        if (finishAddress != null)
            finishLocation = addMarkerFor(finishAddress, BitmapDescriptorFactory.fromResource(R.drawable.icone_destination_carte));

        if (finishLocation != null && startLocation != null) {
            resizeMap(3);
        } else {
            if (startLocation != null) {
                mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(startLocation.getPosition(), 15.0F));
            } else if (finishLocation != null) {
                mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(finishLocation.getPosition(), 15.0F));
            }
        }

        // Returning true consumes marker taps, so the map's default response to a marker click
        // does not occur.
        mapView.setOnMarkerClickListener(marker -> true);
    }

    /**
     * Does nothing unless both markers exist. The latitude range is widened by 0.15 times the
     * factor on each side, and the longitude range by 0.3 times the factor.
     */
    private void resizeMap(int factor) {
        if (mapView == null) {
            return;
        }

        if (finishLocation != null && startLocation != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(startLocation.getPosition());
            builder.include(finishLocation.getPosition());

            LatLngBounds bounds = builder.build();

            // For example, with a latitude span of 0.02 and factor 3, heightVar is 0.02 × 0.15 × 3
            // = 0.009, so 0.009 is added above and below.
            double heightVar = (bounds.northeast.latitude - bounds.southwest.latitude) * 0.15 * (factor);
            // Southwest minus northeast longitude is normally negative, which is why it is added
            // to the west edge and subtracted from the east edge. With -73.60 and -73.56 and
            // factor 3, widthVar is -0.036, giving edges of -73.636 and -73.524.
            double widthVar = (bounds.southwest.longitude - bounds.northeast.longitude) * 0.3 * (factor);

            LatLng southWest = new LatLng(bounds.southwest.latitude - heightVar, bounds.southwest.longitude + widthVar);
            LatLng northEast = new LatLng(bounds.northeast.latitude + heightVar, bounds.northeast.longitude - widthVar);
            bounds = new LatLngBounds(southWest, northEast);

            // The padding is 0 because the margin is already built into the widened bounds.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 0);
            // Any exception from the camera animation is logged rather than allowed to end the
            // activity.
            try {
                mapView.animateCamera(cu);
            } catch (Exception e) {
                Timber.tag(TAG).e(e);
            }
        }
    }

    private Marker addMarkerFor(AddressSerializer address, BitmapDescriptor icon) {
        // The coordinates are stored as strings. Double.parseDouble throws NumberFormatException
        // on a non-numeric value and NullPointerException on null.
        LatLng position = new LatLng(Double.parseDouble(address.getLocation().getLatitude()), Double.parseDouble(address.getLocation().getLongitude()));

        MarkerOptions marker = new MarkerOptions().position(position).icon(icon);

        return mapView.addMarker(marker);
    }

    @OnClick(R.id.relativelayout_confirmation_activity_collapse_arrow)
    public void onExpandClick() {
        // Collapsed goes to anchored, and anchored or expanded goes to collapsed. Any other panel
        // state leaves the panel unchanged.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.COLLAPSED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        } else if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.ANCHORED) || slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    @OnClick(R.id.taxitextfieldwithimage_confirmation_activity_finish)
    public void onDestinationFinishClick(View v) {
        Intent intent = new Intent(this, LocationSearchActivity.class);
        // The account is passed along only once getAccount has returned it. The chosen address
        // comes back under request code 4.
        if (account != null) {
            intent.putExtra("EXTRA_ACCOUNT", Parcels.wrap(AccountGetSerializer.class, account));
        }

        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_FINISH);
    }

    @OnClick(R.id.creditcardselectedview_confirmation_activity)
    public void onCreditCardClick() {
        // The result arrives as request code 3 and is applied by onCreditCardPaymentMethod.
        Intent intent = new Intent(this, CreditCardsListActivity.class);
        intent.putExtra("PAYMENT_CARD_CHOICE", "PAYMENT_CARD_CHOICE");
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.taxitextfieldwithimage_reservation_confirmation_activity)
    public void onReservationClick() {
        // For non-sharing types with a known estimate under 10, the tap is ignored; for example,
        // an estimate of 8.5 for REGULAR opens no picker. A missing estimate, or any estimate for
        // SHARING, always opens the picker.
        Float price = estimateByCarType.get(carTypeButtonGroup.getCarType());
        if (price != null && price < 10 && !carTypeButtonGroup.getCarType().equals(CarType.SHARING)) {
            return;
        }

        // The pickers' starting date, time and minimum day are read from a calendar in the
        // America/Montreal time zone.
        TimeZone timeZone = TimeZone.getTimeZone("America/Montreal");
        GregorianCalendar gc = new GregorianCalendar(timeZone, Locale.getDefault());
        // Choosing a date opens a 24-hour time picker. Only after the time is chosen are the
        // field, reservationDate and the estimate updated, so cancelling either dialog leaves the
        // previous date as it was.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DateTimeDialogCustom, (datePicker, year, month, day) -> {
            Timber.tag(TAG).d("onDateSet, datePicker.getYear() : %s", datePicker.getYear());
            TimePickerDialog timePickerDialog = new TimePickerDialog(ConfirmationActivity.this,
                    R.style.DateTimeDialogCustom,
                    (timePicker, hour, minute) -> {
                        Timber.tag(TAG).d("onTimeSet, datePicker.getYear() : %s", datePicker.getYear());
                        // The date fields are read back from the DatePicker itself, not from the
                        // listener's arguments. The resulting Date is shown in the field and
                        // becomes reservationDate.
                        GregorianCalendar reservationDateCalendar = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), hour, minute);
                        reservationDateCalendar.setTimeZone(timeZone);

                        mReservationTextField.setEditTextContent(Utils.dateToString(reservationDateCalendar.getTime(), "d MMMM yyyy - HH'h'mm"));
                        reservationDate = reservationDateCalendar.getTime();
                        refreshEstimate(reservationDate);
                    }, gc.get(Calendar.HOUR_OF_DAY), gc.get(Calendar.MINUTE), true);
            timePickerDialog.show();
        }, gc.get(Calendar.YEAR), gc.get(Calendar.MONTH), gc.get(Calendar.DAY_OF_MONTH));

        // Days before today cannot be picked. Times earlier than now on today's date are not
        // restricted here.
        datePickerDialog.getDatePicker().setMinDate(gc.getTimeInMillis());
        datePickerDialog.setCancelable(true);
        datePickerDialog.setCanceledOnTouchOutside(true);

        datePickerDialog.show();

        // The cancellation fee warning appears together with the picker for every type except
        // SHARING.
        if (!carTypeButtonGroup.getCarType().equals(CarType.SHARING)) {
            Utils.showAlertDialog(ConfirmationActivity.this, getString(R.string.reservation_cancel_fee), getString(R.string.general_warning), null);
        }
    }

    /**
     * The account is kept for the destination search and the in-car payment fragment. A failure
     * only posts an error event, so account may stay null.
     */
    private void getAccount() {
        RetrofitCenter.getTaxiService().getAccount(UserCenter.getUserId()).enqueue(new TaxiCallBack<AccountGetSerializer>() {
            @Override
            public void success(AccountGetSerializer account) {
                isAccountLoading = false;
                dismissProgressForInit();
                ConfirmationActivity.this.account = account;
            }

            @Override
            public void failure(String body, Integer status) {
                isAccountLoading = false;
                dismissProgressForInit();
                // The progress bookkeeping is done before the error is posted, so the progress
                // overlay is still dismissed when this request fails.
                EventBus.getDefault().post(new EventCenter.ErrorReceived(0));
            }
        });
    }

    /**
     * Falls back to the pay-the-driver label and icon whenever there is no card, whatever
     * paymentMethod holds. With a card it shows the description, the last four digits after
     * asterisks, and the card logo.
     */
    private void setCreditCardView() {
        // 1000 is the payment to the driver
        if (paymentMethod == Defines.PAYMENT_METHOD_IN_CAR || defaultCreditCard == null) {
            mCreditCardView.setCardNumber(getString(R.string.payment_driver));
            mCreditCardView.setCardDescription("");
            mCreditCardView.setCardLogo(R.drawable.icone_paiement_main_propre);
        } else {
            mCreditCardView.setCardDescription(defaultCreditCard.getSortDescription());
            mCreditCardView.setCardNumber("**** " + defaultCreditCard.getLastFourDigit());
            mCreditCardView.setCardLogo(defaultCreditCard.getCompanyLogo());
        }
    }

    /**
     * The estimate is requested only when there is a destination, since getEstimation needs both
     * address ids.
     */
    private void refreshEstimate(Date date) {
        setProgress(true, getResources().getString(R.string.refreshing_estimate));
        if (finishAddress != null)
            getEstimation(date);
        updateFormBasedOnState();
        // The refresh progress is dismissed after a fixed 3.5 seconds, independent of when the
        // estimate response arrives.
        new Handler().postDelayed(() -> ConfirmationActivity.this.dismissProgress(), 3500);
    }

    /**
     * Clearing the destination also drops the reservation date and the destination marker, then
     * rebuilds the map and panel.
     */
    private void onLocationFinishCleared() {
        mReservationTextField.setEditTextContent("");
        reservationDate = null;
        if (finishLocation != null)
            finishLocation.remove();
        finishLocation = null;
        // finishAddress must be null before configureTextAndPanelsize runs, so that it hides the
        // destination field and uses the shorter panel height.
        finishAddress = null;
        mTextFinish.setEditTextContent("");
        updateMap();
        configureTextAndPanelsize();
        // Prices from the old estimate are discarded, and car types that need a destination fall
        // back to REGULAR with luxury disabled.
        carTypeInfoProvider.reset();

        carTypeButtonGroup.setCarType(CarType.REGULAR);
        carTypeButtonGroup.setLuxuryCarAllowed(false);
        carTypeButtonGroup.reload();

        updateFormBasedOnState();
    }

    private void onReservationDateCleared() {
        mReservationTextField.setEditTextContent("");
        reservationDate = null;
        // A null date makes getEstimation price the trip for the current time.
        refreshEstimate(null);
        updateFormBasedOnState();
    }

    /**
     * With a destination the panel is 365 dp tall and an estimate for now is requested. Without
     * one the destination field and its separator are hidden and the panel is 243 dp tall.
     */
    private void configureTextAndPanelsize() {
        slidingPanel.setScrollableView(mScrollView);

        if (startAddress != null) {
            mTextStart.setEditTextContent(startAddress.getDisplayAddress());
        }
        int panelHeight;
        // This branch is the only place outside onDestinationSelected that fills the destination
        // text, and it is also the only place that starts the first estimate.
        if (finishAddress != null) {
            mTextFinish.setEditTextContent(finishAddress.getDisplayAddress());
            getEstimation(null);
            panelHeight = Utils.dpToPx(365, this);
        } else {
            mTextFinish.setVisibility(View.GONE);
            findViewById(R.id.view_taxitextfieldwithimage_confirmation_activity_finish_separator).setVisibility(View.GONE);
            panelHeight = Utils.dpToPx(243, this);
        }
        slidingPanel.setPanelHeight(panelHeight);
    }

    /**
     * Requirement groups are fetched for the start address id. Failure shows the server body and
     * still clears the loading flag.
     */
    private void getRequirements() {
        RetrofitCenter.getTaxiService().getRequirement(startAddress.getId()).enqueue(new TaxiCallBack<ArrayList<RequirementGroupSerializer>>() {
            @Override
            public void success(ArrayList<RequirementGroupSerializer> requirementGroups) {
                isRequirementsLoading = false;
                dismissProgressForInit();
                if (requirementGroups != null) {
                    // Old views are removed and the list is emptied before rebuilding, so repeated
                    // responses do not duplicate groups. A null body leaves the current groups in
                    // place.
                    ConfirmationActivity.this.mRequirementGroupLayout.removeAllViews();

                    if (requirementGroupViews == null) {
                        requirementGroupViews = new ArrayList<>();
                    } else {
                        requirementGroupViews.clear();
                    }

                    for (RequirementGroupSerializer requirementGroupSerializer : requirementGroups) {
                        RequirementGroupView requirementGroupView = new RequirementGroupView(ConfirmationActivity.this);
                        requirementGroupView.setRequirementGroupSerializer(requirementGroupSerializer);
                        // Each view takes its group's id as its view id.
                        requirementGroupView.setId(requirementGroupSerializer.getId());
                        requirementGroupViews.add(requirementGroupView);
                    }
                    addRequirementGroupToLayout();
                }
            }

            @Override
            public void failure(String body, Integer status) {
                Utils.showAlertDialog(ConfirmationActivity.this, body);
                isRequirementsLoading = false;
                dismissProgressForInit();
            }
        });
    }

    /**
     * A null date means now. The date is formatted in the America/Montreal time zone with a
     * literal Z and six fraction digits.
     */
    private void getEstimation(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("America/Montreal"));
        String reservationDateString = format.format(date != null ? date : new Date());

        RetrofitCenter.getTaxiService().getCallEstimate(startAddress.getId(), finishAddress.getId(), reservationDateString).enqueue(new TaxiCallBack<EstimateResponseSerializer>() {
            @Override
            public void success(EstimateResponseSerializer body) {
                // The provider is updated before the buttons are refreshed, so refreshPrices reads
                // the new estimate.
                ConfirmationActivity.this.carTypeInfoProvider.update(body);
                ConfirmationActivity.this.carTypeButtonGroup.refreshPrices();

                // Each service price is stored under its CarType. If two services map to the same
                // type, the later one in the list wins.
                for (ServiceTypeSerializer service : body.getEstimate().getServices()) {
                    estimateByCarType.put(CarType.getByIdentifier(service.getServiceType()), service.getPrice());
                }
            }

            @Override
            public void failure(String body, Integer status) {
                Utils.showAlertDialog(ConfirmationActivity.this, body + " - getEstimation");
            }
        });
    }

    /**
     * Each group is added to the layout at full width, in list order.
     */
    private void addRequirementGroupToLayout() {
        for (RequirementGroupView requirementGroupView : requirementGroupViews) {
            mRequirementGroupLayout.addView(requirementGroupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The account is fetched again here only to read the default card and the default payment
     * type.
     */
    private void getCreditCards() {
        mCreditCardView.displayImage(true);
        mCreditCardView.setConfirmationDisplayMode();

        RetrofitCenter.getTaxiService().getAccount(UserCenter.getUserId()).enqueue(new TaxiCallBack<AccountGetSerializer>() {
            @Override
            public void success(AccountGetSerializer account) {
                // The fields are assigned before setCreditCardView, which reads both of them.
                defaultCreditCard = account.defaultCreditCard;
                // getDefaultPaymentMethod is dereferenced directly, so the account response must
                // include a default payment method.
                paymentMethod = account.getDefaultPaymentMethod().getType();
                setCreditCardView();
                isCreditCardLoading = false;
                dismissProgressForInit();
            }

            @Override
            public void failure(String body, Integer status) {
                Utils.showAlertDialog(ConfirmationActivity.this, body);
                isCreditCardLoading = false;
                dismissProgressForInit();
            }
        });
    }

    /**
     * Everything is made visible first, so that the branches below only have to hide or relabel.
     * This keeps the result correct when switching away from ESCORT.
     */
    private void updateFormBasedOnState() {
        mReservationTextField.setVisibility(View.VISIBLE);
        mCreditCardView.setVisibility(View.VISIBLE);
        reservationSeparator.setVisibility(View.VISIBLE);
        imageviewCollapseArrow.setVisibility(View.VISIBLE);
        collapsableLayout.setVisibility(View.VISIBLE);
        mRequirementGroupLayout.setVisibility(View.VISIBLE);

        // Car types that need booking always show the reserve label and the mandatory-date hint,
        // whether or not a date has been set.
        if (carTypeButtonGroup.getCarType().needsBooking()) {
            mReservationTextField.setEditTextHint(getString(R.string.confirmation_reservation_mandatory));
            continueButton.setButtonText(getString(R.string.general_reserve));
        } else if (carTypeButtonGroup.getCarType().equals(CarType.ESCORT)) {
            mReservationTextField.setVisibility(View.GONE);
            mCreditCardView.setVisibility(View.GONE);
            reservationSeparator.setVisibility(View.GONE);
            imageviewCollapseArrow.setVisibility(View.GONE);
            collapsableLayout.setVisibility(View.GONE);
            mRequirementGroupLayout.setVisibility(View.GONE);
        } else {
            // For other types the label depends on the date: no date means an immediate order, and
            // a date means a reservation.
            mReservationTextField.setEditTextHint(getString(R.string.confirmation_reservation));
            if (reservationDate == null) {
                continueButton.setButtonText(getString(R.string.general_command));
            } else {
                continueButton.setButtonText(getString(R.string.general_reserve));
            }
        }
    }

    /**
     * Checks run in this order: a booking type without a date, a card-only type with in-car
     * payment, then the unconfirmed in-car payment. Any of these stops the order.
     */
    private void orderTransportation(boolean displayPaymentWarning) {
        if (carTypeButtonGroup.getCarType().needsBooking() && reservationDate == null) {
            Utils.showAlertDialog(ConfirmationActivity.this, getString(R.string.car_type_reservation_date_mandatory_message));
            return;
        }

        if (carTypeButtonGroup.getCarType().needsCreditCard() && paymentMethod == Defines.PAYMENT_METHOD_IN_CAR) {
            Utils.showAlertDialog(ConfirmationActivity.this, getString(R.string.car_type_sharing_credit_card_mandatory_message));
            return;
        }

        // Paying the driver directly must first be confirmed by the user
        if (!displayPaymentWarning && paymentMethod == Defines.PAYMENT_METHOD_IN_CAR) {
            // The fragment's confirm button calls back with true, which skips this step on the
            // second pass.
            showInCarPaymentConfirmationDialog();
            return;
        }

        // A date leads to the reservation request whether or not there is a destination.
        if (reservationDate == null) {
            orderImmediateTransportation();
        } else {
            if (finishAddress != null) {
                orderReservedTransportion();
            } else {
                orderReservedTransportion();
            }
        }
    }

    private void orderImmediateTransportation() {
        // Does nothing while progress is already showing, which blocks a double submission. It
        // also needs a start address and a connected user.
        if (!mIsProgress && startAddress != null && UserCenter.isConnected()) {
            setProgress(true);
            CallPlaceCallSerializer call = new CallPlaceCallSerializer();
            call.setOrigin(startAddress.getId());
            if (finishAddress != null && finishAddress.getId() != null) {
                call.setDestination(finishAddress.getId());
            }

            call.setNotes(mCommentEditText.getText().toString());

            if (defaultCreditCard != null) {
                // A card whose company equals 3000 is sent as PAYMENT_METHOD_IN_APP_HPAY, and any
                // other card as PAYMENT_METHOD_IN_APP_CREDIT_CARD.
                call.setPaymentMethod(defaultCreditCard.company.equals(3000) ? Defines.PAYMENT_METHOD_IN_APP_HPAY : Defines.PAYMENT_METHOD_IN_APP_CREDIT_CARD);
                call.setCreditCard(defaultCreditCard.getId());
            } else {
                call.setPaymentMethod(1000);
            }

            // Collects the checked items from every requirement group, plus the car type's own
            // requirement when it has one.
            ArrayList<Integer> requirementChoices = new ArrayList<>();
            if (requirementGroupViews != null && requirementGroupViews.size() > 0) {
                for (RequirementGroupView requirementGroupView : requirementGroupViews) {
                    requirementChoices.addAll(requirementGroupView.getCheckedItems());
                }
            }

            if (carTypeButtonGroup.getCarType().getRequirement() != null) {
                requirementChoices.add(carTypeButtonGroup.getCarType().getRequirement());
            }

            call.setRequirements(requirementChoices);

            call.setServiceType(carTypeButtonGroup.getCarType().getIdentifier());

            // The estimate uuid is attached only when it is non-empty, tying the call to the price
            // that was shown.
            if (carTypeInfoProvider.getEstimationUuid() != null && !carTypeInfoProvider.getEstimationUuid().isEmpty()) {
                ServiceTypeEstimationSerializer estimation = new ServiceTypeEstimationSerializer();
                estimation.setUuid(carTypeInfoProvider.getEstimationUuid());
                call.setEstimate(estimation);
            }

            // On failure the server body is shown and the progress is dismissed so the user can
            // retry.
            CallCenter.getInstance().placeCall(call, new TaxiCallBack<CallSerializer>() {
                @Override
                public void success(CallSerializer body) {
                }

                @Override
                public void failure(String body, Integer status) {
                    Utils.showAlertDialog(ConfirmationActivity.this, body);
                    dismissProgress();
                }
            });
        }
    }

    private void orderReservedTransportion() {
        // Guarded like the immediate order, with a reservation date also required.
        if (!mIsProgress && startAddress != null && reservationDate != null && UserCenter.isConnected()) {
            setProgress(true);
            PlaceReservationSerializer reservation = new PlaceReservationSerializer();
            reservation.setPlanifiedDate(reservationDate);
            reservation.setOrigin(startAddress.getId());

            if (finishAddress != null) {
                reservation.setDestination(finishAddress.getId());
            }

            if (mCommentEditText != null) {
                reservation.setNotes(mCommentEditText.getText().toString());
            }

            reservation.setServiceType(carTypeButtonGroup.getCarType().getIdentifier());

            if (carTypeInfoProvider.getEstimationUuid() != null && !carTypeInfoProvider.getEstimationUuid().isEmpty()) {
                ServiceTypeEstimationSerializer estimation = new ServiceTypeEstimationSerializer();
                estimation.setUuid(carTypeInfoProvider.getEstimationUuid());
                reservation.setEstimate(estimation);
            }

            // Only the requirement-group choices are sent here; the car type's own requirement is
            // not added.
            ArrayList<Integer> requirementChoices = new ArrayList<>();
            if (requirementGroupViews != null && requirementGroupViews.size() > 0) {
                for (RequirementGroupView requirementGroupView : requirementGroupViews) {
                    requirementChoices.addAll(requirementGroupView.getCheckedItems());
                }
            }
            reservation.setRequirements(requirementChoices);

            // Payment is chosen by the same card and company rule as the immediate call.
            if (defaultCreditCard != null) {
                reservation.setPaymentMethod(defaultCreditCard.company.equals(3000) ? Defines.PAYMENT_METHOD_IN_APP_HPAY : Defines.PAYMENT_METHOD_IN_APP_CREDIT_CARD);
                reservation.setCreditCard(defaultCreditCard.getId());
            } else {
                reservation.setPaymentMethod(1000);
            }

            // The passenger count from the sharing dialog is sent with every reservation, whatever
            // the type, with one as the default.
            reservation.setNbPassenger(nbPassenger);

            RetrofitCenter.getTaxiService().postReservation(reservation).enqueue(new TaxiCallBack<ReservationSerializer>() {
                @Override
                public void success(ReservationSerializer body) {
                    // On success the progress is dismissed and a non-cancelable dialog is shown
                    // whose OK button finishes the activity. Errors while building the dialog are
                    // logged.
                    try {
                        dismissProgress();
                        ContextThemeWrapper ctw = new ContextThemeWrapper(ConfirmationActivity.this, R.style.AlertDialogCustom);
                        new AlertDialog.Builder(ctw)
                                .setTitle(getString(R.string.reservation_success_title))
                                .setMessage(getString(R.string.reservation_success_message))
                                .setCancelable(false)
                                .setPositiveButton(R.string.general_ok, (dialog, which) -> finish()).show();
                    } catch (Exception e) {
                        Timber.tag(getClass().getSimpleName()).e(e);
                    }
                }

                @Override
                public void failure(String body, Integer status) {
                    dismissProgress();
                    Utils.showAlertDialog(ConfirmationActivity.this, body);
                }
            });
        }
    }

    private void showInCarPaymentConfirmationDialog() {
        // The fragment instance is reused so that the identity check below can tell whether it is
        // already attached.
        if (inCarPaiementConfirmationDialogFragment == null) {
            inCarPaiementConfirmationDialogFragment = new InCarPaiementConfirmationDialogFragment();
        }

        // If the fragment already fills the frame, a second tap must not add it again.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.framelayout_pay_in_car_confirmation_activity);
        if (f == inCarPaiementConfirmationDialogFragment) {
            return;
        }

        // The fragment receives the latest account before it is shown.
        inCarPaiementConfirmationDialogFragment.setAccount(account);

        inCarPaiementConfirmationDialogFragment.setOnButtonClick(new InCarPaiementConfirmationDialogFragment.OnButtonClick() {
            @Override
            public void onCancelClick() {
                account = inCarPaiementConfirmationDialogFragment.getAccount();

                // Choosing another payment opens the card list under request code 6. The stored
                // account is first refreshed from the fragment.
                Intent intent = new Intent(ConfirmationActivity.this, CreditCardsListActivity.class);
                intent.putExtra("PAYMENT_CARD_CHOICE", "PAYMENT_CARD_CHOICE");
                startActivityForResult(intent, 6);
            }

            @Override
            public void onConfirmClick() {
                // Confirming re-enters orderTransportation and skips the in-car payment check.
                orderTransportation(true);
            }
        });

        // The frame must be visible before the fragment is added, and onBackPressed relies on this
        // visibility.
        mInCarPaiementConfirmationLayout.setVisibility(View.VISIBLE);

        // The fragment is added to the back stack, and commitAllowingStateLoss lets the commit go
        // through even after the state has been saved.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_bottom, R.anim.exit_bottom)
                .add(R.id.framelayout_pay_in_car_confirmation_activity, inCarPaiementConfirmationDialogFragment, InCarPaiementConfirmationDialogFragment.class.getName())
                .addToBackStack(InCarPaiementConfirmationDialogFragment.class.getName())
                .commitAllowingStateLoss();
    }

    /**
     * Removes the payment fragment and empties its frame before applying the choice returned from
     * the card list.
     */
    private void onCashPaymentConfirmation(Intent data) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_bottom, R.anim.exit_bottom)
                .remove(inCarPaiementConfirmationDialogFragment)
                .commitAllowingStateLoss();

        mInCarPaiementConfirmationLayout.setVisibility(View.GONE);
        mInCarPaiementConfirmationLayout.removeAllViews();

        // A chosen card sets method 2000. The driver extra is checked afterwards, so if both
        // extras are present, payment to the driver wins.
        if (data.hasExtra("PAYMENT_CARD_CHOICE")) {
            defaultCreditCard = Parcels.unwrap(data.getParcelableExtra("PAYMENT_CARD_CHOICE"));
            paymentMethod = 2000;
        }

        if (data.hasExtra("PAYMENT_TO_DRIVER")) {
            defaultCreditCard = null;
            paymentMethod = 1000;
        }

        // The card view is refreshed even when neither extra was returned, in which case it shows
        // the previous selection.
        setCreditCardView();
    }

    /**
     * Same handling as the in-car result, but without taking down the payment fragment.
     */
    private void onCreditCardPaymentMethod(Intent data) {
        if (data.hasExtra("PAYMENT_CARD_CHOICE")) {
            defaultCreditCard = Parcels.unwrap(data.getParcelableExtra("PAYMENT_CARD_CHOICE"));
            paymentMethod = 2000;
        }

        if (data.hasExtra("PAYMENT_TO_DRIVER")) {
            defaultCreditCard = null;
            paymentMethod = 1000;
        }

        setCreditCardView();
    }

    private void onDestinationSelected(Intent intent) {
        // The result is expected to carry EXTRA_LOCATION_RESULT, since the next line dereferences
        // the unwrapped address.
        finishAddress = Parcels.unwrap(intent.getParcelableExtra("EXTRA_LOCATION_RESULT"));
        mTextFinish.setEditTextContent(finishAddress.getDisplayAddress());
        // The estimate for the new destination is requested for the current time, even if a
        // reservation date is set.
        getEstimation(null);
        updateMap();
        // A destination now exists, so the luxury choice is allowed.
        carTypeButtonGroup.setLuxuryCarAllowed(true);
    }
}
