/*
 * ButterKnife binding for TaxiMessageDisplayView. The constructor finds the title and message
 * TextViews inside the source view and assigns them to the target's fields, failing if either is
 * missing or has another type; unbind clears those fields again.
 */
package ca.jalvilia.taxicoop.controler;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.jalvilia.taxicoop.R;

public class TaxiMessageDisplayView_ViewBinding implements Unbinder {
    private TaxiMessageDisplayView target;

    public TaxiMessageDisplayView_ViewBinding(TaxiMessageDisplayView target) {
        this(target, target);
    }

    public TaxiMessageDisplayView_ViewBinding(TaxiMessageDisplayView target, View source) {
        this.target = target;

        target.mTitleMessage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_message_display_view_title, "field 'mTitleMessage'", TextView.class);
        target.mDescriptionMessage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_message_display_view_message, "field 'mDescriptionMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        TaxiMessageDisplayView target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleMessage = null;
        target.mDescriptionMessage = null;
    }
}
