/*
 * Callback that opens a user's profile for a given user id.
 */
package com.telbenix.androidinformer.common;

public interface IUserOpenProfileListener {

	void openUserProfile(int userId);
	
}
