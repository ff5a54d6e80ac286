/*
 * Reads one User from local storage and broadcasts NEED_UPDATE_PROFILE with the user id when the
 * user is missing or getNeedUpdateUserDataId flags its data against a cutoff one hour back. Its
 * observer is created on start and released on reset, and it forces a reload on profile-change or
 * followers-list-change broadcasts.
 */
package com.telbenix.androidinformer.loaders;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.AsyncTaskLoader;

import com.telbenix.androidinformer.ORM.User;

public class UserProfileLoader extends AsyncTaskLoader<User> { 

	public static final String NEED_UPDATE_PROFILE = "com.telbenix.androidinformer.users.loaders.need_update_profile";
	public static final String USER_ID = "user_id";
	
	int userId = 0;
	DataChangeObserver observer = null;
	public boolean checkOldData = true;
	
	public class UserFullDataChangeObserver extends DataChangeObserver{

		public static final String FILTER = "com.telbenix.androidinformer.users.loaders.user_profile_changed";
		
		public UserFullDataChangeObserver(Context context) {
			super(context);
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			checkOldData = false;
			onContentChanged();
		}

		@Override
		public String getFilter() {
			return FILTER;
		}
		
		@Override
		public IntentFilter getIntentFilter(){
			// Listens to both actions, so a followers change also reloads the profile.
			IntentFilter intentFilter = new IntentFilter(UserFullDataChangeObserver.FILTER);
			intentFilter.addAction(UserFollowersLoader.UserFollowersListChangeObserver.FILTER);
			return intentFilter;
		}
	}

	public UserProfileLoader(Context context, int userId) {
		super(context);
		this.userId = userId;
	}
	
	@Override
	public User loadInBackground() {
		User user = User.getUser(userId);
		long time = System.currentTimeMillis() - 3600*1000;
		// The null check comes first, so getId is never called on a missing user.
		if (user == null || 
			User.getNeedUpdateUserDataId(user.getId(), time)){
			Intent intent = new Intent(NEED_UPDATE_PROFILE);
			intent.putExtra(USER_ID, userId);
			getContext().sendBroadcast(intent);
		}
		// checkOldData is cleared by the observer and set back here after each load.
		checkOldData = true;
		return user;
	}
	
	@Override
	protected void onReset() {
		// Stops loading before unregistering the observer and lets the superclass reset last.
		onStopLoading();
		if (observer != null){
			observer.unregisterReceiver(getContext());
			observer = null;
		}
		super.onReset();
	}

	@Override
	protected void onStartLoading() {
		super.onStartLoading();
		if (observer == null)
			observer = new UserFullDataChangeObserver(getContext());
		forceLoad();
	}

}
