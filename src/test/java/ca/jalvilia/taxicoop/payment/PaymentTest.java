package ca.jalvilia.taxicoop.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import ca.jalvilia.taxicoop.controler.account.coupons.CouponsListActivity;
import ca.jalvilia.taxicoop.controler.account.creditCard.CreditCardsListActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;
import ca.jalvilia.taxicoop.controler.home.RatingActivity;
import ca.jalvilia.taxicoop.controler.home.SuiviActivity;
import ca.jalvilia.taxicoop.controler.payment.PaymentActivity;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.testing.AppDriver;
import ca.jalvilia.taxicoop.testing.RideScreens;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubserver.BackendServer;

/** Paying for a ride at its end (tip, coupon, card, taxi credit, in the car) and rating it, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    final AppDriver app = new AppDriver();
    final RideScreens screens = new RideScreens(app);
    BackendServer backend;
    /** What the backend stand-in logs (the card processor, the driver) during the test. */
    final ByteArrayOutputStream log = new ByteArrayOutputStream();
    PrintStream out;

    @Before
    public void setUp() {
        backend = AppDriver.backend();
        backend.setRideStepMillis(100);
        out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                log.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                log.write(b, off, len);
            }
        }, true));
    }

    @After
    public void tearDown() {
        app.finishAll();
        System.setOut(out);
        backend.finishRides();
        // The seeded client's 15 $ of taxi credit and its coupons, as other tests expect them.
        backend.restoreWallet(1, 15);
    }

    long requests(String regex) {
        return backend.requests.stream().filter(r -> r.matches(regex)).count();
    }

    boolean logged(String line) {
        return log.toString().contains(line);
    }

    /** Signs in as the seeded client at the Gare Centrale and orders a regular car (to a destination found by search, if given). */
    void order(String query, String result) {
        screens.home();
        orderFromHome(query, result);
    }

    void orderFromHome(String query, String result) {
        screens.waitShows("1000 Rue De La Gauchetière O, Montréal");
        screens.confirm(query, result);
        app.tap("Order");
    }

    /** The Bienvenue coupon, picked in the coupon list that the payment screen opens. */
    void pickTheWelcomeCoupon() {
        app.tap("Add a coupon");
        app.waitFor(CouponsListActivity.class);
        screens.waitShows("Bienvenue");
        app.tap("Bienvenue");
        app.waitFor(PaymentActivity.class);
        screens.waitShows("Discount");
    }

    /** Orders, then lets the ride of the stand-in run to its end: the launcher opens the payment. */
    void rideToPayment(String query, String result) {
        order(query, result);
        app.waitFor(PaymentActivity.class);
        app.waitUntil("the invoice", () -> app.shows("**** 4242") && app.shows("Taximeter"));
    }

    /** The description of a row of the invoice, e.g. "19.18 $" for "Taximeter". */
    String row(String title) {
        java.util.List<String> texts = app.texts();
        int i = texts.lastIndexOf(title);
        return i < 0 ? null : texts.get(i + 1);
    }

    /** A finger put down and lifted at this share of the view's width (a star of a rating bar). */
    void touchAt(View v, float share) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, at[0] + v.getWidth() * share, at[1] + v.getHeight() / 2f, 0);
            app.top().dispatchTouchEvent(e);
            e.recycle();
        }
        app.settle();
    }


    void pay() {
        app.tap("taxibutton_payment_activity_next_paid");
        screens.waitShows("Thank you! Your payment has been accepted.");
        app.tap("OK");
    }

    @Test
    public void payWithAFifteenPercentTipAndACouponThenSeeTheReviewScreen() {
        rideToPayment("Jean-Talon", "Marché Jean-Talon - 7070 Avenue Henri-Julien, Montréal");
        // 6.9 km by road at 4.10 $ + 2.05 $/km, 0.90 $ of fees, GST 5 %, QST 9.975 %; paid with the default card.
        assertEquals("19.18 $", row("Taximeter"));
        assertEquals("0.90 $", row("Administration fee"));
        assertEquals("1.00 $", row("GST"));
        assertEquals("2.00 $", row("QST"));
        assertEquals("23.08 $", row("Total"));
        assertFalse(app.describe(), app.shows("Discount"));

        // A tip is a share of the taximeter; tapping the chosen one again takes it off.
        app.tap("20 %");
        assertEquals("3.84 $", row("Tip"));
        app.tap("20 %");
        assertEquals("0,00 $", row("Tip"));
        assertEquals("23.08 $", row("Total"));
        app.tap("15 %");
        assertEquals("2.88 $", row("Tip"));
        assertEquals("25.96 $", row("Total"));

        // A coupon from the list: 5 $ off before taxes; removed, then taken again.
        pickTheWelcomeCoupon();
        assertEquals("5.00 $", row("Discount"));
        assertEquals("0.75 $", row("GST"));
        assertEquals("1.50 $", row("QST"));
        assertEquals("20.21 $", row("Total"));
        app.tap("imageview_coupon_item_view_delete");
        app.waitUntil("the coupon removed", () -> !app.shows("Discount") && app.shows("Add a coupon"));
        assertEquals("25.96 $", row("Total"));
        pickTheWelcomeCoupon();

        pay();
        assertTrue(log.toString(), logged("[card processor] charged 20.21 $ on card ****4242"));
        RatingActivity rating = app.waitFor(RatingActivity.class);
        app.waitUntil("the purchase event", () -> ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(l -> l.msg.startsWith("event purchase")));
        assertTrue(app.describe(), app.shows("How was your ride?") && !app.shows("Why was the ride cancelled?"));
        assertEquals(1, app.activities().stream().filter(a -> a instanceof RatingActivity).count());
        assertFalse(rating.isFinishing());
    }

    @Test
    public void rateTheDriverAndTheCarThenSeeHome() {
        rideToPayment(null, null);
        // The app closed and opened again during the payment comes back to it.
        app.finishAll();
        app.launch();
        app.waitFor(PaymentActivity.class);
        app.waitUntil("the invoice", () -> app.shows("**** 4242") && app.shows("9.23 $"));
        // Paid to the driver, chosen in the card list.
        app.tap("creditcardselectedview_payment_activity");
        app.waitFor(CreditCardsListActivity.class);
        screens.waitShows("**** 0341");
        app.tap("Pay the driver");
        app.waitFor(PaymentActivity.class);
        screens.waitShows("This ride will be paid to the driver in the car.");
        assertFalse(app.describe(), app.shows("**** 4242") || app.shows("Cancel the payment"));
        pay();
        assertTrue(log.toString(), logged("collects 11.65 $ in the car"));
        app.waitFor(RatingActivity.class);
        TaxiButton send = app.view("taxibutton_rating_activity_send");
        assertTrue(send.isDisable());
        touchAt(app.view("ratingbar_rating_activity_driver"), 0.75f);
        assertEquals(4f, ((android.widget.RatingBar) app.view("ratingbar_rating_activity_driver")).getRating(), 0);
        assertTrue(send.isDisable());
        app.tap("Send");
        assertTrue(app.top() instanceof RatingActivity);
        touchAt(app.view("ratingbar_rating_activity_car"), 0.95f);
        assertFalse(send.isDisable());
        app.type("edittext_rating_activity_comments", "Very kind");
        app.tap("Send");
        app.waitFor(OrderActivity.class);
        assertTrue(log.toString(), logged("receives 4/5 (car 5/5) for call") && logged(": Very kind"));
    }

    @Test
    public void aDeclinedCardShowsTheErrorThenTheRideIsPaidInTheCarWithTaxiCreditAndTheReviewSkipped() {
        rideToPayment(null, null);
        // 5 $ of the 15 $ of taxi credit, then a typed tip of 3 $.
        app.tap("Taxi credit");
        screens.waitShows("15.00$");
        app.type("edittext_taxi_credit_fragment_ammount", "5");
        app.tap("Confirm");
        assertEquals("5.00$", row("Taxi credit"));
        app.tap("Other");
        app.type("edittext_payment_activity_tips_amount", "300");
        assertTrue(row("Tip"), row("Tip").startsWith("3,00"));
        // A cleared tip field counts as no tip, and typing on after its 0 gives 3 $ again.
        app.type("edittext_payment_activity_tips_amount", "");
        assertTrue(row("Tip"), row("Tip").startsWith("0,00"));
        app.type("edittext_payment_activity_tips_amount", "0,00 $300");
        assertTrue(row("Tip"), row("Tip").startsWith("3,00"));
        // The card the processor declines, from the card list.
        app.tap("creditcardselectedview_payment_activity");
        app.waitFor(CreditCardsListActivity.class);
        screens.waitShows("**** 0341");
        app.tap("**** 0341");
        app.waitFor(PaymentActivity.class);
        screens.waitShows("**** 0341");
        app.tap("taxibutton_payment_activity_next_paid");
        screens.waitShows("The payment could not be completed");
        assertTrue(app.describe(), app.shows("The card was declined. Try another card or pay the driver.") && app.shows("Retry"));
        assertTrue(log.toString(), logged("[card processor] declined 9.65 $ on card ****0341") && !logged("[credit]"));
        app.tap("Retry");
        assertFalse(app.shows("The payment could not be completed"));

        app.tap("Cancel the payment");
        screens.press(DialogInterface.BUTTON_NEGATIVE);
        screens.waitShows("Thank you! Your payment has been accepted.");
        app.tap("OK");
        // 11.65 $ less 5 $ of credit, plus the tip.
        assertTrue(log.toString(), logged("collects 9.65 $ in the car") && logged("[credit] 5.00 $ of taxi credit used by account 1"));
        app.waitFor(RatingActivity.class);
        long skips = requests("POST /api/v2/calls/\\d+/cancel_review");
        app.tap("Skip");
        app.waitFor(OrderActivity.class);
        assertEquals(skips + 1, requests("POST /api/v2/calls/\\d+/cancel_review"));
    }

    @Test
    public void cancellingThePaymentLeavesItToTheDriverAndACancelledRideAsksItsReason() {
        rideToPayment(null, null);
        long cancels = requests("POST /api/v2/calls/\\d+/cancel_pay");
        app.tap("Cancel the payment");
        screens.press(DialogInterface.BUTTON_POSITIVE);
        app.waitFor(RatingActivity.class);
        assertEquals(cancels + 1, requests("POST /api/v2/calls/\\d+/cancel_pay"));
        assertTrue(log.toString(), logged("collects 11.65 $ in the car"));
        app.tap("Skip");
        app.waitFor(OrderActivity.class);

        backend.setRideStepMillis(60_000);
        orderFromHome(null, null);
        app.waitFor(SuiviActivity.class);
        app.tap("Cancel the ride");
        screens.press(DialogInterface.BUTTON_POSITIVE);
        app.waitFor(RatingActivity.class);
        assertTrue(app.describe(), app.shows("Why was the ride cancelled?"));
        TaxiButton send = app.view("taxibutton_rating_activity_send");
        assertTrue(send.isDisable());
        app.tap("spinner_rating_activity_cancel_reason");
        app.tap("I took another taxi");
        // The list takes a tap after its pressed-state delay.
        screens.idle(500);
        assertTrue(app.describe(), app.shows("I took another taxi") && !app.shows("The taxi took too long"));
        assertFalse(send.isDisable());
        app.tap("Send");
        app.waitFor(OrderActivity.class);
        assertTrue(logged("cancel reason 40"));
    }
}
