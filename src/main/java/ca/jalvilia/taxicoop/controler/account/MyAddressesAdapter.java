/*
 * Feeds the account's saved addresses into a RecyclerView as a fixed sequence of rows: home, work,
 * a header separator, one row per favorite, and an add button at the end. setItems stores the
 * account object and refreshes the whole list. getItemCount and getItemViewType derive the rows
 * from the size of the favorites list, onCreateViewHolder picks a holder for each type, and
 * onBindViewHolder hands each address row its data. Row taps and delete taps go to the
 * OnElementClick listener as small integer ids, and favorite deletions also pass the list index.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.address.AddressSerializer;

public class MyAddressesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * These are the row type ids returned by getItemViewType. TYPE_PERSONNAL_HOME also serves as a
	 * click id: home reports 1 and work reports 1 - 1 = 0.
	 */
	private static final int TYPE_PERSONNAL_HOME = 1;
	private static final int TYPE_PERSONNAL_WORK = 2;
	private static final int TYPE_FAVORITS = 3;
	private static final int TYPE_FOOTER = 4;
	private static final int TYPE_SEPARATORS = 5;

	/**
	 * Must be set through setItems before the list is laid out, because counting, typing and
	 * binding all read its favorites list without a null check.
	 */
	public AccountGetSerializer mAccountGetSerializer;
	/**
	 * Every listener reads this at tap time, so it may be set before or after the holders exist;
	 * while it is null, taps do nothing.
	 */
	private OnElementClick onElementClick;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder viewHolder = null;
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		// Home, work and favorite rows share one item layout; only the bound icon, text and
		// listeners tell them apart.
		if (viewType == TYPE_PERSONNAL_HOME) {
			View v1 = inflater.inflate(R.layout.view_location_search_item, parent, false);
			viewHolder = new PersonnalHomeAddressViewHolder(v1);

		} else if (viewType == TYPE_PERSONNAL_WORK) {
			View v2 = inflater.inflate(R.layout.view_location_search_item, parent, false);
			viewHolder = new PersonnalWorkAddressViewHolder(v2);

		} else if (viewType == TYPE_FAVORITS) {
			View v2 = inflater.inflate(R.layout.view_location_search_item, parent, false);
			viewHolder = new FavoritesAddressViewHolder(v2);

		} else if (viewType == TYPE_FOOTER) {
			View v3 = inflater.inflate(R.layout.view_add_button, parent, false);
			viewHolder = new FooterViewHolder(v3);

		} else if (viewType == TYPE_SEPARATORS) {
			View v4 = inflater.inflate(R.layout.view_location_search_header, parent, false);
			viewHolder = new SeparatorViewHolder(v4);
		}

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position)
	{
		// Footer and separator holders are not rebound here: the footer sets its text and listener
		// once when it is created, and the separator has no data.
		if (holder instanceof PersonnalHomeAddressViewHolder) {
			PersonnalHomeAddressViewHolder homeAddressViewHolder = (PersonnalHomeAddressViewHolder) holder;
			homeAddressViewHolder.onBind(mAccountGetSerializer.getHomeAddress());
		} else if (holder instanceof PersonnalWorkAddressViewHolder) {
			PersonnalWorkAddressViewHolder workAddressViewHolder = (PersonnalWorkAddressViewHolder) holder;
			workAddressViewHolder.onBind(mAccountGetSerializer.getWorkAddress());
		} else if (holder instanceof FavoritesAddressViewHolder) {
			FavoritesAddressViewHolder favoritesAddressViewHolder = (FavoritesAddressViewHolder) holder;
			// Favorites start after home, work and separator, so position 3 maps to index 0; with
			// two favorites, positions 3 and 4 read indices 0 and 1.
			favoritesAddressViewHolder.onBind(mAccountGetSerializer.getFavoriteAddress().get(position - 3));
		}
	}

	@Override
	public int getItemCount()
	{
		// Four fixed rows (home, work, separator, footer) plus the favorites: two favorites give 6
		// rows, and none gives 4.
		return mAccountGetSerializer.getFavoriteAddress().size() + 4;
	}

	// Layout: home, work, separator, favorites, then the add footer
	@Override
	public int getItemViewType(int position)
	{
		if (position <= 0) {
			return TYPE_PERSONNAL_HOME;
		} else if (position == 1) {
			return TYPE_PERSONNAL_WORK;
		} else if (position == 2) {
			return TYPE_SEPARATORS;
		} else if (position >= 3 && position <= mAccountGetSerializer.getFavoriteAddress().size() + 2) {
			return TYPE_FAVORITS;
		} else {
			return TYPE_FOOTER;
		}
	}



	public void setItems(AccountGetSerializer accountGetSerializer)
	{
		this.mAccountGetSerializer = accountGetSerializer;
		// Replaces the whole data set, so every visible row is rebound rather than updated one by
		// one.
		notifyDataSetChanged();
	}

	public void setOnElementClick(OnElementClick onElementClick)
	{
		this.onElementClick = onElementClick;
	}

	/** Favorites Holder **/
	public class FavoritesAddressViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.imageview_location_search_item_view_icon)
		ImageView imageView;
		@BindView(R.id.textview_search_item_view_title)
		TextView textView;
		@BindView(R.id.imageview_location_search_item_view_delete)
		ImageView deleteImageView;

		public FavoritesAddressViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void onBind(AddressSerializer addressSerializer)
		{
			imageView.setImageResource(R.drawable.icone_favori);

			// A null address or null display text gives an empty title instead of keeping the text
			// this recycled holder showed before.
			if (addressSerializer != null && addressSerializer.getDisplayAddress() != null) {
				textView.setText(addressSerializer.getDisplayAddress());
			} else {
				textView.setText("");
			}

			deleteImageView.setVisibility(View.VISIBLE);
			// Set on every bind, because the captured address changes when the holder is recycled.
			deleteImageView.setOnClickListener(view -> {
				if (onElementClick != null) {
					// The index is looked up in the current list at tap time, so it reflects the
					// list as it is then; indexOf gives -1 if the address is no longer in it.
					onElementClick.onElementDeleteClick(2, mAccountGetSerializer.getFavoriteAddress().indexOf(addressSerializer));
				}
			});
		}
	}

	/** Footer Holder **/
	public class FooterViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.textview_add_button_view_text)
		TextView textView;

		public FooterViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);

			// The text and the tap listener never change, so they are set once here, and a tap
			// reports id 3.
			textView.setText(itemView.getContext().getString(R.string.address_add_button));
			itemView.setOnClickListener(v -> {
				if (onElementClick != null) {
					onElementClick.onElementClick(3);
				}
			});
		}
	}

	/** Separator Holder **/
	public class SeparatorViewHolder extends RecyclerView.ViewHolder {
		public SeparatorViewHolder(View itemView)
		{
			super(itemView);
		}
	}

	/** Personnal Work Holder **/
	public class PersonnalWorkAddressViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.imageview_location_search_item_view_icon)
		ImageView imageView;
		@BindView(R.id.textview_search_item_view_title)
		TextView textView;
		@BindView(R.id.imageview_location_search_item_view_delete)
		ImageView deleteImageView;

		public PersonnalWorkAddressViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
			// The row tap listener does not depend on the bound address, so it is attached once
			// per holder and reports id 0.
			itemView.setOnClickListener(v -> {
				if (onElementClick != null) {
					onElementClick.onElementClick(TYPE_PERSONNAL_HOME - 1);
				}
			});
		}

		public void onBind(AddressSerializer work)
		{
			imageView.setImageResource(R.drawable.icone_travail);
			if (work != null && work.getDisplayAddress() != null) {
				textView.setText(work.getDisplayAddress());
			} else {
				textView.setText("");
			}
			// The hint shows the work label whenever the text is empty, which covers a missing
			// work address.
			textView.setHint(itemView.getContext().getString(R.string.address_work));
			deleteImageView.setVisibility(View.VISIBLE);
			deleteImageView.setOnClickListener(view -> {
				if (onElementClick != null) {
					onElementClick.onElementDeleteClick(TYPE_PERSONNAL_HOME - 1, -1);
				}
			});
		}
	}

	/** Personnal Home Holder **/
	public class PersonnalHomeAddressViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.imageview_location_search_item_view_icon)
		ImageView imageView;
		@BindView(R.id.textview_search_item_view_title)
		TextView textView;
		@BindView(R.id.imageview_location_search_item_view_delete)
		ImageView deleteImageView;

		public PersonnalHomeAddressViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(v -> {
				if (onElementClick != null) {
					onElementClick.onElementClick(TYPE_PERSONNAL_HOME);
				}
			});
		}

		public void onBind(AddressSerializer home)
		{
			imageView.setImageResource(R.drawable.icone_domicile);
			if (home != null && home.getDisplayAddress() != null) {
				textView.setText(home.getDisplayAddress());
			} else {
				textView.setText("");
			}
			textView.setHint(itemView.getContext().getString(R.string.address_home));
			deleteImageView.setVisibility(View.VISIBLE);
			deleteImageView.setOnClickListener(view -> {
				if (onElementClick != null) {
					onElementClick.onElementDeleteClick(TYPE_PERSONNAL_HOME, -1);
				}
			});
		}
	}

	/** Public Interface for click's items **/
	public interface OnElementClick {
		/**
		 * itemId is 1 for home, 0 for work and 3 for the add footer, as passed by the holders
		 * above.
		 */
		void onElementClick(int itemId);

		/**
		 * itemId is 1 for home, 0 for work and 2 for a favorite; position is the favorite's list
		 * index, or -1 for the home and work rows.
		 */
		void onElementDeleteClick(int itemId, int position);
	}
}
