/*
 * Fetches basic data for a list of user ids and saves the returned users in one batch.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.protocol.GetUserSimpleDataRequest;
import com.telbenix.androidinformer.protocol.GetUserSimpleDataResponse;
import com.telbenix.androidinformer.protocol.Response;
import com.telbenix.androidinformer.utils.AIHelper;

import java.util.List;

public class CommandGetUsersData extends NetworkCommand {

    private List<Integer> idList;

    public CommandGetUsersData(ICommand parent, List<Integer> idList) {
        super(parent);
        this.idList = idList;
    }

    @Override
    protected void doInBackground() {
        // A null or empty id list, or being offline, ends the command before any request.
        if (idList == null || idList.size() == 0 || !AIHelper.isOnline()) {
            return;
        }

        Response response = sendRequest(new GetUserSimpleDataRequest(idList));
        // Users are saved only for a response of the expected type; neither success() nor failed()
        // is called on any path here.
        if (response != null && response instanceof GetUserSimpleDataResponse) {
            GetUserSimpleDataResponse getUserSimpleData = (GetUserSimpleDataResponse) response;
            List<User> users = getUserSimpleData.getList();
            User.saveBatch(users);
        }
    }
}
