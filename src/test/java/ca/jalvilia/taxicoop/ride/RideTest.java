package ca.jalvilia.taxicoop.ride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ca.jalvilia.taxicoop.controler.home.ConfirmationActivity;
import ca.jalvilia.taxicoop.controler.home.RatingActivity;
import ca.jalvilia.taxicoop.controler.home.SuiviActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;
import ca.jalvilia.taxicoop.controler.payment.PaymentActivity;
import ca.jalvilia.taxicoop.testing.AppDriver;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import stubserver.BackendServer;

/** Ordering a ride from the home screen, following it live, cancelling it; pairing with a cab; booking. */
@RunWith(RobolectricTestRunner.class)
public class RideTest {

    final AppDriver app = new AppDriver();
    BackendServer backend;

    @Before
    public void setUp() {
        backend = AppDriver.backend();
        backend.setRideStepMillis(250);
    }

    @After
    public void tearDown() {
        app.finishAll();
        backend.setSocketsSilent(false);
        backend.finishRides();
    }

    /** Signs in as the seeded client standing at the Gare Centrale; the home screen finds the pickup under the map's pin. */
    void home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.4986);
        here.setLongitude(-73.5664);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
        // The device has been up a while (the home screen looks addresses up at most once a second).
        idle(5000);
        app.signIn(AppDriver.CLIENT_PHONE, AppDriver.CLIENT_PASSWORD);
        waitShows("1000 Rue De La Gauchetière O, Montréal");
    }

    /** From home: the destination by search, then Continue. */
    ConfirmationActivity confirm(String query, String result) {
        if (query != null) {
            app.tap("taxitextfield_destination_activity_finish");
            app.type("edittext_search_region_activity", query);
            waitShows(result);
            app.tap(result);
            app.waitFor(OrderActivity.class);
        }
        app.tap("taxibutton_destination_activity_continue");
        ConfirmationActivity screen = app.waitFor(ConfirmationActivity.class);
        app.waitUntil("the payment method", () -> app.shows("**** 4242"));
        return screen;
    }

    /** Lets the main looper's clock run (delayed work: map lookups, the ride watchdog). */
    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        app.settle();
    }

    void waitShows(String text) {
        app.waitUntil("\"" + text + "\"", () -> {
            idle(100);
            return app.shows(text);
        });
    }

    /** Taps a button of the dialog shown last. */
    static void press(int which) {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    }

    static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void orderARegularCarToADestinationAndFollowTheRideToItsArrival() {
        home();
        ConfirmationActivity confirmation = confirm("Jean-Talon", "Marché Jean-Talon - 7070 Avenue Henri-Julien, Montréal");
        // Prices from the backend's estimate: 6.9 km by road at 4.10 $ + 2.05 $/km, plus 0.90 $.
        app.waitUntil("the estimate", () -> app.shows("20,08"));
        assertTrue(app.describe(), app.shows("Luxury") && app.shows("Shared ride") && app.shows("Animaux"));
        assertEquals(new LatLng(45.4985, -73.5665), ((Marker) field(confirmation, "startLocation")).getPosition());
        assertEquals(new LatLng(45.5363, -73.6151), ((Marker) field(confirmation, "finishLocation")).getPosition());
        app.type("textview_confirmation_activity_comment", "Two suitcases");

        app.tap("Order");
        SuiviActivity ride = app.waitFor(SuiviActivity.class);
        List<String> statuses = new ArrayList<>();
        app.waitUntil("the arrival", () -> {
            if (app.top() == ride) {
                String status = ((TextView) app.view("suiviitemview_suivi_activity_status")
                        .findViewById(ca.jalvilia.taxicoop.R.id.textview_suivi_item_view_description)).getText().toString();
                if (statuses.isEmpty() || !statuses.get(statuses.size() - 1).equals(status)) statuses.add(status);
                if (status.equals("Your taxi is on its way")) {
                    assertTrue(app.describe(), app.shows("Marc Gagnon") && app.shows("124521")
                            && app.shows("Toyota Camry Hybride") && app.shows("Blanc") && app.shows("2021"));
                    assertEquals(View.VISIBLE, app.view("progressbar_suivi_activity").getVisibility());
                }
            }
            return app.top() instanceof PaymentActivity;
        });
        assertTrue(statuses.toString(), statuses.contains("Your taxi is on its way") && statuses.contains("On board")
                && statuses.contains("Arrived at destination"));
        // The user's position went with the call, and the driver's photo came round.
        assertTrue(backend.requests.toString(), backend.requests.stream().anyMatch(r -> r.matches("PATCH /api/v2/calls/\\d+")));
        Bitmap photo = ((BitmapDrawable) ((ImageView) ride.findViewById(ca.jalvilia.taxicoop.R.id.imageview_suivi_activity_driver_picture)).getDrawable()).getBitmap();
        assertEquals(photo.getWidth(), photo.getHeight());
        assertEquals(0, photo.getPixel(0, 0) >>> 24);
    }

    @Test
    public void payTheDriverThenCancelTheRideFromTheRideScreen() {
        backend.setRideStepMillis(60_000);
        home();
        confirm(null, null);
        assertTrue(app.describe(), !app.shows("Luxury") || !app.shows("≈"));
        app.tap("relativelayout_confirmation_activity_collapse_arrow");
        app.tap("creditcardselectedview_confirmation_activity");
        app.waitUntil("the cards", () -> app.shows("Pay the driver"));
        app.tap("Pay the driver");
        app.waitFor(ConfirmationActivity.class);
        app.tap("Order");
        assertTrue(app.describe(), app.shows("You will pay the driver in the car."));
        app.tap("Pay in the car");
        app.waitFor(SuiviActivity.class);
        waitShows("Looking for a taxi near you");

        app.tap("Cancel the ride");
        press(DialogInterface.BUTTON_POSITIVE);
        app.waitFor(RatingActivity.class);
        assertTrue(app.describe(), app.shows("Why was the ride cancelled?"));
    }

    @Test
    public void whenTheSocketStaysQuietTheWatchdogAsksForTheCallAfterThirtySeconds() {
        backend.setRideStepMillis(1000);
        home();
        confirm(null, null);
        backend.setSocketsSilent(true);
        long polls = backend.requests.stream().filter(r -> r.equals("GET /api/v2/calls/current")).count();
        app.tap("Order");
        app.waitUntil("the call placed", () -> backend.requests.contains("POST /api/v2/calls"));
        idle(29_000);
        assertTrue(app.describe(), app.top() instanceof ConfirmationActivity);
        idle(1_000);
        app.waitFor(SuiviActivity.class);
        assertEquals(polls + 1, backend.requests.stream().filter(r -> r.equals("GET /api/v2/calls/current")).count());
    }

    @Test
    public void pairWithAHailedCabByItsNumber() {
        backend.setRideStepMillis(60_000);
        home();
        app.tap("imagebutton_taxi_twinning_button");
        typeKeys("edittext_taxi_twinning_activity_taxi_number", "125102");
        assertEquals("12-5102", ((android.widget.EditText) app.view("edittext_taxi_twinning_activity_taxi_number")).getText().toString());
        app.waitUntil("the cab", () -> app.shows("Ahmed Benali"));
        assertTrue(app.describe(), app.shows("125102") && app.shows("Gris") && app.shows("2020"));
        app.tap("taxibutton_confirmation_activity_continue");
        app.waitFor(SuiviActivity.class);
        waitShows("Ahmed Benali");
    }

    void typeKeys(String id, String keys) {
        android.widget.EditText field = app.view(id);
        field.requestFocus();
        for (char c : keys.toCharArray()) {
            field.getText().append(c);
            app.settle();
        }
    }

    @Test
    public void bookARegularCarForTomorrow() {
        home();
        confirm("Jean-Talon", "Marché Jean-Talon - 7070 Avenue Henri-Julien, Montréal");
        app.waitUntil("the estimate", () -> app.shows("20,08"));
        app.tap("relativelayout_confirmation_activity_collapse_arrow");
        app.tap("taxitextfieldwithimage_reservation_confirmation_activity");
        assertTrue(app.describe(), app.shows("A fee applies if you cancel"));
        press(DialogInterface.BUTTON_POSITIVE);
        Calendar tomorrow = Calendar.getInstance(TimeZone.getTimeZone("America/Montreal"));
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog date = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof DatePickerDialog) date = (DatePickerDialog) d;
        assertNotNull(date);
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        idle(4000);
        assertTrue(app.describe(), app.shows("09h30") && app.shows("Reserve"));
        app.tap("Reserve");
        waitShows("Reservation saved");
        press(DialogInterface.BUTTON_POSITIVE);
        app.waitFor(OrderActivity.class);
    }
}
