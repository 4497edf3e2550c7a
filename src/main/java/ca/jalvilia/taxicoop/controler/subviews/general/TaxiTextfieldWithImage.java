/*
 * Row with an icon, a text view acting as the field, an optional delete icon and an optional extra
 * label. init inflates and binds the views. When XML attributes are present, it then sets the
 * input type, hint, icon tint, icon, delete-icon visibility and initial text. The delete icon and
 * the extra label compete for one spot: setExtraTextView shows one or the other, while
 * showDeleteImageView toggles only the icon.
 */
package ca.jalvilia.taxicoop.controler.subviews.general;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

/**
 * Text field with an image on its side
 */
public class TaxiTextfieldWithImage extends LinearLayout {

    @BindView(R.id.imageview_textfield_with_image) ImageView imageView;
    @BindView(R.id.textview_textfield_with_image) TextView textView;
    @BindView(R.id.imageview_textfield_with_image_view_delete) ImageView mDeleteImageView;
    @BindView(R.id.textview_textfield_with_image_view_extra) TextView mExtraTextView;

    public TaxiTextfieldWithImage(Context context) {
        super(context);
        init(null);
    }

    public TaxiTextfieldWithImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TaxiTextfieldWithImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        inflate(getContext(), R.layout.view_textfield_with_image, this);
        ButterKnife.bind(this);

        if (attrs == null) {
            return;
        }

        TypedArray params =
                getContext().obtainStyledAttributes(attrs, R.styleable.TaxiCustomEditText);

        // Defaults are postal-address input, a transparent tint and the logo_taxi drawable.
        // Whatever the type, the text view is then set to multi-line with at most two lines.
        setEditTextType(params.getInt(3,
                InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS));
        setEditTextHint(params.getString(9));
        setImageTint(params.getColor(1, getResources().getColor(R.color.transparent)));
        setImageView(params.getResourceId(5, R.drawable.logo_taxi));
        showDeleteImageView(params.getBoolean(8, false));
        setEditTextContent(params.getString(4));


        params.recycle();
    }

    /**
     * Null leaves the current image; a non-null id must name a drawable, or the resource lookup
     * throws.
     */
    public void setImageView(Integer id) {
        if (id != null) {
            imageView.setImageDrawable(getResources().getDrawable(id));
        }
    }

    /**
     * Applied as a color filter, so the transparent default from init also goes through here.
     */
    public void setImageTint(Integer tint) {
        imageView.setColorFilter(tint);
    }

    public void setEditTextHint(String s) {
        if (s != null && !s.equals("")) {
            textView.setHint(s);
        }
    }

    public String getEditTextContent() {
        return textView.getText().toString();
    }

    /**
     * Null keeps the existing text; other values are trimmed, so "  12 Main St " shows as "12 Main
     * St".
     */
    public void setEditTextContent(String value) {
        if (value != null) {
            textView.setText(value.trim());
        }
    }

    public void setEditTextType(int type) {
        textView.setInputType(type);
        textView.setSingleLine(false);
        textView.setMaxLines(2);
    }

    /**
     * Hiding uses INVISIBLE, so the icon keeps its space in the row.
     */
    public void showDeleteImageView(boolean show){
        if (show){
            mDeleteImageView.setVisibility(View.VISIBLE);
        } else {
            mDeleteImageView.setVisibility(View.INVISIBLE);
        }
    }

    public ImageView getDeleteImageView() {
        return mDeleteImageView;
    }

    /**
     * Any non-null string, even an empty one, shows the label and removes the delete icon from the
     * layout. Null hides the label and leaves the delete icon invisible, which undoes an earlier
     * showDeleteImageView(true).
     */
    public void setExtraTextView(String s){
        if (s != null){
            mDeleteImageView.setVisibility(GONE);
            mExtraTextView.setVisibility(VISIBLE);
            mExtraTextView.setText(s);
        } else {
            mDeleteImageView.setVisibility(INVISIBLE);
            mExtraTextView.setVisibility(GONE);
        }
    }
}
