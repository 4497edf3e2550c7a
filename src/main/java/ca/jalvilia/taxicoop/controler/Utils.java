/*
 * Stateless helpers for screens. Every alert dialog overload fills in defaults and then goes
 * through one builder method. The other helpers cover network and keyboard checks, lenient number
 * parsing, dp/px conversion and date formatting and parsing. The support e-mail Intent reads the
 * application instance and the user's phone number from UserCenter.
 */
package ca.jalvilia.taxicoop.controler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.TaxiApplication;
import ca.jalvilia.taxicoop.center.UserCenter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class Utils {
    /**
     * The shorter overloads pass null for the missing title, button text and listener. The full
     * overload turns those nulls into the general error title and the OK label, and the dialog can
     * only be cancelled if the six-argument form asks for it.
     */
    public static void showAlertDialog(final Activity activity, String message) {
        showAlertDialog(activity, message, null, null, null);
    }

    public static void showAlertDialog(final Activity activity, String message, DialogInterface.OnClickListener onClickListener) {
        showAlertDialog(activity, message, null, null, onClickListener);
    }

    public static void showAlertDialog(final Activity activity, String message, String title, DialogInterface.OnClickListener onClickListener) {
        showAlertDialog(activity, message, title, null, onClickListener);
    }

    public static void showAlertDialog(final Activity activity, String message, String title, String buttonText, DialogInterface.OnClickListener onClickListener) {
        showAlertDialog(activity, message, title, buttonText, onClickListener, false);
    }

    public static void showAlertDialog(final Activity activity, String message, String title, String buttonText, DialogInterface.OnClickListener onClickListener, boolean cancel) {
        // With no activity there is no window to attach to, so nothing is shown.
        if (activity == null)
            return;

        // The ContextThemeWrapper applies the AlertDialogCustom style to the dialog.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.AlertDialogCustom));

        // A null or empty title falls back to R.string.general_error, so every dialog has a title.
        if (title != null && !title.equals("")) {
            builder1.setTitle(title);
        } else {
            builder1.setTitle(R.string.general_error);
        }

        if (buttonText == null || buttonText.equals("")) {
            buttonText = activity.getString(R.string.general_ok);
        }

        // The neutral button is the only button; with a null listener, a tap just closes the
        // dialog.
        builder1.setMessage(message)
                .setCancelable(cancel)
                .setNeutralButton(buttonText, onClickListener);
        AlertDialog alert11 = builder1.create();

        // Showing is skipped while the activity is finishing, and any exception from show is
        // logged with the message instead of propagating.
        try {
            if (!activity.isFinishing()) {
                alert11.show();
            }
        } catch (Exception e) {
            Timber.tag("Utils").e(e, message);
        }

        // The framework's "titleDivider" view is looked up after showing; if that id or view is
        // absent, the lookup yields nothing and the recolouring is skipped.
        int titleDividerId = activity.getResources().getIdentifier("titleDivider", "id", "android");
        View titleDivider = alert11.findViewById(titleDividerId);
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(activity.getResources().getColor(R.color.colorAccent));
        }
    }

    public static boolean isNetworkConnected(final Context context) {
        final ConnectivityManager connMgr
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // A network that is still connecting counts as connected; having no active network gives
        // false.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public static void closeKeyboard(Activity activity) {
        // Only hide the keyboard when a view has focus
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Lenient parse: trims, turns commas into dots, then strips everything except digits and dots,
     * so " 12,50 $" becomes "12.50" and gives 12.5. A minus sign is stripped too, so "-3" gives 3,
     * and text with no digits or that still fails to parse, such as "1.2.3", gives 0.
     */
    public static float convertStringToFloat(String string) {
        String s = string.trim();
        s = s.replace(",", ".");
        s = s.replaceAll("[^\\d.]", "");
        float f = 0;
        if (!s.equals("")) {
            try {
                f = Float.parseFloat(s);
            } catch (Exception e) {
            }
        }
        return f;
    }

    /**
     * Uses the same cleaning as convertStringToFloat but parses to a double; empty or unparsable
     * text gives 0.
     */
    public static double convertStringToDouble(String string) {
        String s = string.trim();
        s = s.replace(",", ".");
        s = s.replaceAll("[^\\d.]", "");
        double d = 0;
        if (!s.equals("")) {
            try {
                d = Double.parseDouble(s);
            } catch (Exception e) {
            }
        }
        return d;
    }

    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15 px, and 3 dp gives 4.5, which
        // rounds to 5.
        return Math.round((float) dp * density);
    }

    public static int pxToDp(int px, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Inverse of dpToPx, also rounded: 15 px at density 1.5 gives 10 dp.
        return Math.round((float) px / density);
    }

    /**
     * Formats in the America/Montreal zone whatever the device zone is. A null date or a bad
     * pattern yields an empty string rather than an exception.
     */
    public static String dateToString(Date date, String format) {

        if (date == null) {
            return "";
        }
        try {
            DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("America/Montreal"));
            return dateFormat.format(date);
        } catch (Exception e) {
            Timber.tag("Utils").e(e);
        }

        return "";
    }

    /**
     * Parses with the device's default locale and zone; any failure, including text that does not
     * match, is logged and returns null.
     */
    public static Date stringToDate(String date, String format) {
        try {
            SimpleDateFormat dateFormatter = new SimpleDateFormat(format, Locale.getDefault());
            return dateFormatter.parse(date);
        } catch (Exception e) {
            Timber.tag("Utils").e(e);
        }
        return null;
    }

    public static Intent getEmailUSIntent() {
        Context context = TaxiApplication.getInstance();
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException enf) {
            Timber.tag("Utils").e(enf);
        }

        // If the package lookup failed, the mail body shows "(unknown)" and build -1 instead.
        String name = pInfo != null ? pInfo.versionName : "(unknown)";
        int version = pInfo != null ? pInfo.versionCode : -1;

        Intent mail = new Intent(Intent.ACTION_SEND);
        mail.setType("message/rfc822");

        Intent.createChooser(mail, null);
        // fill the mail "to" with the support email address
        String[] to = {context.getString(R.string.taxi_email_address)};
        mail.putExtra(Intent.EXTRA_EMAIL, to);

        // The body starts with the support text and then adds the device, OS release, app build,
        // language and, when known, the phone number, one per line.
        String content = context.getString(R.string.taxi_email_content);
        content += "\nDevice: " + android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
        content += "\nVersion: " + android.os.Build.VERSION.RELEASE;
        content += "\nBuild: " + name + " (" + version + ")";
        content += "\nLanguage: " + Locale.getDefault().getLanguage();

        if (UserCenter.getUserPhoneNumber() != null && UserCenter.getUserPhoneNumber() != null) {
            content += "\nPhone number: " + UserCenter.getUserPhoneNumber();
        }

        mail.putExtra(Intent.EXTRA_TEXT, content);

        return mail;
    }
}
