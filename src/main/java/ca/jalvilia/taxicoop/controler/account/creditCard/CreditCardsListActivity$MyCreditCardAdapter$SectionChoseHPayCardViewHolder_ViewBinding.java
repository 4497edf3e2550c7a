/*
 * Finds the add-HPay-card choice view in a row for its holder, which opens the HPay card screen on
 * click, and clears that reference when unbound; a second unbind throws.
 */
package ca.jalvilia.taxicoop.controler.account.creditCard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CreditCardsListActivity$MyCreditCardAdapter$SectionChoseHPayCardViewHolder_ViewBinding implements Unbinder {
    private CreditCardsListActivity.MyCreditCardAdapter.SectionChoseHPayCardViewHolder target;

    public CreditCardsListActivity$MyCreditCardAdapter$SectionChoseHPayCardViewHolder_ViewBinding(CreditCardsListActivity.MyCreditCardAdapter.SectionChoseHPayCardViewHolder target, View source) {
        this.target = target;

        target.addHPayCardView = Utils.findRequiredView(source, R.id.choose_add_hpay_card, "field 'addHPayCardView'");
    }

    @Override
    public void unbind() {
        CreditCardsListActivity.MyCreditCardAdapter.SectionChoseHPayCardViewHolder target = this.target;
        // The local copy lets the method null this.target first while still clearing the field on
        // the holder it referred to.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addHPayCardView = null;
    }
}
