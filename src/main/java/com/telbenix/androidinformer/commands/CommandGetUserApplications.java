/*
 * Requests the installed applications, with their data, of the given user and keeps them for the
 * caller after success.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.protocol.GetUserInstalledAppsWithDataRequest;
import com.telbenix.androidinformer.protocol.GetUserInstalledAppsWithDataResponse;
import com.telbenix.androidinformer.protocol.Response;

import java.util.List;

public class CommandGetUserApplications extends NetworkCommand {
    private final int userId;
    /**
     * Null until success; a null or wrongly typed response calls failed() and leaves it unset.
     */
    private List<Application> apps;

    public CommandGetUserApplications(ICommand parent, int userId) {
        super(parent);
        this.userId = userId;
    }

    @Override
    protected void doInBackground() {
        Response response = sendRequest(new GetUserInstalledAppsWithDataRequest(userId));
        if(response != null
                && response instanceof GetUserInstalledAppsWithDataResponse) {
            apps = ((GetUserInstalledAppsWithDataResponse)response).getUserApps();
            success();
        }
        else {
            failed();
        }
    }

    public List<Application> getApps() {
        return apps;
    }
}
