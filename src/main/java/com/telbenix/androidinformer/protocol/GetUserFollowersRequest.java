/*
 * Builds the request for one user's followers. toNewProtocol adds the target userId to the
 * inherited guid, token and build number, and getResponse supplies a GetUserFollowersResponse to
 * decode the reply.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.GetUserFollowersMessage;

public class GetUserFollowersRequest extends Request {
    public GetUserFollowersRequest(int userId) {
        super(modeName);
        this.userId = userId;
    }

    @Override
    public Response getResponse() {
        return new GetUserFollowersResponse();
    }

    protected static final String modeName = "get_followers";

    @Override
    public byte[] toNewProtocol() {
        return GetUserFollowersMessage.GetUserFollowersRequestMessage.newBuilder()
                .setGuid(guid)
                .setAiToken(token)
                .setBuildNum(build)
                .setUserId(userId).build()
                .toByteArray();
    }

    /**
     * Set once in the constructor, which always replaces this default of 0.
     */
    private int userId = 0;
}
