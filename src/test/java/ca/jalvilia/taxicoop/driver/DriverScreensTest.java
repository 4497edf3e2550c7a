/*
 * Tests the driver's screens in Robolectric; setUp signs in as the seeded driver before each test.
 * Helpers open the home screen's side menu, switch it to driver mode and reach news,
 * availabilities or incident reports by tapping. What the backend stored is read back through the
 * app's own Retrofit service (schedule, defaultDay) and its request log (posts, incidents), so the
 * tests check saved state and not only what the screens show. Shifts are toggled from their
 * current value, so the tests do not rely on a fixed starting state. tearDown waits for requests
 * in flight before finishing the activities, and restart does the same before launching again.
 */
package ca.jalvilia.taxicoop.driver;

import static ca.jalvilia.taxicoop.testing.AppDriver.DRIVER_PASSWORD;
import static ca.jalvilia.taxicoop.testing.AppDriver.DRIVER_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.controler.base.PhotoActivity;
import ca.jalvilia.taxicoop.controler.driver.DriverMyDisponibilitiesActivity;
import ca.jalvilia.taxicoop.controler.driver.disponibilities.DriverDefaultScheduleActivity;
import ca.jalvilia.taxicoop.controler.driver.disponibilities.cars.CarSelectionActivity;
import ca.jalvilia.taxicoop.controler.driver.disponibilities.schedule.DefaultDayAdapter;
import ca.jalvilia.taxicoop.controler.driver.disponibilities.schedule.ScheduleDayAdapter;
import ca.jalvilia.taxicoop.controler.driver.incident.DriverIncidentReportActivity;
import ca.jalvilia.taxicoop.controler.driver.news.DriverNewsActivity;
import ca.jalvilia.taxicoop.controler.driver.news.DriverNewsListActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;
import ca.jalvilia.taxicoop.model.driver.schedule.DefaultDay;
import ca.jalvilia.taxicoop.model.driver.schedule.ScheduleDay;
import ca.jalvilia.taxicoop.testing.AppDriver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;

/** The driver's screens, reached as the seeded driver through the home screen's side menu (driver side). */
@RunWith(RobolectricTestRunner.class)
public class DriverScreensTest {

    /**
     * Drives the app's activities; every tap, wait and frame in these tests goes through it.
     */
    private final AppDriver app = new AppDriver();
    /**
     * The stub backend, whose request log records each call as "METHOD path".
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppDriver.backend();
        // Each test begins signed in as the driver and on the home screen.
        app.signIn(DRIVER_PHONE, DRIVER_PASSWORD);
    }

    @After
    public void tearDown() {
        // Finishing the screens first would leave pending answers to arrive at destroyed
        // activities.
        idle();
        app.finishAll();
    }

    /** Lets the requests in flight answer, so no answer reaches a screen already gone. */
    private void idle() {
        // The OkHttp dispatcher's running count falls to zero once every call has answered.
        app.waitUntil("the requests in flight", () -> RetrofitCenter.getClient().dispatcher().runningCallsCount() == 0);
        app.settle();
    }

    /** The app started again (signed in), as from a notification. */
    private void restart(Intent intent) {
        // Waits for pending calls and closes every screen before the new intent starts the app.
        idle();
        app.finishAll();
        app.start(intent);
    }

    @Test
    public void newsArePagedAndAnArticleOpensWithItsPhoto() {
        // Opening the menu takes the driver to the news list.
        driverMenu("driver_menu_news_button");
        app.waitFor(DriverNewsListActivity.class);
        RecyclerView list = app.view("view_driver_news_recycler_view");
        // The first page (5) fills the screen down to its end, which asks for the next (and last) one.
        app.waitUntil("both pages", () -> list.getAdapter().getItemCount() == 7);
        // Scrolling to the last of the 7 items must not ask for a third page; the count stays 7.
        list.scrollToPosition(6);
        frames(100);
        assertEquals(7, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        frames(100);
        // Taps the item by its title text.
        app.tap("Nouvelle borne à la Gare Centrale");

        app.waitFor(DriverNewsActivity.class);
        assertTrue(app.shows("Une nouvelle borne de taxis ouvre lundi"));
        // The article's HTML is rendered, so no raw tag text shows.
        assertFalse(app.shows("<b>"));
        ImageView image = app.view("view_driver_news_activity_header_image");
        // Picasso hands its images over in batches after a short delay of the (Robolectric) clock.
        app.waitUntil("the picture", () -> frames(50) && image.getDrawable() != null);
        assertTrue(app.view("view_driver_news_activity_magnifier_image").isShown());
        app.tap("view_driver_news_activity_header_image");
        // Tapping the header image opens the photo screen, whose own image loads the same way.
        ImageView photo = app.waitFor(PhotoActivity.class).findViewById(R.id.photo_view);
        app.waitUntil("the photo", () -> frames(50) && photo.getDrawable() != null);
    }

    @Test
    public void aNewsIdGivenToTheAppIsFetchedAndAnUnknownOneClosesTheArticle() {
        // The launcher intent carries a news_id extra, as an app opened from a news notification
        // would get.
        restart(launcher().putExtra("news_id", "3"));
        app.waitFor(DriverNewsActivity.class);
        app.waitUntil("the article", () -> app.shows("Fermeture de la rue Saint-Denis"));
        // An id the backend does not know closes the article and leaves the home screen on top.
        restart(launcher().putExtra("news_id", "99"));
        app.waitUntil("the article closed", () -> app.top() instanceof OrderActivity);
    }

    @Test
    public void aShiftTurnedOnIsKeptByTheBackendAndShownAgain() {
        openAvailabilities();
        // Tomorrow as yyyy-MM-dd, the form the schedule API and rows use.
        String tomorrow = day(1);
        RecyclerView rows = app.view("view_dispo_hours_recycler_view");
        // The list opens on today's row.
        assertNotNull(rows.findViewHolderForAdapterPosition(scheduleAdapter().getItemCount() >= today()
                ? today() - 1 : 0));
        // A shift is refused without a car, so one is assigned first when tomorrow has none.
        if (schedule(tomorrow).getCar() == null) {
            app.touch(row(tomorrow).findViewById(R.id.view_dispo_car_selection_button));
            app.waitFor(CarSelectionActivity.class);
            app.waitUntil("the cars", () -> app.shows("#124877"));
            app.tap("#124877");
            app.waitFor(DriverMyDisponibilitiesActivity.class);
            app.waitUntil("the car on the day", () -> texts(row(tomorrow)).contains("#124877"));
        }
        // The backend's current value; 0 turns into 20000 when touched and any other value turns
        // into 0.
        int before = schedule(tomorrow).getNightShift();
        app.touch(row(tomorrow).findViewById(R.id.view_dispo_night_time_button));
        int after = before == 0 ? 20000 : 0;
        // The row's loading layout hides once the save has answered.
        app.waitUntil("the saved shift", () -> !row(tomorrow).findViewById(R.id.view_dispo_loading_layout).isShown());
        assertEquals(after, schedule(tomorrow).getNightShift());
        EditText note = row(tomorrow).findViewById(R.id.view_dispo_note_edit_text);
        note.setText("Dispo après 18 h");
        // The Done action on the note field is what saves the note.
        note.onEditorAction(EditorInfo.IME_ACTION_DONE);
        app.waitUntil("the saved note", () -> "Dispo après 18 h".equals(schedule(tomorrow).getNotes()));

        app.back();
        // Reopening loads the days again from the backend, so the row now shows stored values.
        openAvailabilities();
        // The night image is shown exactly when the night shift is on.
        assertEquals(after == 20000, row(tomorrow).findViewById(R.id.view_dispo_night_time_image).isShown());
        assertTrue(texts(row(tomorrow)).contains("Dispo après 18 h"));
        // Another period shows its own days.
        choosePeriod("Mois prochain");
        // The first of next month: on January 31, adding a month gives a day in February and
        // setting the day gives February 1, formatted as yyyy-MM-dd.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        next.set(Calendar.DAY_OF_MONTH, 1);
        app.waitUntil("next month's days", () -> scheduleAdapter().getItem(0).getDate()
                .equals(new SimpleDateFormat("yyyy-MM-dd").format(next.getTime())));
    }

    @Test
    public void mondaysDefaultShiftAndNoteAreSaved() {
        openAvailabilities();
        // The toolbar title image opens the default weekly schedule.
        app.tap("imageview_toolbar_title_my_dispos_image");
        app.waitFor(DriverDefaultScheduleActivity.class);
        // Weekday 0 is the row labelled Mon.
        View monday = defaultRow(0);
        // texts ends each shown TextView with '|', so "Mon|" matches a whole label.
        assertTrue(texts(monday).contains("Mon|"));
        int before = defaultDay(0).getNightShift();
        app.touch(monday.findViewById(R.id.view_dispo_night_time_button));
        int after = before == 0 ? 20000 : 0;
        // Polls the backend until the toggled default is stored.
        app.waitUntil("the saved default", () -> defaultDay(0).getNightShift() == after);
        EditText note = defaultRow(0).findViewById(R.id.view_dispo_note_edit_text);
        note.setText("Jusqu'à 6 h");
        note.onEditorAction(EditorInfo.IME_ACTION_DONE);
        app.waitUntil("the saved note", () -> "Jusqu'à 6 h".equals(defaultDay(0).getNotes()));
        // Saving the note leaves the shift just toggled unchanged.
        assertEquals(after, defaultDay(0).getNightShift());
        app.back();
        assertTrue(app.top() instanceof DriverMyDisponibilitiesActivity);
    }

    @Test
    public void carsAreFilteredAndTheChosenOneIsSavedOnTheDay() {
        openAvailabilities();
        app.tap("imageview_toolbar_title_my_dispos_image");
        app.waitFor(DriverDefaultScheduleActivity.class);
        // Weekday 6, the Sunday row, has its car chosen here.
        app.touch(defaultRow(6).findViewById(R.id.view_dispo_selection_car_button_view));
        app.waitFor(CarSelectionActivity.class);
        app.waitUntil("the cars", () -> app.shows("#138809"));
        // The search field narrows the car list as typed; each step below checks which numbers
        // stay visible.
        app.type("edittext_car_selection_activity", "12");
        assertTrue(app.shows("#124521") && app.shows("#127733") && !app.shows("#138809"));
        app.type("edittext_car_selection_activity", "1");
        assertFalse(app.shows("#138809"));
        app.type("edittext_car_selection_activity", "TESLA");
        assertTrue(app.shows("#124877") && !app.shows("#124521"));
        // An empty filter shows every car again.
        app.type("edittext_car_selection_activity", "");
        assertTrue(app.shows("#138809"));
        app.type("edittext_car_selection_activity", "12");
        // The car is picked by its model text from the list filtered with "12".
        app.tap("Toyota Sienna");
        app.waitFor(DriverDefaultScheduleActivity.class);
        app.waitUntil("the car on Sunday", () -> texts(defaultRow(6)).contains("#125102"));
        // Car id 3 is the one stored on Sunday's default.
        assertEquals(3, defaultDay(6).getCarId());
    }

    @Test
    public void aShiftWithoutACarIsRefusedOnBothSchedules() {
        openAvailabilities();
        // freeDay is null when the current period has no editable day without a car, for example
        // near the end of the month; next month is then tried.
        String day = freeDay();
        if (day == null) {
            choosePeriod("Mois prochain");
            app.waitUntil("next month's days", () -> freeDay() != null);
            day = freeDay();
        }
        // A baseline of POSTs to the driver API; refused shifts must add none.
        int posts = posts();
        // Without a car the shift shows an inline message and stays off.
        app.touch(row(day).findViewById(R.id.view_dispo_day_time_button));
        assertTrue(texts(row(day)).contains("Choose a vehicle first"));
        assertFalse(row(day).findViewById(R.id.view_dispo_day_time_image).isShown());
        // The retry button clears the message.
        app.touch(row(day).findViewById(R.id.view_dispo_retry_button));
        assertFalse(texts(row(day)).contains("Choose a vehicle first"));
        assertEquals(posts, posts());
        assertEquals(0, schedule(day).getDayShift());

        app.tap("imageview_toolbar_title_my_dispos_image");
        app.waitFor(DriverDefaultScheduleActivity.class);
        // Stays -1 if every weekday has a car, and defaultRow then throws AssertionError.
        int weekday = -1;
        for (int w = 0; w < 7 && weekday < 0; w++) {
            if (defaultDay(w).getCar() == null) weekday = w;
        }
        app.touch(defaultRow(weekday).findViewById(R.id.view_dispo_evening_time_button));
        assertTrue(texts(defaultRow(weekday)).contains("Choose a vehicle first"));
        assertEquals(posts, posts());
        assertEquals(0, defaultDay(weekday).getEveningShift());
    }

    @Test
    public void aCompleteIncidentReportIsSent() {
        driverMenu("driver_menu_incident_reports_button");
        app.waitFor(DriverIncidentReportActivity.class);
        app.waitUntil("the reasons", () -> app.shows("Client agressif"));
        assertTrue(app.shows("Marc Gagnon"));
        fillIncident();
        app.tap("Send");
        app.waitUntil("the sent dialog", () -> app.shows("Your incident report has been sent."));
        // The request log holds "METHOD path" strings, so a sent report appears as this exact
        // entry.
        assertTrue(backend.requests.contains("POST /api/v2/drivers/incidents"));
        app.tap("Close");
        // Closing the sent dialog returns to the home screen.
        assertTrue(app.describe(), app.top() instanceof OrderActivity);
    }

    @Test
    public void incompleteOrFutureIncidentReportsAreRefused() {
        driverMenu("driver_menu_incident_reports_button");
        app.waitFor(DriverIncidentReportActivity.class);
        app.waitUntil("the reasons", () -> app.shows("Client agressif"));
        // A baseline of incident POSTs; nothing below may be sent.
        int sent = incidents();
        // Sending the empty form shows an error under each required field.
        app.tap("Send");
        for (String field : new String[] {"date", "hours", "client_name", "client_number", "vehicule_number",
                "shift_number"}) {
            assertTrue(field, app.view("view_driver_incident_report_" + field + "_edit_text_error").isShown());
        }
        // The reason field shows no error on this empty form.
        assertFalse(app.view("view_driver_incident_report_reason_edit_text_error").isShown());

        fillIncident();
        // A reason that needs a note, without one.
        app.tap("view_driver_incident_report_reason_edit_text");
        app.tap("Dommage au véhicule");
        // Lets the reason list close and the choice settle before sending.
        frames(200);
        app.tap("Send");
        // This reason needs a note, so only the note error shows and the fields just filled show
        // none.
        assertTrue(app.view("view_driver_incident_report_note_edit_text_error").isShown());
        assertFalse(app.view("view_driver_incident_report_client_name_edit_text_error").isShown());

        // Later today is in the future.
        app.type("view_driver_incident_report_note_edit_text", "Rétroviseur cassé");
        app.tap("view_driver_incident_report_hours_edit_text");
        // Reaches the TimePicker inside the dialog the hours field opened.
        TimePicker time = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TimePicker.class);
        // 23:59 today lies in the future at any earlier time of day.
        time.setHour(23);
        time.setMinute(59);
        app.tap("OK");
        app.tap("Send");
        assertTrue(app.view("view_driver_incident_report_hours_edit_text_error").isShown());
        // A future time also marks the date as in error.
        assertTrue(app.view("view_driver_incident_report_date_edit_text_error").isShown());
        assertFalse(app.view("view_driver_incident_report_note_edit_text_error").isShown());
        assertEquals(sent, incidents());
        assertTrue(app.top() instanceof DriverIncidentReportActivity);
    }

    // ---- helpers ----

    private Intent launcher() {
        // The launcher intent names the launcher activity by class name, as the home launcher
        // does.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(org.robolectric.RuntimeEnvironment.getApplication().getPackageName(), "ca.jalvilia.taxicoop.controler.home.MainActivity");
    }

    /** Lets animations run: the main looper's clock moves on and the window draws its frames. */
    private boolean frames(int millis) {
        // About 16 ms per frame, rounded up: 100 ms gives (100 + 15) / 16 = 7 frames and 50 ms
        // gives 4.
        app.frames((millis + 15) / 16);
        // Always true, so a call can sit inside a waitUntil condition.
        return true;
    }

    /** Opens the home screen's side menu with its button, switches it to the driver side and taps an entry. */
    private void driverMenu(String entry) {
        app.waitFor(OrderActivity.class);
        // Lets the home screen finish its opening animations before the drawer is checked.
        frames(400);
        DrawerLayout drawer = app.view("drawer_layout_activity_destination");
        // The drawer is opened only when closed, since the menu button would otherwise close it.
        if (!drawer.isDrawerOpen(Gravity.START)) {
            app.openSideMenu();
        }
        // A visible "Client mode" label means the menu is already on the driver side; otherwise
        // "Driver mode" switches it.
        if (!app.shows("Client mode")) app.tap("Driver mode");
        app.tap(entry);
    }

    /** My availabilities from the menu; on a first visit the default schedule opens over it and is closed. */
    private void openAvailabilities() {
        // Read before the menu is used, so it reflects the state before this visit.
        boolean firstVisit = !ca.jalvilia.taxicoop.center.UserCenter.getDefaultDispoHoursAlreadySeen();
        driverMenu("driver_menu_my_dispos_button");
        if (firstVisit) {
            app.waitFor(DriverDefaultScheduleActivity.class);
            app.back();
        }
        app.waitFor(DriverMyDisponibilitiesActivity.class);
        // The adapter can be null until the screen has loaded its days.
        app.waitUntil("the days", () -> scheduleAdapter() != null && scheduleAdapter().getItemCount() > 0);
    }

    /** An editable day of the shown period without a car. */
    private String freeDay() {
        for (int i = 0; i < scheduleAdapter().getItemCount(); i++) {
            ScheduleDay d = scheduleAdapter().getItem(i);
            if (d.isEditable() && d.getCar() == null) return d.getDate();
        }
        return null;
    }

    private ScheduleDayAdapter scheduleAdapter() {
        return (ScheduleDayAdapter) ((RecyclerView) app.view("view_dispo_hours_recycler_view")).getAdapter();
    }

    /** The day's row, in the period holding it, scrolled to as a person would. */
    private View row(String day) {
        for (int i = 0; i < scheduleAdapter().getItemCount(); i++) {
            if (day.equals(scheduleAdapter().getItem(i).getDate())) {
                return shown(app.view("view_dispo_hours_recycler_view"), i);
            }
        }
        choosePeriod("Mois prochain");
        app.waitUntil("the period of " + day, () -> scheduleAdapter().getItem(0).getDate().compareTo(day) <= 0
                && day.compareTo(scheduleAdapter().getItem(scheduleAdapter().getItemCount() - 1).getDate()) <= 0);
        return row(day);
    }

    private View defaultRow(int weekday) {
        RecyclerView rows = app.view("view_default_hours_recycler_view");
        // Waits for all seven weekdays to be loaded.
        app.waitUntil("the weekdays", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 7);
        DefaultDayAdapter a = (DefaultDayAdapter) rows.getAdapter();
        for (int i = 0; i < 7; i++) {
            // Rows are matched by their weekDay field, not by position.
            if (a.getItem(i).weekDay == weekday) return shown(rows, i);
        }
        throw new AssertionError("no row for weekday " + weekday);
    }

    /**
     * Scrolls to the position and pumps up to 100 frames until its view holder is bound; if it
     * never binds, the last line throws NullPointerException.
     */
    private View shown(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        for (int i = 0; i < 100 && rows.findViewHolderForAdapterPosition(position) == null; i++) {
            app.frames(1);
        }
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private void choosePeriod(String name) {
        app.tap("view_dispo_period_spinner_layout");
        try {
            // The spinner's dropdown ListView is reachable only through AppCompatSpinner's private
            // mPopup field.
            java.lang.reflect.Field f = AppCompatSpinner.class.getDeclaredField("mPopup");
            f.setAccessible(true);
            ListView list = ((ListPopupWindow) f.get(app.view("view_dispo_period_spinner"))).getListView();
            // Only the items the open dropdown has laid out are searched.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (name.contentEquals(((TextView) list.getChildAt(i)).getText())) {
                    app.touch(list.getChildAt(i));
                    // A list item is clicked once its pressed state has shown.
                    frames(200);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        throw new AssertionError("no period " + name);
    }

    private void fillIncident() {
        // Each OK accepts the value the date or time picker opens on.
        app.tap("view_driver_incident_report_date_edit_text");
        app.tap("OK");
        app.tap("view_driver_incident_report_hours_edit_text");
        app.tap("OK");
        app.type("view_driver_incident_report_client_name_edit_text", "Jean Roy");
        app.type("view_driver_incident_report_client_number_edit_text", "5145550199");
        app.type("view_driver_incident_report_vehicule_number_edit_text", "124521");
        app.type("view_driver_incident_report_shift_number_edit_text", "A-3381");
    }

    private static String day(int fromToday) {
        // Adds whole days of milliseconds to now and formats in the default zone; day(1) gives
        // tomorrow's date, and the long literal keeps the product in long arithmetic.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
    }

    private static int today() {
        // Today's day of the month, from 1 to 31.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** What the backend keeps, read through the app's own API. */
    private static ScheduleDay schedule(String day) {
        try {
            // Asks for the range from day to day and takes its first entry; an empty body or
            // content throws.
            return RetrofitCenter.getTaxiService().getSchedules(day, day).execute().body().content.get(0);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static DefaultDay defaultDay(int weekday) {
        try {
            // Fetches all default days and picks the one whose weekDay matches.
            List<DefaultDay> days = RetrofitCenter.getTaxiService().getDefaultDay().execute().body().content;
            for (DefaultDay d : days) {
                if (d.weekDay == weekday) return d;
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        throw new AssertionError("no default for weekday " + weekday);
    }

    private int posts() {
        int n = 0;
        for (String r : backend.requests) {
            // Counts every POST under the drivers path, so schedule saves and incident reports
            // both count.
            if (r.startsWith("POST /api/v2/drivers/")) n++;
        }
        return n;
    }

    private int incidents() {
        int n = 0;
        for (String r : backend.requests) {
            // Counts only incident report submissions.
            if (r.equals("POST /api/v2/drivers/incidents")) n++;
        }
        return n;
    }

    /**
     * Depth first, only TextViews that are shown, each followed by '|'; a row with a "Mon" label
     * and a note reads "Mon|note|".
     */
    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v.isShown() && v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /**
     * Returns the first view of the type found depth first, or null when there is none.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
