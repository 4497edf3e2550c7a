/*
 * Connects the pay-the-driver header holder to its icon, label and separator views, storing them
 * on the holder, and lets unbind drop those references exactly once, throwing on a repeat call.
 */
package ca.jalvilia.taxicoop.controler.account.creditCard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CreditCardsListActivity$MyCreditCardAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private CreditCardsListActivity.MyCreditCardAdapter.HeaderViewHolder target;

    public CreditCardsListActivity$MyCreditCardAdapter$HeaderViewHolder_ViewBinding(CreditCardsListActivity.MyCreditCardAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview_textfield_with_image, "field 'mImageView'", ImageView.class);
        target.textview = Utils.findRequiredViewAsType(source, R.id.textview_textfield_with_image, "field 'textview'", TextView.class);
        // The separator is looked up as a plain View with no type check; the holder only sets its
        // visibility.
        target.mSeparator = Utils.findRequiredView(source, R.id.view_textfield_with_image_view_separator, "field 'mSeparator'");
    }

    @Override
    public void unbind() {
        CreditCardsListActivity.MyCreditCardAdapter.HeaderViewHolder target = this.target;
        // A null target means this binding was already released, so the second call is rejected
        // instead of ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.textview = null;
        target.mSeparator = null;
    }
}
