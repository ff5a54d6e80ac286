package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.WishlistActionLogger;

public class CommandSynhWishlist extends MultiTaskCommand {
    public CommandSynhWishlist(ICommand parent) {
        super(parent, false);

        WishlistActionLogger logger = WishlistActionLogger.getInstance();
        // Pending local actions go up before the server list is fetched; the second send picks up
        // whatever is still pending after the fetch.
        addCommand(new CommandSendActions(this, logger));
        addCommand(new CommandGetWishlistFromServer(this));
        addCommand(new CommandSendActions(this, logger));
    }
}
