// Stand-in for the Freshchat SDK's FAQ screen (com.freshchat.consumer.sdk): a plain screen that says
// what it stands in for and lists what it was asked to show.
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public class FreshchatFaqActivity extends Activity {
    static final String EXTRA_TAGS = "freshchat_faq_tags";
    static final String EXTRA_TITLE = "freshchat_faq_title";
    static final String EXTRA_FILTER = "freshchat_faq_filter";
    static final String EXTRA_CONTACT_TAGS = "freshchat_contact_tags";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        TextView text = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        // Where the SDK shows its FAQ list, this text only echoes the intent's extras and the
        // stub's kept state.
        text.setText("FAQs (stand-in for the Freshchat SDK's FAQ screen)"
                + "\n\nTitle: " + intent.getStringExtra(EXTRA_TITLE)
                + "\nFilter: " + intent.getStringExtra(EXTRA_FILTER)
                + " by tags " + intent.getStringArrayListExtra(EXTRA_TAGS)
                + "\nContact us tags: " + intent.getStringArrayListExtra(EXTRA_CONTACT_TAGS)
                + "\n" + Freshchat.getInstance(this).describe());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
