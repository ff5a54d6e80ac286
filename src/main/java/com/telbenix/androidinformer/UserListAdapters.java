/*
 * Feeds a list of users into a list view, with an optional "this user" header row kept at index 0
 * and one trailing placeholder row. The header is drawn by completeThisUserPager with a profile
 * layout. The placeholder is drawn as a loading spinner or as an empty-list message, depending on
 * the showLoader and isEmpty flags that setData and setShowLoader maintain. Ordinary rows reuse
 * recycled views through an ItemHolder tag. Their avatar and flag images are handed to ImageLoader
 * through IconHolder and FlagHolder, which switch view visibility as each load progresses.
 */
package com.telbenix.androidinformer;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.utils.AIHelper;

import java.util.List;

public class UserListAdapters extends ArrayAdapter<User>{
	
	/**
	 * Header user; when non-null, setData and setThisUser keep it at position 0, and getView
	 * renders position 0 with the profile layout instead of a list row.
	 */
	private User thisUser = null;
	/**
	 * A single placeholder instance appended as the last row; getView never reads its fields, it
	 * only fills the slot that shows the loader or the empty message.
	 */
	private User loaderStub = new User();
	private volatile boolean showLoader = false;
	private volatile boolean isEmpty = false;
	
	public UserListAdapters(Context cntx) {
		super(cntx,0);		
	}
	
	/**
	 * Rebuilds the rows in a fixed order: header, then every non-null user, then at most one
	 * placeholder, because a shown loader clears isEmpty before the empty check. Example: an empty
	 * list with showLoader false gives [header, stub], and the stub renders as the "no users"
	 * message.
	 */
	public void setData(List<User> list){
		
		clear();
		
		if (thisUser != null) {
			add(thisUser);
		}
		
		if(list != null){
			// Locks on the caller's list so the copy does not interleave with other code that
			// changes the same list under its own lock.
			synchronized (list) {
				for(User x : list){
					if (x != null)
						add(x);
				}
				// Emptiness is judged by the list size, not by how many users were added, so a
				// list holding only nulls counts as non-empty.
				if(list.size() == 0){
					isEmpty = true;
				} else {
					isEmpty = false;
				}
			}
		} else {
			isEmpty = true;
		}
		if(showLoader){
			add(loaderStub);			
			isEmpty = false;
		}
		if(isEmpty){
			add(loaderStub);
		}
		notifyDataSetChanged();
	}
	
	/**
	 * When the list is empty, the placeholder is already the last row, so showing the loader only
	 * clears isEmpty and the same row is redrawn as a spinner instead of adding a second stub.
	 */
	public void setShowLoader(boolean show) {
		// The early return keeps repeated calls from adding a duplicate stub or removing one that
		// was never added.
		if (showLoader == show) {
			return;
		}
		showLoader = show;
		if (!isEmpty) {
			if(showLoader){
				add(loaderStub);
			} else {
				remove(loaderStub);
			}
		} else {
			if(showLoader){
				isEmpty = false;
			}
		}
		
		notifyDataSetChanged();
	}
	
	/**
	 * Replaces any previous header with the new user at index 0; a later setData puts the header
	 * back first as well.
	 */
	public void setThisUser(User user) {
		if (this.thisUser != null) {
			remove(thisUser);
		}
		thisUser = user;
		insert(thisUser, 0);
		notifyDataSetChanged();
	}
	
	public View getView(int position, View v, ViewGroup parent) {
		
		if (position == 0 && this.thisUser != null) {
			return completeThisUserPager(this.thisUser, v, parent, getContext());
		}
		
        View cv = null;
        
        // Only the last row is checked for the loader or empty cases. These layouts are inflated
        // fresh each time and never recycled.
        if(showLoader  &&  position == getCount()-1){
            cv = LayoutInflater.from(getContext()).inflate(R.layout.loader, parent, false);
        } else if(isEmpty  &&  position == getCount()-1) {
            cv = LayoutInflater.from(getContext()).inflate(R.layout.empty_list_view, parent,false);
            ((TextView)cv.findViewById(R.id.text)).setText(R.string.no_users);
        }  else {
        	
        	User user = getItem(position);
        	
        	ItemHolder viewHolder;
        	// A recycled view may be a header, loader or empty view without an ItemHolder tag, so
        	// such views are replaced by a newly inflated row.
        	if (v == null  ||  v.getTag() == null  ||  ! (v.getTag() instanceof ItemHolder)) {
        		
                v = LayoutInflater.from(getContext()).inflate(
                		R.layout.follower_list_item_view, parent, false);	            
	            
	            viewHolder = new ItemHolder();
	            
	            viewHolder.name = (TextView) v.findViewById(R.id.userName);
	            viewHolder.name.setTypeface(AIHelper.fontRobotoRegular);
	        	viewHolder.iconHolder.setImageView((ImageView) v.findViewById(R.id.avaterView));
	        	viewHolder.flagHolder.setImageView((ImageView) v.findViewById(R.id.flagImageView));
	        	viewHolder.country = (TextView) v.findViewById(R.id.countryTextView);
	        	viewHolder.country.setTypeface(AIHelper.fontUbuntuCondesedRegular);
	        	
	        	v.setTag(viewHolder);
            }
	        completeView(v, user);
	        // First-row top padding is five times the normal 3dp. Example: with one_dp = 2px,
	        // normal rows get 6px and the first user row (index 1 under a header, otherwise 0)
	        // gets 30px.
	        int indexOfFirstItem = 1;
	        int height = 3 * getContext().getResources().getDimensionPixelSize(R.dimen.one_dp);
	        if ((thisUser != null  &&  position == indexOfFirstItem)  ||  (thisUser == null  &&  position == 0)) {	        	
	        	height *= 5;
	        }
	        
	        v.setPadding(v.getPaddingLeft(), height, v.getPaddingRight(),
					v.getPaddingBottom());
	        cv = v;
        }
        return cv;		
	}
	
    /**
     * Images are reloaded only when the URL changed, the previous load did not finish, or the URL
     * is null, so a rebind of the same user does not restart a finished load.
     */
    public void completeView(View v, User user) {
    	if (user == null) {
    		return;
    	}
    	ItemHolder viewHolder = null;
    	
    	// A tag of another type makes the cast throw; the holder stays null and the row is left
    	// untouched.
    	try {
    		viewHolder = (ItemHolder) v.getTag();
    	} catch (Exception e) {
    	}
    	if (viewHolder == null) {
    		return;
    	}
		viewHolder.name.setText(user.getName());		
		
		boolean needIconReloading = (user.getAvatarUrl() == null)  ||  (! user.getAvatarUrl().equals(viewHolder.iconHolder.url))  ||  (! viewHolder.iconHolder.isLoaded());
		boolean needFlagReloading = (user.getStateFlagUrl() == null)  ||  (! user.getStateFlagUrl().equals(viewHolder.flagHolder.url))  ||  (! viewHolder.flagHolder.isLoaded());
		
		if (needIconReloading) {
	    	viewHolder.iconHolder.url = user.getAvatarUrl();
	    	// Marking the holder not loaded before the request makes the next rebind's isLoaded
	    	// check reflect this new request.
	    	viewHolder.iconHolder.notLoaded();
	    	ImageLoader.displayImage(viewHolder.iconHolder.url, viewHolder.iconHolder);
		}
    	
		if (needFlagReloading) {
			viewHolder.flagHolder.url = user.getStateFlagUrl();
			viewHolder.flagHolder.notLoaded();
			ImageLoader.displayImage(viewHolder.flagHolder.url, viewHolder.flagHolder);
		}		

		viewHolder.country.setText(user.getCountryName());
	}

    /**
     * Always inflates a new view and ignores the recycled one. Because it is static, it is usable
     * without an adapter instance.
     */
    public static View completeThisUserPager(final User user, View v, ViewGroup parent, Context cntx) {
    	View v1 = LayoutInflater.from(cntx).inflate(R.layout.user_profile_data_sub_view, parent, false);
    	TextView nameTextView = (TextView) v1.findViewById(R.id.nameTextView);
    	nameTextView.setTypeface(AIHelper.fontRobotoRegular, Typeface.BOLD);
    	nameTextView.setText(user.getName());
    	
    	UserProfileActivity.UserAvatarHolder userAvatarHolder = new UserProfileActivity.UserAvatarHolder();
    	userAvatarHolder.avatarView = (ImageView) v1.findViewById(R.id.avatarImageView1);
    	userAvatarHolder.backgroundView = (ImageView) v1.findViewById(R.id.bluredAvatarBackgroundView);
    	userAvatarHolder.iconKey = user.getAvatarUrl();
    	ImageLoader.displayImage(userAvatarHolder.iconKey, userAvatarHolder);
    	
    	TextView countryTextView = (TextView) v1.findViewById(R.id.countryTextView);
    	countryTextView.setTypeface(AIHelper.fontRobotoLight);
    	countryTextView.setText(user.getCountryName());
    	
    	SimpleImageHolder imageHolder = new SimpleImageHolder();
    	imageHolder.imageView = (ImageView) v1.findViewById(R.id.flagImageView);
    	imageHolder.url = user.getStateFlagUrl();
    	ImageLoader.displayImage(imageHolder.url, imageHolder);
    	    	
    	return v1;
	}
	
    public static class ItemHolder {
    	public IconHolder iconHolder = new IconHolder();
    	public FlagHolder flagHolder = new FlagHolder();
    	TextView name ;
    	TextView country;
    }

	/**
	 * Avatar holder: hidden while loading, shown when complete, falls back to the default user
	 * drawable, and requests a fade-in with circle transformation.
	 */
	public static class IconHolder extends SimpleImageHolder implements
			ImageLoader.IImageViewCircleTransformation {

		@Override
		public void complete() {
			ImageView view = getImageView();
			if (view != null) {
				view.setVisibility(View.VISIBLE);
			}
			super.complete();
		}

		@Override
		public void completeDefaultView() {
			ImageView  view = getImageView();
			if (view != null) {
				view.setImageResource(R.drawable.def_user);
				view.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void completeLoadingView() {
			ImageView view = getImageView();
			if (view != null) {
				view.setVisibility(View.INVISIBLE);
			}
			super.completeLoadingView();
		}
		
		@Override
		public boolean fit() {
			return desiredHeight() > 0;
		}

		@Override
		public boolean isFadeInEnabled() {
			return true;
		}

		/**
		 * Prefers the measured height, then a fixed layout height. Values of 2 or less, including
		 * the negative MATCH_PARENT and WRAP_CONTENT constants, fall through to 0, which makes
		 * fit() false before layout.
		 */
		@Override
		public int desiredHeight() {
			ImageView view = getImageView();
			if (view != null) {
				if (view.getHeight() > 0) {
					return view.getHeight();
				} else if (view.getLayoutParams() != null && view.getLayoutParams().height > 2) {
					return view.getLayoutParams().height;
				}
			}
			return 0;
		}
	}
	
	/**
	 * Flag holder without fade-in; on the default view it is set to GONE, so a missing flag takes
	 * no space in the row.
	 */
	public static class FlagHolder extends SimpleImageHolder {

		@Override
		public boolean isFadeInEnabled() {
			return false;
		}

		@Override
		public void complete() {
			imageView.setVisibility(View.VISIBLE);
			super.complete();
		}

		@Override
		public void completeDefaultView() {
			imageView.setVisibility(View.GONE);
			super.completeDefaultView();
		}

		@Override
		public void completeLoadingView() {
			imageView.setVisibility(View.INVISIBLE);
			super.completeLoadingView();
		}
	}
}
