/*
 * Shows call history entries in a RecyclerView, each row holding a date, an origin address and a
 * "#id - state" title. Entries are only appended, and each one is announced at the end position.
 * getItemViewType maps an entry's call state to one of two view types, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder fills that holder from the entry at
 * the same position. Completed rows forward clicks to the listener set through
 * setOnClickHistoryCall.
 */
package ca.jalvilia.taxicoop.controler.account.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.Defines;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.model.account.historic.HistoricOutputSerializer;

import java.util.ArrayList;

public class CallHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view type codes returned by getItemViewType; onCreateViewHolder treats any
     * value other than TYPE_COMPLETED as canceled.
     */
    public static final int TYPE_COMPLETED = 0;
    public static final int TYPE_CANCELELD = 1;

    /**
     * The list is kept in display order, so its indexes are the adapter positions used by every
     * bind and view type lookup.
     */
    private ArrayList<HistoricOutputSerializer> callList = new ArrayList<>();
    private onClickCallHistory listener;
    private onReachBottomListener bottomListener;

    public void setOnClickHistoryCall(onClickCallHistory listener) {
        this.listener = listener;
    }

    public void setOnReachBottomListener(onReachBottomListener bottomListener) {
        this.bottomListener = bottomListener;
    }

    /**
     * The entries are added one at a time, so each gets its own insertion notice; a null list
     * throws before anything is added.
     */
    public void addCallHistoryList(ArrayList<HistoricOutputSerializer> list) {
        for (HistoricOutputSerializer call: list) {
            this.addCallHistory(call);
        }
    }

    public void addCallHistory(HistoricOutputSerializer call) {
        this.callList.add(call);
        // The new entry is last, so its position is size minus one: with three entries already
        // present, the fourth is announced at position 3.
        this.notifyItemInserted(this.callList.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view

        if (viewType == TYPE_COMPLETED) {
            // attachToRoot is false because the RecyclerView attaches the row itself; the parent
            // is passed only so the layout params resolve against it.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_historic_completed, parent, false);
            RecyclerView.ViewHolder vh = new CompletedViewHolder(v);
            return vh;
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_historic_canceled, parent, false);
            RecyclerView.ViewHolder vh = new CanceledViewHolder(v);
            return vh;
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // This compares exact classes, not instanceof, so a subclass of either holder would match
        // neither branch and stay unfilled.
        if (holder.getClass() == CompletedViewHolder.class) {
            CompletedViewHolder vh = (CompletedViewHolder) holder;
            vh.setHistoric(this.callList.get(position));
        } else if (holder.getClass() == CanceledViewHolder.class) {
            CanceledViewHolder vh = (CanceledViewHolder) holder;
            vh.setHistoric(this.callList.get(position));
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return this.callList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Call states 18000 and 19004 are shown with the completed layout
        if (this.callList.get(position).getCallState().intValue() == Defines.CALL_STATE_COMPLETED || this.callList.get(position).getCallState().intValue() == Defines.CALL_STATE_CANCELED_WITH_FEE) {
            return TYPE_COMPLETED;
        } else {
            return TYPE_CANCELELD;
        }
    }

    class CompletedViewHolder extends RecyclerView.ViewHolder {

        private View itemView;

        @BindView(R.id.textview_historic_item_date) TextView dateTextView;
        @BindView(R.id.textview_historic_item_title) TextView titleTextView;
        @BindView(R.id.textview_historic_item_origin) TextView originTextView;

        public CompletedViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // This fills the @BindView fields from itemView, so they are set before setHistoric
            // can run.
            ButterKnife.bind(this, itemView);
        }

        public void setHistoric(HistoricOutputSerializer call) {

            // Date and origin fall back to an empty string when missing, so a recycled row does
            // not keep text from an earlier entry.
            if (call != null) {
                if (call.getCreated() != null) {
                    if (dateTextView != null) {
                        String dateString = Utils.dateToString(call.getCreated(), "d MMMM yyyy - HH'h'mm");
                        dateTextView.setText(dateString);
                    }
                } else if (dateTextView != null) {
                    dateTextView.setText("");
                }
                if (call.getOrigin() != null && this.originTextView != null) {
                    String adress = call.getOrigin().getDisplayAddress();
                    this.originTextView.setText(adress);
                } else if (this.originTextView != null) {
                    this.originTextView.setText("");
                }

                // The title joins "#", the id, " - " and the display state; the state text needs a
                // Context, which is taken from the row's view.
                this.titleTextView.setText("#" + call.getId() + " - " + call.getDisplaystate(this.itemView.getContext()));
            }


            // The listener is replaced on every bind, so a recycled row reports its current entry;
            // it is attached even when call is null, and then it passes null.
            this.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickCallHistory(call);
                }
            });
        }
    }

    class CanceledViewHolder extends RecyclerView.ViewHolder {

        private View itemView;

        @BindView(R.id.textview_historic_item_canceled_date) TextView dateTextView;
        @BindView(R.id.textview_historic_item_canceled_title) TextView reasonTextView;
        @BindView(R.id.textview_historic_item_canceled_origin) TextView originTextView;

        public CanceledViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void setHistoric(HistoricOutputSerializer call) {
            // A null entry leaves the row as it was, including any text from a previous binding.
            if (call == null) { return; }

            if (call.getCreated() != null) {
                String date = Utils.dateToString(call.getCreated(), "d MMMM yyyy - HH'h'mm");
                this.dateTextView.setText(date);
            }  else {
                this.dateTextView.setText("");
            }
            if (call.getOrigin() != null) {
                String origin = call.getOrigin().getDisplayAddress();
                this.originTextView.setText(origin);
            }  else {
                this.originTextView.setText("");
            }

            // This uses the same title format as the completed row, written into the view bound as
            // reasonTextView.
            this.reasonTextView.setText("#" + call.getId() + " - " + call.getDisplaystate(this.itemView.getContext()));
        }

    }

    public interface onClickCallHistory {
        public void onClickCallHistory(HistoricOutputSerializer call);
    }

    public interface onReachBottomListener {
        public void onReachBottom();
    }
}
