/*
 * Shows the app's About screen. onCreate binds the views, sets up the toolbar and writes the
 * installed version into the version label. Each tappable row is wired through ButterKnife
 * @OnClick to a handler that starts another screen or action. The address row opens a fixed map
 * search, the terms and policy rows open WebviewActivity on paths under TaxiApi.BASE_URL, and the
 * help, comments and email rows hand off to MelviNiaCenter and Utils.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.MelviNiaCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.subviews.WebviewActivity;

import timber.log.Timber;

public class AboutActivity extends TaxiBaseActivity
{
    private static final String TAG = "AboutActivity";

    @BindView(R.id.textview_about_activity_version_number) TextView mNumberVersionTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout and a missing one makes the bind fail.
        ButterKnife.bind(this);

        // Added back button to toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        displayHelpToolbarImage(false);
        setTitleText(getString(R.string.general_about));

        // Retrieve current version information to display
        PackageInfo packageInfo = null;
        try
        {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        }
        catch(PackageManager.NameNotFoundException e)
        {
            Timber.tag(getClass().getSimpleName()).e(e);
        }

        // If the package lookup above failed, packageInfo is null and the label reads "(unknown)
        // (-1)"; otherwise a version name 2.3 with code 41 reads "2.3 (41)".
        String versionName = packageInfo != null ? packageInfo.versionName : "(unknown)";
        int versionCode = packageInfo != null ? packageInfo.versionCode : -1;
        mNumberVersionTextView.setText(versionName + " (" + versionCode + ")");

    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @OnClick(R.id.textview_about_activity_address)
    public void onAddressClick()
    {
        /* Create a Uri from an intent string. Use the result to create an Intent. */
        try
        {
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=100 Example Street, Sampletown A1A 1A1");

            /* Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW */
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Pinning the intent to the maps package makes startActivity throw when that app is
            // absent; the catch below logs it and the tap does nothing else.
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        }
        catch(Exception e)
        {
            Timber.tag("AboutActivity").e(e, "Google Maps app not found.");
        }
    }

    @OnClick(R.id.textview_about_activity_email)
    public void onEmailClick()
    {
        startActivity(Utils.getEmailUSIntent());
    }

    @OnClick(R.id.arrowbuttonview_about_activity_help)
    public void onHelpClick()
    {
        MelviNiaCenter.openSearch();
    }

    @OnClick(R.id.arrowbuttonview_comments_button)
    public void onCommentsClick()
    {
        MelviNiaCenter.openContactForm();
    }

    @OnClick(R.id.textview_about_activity_terms)
    public void onConditionsClick()
    {
        Intent conditionsIntent = new Intent(this, WebviewActivity.class);
        conditionsIntent.putExtra("EXTRA_WEBVIEW_TITLE", getString(R.string.register_condition));
        // The extra keys are plain string literals, so they have to match the keys the receiving
        // activity reads; for a base URL B the page loaded is B followed by /terms/.
        conditionsIntent.putExtra("EXTRA_WEBVIEW_URL", TaxiApi.BASE_URL + "/terms/");
        startActivity(conditionsIntent);
    }

    @OnClick(R.id.textview_about_activity_policy)
    public void onPolicyClick()
    {
        // Works like onConditionsClick, but with the policy title and the /privacy/ path.
        Intent conditionsIntent = new Intent(this, WebviewActivity.class);
        conditionsIntent.putExtra("EXTRA_WEBVIEW_TITLE", getString(R.string.register_policy));
        conditionsIntent.putExtra("EXTRA_WEBVIEW_URL", TaxiApi.BASE_URL + "/privacy/");
        startActivity(conditionsIntent);
    }

}
