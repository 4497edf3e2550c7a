/*
 * Finds the add-credit-card choice view in a row and hands it to its holder, which attaches the
 * click listener that opens the credit card form; unbind clears it and rejects a second call.
 */
package ca.jalvilia.taxicoop.controler.account.creditCard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CreditCardsListActivity$MyCreditCardAdapter$SectionChoseCreditCardViewHolder_ViewBinding implements Unbinder {
    private CreditCardsListActivity.MyCreditCardAdapter.SectionChoseCreditCardViewHolder target;

    public CreditCardsListActivity$MyCreditCardAdapter$SectionChoseCreditCardViewHolder_ViewBinding(CreditCardsListActivity.MyCreditCardAdapter.SectionChoseCreditCardViewHolder target, View source) {
        this.target = target;

        // The view is looked up without a type; the holder only attaches a click listener to it.
        target.addCreditCardView = Utils.findRequiredView(source, R.id.choose_add_credit_card, "field 'addCreditCardView'");
    }

    @Override
    public void unbind() {
        CreditCardsListActivity.MyCreditCardAdapter.SectionChoseCreditCardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addCreditCardView = null;
    }
}
