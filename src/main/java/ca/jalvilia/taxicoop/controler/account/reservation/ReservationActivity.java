/*
 * Shows the user's reservations in a list and refetches them from the server every time the screen
 * resumes. mReservationsList is shared: the request callback replaces it, and the inner adapter
 * reads it for the count and for each row. An empty result shows a message view without a button,
 * while a failure shows the error with a retry button that repeats the request. Tapping a row
 * opens the detail screen with that reservation's id.
 */
package ca.jalvilia.taxicoop.controler.account.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.model.reservation.ReservationSerializer;

import java.util.ArrayList;

import retrofit2.Call;

public class ReservationActivity extends TaxiBaseActivity {
    @BindView(R.id.recyclerview_recycler_with_empty_activity) RecyclerView mReservationRecyclerView;
    @BindView(R.id.taximessagedisplayview_recycler_with_empty_activity) TaxiMessageDisplayView mTaxiMessageView;

    private MyReservationAdapter mMyReservationAdapter;
    /**
     * The adapter reads this outer field directly, so it must be non-null before the list first
     * asks for its count.
     */
    private ArrayList<ReservationSerializer> mReservationsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_with_empty_view);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        displayHelpToolbarImage(false);
        setTitleText(getString(R.string.general_my_reservation));

        // The adapter is created after ButterKnife.bind because the recycler view field is null
        // before binding.
        mMyReservationAdapter = new MyReservationAdapter();
        mReservationRecyclerView.setAdapter(mMyReservationAdapter);
        mReservationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list after returning from the detail screen.
        getReservation();
    }
    private void getReservation() {
        // While a request is in flight (mIsProgress), another call returns at once, so a resume
        // plus a retry cannot start two requests.
        if (mIsProgress) { return; }
        setProgress(true);

        Call<TaxiApi.TaxiResponse<ArrayList<ReservationSerializer>>> request = RetrofitCenter.getTaxiService().getReservations();

        request.enqueue(new TaxiCallBack<ArrayList<ReservationSerializer>>() {
            @Override
            public void success(ArrayList<ReservationSerializer> reservationsList) {
                dismissProgress();
                mReservationsList = reservationsList;
                // A null body is treated as empty, so getItemCount never dereferences null.
                if (mReservationsList == null) { mReservationsList = new ArrayList<>(); }
                // An empty list shows the empty-state text with no retry button. Otherwise the
                // message view is hidden so the list shows.
                if (mReservationsList.size()  <= 0) {
                    mTaxiMessageView.setVisibility(View.VISIBLE);
                    mTaxiMessageView.setTitleMessage(getString(R.string.reservation_empty_title));
                    mTaxiMessageView.setDescriptionMessage(getString(R.string.reservation_empty_text));
                    mTaxiMessageView.setButtonVisibility(View.GONE);
                } else {
                    mTaxiMessageView.setVisibility(View.GONE);
                }
                // The list object was replaced, so the whole data set is refreshed.
                mMyReservationAdapter.notifyDataSetChanged();
            }

            @Override
            public void failure(String message, Integer code) {
                // On failure the previous list is kept, and the message view is shown over it.
                dismissProgress();
                mTaxiMessageView.setVisibility(View.VISIBLE);
                mTaxiMessageView.setTitleMessage(getString(R.string.general_error));
                mTaxiMessageView.setDescriptionMessage(message);
                mTaxiMessageView.setButtonVisibility(View.VISIBLE);
                // Retry simply calls getReservation again, which is guarded by the same progress
                // check.
                mTaxiMessageView.setButtonListener(() -> {
                    getReservation();
                });
            }
        });
    }



    /**
     * As an inner class it reads the outer list and starts activities from the outer context.
     */
    public class MyReservationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public MyReservationAdapter() {
            if (mReservationsList == null) { mReservationsList = new ArrayList<>(); }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View contactsView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_historic_completed, parent, false);

            return new ContentViewHolder(contactsView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            // Only one view type exists, so every holder is a ContentViewHolder and the cast
            // holds.
            viewHolder.setHistoric(mReservationsList.get(position));
        }

        @Override
        public int getItemCount() { return mReservationsList.size(); }

        class ContentViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.textview_historic_item_date) TextView dateTextView;
            @BindView(R.id.textview_historic_item_title) TextView titleTextView;
            @BindView(R.id.textview_historic_item_origin) TextView originTextView;

            public ContentViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // This list shows only date and origin. setHistoric never shows the title again,
                // so recycled rows keep it hidden.
                titleTextView.setVisibility(View.GONE);
            }
            public void setHistoric(ReservationSerializer reservation) {
                // A null date clears the text so a recycled row doesn't keep the previous row's
                // date. The time part renders as, for example, "14h07".
                if (reservation.getPlanifiedDate() != null) {
                     String dateString = Utils.dateToString(reservation.getPlanifiedDate(), "d MMMM yyyy - HH'h'mm");
                     dateTextView.setText(dateString);
                } else {
                     dateTextView.setText("");
                }
                originTextView.setText(reservation.getOrigin().getDisplayAddress());

                // The listener is replaced on each bind, so a recycled row opens its current
                // reservation and not the one it showed before.
                itemView.setOnClickListener( view -> {
                    Intent intent = new Intent(ReservationActivity.this, ReservationDetailActivity.class);
                    intent.putExtra("EXTRA_RESERVATION_ID", reservation.getId());
                    startActivity(intent);
                });
            }
        }
    }
}
