/*
 * Hosts a subclass's content in the lower, draggable panel of a sliding-up panel layout, with a
 * title image and caption in the upper area. onCreate inflates its own layout through the
 * superclass method, so the base activity's container receives it, and then looks up the panel,
 * scroll view, title image and lower container. The setContentView override then adds each
 * subclass layout to that lower container and expands the panel; it does nothing if called before
 * onCreate has found the container.
 */
package ca.jalvilia.taxicoop.controler.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTitleImage;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class SlidingUpPanelActivity extends TaxiBaseActivity {

    protected SlidingUpPanelLayout slidingUpPanelLayout;
    private TaxiTitleImage titleImage;
    private FrameLayout containerLayout;
    private ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Calls TaxiBaseActivity's override, not the platform one, so this layout is placed inside
        // the base layout's container, under its toolbar.
        super.setContentView(R.layout.activity_sliding_up_panel);

        slidingUpPanelLayout = findViewById(R.id.slidinglayout_sliding_up_panel_activity);
        scrollView = findViewById(R.id.scrollView_sliding_up_pannel_activity);
        titleImage = findViewById(R.id.taxititleimage_sliding_up_panel_activity_up);
        containerLayout = findViewById(R.id.framelayout_sliding_up_panel_activity_down);

        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {}

            @Override
            public void onPanelStateChanged(View panel,
                                            SlidingUpPanelLayout.PanelState previousState,
                                            SlidingUpPanelLayout.PanelState newState) {}
        });

        // The lower container becomes the drag handle, and the scroll view is registered so that
        // its scrolling is coordinated with dragging the panel.
        setDragView();
        setScrollView();
    }

    @Override
    public void setContentView(int layoutResID){
        if (containerLayout == null){
            return;
        }

        View contentView = getLayoutInflater().inflate(layoutResID, null);
        containerLayout.addView(contentView);
        // Each call adds another child and leaves the panel expanded.
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    public void setImage(int imageId,
                         int textId){

        titleImage.setImageViewImage(imageId);
        titleImage.setTextViewText(getString(textId));
    }

    public void setImage(int imageId,
                         String text){

        titleImage.setImageViewImage(imageId);
        titleImage.setTextViewText(text);
    }

    private void setDragView(){
        slidingUpPanelLayout.setDragView(containerLayout);
    }

    private void setScrollView(){
        slidingUpPanelLayout.setScrollableView(scrollView);
    }

    public void setPanelStateCollapsed(){
        // Scrolls the panel layout view itself back to its origin; the panel state is not changed.
        slidingUpPanelLayout.scrollTo(0, 0);
    }
}
