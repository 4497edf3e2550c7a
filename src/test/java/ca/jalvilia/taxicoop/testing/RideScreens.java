package ca.jalvilia.taxicoop.testing;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import ca.jalvilia.taxicoop.controler.home.ConfirmationActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.TimeZone;

/** The steps the ride and payment tests share: the seeded client at home, on to the confirmation, and the screen's clock. */
public final class RideScreens {
    public static final String JEAN_TALON = "Marché Jean-Talon - 7070 Avenue Henri-Julien, Montréal";

    final AppDriver app;

    public RideScreens(AppDriver app) {
        this.app = app;
    }

    /** Signs in as the seeded client standing at the Gare Centrale; home finds the pickup under the map's pin. */
    public void home() {
        AppDriver.standAt(45.4986, -73.5664);
        // The device has been up a while (home looks addresses up at most once a second).
        idle(5000);
        app.signIn(AppDriver.CLIENT_PHONE, AppDriver.CLIENT_PASSWORD);
        waitShows("1000 Rue De La Gauchetière O, Montréal");
    }

    /** Picks an address on the search screen opened by the field with this id. */
    public void search(String field, String query, String result) {
        app.tap(field);
        app.type("edittext_search_region_activity", query);
        waitShows(result);
        idle(1000);
        app.tap(result);
    }

    /** From home: the destination by search (when given), then Continue. */
    public ConfirmationActivity confirm(String query, String result) {
        if (query != null) {
            search("taxitextfield_destination_activity_finish", query, result);
            app.waitFor(OrderActivity.class);
        }
        app.tap("taxibutton_destination_activity_continue");
        ConfirmationActivity screen = app.waitFor(ConfirmationActivity.class);
        app.waitUntil("the payment method", () -> app.shows("**** 4242"));
        // The screen's three first requests end under one progress.
        app.waitUntil("the end of loading", () -> !app.shows("Loading…"));
        if (query != null) app.waitUntil("the estimate", () -> app.shows("$"));
        return screen;
    }

    /** Opens the confirmation's details panel (the sliding panel moves as the screen draws its frames). */
    public void details() {
        app.tap("relativelayout_confirmation_activity_collapse_arrow");
        app.frames(60);
    }

    /** Lets the main looper's clock run (delayed work: map lookups, photo loading, the ride watchdog). */
    public void idle(long ms) {
        app.idle(ms);
    }

    public void waitShows(String text) {
        app.waitUntil("\"" + text + "\"", () -> {
            idle(50);
            return app.shows(text);
        });
    }

    /** Presses a button of the dialog shown last. */
    public void press(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(which).performClick();
        }
        app.settle();
    }

    /** In the confirmation's date and time pickers, tomorrow at 9:30 (Montréal); returns that day. */
    public int pickTomorrow() {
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
    public void typeKeys(String id, String keys) {
        EditText field = app.view(id);
        field.requestFocus();
        for (char c : keys.toCharArray()) {
            field.getText().append(c);
            app.settle();
        }
    }
}
