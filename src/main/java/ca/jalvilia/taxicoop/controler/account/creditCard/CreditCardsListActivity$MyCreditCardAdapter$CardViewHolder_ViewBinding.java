/*
 * Connects a card row holder to the views of its row layout: the constructor looks up the company
 * logo, description, number and arrow views inside the given row view and stores them on the
 * holder, and unbind clears those references again. A binding can be unbound only once; a second
 * call throws.
 */
package ca.jalvilia.taxicoop.controler.account.creditCard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CreditCardsListActivity$MyCreditCardAdapter$CardViewHolder_ViewBinding implements Unbinder {
    private CreditCardsListActivity.MyCreditCardAdapter.CardViewHolder target;

    public CreditCardsListActivity$MyCreditCardAdapter$CardViewHolder_ViewBinding(CreditCardsListActivity.MyCreditCardAdapter.CardViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing from the row or the view is not
        // of the requested class, so the row layout must contain all four views.
        target.mImageCreditCard = Utils.findRequiredViewAsType(source, R.id.imageview_credit_card_arrow_view_card_compagny, "field 'mImageCreditCard'", ImageView.class);
        target.mTextViewCardDescription = Utils.findRequiredViewAsType(source, R.id.textview_credit_card_arrow_view_description, "field 'mTextViewCardDescription'", TextView.class);
        target.mTextviewCreditCardNumber = Utils.findRequiredViewAsType(source, R.id.textview_credit_card_arrow_view_card_number, "field 'mTextviewCreditCardNumber'", TextView.class);
        target.mImageviewArrow = Utils.findRequiredViewAsType(source, R.id.imageview_credit_card_arrow_view_selected, "field 'mImageviewArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        CreditCardsListActivity.MyCreditCardAdapter.CardViewHolder target = this.target;
        // Clearing target before the fields marks the binding as used, which is how a repeated
        // unbind is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageCreditCard = null;
        target.mTextViewCardDescription = null;
        target.mTextviewCreditCardNumber = null;
        target.mImageviewArrow = null;
    }
}
