/*
 * Shows a full-screen, dimmed dialog while the server is in maintenance and closes it once the
 * server is reported as ok. showDialog skips the call when isNotifiedOnDown is already set or the
 * server is ok, and otherwise sets that flag before showing. The dialog closes on its close or OK
 * button, on resume when isServerMaintenanceOk is already true, or when a broadcast with action
 * "CommandRequestServerMaintenanceStatus.server_is_ok" arrives. The receiver is registered on
 * attach and on dialog creation, and unregistered on detach and destroy.
 */
package com.telbenix.androidinformer.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.commands.CommandRequestServerMaintenanceStatus;

public class ServerMaintenanceDialogFragment extends DialogFragment {
	private final static String SERVER_MAINTENANCE_DIALOG_TAG = "ServerMaintenanceDialogFragment.TAG";
	private BroadcastReceiver serverOkReceiver = null;
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflator = getActivity().getLayoutInflater();
		
		View view = inflator.inflate(R.layout.dialog_maintenance, null);
		
		//prepare content
		TutorialPageFragment.setupContent(view);
				
		//prepare scale factors
		TutorialPageFragment.getScaleFactor();
		TutorialPageFragment.getPaddingScaleFactor();
		TutorialPageFragment.getImageScaleFactor();
		
		CommandRequestServerMaintenanceStatus.setNotifyOnUp();
		
		view.findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ServerMaintenanceDialogFragment.this.getDialog().dismiss();
			}
		});
		
		view.findViewById(R.id.okButton).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ServerMaintenanceDialogFragment.this.getDialog().dismiss();
			}
		});
		
		Dialog dialog = new Dialog(getActivity(), R.style.Theme_Aiactionbar);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		dialog.getWindow().setBackgroundDrawableResource(R.color.tinted_window_bg);
		dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// dimAmount ranges from 0 to 1, so 0.6 darkens the content behind by 60%. FLAG_DIM_BEHIND,
		// added just above, enables the dimming.
		dialog.getWindow().getAttributes().dimAmount = 0.6f;
		dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
		// Also called from onAttach. The null check inside keeps a second call from registering a
		// second receiver.
		registerServerOkListener();
		return dialog;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Closes a dialog that is still showing after the server became ok, checked each time the
		// fragment resumes.
		if (getDialog() != null && CommandRequestServerMaintenanceStatus.isServerMaintenanceOk()) {
			getDialog().dismiss();
		}
	}
	
	/**
	 * Keeps at most one receiver and needs an attached activity. Any matching broadcast dismisses
	 * the dialog if one exists.
	 */
	private void registerServerOkListener() {
		if (serverOkReceiver == null && getActivity() != null) {
			serverOkReceiver = new BroadcastReceiver() {
				
				@Override
				public void onReceive(Context context, Intent intent) {
					if (ServerMaintenanceDialogFragment.this.getDialog() != null) {
						ServerMaintenanceDialogFragment.this.getDialog().dismiss();
					}
				}
			};
			getActivity().registerReceiver(serverOkReceiver, new IntentFilter("CommandRequestServerMaintenanceStatus.server_is_ok"));
		}
	}
	
	/**
	 * A second call does nothing because the field is cleared. onDetach calls this before
	 * super.onDetach, while getActivity still returns the activity.
	 */
	private void unregisterServerOkListener() {
		if (serverOkReceiver != null && getActivity() != null) {
			getActivity().unregisterReceiver(serverOkReceiver);
			serverOkReceiver = null;
		}
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		registerServerOkListener();
	}
	
	@Override
	public void onDetach() {
		unregisterServerOkListener();
		super.onDetach();
	}
	
	/**
	 * Synchronizes on the tag string constant, so concurrent callers share one lock. Because the
	 * down flag is set before showing, repeated calls skip until that flag changes. An existing
	 * fragment under the tag is reused, and show is skipped when it is already added.
	 */
	public static void showDialog(FragmentManager fragmentManager) {
	    synchronized(SERVER_MAINTENANCE_DIALOG_TAG) {
	        if (!CommandRequestServerMaintenanceStatus.isNotifiedOnDown() && !CommandRequestServerMaintenanceStatus.isServerMaintenanceOk()) {
		        CommandRequestServerMaintenanceStatus.notifiedOnDown();
	            Fragment fragment = fragmentManager.findFragmentByTag(SERVER_MAINTENANCE_DIALOG_TAG);
	            ServerMaintenanceDialogFragment dialogFragment = null;
	            if (fragment != null && fragment instanceof ServerMaintenanceDialogFragment) {
	                dialogFragment = (ServerMaintenanceDialogFragment) fragment;
	            } else {
	                dialogFragment = new ServerMaintenanceDialogFragment();
	                dialogFragment.setArguments(new Bundle());
	            }
	            if (!dialogFragment.isAdded()) {
	                dialogFragment.show(fragmentManager, SERVER_MAINTENANCE_DIALOG_TAG);
	            }
	        }
	    }
	}
	
	@Override
	public void onDestroy() {
		unregisterServerOkListener();
	    super.onDestroy();
	}
}
