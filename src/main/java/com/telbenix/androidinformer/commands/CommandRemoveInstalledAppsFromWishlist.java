/*
 * Removes from the wishlist every app the current user has installed, unless the user turned this
 * off in settings. It collects the program ids of installed records that resolve to an Application
 * and passes them to WishlistContainer in one call.
 */
package com.telbenix.androidinformer.commands;

import android.preference.PreferenceManager;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.containers.WishlistContainer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommandRemoveInstalledAppsFromWishlist extends Command {

	public CommandRemoveInstalledAppsFromWishlist(ICommand listener) {
		super(listener);
	}

	@Override
	protected void doInBackground() {
		// Skips the work when the setting is off (it counts as on when unset), when no user is
		// logged in, or when the wishlist is empty.
		if (!PreferenceManager.getDefaultSharedPreferences(AndroidInformer.getContext()).getBoolean(AndroidInformer.getContext().getString(R.string.remove_install_from_wishlist_key), true)
			|| AccountController.getCurrentUserId() <= 0
			|| WishlistContainer.getInstance().size() <= 0) {
			return;
		}
		
		List<UserSpecificApplicationInfo> apps = UserSpecificApplicationInfo.loadAllActiveInstalled(AccountController.getCurrentUserId());
		
		Set<Integer> installedAppsIds = new HashSet<Integer>();
		
		for (UserSpecificApplicationInfo app : apps) {
			// Installed records without a linked Application add no id.
			if (app.getApp() != null) {
				installedAppsIds.add(app.getApp().getProgramId());
			}
		}
		
		if (installedAppsIds.size() > 0) {
			WishlistContainer.getInstance().removeByProgramIds(installedAppsIds);
		}
	}
}
