/*
 * Custom layout that inflates a button layout with a single label, whose text comes from XML
 * attributes or from setTextViewText.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

public class ArrowButtonView extends RelativeLayout {

    @BindView(R.id.textview_view_arrow_button)
    TextView textView;

    public ArrowButtonView(Context context) {
        super(context);
        init(null);
    }

    public ArrowButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ArrowButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(this.getContext(), R.layout.view_arrow_button, this);
        ButterKnife.bind(this);
        // Views built in code pass no attributes, so the label keeps the layout's text.
        if(attrs == null) return;
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.TaxiCustomButton);
        // The label text is read from index 3 of the TaxiCustomButton styleable; a missing
        // attribute gives null.
        setTextViewText(typedArray.getString(3));
        // Android requires the TypedArray to be recycled once reading is done.
        typedArray.recycle();
    }

    public void setTextViewText(String text) {
        textView.setText(text);
    }



}
