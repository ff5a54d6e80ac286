package com.telbenix.androidinformer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.adapters.CardAdaptersBase.CardedLoadingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows of N cells, as ApplicationsListAdapter shows applications
 */
public abstract class GenericRowListAdapter<T> extends ArrayAdapter<List<T>>{

	protected final LayoutInflater mInflater;
	private final int listWidth;
	private final int columns;

	private final List<T> items = new ArrayList<T>();

	private boolean showLoader = false;
	private boolean hasHat = false;
	private int hatHeight = 0;
	private int selectedId = -1;
	private boolean beingUpdated = false;

	private final static int VIEW_TYPE_ROW = 0;
	private final static int VIEW_TYPE_HAT = 1;

	public GenericRowListAdapter(Context context, int listWidth, int columns){
		super(context, -1);
		this.listWidth = listWidth;
		this.columns = columns;
		mInflater = LayoutInflater.from(context);
	}

	protected abstract View createListItem(ViewGroup root, View convertView, T item, int cellWidth);

	public void setData(List<T> data){
		synchronized(items) {
			beingUpdated = true;
			items.clear();
			items.addAll(data);
		}
	}

	public void setShowLoader(boolean showLoader){
		this.showLoader = showLoader;
	}

	public void setHasHat(boolean hasHat, int hatHeight){
		this.hasHat = hasHat;
		this.hatHeight = hatHeight;
	}

	public void setSelectedId(int selectedId){
		this.selectedId = selectedId;
	}

	public boolean isBeingUpdated(){
		return beingUpdated;
	}

	public boolean isDataEmpty(){
		synchronized(items){
			return items.size() <= 0;
		}
	}

	@Override
	public void notifyDataSetChanged() {
		beingUpdated = true;
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		int cells;
		synchronized(items){
			cells = items.size();
		}
		if (showLoader)
			cells += 1;
		return (int) Math.ceil(cells / (double) columns) + (hasHat ? 1 : 0);
	}

	@Override
	public int getViewTypeCount(){
		return 2;
	}

	@Override
	public int getItemViewType(int position){
		return hasHat && position == 0 ? VIEW_TYPE_HAT : VIEW_TYPE_ROW;
	}

	@Override
	public List<T> getItem(int position) {
		if (hasHat)
			position -= 1;

		List<T> result = new ArrayList<T>();
		synchronized(items){
			for (int i = position * columns; position >= 0 && i < (position + 1) * columns && i < items.size(); i++){
				result.add(items.get(i));
			}
		}
		return result;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		beingUpdated = false;

		if (getItemViewType(position) == VIEW_TYPE_HAT){
			View hat = convertView != null ? convertView : new View(getContext());
			hat.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hatHeight));
			return hat;
		}

		LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView
				: (LinearLayout) mInflater.inflate(R.layout.app_list_row, parent, false);
		int cellWidth = (listWidth - (columns - 1) * getContext().getResources()
				.getDimensionPixelSize(R.dimen.dashboard_block_item_spacing)) / columns;

		List<T> dataToDisplay = getItem(position);
		int offset = 0;
		for (; offset < dataToDisplay.size(); offset++){
			View current = offset < row.getChildCount() ? row.getChildAt(offset) : null;
			placeCell(row, offset, current, createListItem(row, current, dataToDisplay.get(offset), cellWidth));
		}

		//loader at the end of the last row
		if (showLoader && dataToDisplay.size() < columns){
			View current = offset < row.getChildCount() ? row.getChildAt(offset) : null;
			View loader = current;
			if (current == null || !(current.getTag() instanceof CardedLoadingViewHolder)){
				loader = mInflater.inflate(R.layout.card_loader, row, false);
				loader.setTag(new CardedLoadingViewHolder(loader));
			}
			((CardedLoadingViewHolder) loader.getTag()).updateSize(offset == 0 ? listWidth : cellWidth, cellWidth);
			placeCell(row, offset, current, loader);
			offset += 1;
		}

		for (int i = row.getChildCount() - 1; i >= offset; i--){
			row.removeViewAt(i);
		}
		return row;
	}

	private static void placeCell(LinearLayout row, int index, View current, View updated){
		if (current != updated){
			if (current != null)
				row.removeViewAt(index);
			row.addView(updated, index);
		}
	}
}
