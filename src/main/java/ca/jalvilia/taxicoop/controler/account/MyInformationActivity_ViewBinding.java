/*
 * Connects MyInformationActivity's annotated fields to the views of its layout and attaches the
 * newsletter checkbox's click handler, then undoes all of it on unbind. The two-argument
 * constructor looks up each view under source by id and casts it to the field's type. The
 * one-argument form uses the activity window's decor view as source. unbind nulls the target's
 * fields, detaches the click listener and throws when called a second time.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.CheckboxWithDescriptionView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldHintOnly;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithLabel;

public class MyInformationActivity_ViewBinding implements Unbinder
{
    private MyInformationActivity target;

    /**
     * Kept only so unbind can remove the click listener from the checkbox view.
     */
    private View checkboxNewsletterView;

    public MyInformationActivity_ViewBinding(MyInformationActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // absent from the layout or the view has another type.
        target.mFirstNameTextField = Utils.findRequiredViewAsType(source, R.id.taxitextfield_account_activity_first_name, "field 'mFirstNameTextField'", TaxiTextfieldHintOnly.class);
        target.mLastNameTextField = Utils.findRequiredViewAsType(source, R.id.taxitextfield_account_activity_last_name, "field 'mLastNameTextField'", TaxiTextfieldHintOnly.class);
        target.mEmailTextField = Utils.findRequiredViewAsType(source, R.id.taxitextfield_account_activity_email, "field 'mEmailTextField'", TaxiTextfieldHintOnly.class);
        target.mPhoneTextField = Utils.findRequiredViewAsType(source, R.id.taxitextfield_account_activity_phone, "field 'mPhoneTextField'", TaxiTextfieldHintOnly.class);
        target.mOldPasswordTextField = Utils.findRequiredViewAsType(source, R.id.taxitextfield_my_account_activity_old_password, "field 'mOldPasswordTextField'", TaxiTextfieldWithLabel.class);
        target.mPasswordTextField = Utils.findRequiredViewAsType(source, R.id.taxitextfield_my_account_activity_password, "field 'mPasswordTextField'", TaxiTextfieldWithLabel.class);
        target.mPasswordConfirmTextField = Utils.findRequiredViewAsType(source, R.id.taxitextfield_my_account_activity_password_confirm, "field 'mPasswordConfirmTextField'", TaxiTextfieldWithLabel.class);
        // The checkbox serves both as a field and as the click source for onInfoLetterClick, so it
        // is looked up once and then cast separately.
        view = Utils.findRequiredView(source, R.id.checkbox_my_informations_account_activity_newsletter, "field 'mCheckboxNewsletter' and method 'onInfoLetterClick'");
        target.mCheckboxNewsletter = Utils.castView(view, R.id.checkbox_my_informations_account_activity_newsletter, "field 'mCheckboxNewsletter'", CheckboxWithDescriptionView.class);
        checkboxNewsletterView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap triggers one save.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onInfoLetterClick();
            }
        });
        target.mLogoutButton = Utils.findRequiredViewAsType(source, R.id.taxibutton_account_activity_logout, "field 'mLogoutButton'", TaxiButton.class);
        target.mSaveButton = Utils.findRequiredViewAsType(source, R.id.taxibutton_account_activity_save, "field 'mSaveButton'", TaxiButton.class);
        target.deleteAccountLink = Utils.findRequiredViewAsType(source, R.id.textview_delete_account, "field 'deleteAccountLink'", TextView.class);
    }

    @Override
    public void unbind()
    {
        MyInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets is what makes a repeat call reach the exception
        // above.
        this.target = null;

        target.mFirstNameTextField = null;
        target.mLastNameTextField = null;
        target.mEmailTextField = null;
        target.mPhoneTextField = null;
        target.mOldPasswordTextField = null;
        target.mPasswordTextField = null;
        target.mPasswordConfirmTextField = null;
        target.mCheckboxNewsletter = null;
        target.mLogoutButton = null;
        target.mSaveButton = null;
        target.deleteAccountLink = null;

        // The listener is detached before the reference is dropped, so the view no longer calls
        // into the activity.
        checkboxNewsletterView.setOnClickListener(null);
        checkboxNewsletterView = null;
    }
}
