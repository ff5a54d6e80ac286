/*
 * Sends a block of error log text under the "error_log" mode. The message carries only the build
 * number and the text, with no guid or token.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.ReportErrorMessage;

public class ReportErrorRequest extends Request
{
	protected final static String	modeName		= "error_log";

	private String					logText			= "";

	public ReportErrorRequest(String text)
	{
		super(modeName);
		logText = text;
	}

	@Override
	public byte[] toNewProtocol()
	{
		ReportErrorMessage.ReportErrorRequestMessage.Builder builder = ReportErrorMessage.ReportErrorRequestMessage.newBuilder();
		builder.setBuildNum(build);
		builder.setText(logText);

		return builder.build().toByteArray();
	}

	/**
	 * Returns false, and the message built above sets no guid or token.
	 */
	@Override
	public boolean needSetRequiredFields()
	{
		return false;
	}

	@Override
	public Response getResponse()
	{
		return new ReportErrorResponse();
	}
}
