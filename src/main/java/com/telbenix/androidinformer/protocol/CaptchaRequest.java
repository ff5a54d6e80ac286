/*
 * Sends the "get_captcha" request, whose message carries only the build number, and pairs it with
 * a CaptchaResponse.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.RestorePasswordMessage.CaptchaRequestMessage;

/**
 * 
 * Класс запроса капчи
 * 
 * 
 */
public class CaptchaRequest extends Request {

	protected static final String MODE_NAME = "get_captcha";
	
	/**
	 * Создание экземпляра класса.
	 */
	public CaptchaRequest() {
		super(MODE_NAME);
	}

	@Override
	public Response getResponse() {
		return new CaptchaResponse();
	}
	
	@Override
	public byte[] toNewProtocol() {
		CaptchaRequestMessage message = CaptchaRequestMessage.newBuilder()
				.setBuildNum(build)
				.build();
		return message.toByteArray();
	}
	
	@Override
	public boolean needSetRequiredFields() {
		// Returns false unconditionally, while AuthorizationRequest returns true only when
		// updating a guest.
		return false;
	}

}
