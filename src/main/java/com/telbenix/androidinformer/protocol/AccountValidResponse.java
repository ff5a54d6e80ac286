/*
 * Response for the check_valid mode; the account counts as valid exactly when the base response
 * reports no error.
 */
package com.telbenix.androidinformer.protocol;

public class AccountValidResponse extends Response
{
	protected AccountValidResponse()
	{
		super(AccountValidRequest.MODE_NAME);
	}


	public boolean isValid()
	{
		return !isError();
	}
}
