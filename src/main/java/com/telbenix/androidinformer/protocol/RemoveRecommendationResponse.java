/*
 * Parses the reply to a "remove_rec" request and keeps the program id the server sends back, which
 * getProgramId returns once complete has run.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.protocol.protomessages.RemoveRecommendationMessage;
import com.telbenix.androidinformer.utils.Utils;

public class RemoveRecommendationResponse extends Response
{
	protected final static String	programIdField	= "pid";

	private int						appId			= 0;

	protected RemoveRecommendationResponse()
	{
		super(RemoveRecommendationRequest.modeName);
	}

	public int getProgramId()
	{
		return appId;
	}

	/**
	 * Any parse failure is logged and returns false, which Response.complete turns into
	 * PROTOBUFF_ERROR when no error is set yet.
	 */
	@Override
	public boolean completeProtobufData(byte[] data)
	{
		RemoveRecommendationMessage.RemoveRecommendationResponseMessage response = null;
		try
		{
			response = RemoveRecommendationMessage.RemoveRecommendationResponseMessage.parseFrom(data);
		}
		catch (InvalidProtocolBufferException e)
		{
			Utils.logError(e);
			return false;
		}
		catch(Exception e)
		{
			Utils.logError(e);
			return false;
		}


		return completeFromMessage(response);
	}

	/**
	 * Succeeds only for a positive id, so an id of 0, which is also what an absent field reads as,
	 * returns false.
	 */
	public boolean completeFromMessage(RemoveRecommendationMessage.RemoveRecommendationResponseMessage response)
	{
		appId = response.getProgramId();
		return appId > 0;
	}
}
