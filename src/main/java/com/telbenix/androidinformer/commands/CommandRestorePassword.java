/*
 * Submits a password restore request with an email and a captcha answer. After it runs, the
 * returned captcha info and result code are available through the getters.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.protocol.CaptchaResponse;
import com.telbenix.androidinformer.protocol.Response;
import com.telbenix.androidinformer.protocol.RestorePasswordRequest;
import com.telbenix.androidinformer.protocol.RestorePasswordResponse;
import com.telbenix.androidinformer.protocol.protomessages.RestorePasswordMessage;

public class CommandRestorePassword extends NetworkCommand {

	/**
	 * Both stay null when the request fails or the response has another type. They are set before
	 * success(), so a success listener can read them.
	 */
	private CaptchaResponse.CaptchaInfo info = null;
	private RestorePasswordMessage.PasswordRestoreResponseCode code = null;
	private final String email;
	private final String captcha;
	private final String captchaHash;
	private final long date;

	public CommandRestorePassword(ICommand listener, String email, String captcha, String captchaHash, long date) {
		super(listener);
		this.email = email;
		this.captcha = captcha;
		this.captchaHash = captchaHash;
		this.date = date;
	}

	@Override
	protected void doInBackground() {
		// The email, captcha text, captcha hash and date are forwarded unchanged, with no checks
		// before sending.
		Response r = sendRequest(new RestorePasswordRequest(email, captcha, captchaHash, date));
		if (r != null && r instanceof RestorePasswordResponse) {
			RestorePasswordResponse resp = (RestorePasswordResponse)r;
			info = resp.getCaptchaInfo();
			code = resp.getCode();
			success();
		} else {
			failed();
		}
	}
	
	public CaptchaResponse.CaptchaInfo getCaptchaInfo() {
		return info;
	}
	
	public RestorePasswordMessage.PasswordRestoreResponseCode getCode() {
		return code;
	}
}
