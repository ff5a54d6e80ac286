/*
 * Loads the followers or the followed users of one user from the local User records, sorted by
 * name, and asks for a network sync when that data looks stale. A sync is requested at most once
 * per loader. It broadcasts NEED_UPDATE_FOLLOWERS with the user id and runs
 * CommandSynhUserFollowerLists, whose FINISHED state forces a reload. A change observer is created
 * on start and unregistered on reset, and it also forces a reload through onContentChanged when
 * its broadcast arrives.
 */
package com.telbenix.androidinformer.loaders;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.AsyncTaskLoader;

import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandSynhUserFollowerLists;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Загружает подписчиков / читаемых пользователем
 */
public class UserFollowersLoader extends AsyncTaskLoader<List<User>> { 
	public static final String NEED_UPDATE_FOLLOWERS = "com.telbenix.androidinformer.users.loaders.need_update_followers_list";
	public static final String USER_ID = "user_id";
	public static enum FOLLOW_TYPE {FOLLOWERS, 
									FOLLOWING};
	public static enum SORT_TYPE {NAME, 
								  AVATARS};
	private FOLLOW_TYPE type = FOLLOW_TYPE.FOLLOWERS;
	private boolean requested = false;
	private int userId = 0;
	public boolean checkOldData = true;
	public boolean needCheckData = true;
	public int limit = -1;
	
	UserFollowersListChangeObserver observer = null;
	/**
	 * Not static, so onReceive can reach the loader's checkOldData and onContentChanged.
	 */
	public class UserFollowersListChangeObserver extends DataChangeObserver{

		public static final String FILTER = "com.telbenix.androidinformer.users.loaders.intent.user_followers_changed";
		
		public UserFollowersListChangeObserver(Context context) {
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
	}
	
	private ICommand listener = new ICommand(){

		@Override
		public boolean onCommandState(Command c, CommandState state) {
			// Reloads on FINISHED whatever the command's result, so the list is read again after
			// every sync attempt.
			if (c instanceof CommandSynhUserFollowerLists									
					&&  state == CommandState.FINISHED)
				forceLoad();
			return false;
		}

		@Override
		public boolean onCommandError(Command c, ProtocolError pr) {
			return false;
		}

		@Override
		public boolean onCommandProgress(Command c, int progress) {
			return false;
		}
		
	};

	public UserFollowersLoader(Context context, int userId, FOLLOW_TYPE type) {
		super(context);
		this.userId = userId;
		this.requested = false;
		this.type = type;
	}
	
	public void setNeedCheckData(boolean mode){
		this.needCheckData = mode;
	}
	
	public void setLimit(int limit){
		this.limit = limit;
	}
	
	@Override
	public List<User> loadInBackground() {
		User profile = User.getUser(userId);
		if (profile == null)
			Utils.log("User not obtained " + userId);
		List<User> result = new ArrayList<User>();
		if (profile != null){
			// Locks the profile object, the same monitor willUpdate takes, while its lists are
			// loaded and read.
			synchronized(profile){
				profile.loadFollowers();
				if (type == FOLLOW_TYPE.FOLLOWERS)
					result.addAll(profile.getFollowers());
				else
					result.addAll(profile.getFollowing());
				// Staleness rule: with now at 7,200,000 ms, time is 3,600,000. An empty list
				// triggers a sync if the last followers update is before that or after now. User
				// data or follower records flagged by the two User queries trigger a sync even
				// when the list is not empty.
				long time = System.currentTimeMillis() - 3600*1000;
				if (  (result.size() == 0 &&   (profile.getLastFollowersUpdateTime() < time || profile.getLastFollowersUpdateTime() > System.currentTimeMillis())  )
						|| User.getNeedUpdateUserDataId(userId, time)
						|| User.getNeedUpdateUserFollowers(userId, time).size() > 0)
					requestUpdate();
			}
		}else
			requestUpdate();
		// Returns 0 when the first user is null and otherwise leaves any null check of the second
		// to compareToByName.
		Collections.sort(result, new Comparator<User>(){
			/** Сравнение по имени */
			@Override
			public int compare(User a, User b) {
				if (a != null)
					return a.compareToByName(b);
				return 0;
			}
			
		});
		return result;
	}
	
	/**
	 * Будет ли загрузка с интернета
	 * @param id идентификатор пользователя
	 * @param type какой список - подписчики, читаемые
	 * @return <code>true</code> - да
	 */
	public static boolean willUpdate(int id, FOLLOW_TYPE type){
		// Applies the same test as loadInBackground but without calling loadFollowers first, so it
		// reads whatever lists the profile already holds; a missing profile counts as needing an
		// update.
		User profile = User.getUser(id);
		if (profile != null){
			synchronized(profile){
				List<User> result = new ArrayList<User>();
				if (type == FOLLOW_TYPE.FOLLOWERS)
					result.addAll(profile.getFollowers());
				else
					result.addAll(profile.getFollowing());
				long time = System.currentTimeMillis() - 3600*1000;
				if (  (result.size() == 0 &&  (profile.getLastFollowersUpdateTime() < time || profile.getLastFollowersUpdateTime() > System.currentTimeMillis()) )
						|| User.getNeedUpdateUserDataId(id, time)
						|| User.getNeedUpdateUserFollowers(id, time).size() > 0)
					return true;
			}
		}else
			return true;
		return false;
	}
	
	private void requestUpdate(){
		// requested is set only here and never reset, so a loader instance sends at most one
		// broadcast and one command.
		if (!requested){
			requested = true;
			Intent intent = new Intent(NEED_UPDATE_FOLLOWERS);
			intent.putExtra(USER_ID, userId);
			getContext().sendBroadcast(intent);
			new CommandSynhUserFollowerLists(listener, userId, true).execute();
		}
	}
	
	@Override
	protected void onReset() {
		super.onReset();
		if (observer != null)
			getContext().unregisterReceiver(observer);
		observer = null;
	}

	@Override
	protected void onStartLoading() {
		super.onStartLoading();
		if (observer == null)
			observer = new UserFollowersListChangeObserver(getContext());
		forceLoad();
	}

}
