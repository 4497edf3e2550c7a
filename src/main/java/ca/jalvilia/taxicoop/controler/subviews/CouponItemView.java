/*
 * Shows one discount as an amount, a title and a description, with a separator line and a delete
 * icon that callers can show or hide. setCoupon fills the texts from a DiscountSerializer and
 * appends a dollar or percent sign according to its type. The delete icon's initial visibility
 * comes from an XML attribute.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.Defines;
import ca.jalvilia.taxicoop.model.account.discount.DiscountSerializer;

public class CouponItemView extends ConstraintLayout {

    @BindView(R.id.textview_coupon_item_amount)
    TextView mAmountTextView;
    @BindView(R.id.textview_coupon_item_title)
    TextView mTitleTextView;
    @BindView(R.id.textview_coupon_item_description)
    TextView mDescriptionTextView;
    @BindView(R.id.view_coupon_item_view_separator)
    View mSeparatorView;
    @BindView (R.id.imageview_coupon_item_view_delete)
    ImageView mDeleteImageView;

    public CouponItemView(Context context) {
        super(context);
        init(null);
    }

    public CouponItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CouponItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init (AttributeSet attrs) {
        inflate(getContext(), R.layout.view_coupon_item, this);
        ButterKnife.bind(this);

        // When the boolean at index 0 of the CouponItemView styleable is not set, getBoolean
        // returns the default false, which hides the delete icon.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CouponItemView);
        displayDeleteImage(typedArray.getBoolean(0, false));
        typedArray.recycle();
    }

    public ImageView getDeleteImage() {
        return mDeleteImageView;
    }

    public void displayDeleteImage(boolean display) {
        if(display) {
            mDeleteImageView.setVisibility(VISIBLE);
        }
        else {
            mDeleteImageView.setVisibility(GONE);
        }
    }

    public void setCoupon (DiscountSerializer discountSerializer) {
        // A null discount blanks all three texts rather than leaving the previous coupon's values
        // in place.
        if(discountSerializer == null) {
            mAmountTextView.setText("");
            mTitleTextView.setText("");
            mDescriptionTextView.setText("");
        } else {
            // If the amount has a fraction, the cast drops it; for example, 12.75 shows as "12",
            // then "12$" for the dollar type or "12%" for the percentage type. Any other type
            // shows the bare number.
            String amount = String.valueOf((int)discountSerializer.getAmount());
            switch (discountSerializer.getType()) {
                case Defines.DISCOUNT_TYPE_DOLLAR :
                    amount += "$";
                    break;
                case Defines.DISCOUNT_TYPE_PERCENTAGE :
                    amount += "%";
                    break;
                default:
            }
            mAmountTextView.setText(amount);
            mTitleTextView.setText(discountSerializer.getTitle());
            mDescriptionTextView.setText(discountSerializer.getDescription());
        }
    }

    /**
     * GONE removes the separator from the layout as well as hiding it; nothing in this class shows
     * it again.
     */
    public void hideSeparator () {
        mSeparatorView.setVisibility(GONE);
    }

}
