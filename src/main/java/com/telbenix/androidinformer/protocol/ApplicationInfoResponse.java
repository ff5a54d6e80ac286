/*
 * Parses the program_info_100 reply into an Application and saves it. getApplication returns null
 * until a message has been completed.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationInfoMessage;
import com.telbenix.androidinformer.utils.Utils;

public class ApplicationInfoResponse extends Response
{
	private Application	app	= null;

	ApplicationInfoResponse()
	{
		super(ApplicationInfoRequest.modeName);
	}

	@Override
	public boolean completeProtobufData(final byte[] json_raw)
	{
		ApplicationInfoMessage.ApplicationInfoResponseMessage message = null;
		try
		{
			message = ApplicationInfoMessage.ApplicationInfoResponseMessage.parseFrom(json_raw);
		}
		catch(InvalidProtocolBufferException e)
		{
			Utils.logError(e);
			return false;
		}

		return completeFromMessage(message);
	}

	public boolean completeFromMessage(final ApplicationInfoMessage.ApplicationInfoResponseMessage message)
	{
		if(message == null)
		{
			return false;
		}

		// The Application built from the message is saved at once. False comes back only for a
		// null message or a parse error.
		this.app = Application.createFromMessage(message);
		this.app.save();

		return true;
	}

	public Application getApplication()
	{
		return this.app;
	}
}
