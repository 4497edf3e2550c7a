/*
 * Shows one existing reservation for review and editing. It loads the reservation, the account,
 * the account's cards and the origin's requirement groups in a chain of network calls, and each
 * step refreshes the form through setItemsContentView, so the form fills in stages. The user can
 * change the vehicle type, the payment card, the date, the notes and the requirements.
 * saveReservation turns the current state into an update request, and cancelReservation asks
 * before deleting the reservation. mReservationSerializer, mDefaultCreditCard and mReservationDate
 * are shared by the loading, display and saving paths, so whatever they hold at save time is what
 * gets sent.
 */
package ca.jalvilia.taxicoop.controler.account.reservation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.Defines;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.account.creditCard.CreditCardsListActivity;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.requirement.RequirementGroupView;
import ca.jalvilia.taxicoop.controler.subviews.CheckboxLabelView;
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
import ca.jalvilia.taxicoop.model.PositionUtils;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer;
import ca.jalvilia.taxicoop.model.call.LocationSerializer;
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
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.parceler.Parcels;

import timber.log.Timber;

/**
 * Receives the map through onMapReady after getMapAsync in onCreate. Origin, destination and stops
 * are drawn only once both the map and the reservation are available, whichever arrives last.
 */
public class ReservationDetailActivity extends TaxiBaseActivity implements OnMapReadyCallback {

	public static final String TAG = "ConfirmationActivity";
	public static final String EXTRA_FROM_ORDER_ACTIVITY = "EXTRA_FROM_ORDER_ACTIVITY";
	/**
	 * Whether the collapse arrow has been turned 180 degrees from its layout orientation, so each
	 * open or close rotates it only once.
	 */
	private boolean isArrowUp = false;
	/**
	 * Starting passenger count offered by the sharing dialog. It is updated from that dialog's
	 * save and from the loaded reservation.
	 */
	private int nbPassenger = 1;

	@BindView(R.id.car_type_button_group) CarTypeButtonGroup carTypeButtonGroup;
	@BindView(R.id.taxibutton_continue_reservation_detail_activity) TaxiButton continueButton;
	@BindView(R.id.taxibutton_cancel_reservation_detail_activity) TaxiButton cancelButton;
	@BindView(R.id.textview_reservation_detail_activity_confirm_view_from) TextView confirmHeaderFromTextView;
	@BindView(R.id.textview_reservation_detail_activity_bandeau_view_from) TextView headerFromTextView;
	@BindView(R.id.framelayout_reservation_detail_activity_confirm_view) FrameLayout confirmHeaderFrameLayout;
	@BindView(R.id.framelayout_reservation_detail_activity_bandeau) FrameLayout bandeauHeaderFrameLayout;
	@BindView(R.id.slidinglayout_reservation_detail_activity) SlidingUpPanelLayout slidingPanel;
	@BindView(R.id.scrollView_reservation_detail_activity) ScrollView mScrollView;
	@BindView(R.id.linearlayout_requirement_group_content_reservation_detail_activity) LinearLayout mRequirementGroupLayout;
	@BindView(R.id.creditcardselectedview_reservation_detail_activity) CreditCardSelectedView mCreditCardView;
	@BindView(R.id.textview_comment_reservation_detail_activity) EditText mCommentEditText;
	@BindView(R.id.taxitextfieldwithimage_start_reservation_detail_activity) TaxiTextfieldWithImage mTextStart;
	@BindView(R.id.taxitextfieldwithimage_finish_reservatoin_detail_activity) TaxiTextfieldWithImage mTextFinish;
	@BindView(R.id.taxitextfieldwithimage_reservation_reservation_detail_activity) TaxiTextfieldWithImage mReservationTextField;
	@BindView(R.id.imageview_collapse_arrow_reservation_detail_activity) ImageView imageviewCollapseArrow;
	@BindView(R.id.view_intercept_map_click_reservation_detail_activity) View mMapClickInterceptorView;

	/**
	 * Recomputed by drawMap and by the reservation callback. It stays null when the reservation
	 * has no destination, which disallows luxury and keeps resizeMap from framing the route.
	 */
	LatLng latLngFinish;
	LatLng latLngStart;

	private ReservationSerializer mReservationSerializer;
	private AccountGetSerializer mAccountGetSerializer;
	private ArrayList<RequirementGroupView> mRequirementGroupViews;
	private GoogleMap mMap;
	/**
	 * Used only to choose what the card view shows in creditCardChanged. It is set from the
	 * account's default method and from the card list result: 2000 for a card, 1000 for the
	 * driver.
	 */
	private int mPaymentMethod;
	private ArrayList<CreditCardGetSerializer> mCreditCards;
	/**
	 * The card that saveReservation sends, where null means the reservation is saved as paid to
	 * the driver. It is overwritten by the account default, by the matching card from the list and
	 * by the card list screen's result.
	 */
	private CreditCardGetSerializer mDefaultCreditCard;
	/**
	 * Stays 0 when the extra is absent. Only -1 makes reloadData return without loading.
	 */
	private int mReservationId;
	/**
	 * Starts as the reservation's planned date and is replaced by the date and time pickers.
	 * saveReservation sends it as it stands.
	 */
	private Date mReservationDate;
	private String reloadErrorMessage = "";
	/**
	 * Counts retries across every load and is never reset. Once two retries are spent, any later
	 * load error only offers to leave.
	 */
	private int retryCount = 0;
	private CarTypeInfoProvider carTypeInfoProvider;
	private boolean isFromOrderActivity = false;
	private SlidingUpPanelLayout.PanelSlideListener mPanelSlideListener;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_reservation_detail);

		ButterKnife.bind(this);

		Intent intent = getIntent();

		// The -1 default makes reloadData skip all requests.
		if (intent.hasExtra("EXTRA_RESERVATION_ID")) mReservationId = intent.getIntExtra("EXTRA_RESERVATION_ID", -1);
		if (intent.hasExtra(EXTRA_FROM_ORDER_ACTIVITY)) isFromOrderActivity = true;

		setTitleText(getString(R.string.general_my_reservation));
		displayToolbarImage(false);
		displayAccountToolbarImage(false);
		// When opened from the order flow, the up arrow is hidden and onReservationClick refuses
		// date edits.
		getSupportActionBar().setDisplayHomeAsUpEnabled(!isFromOrderActivity);

		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map_confirmation_activity);
		// onMapReady arrives asynchronously. drawMap waits until both the map and the reservation
		// exist.
		mapFragment.getMapAsync(this);

		// Must run before reloadData, because the reservation callback calls update and
		// updateReservation on the provider and the group set up here.
		configureCarTypeButtons();

		reloadData();
	}

	private void configureCarTypeButtons() {
		// Starts with an empty service list. The reservation's estimate fills it once it loads.
		carTypeInfoProvider = new CarTypeInfoProviderImpl(this, new ArrayList<>());
		// The group takes the concrete class, hence the cast.
		carTypeButtonGroup.setCarTypeInfoProvider((CarTypeInfoProviderImpl) carTypeInfoProvider);
		carTypeButtonGroup.setEditMode(true);
		carTypeButtonGroup.setCarTypeSelectionListener(new CarTypeSelectionListener() {
			@Override public void onLuxurySelectionRequested(final Function1<? super CarType, Unit> handler) {
				LuxurySelectorDialog.show(getSupportFragmentManager(), new LuxurySelectorDialog.Callback() {
					@Override public void onSave(CarType luxurySelection) {
						// The handler confirms the choice to the group, then the group redraws
						// with the saved luxury type.
						handler.invoke(luxurySelection);
						carTypeButtonGroup.updateLuxurySelection(luxurySelection);
					}

					@Override public void onCancel() {
						// Cancelling falls back to REGULAR, not to the type held before the dialog
						// opened.
						carTypeButtonGroup.setCarType(CarType.REGULAR);
					}
				}, carTypeInfoProvider, carTypeButtonGroup.getCarType());
			}

			@Override public void onRegularCarTypeSelected() {
				carTypeButtonGroup.setCarType(CarType.REGULAR);
			}

			@Override public void onEscortCarTypeSelected() {
				carTypeButtonGroup.setCarType(CarType.ESCORT);
			}

			@Override
			public void onSharingCarTypeSelected(final Function1<? super CarType, Unit> handler) {
				// SHARING appears selected while the dialog is open, and cancel reverts it to
				// REGULAR.
				carTypeButtonGroup.setCarType(CarType.SHARING);
				// Expects the provider to hold at least one sharing service, which comes from the
				// loaded estimate. get(0) throws on an empty list.
				ServiceTypeSerializer sharingService = carTypeInfoProvider.getSharingServices().get(0);
				SharingOptionsDialog.show(getSupportFragmentManager(), nbPassenger, sharingService, new SharingOptionsDialog.Callback() {
					@Override public void onSave(int nbPassenger) {
						handler.invoke(CarType.SHARING);
						// The saved count becomes the dialog's starting value next time.
						setNbPassenger(nbPassenger);
					}

					@Override public void onCancel() {
						carTypeButtonGroup.setCarType(CarType.REGULAR);
					}
				});
			}

			@Override
			public void onUserAttemptCarTypeSelection(boolean isSharing) {
				String message = getString(R.string.car_type_destination_mandatory_message);
				String title = getString(R.string.sharing_availability_destination_title);
				// Sharing gets its own info dialog. Other types get the message that a destination
				// is required.
				if (isSharing) showSharingInfoDialog();
				else Utils.showAlertDialog(ReservationDetailActivity.this, message, title, null);
			}
		});
		carTypeButtonGroup.setLuxuryCarAllowed(latLngFinish != null);
		carTypeButtonGroup.setCarType(CarType.REGULAR);
		// Redraws the buttons after the allowed-luxury flag and the type have been set.
		carTypeButtonGroup.updateButtonState();
	}

	/**
	 * Runs four requests one after another: reservation, account, cards, then the requirements for
	 * the origin. A failure of the reservation, account or requirement request stops the chain and
	 * shows the retry dialog.
	 */
	private void reloadData() {
		if (mReservationId == -1) return;
		setProgress(true);
		// The card view switches to its confirmation layout before any data arrives.
		mCreditCardView.displayImage(true);
		mCreditCardView.setConfirmationDisplayMode();

		final TaxiCallBack<ArrayList<RequirementGroupSerializer>> getRequirementGroup = new TaxiCallBack<ArrayList<RequirementGroupSerializer>>() {
			@Override public void success(ArrayList<RequirementGroupSerializer> serializer) {
				// A null list keeps any groups already shown, while the form still refreshes and
				// the spinner ends.
				if (serializer != null) {
					// Clears old views so that a retried load does not add the groups twice.
					mRequirementGroupLayout.removeAllViews();
					if (mRequirementGroupViews == null)
						mRequirementGroupViews = new ArrayList<>();
					else mRequirementGroupViews.clear();
					for (RequirementGroupSerializer requirementGroupSerializer : serializer) {
						RequirementGroupView requirementGroupView = new RequirementGroupView(ReservationDetailActivity.this);
						requirementGroupView.setRequirementGroupSerializer(requirementGroupSerializer);
						requirementGroupView.setId(requirementGroupSerializer.getId());
						mRequirementGroupViews.add(requirementGroupView);
					}
					addRequirementGroupToLayout();
				}
				// First refresh with requirement views present, so this is when the reservation's
				// requirements get ticked.
				setItemsContentView();
				dismissProgress();
			}

			@Override
			public void failure(String errormessage, Integer errorCode) {
				reloadErrorMessage = errormessage;
				// The dialog reads reloadErrorMessage, so the message must be stored before run.
				reloadErrorRunnable.run();
				dismissProgress();
			}
		};

		final TaxiCallBack<ArrayList<CreditCardGetSerializer>> getCardCallBack = new TaxiCallBack<ArrayList<CreditCardGetSerializer>>() {
			@Override public void success(ArrayList<CreditCardGetSerializer> serializer) {
				mCreditCards = serializer;
				setItemsContentView();
				// getOrigin() is dereferenced here, so this step expects the reservation to have
				// an origin.
				RetrofitCenter.getTaxiService().getRequirement(mReservationSerializer.getOrigin().getId()).enqueue(getRequirementGroup);
			}

			// A card failure does not stop the chain and shows no error. The card list stays null,
			// so the card view shows the one saveReservation sends (the account's default).
			@Override public void failure(String errormessage, Integer errorCode) {
				creditCardChanged();
				// the cards are optional, go on loading the requirements
				RetrofitCenter.getTaxiService().getRequirement(mReservationSerializer.getOrigin().getId()).enqueue(getRequirementGroup);
			}
		};

		final TaxiCallBack<AccountGetSerializer> getAccountCallBack = new TaxiCallBack<AccountGetSerializer>() {
			@Override public void success(AccountGetSerializer serializer) {
				UserCenter.setAccountInformation(serializer);
				mAccountGetSerializer = serializer;
				// defaultCreditCard may be null. getDefaultPaymentMethod() is dereferenced, so the
				// account must carry a default method.
				mDefaultCreditCard = serializer.defaultCreditCard;
				mPaymentMethod = serializer.getDefaultPaymentMethod().getType();

				setItemsContentView();
				// The card list is requested for the stored user id, not for the loaded account
				// object.
				RetrofitCenter.getTaxiService().getAccountCards(UserCenter.getUserId()).enqueue(getCardCallBack);
			}

			@Override public void failure(String errormessage, Integer errorCode) {
				reloadErrorMessage = errormessage;
				reloadErrorRunnable.run();
				dismissProgress();
			}
		};

		RetrofitCenter.getTaxiService().getReservation(mReservationId).enqueue(new TaxiCallBack<ReservationSerializer>() {
			@Override public void success(ReservationSerializer serializer) {
				mReservationSerializer = serializer;
				// The picker can later replace this date, and saving sends whichever date is
				// current.
				mReservationDate = mReservationSerializer.getPlanifiedDate();
				setItemsContentView();
				// Draws now only if onMapReady has already run. Otherwise the map-loaded callback
				// draws later.
				drawMap();
				// Fills the provider that the luxury and sharing dialogs read.
				carTypeInfoProvider.update(serializer.getEstimate());
				// Recomputed here from the reservation destination, since drawMap may not have run
				// yet. latLngFinish was still null when configureCarTypeButtons ran in onCreate, so
				// luxury started out disallowed.
				latLngFinish = serializer.getDestination() != null ? PositionUtils.getPosition(serializer.getDestination().getLocation()) : null;
				carTypeButtonGroup.setLuxuryCarAllowed(latLngFinish != null);
				// Selects the group's type from the reservation's stored service type identifier.
				carTypeButtonGroup.updateReservation(CarType.getByIdentifier(serializer.getServiceType()));


				// The addresses cannot be edited on this screen, so the clear icons are hidden.
				mTextStart.showDeleteImageView(false);
				mTextFinish.showDeleteImageView(false);

				// The account is fetched only after the reservation, so every later
				// setItemsContentView call finds the reservation set.
				RetrofitCenter.getTaxiService().getAccount(UserCenter.getUserId()).enqueue(getAccountCallBack);
			}

			@Override public void failure(String errormessage, Integer errorCode) {
				reloadErrorMessage = errormessage;
				reloadErrorRunnable.run();
				dismissProgress();
			}
		});
	}

	/**
	 * Shows the error with one button. It reads Retry while retryCount is 0 or 1 and Abort
	 * otherwise. Trace: the first failure shows Retry and tapping makes the count 1 and reloads.
	 * The second failure shows Retry and makes it 2. The third shows Abort, and tapping closes the
	 * screen.
	 */
	Runnable reloadErrorRunnable = new Runnable() {
		@Override
		public void run() {
			Utils.showAlertDialog(ReservationDetailActivity.this, reloadErrorMessage, getString(R.string.general_error), getString(retryCount < 2 ? R.string.general_retry : R.string.general_abort), new DialogInterface.OnClickListener() {
				@Override public void onClick(DialogInterface dialog, int which) {
					if (retryCount < 2) {
						retryCount++;
						reloadData();
					} else {
						finish();
					}
				}
			}, false);
		}
	};

	@Override protected void onStart() {
		super.onStart();
	}

	/**
	 * For a pending reservation, Back opens the cancel confirmation instead of leaving. Only a
	 * confirmed delete closes the screen.
	 */
	@Override public void onBackPressed() {
		if (mReservationSerializer != null && mReservationSerializer.isPending()) cancelReservation();
		else super.onBackPressed();
	}

	@Override public void onMapReady(GoogleMap googleMap) {

		// Fixed wide view at zoom 4 until the reservation is drawn.
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(46.1519462, -72.1498417), 4));
		mMap = googleMap;

		// Draws once the map has loaded. drawMap returns early if the reservation has not arrived
		// yet.
		mMap.setOnMapLoadedCallback(this::drawMap);
	}

	/**
	 * Both request codes are handled the same way. If the result holds both extras, the driver
	 * branch runs second and wins: the card becomes null and the method 1000.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 6) {
			if (resultCode == Activity.RESULT_OK) {
				if (data.hasExtra("PAYMENT_CARD_CHOICE")) {
					mDefaultCreditCard = Parcels.unwrap(data.getParcelableExtra("PAYMENT_CARD_CHOICE"));
					// 2000 only steers creditCardChanged. saveReservation works out its own code
					// from the card.
					mPaymentMethod = 2000;
				}

				if (data.hasExtra("PAYMENT_TO_DRIVER")) {
					//will pay directly to driver
					mDefaultCreditCard = null;
					mPaymentMethod = 1000;
				}

				creditCardChanged();
			}
		} else if (requestCode == 3) {
			if (resultCode == Activity.RESULT_OK) {
				if (data.hasExtra("PAYMENT_CARD_CHOICE")) {
					mDefaultCreditCard = Parcels.unwrap(data.getParcelableExtra("PAYMENT_CARD_CHOICE"));
					mPaymentMethod = 2000;
				}

				if (data.hasExtra("PAYMENT_TO_DRIVER")) {
					//will pay directly to driver
					mDefaultCreditCard = null;
					mPaymentMethod = 1000;
				}

				creditCardChanged();
			}
		}
	}

	/**
	 * Toggles the panel: COLLAPSED opens to ANCHORED, and ANCHORED or EXPANDED closes to
	 * COLLAPSED. Other states, such as DRAGGING, are left alone.
	 */
	@OnClick(R.id.imageview_collapse_arrow_reservation_detail_activity) public void onExpandClick() {
		if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.COLLAPSED)) {
			slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
		} else if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.ANCHORED) || slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
			slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
		}
	}

	@OnClick(R.id.creditcardselectedview_reservation_detail_activity) public void onCreditCardClick() {
		Intent allCardIntent = new Intent(this, CreditCardsListActivity.class);
		// Only the extra's presence is passed to the card list. Its result comes back to
		// onActivityResult under request code 3.
		allCardIntent.putExtra("PAYMENT_CARD_CHOICE", "PAYMENT_CARD_CHOICE");
		startActivityForResult(allCardIntent, 3);
	}

	@OnClick(R.id.taxitextfieldwithimage_reservation_reservation_detail_activity) public void onReservationClick() {
		// In the order flow the date cannot be changed here.
		if (!isFromOrderActivity) {
			final TimeZone mtlTz = TimeZone.getTimeZone("America/Montreal");
			// The current moment in the Montreal zone sets both the earliest selectable date and
			// the time picker's starting hour and minute.
			final GregorianCalendar calendar = new GregorianCalendar(mtlTz, Locale.getDefault());
			DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
				@Override public void onDateSet(final DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
					Timber.tag(TAG).d("datePicker.getYear() : %s", datePicker.getYear());

					TimePickerDialog.OnTimeSetListener timeListener = new TimePickerDialog.OnTimeSetListener() {
						@Override public void onTimeSet(final TimePicker timePicker, final int hourOfDay, final int minute) {
							Timber.tag(TAG).d("datePicker.getYear() : %s", datePicker.getYear());
							// Built from the picker's own fields rather than from the listener's
							// arguments.
							final GregorianCalendar dateAndTime = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), hourOfDay, minute);
							dateAndTime.setTimeZone(mtlTz);
							// Uses the same pattern as setItemsContentView, so picked and loaded
							// dates look alike.
							mReservationTextField.setEditTextContent(Utils.dateToString(dateAndTime.getTime(), "d MMMM yyyy - HH'h'mm"));
							mReservationDate = dateAndTime.getTime();
						}
					};
					// 24-hour time picker, opened only after a date has been set.
					new TimePickerDialog(ReservationDetailActivity.this, R.style.DateTimeDialogCustom, timeListener, calendar.get(GregorianCalendar.HOUR_OF_DAY), calendar.get(GregorianCalendar.MINUTE), true).show();
				}
			};
			DatePickerDialog dp = new DatePickerDialog(ReservationDetailActivity.this, R.style.DateTimeDialogCustom, dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			// Days before today cannot be picked.
			dp.getDatePicker().setMinDate(calendar.getTimeInMillis());
			dp.show();
		}
	}

	/**
	 * Clears and redraws every marker from the reservation, then frames them. It is called from
	 * the map-loaded callback and from the reservation callback, and acts only when both the map
	 * and the reservation exist.
	 */
	private void drawMap() {
		if (mMap != null && mReservationSerializer != null) {
			mMap.clear();

			// Reset first, so a missing origin or destination leaves null rather than an older
			// point.
			latLngStart = null;
			latLngFinish = null;

			if (mReservationSerializer.getOrigin() != null) {
				latLngStart = PositionUtils.getPosition(mReservationSerializer.getOrigin().getLocation());
				mMap.addMarker(new MarkerOptions()
						.position(latLngStart)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.icone_origine_carte)));
			}

			if (mReservationSerializer.getDestination() != null) {
				latLngFinish = PositionUtils.getPosition(mReservationSerializer.getDestination().getLocation());
				mMap.addMarker(new MarkerOptions()
						.position(latLngFinish)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.icone_destination_carte)));
			}

			// Stops use the destination icon. getStops() must not return null here.
			if (!mReservationSerializer.getStops().isEmpty()) {
				for (LocationSerializer locationSerializer : mReservationSerializer.stops) {
					LatLng latLng = PositionUtils.getPosition(locationSerializer);
					mMap.addMarker(new MarkerOptions()
							.position(latLng)
							.icon(BitmapDescriptorFactory.fromResource(R.drawable.icone_destination_carte)));
				}
			}

			// With two points it frames both using the collapsed margin 3. With one point it
			// centres on it at zoom 15. With none, the camera stays where it was.
			if (latLngFinish != null && latLngStart != null) {
				resizeMap(3);
			} else if (latLngStart != null) {
				mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngStart, 15));
			} else if (latLngFinish != null) {
				mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngFinish, 15));
			}

			// Returning true consumes marker taps, so the map's default tap behaviour does not
			// run.
			mMap.setOnMarkerClickListener(marker -> true);
		}
	}

	/**
	 * Called after each load step. It returns only when all four inputs are null, and every caller
	 * runs after the reservation has loaded, so mReservationSerializer is set when the body reads
	 * it.
	 */
	private void setItemsContentView() {
		if (mReservationSerializer == null && mAccountGetSerializer == null && mCreditCards == null && mDefaultCreditCard == null) {
			return;
		}


		// Headers and button text change only for reservations with a non-empty partner name;
		// otherwise this block leaves them untouched.
		if (mReservationSerializer.partnerApplicationName != null && !mReservationSerializer.partnerApplicationName.isEmpty()) {

			// A pending partner reservation gets the confirm header and a Confirm button. Any
			// other gets the banner and a Save button. Both buttons call saveReservation.
			if (mReservationSerializer.isPending()) {
				if (confirmHeaderFrameLayout != null)
					confirmHeaderFrameLayout.setVisibility(View.VISIBLE);

				if (bandeauHeaderFrameLayout != null)
					bandeauHeaderFrameLayout.setVisibility(View.GONE);

				if (confirmHeaderFromTextView != null)
					confirmHeaderFromTextView.setText(getString(R.string.reservation_from_header) + " " + mReservationSerializer.partnerApplicationName);

				if (continueButton != null)
					continueButton.setButtonText(getString(R.string.general_confirm));
			} else {
				if (confirmHeaderFrameLayout != null)
					confirmHeaderFrameLayout.setVisibility(View.GONE);

				if (bandeauHeaderFrameLayout != null)
					bandeauHeaderFrameLayout.setVisibility(View.VISIBLE);

				if (headerFromTextView != null)
					headerFromTextView.setText(getString(R.string.reservation_from_header) + " " + mReservationSerializer.partnerApplicationName);

				if (continueButton != null)
					continueButton.setButtonText(getString(R.string.general_save));
			}
		}

		// Runs before the other fields, so the card view reflects the latest card list.
		setCreditCardView();

		if (mReservationSerializer.getNotes() != null) {
			mCommentEditText.setText(mReservationSerializer.getNotes());
		}

		if (mReservationSerializer.getOrigin() != null && mReservationSerializer.getOrigin().getDisplayAddress() != null)
			mTextStart.setEditTextContent(mReservationSerializer.getOrigin().getDisplayAddress());

		if (mReservationSerializer.getDestination() != null && mReservationSerializer.getDestination().getDisplayAddress() != null)
			mTextFinish.setEditTextContent(mReservationSerializer.getDestination().getDisplayAddress());

		// A null result leaves the date field unchanged.
		if (Utils.dateToString(mReservationSerializer.getPlanifiedDate(), "d MMMM yyyy - HH'h'mm") != null) {
			mReservationTextField.setEditTextContent(Utils.dateToString(mReservationSerializer.getPlanifiedDate(), "d MMMM yyyy - HH'h'mm"));
		}

		// getNbPassenger() is boxed, so null means no stored count and nbPassenger keeps its
		// value.
		if (mReservationSerializer.getNbPassenger() != null) {
			setNbPassenger(mReservationSerializer.getNbPassenger());
		}

		// Ticks each box whose item id is in the reservation's list. For example, requirements [4,
		// 9] tick the boxes with ids 4 and 9 in whichever group holds them, and ids found in no
		// group are skipped. Boxes are only ever checked here, never unchecked.
		if (mReservationSerializer.getRequirements() != null && mRequirementGroupViews != null && mRequirementGroupViews.size() > 0) {
			for (int requirement : mReservationSerializer.getRequirements()) {
				Timber.tag(TAG).d("Requirement : %s", requirement);
				for (RequirementGroupView requirementGroup : mRequirementGroupViews) {
					if (requirementGroup.getAllViews() != null) {
						for (CheckboxLabelView checkboxLabelView : requirementGroup.getAllViews()) {
							Timber.tag(TAG).d("checkboxLabelView.getRequirementItemId() : %s", checkboxLabelView.getRequirementItemId());
							if (requirement == checkboxLabelView.getRequirementItemId()) {
								checkboxLabelView.setCheckBox(true);
							}
						}
					}
				}
			}
		}


		// Rebinds the buttons on every refresh. The panel listener itself is added only once.
		setOnButtonClick();

		setTextAndPanelSize();
	}

	/**
	 * Chooses the card view, and the card to send, from the reservation's own payment method
	 * rather than the account default.
	 */
	private void setCreditCardView() {
		if (mReservationSerializer == null) return;

		// 1000 shows "pay the driver" with no card lookup. Any other method needs the card list,
		// and if no card matches, the view shows the account's default instead. The card shown is
		// the one saveReservation sends.
		if (mReservationSerializer.getPaymentMethod() != Defines.PAYMENT_METHOD_IN_CAR) {
			// Without the card list this call changes nothing. The card callback refreshes the
			// form again once the list arrives.
			if (mCreditCards == null) return;
			for (CreditCardGetSerializer card : mCreditCards) {
				if (paymentMethodAndCardIdMatches(card)) {
					// Storing the match makes saveReservation send this card.
					mDefaultCreditCard = card;
					mCreditCardView.setCardDescription(card.getSortDescription());
					mCreditCardView.setCardNumber("**** " + card.getLastFourDigit());
					mCreditCardView.setCardLogo(card.getCompanyLogo());
					return;
				}
			}
			creditCardChanged();
		} else {
			// Clearing the card makes saveReservation send method 1000.
			mDefaultCreditCard = null;
			mCreditCardView.setCardNumber(getString(R.string.payment_driver));
			mCreditCardView.setCardDescription("");
			mCreditCardView.setCardLogo(R.drawable.icone_paiement_main_propre);
		}
	}

	/**
	 * True when the method is in-app credit card and the id equals the reservation's credit card,
	 * or when the method is HPAY and the id equals the HPAY card. Any other method never matches.
	 */
	private boolean paymentMethodAndCardIdMatches(CreditCardGetSerializer card) {
		return (mReservationSerializer.getPaymentMethod() == Defines.PAYMENT_METHOD_IN_APP_CREDIT_CARD
				&& card.getId().equals(mReservationSerializer.getCreditCard()))
				|| (mReservationSerializer.getPaymentMethod() == Defines.PAYMENT_METHOD_IN_APP_HPAY
				&& card.getId().equals(mReservationSerializer.getHpayCard()));
	}

	/**
	 * Draws the card view from mPaymentMethod and mDefaultCreditCard alone. An in-car method or no
	 * card shows the driver option with an empty description. Otherwise the card is shown masked
	 * to its last four digits, for example "**** 1234".
	 */
	private void creditCardChanged() {
		if (mPaymentMethod == Defines.PAYMENT_METHOD_IN_CAR || mDefaultCreditCard == null) {
			mCreditCardView.setCardNumber(getString(R.string.payment_driver));
			mCreditCardView.setCardDescription("");
			mCreditCardView.setCardLogo(R.drawable.icone_paiement_main_propre);
		} else {
			mCreditCardView.setCardDescription(mDefaultCreditCard.getSortDescription());
			mCreditCardView.setCardNumber("**** " + mDefaultCreditCard.getLastFourDigit());
			mCreditCardView.setCardLogo(mDefaultCreditCard.getCompanyLogo());
		}
	}

	private void setTextAndPanelSize() {
		// Tells the sliding panel which child scrolls, so drags inside the scroll view scroll the
		// content.
		slidingPanel.setScrollableView(mScrollView);

		if (mReservationSerializer != null) {

			if (mReservationSerializer.getOrigin() != null) {
				// The addresses are written again here, without the display-address null checks
				// used in setItemsContentView.
				mTextStart.setEditTextContent(mReservationSerializer.getOrigin().getDisplayAddress());
			}


			if (mReservationSerializer.getDestination() != null) {
				mTextFinish.setEditTextContent(mReservationSerializer.getDestination().getDisplayAddress());
			}
		}
	}

	private void setOnButtonClick() {
		cancelButton.setCustomButtonOnClickListener(
				this::cancelReservation
		);

		continueButton.setCustomButtonOnClickListener(this::saveReservation);

		mMapClickInterceptorView.setOnClickListener(view -> onExpandClick());

		// The null check stops repeated refreshes from stacking listeners.
		if (mPanelSlideListener == null) slidingPanel.addPanelSlideListener(mPanelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
			@Override
			public void onPanelSlide(View panel, float slideOffset) {
			}

			@Override
			public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

				if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
					// The anchored panel uses the wider margin 7 and the collapsed panel uses 3,
					// so the anchored view is zoomed further out.
					resizeMap(7);
				} else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
					resizeMap(3);
				}

				if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
					// Going back to collapsed scrolls the content to the top.
					mScrollView.fullScroll(ScrollView.FOCUS_UP);
					// isArrowUp lets the arrow turn once per open or close. Moving from ANCHORED
					// to EXPANDED leaves the arrow as it is.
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

	/**
	 * Frames start and finish with a margin that grows with offset, and does nothing unless the
	 * map and both points exist. Example: latitudes 45.0 to 46.0 with offset 3 give offsetLat 1.0
	 * × 0.15 × 3 = 0.45, so the bounds span 44.55 to 46.45.
	 */
	private void resizeMap(int offset) {
		if (mMap != null) {

			if (latLngFinish != null && latLngStart != null) {
				LatLngBounds.Builder builder = new LatLngBounds.Builder();
				builder.include(latLngStart);
				builder.include(latLngFinish);
				LatLngBounds bounds = builder.build();
				double offsetLat = (bounds.northeast.latitude - bounds.southwest.latitude) * 0.15;
				offsetLat *= offset;

				// The reversed subtraction makes offsetLon negative when southwest lies west of
				// northeast. Example: longitudes -74 to -73 with offset 3 give -0.9, so the edges
				// become -74.9 and -72.1.
				double offsetLon = (bounds.southwest.longitude - bounds.northeast.longitude) * 0.3;
				offsetLon *= offset;

				bounds = new LatLngBounds(new LatLng(bounds.southwest.latitude - offsetLat, bounds.southwest.longitude + offsetLon), new LatLng(bounds.northeast.latitude + offsetLat, bounds.northeast.longitude - offsetLon));

				CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(
						bounds
						, 0
				);

				// Any exception from animateCamera is logged, not rethrown.
				try {
					mMap.animateCamera(cameraUpdate);
				} catch (Exception e) {
					Timber.tag(TAG).e(e);
				}
			}
		}
	}

	/**
	 * Appends the views in list order, at full width and content height.
	 */
	private void addRequirementGroupToLayout() {
		for (RequirementGroupView requirementGroupView : mRequirementGroupViews) {
			mRequirementGroupLayout.addView(requirementGroupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		}
	}

	/**
	 * Stores the count only; nothing is redrawn.
	 */
	public void setNbPassenger(int nbPassenger) {
		this.nbPassenger = nbPassenger;
	}

	/**
	 * Builds an update from the current screen state and sends it. It does nothing while
	 * mIsProgress is true.
	 */
	private void saveReservation() {
		if (mIsProgress) return;
		// Types whose needsCreditCard() is true are refused before any request when no card is
		// set.
		if (carTypeButtonGroup.getCarType().needsCreditCard() && mDefaultCreditCard == null) {
			Utils.showAlertDialog(this, getString(R.string.car_type_sharing_credit_card_mandatory_message));
			return;
		}
		setProgress(true);

		PlaceReservationSerializer reservationSerializer = new PlaceReservationSerializer();
		reservationSerializer.setServiceType(carTypeButtonGroup.getCarType().getIdentifier());
		// Only the estimate's uuid is sent, inside a new serializer.
		if (mReservationSerializer.getEstimate() != null && mReservationSerializer.getEstimate().getUuid() != null) {
			ServiceTypeEstimationSerializer estimate = new ServiceTypeEstimationSerializer();
			estimate.setUuid(mReservationSerializer.getEstimate().getUuid());
			reservationSerializer.setEstimate(estimate);
		}

		if (mReservationSerializer.getOrigin() != null) {
			reservationSerializer.setOrigin(mReservationSerializer.getOrigin().getId());
		}

		if (mReservationSerializer.getDestination() != null) {
			reservationSerializer.setDestination(mReservationSerializer.getDestination().getId());
		}

		if (mCommentEditText != null && mCommentEditText.getText() != null)
			reservationSerializer.setNotes(mCommentEditText.getText().toString());

		// Holds an empty list, not null, when no requirement views exist, so the request always
		// carries a list.
		ArrayList<Integer> requirements = new ArrayList<>();
		if (mRequirementGroupViews != null && mRequirementGroupViews.size() > 0) {
			for (RequirementGroupView requirementGroupView : mRequirementGroupViews) {
				requirements.addAll(requirementGroupView.getCheckedItems());
			}
		}

		reservationSerializer.setRequirements(requirements);

		// The method is derived from mDefaultCreditCard alone; mPaymentMethod is not read. A card
		// whose company is 3000 sends 3000, any other card sends 2000, and no card sends 1000 with
		// no card id.
		if (mDefaultCreditCard != null) {
			if (mDefaultCreditCard.company == 3000) {
				reservationSerializer.setPaymentMethod(3000);
			} else {
				reservationSerializer.setPaymentMethod(2000);
			}
			reservationSerializer.setCreditCard(mDefaultCreditCard.getId());
		} else {
			reservationSerializer.setPaymentMethod(1000);
		}

		// Either the loaded planned date or the one picked on this screen.
		reservationSerializer.setPlanifiedDate(mReservationDate);

		// Updates the existing reservation by its id.
		RetrofitCenter.getTaxiService().putReservation(mReservationSerializer.getId(), reservationSerializer).enqueue(new TaxiCallBack<ReservationSerializer>() {
			@Override public void success(ReservationSerializer serializer) {
				dismissProgress();
				// In the order flow, success shows a dialog whose OK closes the screen. Otherwise
				// a toast appears and the screen stays open.
				if (isFromOrderActivity) {
					Context context = new ContextThemeWrapper(ReservationDetailActivity.this, R.style.AlertDialogCustom);
					new AlertDialog.Builder(context)
							.setTitle(getString(R.string.reservation_success_title))
							.setMessage(getString(R.string.reservation_success_message))
							.setCancelable(false)
							.setPositiveButton(R.string.general_ok, (dialog, which) -> finish())
							.show();
				} else {
					Toast.makeText(ReservationDetailActivity.this, getString(R.string.reservation_success_title), Toast.LENGTH_LONG).show();
				}
			}

			@Override public void failure(final String errormessage, Integer errorCode) {
				dismissProgress();
				Utils.showAlertDialog(ReservationDetailActivity.this, errormessage);
			}
		});
	}

	/**
	 * Asks first. No only closes the dialog and keeps the reservation.
	 */
	private void cancelReservation() {
		if (mIsProgress) return;

		Context context = new ContextThemeWrapper(ReservationDetailActivity.this, R.style.AlertDialogCustom);
		new AlertDialog.Builder(context)
				.setTitle(getString(R.string.general_abort))
				.setMessage(getString(R.string.reservation_aboard))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.general_yes), (dialog, which) -> sendCancelCall())
				.setNegativeButton(getString(R.string.general_no), null)
				.show();
	}

	/**
	 * Success closes the screen without ending the progress state. Failure ends it and shows the
	 * server's message.
	 */
	private void sendCancelCall() {
		setProgress(true);
		RetrofitCenter.getTaxiService().deleteReservation(mReservationSerializer.getId()).enqueue(new TaxiCallBack<ReservationSerializer>() {
			@Override public void success(ReservationSerializer serializer) {
				finish();
			}

			@Override public void failure(String errormessage, Integer errorCode) {
				dismissProgress();
				Utils.showAlertDialog(ReservationDetailActivity.this, errormessage);
			}
		});
	}
}
