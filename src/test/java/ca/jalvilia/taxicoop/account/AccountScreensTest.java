package ca.jalvilia.taxicoop.account;

import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PASSWORD;
import static ca.jalvilia.taxicoop.testing.AppDriver.CLIENT_PHONE;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import ca.jalvilia.taxicoop.controler.account.AboutActivity;
import ca.jalvilia.taxicoop.controler.account.MyAddressesActivity;
import ca.jalvilia.taxicoop.controler.account.MyInformationActivity;
import ca.jalvilia.taxicoop.controler.account.creditCard.CreditCardsListActivity;
import ca.jalvilia.taxicoop.testing.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.finishAll();
    }

    /** Opens the side menu with the toolbar's menu button, as a person would, and taps one of its entries. */
    private void openMenu(String item) {
        Toolbar toolbar = app.view("toolbar_taxi_base_activity");
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) app.touch(toolbar.getChildAt(i));
        }
        frames();
        app.tap(item);
        frames();
    }

    /** Draws the screen for half a second of frames: the drawer slides only while it is drawn. */
    private void frames() {
        View root = app.top().getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
        app.settle();
    }

    @Test
    public void explore() throws Exception {
        app.signIn(CLIENT_PHONE, CLIENT_PASSWORD);
        openMenu("client_menu_my_infos_button");
        app.waitFor(MyInformationActivity.class);
        app.type("taxitextfield_account_activity_email", "julie@bad");
        app.tap("taxibutton_account_activity_save");
        System.out.println("BADMAIL: " + ((ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly) app.view("taxitextfield_account_activity_email")).getEditText().getError());
        app.type("taxitextfield_account_activity_email", "julie.t@example.org");
        app.tap("taxibutton_account_activity_save");
        app.waitUntil("toast", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        System.out.println("TOAST: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + app.describe());
        app.back();
        openMenu("client_menu_my_adresses_button");
        app.waitFor(MyAddressesActivity.class);
        app.tap("4520 Rue Saint-Denis, Montréal");
        System.out.println("SEARCH: " + app.describe());
        app.type("edittext_search_region_activity", "olympique");
        Thread.sleep(1500); app.settle();
        System.out.println("SEARCH2: " + app.describe());
        app.back();
        app.back();
        openMenu("client_menu_my_cards_button");
        app.waitFor(CreditCardsListActivity.class);
        app.waitUntil("cards", () -> app.shows("4242"));
        app.tap("Add a card");
        System.out.println("CARDS: " + app.describe());
        app.tap("choose_add_credit_card");
        System.out.println("ADD: " + app.describe());
        app.tap("arrowbuttonview_add_card_activity_automatic_fill");
        System.out.println("SCAN: " + app.describe());
        app.back();
        app.back();
        app.back();
        openMenu("client_menu_about_button");
        app.waitFor(AboutActivity.class);
        app.tap("arrowbuttonview_about_activity_help");
        System.out.println("HELP: " + app.describe());
        app.back();
        app.tap("arrowbuttonview_comments_button");
        System.out.println("CONTACT: " + app.describe());
        app.back();
        app.tap("imageview_licenses_logo");
        System.out.println("LIC: " + app.describe() + " dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        app.settle();
        app.view("imageview_tu_logo").performLongClick();
        app.view("imageview_licenses_logo").performLongClick();
        app.settle();
        System.out.println("PW: " + app.describe());
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText pw = firstEdit(d.getWindow().getDecorView());
        pw.setText("n0mad3");
        app.touch(d.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        System.out.println("DEV: " + app.describe());
        app.tap("button_dev_mode_activity");
        System.out.println("AFTER DEV: " + app.describe() + " dev=" + ca.jalvilia.taxicoop.center.UserCenter.getIsInDevMode());
    }

    private static android.widget.EditText firstEdit(View v) {
        if (v instanceof android.widget.EditText) return (android.widget.EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }
}
