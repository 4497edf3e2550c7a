/*
 * Row view with a title, a description, an optional update line and an optional image.
 * Construction inflates and binds the views and hides the update line. When XML attributes are
 * given, it fills the texts from the TaxiSuiviItem styleable and hides the image. The title and
 * description setters keep the content description set to both texts.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

public class SuiviItemView extends LinearLayout{

    @BindView(R.id.textview_suivi_item_view_title)
    TextView mTextViewTitle;

    @BindView(R.id.textview_suivi_item_view_description)
    TextView mTextViewDescription;

    @BindView(R.id.textview_suivi_item_view_update)
    TextView mTextViewUpdate;

    @BindView(R.id.imageview_suivi_item_view_hybrid)
    ImageView mHybridImageView;


    public SuiviItemView(Context context) {
        super(context);
        init(null);
    }

    public SuiviItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SuiviItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        inflate(getContext(), R.layout.view_suivi_item, this);

        ButterKnife.bind(this);

        // The update line stays hidden until setUpdateText receives a non-empty value.
        mTextViewUpdate.setVisibility(View.GONE);

        // Views built from code have no attributes, so they skip the styleable lookup and leave
        // the image as the layout defines it.
        if(attrs == null) {
            return;
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TaxiSuiviItem );
        // Values are read by index, and a missing attribute yields null, which setDescriptionText
        // and setUpdateText ignore.
        String title = typedArray.getString(2);
        String description = typedArray.getString(1);
        String update =  typedArray.getString(3);

        setTitleText(title);
        setDescriptionText(description);
        setUpdateText(update);
        displayImage(null);

        // recycle the typedArray
        typedArray.recycle();
    }

    public void setTitleText(String title) {
        mTextViewTitle.setText(title);
        // Reads back the description already shown, so the content description is the title
        // followed by the description with no separator.
        setContentDescription(mTextViewTitle.getText().toString() + mTextViewDescription.getText().toString());
    }

    public void setDescriptionText(String description) {
        if (description == null) {
            return;
        }

        // A description equal to the not-available string turns gray and any other turns the
        // primary color, while null leaves both text and color unchanged.
        if(description.equals(getContext().getString(R.string.general_na))) {
            mTextViewDescription.setTextColor(getResources().getColor(R.color.gray));
        } else {
            mTextViewDescription.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        mTextViewDescription.setText(description);
        setContentDescription(mTextViewTitle.getText().toString() + mTextViewDescription.getText().toString());
    }

    public void setUpdateText(String update) {
        // Null or empty input leaves the line as it was, so this never hides an update that is
        // already shown.
        if (update == null || update.equals("")) {
            return;
        }

        mTextViewUpdate.setText(update);
        mTextViewUpdate.setVisibility(View.VISIBLE);
    }


    public void displayImage(Integer imageId) {
        if (imageId == null) {
            mHybridImageView.setVisibility(View.GONE);
        } else {
            mHybridImageView.setVisibility(View.VISIBLE);
            mHybridImageView.setImageResource(imageId);
        }
    }

    public void changeDescriptionColor(Integer colorId) {
        // Null restores the primary color, and any other value must be a color resource id.
        if (colorId == null) {
            mTextViewDescription.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            mTextViewDescription.setTextColor(getResources().getColor(colorId));
        }
    }

    public String getText () {
        // Unlike the content description, this joins the two texts with a space.
        return mTextViewTitle.getText().toString() + " " + mTextViewDescription.getText().toString();
    }
}
