/*
 * Feeds a RecyclerView list of place choices: Google Places autocomplete predictions for the typed
 * text, followed by history, optional home and work, and favorite address sections separated by
 * header rows once an account serializer is set. applyRegionFilter sends the query to the Places
 * client, and the success callback swaps in the new predictions and redraws. getItemCount and
 * getItemViewType derive the same flat layout from the list sizes and from which of home and work
 * are null. onBindViewHolder maps each position back to an index in its source list. Row taps go
 * to one OnSearchAdapterItemClick listener, and prediction taps also carry the adapter's session
 * token.
 */
package ca.jalvilia.taxicoop.controler.places;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.TaxiApplication;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.address.AddressSerializer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class LocationSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "LocationSearchAdapter";
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder. Code 1 is
     * used both for the top header and for every section separator.
     */
    private final int TYPE_SEPARATORD = 1;
    private final int TYPE_ENDROIT = 2;
    private final int TYPE_HISTORY = 3;
    private final int TYPE_PERSONNAL_HOME = 4;
    private final int TYPE_PERSONNAL_WORK = 5;
    private final int TYPE_FAVORITS = 6;
    /**
     * Single receiver for all row taps. Every click handler checks it for null at click time, so
     * with no listener taps are ignored.
     */
    private OnSearchAdapterItemClick clickListener;

    /**
     * Current predictions, replaced as a whole by each successful query and never appended to.
     * They occupy rows 1 to size(), so the list index is position - 1.
     */
    private List<AutocompletePrediction> endroitList = new ArrayList<>(); //location
    /**
     * While null, the list holds only the top header and the predictions. Once set, history and
     * favorites follow, along with home and work when present.
     */
    private AccountGetSerializer mAccountGetSerializer = null; //serialyzer de l'account
    /**
     * Used only to bias queries. While it is null, queries are sent without a location bias.
     */
    private Location mLocation = null;
    /**
     * Created once per adapter, so every query and every prediction click share this one session
     * token.
     */
    private AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

    public LocationSearchAdapter() {
    }

    public void setOnSearchAdapterItemClick(OnSearchAdapterItemClick clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Acts like a tap on the top prediction and reports it with the token's string form. It does
     * nothing when there are no predictions or no listener.
     */
    public void getFirstClickableItem() {
        if(endroitList != null && endroitList.size() > 0)
            if(clickListener != null)
                clickListener.onPlaceApiItemClick(endroitList.get(0), token.toString());
    }

    /**
     * Returns the same token object for the adapter's lifetime.
     */
    public AutocompleteSessionToken getToken() {
        return token;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == -1){ //revoir le calcule getItemViewType
            Timber.tag(TAG).e("view type == -1 : Revoir le calcul getItemViewType");
            return null;
        }else if (viewType == TYPE_SEPARATORD) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_location_search_header, parent, false);
            return new SectionHeaderViewHolder(view);
        } else if (viewType == TYPE_ENDROIT) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_location_search_item, parent, false);
            return new LocationViewHolder(view);
        } else if (viewType == TYPE_HISTORY) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_location_search_item, parent, false);
            return new HistoryViewHolder(view);
        } else if (viewType == TYPE_PERSONNAL_HOME) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_location_search_item, parent, false);
            return new PersonnalHomeAddressViewHolder(view);
        } else if (viewType == TYPE_PERSONNAL_WORK) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_location_search_item, parent, false);
            return new PersonnalWorkAddressViewHolder(view);
        } else if (viewType == TYPE_FAVORITS) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_location_search_item, parent, false);
            return new FavoritesAddressViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The branch is picked by holder class, not by position, and header holders match none.
        // The top header shifts predictions by one. History starts after the predictions and one
        // separator, so with 2 predictions and 1 history item it sits at position 4, which is
        // index 4 - (2 + 2) = 0. Favorites are the last rows, so their index is position -
        // (getItemCount() - favorites size). For example, position 6 of 8 rows with 2 favorites
        // gives index 0.
        if (holder instanceof LocationViewHolder) {
            ((LocationViewHolder) holder).onBind(endroitList.get(position - 1));
        } else if (holder instanceof HistoryViewHolder) {
            ((HistoryViewHolder) holder).onBind((AddressSerializer) mAccountGetSerializer.getHistoryAddress().get(position - (endroitList.size() + 2)));
        } else if (holder instanceof PersonnalHomeAddressViewHolder) {
            ((PersonnalHomeAddressViewHolder) holder).onBind(mAccountGetSerializer.getHomeAddress());
        } else if (holder instanceof PersonnalWorkAddressViewHolder) {
            ((PersonnalWorkAddressViewHolder) holder).onBind(mAccountGetSerializer.getWorkAddress());
        } else if (holder instanceof FavoritesAddressViewHolder) {
            ((FavoritesAddressViewHolder) holder).onBind((AddressSerializer) mAccountGetSerializer.getFavoriteAddress().get(position - (getItemCount() - mAccountGetSerializer.getFavoriteAddress().size())));
        }
    }

    @Override
    public int getItemCount() {

        // Without an account serializer, only the top header and the predictions exist.
        if(mAccountGetSerializer != null)
        {
            // Fixed rows beyond the lists are counted as follows. With home and work both null
            // there are 3 headers. With both set there are 4 headers plus the two address rows,
            // making 6. With only one set there are 4 headers plus that one row, making 5. These
            // constants must match the positions returned by getItemViewType, or binding indexes
            // shift.
            if (mAccountGetSerializer.getHomeAddress() == null && mAccountGetSerializer.getWorkAddress() == null)
                return endroitList.size() + mAccountGetSerializer.getFavoriteAddress().size() + mAccountGetSerializer.getHistoryAddress().size() + 3;
            else if (mAccountGetSerializer.getHomeAddress() != null && mAccountGetSerializer.getWorkAddress() != null)
                return endroitList.size() + mAccountGetSerializer.getFavoriteAddress().size() + mAccountGetSerializer.getHistoryAddress().size() + 6;
            else
                return endroitList.size() + mAccountGetSerializer.getFavoriteAddress().size() + mAccountGetSerializer.getHistoryAddress().size() + 5;
        }

        // Top header plus predictions, which matches getItemViewType returning only header or
        // prediction types in this case.
        return endroitList.size() + 1;
    }

    /**
     * Layout order: position 0 is the top header, then 1 to E are predictions, then a separator,
     * then H history rows, then a separator. Optional home and/or work rows come next, with a
     * separator after them when either exists, and favorites fill the rest. Example with E=2, H=1
     * and home only: 0 header, 1-2 predictions, 3 separator, 4 history, 5 separator, 6 home, 7
     * separator, 8 onward favorites.
     */
    @Override
    public int getItemViewType(int position) {

        //location places
        if (position <= 0) {
            return TYPE_SEPARATORD;
        } else {
            if (position <= endroitList.size()) {
                return TYPE_ENDROIT;
            } else {
                // Past the predictions, sections exist only with an account serializer. Without
                // one, getItemCount stops at the last prediction.
                if(mAccountGetSerializer != null)
                {
                    if (mAccountGetSerializer.getHomeAddress() == null && mAccountGetSerializer.getWorkAddress() == null)
                    {
                        // With an empty history the second separator sits right after the first.
                        // With home and work both null, that separator directly precedes the
                        // favorites.
                        if (position == endroitList.size() + 1)
                            return TYPE_SEPARATORD;
                        else if (position <= endroitList.size() + mAccountGetSerializer.getHistoryAddress().size() + 1)
                            return TYPE_HISTORY;
                        else if (position == endroitList.size() + mAccountGetSerializer.getHistoryAddress().size() + 2)
                            return TYPE_SEPARATORD;
                        else
                            return TYPE_FAVORITS;
                    } else if (mAccountGetSerializer.getWorkAddress() == null) {

                        // Reached when work is null and home is set, since the both-null case was
                        // handled above.
                        if (position == endroitList.size() + 1)
                            return TYPE_SEPARATORD;
                        else if (position <= endroitList.size() + mAccountGetSerializer.getHistoryAddress().size() + 1)
                            return TYPE_HISTORY;
                        else if (position == endroitList.size() + mAccountGetSerializer.getHistoryAddress().size() + 2)
                            return TYPE_SEPARATORD;
                        else if (position == endroitList.size() + mAccountGetSerializer.getHistoryAddress().size() + 3)
                            return TYPE_PERSONNAL_HOME;
                        else if (position == endroitList.size() + mAccountGetSerializer.getHistoryAddress().size() + 4)
                            return TYPE_SEPARATORD;
                        else
                            return TYPE_FAVORITS;
                    } else if (mAccountGetSerializer.getHomeAddress() == null) {

                        // Reached when home is null and work is set. It has the same layout as the
                        // home-only branch, with the work row in the home row's place.
                        if (position == endroitList.size() + 1)
                            return TYPE_SEPARATORD;
                        else if (position <= endroitList.size() + mAccountGetSerializer.getHistoryAddress().size() + 1)
                            return TYPE_HISTORY;
                        else if (position == endroitList.size() + mAccountGetSerializer.getHistoryAddress().size() + 2)
                            return TYPE_SEPARATORD;
                        else if (position == endroitList.size() + mAccountGetSerializer.getHistoryAddress().size() + 3)
                            return TYPE_PERSONNAL_WORK;
                        else if (position == endroitList.size() + mAccountGetSerializer.getHistoryAddress().size() + 4)
                            return TYPE_SEPARATORD;
                        else
                            return TYPE_FAVORITS;
                    } else {

                        //Il y a toutes les infos
                        if (position == endroitList.size() + 1)
                            return TYPE_SEPARATORD;
                        else if (position <= endroitList.size() + mAccountGetSerializer.getHistoryAddress().size() + 1)
                            return TYPE_HISTORY;
                        else if (position == endroitList.size() + mAccountGetSerializer.getHistoryAddress().size() + 2)
                            return TYPE_SEPARATORD;
                        else if (position == endroitList.size() + mAccountGetSerializer.getHistoryAddress().size() + 3)
                            return TYPE_PERSONNAL_HOME;
                        else if (position == endroitList.size() + mAccountGetSerializer.getHistoryAddress().size() + 4)
                            return TYPE_PERSONNAL_WORK;
                        else if (position == endroitList.size() + mAccountGetSerializer.getHistoryAddress().size() + 5)
                            return TYPE_SEPARATORD;
                        else
                            return TYPE_FAVORITS;
                        }
                }
            }
        }

        return -1;
    }

    /**
     * Results arrive later through the Places callback, so the list has not changed when this
     * returns.
     */
    public void applyRegionFilter(String filterText) {
        placeApiFilter(filterText);
    }

    /**
     * Only stored; it affects the next query, not the predictions already shown.
     */
    public void setLocation(Location location) {
        mLocation = location;
    }

    private void placeApiFilter(String filterText) {
        // A null text sends no request and leaves the current predictions in place.
        if (filterText != null) {
            FindAutocompletePredictionsRequest request;

            if (mLocation != null) {
                // The bias box spans one degree of latitude and longitude on each side of the last
                // location. For example, 10.0, 20.0 gives corners 9.0, 19.0 and 11.0, 21.0. It
                // biases rather than limits the results, while setCountry keeps them to Canada.
                RectangularBounds bounds = RectangularBounds.newInstance(
                        new LatLng(mLocation.getLatitude() - 1, mLocation.getLongitude() - 1),
                        new LatLng(mLocation.getLatitude() + 1, mLocation.getLongitude() + 1));
                request = FindAutocompletePredictionsRequest.builder()
                        .setCountry("ca")
                        .setLocationBias(bounds)
                        .setSessionToken(token)
                        .setQuery(filterText)
                        .build();
            } else {
                // Same request, but without a location bias when no location has been set.
                request = FindAutocompletePredictionsRequest.builder()
                        .setCountry("ca")
                        .setSessionToken(token)
                        .setQuery(filterText)
                        .build();
            }
            // Tasks listeners added this way run on the main thread, so the list swap and the
            // redraw happen there. A failed query leaves the previous predictions shown.
            TaxiApplication.getPlacesClient().findAutocompletePredictions(request)
                    .addOnSuccessListener((response) -> {
                        // Each success overwrites the whole list, so when queries overlap, the
                        // last callback to arrive decides what is shown.
                        endroitList = response.getAutocompletePredictions();
                        notifyDataSetChanged();
                    }).addOnFailureListener((exception) -> {
            });
        }
    }

    /**
     * Nothing is redrawn here. The new sections appear at the next redraw, such as after a query
     * succeeds.
     */
    public void setAccountGetSerealizer(AccountGetSerializer serializer) {
        mAccountGetSerializer = serializer;
    }

    /**
     * Replaces any current serializer with a new one that carries only this history. Home, work
     * and favorites then come from whatever a new AccountGetSerializer holds, and nothing is
     * redrawn.
     */
    public void setHistory(ArrayList<AddressSerializer> listAddress) {
        mAccountGetSerializer = new AccountGetSerializer();
        mAccountGetSerializer.setHistoryAddress(listAddress);
    }

    /**
     * Row for one prediction. A tap reports the prediction together with the adapter's current
     * token string.
     */
    public class LocationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_search_item_view_title)
        TextView titleTextView;

        public LocationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onBind(AutocompletePrediction endroit) {
            // Passing a null style asks for the plain full text, with no highlight spans.
            titleTextView.setText(endroit.getFullText(null).toString());
            // The handler is attached to the title rather than the whole row. The listener field
            // is read at tap time, so a listener set later still receives taps.
            titleTextView.setOnClickListener(v -> {
                if(clickListener != null)
                    clickListener.onPlaceApiItemClick(endroit, getToken().toString());
            });
        }
    }

    /**
     * Used for the top header and every separator. It holds no bound views and gets no data in
     * onBindViewHolder.
     */
    public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        public SectionHeaderViewHolder(View view) {
            super(view);
        }
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_search_item_view_title)
        TextView titleTextView;
        @BindView(R.id.imageview_location_search_item_view_icon)
        ImageView imageView;

        public HistoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onBind(AddressSerializer adressItem) {
            titleTextView.setText(adressItem.getDisplayAddress());
            // The icon is set on each bind, which keeps it correct when the holder is reused for
            // another history item.
            imageView.setImageResource(R.drawable.icone_recent);
            // As with predictions, only the title text reacts to taps here.
            titleTextView.setOnClickListener(v -> {
                if(clickListener != null)
                    clickListener.onAddressItemClick(adressItem);
            });
        }
    }

    public class PersonnalHomeAddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_search_item_view_title)
        TextView textView;
        @BindView(R.id.imageview_location_search_item_view_icon)
        ImageView imageView;

        public PersonnalHomeAddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The home icon is fixed. A null address or a null display text shows an empty title
         * rather than leaving the recycled row's old text.
         */
        public void onBind(AddressSerializer addressSerializer) {
            imageView.setImageResource(R.drawable.icone_domicile);
            if (addressSerializer != null && addressSerializer.getDisplayAddress() != null)
                textView.setText(addressSerializer.getDisplayAddress());
            else
                textView.setText("");
            // The whole row is clickable. Because the row exists whenever home is set, the address
            // passed to the listener can still have no display text.
            itemView.setOnClickListener(v -> {
                if(clickListener != null)
                    clickListener.onAddressItemClick(addressSerializer);
            });
        }
    }

    public class PersonnalWorkAddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_search_item_view_title)
        TextView textView;
        @BindView(R.id.imageview_location_search_item_view_icon)
        ImageView imageView;

        public PersonnalWorkAddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Mirrors the home row with the work icon, an empty title for missing data, and a
         * whole-row click.
         */
        public void onBind(AddressSerializer addressSerializer) {
            imageView.setImageResource(R.drawable.icone_travail);
            if (addressSerializer != null && addressSerializer.getDisplayAddress() != null)
                textView.setText(addressSerializer.getDisplayAddress());
            else
                textView.setText("");
            itemView.setOnClickListener(v -> {
                if(clickListener != null)
                    clickListener.onAddressItemClick(addressSerializer);
            });
        }
    }

    public class FavoritesAddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_search_item_view_title)
        TextView textView;
        @BindView(R.id.imageview_location_search_item_view_icon)
        ImageView imageView;

        public FavoritesAddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Each favorite receives its own element from the favorites list, computed in
         * onBindViewHolder. Missing data shows an empty title.
         */
        public void onBind(AddressSerializer addressSerializer) {
            imageView.setImageResource(R.drawable.icone_favori);
            if(addressSerializer != null && addressSerializer.getDisplayAddress() != null)
                textView.setText(addressSerializer.getDisplayAddress());
            else
                textView.setText("");
            itemView.setOnClickListener(v -> {
                if(clickListener != null)
                    clickListener.onAddressItemClick(addressSerializer);
            });
        }
    }

    /**
     * Taps are split by source: predictions arrive with the session token string, and saved
     * addresses (history, home, work, favorites) arrive through onAddressItemClick.
     */
    public interface OnSearchAdapterItemClick {

        void onPlaceApiItemClick(AutocompletePrediction prediction, String token);

        void onAddressItemClick(AddressSerializer address);
    }
}
