/*
 * Robolectric tests of the About screen. Each test starts signed in as the client on the backend
 * from AppDriver.backend(), with About opened from the side menu, and finishes every activity
 * afterwards. The tests read intents aimed at other apps from app.outside, web URLs and the
 * licence HTML from the WebView shadow, and dialogs from ShadowDialog. page opens a link and comes
 * back, so one test can check several links in turn.
 */
package ca.jalvilia.taxicoop.account;

import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PASSWORD;
import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PHONE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.controler.account.AboutActivity;
import ca.jalvilia.taxicoop.controler.account.DevModeActivity;
import ca.jalvilia.taxicoop.controler.account.MainLoginActivity;
import ca.jalvilia.taxicoop.controler.account.creditCard.CreditCardsListActivity;
import ca.jalvilia.taxicoop.controler.subviews.WebviewActivity;
import ca.jalvilia.taxicoop.testing.AppDriver;

import com.melvinia.beacon.ui.BeaconActivity;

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

/** About from the side menu and the toolbar's help icon: version, links, support screens, licences, developer options. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        // The backend is prepared first because signing in already talks to it.
        AppDriver.backend();
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        SideMenu.open(app, "client_menu_about_button");
        app.waitFor(AboutActivity.class);
    }

    @After
    public void tearDown() {
        app.finishAll();
    }

    /**
     * Expected texts come from the app's resources, so the assertions follow the strings the app
     * shows.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Depth-first search of the view tree that returns the first WebView it finds, or null when
     * the tree has none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Opens the terms or privacy link and returns the page the web screen loads. */
    private String page(String link) {
        app.tap(link);
        app.waitFor(WebviewActivity.class);
        // The URL is the shadow's record of the WebView's last load, so no page has to render.
        String url = shadowOf(webView(app.top().getWindow().getDecorView())).getLastLoadedUrl();
        app.back();
        return url;
    }

    /** Long-presses both logos together and answers the password prompt. */
    private void devPassword(String password) {
        // Both logos go to hold together, as two fingers; the last test shows that a long press on
        // one logo alone brings up no prompt.
        app.hold(app.view("imageview_tu_logo"), app.view("imageview_licenses_logo"));
        // The password prompt is the latest dialog, and its field is filled through its decor
        // view.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(app.describe(), app.shows(text(R.string.about_password_title)));
        SideMenu.fill(app, prompt.getWindow().getDecorView(), password);
        app.touch(prompt.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsLinks() throws Exception {
        assertTrue(app.describe(), app.shows("1.0 (1)"));
        app.tap("textview_about_activity_email");
        // The last entry in app.outside is the intent this tap sent to another app.
        Intent mail = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {text(R.string.taxi_email_address)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        app.tap("textview_about_activity_address");
        // A geo URI at 0,0 with a query asks the map app to search the address text rather than
        // show a point.
        assertTrue(app.outside.get(app.outside.size() - 1).getData().toString().startsWith("geo:0,0?q="));
        app.tap(text(R.string.ui_social_network));
        assertEquals("https://facebook.com/100000000000001", app.outside.get(app.outside.size() - 1).getDataString());
        // The terms and privacy pages load from the same base URL as the API.
        assertEquals(TaxiApi.BASE_URL + "/terms/", page("textview_about_activity_terms"));
        assertEquals(TaxiApi.BASE_URL + "/privacy/", page("textview_about_activity_policy"));
        // Beyond the URLs, each page is fetched over HTTP to check that the backend answers with
        // status 200.
        for (String path : new String[] {"/terms/", "/privacy/"}) {
            assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(TaxiApi.BASE_URL + path).build())
                    .execute().code());
        }
        // The toolbar's help icon of the other screens leads here too.
        app.back();
        SideMenu.open(app, "client_menu_my_cards_button");
        app.waitFor(CreditCardsListActivity.class);
        app.tap("imageview_toolbar_title_help_image");
        app.waitFor(AboutActivity.class);
    }

    @Test
    public void helpAndCommentsOpenTheSupportScreenWithTheClientsIdentity() {
        app.tap("arrowbuttonview_about_activity_help");
        app.waitFor(BeaconActivity.class);
        // The support screen shows the screen it opened on, and the signed-in client's name and
        // email.
        assertTrue(app.describe(), app.shows("Screen: search") && app.shows("Julie Tremblay <julie.tremblay@example.com>"));
        app.back();
        app.tap("arrowbuttonview_comments_button");
        app.waitFor(BeaconActivity.class);
        assertTrue(app.describe(), app.shows("Screen: CONTACT_FORM_SCREEN")
                && app.shows("name \"Julie Tremblay\", subject \"" + text(R.string.contact_form_subject) + "\""));
    }

    @Test
    public void theLicencesAreListed() {
        app.tap("imageview_licenses_logo");
        Dialog licences = ShadowDialog.getLatestDialog();
        assertTrue(licences.isShowing());
        // The licences are HTML loaded as data with a base URL; the check looks for one library
        // name and two licence names.
        String html = shadowOf(webView(licences.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Retrofit") && html.contains("Apache License") && html.contains("MIT"));
    }

    @Test
    public void theHiddenDeveloperOptionsNeedThePasswordAndTheirSwitchSignsOut() {
        // A long press on a single logo must not show the password prompt.
        app.view("imageview_tu_logo").performLongClick();
        app.settle();
        assertFalse(app.shows(text(R.string.about_password_title)));
        // A wrong password brings up an error toast and leaves About on top.
        devPassword("nomade");
        assertEquals(text(R.string.about_password_error), ShadowToast.getTextOfLatestToast());
        assertTrue(app.top() instanceof AboutActivity);
        devPassword("n0mad3");
        app.waitFor(DevModeActivity.class);
        assertTrue(app.describe(), app.shows(TaxiApi.BASE_URL) && app.shows("1.0 (1)") && app.shows("Dev Mode"));
        // Turning dev mode on signs the client out: the login screen comes up, dev mode is set and
        // no user is connected.
        app.tap("button_dev_mode_activity");
        app.waitFor(MainLoginActivity.class);
        assertTrue(UserCenter.getIsInDevMode());
        assertFalse(UserCenter.isConnected());
    }
}
