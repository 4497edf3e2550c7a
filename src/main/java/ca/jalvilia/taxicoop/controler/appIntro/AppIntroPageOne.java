/*
 * First intro page. It inflates its layout, binds three image views through ButterKnife and, when
 * displayImage is called, animates the left and right images. TaxiAppIntro calls displayImage each
 * time this page becomes the current slide. The bound fields are valid from onCreateView until
 * onDestroyView unbinds them.
 */
package ca.jalvilia.taxicoop.controler.appIntro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ca.jalvilia.taxicoop.R;

import timber.log.Timber;

public class AppIntroPageOne extends Fragment {

    @BindView(R.id.imageview_app_intro_page_one_left)
    ImageView mLeftImage;
    @BindView(R.id.imageview_app_intro_page_one_right)
    ImageView mRightImage;
    @BindView(R.id.imageview_app_intro_page_one_center)
    ImageView mCenterImage;

    /**
     * Set in onCreateView and null until the view is first created, which is why onDestroyView
     * checks it.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_intro_page_one, null);
        // Fills the @BindView fields from the inflated view and throws if any of the three ids is
        // missing.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Loads the left and right animation resources, forces both to 400 ms and starts them on the
     * side images. The center image is not animated. Any exception, such as a null context or null
     * image fields when no view is bound, is logged with the class name as tag and not rethrown.
     */
    public void displayImage() {
        try {

            Animation right, left;
            right = AnimationUtils.loadAnimation(this.getContext(), R.anim.app_intro_image_right);
            left = AnimationUtils.loadAnimation(this.getContext(), R.anim.app_intro_image_left);

            // This 400 ms value replaces whatever duration the animation resources define.
            right.setDuration(400);
            left.setDuration(400);

            mLeftImage.startAnimation(left);
            mRightImage.startAnimation(right);
        } catch (Exception e) {
            Timber.tag(getClass().getSimpleName()).e(e);
        }
    }
}
