package ca.jalvilia.taxicoop.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ca.jalvilia.taxicoop.testing.AppDriver;


/** Helpers of the account screens' tests: the home screen's side menu and plain form filling. */
final class SideMenu {
    private SideMenu() {
    }

    /** Opens the side menu with the toolbar's menu button, as a person would, and taps one of its entries. */
    static void open(AppDriver app, String entry) {
        app.openSideMenu();
        app.tap(entry);
        app.frames(30);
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
