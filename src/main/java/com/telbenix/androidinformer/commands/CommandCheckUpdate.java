package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage.ListType;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage.SublistType;

/**
 * The periodic check: sends the votes, checks for updates on the server and sends the running-apps statistics
 */
public class CommandCheckUpdate extends MultiTaskCommand {

    public CommandCheckUpdate(ICommand parent, boolean nested, boolean online) {
        super(parent, nested);
        if (online) {
            addCommand(new CommandSendUserVote(this));
            addCommand(new CommandCheckUpdateOnServer(this));
            // new recommendations and sales are notified of (AIHelper.showNotificationIfNecessary)
            addCommand(new CommandGetRecommendations(this, ListType.RECOMMENDATIONS, 1, -1, false, false, SublistType.SUBLIST_ALL));
            addCommand(new CommandGetRecommendations(this, ListType.SALES, 1, -1, false, false, SublistType.SUBLIST_ALL));
            // fromUpdate: send what was collected so far, collect nothing now
            addCommand(new CommandCollectRunningApps(this, true, false));
        }
    }
}
