/*
 * Asks the server about email confirmation for one user. It stores the returned email and the
 * already-confirmed flag, which are read later through the getters.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.ORM.Account;
import com.telbenix.androidinformer.protocol.ConfirmEmailRequest;
import com.telbenix.androidinformer.protocol.ConfirmEmailResponse;
import com.telbenix.androidinformer.protocol.Response;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

public class CommandRequestConfirmMail extends NetworkCommand {

	private int userId = 0;
	private String email = null;
	private boolean alreadyConfirmed = false;
	
	public CommandRequestConfirmMail(ICommand listener, int userId) {
		super(listener);
		this.userId = userId;
	}

	@Override
	protected void doInBackground() {
		// A non-positive id or a missing network is reported through failed() instead of a silent
		// return.
		if (userId <= 0 || !AIHelper.isOnline()) {
			failed();
			return;
		}
		
		Response r = sendRequest(new ConfirmEmailRequest(userId));
		if (r == null || !(r instanceof ConfirmEmailResponse)) {
			failed();
			return;
		}
		ConfirmEmailResponse resp = (ConfirmEmailResponse)r;
		// Stored before success(), so a listener reacting to success can read them through the
		// getters.
		email = resp.getEmail();
		alreadyConfirmed = resp.isAlreadyConfirm();
		Utils.log("Confirm email: "+resp.getEmail()+" is already confirmed: "+resp.isAlreadyConfirm());
		if (alreadyConfirmed) {
			Account acc = Account.getUserAccount(userId);
			// The id comparison ensures that only this user's account has its verify-email flag
			// cleared and saved.
			if (acc != null && acc.getUserId() == userId) {
				acc.setNeedVerifyEmail(false);
				acc.save();
			}
		}
		success();
	}
	
	public boolean isAlreadyConfirmed() {
		return alreadyConfirmed;
	}
	
	public String getEmail() {
		return email;
	}

}
