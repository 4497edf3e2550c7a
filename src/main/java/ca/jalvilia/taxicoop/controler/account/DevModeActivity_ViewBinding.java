/*
 * Binds the seven labeled fields and the button of a DevModeActivity from its layout by id, and
 * unbind clears them again. No listeners are attached here; the button's click handling is set in
 * the activity itself.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel;

public class DevModeActivity_ViewBinding implements Unbinder
{
    private DevModeActivity target;

    public DevModeActivity_ViewBinding(DevModeActivity target)
    {
        // Searches the whole window's decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public DevModeActivity_ViewBinding(DevModeActivity target, View source)
    {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field in the message, if the id is
        // missing or the view has another type, so a layout without any one of these views fails
        // at bind time.
        target.mAcountIdText = Utils.findRequiredViewAsType(source, R.id.textfield_account_id_dev_mode, "field 'mAcountIdText'",
                TaxiTextfieldWithLabel.class);
        target.mDeviceText = Utils.findRequiredViewAsType(source, R.id.textfield_device_dev_mode, "field 'mDeviceText'",
                TaxiTextfieldWithLabel.class);
        target.mOsVersionText = Utils.findRequiredViewAsType(source, R.id.textfield_os_version_dev_mode, "field 'mOsVersionText'",
                TaxiTextfieldWithLabel.class);
        target.mBuildVersionText = Utils.findRequiredViewAsType(source, R.id.textfield_build_version_dev_mode, "field 'mBuildVersionText'",
                TaxiTextfieldWithLabel.class);
        target.mLanguageText = Utils.findRequiredViewAsType(source, R.id.textfield_language_dev_mode, "field 'mLanguageText'",
                TaxiTextfieldWithLabel.class);
        target.mUrlText = Utils.findRequiredViewAsType(source, R.id.textfield_build_url, "field 'mUrlText'", TaxiTextfieldWithLabel.class);
        target.mButton = Utils.findRequiredViewAsType(source, R.id.button_dev_mode_activity, "field 'mButton'", TaxiButton.class);
    }

    @Override
    public void unbind()
    {
        DevModeActivity target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind hits the null check above and throws.
        this.target = null;

        // Nulling the fields releases the views held by the activity.
        target.mAcountIdText = null;
        target.mDeviceText = null;
        target.mOsVersionText = null;
        target.mBuildVersionText = null;
        target.mLanguageText = null;
        target.mUrlText = null;
        target.mButton = null;
    }
}
