/*
 * Reply to "error_log" requests, handled entirely by the base Response.
 */
package com.telbenix.androidinformer.protocol;

public class ReportErrorResponse extends Response
{
	public ReportErrorResponse()
	{
		super(ReportErrorRequest.modeName);
	}
}
