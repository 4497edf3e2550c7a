/*
 * Runs the app intro as an AppIntro2 slider holding the three intro pages, in the order one, two,
 * tree. onCreate builds the pages, adds them and then styles the slider. onSlideChanged calls the
 * newly shown page's displayImage, so each page animates whenever it becomes current. When the
 * user presses done, the intro is recorded as shown and MainActivity is started.
 */
package ca.jalvilia.taxicoop.controler.appIntro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.controler.home.MainActivity;

import com.github.paolorotolo.appintro.AppIntro2;

public class TaxiAppIntro extends AppIntro2 {


    /**
     * Page instances created in onCreate and added as slides.
     */
    AppIntroPageOne mAppIntroPageOne;
    AppIntroPageTwo mAppIntroPageTwo;
    AppIntroPageTree mAppIntroPageTree;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppIntroPageOne = new AppIntroPageOne();
        mAppIntroPageTwo = new AppIntroPageTwo();
        mAppIntroPageTree = new AppIntroPageTree();
        // The order of the addSlide calls sets the order in which the pages appear.
        addSlide(mAppIntroPageOne);
        addSlide(mAppIntroPageTwo);
        addSlide(mAppIntroPageTree);

        setProgressButtonEnabled(true);
        setImageSkipButton(null);
        showStatusBar(true);
        setFadeAnimation();

        // Setting the background of the AppIntro
        View view = new View(this);
        // Fills the whole area behind the slides with the plain blue background drawable.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackgroundResource(R.drawable.background_plain_blue);
        setBackgroundView(view);

        // Setting the next and done buttons to have accessibility descriptions
        nextButton.setContentDescription(getString(R.string.accessibility_app_intro_next_button));
        doneButton.setContentDescription(getString(R.string.accessibility_app_intro_done_button));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);

        // Records through UserCenter that the intro has been shown, then opens MainActivity.
        UserCenter.setIsAppIntroShown(true);
        startActivity(new Intent(this, MainActivity.class));
    }

    // To have the animation per slide
    @Override
    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
        // The page classes share no type that declares displayImage, so each is matched with
        // instanceof. A null newFragment matches none of them and nothing is animated.
        if (newFragment instanceof AppIntroPageOne) {
            ((AppIntroPageOne) newFragment).displayImage();
        } else if (newFragment instanceof AppIntroPageTwo) {
            ((AppIntroPageTwo) newFragment).displayImage();
        } else if (newFragment instanceof AppIntroPageTree) {
            ((AppIntroPageTree) newFragment).displayImage();
        }
    }
}
