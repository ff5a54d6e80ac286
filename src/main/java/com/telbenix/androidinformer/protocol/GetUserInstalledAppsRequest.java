/*
 * Builds the request for the installed-app lists of several users, who are named by the guid list
 * given to the constructor. toNewProtocol adds all of those guids alongside the inherited guid,
 * token and build number, and getResponse pairs the request with GetUserInstalledAppsResponse.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.GetUserInstalledAppListMessage;

import java.util.List;

public class GetUserInstalledAppsRequest extends Request {
    /**
     * Stored as passed, not copied, so changes the caller makes to the list before serialization
     * are sent.
     */
    private List<Integer> guidList = null;

    public GetUserInstalledAppsRequest(List<Integer> guidList) {
        super(MODE_MANE);
        this.guidList = guidList;
    }

    @Override
    public Response getResponse() {
        return new GetUserInstalledAppsResponse();
    }

    protected static final String MODE_MANE = "get_installed_app_list";

    @Override
    public byte[] toNewProtocol() {
        return GetUserInstalledAppListMessage.GetUserInstalledAppListRequestMessage.newBuilder()
                .setGuid(guid)
                .setAiToken(token)
                .setBuildNum(build)
                .addAllUserGuidList(guidList).build()
                .toByteArray();
    }
}
