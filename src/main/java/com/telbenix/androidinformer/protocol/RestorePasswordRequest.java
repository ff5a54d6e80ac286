/*
 * Requests a password reset for an email under "restore_password", sending the solved captcha with
 * its hash and a date value. RestorePasswordResponse reads the result.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.RestorePasswordMessage;

public class RestorePasswordRequest extends Request
{
	final static protected String MODE_NAME = "restore_password";
	private final String email;
	private final String captcha;
	private final String captchaHash;
	private final long date;

	public RestorePasswordRequest(String email, String captcha, String captchaHash, long date)
	{
		super(MODE_NAME);
		this.email = email;
		this.captcha = captcha;
		this.captchaHash = captchaHash;
		this.date = date;
	}

	@Override
	public Response getResponse()
	{
		return new RestorePasswordResponse();
	}

	/**
	 * Only the build number and the constructor values are serialized.
	 */
	@Override
	public byte[] toNewProtocol()
	{

		RestorePasswordMessage.RestorePasswordRequestMessage.Builder builder = RestorePasswordMessage.RestorePasswordRequestMessage.newBuilder();
		builder.setBuildNum(build);
		builder.setEmail(email);
		builder.setSolvedCaptcha(captcha);
		builder.setCaptchaHash(captchaHash);
		builder.setDate(date);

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
}
