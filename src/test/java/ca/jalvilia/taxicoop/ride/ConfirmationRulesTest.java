/*
 * Drives the app from the home screen through the confirmation and cab-pairing screens, checking
 * the dialogs that block an order and the car types an airport pickup offers in place of luxury.
 * The tests share one AppDriver, which RideScreens wraps. After each test, tearDown closes every
 * activity, then ends the backend's rides.
 */
package ca.jalvilia.taxicoop.ride;

import static ca.jalvilia.taxicoop.testing.RideScreens.JEAN_TALON;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import ca.jalvilia.taxicoop.controler.home.ConfirmationActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;
import ca.jalvilia.taxicoop.controler.home.SuiviActivity;
import ca.jalvilia.taxicoop.testing.AppDriver;
import ca.jalvilia.taxicoop.testing.RideScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the confirmation and the pairing screens refuse, and the car types a pickup area offers. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationRulesTest {

    private final AppDriver app = new AppDriver();
    /**
     * Built on the same driver, so its helper steps act on the activities this test taps.
     */
    private final RideScreens screens = new RideScreens(app);

    @After
    public void tearDown() {
        app.finishAll();
        AppDriver.backend().finishRides();
    }

    /**
     * Confirming with nulls leaves the destination empty, and each of the two types is refused
     * with its own message.
     */
    @Test
    public void withoutADestinationLuxuryAndSharingAreRefused() {
        screens.home();
        screens.confirm(null, null);
        app.tap("Luxury");
        assertTrue(app.describe(), app.shows("A destination is required for this type of ride."));
        // The first refusal is dismissed so the next tap reaches the screen, not the dialog.
        screens.press(DialogInterface.BUTTON_POSITIVE);
        app.tap("Shared ride");
        assertTrue(app.describe(), app.shows("Shared rides are only available in some areas."));
    }

    @Test
    public void aBookingTypeNeedsADateAndSharingNeedsACard() {
        screens.home();
        screens.confirm("Jean-Talon", JEAN_TALON);
        app.tap("Luxury");
        // Turned with the dialog open, the screen closes it; a tap opens it again.
        app.top().recreate();
        app.idle(100);
        // Null means the dialog was not brought back after recreation.
        assertNull(((ConfirmationActivity) app.top()).getSupportFragmentManager().findFragmentByTag("LuxurySelectorDialog"));
        app.tap("Luxury");
        app.tap("button_save");
        // Once the luxury choice is saved, the order button reads Reserve, so the date becomes a
        // requirement.
        assertTrue(app.describe(), app.shows("Reserve") && app.shows("31,58"));
        app.tap("Reserve");
        assertTrue(app.describe(), app.shows("A reservation date is required for this type of ride."));
        screens.press(DialogInterface.BUTTON_POSITIVE);

        app.tap("Shared ride");
        // The shared ride's conditions box must be ticked before saving is taken.
        app.tap("conditionsChk");
        app.tap("button_save");
        screens.details();
        app.tap("creditcardselectedview_confirmation_activity");
        app.waitUntil("the cards", () -> app.shows("Visa personnelle"));
        // Paying the driver is chosen on purpose so that the card rule is what refuses the ride.
        app.tap("Pay the driver");
        app.waitFor(ConfirmationActivity.class);
        app.tap("taxitextfieldwithimage_reservation_confirmation_activity");
        screens.pickTomorrow();
        // With a date now picked, only the card rule is left, and the unchanged count of
        // reservation requests shows that the refusal comes before any request is sent.
        long requests = AppDriver.requests("POST /api/v2/reservations");
        app.tap("Reserve");
        assertTrue(app.describe(), app.shows("A shared ride must be paid by credit card in the app."));
        assertEquals(requests, AppDriver.requests("POST /api/v2/reservations"));
    }

    @Test
    public void fromTheAirportEscortTakesTheLuxurySlotWithoutDateOrCard() {
        AppDriver.backend().setRideStepMillis(60_000);
        screens.home();
        screens.search("taxitextfield_destination_activity_start", "Aéroport",
                "Aéroport Montréal-Trudeau - 975 Boulevard Roméo-Vachon N, Dorval");
        app.waitFor(OrderActivity.class);
        screens.confirm("Jean-Talon", JEAN_TALON);
        // Waits for the airport's requirements to reach the screen before the offered types are
        // checked.
        app.waitUntil("the requirements of the airport", () -> app.shows("Aéroport"));
        assertTrue(app.describe(), app.shows("Escort") && app.shows("Voluntary contribution") && !app.shows("Luxury"));
        app.tap("Escort");
        // With escort, both the card and the date fields are hidden, so Order goes through without
        // them.
        assertEquals(View.GONE, app.view("creditcardselectedview_confirmation_activity").getVisibility());
        assertEquals(View.GONE, app.view("taxitextfieldwithimage_reservation_confirmation_activity").getVisibility());
        app.tap("Order");
        app.waitFor(SuiviActivity.class);
    }

    @Test
    public void anUnknownOrOffDutyCabNumberShowsTheServersMessage() {
        screens.home();
        app.tap("imagebutton_taxi_twinning_button");
        // Typed key by key and shown grouped, so "999999" appears in the message as 99-9999.
        screens.typeKeys("edittext_taxi_twinning_activity_taxi_number", "999999");
        app.waitUntil("the message", () -> app.shows("No cab of the cooperative has the number 99-9999."));
        screens.press(DialogInterface.BUTTON_POSITIVE);
        // The field is cleared first so the second number replaces the first one.
        app.type("edittext_taxi_twinning_activity_taxi_number", "");
        screens.typeKeys("edittext_taxi_twinning_activity_taxi_number", "127733");
        app.waitUntil("the message", () -> app.shows("Cab 12-7733 is not on duty."));
        // For an off-duty cab, the layout of the second state stays hidden.
        assertEquals(View.GONE, app.view("linearlayout_taxi_twinning_state_2").getVisibility());
    }
}
