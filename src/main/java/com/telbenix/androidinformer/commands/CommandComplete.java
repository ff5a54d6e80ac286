package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage;

public class CommandComplete extends MultiTaskCommand {

	public CommandComplete(ICommand callerListener, boolean firstStart) {
		super(callerListener, false);
		addCommand(new CommandApplicationsScanner(this));
		addCommand(new CommandSendApps(this));
		addCommand(new CommandSynhWishlistIfEmpty(this));
		addCommand(new CommandSynhUserFollowerLists(this, AccountController.getCurrentUserId(), true));
		if(firstStart) {
			addCommand(new CommandGetRecommendations(this, ApplicationListMessage.ListType.RECOMMENDATIONS, 1, -1, false,
					false, ApplicationListMessage.SublistType.SUBLIST_ALL));
		}

	}

}
