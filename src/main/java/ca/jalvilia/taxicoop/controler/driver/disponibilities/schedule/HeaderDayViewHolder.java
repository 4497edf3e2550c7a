/*
 * Row holder for the day, evening and night column headings. The constructor flag picks its look
 * once: gray text with the header layout shown, or primary-colored text with that layout gone.
 * Nothing changes the look after construction, so a row that needs the other style needs another
 * holder.
 */
package ca.jalvilia.taxicoop.controler.driver.disponibilities.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;

public class HeaderDayViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view_default_hours_day_text_view)
    TextView viewDefaultHoursDayTextView;
    @BindView(R.id.view_default_hours_evening_text_view)
    TextView viewDefaultHoursEveningTextView;
    @BindView(R.id.view_default_hours_night_text_view)
    TextView viewDefaultHoursNightTextView;
    @BindView(R.id.view_default_hours_header_layout)
    LinearLayout viewDefaultHoursHeaderLayout;

    /**
     * isHeaderDay true gives the gray style with the header layout visible; false gives
     * primary-colored text and removes the header layout from the layout pass.
     */
    public HeaderDayViewHolder(View itemView, boolean isHeaderDay) {
        super(itemView);
        // Binds the four fields through HeaderDayViewHolder_ViewBinding; they are null until this
        // runs.
        ButterKnife.bind(this, itemView);
        if (isHeaderDay) {
            viewDefaultHoursDayTextView.setTextColor(itemView.getResources().getColor(R.color.default_day_hours_gray));
            viewDefaultHoursEveningTextView.setTextColor(itemView.getResources().getColor(R.color.default_day_hours_gray));
            viewDefaultHoursNightTextView.setTextColor(itemView.getResources().getColor(R.color.default_day_hours_gray));
            viewDefaultHoursHeaderLayout.setVisibility(View.VISIBLE);
        } else {
            viewDefaultHoursDayTextView.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            viewDefaultHoursEveningTextView.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            viewDefaultHoursNightTextView.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            viewDefaultHoursHeaderLayout.setVisibility(View.GONE);
        }


    }
}
