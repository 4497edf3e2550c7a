/*
 * Shows one requirement group as a tappable header above a list of checkbox rows that slides open
 * and shut. setRequirementGroupSerializer clears the old rows, sets the header from the group name
 * and builds one CheckboxLabelView per requirement, each followed by a 1dp separator. mViews keeps
 * the rows in the same order so later queries can use them. When the group is single-choice, each
 * row's click handler clears every row and then re-checks only the clicked one. The list starts
 * collapsed, and isCollapsed, which expand and collapse set, decides which of the two a header tap
 * runs.
 */
package ca.jalvilia.taxicoop.controler.requirement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.CheckboxLabelView;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiTextfieldWithImage;
import ca.jalvilia.taxicoop.model.requirement.RequirementGroupSerializer;
import ca.jalvilia.taxicoop.model.requirement.RequirementSerializer;

import java.util.ArrayList;

public class RequirementGroupView extends LinearLayout {

    /**
     * Rows in the order they were built; null until the first setRequirementGroupSerializer call,
     * and replaced by each later call.
     */
    private ArrayList<CheckboxLabelView> mViews;
    /**
     * Set when expand or collapse starts, not when it ends, so a header tap during an animation
     * reverses it.
     */
    private boolean isCollapsed;

    @BindView(R.id.textfield_requirement_group_view_header)
    TaxiTextfieldWithImage mHeaderTextField;
    @BindView(R.id.linearlayout_requirement_group_view_item)
    LinearLayout mItemLayout;

    public RequirementGroupView (Context context) {
        super(context);
        init();
    }

    public RequirementGroupView (Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RequirementGroupView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init () {
        inflate(getContext(), R.layout.view_requirement_group, this);
        ButterKnife.bind(this);

        // Nothing has been measured yet, so collapse reads a height of 0, gets a 0 ms duration and
        // simply hides the list.
        collapse(mItemLayout);

        mHeaderTextField.setOnClickListener(view -> {
            if(isCollapsed){
                expand(mItemLayout);
            } else{
                collapse(mItemLayout);
            }
        });
    }

    private void setHeaderTextFieldText (String text) {
        mHeaderTextField.setEditTextContent(text);
    }

    private void addAllItemsViews (RequirementGroupSerializer requirementGroupSerializer) {
        mViews = new ArrayList<>();
        for (RequirementSerializer serializer : requirementGroupSerializer.getRequirements()) {
            CheckboxLabelView v = new CheckboxLabelView(getContext());
            v.setTextView(serializer.getName());
            // A 20dp left indent converted to pixels; at density 2.0 this is 40 px.
            v.setPadding((int)(20 * getResources().getDisplayMetrics().density), 0, 0, 0);
            v.setRequirementItemId(serializer.getId());
            if(requirementGroupSerializer.getSingleChoice()) {
                // The row has already toggled its box before this runs, so a checked value means
                // the user just selected it. All rows are cleared and this one is checked again;
                // an unchecked value leaves every row clear.
                v.setOnItemClick(checkboxLabelView -> {
                    if(checkboxLabelView.getCheckBoxValue()) {
                        setAllUnchecked();
                        checkboxLabelView.setCheckBox(true);
                    } else {
                        setAllUnchecked();
                    }
                });
                // Direct taps on the box are turned off so that every change goes through the row
                // click and the rule above.
                v.getCheckBox().setClickable(false);
            }
            mViews.add(v);
        }
        addViewToLayout();
    }

    private void addViewToLayout () {
        for (CheckboxLabelView view : mViews) {
            // Each row is 50dp tall and followed by a 1dp separator, so the layout holds two
            // children per requirement; for example, 3 requirements give 6 children.
            mItemLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    (int)(50 * getResources().getDisplayMetrics().density));
            View separator = new View(getContext());
            separator.setBackgroundColor(getResources().getColor(R.color.light_gray_separator));
            mItemLayout.addView(separator, ViewGroup.LayoutParams.MATCH_PARENT,
                    (int)(1 * getResources().getDisplayMetrics().density));
        }
    }

    private void removeAllItemViews () {
        mItemLayout.removeAllViews();
    }

    private void setAllUnchecked () {
        for (CheckboxLabelView view : mViews) {
            view.setCheckBox(false);
        }
    }

    /**
     * Returns null rather than an empty list when no rows exist.
     */
    public ArrayList<CheckboxLabelView> getAllViews () {
        if (mViews == null || mViews.size() <= 0)
            return null;
        return mViews;
    }

    /**
     * Old rows are removed first, so repeated calls replace the list instead of adding to it.
     */
    public void setRequirementGroupSerializer (RequirementGroupSerializer requirementGroupSerializer) {
        removeAllItemViews();
        setHeaderTextFieldText(requirementGroupSerializer.getName());
        addAllItemsViews(requirementGroupSerializer);
    }

    /**
     * Needs setRequirementGroupSerializer to have run first, since it walks mViews. Returns the
     * ids of checked rows in row order, and an empty list if none are checked.
     */
    public ArrayList<Integer> getCheckedItems () {
        ArrayList<Integer> itemList = new ArrayList<>();
        for (CheckboxLabelView view : mViews) {
            if (view.getCheckBoxValue())
                itemList.add(view.getRequirementItemId());
        }
        return itemList;
    }

    // Animations
    public void expand(final View v) {
        isCollapsed = false;
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // Starts from 1 px so the view does not appear at full height before it grows.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Height grows linearly with the interpolated time; for example, a 300 px target
                // at 0.5 gives 150 px. On the last frame it goes back to WRAP_CONTENT so later
                // content changes can resize it.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Expansion speed of 1dp/ms
        a.setDuration((int)(targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        // With the duration above, a 300 px list at density 2.0 animates over 150 ms.
        v.startAnimation(a);
    }

    public void collapse(final View v) {
        isCollapsed = true;
        // Uses the last measured height. The layout height is left at its shrunk value here and is
        // only reset by the next expand.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    v.setVisibility(View.GONE);
                } else{
                    // Shrinks linearly; for example, 200 px at 0.25 gives 150 px. The final frame
                    // hides the view instead of setting the height to 0.
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        a.setDuration((int)(initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }
}
