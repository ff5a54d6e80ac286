/*
 * Loads dashboard items from the server, passing maxItemsPerBlock in the request, and keeps the
 * items for getItems.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.ORM.DashboardItem;
import com.telbenix.androidinformer.protocol.DashboardRequest;
import com.telbenix.androidinformer.protocol.DashboardResponse;
import com.telbenix.androidinformer.protocol.Response;
import com.telbenix.androidinformer.utils.AIHelper;

import java.util.List;

public class CommandGetDashboard extends NetworkCommand {
    private List<DashboardItem> items = null;
    private final int maxItemsPerBlock;

    public CommandGetDashboard(ICommand parent, int maxItemsPerBlock) {
        super(parent);
        this.maxItemsPerBlock = maxItemsPerBlock;
    }

    @Override
    protected void doInBackground() {
        // Checking connectivity first fails the command at once, without sending a request, when
        // there is no network.
        if (!AIHelper.isOnline()) {
            failed(); // don't try to get data if its not internet connection
            return;
        }
        final Response response = sendRequest(new DashboardRequest(maxItemsPerBlock));
        if (response == null || !(response instanceof DashboardResponse)) {
            failed(); // no valid response from server
            return;
        } else {
            // Items are set only here, right before success(); every failure path leaves them
            // null, so the outcome should be checked before reading getItems.
            items = ((DashboardResponse) response).getItems();
            success();
        }
    }

    public List<DashboardItem> getItems() {
        return items;
    }
}
