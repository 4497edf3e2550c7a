package ca.jalvilia.taxicoop.ride;

import static ca.jalvilia.taxicoop.testing.RideScreens.JEAN_TALON;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.home.ConfirmationActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;
import ca.jalvilia.taxicoop.controler.home.RatingActivity;
import ca.jalvilia.taxicoop.controler.home.SuiviActivity;
import ca.jalvilia.taxicoop.controler.payment.PaymentActivity;
import ca.jalvilia.taxicoop.testing.AppDriver;
import ca.jalvilia.taxicoop.testing.RideScreens;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

/** Ordering a ride and following it live, cancelling it, the watchdog; pairing with a hailed cab; booking. */
@RunWith(RobolectricTestRunner.class)
public class RideTest {

    private final AppDriver app = new AppDriver();
    private final RideScreens screens = new RideScreens(app);
    private BackendServer backend;

    @Before
    public void setUp() {
        // This is the same instance in every test, so request counts are taken as differences from
        // a count read earlier.
        backend = AppDriver.backend();
    }

    @After
    public void tearDown() {
        // Screens are ended first, so no activity is still listening while the backend's silence
        // setting and rides are reset.
        app.finishAll();
        backend.setSocketsSilent(false);
        backend.finishRides();
    }

    /**
     * Reads the description text inside the ride screen's status item; app.view throws an
     * AssertionError if that item is not on the top screen.
     */
    private String status() {
        return ((TextView) app.view("suiviitemview_suivi_activity_status")
                .findViewById(R.id.textview_suivi_item_view_description)).getText().toString();
    }

    private long polls() {
        // Uses an exact match, so only polls of the current call count and requests to other call
        // paths do not.
        return backend.requests.stream().filter(r -> r.equals("GET /api/v2/calls/current")).count();
    }

    private static Marker marker(ConfirmationActivity screen, String name) throws ReflectiveOperationException {
        // The marker is read by reflection, so renaming the field makes this throw
        // NoSuchFieldException.
        java.lang.reflect.Field f = ConfirmationActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return (Marker) f.get(screen);
    }

    @Test
    public void orderARegularCarToADestinationAndFollowTheRideToItsArrival() throws Exception {
        // The whole ride must reach arrival inside waitUntil's 60-second limit.
        backend.setRideStepMillis(700);
        screens.home();
        ConfirmationActivity confirmation = screens.confirm("Jean-Talon", JEAN_TALON);
        // The backend's estimate: 6.9 km by road at 4.10 $ + 2.05 $/km, and the 0.90 $ fee.
        assertTrue(app.describe(), app.shows("20,08") && app.shows("Luxury") && app.shows("Shared ride"));
        // The area's requirements appear after the estimate, so the test waits for them instead of
        // asserting at once.
        app.waitUntil("the requirements of the area", () -> app.shows("Animaux") && app.shows("Accessibilité"));
        assertEquals(new LatLng(45.4985, -73.5665), marker(confirmation, "startLocation").getPosition());
        assertEquals(new LatLng(45.5363, -73.6151), marker(confirmation, "finishLocation").getPosition());

        app.tap("Order");
        app.waitFor(SuiviActivity.class);
        List<String> statuses = new ArrayList<>();
        // A one-element array lets the lambda set the flag, because a local variable a lambda
        // captures must be effectively final.
        boolean[] driverSeen = {false};
        app.waitUntil("the arrival", () -> {
            // Each poll moves the app's clock by 50 ms, so delayed work on the ride screen can
            // run.
            screens.idle(50);
            if (app.top() instanceof SuiviActivity) {
                // A status is added only when it differs from the last one recorded, so reading A,
                // A, B gives [A, B].
                if (statuses.isEmpty() || !statuses.get(statuses.size() - 1).equals(status())) statuses.add(status());
                // The driver details are checked once, at the first poll where the driver's
                // picture has an image.
                if (!driverSeen[0] && ((ImageView) app.view("imageview_suivi_activity_driver_picture")).getDrawable() != null) {
                    driverSeen[0] = true;
                    assertTrue(app.describe(), app.shows("Marc Gagnon") && app.shows("124521")
                            && app.shows("Toyota Camry Hybride") && app.shows("Blanc") && app.shows("2021") && app.shows(" km"));
                    // The live indicator while the socket is up.
                    assertEquals(View.VISIBLE, app.view("progressbar_suivi_activity").getVisibility());
                }
            }
            // Arrival is detected by the payment screen coming to the top.
            return app.top() instanceof PaymentActivity;
        });
        assertTrue(driverSeen[0]);
        // containsAll ignores order and any extra statuses in between.
        assertTrue(statuses.toString(), statuses.containsAll(List.of("Looking for a taxi near you",
                "Your taxi is nearby", "On board", "Arrived at destination")));
        // The ride screen sent the user's position with the call.
        assertTrue(backend.requests.stream().anyMatch(r -> r.matches("PATCH /api/v2/calls/\\d+")));
    }

    @Test
    public void payTheDriverThenCancelTheRideFromTheRideScreen() {
        // The step is long, so the call stays at its first status while the test acts.
        backend.setRideStepMillis(60_000);
        screens.home();
        screens.confirm(null, null);
        screens.details();
        app.tap("creditcardselectedview_confirmation_activity");
        app.waitUntil("the cards", () -> app.shows("Visa personnelle"));
        app.tap("Pay the driver");
        app.waitFor(ConfirmationActivity.class);
        app.tap("Order");
        assertTrue(app.describe(), app.shows("You will pay the driver in the car."));
        app.tap("Pay in the car");
        app.waitFor(SuiviActivity.class);
        screens.waitShows("Call received");

        // Started again while the call is under way, the app comes back to it.
        app.finishAll();
        // The launcher has to route straight back to the call that is under way.
        app.launch();
        app.waitFor(SuiviActivity.class);
        screens.waitShows("Call received");

        app.tap("Cancel the ride");
        assertTrue(app.describe(), app.shows("Do you really want to cancel this ride?"));
        screens.press(DialogInterface.BUTTON_POSITIVE);
        app.waitFor(RatingActivity.class);
        assertTrue(app.describe(), app.shows("Why was the ride cancelled?"));
    }

    @Test
    public void whenTheSocketStaysQuietTheWatchdogAsksForTheCallAfterThirtySeconds() {
        backend.setRideStepMillis(1000);
        screens.home();
        screens.confirm(null, null);
        // With the sockets silent, only a poll can move the app off the confirmation screen.
        backend.setSocketsSilent(true);
        // The count is read before ordering, so only polls caused by this order are counted.
        long before = polls();
        app.tap("Order");
        app.waitUntil("the call placed", () -> backend.requests.contains("POST /api/v2/calls"));
        // Its answer arms the watchdog.
        long answered = System.currentTimeMillis() + 300;
        app.waitUntil("the answer", () -> System.currentTimeMillis() > answered);
        // After 29 s of app time there is still no poll, so the confirmation screen stays on top.
        screens.idle(29_000);
        assertTrue(app.describe(), app.top() instanceof ConfirmationActivity);
        // The next second reaches 30 s, when the watchdog polls and the ride screen opens.
        screens.idle(1_000);
        app.waitFor(SuiviActivity.class);
        // Exactly one poll is sent: before + 1.
        assertEquals(before + 1, polls());
    }

    @Test
    public void pairWithAHailedCabByItsNumber() {
        backend.setRideStepMillis(60_000);
        screens.home();
        app.tap("imagebutton_taxi_twinning_button");
        screens.typeKeys("edittext_taxi_twinning_activity_taxi_number", "125102");
        // The field shows the number it receives as "12-5102".
        assertEquals("12-5102", ((EditText) app.view("edittext_taxi_twinning_activity_taxi_number")).getText().toString());
        app.waitUntil("the cab", () -> app.shows("Ahmed Benali"));
        assertTrue(app.describe(), app.shows("125102") && app.shows("Gris") && app.shows("2020"));
        // A second tap while the pairing is under way sends nothing more.
        long pairings = backend.requests.stream().filter(r -> r.equals("POST /api/v2/calls/twinning/match")).count();
        View pair = app.view("taxibutton_confirmation_activity_continue");
        // The same view is touched twice in a row, and the second touch lands while the first
        // pairing is still being sent.
        app.touch(pair);
        app.touch(pair);
        app.waitFor(SuiviActivity.class);
        screens.waitShows("Ahmed Benali");
        assertEquals(pairings + 1, backend.requests.stream().filter(r -> r.equals("POST /api/v2/calls/twinning/match")).count());
        // A paired cab's ride starts at "On board".
        assertEquals("On board", status());
    }

    @Test
    public void bookARegularCarForTomorrow() {
        screens.home();
        screens.confirm("Jean-Talon", JEAN_TALON);
        screens.details();
        // Choosing a reservation first shows the cancellation-fee notice, which must be accepted
        // before the date picker appears.
        app.tap("taxitextfieldwithimage_reservation_confirmation_activity");
        assertTrue(app.describe(), app.shows("A fee applies if you cancel"));
        screens.press(DialogInterface.BUTTON_POSITIVE);
        int day = screens.pickTomorrow();
        assertTrue(app.describe(), app.shows(day + " ") && app.shows("09h30"));

        app.tap("Reserve");
        screens.waitShows("Reservation saved");
        assertTrue(backend.requests.contains("POST /api/v2/reservations"));
        screens.press(DialogInterface.BUTTON_POSITIVE);
        app.waitFor(OrderActivity.class);
    }
}
