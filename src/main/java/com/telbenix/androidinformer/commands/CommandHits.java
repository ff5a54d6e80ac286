/*
 * Sends a hits request naming one event and reports success when any response arrives, or failure
 * otherwise.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.protocol.HitsRequest;
import com.telbenix.androidinformer.protocol.Response;
import com.telbenix.androidinformer.utils.AIHelper;

public class CommandHits extends NetworkCommand {
	
	private final String event;

	public CommandHits(ICommand listener, String event) {
		super(listener);
		this.event = event;
	}

	@Override
	protected void doInBackground() {
		// When offline, or when the event is null or empty, it returns without calling success()
		// or failed(), so the listener hears nothing.
		if (!AIHelper.isOnline(false)) {
			return;
		}
		
		if (event == null || event.length() <= 0) {
			return;
		}
		
		Response r = sendRequest(new HitsRequest(event));
		if (r != null) {
			success();
		} else {
			failed();
		}
	}
}
