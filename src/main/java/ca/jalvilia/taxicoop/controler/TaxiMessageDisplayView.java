/*
 * A FrameLayout that shows a message card with a title, a description and one TaxiButton, inflated
 * from the view_no_internet layout. All three constructors go through init, which inflates the
 * layout into this view and binds the two TextViews with ButterKnife. The setters then forward
 * text, visibility and the click listener to those children.
 */
package ca.jalvilia.taxicoop.controler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public class TaxiMessageDisplayView extends FrameLayout {

    @BindView(R.id.textview_message_display_view_title)
    TextView mTitleMessage;
    @BindView(R.id.textview_message_display_view_message)
    TextView mDescriptionMessage;

    TaxiButton mButton;

    public TaxiMessageDisplayView(Context context) {
        super(context);
        init(null);
    }

    public TaxiMessageDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TaxiMessageDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_no_internet, this);
        // Binding has to follow inflate, because ButterKnife finds the bound TextViews among the
        // children that were just added.
        ButterKnife.bind(this);

        // The button is looked up by hand rather than with @BindView, so the generated binding
        // neither sets nor clears it.
        mButton = (TaxiButton) findViewById(R.id.button_message_display);

    }

    public void setTitleMessage(String title) {
        mTitleMessage.setText(title);
    }

    public void setDescriptionMessage(String message) {
        mDescriptionMessage.setText(message);
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setButtonVisibility(int visibility) {
        mButton.setVisibility(visibility);
    }

    public void setButtonText(String buttonText) {
        mButton.setButtonText(buttonText);
    }

    public void setButtonListener(TaxiButton.OnTaxiButtonClickListener listener) {
        mButton.setCustomButtonOnClickListener(listener);
    }

}
