/*
 * Checks the connection banner and the side menu lock on the home screen by sending the
 * connectivity broadcasts the system would send and posting server error events on the default
 * EventBus. network() sets the shadowed ConnectivityManager's active network before broadcasting,
 * so a receiver that reads it back sees the same state as the broadcast. bannerShown and
 * menuLocked read the visible result after app.settle has let the broadcasts and events run.
 */
package ca.jalvilia.taxicoop.center;

import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PASSWORD;
import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import ca.jalvilia.taxicoop.testing.AppDriver;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The banner of every screen follows the system's connectivity broadcasts and the server error events. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionBannerTest {

    private final AppDriver app = new AppDriver();
    /**
     * Broadcasts and the ConnectivityManager shadow both go through the Robolectric application.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        app.finishAll();
        // The state is a sticky event of the app-wide bus: leave it connected.
        EventBus.getDefault().postSticky(new EventCenter.NetWorkChangeMessage(1));
    }

    /** What the system does when the network goes or comes back: the state, then the broadcast. */
    private void network(boolean up) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // When the network is down there is no active network at all.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(up ? info : null);
        Intent broadcast = new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info);
        // Only the down case sets the no-connectivity flag.
        if (!up) {
            broadcast.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
        }
        context.sendBroadcast(broadcast);
        app.settle();
    }

    private boolean bannerShown() {
        return app.view("taximessagedisplayview_base_activity").getVisibility() == View.VISIBLE;
    }

    private boolean menuLocked() {
        // Locked means both things at once: the drawer is held closed on the start edge, and the
        // toolbar's home-as-up option is cleared.
        DrawerLayout drawer = app.view("drawer_layout_activity_destination");
        ActionBar bar = ((AppCompatActivity) app.top()).getSupportActionBar();
        return drawer.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) == 0;
    }

    @Test
    public void theBannerShowsAndHidesWithTheNetworkAndServerErrorsOnHome() {
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        assertFalse(bannerShown());
        assertFalse(menuLocked());

        network(false);
        assertTrue(bannerShown());
        assertTrue(app.describe(), app.shows("No Internet connection"));
        assertTrue(menuLocked());

        // A state other than connected, without the no-connectivity flag, changes nothing.
        Intent connecting = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTING));
        context.sendBroadcast(connecting);
        app.settle();
        assertTrue(bannerShown());

        network(true);
        assertFalse(bannerShown());
        assertFalse(menuLocked());

        // Event 0 brings the server banner and locks the menu; event 1 must hide the banner again.
        EventBus.getDefault().post(new EventCenter.ErrorReceived(0));
        app.settle();
        assertTrue(app.describe(), app.shows("Server unavailable"));
        assertTrue(menuLocked());
        EventBus.getDefault().post(new EventCenter.ErrorReceived(1));
        app.settle();
        assertFalse(bannerShown());
        // No shown text may still carry the server message once the banner is hidden.
        assertEquals(0, app.texts().stream().filter(t -> t.contains("Server unavailable")).count());
    }
}
