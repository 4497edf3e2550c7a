/*
 * Wraps an inflated Button in a layout that applies one of several background styles and reports
 * taps through its own listener interface. init starts from the blue shape. When XML attributes
 * are present, it then sets the text and may switch to the rounded or the white style. The style
 * setters share one isDisable flag: setDisable sets it and greys the button, while setEnable,
 * setStandardShape and both style setters clear it. dispatchTouchEvent intercepts touches and
 * calls the listener on release unless the flag is set.
 */
package ca.jalvilia.taxicoop.controler.subviews.general;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

/**
 * TaxiButton are very nice buttons to use
 */
public class TaxiButton
        extends RelativeLayout {

    @BindView(R.id.button_taxibutton_view) Button button;
    /**
     * Stays true from setDisable until another setter clears it. It gates only the custom
     * listener, not the inner Button's own touch handling.
     */
    private boolean isDisable = false;

    private OnTaxiButtonClickListener onTaxiButtonClickListener;

    public TaxiButton(Context context) {
        super(context);
        init(null);
    }

    public TaxiButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TaxiButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Callback that dispatchTouchEvent runs when a touch ends while the button is not disabled.
     */
    public interface OnTaxiButtonClickListener {
        void onTaxiButtonClickListener();
    }

    public void setCustomButtonOnClickListener(OnTaxiButtonClickListener onTaxiButtonClickListener) {
        this.onTaxiButtonClickListener = onTaxiButtonClickListener;
    }


    private void init(@Nullable AttributeSet attrs) {
        inflate(getContext(), R.layout.view_button, this);
        ButterKnife.bind(this);
        // Default blue shape, kept when there are no attributes or both style flags are false.
        button.setBackgroundResource(R.drawable.view_button_shape_blue);

        if (attrs == null) {
            return;
        }

        TypedArray params =
                getContext().obtainStyledAttributes(attrs, R.styleable.TaxiCustomButton);

        // Styleable entries are read by position. If both flags are true, the white shape is
        // applied last and replaces the rounded one.
        final boolean backgroundRoundedCorners = params.getBoolean(0, false);
        final boolean backgroundWhite = params.getBoolean(1, false);

        setButtonText(params.getString(3));
        setBackgroundRoundedCorner(backgroundRoundedCorners);
        setBackgroundWhite(backgroundWhite);
        params.recycle();
    }


    /**
     * Null or empty text leaves the current text, but centering is applied either way.
     */
    public void setButtonText(String buttonText) {
        if (buttonText != null && !buttonText.equals("")) {
            button.setText(buttonText);
        }
        button.setGravity(Gravity.CENTER);
    }

    /**
     * Clears the disabled state even when bool is false and nothing else changes.
     */
    public void setBackgroundRoundedCorner(boolean bool) {
        isDisable = false;
        if (!bool)
            return;
        button.setBackgroundResource(R.drawable.view_button_shape_rounded);
    }

    public void setBackgroundWhite(boolean bool) {
        isDisable = false;
        if (!bool)
            return;
        button.setBackgroundResource(R.drawable.view_button_shape_white);
        button.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Every ACTION_UP that reaches this layout fires the listener first. The event is then passed
     * on, so the inner Button still receives the whole gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (onTaxiButtonClickListener != null && !isDisable) {
                onTaxiButtonClickListener.onTaxiButtonClickListener();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public void setDisable() {
        isDisable = true;
        button.setBackgroundResource(R.drawable.view_button_shape_disable);
        button.setTextColor(getResources().getColor(R.color.dark_gray));
    }

    public boolean isDisable() {
        return isDisable;
    }

    public void setEnable() {
        isDisable = false;
        button.setBackgroundResource(R.drawable.view_button_shape_blue);
        button.setTextColor(getResources().getColor(R.color.white));
    }

    public boolean isEnable() {
        return !isDisable;
    }

    /**
     * Same effect as setEnable.
     */
    public void setStandardShape() {
        isDisable = false;
        button.setBackgroundResource(R.drawable.view_button_shape_blue);
        button.setTextColor(getResources().getColor(R.color.white));
    }

    public void setRedTextColor(){
        button.setTextColor(getResources().getColor(R.color.red_delete));
    }
}
