package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.WishlistActionLogger;
import com.telbenix.androidinformer.containers.WishlistContainer;

public class CommandSynhWishlistIfEmpty extends MultiTaskCommand {
    public CommandSynhWishlistIfEmpty(ICommand parent) {
        super(parent, false);

        WishlistActionLogger logger = WishlistActionLogger.getInstance();
        addCommand(new CommandSendActions(this, logger));
        addCommand(new CommandGetWishlistFromServer(this));
        addCommand(new CommandSendActions(this, logger));
    }

    @Override
    protected void doInBackground() {
        // The server is only asked when the container is empty both in memory and after restore().
        if (WishlistContainer.getInstance().size() <= 0)
            WishlistContainer.getInstance().restore();
        if (WishlistContainer.getInstance().size() > 0) {
            // A restored non-empty wishlist skips all three sub-commands.
            breakExecution();
            return;
        }
    }
}
