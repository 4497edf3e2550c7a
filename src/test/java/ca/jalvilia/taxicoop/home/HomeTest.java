/*
 * Tests the client home screen in Robolectric: the pickup read from the map's rest position, the
 * place search, the address completion form, area prompts and surveys, the coupon banner, the side
 * menu and a partner deep link. Most tests start with homeAt, which places the device, signs in
 * and waits until a pickup address appears. Time moves through pass and rest, which advance the
 * app's clock by fixed amounts. The pickup and destination are read from their text fields by view
 * id, and the stub backend's request log shows which calls were made.
 */
package ca.jalvilia.taxicoop.home;

import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PASSWORD;
import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PHONE;
import static ca.jalvilia.taxicoop.testing.AppDriver.DRIVER_PASSWORD;
import static ca.jalvilia.taxicoop.testing.AppDriver.DRIVER_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.controler.account.AboutActivity;
import ca.jalvilia.taxicoop.controler.account.MyAddressesActivity;
import ca.jalvilia.taxicoop.controler.account.MyInformationActivity;
import ca.jalvilia.taxicoop.controler.account.coupons.CouponsListActivity;
import ca.jalvilia.taxicoop.controler.account.creditCard.CreditCardsListActivity;
import ca.jalvilia.taxicoop.controler.account.history.CallHistoryActivity;
import ca.jalvilia.taxicoop.controler.account.reservation.ReservationActivity;
import ca.jalvilia.taxicoop.controler.account.reservation.ReservationDetailActivity;
import ca.jalvilia.taxicoop.controler.driver.DriverMyDisponibilitiesActivity;
import ca.jalvilia.taxicoop.controler.driver.incident.DriverIncidentReportActivity;
import ca.jalvilia.taxicoop.controler.driver.news.DriverNewsListActivity;
import ca.jalvilia.taxicoop.controler.home.ConfirmationActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;
import ca.jalvilia.taxicoop.controler.home.promptUser.PromptUserActivity;
import ca.jalvilia.taxicoop.controler.places.LocationSearchActivity;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithImage;
import ca.jalvilia.taxicoop.testing.AppDriver;

import com.melvinia.beacon.ui.BeaconActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

/** The home screen: the map and its pickup, the place search, incomplete addresses, prompts and the side menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Drives the app's activities for the test; tearDown finishes them all after each test.
     */
    private final AppDriver app = new AppDriver();
    private BackendServer backend;

    @Before
    public void setUp() {
        // The stub backend, whose request log the tests count and search.
        backend = AppDriver.backend();
        // The host's clock starts near zero; a phone has been up for a while (the lookups are limited to one a second).
        pass(1500);
    }

    @After
    public void tearDown() {
        app.finishAll();
    }

    // ---- the jobs, from the launcher ----

    @Test
    public void theMapOpensOnTheUserAndWhereItRestsGivesThePickup() {
        // Signs in with the device at this position; the pickup must resolve there.
        homeAt(45.4986, -73.5664);
        assertEquals("1000 Rue De La Gauchetière O, Montréal", pickup());
        // A known pickup enables the continue button.
        assertFalse(continueButton().isDisable());

        // Dragged 130 m north, the map rests on the central station.
        dragMap(0, 120);
        // The pickup is looked up only after the map has stopped.
        rest();
        app.waitUntil("the station", () -> pickup().equals("Gare Centrale - 895 Rue De La Gauchetière O, Montréal"));

        // Dragged far out onto the river: no address there.
        for (int i = 0; i < 4; i++) {
            dragMap(-600, -1000);
        }
        rest();
        app.waitUntil("the pickup emptied", () -> pickup().isEmpty());
        // With no pickup the continue button is disabled.
        assertTrue(continueButton().isDisable());

        // "My location" brings the map back to the user, and the address with it.
        app.tap("imagebutton_destination_activity_localisation");
        rest();
        app.waitUntil("the pickup again", () -> pickup().startsWith("1000 Rue De La Gauchetière"));
        assertFalse(continueButton().isDisable());
    }

    @Test
    public void aSearchedPlaceBecomesTheDestinationAndContinueConfirmsTheRide() {
        homeAt(45.4986, -73.5664);
        app.tap("taxitextfield_destination_activity_finish");
        app.waitFor(LocationSearchActivity.class);
        // The account's recent, home, work and favourite addresses are offered before any typing.
        for (String saved : new String[] {"Hôtel de Ville de Montréal - 275 Rue Notre-Dame E, Montréal",
                "4520 Rue Saint-Denis, Montréal", "1250 Boulevard René-Lévesque O, Montréal",
                "Marché Jean-Talon - 7070 Avenue Henri-Julien, Montréal"}) {
            assertTrue(app.describe(), app.shows(saved));
        }
        app.type("edittext_search_region_activity", "oratoire");
        app.waitUntil("the suggestion", () -> app.shows("Oratoire Saint-Joseph - 3800 Chemin Queen-Mary, Montréal"));
        // Counts place-resolution calls before the tap, so exactly one more must follow it.
        long resolved = backend.requests.stream().filter(r -> r.endsWith("addresses/place")).count();
        app.tap("Oratoire Saint-Joseph - 3800 Chemin Queen-Mary, Montréal");
        app.waitFor(OrderActivity.class);
        assertEquals("Oratoire Saint-Joseph - 3800 Chemin Queen-Mary, Montréal", field("taxitextfield_destination_activity_finish"));
        assertEquals(resolved + 1, backend.requests.stream().filter(r -> r.endsWith("addresses/place")).count());

        // Continue with both addresses complete opens the confirmation, which shows them.
        app.tap("taxibutton_destination_activity_continue");
        app.waitFor(ConfirmationActivity.class);
        assertTrue(app.shows("1000 Rue De La Gauchetière O, Montréal"));
        assertTrue(app.shows("Oratoire Saint-Joseph - 3800 Chemin Queen-Mary, Montréal"));
    }

    @Test
    public void anIncompletePickupIsCompletedAndSavedBeforeTheConfirmation() {
        homeAt(45.4986, -73.5664);
        // This pickup lacks a civic number, so continue opens the completion form instead of the
        // confirmation.
        searchPickup("fontaine", "Parc La Fontaine, Montréal");
        app.tap("taxibutton_destination_activity_continue");
        assertTrue(app.describe(), app.shows("Complete the pickup address"));
        // The form opens with the city already filled from the address.
        assertEquals("Montréal", form("city"));

        app.type("textfieldwithlabel_address_complete_dialog_fragment_civic_number", "3933");
        app.type("textfieldwithlabel_address_complete_dialog_fragment_street", "Avenue Calixa-Lavallée");
        app.type("textfieldwithlabel_address_complete_dialog_fragment_postal_code", "H2H 1R2");
        app.tap("button_address_complete_dialog_fragment_confirm");
        // The pickup field then shows the place name followed by the completed address.
        app.waitUntil("the completed pickup", () -> pickup().equals("Parc La Fontaine - 3933 Avenue Calixa-Lavallée, Montréal"));
        // The incomplete-address marker hides once the pickup is complete.
        assertFalse(app.view("framelayout_destination_activity_incomplete_address").isShown());

        app.tap("taxibutton_destination_activity_continue");
        app.waitFor(ConfirmationActivity.class);
        assertTrue(app.shows("Parc La Fontaine - 3933 Avenue Calixa-Lavallée, Montréal"));
    }

    @Test
    public void aMessageForThePickupAreaShowsOnItsButtonAndIsAcknowledged() {
        homeAt(45.4986, -73.5664);
        // The prompt button is hidden for the starting location.
        assertFalse(app.view("prompt_user_button_order_activity").isShown());
        searchPickup("4520 saint-denis", "4520 Rue Saint-Denis, Montréal");
        // A pickup inside the prompt's area shows the prompt's title on the button.
        app.waitUntil("the prompt button", () -> app.shows("Travaux rue Saint-Denis"));
        app.tap("prompt_user_button_order_activity");
        app.waitFor(PromptUserActivity.class);
        assertTrue(app.shows("La rue Saint-Denis est fermée entre Mont-Royal et Rachel."));
        app.tap("OK");
        app.waitFor(OrderActivity.class);
        // Acknowledging posts an answer to the endpoint of prompt 1.
        assertTrue(backend.requests.toString(), backend.requests.stream().anyMatch(r -> r.contains("prompts/1/answer")));
    }

    @Test
    public void aForcedSurveyOpensByItselfAndItsAnswerIsSentOnce() {
        homeAt(45.4986, -73.5664);
        searchPickup("stade", "Stade olympique - 4545 Avenue Pierre-De Coubertin, Montréal");
        // The survey opens by itself once the pickup is in its area, without a tap.
        app.waitFor(PromptUserActivity.class);
        // Gives any second opening time to happen; only one survey screen may exist.
        pass(200);
        assertEquals(1, app.activities().stream().filter(a -> a instanceof PromptUserActivity).count());
        assertTrue(app.shows("Sondage"));
        assertTrue(app.shows("Comment trouvez-vous l'attente de votre taxi dans le secteur du Stade?"));
        app.tap("Trop longue");
        app.tap("button_prompt_user_activity");
        app.waitUntil("the thanks", () -> app.view("textview_prompt_user_activity_thanks_you").isShown());
        long answers = backend.requests.stream().filter(r -> r.contains("prompts/2/answer")).count();
        // The chosen answer is posted exactly once.
        assertEquals(1, answers);
        // Answered: the button no longer sends.
        app.tap("button_prompt_user_activity");
        pass(200);
        assertEquals(answers, backend.requests.stream().filter(r -> r.contains("prompts/2/answer")).count());
    }

    @Test
    public void theSideMenuShowsTheAccountAndOpensEachScreen() {
        homeAt(45.4986, -73.5664);
        openMenu();
        // The client has no button to switch to the driver menu.
        assertFalse(app.view("change_menu_button_client_menu").isShown());
        assertTrue(app.shows("Julie Tremblay"));
        assertTrue(app.shows("514-555-0100"));
        // Pairs of a menu entry's view id and the screen class it must open; the help and comments
        // entries open the same support screen.
        Object[][] entries = {
                {"client_menu_my_infos_button", MyInformationActivity.class},
                {"client_menu_my_cards_button", CreditCardsListActivity.class},
                {"client_menu_my_promos_button", CouponsListActivity.class},
                {"client_menu_my_adresses_button", MyAddressesActivity.class},
                {"client_menu_my_reservations_button", ReservationActivity.class},
                {"client_menu_user_historic_button", CallHistoryActivity.class},
                {"client_menu_about_button", AboutActivity.class},
                {"client_menu_need_help_button", BeaconActivity.class},
                {"client_menu_comments_button", BeaconActivity.class}};
        opensEach(entries);
    }

    @Test
    public void aDriverSwitchesTheMenuToTheDriversEntries() {
        // The driver signs in directly, without homeAt's position and pickup wait.
        app.signIn(DRIVER_PHONE, DRIVER_PASSWORD);
        openMenu();
        assertTrue(app.shows("Marc Gagnon"));
        // The switch button turns the menu to the driver's entries; a few frames let it redraw.
        app.tap("change_menu_button_client_menu");
        app.frames(5);
        assertTrue(app.view("driver_menu_news_button").isShown());
        Object[][] entries = {
                {"driver_menu_news_button", DriverNewsListActivity.class},
                {"driver_menu_my_dispos_button", DriverMyDisponibilitiesActivity.class},
                {"driver_menu_incident_reports_button", DriverIncidentReportActivity.class}};
        opensEach(entries);
        backHome();
        openMenu();
        // The driver's switch button brings back the client entries.
        app.tap("change_menu_button_driver_menu");
        app.frames(5);
        assertTrue(app.view("client_menu_my_infos_button").isShown());
    }

    @Test
    public void theAddressFormRefusesBadInputAndSpacesThePostalCode() {
        homeAt(45.4986, -73.5664);
        app.tap("taxitextfield_destination_activity_finish");
        app.waitFor(LocationSearchActivity.class);
        app.type("edittext_search_region_activity", "rachel");
        app.waitUntil("the suggestion", () -> app.shows("Rue Rachel E, Montréal"));
        app.tap("Rue Rachel E, Montréal");
        app.waitFor(OrderActivity.class);
        app.tap("taxibutton_destination_activity_continue");
        assertTrue(app.describe(), app.shows("Complete the destination address"));
        // The form opens with the street already filled from the chosen suggestion.
        assertEquals("Rue Rachel E", form("street"));

        // A city of spaces is refused like an empty one.
        app.type("textfieldwithlabel_address_complete_dialog_fragment_city", "  ");
        app.tap("button_address_complete_dialog_fragment_confirm");
        assertEquals("Enter a civic number", error("civic_number"));
        assertEquals("Enter a city", error("city"));
        assertEquals("Enter a valid postal code (A1A 1A1)", error("postal_code"));
        // The prefilled street is valid, so it shows no error.
        assertNull(error("street"));

        app.type("textfieldwithlabel_address_complete_dialog_fragment_civic_number", "4060");
        app.type("textfieldwithlabel_address_complete_dialog_fragment_city", "Montréal");
        app.type("textfieldwithlabel_address_complete_dialog_fragment_street", "");
        // An empty street and too short a postal code are both refused.
        app.type("textfieldwithlabel_address_complete_dialog_fragment_postal_code", "H2J 2L");
        app.tap("button_address_complete_dialog_fragment_confirm");
        assertEquals("Enter a street", error("street"));
        assertEquals("Enter a valid postal code (A1A 1A1)", error("postal_code"));
        assertNull(error("civic_number"));
        // No address is saved while the form is invalid.
        assertFalse(backend.requests.toString(), backend.requests.contains("PUT /api/v2/addresses/15"));

        app.type("textfieldwithlabel_address_complete_dialog_fragment_street", "Rue Rachel E");
        app.type("textfieldwithlabel_address_complete_dialog_fragment_postal_code", "");
        android.widget.EditText postal = ((ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel)
                app.view("textfieldwithlabel_address_complete_dialog_fragment_postal_code")).getEditText();
        // Appending one character at a time runs the field's watcher on each, which inserts the
        // space after the third: "h2j2l3" becomes "h2j 2l3", with the case kept.
        for (char c : "h2j2l3".toCharArray()) {
            postal.append(String.valueOf(c));
        }
        assertEquals("h2j 2l3", postal.getText().toString());
        app.tap("button_address_complete_dialog_fragment_confirm");
        app.waitUntil("the completed destination",
                () -> field("taxitextfield_destination_activity_finish").equals("4060 Rue Rachel E, Montréal"));
        // Confirming saves the address on the backend with a PUT.
        assertTrue(backend.requests.contains("PUT /api/v2/addresses/15"));
        // The form is gone: Back leaves the home screen.
        app.back();
        // With the form dismissed, Back leaves the home screen instead of closing a dialog.
        assertFalse(app.describe(), app.top() instanceof OrderActivity);
    }

    @Test
    public void aCouponOfTheAreaShowsItsBannerAndItsExplanation() {
        homeAt(45.4577, -73.7499);
        assertTrue(pickup(), pickup().startsWith("Aéroport Montréal-Trudeau"));
        // The banner appears for the coupon of the area the pickup lies in.
        app.waitUntil("the banner", () -> app.shows("A coupon of 3$ applies to rides from here"));
        // The banner opens the coupon's explanation.
        app.tap("banner_frame");
        assertTrue(app.describe(), app.shows("This coupon also applies when you pay the driver in the car."
                + "  The ride must cost at least 20 $.  The discount is applied to your next ride."));
        // A thumbnail opens its image full screen, and tapping the image closes it.
        app.tap("image_thumbnail_2");
        assertTrue(app.view("fullscreen_image_view").isShown());
        app.tap("fullscreen_image_view");
        // Close dismisses the explanation and leaves the home screen on top.
        app.tap("Close");
        assertFalse(app.shows("The discount is applied to your next ride."));
        assertTrue(app.top() instanceof OrderActivity);
    }

    @Test
    public void aPartnersPendingReservationOpensItsDetail() throws Exception {
        // The partner's link the app was opened with, as the launcher keeps it.
        UserCenter.setDeepLinkToConsume("https://partner.example/napp/action/prtnrrsvr?partner=Hotel&origin=2&destination=9");
        // Signing in consumes the stored link and opens the reservation's detail screen.
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        ReservationDetailActivity detail = app.waitFor(ReservationDetailActivity.class);
        // -1 when the detail screen was started without a reservation id.
        int id = detail.getIntent().getIntExtra("EXTRA_RESERVATION_ID", -1);
        try {
            // The link is cleared once consumed: null or empty.
            assertTrue(UserCenter.getDeepLinkToConsume() == null || UserCenter.getDeepLinkToConsume().isEmpty());
            // The backend holds state 100 for the reservation the link created.
            assertEquals(100, (int) RetrofitCenter.getTaxiService().getReservation(id).execute().body().content.getState());
        } finally {
            // The reservation is deleted even if an assertion fails, so later tests do not find
            // it.
            RetrofitCenter.getTaxiService().deleteReservation(id).execute();
        }
    }

    // ---- helpers ----

    /** Signs in from the launcher with the device at this position and waits for the pickup found there. */
    private void homeAt(double latitude, double longitude) {
        AppDriver.standAt(latitude, longitude);
        // signIn returns the screen it ends on, which must be the home screen.
        assertTrue(app.signIn(CLIENT_PHONE, CLIENT_PASSWORD) instanceof OrderActivity);
        rest();
        // rest lets the map settle; the pickup is then read once it is filled.
        app.waitUntil("the pickup address", () -> !pickup().isEmpty());
    }

    private void backHome() {
        // Backs out until the home screen is on top.
        while (!(app.top() instanceof OrderActivity)) {
            app.back();
        }
        app.waitFor(OrderActivity.class);
    }

    private void searchPickup(String words, String choice) {
        app.tap("taxitextfield_destination_activity_start");
        app.waitFor(LocationSearchActivity.class);
        app.type("edittext_search_region_activity", words);
        app.waitUntil("the suggestion " + choice, () -> app.shows(choice));
        app.tap(choice);
        // Picking a suggestion closes the search screen.
        app.waitUntil("the search closed", () -> !(app.top() instanceof LocationSearchActivity));
        // Lets the map move to the chosen place and the pickup lookup finish.
        rest();
    }

    private String pickup() {
        return field("taxitextfield_destination_activity_start");
    }

    private String field(String id) {
        // Reads the text of a home screen address field by its view id name.
        return ((TaxiTextfieldWithImage) app.view(id)).getEditTextContent();
    }

    private String form(String name) {
        return ((ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel)
                app.view("textfieldwithlabel_address_complete_dialog_fragment_" + name)).getEditTextContent();
    }

    /**
     * Null when the form field shows no error.
     */
    private CharSequence error(String name) {
        return ((ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel)
                app.view("textfieldwithlabel_address_complete_dialog_fragment_" + name)).getEditText().getError();
    }

    private TaxiButton continueButton() {
        return app.view("taxibutton_destination_activity_continue");
    }

    /** Opens the drawer with the toolbar's menu button, as a person would. */
    /** From home, each menu entry (id name) opens its screen (class). */
    private void opensEach(Object[][] entries) {
        // Each entry starts again from a home screen with the menu open.
        for (Object[] entry : entries) {
            backHome();
            openMenu();
            app.tap((String) entry[0]);
            // Lets the new screen start before the stack is checked.
            app.frames(30);
            // Searches the whole activity stack, so the screen passes even when it is not on top.
            assertTrue(entry[0] + " -> " + app.describe(), app.activities().stream().anyMatch(((Class<?>) entry[1])::isInstance));
        }
    }

    private void openMenu() {
        app.openSideMenu();
        DrawerLayout drawer = app.view("drawer_layout_activity_destination");
        // The drawer must be open on its start side after the menu button.
        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }

    /** Drags the map from its centre by (dx, dy) pixels with one finger. */
    private void dragMap(float dx, float dy) {
        // A one-finger drag on the map view by this many pixels.
        app.drag(app.view("map_destination_activity"), dx, dy);
    }

    /** The map comes to rest and stays still for a moment. */
    private void rest() {
        // 1100 ms is longer than the one-a-second limit on lookups noted in setUp, so the next
        // lookup is allowed.
        pass(1100);
    }

    private void pass(long millis) {
        // Advances the app's clock by this many milliseconds, running the work due in that time.
        app.idle(millis);
    }
}
