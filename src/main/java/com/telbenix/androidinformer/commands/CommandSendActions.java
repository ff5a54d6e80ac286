package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.ORM.WishListAction;
import com.telbenix.androidinformer.WishlistActionLogger;
import com.telbenix.androidinformer.containers.WishlistContainer;
import com.telbenix.androidinformer.protocol.Response;
import com.telbenix.androidinformer.protocol.WishlistActionRequest;
import com.telbenix.androidinformer.protocol.WishlistActionResponse;

import java.util.List;

/**
 * Sends wishlist actions the logger reports as pending and reports back to the logger whether the
 * send worked.
 */
public class CommandSendActions extends NetworkCommand {
    WishlistActionLogger logger = null;
    List<WishListAction> sendedActions = null;

    public CommandSendActions(ICommand parent, WishlistActionLogger logger) {
        super(parent);
        this.logger = logger;
    }

    @Override
    protected void doInBackground() {
        if (logger == null)
            return;
        List<WishListAction> actions = logger.getNeedSendActions();
        if (actions == null || actions.size() == 0)
            return;
        sendedActions = actions;
        WishlistActionRequest request = new WishlistActionRequest(actions, WishlistContainer.getInstance().getWishListItems());
        // Actions are marked as sending before the request, so the logger knows which ones the
        // result below applies to.
        logger.actionsSendingNow(actions);
        Response response = sendRequest(request);
        if (response != null) {
            // Any non-null response is taken to be a WishlistActionResponse; another type would
            // throw here.
            WishlistActionResponse _response = (WishlistActionResponse)response;
            if (logger != null)
                logger.actionSendResult(sendedActions, _response.isError());
        } else {
            // No response counts as an error for the sent actions.
            if (logger != null)
                logger.actionSendResult(sendedActions, true);
        }
    }
}
