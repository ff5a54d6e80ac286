/*
 * Queues a profile fetch and a follower-list sync for one user; with a non-positive user id or no
 * network, no child commands are added.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.utils.AIHelper;

public class CommandGetAllProfileUserData extends MultiTaskCommand {
    public CommandGetAllProfileUserData(ICommand parent, int userId) {
        super(parent, false);
        if (userId > 0 && AIHelper.isOnline()) {
            addCommand(new CommandGetUserProfileData(this, userId));
            addCommand(new CommandSynhUserFollowerLists(this, userId, true));
        }
    }
}
