/*
 * Single EditText inside a layout, configured from XML attributes for input type, hint, text
 * color, length limit and optional phone-number formatting. init inflates and binds the field.
 * Only when attributes are present does it apply them, through the same public setters callers use
 * later; without attributes the layout's own defaults remain.
 */
package ca.jalvilia.taxicoop.controler.subviews.general;

import android.content.Context;
import android.content.res.TypedArray;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

/**
 * Text field that shows only a hint, without a label
 */
public class TaxiTextfieldHintOnly
        extends LinearLayout {

    private final static String TAG = "TaxiTextfieldHintOnly";

    @BindView(R.id.edittext_textfield_hint_only) EditText mEditText;

    public TaxiTextfieldHintOnly(Context context) {
        super(context);
        init(null);
    }

    public TaxiTextfieldHintOnly(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TaxiTextfieldHintOnly(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        inflate(getContext(), R.layout.view_textfield_hint_only, this);
        ButterKnife.bind(this);

        if (attrs == null) {
            return;
        }

        TypedArray params =
                getContext().obtainStyledAttributes(attrs, R.styleable.TaxiCustomEditText);


        // Each setting is read by its position in the TaxiCustomEditText styleable. Missing
        // entries fall back to input type 0 (InputType.TYPE_NULL), no hint, dark gray and 255
        // characters.
        setEditTextType(params.getInt(3, 0));
        setEditTextHint(params.getString(9));
        setEditTextColor(params.getInt(0,
                ResourcesCompat.getColor(getResources(), R.color.dark_gray, getContext().getTheme())));
        setMaxLength(params.getInt(2, 255));

        if (params.getBoolean(7, false)) {
            // Formats digits as a phone number for region "CA" while the user types. The watcher
            // is added once, during construction.
            mEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher("CA"));
        }


        params.recycle();
    }

    public void setEditTextHint(String s) {
        if (s != null && !s.equals("")) {
            mEditText.setHint(s);
        }
    }

    public String getEditTextContent() {
        return mEditText.getText().toString();
    }

    /**
     * Null clears the field instead of keeping the old text.
     */
    public void setEditTextContent(String value) {
        if (value != null) {
            mEditText.setText(value);
        } else {
            mEditText.setText("");
        }
    }

    /**
     * Only focusability changes; code can still set the text.
     */
    public void setEditTextEditable(boolean value) {
        mEditText.setFocusable(value);
    }

    public void setEditTextType(int type) {
        mEditText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.montserrat_regular));
        mEditText.setInputType(type);
    }

    public void setEditTextColor(int color) {
        mEditText.setTextColor(color);
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Replaces any existing filters with one length cap. With 10, for example, typed or pasted
     * input is cut to 10 characters.
     */
    public void setMaxLength(int length) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(length);
        mEditText.setFilters(filters);
    }
}
