/*
 * Runs sign-up and forgotten-password recovery end to end against the stub BackendServer: phone
 * step with country code and captcha, SMS PIN step, then profile or card step, then home. The
 * backend's lastPin gives the test the code it would have sent by SMS, so flows can type the real
 * PIN or one known to be wrong. The private helpers at the bottom chain steps in the app's order.
 * showing lets waits poll until a step's field is in place. The recovery test changes the seeded
 * client's password and restores it in finally, using the same API calls the app makes.
 */
package ca.jalvilia.taxicoop.account;

import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PASSWORD;
import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.controler.account.creditCard.CreditCardActivity;
import ca.jalvilia.taxicoop.controler.account.forgotPassword.ForgotPasswordActivity;
import ca.jalvilia.taxicoop.controler.account.register.IndicativeActivity;
import ca.jalvilia.taxicoop.controler.account.register.RegisterActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;
import ca.jalvilia.taxicoop.controler.subviews.WebviewActivity;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;
import ca.jalvilia.taxicoop.model.account.PasswordChangeSerializer;
import ca.jalvilia.taxicoop.model.account.phone.PhoneValidatorPinSerializer;
import ca.jalvilia.taxicoop.model.account.phone.PhoneValidatorSerializer;
import ca.jalvilia.taxicoop.model.account.phone.RecaptchaSerializer;
import ca.jalvilia.taxicoop.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import stubserver.BackendServer;

/** Signing up with a new phone number, and recovering a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    private final AppDriver app = new AppDriver();
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppDriver.backend();
        // Set before any launch, so every test starts with the intro flagged as shown.
        UserCenter.setIsAppIntroShown(true);
    }

    @After
    public void tearDown() {
        app.finishAll();
    }

    @Test
    public void aNewPhoneSignsUpAndReachesHome() {
        app.launch();
        app.tap("Sign up");
        assertTrue(app.describe(), app.top() instanceof RegisterActivity);
        // Turning the phone keeps the phone step.
        app.top().recreate();
        // A short idle lets the rebuilt activity settle before it is inspected.
        app.idle(100);
        assertTrue(app.describe(), showing("taxitextfield_phone_register_fragment_phone"));
        app.tap("textview_phone_register_fragment_indicatif");
        assertTrue(app.describe(), app.top() instanceof IndicativeActivity);
        app.tap("Canada");
        assertTrue(app.describe(), app.shows("Indicatif : Canada (1)"));

        submitPhone("4385550101");
        app.waitUntil("the PIN step", () -> showing("edittext_phone_confirmation_fragment_pin"));
        String pin = backend.lastPin("4385550101");
        // Types a PIN certain to be wrong: "1111" if the real one is "0000", otherwise "0000".
        app.type("edittext_phone_confirmation_fragment_pin", pin.equals("0000") ? "1111" : "0000");
        app.tap("taxibutton_phone_confirmation_fragment_continue");
        app.waitUntil("the server's refusal", () -> app.shows("This code is not valid."));
        app.tap("OK");
        // A new code, sent again by SMS (no captcha on this step).
        app.tap("Send the code again");
        app.waitUntil("the server's answer", () -> app.shows("A code was sent by SMS to 4385550101."));
        app.tap("OK");
        // The PIN is read again after the resend, in case a new one was issued.
        app.type("edittext_phone_confirmation_fragment_pin", backend.lastPin("4385550101"));
        app.tap("taxibutton_phone_confirmation_fragment_continue");
        app.waitUntil("the profile step", () -> showing("taxitextfield_register_fragment_first_name"));

        fillProfile("ana.roy@example.com", "ana12345", "ana12345");
        app.tap("taxibutton_register_fragment_register");
        // Home, which offers a card to an account that has none.
        app.waitFor(CreditCardActivity.class);
        app.tap("Skip for now");
        app.waitFor(OrderActivity.class);
        // The new account's id, compared after signing in again.
        int id = UserCenter.getUserId();

        // Later: signed out, the new number signs in with its password.
        app.finishAll();
        UserCenter.setDisconnected();
        // The number typed with spaces and a dash, "438 555-0101", must still find the account
        // created as 4385550101.
        app.signIn("438 555-0101", "ana12345");
        assertEquals(id, UserCenter.getUserId());
    }

    @Test
    public void theSeededClientRecoversItsPasswordWithItsCard() throws IOException {
        try {
            openRecovery();
            submitPhone(CLIENT_PHONE);
            app.waitUntil("the PIN step", () -> showing("edittext_phone_confirmation_fragment_pin"));
            app.type("edittext_phone_confirmation_fragment_pin", backend.lastPin(CLIENT_PHONE));
            app.tap("taxibutton_phone_confirmation_fragment_continue");
            app.waitUntil("the card step", () -> showing("textfieldwithlabel_validate_credit_card_fragment_card_full_number"));
            // The card step shows the card on file by its last digits, "4242".
            assertTrue(app.describe(), app.shows("4242"));

            // A card number that differs from the one on file is refused by the server.
            app.type("textfieldwithlabel_validate_credit_card_fragment_card_full_number", "4000000000000341");
            app.tap("button_validate_credit_card_fragment_continue");
            app.waitUntil("the server's refusal", () -> app.shows("This card number does not match the card on file."));
            app.tap("OK");
            app.type("textfieldwithlabel_validate_credit_card_fragment_card_full_number", "4242424242424242");
            app.tap("button_validate_credit_card_fragment_continue");
            app.waitUntil("the password step", () -> showing("textfieldwithlabel_password_change_fragment_password"));

            app.type("textfieldwithlabel_password_change_fragment_password", "nouveau77");
            // Mismatched passwords, nouveau77 against nouveau78, are answered with a dialog, and
            // the step stays open.
            app.type("textfieldwithlabel_password_change_fragment_password_confirm", "nouveau78");
            app.tap("button_password_change_fragment_confirm");
            assertTrue(app.describe(), app.shows("The two passwords do not match."));
            app.tap("OK");
            app.type("textfieldwithlabel_password_change_fragment_password_confirm", "nouveau77");
            app.tap("button_password_change_fragment_confirm");
            app.waitFor(OrderActivity.class);
            assertEquals(1, UserCenter.getUserId());

            app.finishAll();
            UserCenter.setDisconnected();
            // A fresh sign-in with the new password reaches the same account; finally then puts
            // the old password back.
            app.signIn(CLIENT_PHONE, "nouveau77");
            assertEquals(1, UserCenter.getUserId());
        } finally {
            restoreClientPassword();
        }
    }

    @Test
    public void thePhoneStepRefusesAnEmptyNumberAndOneThatHasAnAccount() {
        app.launch();
        app.tap("Sign up");
        // Counts the validate requests so far; the empty number must not add one.
        long before = AppDriver.requests("POST /api/v2/phone/validate");
        submitPhone("");
        TaxiTextfieldHintOnly phone = app.view("taxitextfield_phone_register_fragment_phone");
        // String.valueOf turns a missing error (null) into "null", so the failure message stays
        // readable.
        assertEquals("Enter a phone number", String.valueOf(phone.getEditText().getError()));
        assertEquals(before, AppDriver.requests("POST /api/v2/phone/validate"));

        app.type("taxitextfield_phone_register_fragment_phone", CLIENT_PHONE);
        app.tap("taxibutton_phone_register_fragment_register");
        app.waitUntil("the server's refusal", () -> app.shows("An account already exists for this phone number."));
        app.tap("OK");
        assertTrue(showing("taxitextfield_phone_register_fragment_phone"));
        // No PIN was recorded, so the refused number was sent no SMS.
        assertNull(backend.lastPin(CLIENT_PHONE));
    }

    @Test
    public void theProfileStepLinksItsTermsAndRefusesMismatchedPasswordsAndAMalformedEmail() {
        app.launch();
        app.tap("Sign up");
        reachProfile("4385550102");
        app.tap("Terms and conditions");
        WebviewActivity page = app.waitFor(WebviewActivity.class);
        // The link opens the web view on the backend's /terms/ page; the shadow gives the last URL
        // it loaded.
        assertEquals(backend.baseUrl() + "/terms/", shadowOf((WebView) page.findViewById(R.id.webview_subview)).getLastLoadedUrl());
        app.back();
        app.tap("Privacy policy");
        page = app.waitFor(WebviewActivity.class);
        assertEquals(backend.baseUrl() + "/privacy/", shadowOf((WebView) page.findViewById(R.id.webview_subview)).getLastLoadedUrl());
        app.back();
        // Neither refused attempt below may create a profile.
        long before = AppDriver.requests("POST /api/v2/accounts/create_profil");

        // An empty email with mismatched passwords: the mismatch is what gets reported.
        fillProfile("", "ana12345", "ana12346");
        app.tap("taxibutton_register_fragment_register");
        assertTrue(app.describe(), app.shows("The two passwords do not match."));
        app.tap("OK");

        fillProfile("ana.roy@example", "ana12345", "ana12345");
        app.tap("taxibutton_register_fragment_register");
        EditText email = ((TaxiTextfieldHintOnly) app.view("taxitextfield_register_fragment_email")).getEditText();
        assertEquals("Enter a valid email address", String.valueOf(email.getError()));
        assertEquals(before, AppDriver.requests("POST /api/v2/accounts/create_profil"));
        assertFalse(UserCenter.isConnected());
    }

    @Test
    public void recoveryRefusesAnUnknownNumberAndWithoutACardLeadsToANewProfile() {
        openRecovery();
        submitPhone("4385550199");
        app.waitUntil("the server's refusal", () -> app.shows("No account uses this phone number."));
        app.tap("OK");
        // Refused before any PIN was sent.
        assertNull(backend.lastPin("4385550199"));
        submitPhone("5145550300");
        app.waitUntil("the PIN step", () -> showing("edittext_phone_confirmation_fragment_pin"));
        String pin = backend.lastPin("5145550300");
        app.type("edittext_phone_confirmation_fragment_pin", pin);
        app.tap("taxibutton_phone_confirmation_fragment_continue");
        // This number's account has no card, so the card step offers a checkbox instead of a card
        // field.
        app.waitUntil("the card step", () -> showing("checkbox_checkbox_label_view"));

        app.tap("checkbox_checkbox_label_view");
        // Ticking the box warns that the current account will be closed.
        assertTrue(app.describe(), app.shows("your current account will be closed"));
        app.tap("OK");
        app.tap("button_validate_credit_card_fragment_continue");
        app.waitFor(RegisterActivity.class);
        app.waitUntil("the profile step", () -> showing("taxitextfield_register_fragment_first_name"));

        fillProfile("sophie@example.com", "sophie99", "sophie99");
        app.tap("taxibutton_register_fragment_register");
        // A new account holds the number now; the old one is gone.
        app.waitFor(CreditCardActivity.class);
        assertNotEquals(3, UserCenter.getUserId());
        app.finishAll();
        UserCenter.setDisconnected();
        // The number now signs in with the new profile's password.
        app.signIn("5145550300", "sophie99");
    }

    // ---- steps ----

    private void openRecovery() {
        // From launch, through Log in, to the forgot-password link. Recovery reuses the sign-up
        // phone step's field ids.
        app.launch();
        app.tap("Log in");
        app.tap("textview_login_fragment_forgot_password");
        assertTrue(app.describe(), app.top() instanceof ForgotPasswordActivity);
    }

    /** Phone step: number, captcha box (Continue wakes up 1.5 s later), Continue. */
    private void submitPhone(String phone) {
        app.type("taxitextfield_phone_register_fragment_phone", phone);
        app.tap("captcha_checkbox");
        // Lets the 1.5 s delay pass before Continue is tapped.
        app.idle(1500);
        app.tap("taxibutton_phone_register_fragment_register");
    }

    /**
     * Phone step, then the backend's PIN, then Continue, waiting until the profile form is up.
     */
    private void reachProfile(String phone) {
        submitPhone(phone);
        app.waitUntil("the PIN step", () -> showing("edittext_phone_confirmation_fragment_pin"));
        app.type("edittext_phone_confirmation_fragment_pin", backend.lastPin(phone));
        app.tap("taxibutton_phone_confirmation_fragment_continue");
        app.waitUntil("the profile step", () -> showing("taxitextfield_register_fragment_first_name"));
    }

    /**
     * The names are fixed. The email and both passwords vary from call to call, so each test can
     * trigger a different check.
     */
    private void fillProfile(String email, String password, String confirmation) {
        app.type("taxitextfield_register_fragment_first_name", "Ana");
        app.type("taxitextfield_register_fragment_last_name", "Roy");
        app.type("taxitextfield_register_fragment_email", email);
        app.type("taxitextfield_register_fragment_password", password);
        app.type("taxitextfield_register_fragment_password_confirm", confirmation);
    }

    /** Whether a view with this id name is on screen (the step's fragment is in place). */
    private boolean showing(String idName) {
        try {
            // app.view fails with an AssertionError while the id is not found, which counts as
            // "not showing yet" rather than a failure.
            return app.view(idName).isShown();
        } catch (AssertionError notYet) {
            return false;
        }
    }

    /** Gives the seeded client its password back, through the same recovery the app uses. */
    private void restoreClientPassword() throws IOException {
        // Repeats the app's recovery directly through the API. It asks for a PIN, reads it from
        // the backend, and validates it to get the card to check. It then posts the old password
        // along with that card's number and id.
        TaxiApi api = RetrofitCenter.getTaxiService();
        PhoneValidatorSerializer phone = new PhoneValidatorSerializer("1", CLIENT_PHONE, "sms");
        // Lets a PIN be sent to a number that already has an account, which recovery needs.
        phone.setSendEvenIfExist(true);
        phone.setRecaptcha(new RecaptchaSerializer("taxicoop-app", "key", "rc1.key.forgotpassword.0.00", "forgotpassword"));
        api.postValidatePhone(phone).execute();
        String pin = backend.lastPin(CLIENT_PHONE);
        TaxiApi.ValidateCreditCard card = api.postValidateCode(
                new PhoneValidatorPinSerializer("1", CLIENT_PHONE, pin)).execute().body().content;
        // The test fails if the server does not accept the restored password.
        assertTrue(api.postForgotPassword(new PasswordChangeSerializer(CLIENT_PHONE, pin, CLIENT_PASSWORD,
                "4242424242424242", String.valueOf(card.validateCreditCard.getId()))).execute().isSuccessful());
    }
}
