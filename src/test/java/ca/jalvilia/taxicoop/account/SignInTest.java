/*
 * Checks sign-in and session handling against the stub backend: the seeded client reaching home,
 * server and on-device validation errors, the recovery link, and what happens when the access
 * token expires. Expiry is made short with setAccessTokenSeconds and reached by sleeping past it.
 * A plain API call through RetrofitCenter then either refreshes the tokens or, when the refresh is
 * refused, sends the app back to the sign-in choice. The backend setting outlives a test, so
 * tearDown puts the token lifetime back to 3600 seconds.
 */
package ca.jalvilia.taxicoop.account;

import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PASSWORD;
import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.controler.account.MainLoginActivity;
import ca.jalvilia.taxicoop.controler.account.forgotPassword.ForgotPasswordActivity;
import ca.jalvilia.taxicoop.controler.account.login.LoginActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import stubserver.BackendServer;

/** Signing in and out, and staying signed in across token expiry. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final AppDriver app = new AppDriver();
    private BackendServer backend;

    @Before
    public void setUp() {
        // Kept so the expiry tests can change the token lifetime.
        backend = AppDriver.backend();
    }

    @After
    public void tearDown() {
        backend.setAccessTokenSeconds(3600);
        app.finishAll();
    }

    private void openSignIn() {
        // With the intro marked as seen, launch leads to the sign-in choice, whose Log in button
        // must open LoginActivity.
        UserCenter.setIsAppIntroShown(true);
        app.launch();
        app.tap("Log in");
        assertTrue(app.describe(), app.top() instanceof LoginActivity);
    }

    @Test
    public void theSeededClientSignsInAndReachesHome() {
        assertTrue(app.describe(), app.signIn(CLIENT_PHONE, CLIENT_PASSWORD) instanceof OrderActivity);
        // The seeded client's account id is 1.
        assertEquals(1, UserCenter.getUserId());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        openSignIn();
        app.type("taxitextfield_login_fragment_username", CLIENT_PHONE);
        app.type("taxitextfield_login_fragment_password", "wrong");
        app.tap("taxibutton_login_fragment_login");
        // The text comes from the server, so the wait covers the whole round trip.
        app.waitUntil("the server's message", () -> app.shows("Unable to sign in with this phone number and password."));
        assertFalse(UserCenter.isConnected());
    }

    @Test
    public void anEmptyFieldIsRefusedBeforeAnyRequest() {
        openSignIn();
        // Counting login posts before and after proves the empty password was refused on the
        // device: the field carries an error and no request was sent.
        long before = AppDriver.requests("POST /api/v2/auth/login");
        app.type("taxitextfield_login_fragment_username", CLIENT_PHONE);
        app.tap("taxibutton_login_fragment_login");
        ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly password =
                app.view("taxitextfield_login_fragment_password");
        assertNotNull(password.getEditText().getError());
        assertEquals(before, AppDriver.requests("POST /api/v2/auth/login"));
        assertTrue(app.top() instanceof LoginActivity);
    }

    @Test
    public void theForgotPasswordLinkOpensRecovery() {
        openSignIn();
        app.tap("textview_login_fragment_forgot_password");
        assertTrue(app.describe(), app.top() instanceof ForgotPasswordActivity);
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestSucceeds() throws Exception {
        // A one-second token that the 1500 ms sleep outlives, so the next call starts with an
        // expired token.
        backend.setAccessTokenSeconds(1);
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        String before = UserCenter.getTokens();
        Thread.sleep(1500);
        Response<TaxiApi.TaxiResponse<AccountGetSerializer>> answer =
                RetrofitCenter.getTaxiService().getAccount(UserCenter.getUserId()).execute();
        assertTrue(answer.isSuccessful());
        assertEquals(CLIENT_PHONE, answer.body().content.getPhoneNumber());
        // Success together with a changed token string shows the call went through a refresh
        // rather than reusing the old token.
        assertNotEquals(before, UserCenter.getTokens());
        assertTrue(UserCenter.isConnected());
    }

    @Test
    public void aFailedRefreshSignsOutToTheSignInChoice() throws Exception {
        backend.setAccessTokenSeconds(1);
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        // The server no longer knows this session: the refresh is refused too.
        UserCenter.refreshToken(UserCenter.getUserId(),
                UserCenter.getTokens().replaceAll("\"refresh_token\":\"[^\"]*\"", "\"refresh_token\":\"gone\""));
        Thread.sleep(1500);
        // The response is ignored; what counts is that the refused refresh signs the user out and
        // opens MainLoginActivity.
        RetrofitCenter.getTaxiService().getAccount(UserCenter.getUserId()).execute();
        app.waitFor(MainLoginActivity.class);
        assertFalse(UserCenter.isConnected());
    }

    @Test
    public void signingOutReturnsToTheSignInChoiceAndASignedInStartSkipsIt() {
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        app.finishAll();
        // After finishAll, a launch while signed in lands straight on OrderActivity; clearing the
        // session then brings up the sign-in choice without any tap.
        assertTrue(app.describe(), app.launch() instanceof OrderActivity);
        UserCenter.setDisconnected();
        app.waitFor(MainLoginActivity.class);
    }
}
