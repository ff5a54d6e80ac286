/*
 * Requests details of one program version under mode program_info_100. It sends token, guid,
 * build, the version id, a user icon count and banner size "l", and getResponse pairs it with
 * ApplicationInfoResponse.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.ApplicationInfoMessage;

public class ApplicationInfoRequest extends Request
{
	protected static final String	modeName			= "program_info_100";
	private int						programId			= 0;
	/**
	 * The default is 8. The two-argument constructor replaces it only with a positive value, so
	 * passing 0 keeps 8.
	 */
	private int						userIconsCount		= 8;

	public ApplicationInfoRequest(final int programId)
	{
		super(modeName);

		this.programId = programId;
	}
	
	public ApplicationInfoRequest(int programId, int userIconsCount)
	{
		super(modeName);

		this.programId = programId;
		if(userIconsCount > 0)
		{
			this.userIconsCount = userIconsCount;
		}
	}

	@Override
	public byte[] toNewProtocol()
	{
		final ApplicationInfoMessage.ApplicationInfoRequestMessage.Builder message = ApplicationInfoMessage.ApplicationInfoRequestMessage.newBuilder()
					.setAiToken(token)
					.setGuid(guid)
					.setBuildNum(build)
					.setVersionId(programId)
					.setUserCount(userIconsCount).setBannerSize("l");
		return message.build().toByteArray();
	}

	@Override
	public Response getResponse()
	{
		final ApplicationInfoResponse resObj = new ApplicationInfoResponse();
		return resObj;
	}

}
