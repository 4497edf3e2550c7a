/*
 * Shows a list of ScheduleDay items, each in a ScheduleDayViewHolder inflated from
 * view_disponibilities_item. Every position gets the same layout and holder type. onBindViewHolder
 * hands the item at the position to the holder, and onViewRecycled calls the holder's onUnbind
 * before the row is reused.
 */
package ca.jalvilia.taxicoop.controler.driver.disponibilities.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.model.driver.schedule.ScheduleDay;

import java.util.ArrayList;
import java.util.List;

public class ScheduleDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ScheduleDay> scheduleDayList = new ArrayList<>();
    private LayoutInflater mInflater;

    // data is passed into the constructor
    public ScheduleDayAdapter(Context context, List<ScheduleDay> scheduleDayList) {
        this.mInflater = LayoutInflater.from(context);
        // Keeps the given list itself, so later changes to it show after the matching notify call.
        this.scheduleDayList = scheduleDayList;
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = mInflater.inflate(R.layout.view_disponibilities_item, viewGroup, false);
        ButterKnife.bind(this, view);
        return new ScheduleDayViewHolder(view, viewGroup.getContext());
    }

    // binds the data to the records in each row
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The check skips any holder of another type.
        if (viewHolder instanceof ScheduleDayViewHolder) {
            ScheduleDay scheduleDay = getItem(position);
            ((ScheduleDayViewHolder) viewHolder).onBind(scheduleDay);
        }
    }

    // total number of records
    @Override
    public int getItemCount() {
        return scheduleDayList.size();
    }

    public ScheduleDay getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return scheduleDayList.get(position);
    }

    @Override
    public void onViewRecycled(@NonNull final RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ScheduleDayViewHolder) {
            ((ScheduleDayViewHolder) holder).onUnbind();
        }
    }
}
