/*
 * Logs in by one of six methods, each chosen through a static factory that fixes an AUTH_SERVICE
 * and the name, email and token it needs. doInBackground sends an analytics hit, builds the
 * matching AuthorizationRequest from the device id and those fields, and sends it. Success needs
 * an updated AuthorizationResponse and a stored account with auth data. On success it also starts
 * a profile data fetch for that user.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.analytics.GAEvent;
import com.telbenix.androidinformer.analytics.GAHelper;
import com.telbenix.androidinformer.protocol.AuthorizationRequest;
import com.telbenix.androidinformer.protocol.AuthorizationResponse;
import com.telbenix.androidinformer.protocol.Response;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

public class CommandLogin extends NetworkCommand {

	public enum AUTH_SERVICE {
		GMAIL,
		GOOGLE_ACCOUNT,
		FACEBOOK,
		AI_NEW_USER,
		AI_EXIST_USER,
		GUEST
	}
	
	/**
	 * Set only through the factories, which always pass a constant. So it is never null, and the
	 * switch in doInBackground always assigns authReq.
	 */
	private final AUTH_SERVICE authService;
	private final String name;
	private final String email;
	/**
	 * Holds the password for AILogin and AICreateLogin, and the provider token for the Facebook,
	 * Gmail and Google account factories. It is null for GUEST.
	 */
	private final String token;

	public static CommandLogin GuestLogin(ICommand listener) {
		return new CommandLogin(listener, AUTH_SERVICE.GUEST, null, null, null);
	}
	
	/**
	 * For an existing account the name stays null, and the password travels in the token field.
	 */
	public static CommandLogin AILogin(ICommand listener, String email, String password) {
		return new CommandLogin(listener, AUTH_SERVICE.AI_EXIST_USER, null, email, password);
	}
	
	public static CommandLogin AICreateLogin(ICommand listener, String name, String email, String password) {
		return new CommandLogin(listener, AUTH_SERVICE.AI_NEW_USER, name, email, password);
	}
	
	public static CommandLogin FBLogin(ICommand listener, String token) {
		return new CommandLogin(listener, AUTH_SERVICE.FACEBOOK, null, null, token);
	}
	
	public static CommandLogin GmailLogin(ICommand listener, String token) {
		return new CommandLogin(listener, AUTH_SERVICE.GMAIL, null, null, token);
	}
	
	public static CommandLogin GoogleAccountLogin(ICommand listener, String email, String token) {
		return new CommandLogin(listener, AUTH_SERVICE.GOOGLE_ACCOUNT, null, email, token);
	}
	
	private CommandLogin (ICommand listener, AUTH_SERVICE authService, String name, String email, String token) {
		super(listener);
		this.authService = authService;
		this.name = name;
		this.email = email;
		this.token = token;
	}

	@Override
	protected void doInBackground() {
		AuthorizationRequest authReq = null;
		switch(authService) {
		case GUEST:
			GAHelper.sendHit(GAEvent.LOGIN_GUEST);
			authReq = AuthorizationRequest.createGuestAuthorization(AIHelper.deviceId());
			break;
		case AI_NEW_USER:
			GAHelper.sendHit(GAEvent.LOGIN_CREATE_USER);
			// The password goes through get_md5 before it is placed in the request.
			authReq = AuthorizationRequest.createAndroidAuthorization(AIHelper.deviceId(), name, email, AIHelper.get_md5(token));
			break;
		case AI_EXIST_USER:
			GAHelper.sendHit(GAEvent.LOGIN_EXISTING);
			authReq = AuthorizationRequest.createAndroidExistingAccountAuthorization(AIHelper.deviceId(), email, AIHelper.get_md5(token));
			break;
		case FACEBOOK:
			GAHelper.sendHit(GAEvent.LOGIN_FACEBOOK);
			authReq = AuthorizationRequest.createFacebookAuthorization(AIHelper.deviceId(), token);
			break;
		case GOOGLE_ACCOUNT:
			GAHelper.sendHit(GAEvent.LOGIN_GOOGLE_ACCOUNT);
			// The token comes before the email here, unlike the order of the fields.
			authReq = AuthorizationRequest.createGoogleAccountAuthorization(AIHelper.deviceId(), token, email);
			break;
		case GMAIL:
			GAHelper.sendHit(GAEvent.LOGIN_GOOGLE);
			authReq = AuthorizationRequest.createGMailAuthorization(AIHelper.deviceId(), token);
			break;
		} 
		Response r = sendRequest(authReq);
		// Every check must pass. A null or non-authorization response, one that is not updated, a
		// missing account or missing auth data all lead to failed().
		if (r != null && r instanceof AuthorizationResponse && ((AuthorizationResponse)r).isUpdated() && AccountController.getAccount() != null && AccountController.hasAuthData()) {
			Utils.logWithPost("Logging in as "+AccountController.getAccount());
			// The profile fetch is started with no listener before success(), so its outcome is
			// never reported to this command's listener.
			new CommandGetAllProfileUserData(null, AccountController.getAccount().getUserId()).execute();
			success();
		} else {
			// With a null response the logged message has an empty suffix.
			Utils.logWithPost("Login failed! "+(r != null ? r.getErrorMessage() : ""));
			failed();
		}
	}
	
}
