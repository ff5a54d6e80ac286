/*
 * Reply to "add_user_vote"; no payload is parsed beyond what the base Response does.
 */
package com.telbenix.androidinformer.protocol;

public class SendUserAppVoteResponse extends Response
{

	SendUserAppVoteResponse()
	{
		super(SendUserAppVoteRequest.modeName);
	}

	public boolean supportProtobuf()
	{
		return true;
	}
}
