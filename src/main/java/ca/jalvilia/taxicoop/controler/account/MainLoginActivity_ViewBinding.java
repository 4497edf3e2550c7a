/*
 * Binds the register and login TaxiButtons of a MainLoginActivity by id and clears them on unbind;
 * no listeners are set here.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public class MainLoginActivity_ViewBinding implements Unbinder
{
    private MainLoginActivity target;

    public MainLoginActivity_ViewBinding(MainLoginActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public MainLoginActivity_ViewBinding(MainLoginActivity target, View source)
    {
        this.target = target;

        // A missing id, or a view that is not a TaxiButton, throws IllegalStateException naming
        // the field.
        target.registerButton = Utils.findRequiredViewAsType(source, R.id.taxibutton_login_activity_register, "field 'registerButton'",
                TaxiButton.class);
        target.loginButton = Utils.findRequiredViewAsType(source, R.id.taxibutton_login_activity_login, "field 'loginButton'", TaxiButton.class);
    }

    @Override
    public void unbind()
    {
        MainLoginActivity target = this.target;
        // Unbinding twice throws, because target is already null by then.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.registerButton = null;
        target.loginButton = null;
    }
}
