package ca.jalvilia.taxicoop.controler.subviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import ca.jalvilia.taxicoop.R;

/**
 * Thin indeterminate bar in the accent colour; the ride screen shows it while the live socket is
 * connected.
 */
public class ButteryProgressBar extends ProgressBar {

    public ButteryProgressBar(Context context) {
        this(context, null);
    }

    public ButteryProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
        setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent)));
    }
}
