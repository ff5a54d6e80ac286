/*
 * Abstract base activity for start screens that keeps static state shared across instances: the
 * activity currently in front, whether any is visible, whether a login or guest update is running,
 * and the last progress message. Each instance binds to the background local service in onCreate
 * and unbinds in onDestroy, and it listens for the server-down broadcast only between onResume and
 * onPause. The static nested command listener reacts to command states by clearing the progress
 * dialog on the front activity and toasting errors. On login success it either closes the screen
 * stack or launches FirstServiceActivity. Sub-activities are started for result, so a close code
 * can unwind the whole chain through recursiveClose.
 */
package com.telbenix.androidinformer;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.telbenix.androidinformer.analytics.GAHelper;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandComplete;
import com.telbenix.androidinformer.commands.CommandHandlerWrapper;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.CommandLogin;
import com.telbenix.androidinformer.commands.CommandUpdateGuest;
import com.telbenix.androidinformer.commands.ICommand.CommandState;
import com.telbenix.androidinformer.fragment.ServerMaintenanceDialogFragment;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.services.BackgroundLocalService;
import com.telbenix.androidinformer.services.LocalServiceConnection;
import com.telbenix.androidinformer.utils.Utils;

/**
 * Base class for Start Activities
 * 
 */
public abstract class StartActivity extends AppCompatActivity {

	/**
	 * Holds this activity through the weak-caller wrapper; it is created in onCreate and destroyed
	 * and nulled in onDestroy.
	 */
	protected CommandListener commandListener = null;
	protected CommandHandlerWrapper commandHandlerWrapper = null;
	
	/**
	 * Time in milliseconds of the last click that canClick accepted.
	 */
	private long lastClickTime = 0;
	
	/**
	 * Static so the flag outlives any one activity; it is set when a login or guest update starts
	 * and cleared on success, failure or finish.
	 */
	protected static boolean performingLogin = false;
	/**
	 * Resource id of the progress message on screen, or -1 when there is none; static so a newly
	 * resumed activity can show the dialog again.
	 */
	private static int lastProgressMessage = -1;
	
	/**
	 * Set in onCreate and onResume, and cleared in onDestroy only if it still points at the
	 * instance being destroyed.
	 */
	private static StartActivity currentVisible = null;
	private static boolean isAnyVisible = false;
	private ProgressDialog pDialog = null;
	
	private BroadcastReceiver serverDownReceiver = null;

	private LocalServiceConnection mConnection = new LocalServiceConnection();
	private boolean mIsBound = false;
	
	/**
	 * mIsBound is set after bindService so that doUnbindService only unbinds a connection this
	 * instance asked for.
	 */
	private void doBindService() {
	    // Establish a connection with the service.
	    bindService(new Intent(this,
	            BackgroundLocalService.class), mConnection, Context.BIND_AUTO_CREATE);
	    mIsBound = true;
	}

	private void doUnbindService() {
	    if (mIsBound) {
	        // Detach our existing connection.
	        unbindService(mConnection);
	        mIsBound = false;
	    }
	}
	
	/**
	 * Start a new activity as sub-activity, using startActivityForResult
	 * @param intent - an intent to start
	 */
	public void startSubActivity(Intent intent) {
		// The request code comes from a resource, while onActivityResult tests the result code
		// against a different resource value.
		startActivityForResult(intent,
				AndroidInformer.getContext().getResources().getInteger(R.integer.sub_activity_action_code));
	}
	
	/**
	 * Close the activity and all it's parents up to the root
	 */
	public abstract void recursiveClose();
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A child that finishes with the close-recursive result code makes this activity close as
		// well, so the close travels up the chain of sub-activities.
		if (resultCode == AndroidInformer.getContext().getResources().getInteger(R.integer.close_recursive_code)) {
			recursiveClose();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	static protected class CommandListener extends CommandListenerWeekCallerWrapper<StartActivity> {

		private boolean errorReported = false;
		
		public CommandListener(StartActivity referent) {
			super(referent);
		}

		@Override
		public boolean onCommandState(Command sender, CommandState state) {
			if (state == CommandState.STARTED) {
				// errorReported is reset on each start, so at most one toast appears per command
				// run, whether it comes from onCommandError or from FAILED.
				errorReported = false;
				if (sender instanceof CommandLogin || sender instanceof CommandUpdateGuest) {
					performingLogin = true;
				}
			}
			if (state == CommandState.SUCCESS && (sender instanceof CommandLogin || sender instanceof CommandUpdateGuest)) {
				performingLogin = false;
				// If a start activity is on screen, it closes its own stack. Otherwise
				// FirstServiceActivity is started from the application context, which needs
				// FLAG_ACTIVITY_NEW_TASK, and on Honeycomb and later CLEAR_TASK empties the
				// existing task.
				if (currentVisible != null) {
					currentVisible.stopProgressDialog();
					currentVisible.recursiveClose();
				} else {
					//start FirstServiceActivity and clear the current history
					Intent intent = new Intent(AndroidInformer.getContext(), FirstServiceActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					}
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					AndroidInformer.getContext().startActivity(intent);
				}
				new CommandComplete(null, false).execute();
			}
			if (state == CommandState.FAILED) {
				if (currentVisible != null) {
					if (!errorReported) {
						errorReported = true;
						Toast.makeText(currentVisible, R.string.network_error_short, Toast.LENGTH_SHORT).show();
					}
					currentVisible.stopProgressDialog();
				}
				performingLogin = false;
			}
			if (state == CommandState.FINISHED) {
				performingLogin = false;
				if (currentVisible != null) {
					currentVisible.stopProgressDialog();
				}
			}
			return false;
		}
		@Override
		public boolean onCommandProgress(Command sender, int progressPercents) {
			return false;
		}
		@Override
		public boolean onCommandError(Command sender, ProtocolError protocolError) {
			// A null or empty message gives no toast and leaves errorReported false, so a later
			// FAILED state can still show the generic network error.
			if (currentVisible != null && !errorReported && protocolError.message != null && protocolError.message.length() > 0) {
				errorReported = true;
				Toast.makeText(currentVisible, protocolError.message, Toast.LENGTH_SHORT).show();
			}
			return false;
		}
	}
	
	public void showProgressDialog(int message) {
		// The screen is pinned to its current orientation while the dialog shows;
		// stopProgressDialog releases the pin with UNSPECIFIED.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		lastProgressMessage = message;
		// An existing dialog is reused, so a repeated call only changes its message and does not
		// show it a second time.
		if (pDialog == null) {
			pDialog = new ProgressDialog(this);
			pDialog.setIndeterminate(true);
			pDialog.setCancelable(false);
		}
		
		pDialog.setMessage(getResources().getString(message));

		if(pDialog.isShowing()) {
			return;
		}

		pDialog.show();
	}
	
	public void stopProgressDialog() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		lastProgressMessage = -1;
		if (pDialog != null) {
			pDialog.dismiss();
			pDialog = null;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentVisible = this;
		commandListener = new CommandListener(this);
		commandHandlerWrapper = new CommandHandlerWrapper(commandListener);
		// Installs ApplicationExceptionHandler as the default handler for all threads, once for
		// each start activity created.
		Thread.setDefaultUncaughtExceptionHandler(new ApplicationExceptionHandler());
		isAnyVisible  = true;
		doBindService();
	}
	
	/**
	 * @return TRUE, if there is any activity visible
	 */
	public static boolean isAnyVisible() {
		return isAnyVisible;
	}
	
	protected void onStop() {
		super.onStop();
		isAnyVisible = false;
	}
	
	protected void onStart() {
		super.onStart();
		isAnyVisible = true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		GAHelper.activityOpened(this);
		isAnyVisible = true; //for sure
		currentVisible = this;
		// The receiver is registered on each resume and removed in onPause, so the maintenance
		// dialog only opens over the activity in front.
		if (serverDownReceiver == null) {
			serverDownReceiver = new BroadcastReceiver() {
				
				@Override
				public void onReceive(Context context, Intent intent) {
					ServerMaintenanceDialogFragment.showDialog(StartActivity.this.getSupportFragmentManager());
				}
			};
			registerReceiver(serverDownReceiver, new IntentFilter("BaseActivity.SERVER_IS_DOWN"));
		}
		// Shows the dialog again while a login is still running, for example when the previous
		// activity was destroyed while its dialog was up.
		if (performingLogin && lastProgressMessage > 0) {
			showProgressDialog(lastProgressMessage);
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		isAnyVisible = false;
		if (serverDownReceiver != null) {
			try {
				// A failure to unregister is logged rather than thrown, and the field is still
				// cleared so the next resume registers afresh.
				unregisterReceiver(serverDownReceiver);
			} catch (Exception e) {
				Utils.logError(e);
			}
			serverDownReceiver = null;
		}
	}
	
	@Override
	protected void onDestroy() {
		// stopProgressDialog resets the shared message to -1, so the value is saved and put back
		// to let the next resumed activity show the dialog again.
		int msg = lastProgressMessage;
		stopProgressDialog();
		lastProgressMessage = msg;
		super.onDestroy();
		if (currentVisible == this) {
			currentVisible = null;
		}
		isAnyVisible = false;
		if (commandListener != null) {
			commandListener.destroy();
		}
		commandListener = null;
		commandHandlerWrapper = null;
		doUnbindService();
	}
	
	
	/**
	 * Accepts a click only if at least 700 ms have passed since the last accepted one. For
	 * example, with the last click at 1000, a click at 1500 gives 500 and is rejected without
	 * moving the time, and a click at 1700 is accepted.
	 */
	protected boolean canClick() {
		long time = System.currentTimeMillis(); 
		if (time - lastClickTime >= 700) {
			lastClickTime = time;
			return true;
		} else {
			return false;
		}
	}
}
