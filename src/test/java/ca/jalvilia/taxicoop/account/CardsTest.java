/*
 * Robolectric tests of the saved-cards screens. Each test starts signed in as the client on the
 * backend from AppDriver.backend(), and every activity is finished afterwards. The account starts
 * with cards ending 4242, drawn as the default, and 0341. marked finds the default through row, as
 * the number drawn in colorPrimary. Most forms are filled with app.type, and with keys where the
 * per-key formatting is under test. Each flow waits for the list to change before asserting, since
 * the list reloads from the backend.
 */
package ca.jalvilia.taxicoop.account;

import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PASSWORD;
import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.account.creditCard.CreditCardActivity;
import ca.jalvilia.taxicoop.controler.account.creditCard.CreditCardsListActivity;
import ca.jalvilia.taxicoop.controler.account.hpay.HPayCardActivity;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer;
import ca.jalvilia.taxicoop.testing.AppDriver;

import io.card.payment.DataEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;

/** My cards from the side menu: list, add (typed or scanned), edit, delete, HPay card, and the payment screens' picker. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    private final AppDriver app = new AppDriver();
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppDriver.backend();
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
    }

    @After
    public void tearDown() {
        app.finishAll();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private void openCards() {
        SideMenu.open(app, "client_menu_my_cards_button");
        app.waitFor(CreditCardsListActivity.class);
        // The list fills from the network, so the wait ends only once a row reads **** 4242.
        app.waitUntil("the cards", () -> app.shows("**** 4242"));
    }

    /** The card row whose number reads "**** last4", or null. */
    private View row(String last4) {
        // Only rows attached to the RecyclerView are searched, so a card scrolled out of view
        // counts as absent.
        RecyclerView list = app.view("recyclerview");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView number = list.getChildAt(i).findViewById(R.id.textview_credit_card_arrow_view_card_number);
            // Returns the number TextView, not the whole row; marked reads its colour and touch
            // taps it.
            if (number != null && number.getText().toString().equals("**** " + last4)) return number;
        }
        return null;
    }

    private boolean marked(String last4) {
        // An absent row makes this throw a NullPointerException, so callers first wait for the row
        // to exist.
        return ((TextView) row(last4)).getCurrentTextColor()
                == ContextCompat.getColor(app.top(), R.color.colorPrimary);
    }

    private void openAddCardForm() {
        app.tap(text(R.string.ui_add_card));
        // The add button opens a chooser, and this entry picks the plain card form over the other
        // card kind.
        app.tap("choose_add_credit_card");
        app.waitFor(CreditCardActivity.class);
    }

    private void fillCard(String number) {
        app.type("textfield_add_card_activity_first_name", "Julie");
        app.type("textfield_add_card_activity_last_name", "Tremblay");
        app.type("textfield_add_card_activity_card_number", number);
        // The slash is optional in a pasted expiry.
        app.type("textfield_add_card_activity_expiration", "1230");
        app.type("textfield_add_card_activity_cvc2", "123");
        app.type("textfield_add_card_activity_address", "4520 Rue Saint-Denis");
        app.type("textfield_add_card_activity_postal_code", "H2J 2L3");
    }

    private EditText field(String id) {
        return ((TaxiTextfieldHintOnly) app.view(id)).getEditText();
    }

    /** Types like a keyboard, one key at a time, so the field's watchers see each key. */
    private void keys(String id, String keys) {
        // Clearing first lets every appended key pass through the watchers, starting from an empty
        // field.
        EditText e = field(id);
        e.setText("");
        for (char c : keys.toCharArray()) e.append(String.valueOf(c));
    }

    @Test
    public void aCardIsAddedMadeDefaultAndDeleted() {
        openCards();
        assertTrue(marked("4242"));
        assertFalse(marked("0341"));
        openAddCardForm();
        // On this account the suggested description ends with the number 3.
        assertTrue(app.shows(text(R.string.add_card_description_default_hint) + "3"));
        fillCard("4012 8888 8888 1881");
        // The assertions show that after this tap the new card is saved as not default; the same
        // tap on the edit form later makes it default.
        app.tap("checkboxview_add_card_activity_is_default");
        app.tap("button_add_card_activity_confirm");
        app.waitFor(CreditCardsListActivity.class);
        app.waitUntil("the new card", () -> row("1881") != null);
        assertFalse(marked("1881"));
        app.touch(row("1881"));
        app.waitFor(CreditCardActivity.class);
        assertTrue(app.describe(), app.shows("**** **** **** 1881"));
        app.type("textfield_add_card_activity_description", "Visa travail");
        app.tap("checkboxview_add_card_activity_is_default");
        app.tap("button_add_card_activity_save");
        app.waitFor(CreditCardsListActivity.class);
        // The edit adds a description and moves the default, so 1881 becomes marked and 4242 no
        // longer is.
        app.waitUntil("the edited card", () -> app.shows("Visa travail") && marked("1881"));
        assertFalse(marked("4242"));
        app.touch(row("1881"));
        app.waitFor(CreditCardActivity.class);
        app.tap("textview_add_card_activity_delete");
        app.waitFor(CreditCardsListActivity.class);
        // Once 1881 is deleted, 4242 is the default again.
        app.waitUntil("the list without it", () -> row("1881") == null && row("4242") != null && marked("4242"));
    }

    @Test
    public void theFormChecksItsFieldsAndShowsTheServersRefusal() {
        openCards();
        openAddCardForm();
        // The request count for /cards, taken before the empty submit; an equal count afterwards
        // shows the form stopped the call itself.
        long requests = AppDriver.requests("/cards");
        app.tap("button_add_card_activity_confirm");
        assertEquals(text(R.string.validation_name), field("textfield_add_card_activity_first_name").getError());
        assertEquals(text(R.string.validation_credit_card), field("textfield_add_card_activity_card_number").getError());
        assertEquals(text(R.string.validation_expiration), field("textfield_add_card_activity_expiration").getError());
        assertEquals(text(R.string.validation_cvc), field("textfield_add_card_activity_cvc2").getError());
        assertEquals(requests, AppDriver.requests("/cards"));
        // The expiry takes MM/YY only: a leading 0 before 2-9, no month 13, the slash put in.
        keys("textfield_add_card_activity_expiration", "7");
        // A single 7 can only be a month, so it turns into 07.
        assertEquals("07", field("textfield_add_card_activity_expiration").getText().toString());
        keys("textfield_add_card_activity_expiration", "13a0528");
        // Trace of 13a0528: 1 is kept; 3 would make month 13, so it is dropped; a is no digit and
        // is dropped; 0 makes 10 and the slash is added; 5 and 2 fill the year; 8 goes past MM/YY
        // and is dropped, leaving 10/52.
        assertEquals("10/52", field("textfield_add_card_activity_expiration").getText().toString());
        keys("textfield_add_card_activity_card_number", "4012888888881881");
        // Sixteen digits typed one at a time come out in groups of four.
        assertEquals("4012 8888 8888 1881", field("textfield_add_card_activity_card_number").getText().toString());
        // This number gets past the form's checks, and the backend refuses it with the message the
        // dialog shows.
        fillCard("4012 8888 8888 1882");
        app.tap("button_add_card_activity_confirm");
        app.waitUntil("the server's message", () -> app.shows("This card number is not valid."));
        // The dialog is dismissed so the next taps reach the form.
        ShadowDialog.getLatestDialog().dismiss();
        // A second number reaches the card processor and is declined; after both refusals the form
        // is still on top.
        app.type("textfield_add_card_activity_card_number", "4000 0000 0000 0002");
        app.tap("button_add_card_activity_confirm");
        app.waitUntil("the processor's refusal", () -> app.shows("The card processor refused this card."));
        assertTrue(app.top() instanceof CreditCardActivity);
    }

    @Test
    public void aScannedCardFillsTheForm() {
        openCards();
        openAddCardForm();
        app.tap("arrowbuttonview_add_card_activity_automatic_fill");
        // No camera here: card.io falls back to its own card entry screen.
        app.waitFor(DataEntryActivity.class);
        // The number, expiry and postal code go into the fields of the card-entry screen.
        SideMenu.fill(app, app.top().getWindow().getDecorView(), "4012888888881881", "1230", "H2J 2L3");
        app.tap("Done");
        app.waitFor(CreditCardActivity.class);
        // Spaces are removed because the form shows the number in groups of four.
        assertEquals("4012888888881881", field("textfield_add_card_activity_card_number").getText().toString().replace(" ", ""));
        // The scanned expiry 1230 goes through the form's MM/YY formatting and shows as 12/30.
        assertEquals("12/30", field("textfield_add_card_activity_expiration").getText().toString());
    }

    @Test
    public void anHPayCardIsAddedAndDeleted() {
        openCards();
        app.tap(text(R.string.ui_add_card));
        app.tap("choose_add_hpay_card");
        app.waitFor(HPayCardActivity.class);
        app.tap("button_hpay_card_confirm");
        // An empty submit puts the usual card-number error on the number field.
        assertEquals(text(R.string.validation_credit_card), field("textfield_hpay_card_number").getError());
        app.type("textfield_hpay_card_number", "6280 1234 5678 9012");
        app.type("textfield_hpay_card_pin", "12");
        app.tap("button_hpay_card_confirm");
        // A two-digit PIN is sent and refused by the server with its message; the four-digit PIN
        // that follows is accepted.
        app.waitUntil("the server's message", () -> app.shows("The HPay PIN has 4 digits."));
        ShadowDialog.getLatestDialog().dismiss();
        app.type("textfield_hpay_card_pin", "1234");
        app.tap("button_hpay_card_confirm");
        app.waitFor(CreditCardsListActivity.class);
        app.waitUntil("the HPay card", () -> row("9012") != null);
        app.touch(row("9012"));
        app.waitFor(CreditCardActivity.class);
        app.tap("textview_add_card_activity_delete");
        app.waitFor(CreditCardsListActivity.class);
        // Deleting this card leaves 4242 marked as the default.
        app.waitUntil("the list without it", () -> row("9012") == null && marked("4242"));
    }

    @Test
    public void asAPickerTheListReturnsTheTappedCard() {
        // Started directly with PAYMENT_CARD_CHOICE, the list acts as a picker: a tap finishes it
        // with RESULT_OK and puts the chosen card in the result under the same key.
        Activity picker = app.start(new Intent(app.top(), CreditCardsListActivity.class)
                .putExtra("PAYMENT_CARD_CHOICE", "PAYMENT_CARD_CHOICE"));
        app.waitUntil("the cards", () -> row("4242") != null);
        // Before any tap, the picker shows no selected mark.
        assertFalse(app.view("imageview_credit_card_arrow_view_selected").isShown());
        app.touch(row("4242"));
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(picker).getResultCode());
        // The result extra is a Parceler wrapper, and Parcels.unwrap returns the card object from
        // it.
        CreditCardGetSerializer card = Parcels.unwrap(org.robolectric.Shadows.shadowOf(picker).getResultIntent()
                .getParcelableExtra("PAYMENT_CARD_CHOICE"));
        assertNotNull(card);
        assertEquals("4242", card.getLastFourDigit());
    }
}
