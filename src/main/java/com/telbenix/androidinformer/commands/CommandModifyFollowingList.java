/*
 * Follows or unfollows a user on the server. It then applies the same change to the stored
 * following ids of the current account's user, and resynchronises the target user's follower
 * lists.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.ORM.Account;
import com.telbenix.androidinformer.protocol.FollowUserRequest;
import com.telbenix.androidinformer.utils.AIHelper;

import java.util.Collection;

public class CommandModifyFollowingList extends NetworkCommand {

	private int userId = 0;
	private boolean follow = true;
	
	/**
	 * The constructor is private. Use followUser or unfollowUser, which return null when no user
	 * is logged in, so callers must check for null.
	 */
	private CommandModifyFollowingList(ICommand listener, int userId, boolean follow) {
		super (listener);
		this.userId = userId;
		this.follow = follow;
	}


	@Override
	protected void doInBackground() {
		// When offline, or when the server request fails, nothing changes locally and neither
		// success() nor failed() is called.
		if (!AIHelper.isOnline()) {
			return;
		}
		
		if (!sendModifyToServer()) {
			return;
		}
		
		Account account = AccountController.getAccount();
		if (account != null && account.getUser() != null) {
			Collection<Integer> followingIds = account.getUser().getFollowingIds();
			if (follow) {
				followingIds.add(userId);
			} else {
				// The int is boxed, so remove(Object) removes that id value rather than the
				// element at that index.
				followingIds.remove(userId);
			}
			account.getUser().setFollowingIds(followingIds);
			account.getUser().save();
			account.getUser().loadFollowers();
		} 
		// Calling doInBackground directly runs the sync on this thread, with no listener. It runs
		// even when the account or its user is missing.
		new CommandSynhUserFollowerLists(null, userId, false).doInBackground();
	}
	
	private boolean sendModifyToServer() {
		// Ids of zero or below are never sent.
		if (userId <= 0) {
			return false;
		}
		
		return sendRequest(new FollowUserRequest(userId, follow)) != null;
	}
	
	
	public static CommandModifyFollowingList followUser(ICommand listener, int userId) {
		return AccountController.getCurrentUserId() <= 0 ? null : new CommandModifyFollowingList(listener, userId, true);
	}
	
	public static CommandModifyFollowingList unfollowUser(ICommand listener, int userId) {
		return AccountController.getCurrentUserId() <= 0 ? null : new CommandModifyFollowingList(listener, userId, false);
	}
}
