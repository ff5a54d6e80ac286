/*
 * Requests one page of users for a program id and keeps the returned user list, which getUsersList
 * exposes once the command has succeeded.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.protocol.GetAppUsersRequest;
import com.telbenix.androidinformer.protocol.GetAppUsersResponse;
import com.telbenix.androidinformer.protocol.Response;

import java.util.List;

public class CommandGetAppUsers extends NetworkCommand {
    /**
     * Stays null until a GetAppUsersResponse arrives; any other reply, or none at all, leaves it
     * null and calls failed().
     */
    private List<User> usersList = null;
    private final int page;
    private final int programId;

    public CommandGetAppUsers(ICommand parent, int programId, int page) {
        super(parent);
        this.page = page;
        this.programId = programId;
    }

    @Override
    protected void doInBackground() {
        final Response response = sendRequest(
                new GetAppUsersRequest(programId, page));
        if (response == null || !(response instanceof GetAppUsersResponse))
            failed();
        else {
            usersList = ((GetAppUsersResponse) response).getUsers();
            success();
        }
    }

    public List<User> getUsersList() {
        return usersList;
    }

    /**
     * Returns the page this command asked for, so a caller can match a result to the request that
     * produced it.
     */
    public int getPage() {
        return page;
    }
}
