/*
 * Builds the "follow_user" protobuf request that follows or unfollows a user by id. The server
 * reply maps to FollowUserResponse.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.FollowUserMessage;
import com.telbenix.androidinformer.utils.Utils;

public class FollowUserRequest extends Request
{
    protected static final String MODE_NAME = "follow_user";
    private int userId = 0;
    /**
     * true asks to follow; false asks to unfollow.
     */
    private boolean follow = true;

    public FollowUserRequest(int userId, boolean follow)
    {
        super(MODE_NAME);
        this.userId = userId;
        this.follow = follow;
    }

    @Override
    public Response getResponse()
    {
        return new FollowUserResponse();
    }

	@Override
	public byte[] toNewProtocol() {
		FollowUserMessage.FollowUserRequestMessage.Builder builder = FollowUserMessage.FollowUserRequestMessage.newBuilder();
		
		// guid, token and build are inherited from the base request and must be set on it before
		// serialization.
		builder.setGuid(guid);
        builder.setAiAccessToken(token);
		builder.setBuildNum(build);	
        builder.setUserId(userId);
        builder.setFollow(follow);
        
        FollowUserMessage.FollowUserRequestMessage req = builder.build();
        
        // The built message is logged in full before it is encoded.
        Utils.log(req);
        
        return req.toByteArray();
	}
}
