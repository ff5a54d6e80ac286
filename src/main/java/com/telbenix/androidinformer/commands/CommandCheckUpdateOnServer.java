package com.telbenix.androidinformer.commands;

import android.content.Intent;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.containers.VoteApplicationContainer;
import com.telbenix.androidinformer.protocol.CheckUpdatesRequest;
import com.telbenix.androidinformer.protocol.CheckUpdatesResponse;
import com.telbenix.androidinformer.protocol.Response;

/**
 * Sends the statistics (and the user log when asked for), gets the user's data, apps and the apps waiting for a vote
 */
public class CommandCheckUpdateOnServer extends NetworkCommand {

    public CommandCheckUpdateOnServer(ICommand parent) {
        super(parent);
    }

    @Override
    protected void doInBackground() {
        Response response = sendRequest(new CheckUpdatesRequest());
        if (!(response instanceof CheckUpdatesResponse)) {
            failed();
            return;
        }
        CheckUpdatesResponse updates = (CheckUpdatesResponse) response;
        VoteApplicationContainer.getInstance().addApplications(updates.getWaitVoteApplicationsList());
        if (updates.isDataModified()) {
            AndroidInformer.getContext().sendBroadcast(new Intent("com.telbenix.androidinformer.widget.DrawerMenu.UPDATE_COUNTERS"));
        }
        success();
    }
}
