/*
 * Launches the app through AppDriver and checks where the launcher goes, which depends on
 * UserCenter's intro-shown flag.
 */
package ca.jalvilia.taxicoop.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.controler.account.MainLoginActivity;
import ca.jalvilia.taxicoop.controler.appIntro.TaxiAppIntro;
import ca.jalvilia.taxicoop.testing.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher's first routes: the intro on a new install, then the sign-in choice. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // This also clears Timber's static trees, which each test's application plants again.
        app.finishAll();
    }

    @Test
    public void freshInstallShowsTheIntro() {
        assertTrue(app.launch() instanceof TaxiAppIntro);
        assertTrue(app.describe(), app.shows("Choose your pickup on the map"));
        // Showing the intro does not set the flag.
        assertFalse(UserCenter.getIsAppIntroShown());
    }

    @Test
    public void doneOnTheLastSlideRecordsTheIntroAndShowsTheSignInChoice() {
        app.launch();
        // Two taps on next reach the last slide, which has done.
        app.tap("next");
        app.tap("next");
        // Done is what sets the flag and opens the sign-in choice.
        app.tap("done");
        assertTrue(app.describe(), app.top() instanceof MainLoginActivity);
        assertTrue(UserCenter.getIsAppIntroShown());
        assertTrue(app.describe(), app.shows("Log in") && app.shows("Sign up"));
    }

    @Test
    public void aStartAfterTheIntroGoesStraightToTheSignInChoice() {
        // The flag is set before launch because the launcher routes on it when it starts.
        UserCenter.setIsAppIntroShown(true);
        assertTrue(app.describe(), app.launch() instanceof MainLoginActivity);
    }
}
