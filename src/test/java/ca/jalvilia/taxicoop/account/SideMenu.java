package ca.jalvilia.taxicoop.account;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import ca.jalvilia.taxicoop.testing.AppDriver;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Helpers of the account screens' tests: the home screen's side menu and plain form filling. */
final class SideMenu {
    private SideMenu() {
    }

    /** Opens the side menu with the toolbar's menu button, as a person would, and taps one of its entries. */
    static void open(AppDriver app, String entry) {
        ViewGroup toolbar = app.view("toolbar_taxi_base_activity");
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) app.touch(toolbar.getChildAt(i));
        }
        frames(app);
        app.tap(entry);
        frames(app);
    }

    /** Draws the screen for half a second of frames: a drawer slides only while it is drawn. */
    static void frames(AppDriver app) {
        View root = app.top().getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
        app.settle();
    }

    /** Types into the shown text fields of a view in their order (for screens whose fields have no id). */
    static void fill(AppDriver app, View root, String... values) {
        java.util.List<EditText> fields = new java.util.ArrayList<>();
        collect(root, fields);
        for (int i = 0; i < values.length; i++) {
            fields.get(i).requestFocus();
            fields.get(i).setText(values[i]);
        }
        app.settle();
    }

    private static void collect(View v, java.util.List<EditText> out) {
        if (!v.isShown()) return;
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
