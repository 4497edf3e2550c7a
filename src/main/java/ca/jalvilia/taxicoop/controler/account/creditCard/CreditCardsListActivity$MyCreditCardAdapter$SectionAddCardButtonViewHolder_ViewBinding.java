/*
 * Binds the add-card footer holder to its plus icon view, which the holder swaps between plus and
 * minus images, and releases that reference on unbind.
 */
package ca.jalvilia.taxicoop.controler.account.creditCard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CreditCardsListActivity$MyCreditCardAdapter$SectionAddCardButtonViewHolder_ViewBinding implements Unbinder {
    private CreditCardsListActivity.MyCreditCardAdapter.SectionAddCardButtonViewHolder target;

    public CreditCardsListActivity$MyCreditCardAdapter$SectionAddCardButtonViewHolder_ViewBinding(CreditCardsListActivity.MyCreditCardAdapter.SectionAddCardButtonViewHolder target, View source) {
        this.target = target;

        target.addIconeImgView = Utils.findRequiredViewAsType(source, R.id.add_icon_img_view, "field 'addIconeImgView'", ImageView.class);
    }

    @Override
    public void unbind() {
        CreditCardsListActivity.MyCreditCardAdapter.SectionAddCardButtonViewHolder target = this.target;
        // A binding whose target is already null was unbound before; repeating unbind is treated
        // as an error rather than skipped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addIconeImgView = null;
    }
}
