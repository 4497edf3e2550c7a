package ca.jalvilia.taxicoop.driver;

import static ca.jalvilia.taxicoop.testing.AppDriver.DRIVER_PASSWORD;
import static ca.jalvilia.taxicoop.testing.AppDriver.DRIVER_PHONE;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import ca.jalvilia.taxicoop.controler.base.PhotoActivity;
import ca.jalvilia.taxicoop.controler.driver.DriverMyDisponibilitiesActivity;
import ca.jalvilia.taxicoop.controler.driver.news.DriverNewsActivity;
import ca.jalvilia.taxicoop.controler.driver.news.DriverNewsListActivity;
import ca.jalvilia.taxicoop.testing.AppDriver;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriverScreensTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.finishAll();
    }

    /** Opens the home screen's side menu with its button, switches it to the driver side and taps an entry. */
    private void driverMenu(String entry) {
        ViewGroup toolbar = app.view("toolbar_taxi_base_activity");
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) app.touch(toolbar.getChildAt(i));
        }
        DrawerLayout drawer = app.view("drawer_layout_activity_destination");
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(Gravity.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.getRootView().draw(canvas);
        }
        if (!app.shows("Client mode")) app.tap("change_menu_button_client_menu");
        app.tap(entry);
    }

    private void waitFrames(int n) {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            app.settle();
        }
    }

    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v.isShown() && v instanceof android.widget.TextView) b.append(((android.widget.TextView) v).getText()).append('|');
        if (v.isShown() && v instanceof ImageView && v.getId() > 0) b.append(v.getResources().getResourceEntryName(v.getId())).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private View row(String day) {
        RecyclerView rows = app.view("view_dispo_hours_recycler_view");
        app.waitUntil("the days", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        ca.jalvilia.taxicoop.controler.driver.disponibilities.schedule.ScheduleDayAdapter a =
                (ca.jalvilia.taxicoop.controler.driver.disponibilities.schedule.ScheduleDayAdapter) rows.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            if (day.equals(a.getItem(i).getDate())) {
                rows.scrollToPosition(i);
                app.settle();
                return rows.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row for " + day);
    }

    @Test
    public void explore() throws Exception {
        app.signIn(DRIVER_PHONE, DRIVER_PASSWORD);
        driverMenu("driver_menu_my_dispos_button");
        app.waitFor(ca.jalvilia.taxicoop.controler.driver.disponibilities.DriverDefaultScheduleActivity.class);
        Thread.sleep(1500); app.settle();
        System.out.println("DISPOS-TOP " + app.describe());
        app.back();
        Thread.sleep(1500); app.settle();
        System.out.println("DISPOS " + app.describe());
        String tomorrow = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        View r = row(tomorrow);
        System.out.println("ROW " + texts(r));
        app.touch(r.findViewById(ca.jalvilia.taxicoop.R.id.view_dispo_night_time_button));
        System.out.println("ROW after night " + texts(row(tomorrow)));
        app.touch(row(tomorrow).findViewById(ca.jalvilia.taxicoop.R.id.view_dispo_retry_button));
        System.out.println("ROW after retry " + texts(row(tomorrow)));
        app.touch(row(tomorrow).findViewById(ca.jalvilia.taxicoop.R.id.view_dispo_car_selection_button));
        app.waitFor(ca.jalvilia.taxicoop.controler.driver.disponibilities.cars.CarSelectionActivity.class);
        app.waitUntil("cars", () -> app.shows("#"));
        System.out.println("CARS " + app.describe());
        app.type("edittext_car_selection_activity", "12");
        System.out.println("CARS12 " + app.describe());
        app.tap("#124877");
        app.waitFor(DriverMyDisponibilitiesActivity.class);
        app.waitUntil("car", () -> texts(row(tomorrow)).contains("124877"));
        System.out.println("ROW with car " + texts(row(tomorrow)));
        app.touch(row(tomorrow).findViewById(ca.jalvilia.taxicoop.R.id.view_dispo_night_time_button));
        System.out.println("ROW saving " + texts(row(tomorrow)));
        Thread.sleep(500); app.settle();
        System.out.println("ROW saved " + texts(row(tomorrow)));
        app.back();
        driverMenu("driver_menu_my_dispos_button");
        app.waitFor(DriverMyDisponibilitiesActivity.class);
        app.waitUntil("rows", () -> app.shows("124877"));
        System.out.println("ROW reopened " + texts(row(tomorrow)));
    }
}
