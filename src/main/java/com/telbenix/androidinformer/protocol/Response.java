/*
 * Base reply that turns raw bytes plus a ProtocolError into a result. complete stores the error,
 * logs, and calls completeProtobuf, which checks the HTTP code first. A 5xx code may schedule a
 * maintenance check. Refusal, 504 and other non-OK codes set an error category and skip parsing.
 * Only an OK code reaches completeProtobufData, which subclasses override to parse their message.
 */
package com.telbenix.androidinformer.protocol;

import android.os.Looper;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.commands.CommandController;
import com.telbenix.androidinformer.commands.CommandRequestServerMaintenanceStatus;
import com.telbenix.androidinformer.commands.NetworkCommand;
import com.telbenix.androidinformer.protocol.protomessages.ErrorMessage;
import com.telbenix.androidinformer.utils.Utils;

public class Response
{
	protected ProtocolError error		= new ProtocolError();

	private String	requestMode		= "";

	Response(String mode)
	{
		requestMode = mode;
	}

	public String getRequestMode()
	{
		return requestMode;
	}

	public boolean isError()
	{
		return error.isError();
	}

	public boolean isAuthorizeError()
	{
		return error.isAuthorizeError();
	}

	public String getErrorMessage()
	{
		return error.message;
	}

	public ProtocolError.ErrorCode getErrorCode()
	{
		return error.type;
	}

	public ProtocolError getError()
	{
		return error;
	}

	/**
	 * The passed error object becomes this response's error, so later changes to its fields are
	 * seen by the caller that holds it. It must be non-null because its fields are read for
	 * logging.
	 */
	public final boolean complete(byte[] rawData, ProtocolError error)
	{
		this.error = error;
		if( Looper.getMainLooper().getThread() == Thread.currentThread() )
			Utils.logError("complete on UI");
		if( rawData != null)
			Utils.logWithPost("Got response " + this.getClass() + " of size " + rawData.length +
								" bytes (error code: " + error.type + ", http code: " + error.httpCode + ")");
		else
			Utils.logWithPost("Got response " + this.getClass() + " NULL"
								+ " (error code: " + error.type + ", http code: " + error.httpCode + ")");
		boolean res = completeProtobuf(rawData);
		Utils.logWithPost("Response " + this.getClass() + " processed");
		// A false result with no error recorded becomes PROTOBUFF_ERROR, so a failed completion
		// always leaves an error category.
		if(!res && !error.isError())
		{
			error.type = ProtocolError.ErrorCode.PROTOBUFF_ERROR;
		}
		return res;
	}

	public boolean completeProtobuf(byte[] data)
	{
		// Integer division maps 500 to 999 to 1: 504/500 is 1 and 499/500 is 0. A maintenance
		// status command is scheduled only when none is pending and isServerMaintenanceOk returns
		// true; otherwise the user-notification check runs instead.
		if( error.httpCode / 500 == 1)
		{
			if( !CommandController.hasSheduled(CommandRequestServerMaintenanceStatus.class))
			{
				if( CommandRequestServerMaintenanceStatus.isServerMaintenanceOk())
				{
					new CommandRequestServerMaintenanceStatus(null).executeDelayed(CommandRequestServerMaintenanceStatus.DEFAULT_DELAY_ON_5XX);
				}
				else
				{
					CommandRequestServerMaintenanceStatus.checkUserNotifiedOnDown();
				}
			}
		}
		// A refusal keeps any earlier error category, or else becomes SERVER_RESPONSE_ERROR. A
		// body, if present, is an ErrorResponseMessage whose code and text are copied into the
		// error.
		if( error.httpCode == NetworkCommand.HTTP_SERVER_REFUSAL)
		{
			if(  ! error.isError() )
				error.type = ProtocolError.ErrorCode.SERVER_RESPONSE_ERROR;
			if( data == null)
				return true;
			ErrorMessage.ErrorResponseMessage response = null;
			try
			{
				response = ErrorMessage.ErrorResponseMessage.parseFrom(data);
			}
			catch (InvalidProtocolBufferException e)
			{
				Utils.logError(e);
				error.type = ProtocolError.ErrorCode.PROTOBUFF_ERROR;
				return false;
			}
			if( response != null)
			{
				error.protobuffCode = response.getCode();
				error.message = response.getMessage();
				return true;
			}
			return false;
		}
		else if( error.httpCode == 504 )
		{
			if( ! error.isError() )
				error.type = ProtocolError.ErrorCode.TIMEOUT_504_ERROR;
			return  true;
		}
		else if ( error.httpCode != NetworkCommand.HTTP_OK )
		{
			if( ! error.isError() )
				error.type = ProtocolError.ErrorCode.UNKNOWN_ERROR;
			return true;
		}

		// Reached only with an OK code.
		return completeProtobufData(data);
	}

	public boolean completeProtobufData(byte[] data)
	{
		return true;
	}

}
