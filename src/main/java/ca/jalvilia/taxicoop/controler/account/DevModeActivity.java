/*
 * Shows a diagnostic screen listing the user id, device, OS release, app version, default language
 * and API base URL, each in a labeled text field. A single button flips the developer-mode flag in
 * UserCenter, restarts the Retrofit client and disconnects the user.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel;

import java.util.Locale;

import timber.log.Timber;

public class DevModeActivity extends TaxiBaseActivity
{

    @BindView(R.id.textfield_account_id_dev_mode) TaxiTextfieldWithLabel mAcountIdText;
    @BindView(R.id.textfield_device_dev_mode) TaxiTextfieldWithLabel mDeviceText;
    @BindView(R.id.textfield_os_version_dev_mode) TaxiTextfieldWithLabel mOsVersionText;
    @BindView(R.id.textfield_build_version_dev_mode) TaxiTextfieldWithLabel mBuildVersionText;
    @BindView(R.id.textfield_language_dev_mode) TaxiTextfieldWithLabel mLanguageText;
    @BindView(R.id.textfield_build_url) TaxiTextfieldWithLabel mUrlText;
    @BindView(R.id.button_dev_mode_activity) TaxiButton mButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_mode);
        ButterKnife.bind(this);
        displayToolbarImage(false);
        displayAccountToolbarImage(false);
        displayHelpToolbarImage(false);
        setTitleText("Dev Option");
        // The private overload below fills the bound fields, so it must run after ButterKnife.bind
        // or the fields would still be null.
        setContentView();
    }

    private void setContentView()
    {
        PackageInfo packageInfo = null;
        try
        {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        }
        catch(PackageManager.NameNotFoundException e)
        {
            Timber.tag(getClass().getSimpleName()).e(e);
        }

        String versionName = packageInfo != null ? packageInfo.versionName : "(unknown)";
        // A failed package lookup leaves packageInfo null, and the build field then shows
        // "(unknown) (-1)".
        int versionCode = packageInfo != null ? packageInfo.versionCode : -1;

        mAcountIdText.setEditTextContent(UserCenter.getUserId());
        // Manufacturer and model are joined by a space, for example "Acme X1".
        mDeviceText.setEditTextContent(Build.MANUFACTURER + " " + Build.MODEL);
        mOsVersionText.setEditTextContent(Build.VERSION.RELEASE);
        mBuildVersionText.setEditTextContent(versionName + " (" + versionCode + ")");
        // getLanguage gives only the language code, such as "fr", without a country.
        mLanguageText.setEditTextContent(Locale.getDefault().getLanguage());
        mUrlText.setEditTextContent(TaxiApi.BASE_URL);
        // The button label names the mode a tap switches to, not the current one: in dev mode it
        // reads "Prod Mode".
        if(UserCenter.getIsInDevMode())
        {
            mButton.setButtonText("Prod Mode");
        }
        else
        {
            mButton.setButtonText("Dev Mode");
        }
        mButton.setCustomButtonOnClickListener(() ->
        {
            // The flag is flipped before restartRetrofit, so anything the restart reads from
            // UserCenter already sees the new mode; the user is disconnected afterwards.
            UserCenter.setIsInDevMode(!UserCenter.getIsInDevMode());
            RetrofitCenter.restartRetrofit();
            UserCenter.setDisconnected();
        });

    }

}
