/*
 * Asks the server to drop one program from recommendations under the "remove_rec" mode, and pairs
 * with RemoveRecommendationResponse to read the reply.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.RemoveRecommendationMessage;

public class RemoveRecommendationRequest extends Request
{
	protected final static String	modeName	= "remove_rec";

	private int						programId	= 0;

	public RemoveRecommendationRequest(int id)
	{
		super(modeName);
		programId = id;
	}

	/**
	 * Serializes the inherited guid, token and build together with the program id.
	 */
	@Override
	public byte[] toNewProtocol()
	{
		RemoveRecommendationMessage.RemoveRecommendationRequestMessage.Builder builder = RemoveRecommendationMessage.RemoveRecommendationRequestMessage.newBuilder();
		builder.setGuid(guid);
		builder.setAiToken(token);
		builder.setBuildNum(build);
		builder.setProgramId(programId);
		return builder.build().toByteArray();
	}

	@Override
	public Response getResponse()
	{
		return new RemoveRecommendationResponse();
	}
}
