/*
 * Label above an EditText; tapping the label focuses the field and asks for the soft keyboard.
 * init inflates and binds the views. When XML attributes are present, it applies input type, hint,
 * label text, length cap and editability through the public setters. Binding also connects
 * onLabelClick to the label's click.
 */
package ca.jalvilia.taxicoop.controler.subviews.general;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.jalvilia.taxicoop.R;

/**
 * Text field with a label; clicking the label focuses the field
 */
public class TaxiTextfieldWithLabel
        extends LinearLayout {

    @BindView(R.id.textview_textfield_with_label) TextView textView;
    @BindView(R.id.edittext_textfield_with_label) EditText editText;

    public TaxiTextfieldWithLabel(Context context) {
        super(context);
        init(null);
    }

    public TaxiTextfieldWithLabel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TaxiTextfieldWithLabel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        inflate(getContext(), R.layout.view_textfield_with_label, this);
        ButterKnife.bind(this);

        if (attrs == null) {
            return;
        }

        TypedArray params =
                getContext().obtainStyledAttributes(attrs, R.styleable.TaxiCustomEditText);

        // Positional reads from TaxiCustomEditText, with defaults of input type 0, no hint or
        // label change, 255 characters and editable.
        setEditTextType(params.getInt(3, 0));
        setEditTextHint(params.getString(9));
        setTextViewText(params.getString(10));
        setMaxLength(params.getInt(2, 255));
        setEditTextEditable(params.getBoolean(6, true));


        params.recycle();
    }

    public void setTextViewText(String str) {
        if (str != null && !str.equals("")){
            textView.setText(str);
        }
    }

    public void setEditTextHint(String s) {
        if (s != null && !s.equals("")){
            editText.setHint(s);
        }
    }

    /**
     * Null or empty leaves the previous text, so this setter cannot clear the field.
     */
    public void setEditTextContent(String str){
        if (str != null && !str.equals("")){
            editText.setText(str);
        }
    }

    public String getEditTextContent() {
        return editText.getText().toString();
    }

    /**
     * Writes the number as text, so 42 becomes "42".
     */
    public void setEditTextContent(int value) {
            editText.setText(String.valueOf(value));
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Only focusability is switched.
     */
    public void setEditTextEditable(boolean value) {
        editText.setFocusable(value);
    }

    public void setEditTextType(int type) {
        editText.setInputType(type);
        editText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.montserrat_regular));
    }

    /**
     * Replaces all existing filters with a single length cap.
     */
    public void setMaxLength(int length) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(length);
        editText.setFilters(filters);
    }

    @OnClick(R.id.textview_textfield_with_label)
    public void onLabelClick(){
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
