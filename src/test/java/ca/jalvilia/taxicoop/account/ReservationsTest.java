/*
 * Drives the app under Robolectric against the stub backend to check the reservation screens. It
 * covers the list reached from the side menu, the detail screen where the date, card and sharing
 * are changed or the reservation is cancelled, and a partner link that opens a pending
 * reservation. Four of the five tests first book a reservation straight through the API with
 * signInAndBook and open it with openBooked. They then read the server's copy through backendCopy
 * to check what the screens saved. The booked id is kept in a field so tearDown can delete it
 * after each test, leaving the seeded reservations as they were.
 */
package ca.jalvilia.taxicoop.account;

import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PASSWORD;
import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.controler.account.creditCard.CreditCardsListActivity;
import ca.jalvilia.taxicoop.controler.account.reservation.ReservationActivity;
import ca.jalvilia.taxicoop.controler.account.reservation.ReservationDetailActivity;
import ca.jalvilia.taxicoop.controler.home.MainActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;
import ca.jalvilia.taxicoop.model.reservation.PlaceReservationSerializer;
import ca.jalvilia.taxicoop.model.reservation.ReservationSerializer;
import ca.jalvilia.taxicoop.testing.AppDriver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;

/** My reservations (from the side menu), their detail, and a partner's pending reservation. */
@RunWith(RobolectricTestRunner.class)
public class ReservationsTest {

    /**
     * Every calendar and date format here uses this zone, so the booked time, the picked time and
     * the shown text agree whatever zone the machine runs in.
     */
    private static final TimeZone MONTREAL = TimeZone.getTimeZone("America/Montreal");
    private final AppDriver app = new AppDriver();
    /** The reservation a test books for itself (the seeded one stays as it is). */
    private Integer booked;
    /**
     * The exact instant sent at booking, kept so the detail screen's formatted date can be checked
     * against it.
     */
    private java.util.Date bookedAt;

    @Before
    public void setUp() {
        // The stub backend must be up before any sign-in or API call in the test.
        AppDriver.backend();
    }

    @After
    public void tearDown() throws Exception {
        // Screens are closed first. The delete then goes straight through the API and is skipped
        // when nothing was booked or no user is connected.
        app.finishAll();
        if (booked != null && UserCenter.isConnected()) {
            RetrofitCenter.getTaxiService().deleteReservation(booked).execute();
        }
    }

    /** Signs in and books, as the ordering screens would, a ride from McGill to the Olympic Stadium. */
    private void signInAndBook(int card) throws Exception {
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        PlaceReservationSerializer body = new PlaceReservationSerializer();
        // Three days ahead in Montreal time, so the reservation lies in the future.
        Calendar when = Calendar.getInstance(MONTREAL);
        when.add(Calendar.DAY_OF_MONTH, 3);
        // The server writes 999 ms as 999000 microseconds.
        when.set(Calendar.MILLISECOND, 999);
        bookedAt = when.getTime();
        body.setPlanifiedDate(bookedAt);
        body.setOrigin(3);
        body.setDestination(8);
        body.setNotes("Fauteuil pliant");
        body.setServiceType(10000);
        body.setRequirements(java.util.List.of(112));
        body.setPaymentMethod(2000);
        body.setCreditCard(card);
        // Posted synchronously with execute, so the id is known before any screen opens; a refused
        // post leaves body() null and the test fails here.
        Response<TaxiApi.TaxiResponse<ReservationSerializer>> r =
                RetrofitCenter.getTaxiService().postReservation(body).execute();
        booked = r.body().content.getId();
    }

    /** From the home screen's menu to the detail of the booked reservation. */
    private ReservationDetailActivity openBooked() {
        // Uses the same menu helper as the coupon tests, then waits for the list to load before
        // tapping the row by its full origin text.
        CouponsTest.openMenu(app, "client_menu_my_reservations_button");
        app.waitFor(ReservationActivity.class);
        app.waitUntil("the booked reservation", () -> app.shows("Université McGill"));
        app.tap("Université McGill - 845 Rue Sherbrooke O, Montréal");
        ReservationDetailActivity detail = app.waitFor(ReservationDetailActivity.class);
        // The wait ends only when both the masked card number and the requirement list are on
        // screen.
        app.waitUntil("the loaded detail", () -> app.shows("**** ") && app.shows("Animaux"));
        return detail;
    }

    /** The requirement check box labelled with this text. */
    private CheckBox checkbox(View v, String label) {
        // Depth-first search from v: a node matches when it is a labelled checkbox row whose text
        // equals label. The id test comes first, so the label text view is only read on such rows.
        TextView text = v.findViewById(R.id.textview_checkbox_label_view);
        if (v.getId() == R.id.linearlayout_checkbox_label_view_content && label.contentEquals(text.getText())) {
            return v.findViewById(R.id.checkbox_checkbox_label_view);
        }
        // Views that are not ViewGroups skip the loop; the first match in child order wins, and
        // null means no row carries the label.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            CheckBox found = checkbox(((ViewGroup) v).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The reservation as the server holds it now, whatever the screen shows.
     */
    private ReservationSerializer backendCopy(int id) throws Exception {
        return RetrofitCenter.getTaxiService().getReservation(id).execute().body().content;
    }

    @Test
    public void aReservationFromTheMenuGetsANewDate() throws Exception {
        // Booked on the account's second card (the default is the first).
        signInAndBook(2);
        ReservationDetailActivity detail = openBooked();
        // Notes, destination and the last digits of card 2 all come from the booking, so the
        // detail reflects the posted reservation.
        assertTrue(app.describe(), app.shows("Fauteuil pliant") && app.shows("Stade olympique") && app.shows("**** 0341"));
        assertTrue(checkbox(detail.getWindow().getDecorView(), "Grand coffre").isChecked());
        // The same pattern as the screen, in the default locale and the Montreal zone: day, full
        // month name and year, then hours and minutes joined by h, as in 15h30.
        SimpleDateFormat shown = new SimpleDateFormat("d MMMM yyyy - HH'h'mm", Locale.getDefault());
        shown.setTimeZone(MONTREAL);
        assertTrue(app.describe(), app.shows(shown.format(bookedAt)));

        // Tapping the date field opens a date picker and, after its OK, a time picker; each one is
        // fetched as the latest dialog right after it appears.
        app.tap("taxitextfieldwithimage_reservation_reservation_detail_activity");
        Calendar day = Calendar.getInstance(MONTREAL);
        day.add(Calendar.DAY_OF_MONTH, 5);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker()
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        app.tap("OK");
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(15, 30);
        app.tap("OK");
        // The expected time drops seconds and milliseconds because only the hour and minute were
        // picked; the server copy is compared with equals, so leftovers from getInstance would
        // never match.
        day.set(Calendar.HOUR_OF_DAY, 15);
        day.set(Calendar.MINUTE, 30);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        assertTrue(app.describe(), app.shows(shown.format(day.getTime())));

        app.tap("taxibutton_continue_reservation_detail_activity");
        // Saving runs asynchronously, so the server is polled. The checked exception is wrapped
        // because the condition lambda cannot throw it.
        app.waitUntil("the saved date", () -> {
            try {
                return day.getTime().equals(backendCopy(booked).getPlanifiedDate());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Changing the date must leave the other fields as booked: the notes, card 2 and the
        // single requirement.
        ReservationSerializer saved = backendCopy(booked);
        assertEquals("Fauteuil pliant", saved.getNotes());
        assertEquals(Integer.valueOf(2), saved.getCreditCard());
        assertEquals(java.util.List.of(112), saved.getRequirements());
        // Back on the list, the row must now show the new date.
        app.back();
        app.waitUntil("the list with the new date", () -> app.shows(shown.format(day.getTime())));
    }

    @Test
    public void aReservationOnACardNoLongerListedShowsTheCardThatSavingSends() throws Exception {
        // Card 99 is not among the account's listed cards. The detail still shows a card ending in
        // 4242, and saving must send card 1.
        signInAndBook(99);
        openBooked();
        assertTrue(app.describe(), app.shows("**** 4242"));
        app.tap("taxibutton_continue_reservation_detail_activity");
        app.waitUntil("the saved card", () -> {
            try {
                return Integer.valueOf(1).equals(backendCopy(booked).getCreditCard());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void aReservationIsCancelledOnlyAfterConfirming() throws Exception {
        signInAndBook(1);
        ReservationDetailActivity detail = openBooked();
        // Cancelling asks first: No keeps the detail open, and Yes deletes the reservation and
        // returns to the list.
        app.tap("taxibutton_cancel_reservation_detail_activity");
        assertTrue(app.shows("Do you really want to cancel this reservation?"));
        app.tap("No");
        assertFalse(detail.isFinishing());
        app.tap("taxibutton_cancel_reservation_detail_activity");
        app.tap("Yes");
        app.waitFor(ReservationActivity.class);
        // The seeded reservation must still be listed, so an empty, unloaded list cannot satisfy
        // the wait.
        app.waitUntil("the list without it", () -> !app.shows("Université McGill") && app.shows("4520 Rue Saint-Denis"));
        assertEquals(404, RetrofitCenter.getTaxiService().getReservation(booked).execute().code());
        // Already deleted, as the 404 shows, so tearDown must not delete it again.
        booked = null;
    }

    @Test
    public void aPartnersLinkOpensThePendingReservationToConfirm() throws Exception {
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        // Closes the screens left by sign-in so the link starts the app from MainActivity as a
        // fresh launch would.
        app.finishAll();
        app.start(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://rides.example/napp/action/prtnrrsvr?partner=Hotel%20Bonaventure&origin=2&destination=4"),
                RuntimeEnvironment.getApplication(), MainActivity.class));
        ReservationDetailActivity detail = app.waitFor(ReservationDetailActivity.class);
        app.waitUntil("the pending reservation", () -> app.shows("Booked through Hotel Bonaventure") && app.shows("Animaux"));
        // The id is read from the detail's intent, or -1 if it is missing, and kept so tearDown
        // removes the reservation.
        booked = detail.getIntent().getIntExtra("EXTRA_RESERVATION_ID", -1);
        // The server holds the reservation in state 100 until Confirm, after which it must be
        // 1000.
        assertEquals(Integer.valueOf(100), backendCopy(booked).getState());
        // Back while pending asks to cancel instead of leaving.
        app.back();
        assertTrue(app.shows("Do you really want to cancel this reservation?"));
        app.tap("No");
        app.tap("Confirm");
        app.waitUntil("the confirmation", () -> app.shows("Reservation saved"));
        app.tap("OK");
        app.waitFor(OrderActivity.class);
        assertEquals(Integer.valueOf(1000), backendCopy(booked).getState());
    }

    @Test
    public void aSharedRideWithoutACardIsRefused() throws Exception {
        signInAndBook(1);
        openBooked();
        // The card is lower in the panel: a tap on its handle raises it.
        app.tap("relativelayout_collapse_arrow_reservation_detail_activity");
        SlidingUpPanelLayout panel = app.view("slidinglayout_reservation_detail_activity");
        // Waits frame by frame until the panel has settled at its anchor, so the card view is in
        // place before the tap.
        app.framesUntil(() -> panel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED);
        app.tap("creditcardselectedview_reservation_detail_activity");
        app.waitFor(CreditCardsListActivity.class);
        app.waitUntil("the cards", () -> app.shows("Pay the driver"));
        // Choosing to pay the driver returns to the detail with that method selected.
        app.tap("Pay the driver");
        app.waitFor(ReservationDetailActivity.class);
        assertTrue(app.shows("Pay the driver"));
        // Sharing is turned on while paying the driver. The save must be refused with a message,
        // and the server's service type stays 10000 as booked.
        app.tap("button_sharing");
        app.tap("Save");
        app.tap("taxibutton_continue_reservation_detail_activity");
        assertTrue(app.describe(), app.shows("A shared ride must be paid by credit card in the app."));
        assertEquals(Integer.valueOf(10000), backendCopy(booked).getServiceType());
    }
}
