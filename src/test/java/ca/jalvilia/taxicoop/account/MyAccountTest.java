/*
 * Exercises the account screens reached from the home screen's side menu: the information form
 * (display, edits, field checks, password change, sign-out, deletion) and the saved addresses.
 * Tests sign in through AppDriver and drive screens by id name or text. They check results by
 * reading the account back with the app's own Retrofit service, by watching toasts and dialogs
 * through Robolectric shadows, or by scanning the requests the stub BackendServer recorded. Tests
 * that edit the seeded client put back the account read before the edit, in a finally block. The
 * sign-out and deletion tests instead use a fresh client added to the backend under its own phone
 * number.
 */
package ca.jalvilia.taxicoop.account;

import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PASSWORD;
import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.controler.account.MainLoginActivity;
import ca.jalvilia.taxicoop.controler.account.MyAddressesActivity;
import ca.jalvilia.taxicoop.controler.account.MyInformationActivity;
import ca.jalvilia.taxicoop.controler.account.creditCard.CreditCardActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;
import ca.jalvilia.taxicoop.controler.places.LocationSearchActivity;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.BackendServer;

/** My information (edit, password, sign out, delete) and my addresses, reached from the home screen's side menu. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {
    private final AppDriver app = new AppDriver();
    /**
     * Kept from setUp to add fresh clients and to read the requests it has recorded.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppDriver.backend();
    }

    @After
    public void tearDown() {
        app.finishAll();
    }

    private static String text(int id) {
        // Assertions use the app's own string resources, so they follow its wording.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static AccountGetSerializer account() throws Exception {
        // Blocking call that fetches the account anew on every use, so checks made after a save
        // reflect the server rather than the form.
        return RetrofitCenter.getTaxiService().getAccount(UserCenter.getUserId()).execute().body().content;
    }

    private void openMyInformation() {
        SideMenu.open(app, "client_menu_my_infos_button");
        app.waitFor(MyInformationActivity.class);
    }

    /**
     * Presses save and waits until the latest toast reads exactly the given text.
     */
    private void save(String toast) {
        app.tap("taxibutton_account_activity_save");
        // String.valueOf turns "no toast yet" (null) into "null", so the comparison never throws
        // while waiting.
        app.waitUntil(toast, () -> toast.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Clearing the shadow's toast record means the next wait cannot be satisfied by this
        // save's toast.
        ShadowToast.reset();
    }

    private EditText field(String id) {
        // The form's fields wrap an EditText, and validation errors are set on that inner
        // EditText.
        return ((TaxiTextfieldHintOnly) app.view(id)).getEditText();
    }

    /** Taps the dialog's button and settles. */
    private void answer(int which) {
        // which is one of AlertDialog's BUTTON_ constants; the button view of the latest dialog is
        // touched as a user would.
        app.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which));
    }

    /** A fresh client signs in: with no card yet, home first offers to add one (the skippable card form). */
    private void signInFreshClient(String phone, String password) {
        backend.addClient(phone, password, "Alex", "Martin", "alex." + phone + "@example.com");
        app.signIn(phone, password);
        app.waitFor(CreditCardActivity.class);
        // The skip link must be visible; that is what makes this the skippable card form.
        assertTrue(app.describe(), app.view("textview_skip_add_card_activity").isShown());
        app.tap("textview_skip_add_card_activity");
        app.waitFor(OrderActivity.class);
    }

    @Test
    public void myInformationIsShownEditedAndSaved() throws Exception {
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        // Snapshot of the account, written back in finally whatever happens.
        AccountGetSerializer before = account();
        try {
            openMyInformation();
            for (String shown : new String[] {"Julie", "Tremblay", "julie.tremblay@example.com", "(514) 555-0100"}) {
                assertTrue(app.describe(), app.shows(shown));
            }
            app.type("taxitextfield_account_activity_email", "julie.t@example.org");
            app.type("taxitextfield_account_activity_phone", "514 555 0177");
            save(text(R.string.general_modification_saved));
            assertEquals("julie.t@example.org", account().getEmail());
            // Typed as "514 555 0177", the number is stored as digits only.
            assertEquals("5145550177", account().getPhoneNumber());
            // The locally kept email follows the save too.
            assertEquals("julie.t@example.org", UserCenter.getUserEmail());
            // Ticking the newsletter box saves at once.
            boolean newsletter = account().isAcceptPromotion();
            app.tap("checkbox_my_informations_account_activity_newsletter");
            // The toast record was cleared by save(), so only a toast from this tick can match.
            app.waitUntil("the saved choice", () -> text(R.string.general_modification_saved)
                    .equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals(!newsletter, account().isAcceptPromotion());
        } finally {
            // Restores the snapshot even after a failed assertion; the response is not checked.
            RetrofitCenter.getTaxiService().putAccount(before.getId(), before).execute();
        }
    }

    @Test
    public void theFormRefusesBadValuesAndTheServerAWrongPassword() {
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        openMyInformation();
        // Only requests recorded after this count are checked below.
        int requests = backend.requests.size();
        // A single space is refused as a name, and the error appears on the field itself.
        app.type("taxitextfield_account_activity_first_name", " ");
        app.tap("taxibutton_account_activity_save");
        assertEquals(text(R.string.validation_name), field("taxitextfield_account_activity_first_name").getError());
        app.type("taxitextfield_account_activity_first_name", "Julie");
        app.type("taxitextfield_account_activity_email", "julie@example");
        app.tap("taxibutton_account_activity_save");
        assertEquals(text(R.string.validation_email), field("taxitextfield_account_activity_email").getError());
        app.type("taxitextfield_account_activity_email", "julie.tremblay@example.com");
        // A new password needs the old one, then a matching confirmation.
        app.type("taxitextfield_my_account_activity_password", "newpass1");
        app.type("taxitextfield_my_account_activity_password_confirm", "newpass1");
        app.tap("taxibutton_account_activity_save");
        assertTrue(app.describe(), app.shows(text(R.string.validate_old_password_error)));
        answer(AlertDialog.BUTTON_POSITIVE);
        app.type("taxitextfield_my_account_activity_old_password", CLIENT_PASSWORD);
        // The old password is now given, but the confirmation differs: newpass1 against newpass2.
        app.type("taxitextfield_my_account_activity_password_confirm", "newpass2");
        app.tap("taxibutton_account_activity_save");
        assertTrue(app.describe(), app.shows(text(R.string.validate_confirm_password_error)));
        answer(AlertDialog.BUTTON_POSITIVE);
        // None of the refusals above may have sent an update; any recorded PUT fails, with that
        // request as the message.
        for (String r : backend.requests.subList(requests, backend.requests.size())) {
            assertFalse(r, r.startsWith("PUT"));
        }
        // With every local check passed, the update goes out, and the server itself refuses the
        // wrong current password.
        app.type("taxitextfield_my_account_activity_old_password", "wrong-one");
        app.type("taxitextfield_my_account_activity_password_confirm", "newpass1");
        app.tap("taxibutton_account_activity_save");
        app.waitUntil("the server's message", () -> app.shows("The current password is not correct."));
    }

    @Test
    public void aNewPasswordNeedsTheOldOneAndSigningOutEndsTheSession() throws Exception {
        signInFreshClient("4385550661", "oldpass1");
        openMyInformation();
        app.type("taxitextfield_my_account_activity_old_password", "oldpass1");
        app.type("taxitextfield_my_account_activity_password", "newpass1");
        app.type("taxitextfield_my_account_activity_password_confirm", "newpass1");
        save(text(R.string.general_modification_saved));
        // The password fields are emptied, so a later save does not send the change again.
        app.type("taxitextfield_account_activity_last_name", "Martin-Roy");
        save(text(R.string.general_modification_saved));
        // The regex keeps only the access_token value from the stored tokens text, so it can be
        // replayed after sign-out.
        String token = UserCenter.getTokens().replaceAll(".*\"access_token\":\"([^\"]*)\".*", "$1");
        int id = UserCenter.getUserId();
        app.tap("taxibutton_account_activity_logout");
        app.waitFor(MainLoginActivity.class);
        assertFalse(UserCenter.isConnected());
        // The old token is sent by hand with OkHttp and must be refused with 401, so the session
        // ended on the server as well as in the app.
        Request old = new Request.Builder().url(backend.baseUrl() + "/api/v2/accounts/" + id)
                .header("Authorization", "Bearer " + token).build();
        assertEquals(401, new OkHttpClient().newCall(old).execute().code());
        app.finishAll();
        // Signing in with the new password proves the change. The last name proves that the second
        // save went through too.
        app.signIn("4385550661", "newpass1");
        assertEquals("Martin-Roy", account().getLastName());
    }

    @Test
    public void aDeletedAccountEndsOnTheSignInChoiceAndCanNoLongerSignIn() {
        signInFreshClient("4385550662", "secret99");
        openMyInformation();
        app.tap("textview_delete_account");
        // Deletion asks for confirmation first; the positive button confirms it.
        assertTrue(app.describe(), app.shows(text(R.string.delete_my_account_warn)));
        answer(AlertDialog.BUTTON_POSITIVE);
        app.waitFor(MainLoginActivity.class);
        assertFalse(UserCenter.isConnected());
        // The sign-in is typed by hand, because the test needs the server's refusal message on
        // screen.
        app.tap("taxibutton_login_activity_login");
        app.type("taxitextfield_login_fragment_username", "4385550662");
        app.type("taxitextfield_login_fragment_password", "secret99");
        app.tap("taxibutton_login_fragment_login");
        app.waitUntil("the server's refusal", () -> app.shows("Unable to sign in with this phone number and password."));
    }

    @Test
    public void homeIsSetToASearchedAddressWorkIsClearedAndBothStay() throws Exception {
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        // Snapshot of the account, written back in finally.
        AccountGetSerializer before = account();
        try {
            SideMenu.open(app, "client_menu_my_adresses_button");
            app.waitFor(MyAddressesActivity.class);
            assertTrue(app.describe(), app.shows("Marché Jean-Talon"));
            // Tapping the home address row opens the search to replace it.
            app.tap("4520 Rue Saint-Denis, Montréal");
            app.waitFor(LocationSearchActivity.class);
            app.type("edittext_search_region_activity", "olympique");
            app.waitUntil("the search result", () -> app.shows("Stade olympique"));
            app.tap("Stade olympique - 4545 Avenue Pierre-De Coubertin, Montréal");
            app.waitFor(MyAddressesActivity.class);
            RecyclerView list = app.view("recyclerview_my_addresses_activity_addresses_list");
            // The row at adapter position 1 holds the "René-Lévesque" address, which becomes the
            // cleared work address.
            app.touch(list.findViewHolderForAdapterPosition(1).itemView
                    .findViewById(R.id.imageview_location_search_item_view_delete));
            assertFalse(app.describe(), app.shows("René-Lévesque"));
            // Adding a favourite goes through the same search screen.
            app.tap(text(R.string.address_add_button));
            app.waitFor(LocationSearchActivity.class);
            app.type("edittext_search_region_activity", "botanique");
            app.waitUntil("the search result", () -> app.shows("Jardin botanique"));
            app.tap("Jardin botanique - 4101 Rue Sherbrooke E, Montréal");
            app.waitFor(MyAddressesActivity.class);
            // Saving returns to the order screen with a toast. The server is read only after this
            // point.
            app.tap("button_my_addresses_activity_save");
            app.waitFor(OrderActivity.class);
            assertEquals(text(R.string.general_update_done), ShadowToast.getTextOfLatestToast());
            assertEquals(Integer.valueOf(8), account().getHomeAddress().getId());
            assertNull(account().getWorkAddress());
            // Reopening the screen loads the addresses again, so what is shown is what was kept.
            SideMenu.open(app, "client_menu_my_adresses_button");
            app.waitFor(MyAddressesActivity.class);
            assertTrue(app.describe(), app.shows("4545 Avenue Pierre-De Coubertin") && !app.shows("René-Lévesque"));
            assertTrue(app.describe(), app.shows("Marché Jean-Talon") && app.shows("Jardin botanique"));
            // Two favourites: the seeded one and the one just added.
            assertEquals(2, account().getFavoriteAddress().size());
        } finally {
            // Restores the snapshot even after a failed assertion.
            RetrofitCenter.getTaxiService().putAccount(before.getId(), before).execute();
        }
    }
}
