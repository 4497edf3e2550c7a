/*
 * Checkbox with a title and a description, where a tap anywhere on the content area toggles the
 * box. Each change of checked state, whether it comes from a tap or from setIsChecked, first calls
 * the optional OnClicked listener and then colors the title: primary when checked, dark gray when
 * not.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

public class CheckboxWithDescriptionView extends LinearLayout {

    @BindView(R.id.view_checkbox_with_description_content)
    LinearLayout mContentView;
    @BindView(R.id.textview_checkbow_with_description_title)
    TextView mTitleTextView;
    @BindView(R.id.textview_checkbow_with_description_description)
    TextView mDescriptionTextView;
    @BindView(R.id.checkbox_checkbow_with_description)
    CheckBox mCheckBox;

    public CheckboxWithDescriptionView(Context context) {
        super(context);
        init(null);
    }

    public CheckboxWithDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CheckboxWithDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init (AttributeSet attrs) {
        inflate(getContext(), R.layout.view_checkbox_with_description, this);
        ButterKnife.bind(this);

        // The title comes from index 1 and the description from index 0 of the
        // TaxiCheckboxWithDescription styleable. Views built in code skip this step and keep the
        // layout's text.
        if(attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TaxiCheckboxWithDescription);
            setTitle(typedArray.getString(1));
            setDescription(typedArray.getString(0));
            typedArray.recycle();
        }

        // Forwarding to performClick runs the same checked-change listener as a direct tap on the
        // box.
        mContentView.setOnClickListener(clickedView -> mCheckBox.performClick());
        // setChecked with the current value does not fire this listener, so the title color only
        // changes on real changes.
        mCheckBox.setOnCheckedChangeListener((compoundButton, value) -> {
            if(onClicked != null) {
                // The listener runs before the color update and receives no checked value; it can
                // call isChecked to read the state.
                onClicked.onClicked();
            }
            if(value) {
                mTitleTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                mTitleTextView.setTextColor(getResources().getColor(R.color.dark_gray));
            }
        });
    }

    public interface OnClicked {
        void onClicked();
    }

    private OnClicked onClicked;

    public void setTitle (String title) {
        mTitleTextView.setText(title);
    }

    public void setDescription (String description) {
        mDescriptionTextView.setText(description);
    }

    public void setIsChecked (boolean value) { mCheckBox.setChecked(value); }

    public boolean isChecked () { return mCheckBox.isChecked(); }

    public void setOnClickedListener (OnClicked listener) { this.onClicked = listener; }
}
