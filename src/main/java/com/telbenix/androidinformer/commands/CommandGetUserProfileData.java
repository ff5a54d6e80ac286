/*
 * Requests profile data for a user, defaulting to the current one, then broadcasts that the user
 * profile changed.
 */
package com.telbenix.androidinformer.commands;

import android.content.Intent;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.protocol.GetUserProfileRequest;
import com.telbenix.androidinformer.utils.AIHelper;

public class CommandGetUserProfileData extends NetworkCommand {
    private Integer userId = null;

    public CommandGetUserProfileData(ICommand parent, Integer userId) {
        super(parent);
        this.userId = userId;
    }

    @Override
    protected void doInBackground() {
        // A null id resolves to the current user; an id of 0 or below stops here without a
        // request.
        if(userId == null) {
            userId = AccountController.getCurrentUserId();
        }
        if (userId != null && userId > 0) {
            // When offline the command returns without calling success() or failed(); otherwise
            // the broadcast is sent whatever the response was.
            if (!AIHelper.isOnline()) return;
            sendRequest(new GetUserProfileRequest(userId));

            Intent myIIntent = new Intent("com.telbenix.androidinformer.users.loaders.user_profile_changed");
            AndroidInformer.getContext().sendBroadcast(myIIntent);
        }
    }
}
