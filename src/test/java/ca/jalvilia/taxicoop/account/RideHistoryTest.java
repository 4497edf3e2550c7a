package ca.jalvilia.taxicoop.account;

import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PASSWORD;
import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.controler.account.history.CallHistoryActivity;
import ca.jalvilia.taxicoop.controler.account.history.CallHistoryInvoiceActivity;
import ca.jalvilia.taxicoop.model.account.historic.HistoricDetailOutputSerializer;
import ca.jalvilia.taxicoop.model.call.InvoiceSerializer;
import ca.jalvilia.taxicoop.testing.AppDriver;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

/** Ride history (from the side menu) and a past ride's invoice. */
@RunWith(RobolectricTestRunner.class)
public class RideHistoryTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.finishAll();
    }

    private String amount(Float value) {
        return String.format(Locale.getDefault(), "%.2f $", value);
    }

    /** The amount shown on the invoice's row with this label. */
    private String row(String label) {
        java.util.List<String> texts = app.texts();
        return texts.get(texts.indexOf(label) + 1);
    }

    @Test
    public void theHistoryPagesOnScrollAndAnInvoiceIsResent() throws Exception {
        BackendServer backend = AppDriver.backend();
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        CouponsTest.openMenu(app, "client_menu_user_historic_button");
        app.waitFor(CallHistoryActivity.class);
        app.waitUntil("the first page", () -> app.shows("#1 - Completed"));
        // Scrolling down brings the older rides of the next pages; the seed's oldest is #7.
        RecyclerView list = app.view("recyclerview_recycler_with_empty_activity");
        app.waitUntil("the last page", () -> {
            list.scrollBy(0, 600);
            return app.shows("#7 - Completed");
        });
        assertTrue(backend.requests.stream().filter(r -> r.endsWith("/accounts/1/historics")).count() >= 2);
        app.waitUntil("the first ride again", () -> {
            list.scrollBy(0, -300);
            return app.shows("#1 - Completed");
        });

        // A cancelled ride has no invoice; a completed one opens it.
        app.tap("#4 - Cancelled by you");
        assertTrue(app.top() instanceof CallHistoryActivity);
        app.tap("#1 - Completed");
        app.waitFor(CallHistoryInvoiceActivity.class);
        app.waitUntil("the invoice", () -> app.shows("Invoice #1"));
        HistoricDetailOutputSerializer ride = RetrofitCenter.getTaxiService()
                .getHistoricDetail(1, 1).execute().body().content;
        // The total is what was charged: the amounts listed above it, tip included.
        InvoiceSerializer bill = ride.getInvoice();
        assertEquals(amount(bill.getTaximeter() + bill.getAdministrationFee() + bill.getTip() + bill.getGst() + bill.getHst()),
                ((TextView) app.view("textview_total_history_call_invoice_activity")).getText().toString());
        // TPS/GST is the invoice's gst, TVQ/QST its hst, as on the payment screen.
        assertEquals(amount(bill.getGst()), row("GST"));
        assertEquals(amount(bill.getHst()), row("QST"));
        assertEquals(amount(bill.getTip()), row("Tip"));
        assertTrue(app.describe(), app.shows("4520 Rue Saint-Denis") && app.shows("**** 4242"));
        ImageView route = app.view("imageview_map_history_call_invoice_activity");
        // Picasso hands its images over in batches, 200 ms of the (paused) clock apart.
        app.waitUntil("the route image", () -> {
            app.idle(100);
            return route.getDrawable() != null;
        });

        app.tap("imageview_toolbar_title_share_image");
        app.tap("Resend the invoice by email");
        // A list item's click follows its pressed state's short delay.
        app.idle(200);
        app.waitUntil("the confirmation", () -> app.shows("The invoice has been sent to your email address."));
        assertTrue(backend.requests.stream().anyMatch(r -> r.contains("historics/1/resend_invoice")));
        app.tap("OK");

        // A ride paid to the driver says so, with no card.
        app.back();
        app.tap("#2 - Completed");
        app.waitUntil("the cash ride's invoice", () -> app.shows("Invoice #2"));
        assertTrue(app.describe(), app.shows("Paid to the driver") && !app.shows("****"));
    }
}
