/*
 * Shows the taxi credit from the EXTRA_TAXI_CREDIT intent extra as text with a comma decimal
 * separator, exactly two decimals and a trailing dollar sign. The formatting happens once in
 * onCreate, after the layout is bound.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.base.SlidingUpPanelActivity;
import ca.jalvilia.taxicoop.controler.subviews.payment.TaxiCreditView;

public class MyTaxiCreditActivity extends SlidingUpPanelActivity
{
    @BindView(R.id.taxicreditview_my_taxi_credit_activity)
    TaxiCreditView mMyTaxiCredit;
    private float mTaxiCredit;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_taxi_credit);
        ButterKnife.bind(this);
        setImage(R.drawable.quebec_image_small, R.string.taxi_credit_picture_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitleText(getString(R.string.taxi_credit_toolbar_title));
        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        if (getIntent().hasExtra("EXTRA_TAXI_CREDIT"))
            mTaxiCredit = getIntent().getFloatExtra("EXTRA_TAXI_CREDIT", -1f);

        // Only an extra holding -1 takes the fixed "0,00$" branch; with no extra, mTaxiCredit
        // keeps its default 0 and still formats to "0,00$" below.
        if(mTaxiCredit != -1f)
        {
            String credit = String.valueOf(mTaxiCredit).replace('.', ',');
            if (credit.contains(","))
            {
                // Pad or cut the decimal part to exactly two digits
                int indexOfDecimal = credit.indexOf(",");
                // 12.5 gives "12,5" and is padded to "12,50$"; 3.14159 gives "3,14159" and is cut
                // to indexOfDecimal + 3 characters, "3,14$", without rounding.
                while (credit.length() - 1 < indexOfDecimal + 2)
                {
                    credit = credit + "0";
                }
                if (credit.length() - 1 > indexOfDecimal + 2)
                {
                    credit = credit.substring(0, indexOfDecimal + 3);
                }
            }
            else
            {
                credit = credit + ",00";
            }
            credit += "$";
            mMyTaxiCredit.setTextView(credit);
        }
        else
        {
            mMyTaxiCredit.setTextView("0,00$");
        }
    }

    @Override protected void onStart()
    {
        super.onStart();
    }
}
