// Stand-in for the Beacon support SDK's BeaconActivity (com.melvinia.beacon): a plain screen that
// says what it stands in for and shows what it was asked to open, with what Beacon was given.
package com.melvinia.beacon.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvinia.beacon.Beacon;
import com.melvinia.beacon.model.BeaconScreens;

import java.util.ArrayList;

public class BeaconActivity extends Activity {
    private static final String EXTRA_SCREEN = "beacon_screen";
    private static final String EXTRA_ARGUMENTS = "beacon_arguments";

    public static void open(Context context) {
        open(context, null, new ArrayList<>());
    }

    public static void open(Context context, BeaconScreens screen, ArrayList<String> arguments) {
        Intent intent = new Intent(context, BeaconActivity.class)
                .putExtra(EXTRA_SCREEN, screen == null ? null : screen.name())
                .putStringArrayListExtra(EXTRA_ARGUMENTS, arguments);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String screen = getIntent().getStringExtra(EXTRA_SCREEN);
        TextView text = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText("Support (stand-in for the Beacon support SDK: help search and contact form)"
                + "\n\nScreen: " + (screen == null ? "search (home)" : screen)
                + "\nArguments: " + getIntent().getStringArrayListExtra(EXTRA_ARGUMENTS)
                + "\n" + Beacon.describe());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
