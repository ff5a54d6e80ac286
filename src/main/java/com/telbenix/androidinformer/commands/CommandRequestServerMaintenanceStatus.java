/*
 * Polls a server maintenance status endpoint and tracks the result in shared preferences.
 * doInBackground sends the request with the app build and treats a 200 body of "ok" as healthy;
 * anything else from a server that answered counts as maintenance. Preference flags record the
 * last outcome, whether the user was told the server is down, and whether to announce its return;
 * the static helpers read and set these flags. A failed check may broadcast a server-down intent,
 * and a recovered check calls notifyServerIsUp only when that was requested after a failure.
 */
package com.telbenix.androidinformer.commands;

import android.content.Intent;
import android.os.Build;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.PreferenceController;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.protocol.ServerMaintenanceStatusRequest;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.nio.charset.Charset;

public class CommandRequestServerMaintenanceStatus extends NetworkCommand {

	public final static String BROADCAST_SERVER_OK_INTENT_ACTION = "CommandRequestServerMaintenanceStatus.server_is_ok";
	
	public CommandRequestServerMaintenanceStatus(ICommand listener) {
		super(listener);
	}
	
	public static boolean isNotifiedOnDown() {
		return PreferenceController.getBoolean(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.maintenance_notified_on_server_down), false);
	}
	
	public static void notifiedOnDown() {
		PreferenceController.putBoolean(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.maintenance_notified_on_server_down), true);
	}
	
	public static boolean isNotificationOnUpRequired() {
		return PreferenceController.getBoolean(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.maintenance_notify_on_server_available_again), false);
	}
	
	public static void setNotifyOnUp() {
		PreferenceController.putBoolean(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.maintenance_notify_on_server_available_again), true);
	}
	
	public static void notifiedOnUp() {
		PreferenceController.putBoolean(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.maintenance_notify_on_server_available_again), false);
	}
	
	/**
	 * Does nothing if the user was already told. Otherwise it re-checks through
	 * isServerMaintenanceOk and broadcasts the down intent only if the server is still not ok. It
	 * never sets the notified flag itself; notifiedOnDown does that.
	 */
	public static void checkUserNotifiedOnDown() {
		if (isNotifiedOnDown()) {
			return;
		}
		// Check again!
		if (isServerMaintenanceOk()) {
			return;
		}
		AndroidInformer.getContext().sendBroadcast(new Intent("BaseActivity.SERVER_IS_DOWN"));
	}
	
	public static final long DEFAULT_DELAY_ON_5XX = 1000;
	public static final long DEFAULT_CHECK_PERIOD = 2 * 60 * 1000;

	@Override
	protected void doInBackground() {
		ServerMaintenanceStatusRequest request = new ServerMaintenanceStatusRequest();
		request.setBuild(AIHelper.getBuild(AndroidInformer.getContext()));
		ProtocolError err = new ProtocolError();
		if (!AIHelper.isOnline()) {
			err.type = ProtocolError.ErrorCode.NO_NETWORK_CONNECTION;
			Utils.log("Cannot send request " + request + ". No network.");
			if (listener != null) {
			    // If breakExecution is already true, the short-circuit means the listener is not
			    // called again. A listener that returns true sets the flag.
			    breakExecution = breakExecution || listener.onCommandError(this, err);		
			}
			return;
		}
		
		byte[] linkBuffer = sendHttpRequest(request, err);
		
		// Integer division makes httpCode / 500 equal 1 for codes 500 to 999. So 503 counts as an
		// answer, while 504 and 404 do not, and 200 always does. An unanswered check leaves every
		// preference unchanged.
		boolean serverAnswered = err.httpCode == HTTP_OK || err.httpCode / 500 == 1 && err.httpCode != 504;
		if (!serverAnswered) {
			return;
		}
		// Defaults to true, so the first failed check counts as a change from ok.
		boolean lastServerMaintenanceStatus = PreferenceController.getBoolean(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.maintenance_last_check_was_ok), true);
		
		// Stays "fault" for any 5xx answer, so those count as maintenance.
		String statusString = "fault";
		
		if (linkBuffer != null && linkBuffer.length >= 0 && err.httpCode == HTTP_OK) {
			try {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			    	statusString = new String(linkBuffer, Charset.forName("utf-8"));
			    } else {
			    	statusString = new String(linkBuffer, "utf-8");
			    }
			} catch (Exception e) {
				Utils.logError(e);
				// A decoding error is treated as ok rather than as maintenance.
				statusString = "ok";
			}
			// Trimmed and lower-cased, so a body of " OK\n" matches.
			statusString = statusString.trim().toLowerCase();
		}
		if (statusString.equals("ok")) {
			// Server is OK!
			Utils.log("Server status is OK");
			
			PreferenceController.putBoolean(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.maintenance_last_check_was_ok), true);
			PreferenceController.putBoolean(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.maintenance_notified_on_server_down), false);
			
			// Recovery is announced only when the previous check failed and a notice was
			// requested. The request flag is cleared afterwards in every case.
			if (!lastServerMaintenanceStatus &&
				isNotificationOnUpRequired()) {
				AIHelper.notifyServerIsUp();
			}
			notifiedOnUp();
			success();
			return;
		} else {
			Utils.log("Server status is NOT OK! Maintenance Mode.");
		}
		// Recording the failure here lets the next ok check see that the state changed.
		PreferenceController.putBoolean(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.maintenance_last_check_was_ok), false);
		
		// Check server maintenance status
		checkUserNotifiedOnDown();
		failed();
		return;
	}

}
