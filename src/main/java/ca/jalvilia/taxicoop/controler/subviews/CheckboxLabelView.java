/*
 * Row made of a checkbox and a text label; a click anywhere on its content area toggles the box
 * and then tells an optional listener. It also carries an integer requirement id that callers set
 * and read back, as RequirementGroupView does when it collects checked items.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.jalvilia.taxicoop.R;

public class CheckboxLabelView extends LinearLayout {

    @BindView(R.id.textview_checkbox_label_view)
    TextView mTextView;
    @BindView(R.id.checkbox_checkbox_label_view)
    CheckBox mCheckBox;

    /**
     * Stays 0 until setRequirementItemId is called.
     */
    private int requirementItemId;

    /**
     * Called after the box has toggled, so the listener sees the new checked state.
     */
    public interface OnItemClick {
        void onItemClick (CheckboxLabelView view);
    }
    private OnItemClick onItemClick;

    public CheckboxLabelView (Context context) {
        super(context);
        init(null);
    }

    public CheckboxLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CheckboxLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init (AttributeSet attrs) {
        inflate(getContext(), R.layout.view_checkbox_label, this);
        ButterKnife.bind(this);

        if(attrs == null) return;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TaxiCustomEditText);
        // The label text comes from index 10 of the TaxiCustomEditText styleable, and is null if
        // that attribute is absent.
        setTextView(typedArray.getString(10));
        typedArray.recycle();
    }

    public void setTextView (String s) {
        mTextView.setText(s);
    }

    public boolean getCheckBoxValue () {
        return mCheckBox.isChecked();
    }

    public int getRequirementItemId() {
        return requirementItemId;
    }

    public void setRequirementItemId(int requirementItemId) {
        this.requirementItemId = requirementItemId;
    }

    /**
     * The binding class wires this to the content layout. The box is toggled first, then the
     * listener, if one is set, is notified with this row.
     */
    @OnClick(R.id.linearlayout_checkbox_label_view_content)
    public void onContentClick () {
        mCheckBox.performClick();
        if(onItemClick != null) {
            onItemClick.onItemClick(this);
        }
    }

    public CheckBox getCheckBox () {
        return mCheckBox;
    }

    /**
     * Changes the state without running the row listener, because only onContentClick calls that
     * listener.
     */
    public void setCheckBox (boolean value) {
        mCheckBox.setChecked(value);
    }

    public void setOnItemClick (OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setTextGravityLeft () {
        mTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    }

    public TextView getTextView() {
        return mTextView;
    }

}
