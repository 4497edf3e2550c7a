/*
 * Drives the coupon screens through AppDriver against the stub backend: listing, adding and
 * deleting coupons from the side menu, a code arriving in the launcher's intent extras, the
 * server's refusals, and picking a coupon for a result. Each test signs in, taps views by id name
 * or visible text, and waits on what the screen shows. tearDown closes every activity first. While
 * a user is still connected, it then removes two coupons by id through the app's own Retrofit
 * service, so later tests see the seeded account unchanged.
 */
package ca.jalvilia.taxicoop.account;

import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PASSWORD;
import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.controler.account.coupons.CouponActivity;
import ca.jalvilia.taxicoop.controler.account.coupons.CouponsListActivity;
import ca.jalvilia.taxicoop.controler.home.MainActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;
import ca.jalvilia.taxicoop.model.account.discount.DiscountSerializer;
import ca.jalvilia.taxicoop.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** My coupons (from the side menu), adding a code, and picking one for a payment. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    /**
     * JUnit creates a new instance for each test method, so no activity state carries over through
     * this driver.
     */
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        // The returned server is not kept, since these tests read the backend only through the
        // screens and the app's Retrofit service.
        AppDriver.backend();
    }

    @After
    public void tearDown() throws Exception {
        // Activities are closed before the cleanup calls, which run synchronously with execute()
        // on the test thread.
        app.finishAll();
        // Leaves the seeded account's coupons as they were (VIEUXMTL and TAXI10 are added here).
        if (UserCenter.isConnected()) {
            // Both deletes run whether or not the test added that coupon. Their responses are not
            // checked, so an HTTP error for a coupon already gone does not fail teardown.
            RetrofitCenter.getTaxiService().deleteCoupon(UserCenter.getUserId(), 5).execute();
            RetrofitCenter.getTaxiService().deleteCoupon(UserCenter.getUserId(), 2).execute();
        }
    }

    /** Opens the home screen's drawer with its toolbar button, lets it slide open, and taps an entry. */
    static void openMenu(AppDriver app, String entry) {
        app.openSideMenu();
        // The entry is given by its view id name, as in the callers'
        // "client_menu_my_promos_button".
        app.tap(entry);
    }

    /** The row of the list whose title is this text. */
    private View row(String title) {
        // Only rows currently laid out are children of the RecyclerView, so a title scrolled off
        // screen is not found here.
        RecyclerView list = app.view("recyclerview");
        for (int i = 0; i < list.getChildCount(); i++) {
            // A child with no title view gives null and is passed over.
            TextView t = list.getChildAt(i).findViewById(R.id.textview_coupon_item_title);
            // contentEquals compares the characters of the CharSequence, so styled title text
            // still matches.
            if (t != null && title.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        // The failure carries the screen's description, showing which coupons were on screen
        // instead.
        throw new AssertionError("no coupon " + title + " on " + app.describe());
    }

    private int color(int res) {
        // Resolves the colour resource to the same int form that getCurrentTextColor returns.
        return RuntimeEnvironment.getApplication().getColor(res);
    }

    @Test
    public void theMenuListsTheCouponsAndAddsAndDeletesOne() {
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        openMenu(app, "client_menu_my_promos_button");
        app.waitFor(CouponsListActivity.class);
        // The list fills from the network after the activity opens, so the test waits for one
        // seeded title before reading all texts.
        app.waitUntil("the seeded coupons", () -> app.shows("Bienvenue"));
        // Both seeded titles and both amounts must be among the screen's texts.
        assertTrue(app.texts().containsAll(java.util.List.of("5$", "Bienvenue", "8$", "Hiver 2023")));
        // The expired one is greyed, the other keeps the layout's colours.
        TextView expired = row("Hiver 2023").findViewById(R.id.textview_coupon_item_title);
        TextView valid = row("Bienvenue").findViewById(R.id.textview_coupon_item_amount);
        assertEquals(color(R.color.light_gray_text), expired.getCurrentTextColor());
        assertNotEquals(color(R.color.light_gray_text), valid.getCurrentTextColor());

        app.tap("Add a coupon");
        app.waitFor(CouponActivity.class);
        // The code is typed in lower case; the list must then show the server's coupon "10 % de
        // rabais" with its amount "10%".
        app.type("edittext_add_coupon_activity_number", "taxi10");
        app.tap("button_add_coupon_activity_confirm");
        // Confirming returns to the list, which must reload before the new coupon appears.
        app.waitFor(CouponsListActivity.class);
        app.waitUntil("the added coupon", () -> app.shows("10 % de rabais"));
        assertTrue(app.texts().contains("10%"));

        // The delete icon has no text to tap by, so it is touched directly inside the row.
        app.touch(row("10 % de rabais").findViewById(R.id.imageview_coupon_item_view_delete));
        // Waiting for the title to vanish covers both the delete request and the list refresh.
        app.waitUntil("the coupon gone", () -> !app.shows("10 % de rabais"));
        assertTrue(app.shows("Bienvenue") && app.shows("Hiver 2023"));
    }

    @Test
    public void aCodeGivenToTheHomeScreenIsShownThenAdded() {
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        // Closing what sign-in left open lets the intent below start the launcher fresh.
        app.finishAll();
        // A notification's tap opens the launcher with the code among its extras.
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("coupon_code", "VIEUXMTL"));
        // The launcher forwards the code to the coupon form, which shows its description before
        // anything is added.
        app.waitFor(CouponActivity.class);
        app.waitUntil("the coupon's description", () -> app.shows("5 % de rabais sur les départs du Vieux-Montréal."));
        TextView code = app.view("edittext_add_coupon_activity_number");
        // The field holds the extra exactly as it was sent.
        assertEquals("VIEUXMTL", code.getText().toString());
        app.tap("button_add_coupon_activity_confirm");
        app.waitFor(OrderActivity.class);
        openMenu(app, "client_menu_my_promos_button");
        // The wait also checks the top activity, so "Vieux-Montréal" showing on another screen
        // does not satisfy it.
        app.waitUntil("the added coupon", () -> app.top() instanceof CouponsListActivity && app.shows("Vieux-Montréal"));
    }

    @Test
    public void unknownUsedAndExpiredCouponsAreRefused() {
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        openMenu(app, "client_menu_my_promos_button");
        app.waitFor(CouponsListActivity.class);
        app.tap("Add a coupon");
        app.waitFor(CouponActivity.class);
        // An unknown code first, then one the seeded account already holds. Each refusal is the
        // server's message in a dialog that must be dismissed before retyping.
        app.type("edittext_add_coupon_activity_number", "NOPE99");
        app.tap("button_add_coupon_activity_confirm");
        app.waitUntil("the server's message", () -> app.shows("This coupon code does not exist."));
        app.tap("OK");
        app.type("edittext_add_coupon_activity_number", "BIENVENUE");
        app.tap("button_add_coupon_activity_confirm");
        app.waitUntil("the server's message", () -> app.shows("This coupon was already added to your account."));
        app.tap("OK");
        // After both refusals the form is still open.
        assertTrue(app.describe(), app.top() instanceof CouponActivity);
        app.finishAll();

        // The payment screen opens the list in picking mode (2) for a result.
        app.start(new Intent(RuntimeEnvironment.getApplication(), CouponsListActivity.class).putExtra("EXTRA_COUPON_MODE", 2));
        Activity list = app.waitFor(CouponsListActivity.class);
        app.waitUntil("the seeded coupons", () -> app.shows("Hiver 2023"));
        // An expired coupon is answered with a dialog, and the list stays open.
        app.touch(row("Hiver 2023"));
        assertTrue(app.shows("This coupon has expired."));
        assertFalse(list.isFinishing());
        app.tap("OK");
        // Touching a valid row finishes the list at once with RESULT_OK.
        app.touch(row("Bienvenue"));
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The picked coupon comes back as a Parceler-wrapped DiscountSerializer under
        // EXTRA_COUPON_SELECTED.
        DiscountSerializer picked = Parcels.unwrap(shadowOf(list).getResultIntent().getParcelableExtra("EXTRA_COUPON_SELECTED"));
        assertEquals("BIENVENUE", picked.getCode());
    }
}
