/*
 * Requests the app data installed for one user. toNewProtocol sends that userId with the inherited
 * guid, token and build number. getResponse passes the same userId to
 * GetUserInstalledAppsWithDataResponse, so the reply is stored against that user.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.GetUserInstalledAppListMessage;

public class GetUserInstalledAppsWithDataRequest extends Request {

    private int userId;

    public GetUserInstalledAppsWithDataRequest(int userId) {
        super(MODE_MANE);
        this.userId = userId;
    }

    @Override
    public Response getResponse() {
        return new GetUserInstalledAppsWithDataResponse(userId);
    }

    protected static final String MODE_MANE = "get_user_apps";

    @Override
    public byte[] toNewProtocol() {
        return GetUserInstalledAppListMessage.GetUserInstalledAppsDataRequestMessage.newBuilder()
                .setGuid(guid)
                .setAiToken(token)
                .setBuildNum(build)
                .setUserId(userId)
                .build()
                .toByteArray();
    }
}
