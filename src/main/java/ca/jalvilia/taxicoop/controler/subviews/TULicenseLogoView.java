/*
 * Shows two logos: a tap on the first opens a web page in WebviewActivity, a tap on the second
 * opens a dialog of library license notices, and long-pressing both logos almost together opens a
 * password prompt that can start DevModeActivity. init inflates the layout and lets ButterKnife
 * bind the two ImageViews and their tap handlers. It then adds long-press listeners that share
 * four fields of timestamps and flags. Each long press records its own time and compares it with
 * the other logo's last recorded time.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.account.DevModeActivity;

import de.psdev.licensesdialog.LicensesDialog;
import de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20;
import de.psdev.licensesdialog.licenses.MITLicense;
import de.psdev.licensesdialog.model.Notice;
import de.psdev.licensesdialog.model.Notices;

public class TULicenseLogoView extends LinearLayout {

    private static final String TAG = "TULicenseLogoView";
    /**
     * Largest gap in milliseconds between the two long-press timestamps that still opens the
     * prompt: presses recorded at 1000 and 1060 differ by 60 and pass, while 1000 and 1150 differ
     * by 150 and do not.
     */
    private static final double TIME_DELAI = 100;

    @BindView(R.id.imageview_tu_logo)
    ImageView mTULogo;
    @BindView(R.id.imageview_licenses_logo)
    ImageView mLicenseLogo;

    /**
     * Last long-press times from System.currentTimeMillis(), starting at 0; each listener writes
     * its own field and reads the other.
     */
    private double tuLogoTime = 0;
    private double licenseLogoTime = 0;
    /**
     * Set to true by a logo's first long press and never cleared in this class, so from then on
     * only the timestamp gap decides.
     */
    private boolean tuLogoLongClick;
    private boolean licenseLogoLongClick;

    /**
     * Constructors
     **/

    public TULicenseLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TULicenseLogoView(Context context) {
        super(context);
        init(null);
    }

    public TULicenseLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Methods
     */

    private void init(AttributeSet attrs) {
        // Inflating must come first, because ButterKnife.bind looks up the two ImageViews among
        // these children and throws if they are absent.
        inflate(getContext(), R.layout.view_codeboxx_license_logo, this);
        ButterKnife.bind(this);
        // Runs after bind because mLicenseLogo is null until bind fills it.
        mLicenseLogo.setImageResource(R.drawable.licenses_logicielles_codeboxx);
        // Returning true consumes the long press, so the release does not also run the tap
        // handler; returning false lets the web page still open after the press.
        mTULogo.setOnLongClickListener(view -> {
            tuLogoLongClick = true;
            tuLogoTime = System.currentTimeMillis();
            // Each listener stores its own time before checking, so of two near-simultaneous
            // presses the second one opens the prompt, for example at 1040 against the other's
            // 1000.
            if (licenseLogoLongClick && Math.abs(tuLogoTime - licenseLogoTime) < TIME_DELAI) {
                showPasswordDialog();
                return true;
            }
            return false;
        });
        mLicenseLogo.setOnLongClickListener(view -> {
            licenseLogoLongClick = true;
            licenseLogoTime = System.currentTimeMillis();
            // Same check as above, run when the license logo is the second one pressed.
            if (tuLogoLongClick && Math.abs(tuLogoTime - licenseLogoTime) < TIME_DELAI) {
                showPasswordDialog();
                return true;
            }
            return false;
        });
    }

    /**
     * On confirm, the entered text is compared with a fixed string: a match starts
     * DevModeActivity, and anything else shows a short error toast. The abort button has no
     * listener, so it only closes the dialog.
     */
    private void showPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(getContext(), R.style.AlertDialogCustom));
        EditText editText = new EditText(getContext());
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT
                );
        int margins = Utils.dpToPx(20, getContext());
        layoutParams.setMargins(margins, 0, margins, 0);
        editText.setLayoutParams(layoutParams);
        editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.setTitle(R.string.about_password_title)
                .setMessage(getContext().getString(R.string.about_password_message))
                .setPositiveButton(getContext().getString(R.string.general_confirm), (dialogInterface, i) -> {
                    // The text is read when confirm is pressed, not when the dialog is built, so
                    // it holds what the user typed.
                    if (editText.getText().toString().equals("n0mad3")) {
                        Intent intent = new Intent(getContext(), DevModeActivity.class);
                        getContext().startActivity(intent);
                    } else {
                        Toast.makeText(
                                getContext(),
                                getContext().getString(R.string.about_password_error),
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                })
                .setNeutralButton(getContext().getString(R.string.general_abort), null)
                .setView(editText);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Events
     **/

    @OnClick(R.id.imageview_tu_logo)
    public void onTULogoClick() {
        // Passes the two extras WebviewActivity reads: the address to load and the toolbar title.
        Intent intent = new Intent(getContext(), WebviewActivity.class);
        intent.putExtra("EXTRA_WEBVIEW_URL", "https://cab-service.example/");
        intent.putExtra("EXTRA_WEBVIEW_TITLE", "cab-service.example");
        getContext().startActivity(intent);
    }

    @OnClick(R.id.imageview_licenses_logo)
    public void onTaxiLogoClick() {

        Notices notices = new Notices();
        notices.addNotice(new Notice("Retrofit", "http://square.github.io/retrofit/", "Copyright 2013 Square, Inc.", new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice("OkHttp", "https://github.com/square/okhttp", "Copyright 2013 Square, Inc.", new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice("Picasso", "http://square.github.io/picasso/", "Copyright 2013 Square, Inc.", new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice("Gson", "https://github.com/google/gson", "Copyright 2008 Google Inc.", new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice("EventBus", "https://github.com/greenrobot/EventBus", "Copyright (C) 2012-2016 Markus Junginger, greenrobot", new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice("Parceler", "https://github.com/johncarl81/parceler", "Copyright 2011-2015 John Ericksen", new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice("ButterKnife", "https://github.com/JakeWharton/butterknife", "Copyright 2013 Jake Wharton", new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice("Digit", "https://github.com/twitter/digits-android", "Copyright 2015 Twitter, Inc.", new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice("Card.IO", "https://github.com/PaoloRotolo/AppIntro/blob/master/LICENSE", "Copyright (c) 2013-2016 PayPal Holdings, Inc.", new MITLicense()));
        notices.addNotice(new Notice("AndroidSlidingUpPanel", "https://github.com/umano/AndroidSlidingUpPanel", "Copyright 2015 Anton Lopyrev", new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice("AppIntro", "https://github.com/PaoloRotolo/AppIntro/blob/master/LICENSE", "Copyright 2015 Paolo Rotolo Copyright 2016 Maximilian Narr", new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice("AwesomeValidation", "https://github.com/thyrlian/AwesomeValidation", "Copyright (c) 2015 Jing Li", new MITLicense()));
        notices.addNotice(new Notice("LicensesDialog", "https://github.com/PSDev/LicensesDialog", "Copyright 2013-2016 Philip Schiffer", new ApacheSoftwareLicense20()));
        // Also asks LicensesDialog to include its own license, then builds and shows the dialog at
        // once.
        new LicensesDialog.Builder(getContext())
                .setNotices(notices)
                .setIncludeOwnLicense(true)
                .build()
                .show();
    }
}
