/*
 * Clickable layout that opens a fixed social network profile when tapped. It inflates and binds
 * its layout, then sets a click listener on itself. The listener checks for the installed app and
 * falls back to a browser link.
 */
package ca.jalvilia.taxicoop.controler.subviews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

public class SocialNetworkView extends LinearLayout {
    public SocialNetworkView(Context context) {
        super(context);
        init(null);
    }

    public SocialNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SocialNetworkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_social_network, this);
        ButterKnife.bind(this);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Throws if the Facebook app is not installed, falling back to the web page
                    getContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/100000000000001"));
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/100000000000001"));
                    getContext().startActivity(i);
                }
            }
        });
    }

}
