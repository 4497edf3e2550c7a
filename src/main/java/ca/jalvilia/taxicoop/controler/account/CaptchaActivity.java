package ca.jalvilia.taxicoop.controler.account;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import ca.jalvilia.taxicoop.controler.base.SlidingUpPanelActivity;
import ca.jalvilia.taxicoop.service.Captcha;

/**
 * Base for captcha screens; subclasses define in createToken what follows.
 */
public abstract class CaptchaActivity extends SlidingUpPanelActivity
{

    protected Captcha captcha;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        captcha = new Captcha();
        // Created in onCreate, before any subclass code that runs after super.onCreate.
        captcha.initializeRecaptchaClient(this.getApplication(), ContextCompat.getMainExecutor(this));
    }

    /**
     * Method used to define what success function to call after the captcha token creation
     */
    public abstract void createToken();

}
