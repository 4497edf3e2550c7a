/*
 * Presents the entry screen, where the register button opens RegisterActivity and the login button
 * opens LoginActivity. Each time the screen resumes it hides the action bar and makes the status
 * bar translucent.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.account.login.LoginActivity;
import ca.jalvilia.taxicoop.controler.account.register.RegisterActivity;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

public class MainLoginActivity extends TaxiBaseActivity
{
    private static final String TAG = "MainLoginActivity";

    @BindView(R.id.taxibutton_login_activity_register) TaxiButton registerButton;
    @BindView(R.id.taxibutton_login_activity_login) TaxiButton loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_page);
        // This must come after setContentView so both buttons exist; otherwise the listeners set
        // next would hit null fields.
        ButterKnife.bind(this);

        registerButton.setCustomButtonOnClickListener(() -> startActivity(new Intent(this, RegisterActivity.class)));
        loginButton.setCustomButtonOnClickListener(() -> startActivity(new Intent(this, LoginActivity.class)));

    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onResume()
    {
        // Applied on every resume, so the screen is set up again each time it returns to the
        // front; adding the same window flag twice has no further effect.
        getSupportActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onResume();
    }
}
