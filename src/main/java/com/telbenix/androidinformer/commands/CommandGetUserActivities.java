/*
 * Requests one page of a user's activity list, sized by limit and optionally including followers,
 * and keeps the returned activities for the caller.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.ORM.UserActivity;
import com.telbenix.androidinformer.protocol.GetActivitiesListRequest;
import com.telbenix.androidinformer.protocol.GetActivitiesListResponse;
import com.telbenix.androidinformer.protocol.Response;

import java.util.List;

public class CommandGetUserActivities extends NetworkCommand {
    private final int userId;
    private final int page;
    private final boolean withFollowers;
    /**
     * Stays null until a valid response arrives, so callers should read it only after success.
     */
    private List<UserActivity> activities = null;
    private final int limit;

    public CommandGetUserActivities(ICommand parent, int userId, int page, int limit, boolean withFollowers) {
        super(parent);
        this.userId = userId;
        this.page = page;
        this.limit = limit;
        this.withFollowers = withFollowers;
    }

    @Override
    protected void doInBackground() {
        // Any null or other response type ends in failed() with activities left null; getPage lets
        // the caller match results to the requested page.
        Response response = sendRequest(new GetActivitiesListRequest(userId, page, limit, withFollowers));
        if(response != null
                && response instanceof GetActivitiesListResponse) {
            activities = ((GetActivitiesListResponse)response).getActivities();
            success();
        }
        else {
            failed();
        }
    }

    public List<UserActivity> getActivities() {
        return activities;
    }

    public int getPage() {
        return page;
    }
}
