/*
 * Feeds a list view with the wishlist held by the WishlistContainer singleton, with an extra first
 * row for a non-guest user with a positive id. getView maps list positions to container indexes,
 * shifting by one when that user row exists. It reuses or inflates item rows, and completeView
 * fills each row's name, last category, delete checkbox and an icon loaded through ImageLoader.
 * Checkbox clicks come back to onClick, which updates the shared set of selected program ids and
 * notifies the selection listener. completeView reads that same set to restore check states when
 * rows are recycled.
 */
package com.telbenix.androidinformer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telbenix.androidinformer.GenericListActivity;
import com.telbenix.androidinformer.ORM.AppViewsStatistics;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.UserListAdapters;
import com.telbenix.androidinformer.containers.WishlistContainer;
import com.telbenix.androidinformer.imageloading.ImageLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class WishlistAdapter extends ArrayAdapter<Application> implements View.OnClickListener{
	Resources resource = null;
	
	LayoutInflater mInflater = null;
	
	Bitmap defIcon = null;

	/**
	 * Callback target for ImageLoader; the loaded flag stops the loading and default placeholders
	 * from replacing an icon that has already arrived.
	 */
	public static class IconHolder implements ImageLoader.IImageViewCanComplete {
		public ImageView iconView;
		public String iconUrl;
		
		/**
		 * Reset to false by completeIcon before each new request and set true by complete.
		 */
		public boolean loaded = false;
		
		@Override
		public void complete() {
			iconView.setVisibility(View.VISIBLE);
			loaded = true;
		}

		@Override
		public void completeLoadingView() {
			if(!loaded) {
				iconView.setVisibility(View.INVISIBLE);
				iconView.setImageBitmap(null);
				iconView.setAnimation(null);
			}
		}

		@Override
		public void completeDefaultView() {
			if(!loaded) {
				iconView.setImageResource(R.drawable.icon);
				iconView.setVisibility(View.VISIBLE);
				iconView.setAnimation(null);
			}
		}

		@Override
		public ImageView getImageView() {
			return iconView;
		}

		@Override
		public boolean fit() {
			return true;
		}

		@Override
		public int desiredWidth() {
			return 0;
		}

		@Override
		public int desiredHeight() {
			return 0;
		}

		@Override
		public boolean isFadeInEnabled() {
			return true;
		}

		@Override
		public boolean upscaleAllowed() {
			return false;
		}

		@Override
		public String getImageUrl() {
			return iconUrl;
		}
		
	}
	
	/**
	 * When false, delete checkboxes are GONE and their checked state is not refreshed on binding.
	 */
	boolean isEditState = true;
	
	public static class WishlistItemHolder {
		public IconHolder iconHolder = new IconHolder();
		TextView nameView;
		TextView categoryView;
		CheckBox deleteCheckBox;
		/**
		 * Both stay -1 until completeView binds the row, so getAppIdByView returns -1 for an
		 * unbound holder.
		 */
		int position = -1;
		int appId = -1;
		
	}
	
	public interface ISelectedChangeListener {
		void selectedItemsCountChanged(WishlistAdapter adapter);
	}
	
	/**
	 * Selection is keyed by program id rather than row position, so it follows the app and not the
	 * row.
	 */
	Set<Integer> selectedAppId = new HashSet<Integer>();
	
	protected ISelectedChangeListener selectedListener = null;
	
	public void setSelectedListener(
			ISelectedChangeListener selectedListener) {
		this.selectedListener = selectedListener;
	}

	public WishlistAdapter(Context context) {
		super(context, 0);
		mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		resource = context.getResources();
	}
	
	/**
	 * With a user row present, a count of 1 means the wishlist itself has no entries, so the list
	 * is reported empty.
	 */
	@Override
	public boolean isEmpty() {
		if(hasUser() && getCount() == 1) return true;
		
		return super.isEmpty();
	}

	public boolean isSomeItemsSelected() {
		return selectedAppId.size() > 0;
	}

	/**
	 * Drops the id from the selection without redrawing or notifying the selection listener.
	 */
	public void itemRemoved(int id) {
		selectedAppId.remove(id);
	}

	@Override
	public int getCount() {
		// Container size plus one for the user row; for example, 3 apps with a user give 4 rows.
		int count = WishlistContainer.getInstance().size();
		
		if(hasUser()) count++;
		
		return count;
	}
	
	private User thisUser = new User();
	
	public void setThisUser(User user) {
		thisUser = user;
		notifyDataSetChanged();
	}
	
	public boolean hasUser() {
		if(thisUser == null) return false;
		if(thisUser.getId().intValue() <= 0) return false;
		if(thisUser.getIsGuest()) return false;
		return true;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Position 0 is the user row, and every other position shifts down by one; list position 3
		// reads container index 2.
		if(hasUser()) {
			if(position == 0) {
				convertView = UserListAdapters.completeThisUserPager(thisUser, convertView, parent, getContext());
				return convertView;
			}
			position--;
		}
		
		WishlistItemHolder holder = null;
		
		// Only views tagged with a WishlistItemHolder are reused, so a recycled user-row view is
		// inflated afresh instead.
		if(convertView != null && convertView.getTag() != null && convertView.getTag() instanceof WishlistItemHolder) {
			holder = (WishlistItemHolder)convertView.getTag();
		}
		else {
			holder = new WishlistItemHolder();
			convertView = mInflater.inflate(R.layout.wishlist_item, parent, false);
			
			holder.nameView = (TextView)convertView.findViewById(R.id.appName);
			holder.nameView.setEllipsize(TextUtils.TruncateAt.END);
			holder.nameView.setSingleLine();
			
			holder.categoryView = (TextView)convertView.findViewById(R.id.categoryView);
			holder.categoryView.setEllipsize(TextUtils.TruncateAt.END);
			holder.categoryView.setSingleLine();
			
			holder.iconHolder.iconView = (ImageView)convertView.findViewById(R.id.iconView);
			
			holder.deleteCheckBox = (CheckBox)convertView.findViewById(R.id.deleteCheckBox);
			// One adapter handles every checkbox click; the tag set in completeView tells onClick
			// which item was clicked.
			holder.deleteCheckBox.setOnClickListener(this);
			
			convertView.setTag(holder);
		}

		completeView(position, convertView);
		return convertView;
	}
	
	/**
	 * Returns -1 for a null view or a view whose tag is missing or not an item holder.
	 */
	public int getAppIdByView(View v) {
		if(v == null) return -1;
		
		WishlistItemHolder holder = null;
		try {
	    	holder = (WishlistItemHolder)v.getTag();
	    }
	    catch(Exception err) { }
		
		if(holder == null) return -1;
		
		return holder.appId;
	}


	public void completeView(int position, View v) {
		if(v == null) return;
		WishlistItemHolder holder = (WishlistItemHolder)v.getTag();
		if(holder == null) return;
		// Here position is already the container index, after the user-row shift in getView.
		Application app = WishlistContainer.getInstance().get(position);
		if(app == null) return;
		
		// Records a list view each time a row is bound, including when a recycled view is rebound.
		AppViewsStatistics.appViewInList(app.getPackageName(), app.getProgramId(), GenericListActivity.MainPageType.WISHLIST);

		holder.position = position;
		holder.appId = app.getProgramId();
		
		holder.nameView.setText(app.getName());

		if(app.getCategories() == null || app.getCategories().size() == 0) {
			holder.categoryView.setVisibility(View.INVISIBLE);
		}
		else {
			// The categories are copied into a list so the last one can be taken by index, and
			// only that one is shown.
			ArrayList<String> categories = new ArrayList<String>();
			categories.addAll(app.getCategories());
			holder.categoryView.setVisibility(View.VISIBLE);
			String curCat = categories.get(categories.size() - 1);
			holder.categoryView.setText(curCat);
		}
		
		// Stores the container index, which onClick passes straight to WishlistContainer.get.
		holder.deleteCheckBox.setTag(position);
		
		holder.deleteCheckBox.setVisibility(isEditState ? View.VISIBLE : View.GONE);
		if(isEditState) {
			holder.deleteCheckBox.setChecked(selectedAppId.contains(app.getProgramId()));
		}

		completeIcon(holder.iconHolder, app);
		
	}
	
	public void completeIcon(IconHolder holder, Application app) {
		if(holder == null || app == null) return;
		
		String iconUrl = null;
		
		Context context = getContext();
		if(context != null) {
			Resources resources = context.getResources();
			// The requested size is 7/8 of the list item height in pixels; for example, a 64 px
			// item height gives 56.
			int sizeInDp = (resources.getDimensionPixelSize(R.dimen.list_item_height) * 7) / 8;
			iconUrl = app.getIconUrlForSize(sizeInDp);
		}
		else {
			iconUrl = app.getIconUrl();
		}
		
		// Skips the reload when this holder already shows the same URL. Rebinding a recycled row
		// to another app changes the URL and starts a new load.
		if(holder.iconUrl != null && holder.iconUrl.equals(iconUrl) && holder.loaded) return;
		
		holder.iconUrl = iconUrl;
		holder.loaded = false;
		ImageLoader.displayImage(holder.getImageUrl(), holder);
		
	}


	/**
	 * Returns the adapter's own set, so changes made by a caller alter the selection directly.
	 */
	public Set<Integer> getSelectedAppId() {
		return selectedAppId;
	}

	/**
	 * Copies the contents in, so later changes to the argument do not reach the adapter; nothing
	 * is redrawn.
	 */
	public void setSelectedAppId(Set<Integer> selectedAppId) {
		this.selectedAppId.clear();
		if(selectedAppId != null) {
			this.selectedAppId.addAll(selectedAppId);
		}
	}
	
	/**
	 * Redraws so that every visible checkbox is unchecked.
	 */
	public void clearSelection() {
		this.selectedAppId.clear();
		notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		if(v == null) return;
		if(!(v instanceof CheckBox)) return;
		CheckBox chb = (CheckBox)v;
		
		int pos = -1;
		try {
			// A missing or non-Integer tag leaves pos at -1, and the click is then ignored.
			pos = (Integer)chb.getTag();
		}
		catch(Exception err) {}
		
		if(pos == -1) return;
		
		Application app = WishlistContainer.getInstance().get(pos);
		// Apps with a program id of zero or below never enter the selection.
		if(app == null || app.getProgramId() <= 0) return;
		
		if(chb.isChecked()) selectedAppId.add(app.getProgramId());
		else selectedAppId.remove((Integer)app.getProgramId());

		// The listener is called after every click that passes the checks above, even when the set
		// did not change.
		if(selectedListener != null) selectedListener.selectedItemsCountChanged(this);
	}

}
