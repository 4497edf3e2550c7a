/*
 * Adapts a list of DefaultDay entries to a RecyclerView. Every row inflates the same layout into a
 * DefaultDayViewHolder, onBindViewHolder passes the item at the position to the holder's onBind,
 * and onViewRecycled calls onUnbind so reused rows start empty. The list given to the constructor
 * is kept as is, not copied.
 */
package ca.jalvilia.taxicoop.controler.driver.disponibilities.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.model.driver.schedule.DefaultDay;

import java.util.ArrayList;
import java.util.List;

public class DefaultDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    
    /**
     * The empty default is replaced by the constructor argument.
     */
    List<DefaultDay> defaultDayList = new ArrayList<>();
    
    public DefaultDayAdapter(Context context, List<DefaultDay> defaultDayList) {
        mInflater = LayoutInflater.from(context);
        this.defaultDayList = defaultDayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.view_disponibilities_item, viewGroup, false);
        ButterKnife.bind(this, view);
        // viewType is ignored: every row is a DefaultDayViewHolder built with the parent's
        // context.
        return new DefaultDayViewHolder(view, viewGroup.getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders of any other type are left untouched.
        if (viewHolder instanceof DefaultDayViewHolder) {
            DefaultDay item = getItem(i);
            ((DefaultDayViewHolder) viewHolder).onBind(item);
        }
    }

    @Override
    public int getItemCount() {
        return defaultDayList.size();
    }

    public DefaultDay getItem(int position) {
        // A position outside 0 to size minus one throws IndexOutOfBoundsException.
        return defaultDayList.get(position);
    }

    // Clears the holder's views when it is recycled
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        if (viewHolder instanceof DefaultDayViewHolder) {
            ((DefaultDayViewHolder) viewHolder).onUnbind();
        }
    }

}
