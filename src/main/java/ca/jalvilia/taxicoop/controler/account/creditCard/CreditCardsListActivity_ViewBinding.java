/*
 * Binds the activity's RecyclerView from its window content and clears that reference on unbind,
 * rejecting a second unbind.
 */
package ca.jalvilia.taxicoop.controler.account.creditCard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class CreditCardsListActivity_ViewBinding implements Unbinder {
    private CreditCardsListActivity target;

    /**
     * Uses the window's decor view as the search root, so the content view holding the
     * recyclerview id must be set before binding, as onCreate does with setContentView.
     */
    public CreditCardsListActivity_ViewBinding(CreditCardsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreditCardsListActivity_ViewBinding(CreditCardsListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CreditCardsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
