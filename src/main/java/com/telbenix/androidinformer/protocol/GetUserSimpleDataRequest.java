/*
 * Requests light data for a list of user ids. The constructor copies the ids into the request's
 * own list, toNewProtocol sends them with the inherited guid, token and build number, and
 * getResponse pairs the request with GetUserSimpleDataResponse.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.GetLigthUsersDataMessage;

import java.util.ArrayList;
import java.util.List;

public class GetUserSimpleDataRequest extends Request {

    public GetUserSimpleDataRequest(List<Integer> idList) {
        super(MODE_NAME);
        if (idList != null) {
            // Copies the caller's ids instead of keeping that list, so later changes to it do not
            // affect the request. A null list leaves the request with no ids.
            this.idList.addAll(idList);
        }
    }

    @Override
    public Response getResponse() {
        return new GetUserSimpleDataResponse();
    }

    protected static final String MODE_NAME = "get_users_data";

    @Override
    public byte[] toNewProtocol() {
        return GetLigthUsersDataMessage.GetLigthUsersDataRequestMessage.newBuilder().setGuid(guid)
                .setAiToken(token)
                .setBuildNum(build)
                .addAllUsersIdList(idList).build()
                .toByteArray();
    }

    private List<Integer> idList = new ArrayList<Integer>();

}
