package ca.jalvilia.taxicoop.ride;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import ca.jalvilia.taxicoop.controler.home.ConfirmationActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;
import ca.jalvilia.taxicoop.testing.AppDriver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

/** The steps the ride tests share: the seeded client at home, on to the confirmation, and the screen's clock. */
final class RideScreens {
    static final String JEAN_TALON = "Marché Jean-Talon - 7070 Avenue Henri-Julien, Montréal";

    final AppDriver app;

    RideScreens(AppDriver app) {
        this.app = app;
    }

    /** Signs in as the seeded client standing at the Gare Centrale; home finds the pickup under the map's pin. */
    void home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.4986);
        here.setLongitude(-73.5664);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
        // The device has been up a while (home looks addresses up at most once a second).
        idle(5000);
        app.signIn(AppDriver.CLIENT_PHONE, AppDriver.CLIENT_PASSWORD);
        waitShows("1000 Rue De La Gauchetière O, Montréal");
    }

    /** Picks an address on the search screen opened by the field with this id. */
    void search(String field, String query, String result) {
        app.tap(field);
        app.type("edittext_search_region_activity", query);
        waitShows(result);
        idle(1000);
        app.tap(result);
    }

    /** From home: the destination by search (when given), then Continue. */
    ConfirmationActivity confirm(String query, String result) {
        if (query != null) {
            search("taxitextfield_destination_activity_finish", query, result);
            app.waitFor(OrderActivity.class);
        }
        app.tap("taxibutton_destination_activity_continue");
        ConfirmationActivity screen = app.waitFor(ConfirmationActivity.class);
        app.waitUntil("the payment method", () -> app.shows("**** 4242"));
        if (query != null) app.waitUntil("the estimate", () -> app.shows("$"));
        return screen;
    }

    /** Opens the confirmation's details panel (the sliding panel moves as the screen draws its frames). */
    void details() {
        app.tap("relativelayout_confirmation_activity_collapse_arrow");
        View root = app.top().getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            idle(16);
            root.draw(canvas);
        }
    }

    /** Lets the main looper's clock run (delayed work: map lookups, photo loading, the ride watchdog). */
    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        app.settle();
    }

    void waitShows(String text) {
        app.waitUntil("\"" + text + "\"", () -> {
            idle(50);
            return app.shows(text);
        });
    }

    /** Taps a button of the alert shown last. */
    void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        app.settle();
    }

    /** In the confirmation's date and time pickers, tomorrow at 9:30 (Montréal); returns that day. */
    int pickTomorrow() {
        Calendar tomorrow = Calendar.getInstance(TimeZone.getTimeZone("America/Montreal"));
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog date = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof DatePickerDialog) date = (DatePickerDialog) d;
        }
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The new estimate for that time, under its progress (3.5 s).
        idle(4000);
        return tomorrow.get(Calendar.DAY_OF_MONTH);
    }

    /** Types key by key, as the field's own formatting expects. */
    void typeKeys(String id, String keys) {
        EditText field = app.view(id);
        field.requestFocus();
        for (char c : keys.toCharArray()) {
            field.getText().append(c);
            app.settle();
        }
    }
}
