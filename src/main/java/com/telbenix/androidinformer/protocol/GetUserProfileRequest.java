/*
 * Builds the profile request for one user. toNewProtocol sends the userId with the inherited guid,
 * access token and build number and logs the guid and userId. getResponse pairs the request with
 * GetUserProfileResponse, which stores the returned profile.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.GetUserProfileMessage;
import com.telbenix.androidinformer.utils.Utils;

public class GetUserProfileRequest extends Request {
    protected static final String modeName = "get_profile";
    private int userId = 0;


    public GetUserProfileRequest(int userId) {
        super(modeName);
        this.userId = userId;
    }

    @Override
    public Response getResponse() {
        return new GetUserProfileResponse();
    }


    public byte[] toNewProtocol() {
        GetUserProfileMessage.GetUserProfileRequestMessage message = GetUserProfileMessage.GetUserProfileRequestMessage.newBuilder()
                .setGuid(guid)
                .setAiAccessToken(token)
                .setBuildNum(build)
                .setUserId(userId)
                .build();
        // Logs only the guid and userId; the token is not part of this log line.
        Utils.log("GetUserProfileRequestMessage with guid: " + guid + ", userId: " + userId);
        return message.toByteArray();
    }
}
