/*
 * Tests push handling in Robolectric, from the app's messaging service to the notification it
 * posts and the screen that notification opens. runService looks up the service the manifest
 * declares for the MESSAGING_EVENT action and runs one create, start and destroy cycle with a
 * given intent. deliver builds an incoming-message intent from key/value pairs, and shown reads
 * what the shadow NotificationManager holds under no tag and id 0. open fires that notification's
 * content intent. Each test follows the order deliver, shown, open; the backend and the activities
 * it uses come from AppDriver, and tearDown finishes every activity after each test.
 */
package ca.jalvilia.taxicoop.center;

import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PASSWORD;
import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.widget.EditText;

import ca.jalvilia.taxicoop.controler.account.MyAccountActivity;
import ca.jalvilia.taxicoop.controler.account.coupons.CouponActivity;
import ca.jalvilia.taxicoop.controler.driver.news.DriverNewsActivity;
import ca.jalvilia.taxicoop.controler.home.MainActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;
import ca.jalvilia.taxicoop.testing.AppDriver;

import com.freshchat.consumer.sdk.FreshchatFaqActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melvinia.beacon.ui.BeaconPushNotificationsProcessor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubserver.BackendServer;

/** Push tokens and messages through the service the manifest declares, and the notification back into the app. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {

    /**
     * Drives the app's activities for the test; tearDown uses it to finish them all after each
     * test.
     */
    private final AppDriver app = new AppDriver();
    /**
     * The Robolectric application, used for the package name, the package manager and the shadowed
     * system services.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @Before
    public void setUp() {
        // The stub backend, queried in the token test for the push tokens it has received.
        backend = AppDriver.backend();
    }

    @After
    public void tearDown() {
        app.finishAll();
    }

    /** Runs one start of the app's MESSAGING_EVENT service with this intent, as the push service does. */
    private void runService(Intent intent) throws Exception {
        // Resolves the service class by action instead of by name; get(0) throws if the package
        // declares no service for MESSAGING_EVENT.
        String name = context.getPackageManager().queryIntentServices(new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(context.getPackageName()), 0).get(0).serviceInfo.name;
        intent.setClassName(context, name);
        // Start flags 0 and start id 1 give one full lifecycle of the service, ending in destroy.
        Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().startCommand(0, 1).destroy();
        // Lets work the service posted run before the test asserts on notifications or the
        // backend.
        app.settle();
    }

    /**
     * The arguments alternate key, value; deliver("alert", "Hello") puts one extra, alert=Hello,
     * and an odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private void deliver(String... data) throws Exception {
        // RECEIVE is the action the messaging service treats as an incoming message.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (int i = 0; i < data.length; i += 2) {
            message.putExtra(data[i], data[i + 1]);
        }
        runService(message);
    }

    /** The app's notification (no tag, id 0), or null. */
    private Notification shown() {
        // Returns null when nothing is posted, which lets tests assert that no notification was
        // shown.
        return shadowOf(context.getSystemService(NotificationManager.class)).getNotification(null, 0);
    }

    private void open(Notification notification) throws Exception {
        // send() fires the PendingIntent as a tap on the notification would, and settle lets the
        // activities it starts come up.
        notification.contentIntent.send();
        app.settle();
    }

    private void runInBackground() {
        // Reports this package's process as cached, so app code that checks running processes sees
        // itself as not in the foreground.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), 1, new String[] {context.getPackageName()});
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // Replaces the whole process list, so this process is the only one reported.
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
    }

    @Test
    public void aPromotionNotificationOpensItsCouponThroughTheLauncher() throws Exception {
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        // always_show true makes the notification appear even though the app is in the foreground
        // after sign-in.
        deliver("alert", "10 % off your next ride", "always_show", "true", "category", "promotion", "coupon_code", "TAXI10");

        Notification notification = shown();
        assertEquals("channel_messages", notification.getChannelId());
        assertEquals("10 % off your next ride", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        open(notification);

        app.waitFor(CouponActivity.class);
        app.waitUntil("the coupon from the server", () -> app.shows("10 % de rabais sur le taximètre"));
        assertEquals("TAXI10", ((EditText) app.view("edittext_add_coupon_activity_number")).getText().toString());
        // The coupon screen opens over the usual stack: the launcher activity at index 0, then the
        // home screen.
        assertTrue(app.activities().get(0) instanceof MainActivity);
        assertTrue(app.activities().get(1) instanceof OrderActivity);
    }

    @Test
    public void aNewsNotificationOpensItsArticleAndTheNextOneItsOwnCoupon() throws Exception {
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        deliver("alert", "Saint-Denis is closed", "always_show", "true", "category", "news", "news_id", "3");
        open(shown());
        app.waitFor(DriverNewsActivity.class);
        app.waitUntil("the article", () -> app.shows("Fermeture de la rue Saint-Denis"));
        // Leaves the article, so the second notification opens from the home screen.
        app.back();

        deliver("alert", "10 % off", "always_show", "true", "category", "promotion", "coupon_code", "TAXI10");
        open(shown());
        app.waitFor(CouponActivity.class);
        app.waitUntil("the coupon from the server", () -> app.shows("10 % de rabais sur le taximètre"));
    }

    @Test
    public void withoutAlwaysShowAMessageIsShownOnlyWhenTheAppIsInTheBackground() throws Exception {
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        // Foreground and always_show false: nothing is posted.
        deliver("alert", "Hello", "always_show", "false");
        assertNull(shown());

        runInBackground();
        // Here the always_show key is absent altogether, and the background state alone makes the
        // message show.
        deliver("alert", "Hello");
        assertEquals("Hello", shown().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Without a category the notification opens the app on its home screen.
        open(shown());
        assertTrue(app.describe(), app.top() instanceof OrderActivity);
    }

    @Test
    public void aSupportChatMessageGoesToTheSupportSdkNotToTheAppsNotification() throws Exception {
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        // PROCESSED is a static list that outlives each test, so the check counts from its current
        // size.
        int before = BeaconPushNotificationsProcessor.PROCESSED.size();
        deliver("beacon", "An agent answered your question", "title", "Support");

        assertEquals(before + 1, BeaconPushNotificationsProcessor.PROCESSED.size());
        assertEquals("An agent answered your question",
                BeaconPushNotificationsProcessor.PROCESSED.get(before).get("beacon"));
        // The support message reaches the support processor and posts no notification of the app's
        // own.
        assertNull(shown());
    }

    @Test
    public void theTokenIsRegisteredOnlyWhenSignedInFromHomeAndWhenItChanges() throws Exception {
        // A token arriving before sign-in; the final assertion checks it never reaches the
        // backend.
        runService(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "before-sign-in"));

        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        // The home screen registers the token Firebase reports, which is read straight from its
        // task.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        app.waitUntil("the home screen's token at the backend", () -> backend.pushTokens(1).contains(token));

        // nanoTime makes the rotated token differ from any token seen before, so finding it proves
        // the new one was sent.
        String rotated = "rotated-" + System.nanoTime();
        runService(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", rotated));
        app.waitUntil("the new token at the backend", () -> backend.pushTokens(1).contains(rotated));
        assertFalse(backend.pushTokens(1).contains("before-sign-in"));
    }

    @Test
    public void theLegacySupportChatShowsItsFaqsForTheSignedInUser() {
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        // Nothing in the app leads to the account screen; it is opened as the system would.
        app.start(new Intent(context, MyAccountActivity.class));
        app.tap("relativelayout_my_account_activity_help");

        // The help entry leads to the legacy chat SDK's FAQ screen, whose text shows the app id,
        // user, properties and push token it was configured with.
        assertTrue(app.describe(), app.top() instanceof FreshchatFaqActivity);
        assertTrue(app.describe(), app.shows("App id: YOUR_FRESHCHAT_APP_ID"));
        assertTrue(app.describe(), app.shows("External id: 1"));
        assertTrue(app.describe(), app.shows("Julie Tremblay"));
        assertTrue(app.describe(), app.shows("Properties: {app_id=ca.jalvilia.taxicoop}"));
        assertTrue(app.describe(), app.shows("Push token: set"));
    }
}
