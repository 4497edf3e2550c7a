/*
 * Looks up the credit view by id in the given root, or in the activity window's decor view, and
 * stores it in MyTaxiCreditActivity's field; unbind clears that field and throws if called a
 * second time.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.payment.TaxiCreditView;

public class MyTaxiCreditActivity_ViewBinding implements Unbinder
{
    private MyTaxiCreditActivity target;

    public MyTaxiCreditActivity_ViewBinding(MyTaxiCreditActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public MyTaxiCreditActivity_ViewBinding(MyTaxiCreditActivity target, View source)
    {
        this.target = target;

        // Throws IllegalStateException when the layout has no view with this id or the view has
        // another type.
        target.mMyTaxiCredit = Utils.findRequiredViewAsType(source, R.id.taxicreditview_my_taxi_credit_activity, "field 'mMyTaxiCredit'", TaxiCreditView.class);
    }

    @Override
    public void unbind()
    {
        MyTaxiCreditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMyTaxiCredit = null;
    }
}
