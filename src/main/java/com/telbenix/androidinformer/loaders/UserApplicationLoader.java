/*
 * Keeps a list of one user's installed applications. Each load rebuilds appList from the local
 * UserSpecificApplicationInfo records when doClear is set and returns a copy. Unless a request is
 * running or has already succeeded, the load also starts a CommandGetUserApplications request. The
 * listener sets the flags from that command's outcome and, on success, forces another load.
 * appList is shared by the loader thread and the listener and is guarded by its own monitor.
 */
package com.telbenix.androidinformer.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandGetUserApplications;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.protocol.ProtocolError;

import java.util.ArrayList;
import java.util.List;

public class UserApplicationLoader extends AsyncTaskLoader<List<Application>>{
	private int userId = 0;
	private boolean isLoading = false;
	private boolean requestSuccess = false;
	private boolean doClear = true;
	/**
	 * Reaches the loader through the weak caller wrapper, so getCaller can return null and is
	 * checked before any field is touched.
	 */
	private static class CommandListener extends CommandListenerWeekCallerWrapper<UserApplicationLoader>{

		public CommandListener(UserApplicationLoader call) {
			super(call);
		}

		@Override
		public boolean onCommandState(Command c, ICommand.CommandState state) {
            UserApplicationLoader caller = getCaller();
            if(caller != null && c instanceof CommandGetUserApplications){
                if(state == CommandState.SUCCESS){
                	caller.requestSuccess = true;
                	caller.isLoading = false;
                	// Locks the same monitor as loadInBackground, so a rebuild never interleaves
                	// with this refill.
                	synchronized(caller.appList){
                		caller.appList.clear();
                		caller.appList.addAll(((CommandGetUserApplications)c).getApps());
                	}
                	// With doClear set, the forced load clears appList again and refills it from
                	// the local records.
                	caller.doClear = true;
                	caller.forceLoad();
                }
                // Clearing both flags lets the next load send the request again.
                if(state == CommandState.FAILED){
                	caller.requestSuccess = false;
                	caller.isLoading = false;
                }

            }
			return false;
		}

		@Override
		public boolean onCommandError(Command c, ProtocolError pr) {
			return false;
		}

		@Override
		public boolean onCommandProgress(Command c, int progress) {
			return false;
		}
		
	};
	private List<Application> appList = new ArrayList<Application>();
	private CommandListener commandListener = null;
	
	public UserApplicationLoader(Context context, int userId) {
		super(context);
		commandListener = new CommandListener(this);
		this.userId = userId;
	}

	@Override
	public List<Application> loadInBackground() {
		List<Application> result = new ArrayList<Application>();
		synchronized (appList) {
			if(doClear){
				appList.clear();
				List<UserSpecificApplicationInfo> info = UserSpecificApplicationInfo.loadAllInstalled(userId);
				for(int i = 0; i < info.size(); i++){
					Application tmp = info.get(i).getApp();
					// Skips entries without an application and duplicates, as judged by
					// Application.equals.
					if(tmp!=null && !appList.contains(tmp) ){
						appList.add(tmp);
					}
				}
				doClear = false;
			}
			// Returns a copy, so later changes to appList do not alter a result already delivered.
			result.addAll(appList);
		}
		
		
		if(!isLoading && !requestSuccess){
			isLoading = true;
			// Получаем полный список приложений
			CommandGetUserApplications cmd;
			cmd = new CommandGetUserApplications(commandListener, userId);
			cmd.execute();	
		}
		return result;
	}
	
	/**
	 * Resets all three flags, so the next load rebuilds from the store and sends a new request.
	 */
	public void clear(){
		doClear = true;
		isLoading = false;
		requestSuccess = false;
	}

	
	@Override
	protected void onStartLoading() {
		super.onStartLoading();
		forceLoad();
	}

}
