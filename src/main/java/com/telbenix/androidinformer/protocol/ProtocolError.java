/*
 * Carries the outcome of one server exchange: the HTTP status, a protobuf error code, an error
 * category and an optional message. A null category and NO_ERRORS both count as success.
 */
package com.telbenix.androidinformer.protocol;

public class ProtocolError
{
	public int					httpCode		= 0;
	public int					protobuffCode	= 0;
	public ErrorCode			type			= ErrorCode.NO_ERRORS;
	public String				message			= null;

	public boolean isError()
	{
		return type != null && type != ErrorCode.NO_ERRORS;
	}

	/**
	 * Only LOGIN_ERROR and GUID_NOT_FOUND count as authorization failures.
	 */
	public boolean isAuthorizeError()
	{
		if (!isError()) return false;
		switch (type)
		{
			case LOGIN_ERROR:
				return true;
			case GUID_NOT_FOUND:
				return true;
			default:
				return false;
		}

	}

	public static enum ErrorCode
	{
		NO_ERRORS,
		UNAUTHORIZED_ATTEMPT,
		MALFORMED_REQUEST,
		NO_NETWORK_CONNECTION,
		NETWORK_ERROR,
		HOST_ERROR,
		CONNECTION_TIMEOUT_ERROR,
		DECOMPRESS_ERROR,
		NULL_RESPONSE,
		EMPTY_RESPONSE,
		SERVER_RESPONSE_ERROR,
		PROTOBUFF_ERROR,
		LOGIN_ERROR,
		GUID_NOT_FOUND,
		UNKNOWN_ERROR,
		TIMEOUT_504_ERROR,
		NEW_VERSION
	}
}
