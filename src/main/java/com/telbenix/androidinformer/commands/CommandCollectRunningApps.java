package com.telbenix.androidinformer.commands;

import android.app.ActivityManager;
import android.content.Context;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.containers.RunningAppContainer;
import com.telbenix.androidinformer.protocol.RunningProcessRequest;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandCollectRunningApps extends NetworkCommand {
	private static final long SEND_INTERVAL = 6L * 60 * 60 * 1000; // 6 hours
	
	private static final long SEND_TRY_MIN_INTERVAL = 10L * 60 * 1000; // 10 minutes
	
	private static final long SEND_DISP = 2L * 60 * 60 * 1000; // 2 hours
	private static final long SEND_TRY_MIN_DISP = 5L * 60 * 1000; // 5 minutes
	
	private static long nextSendTryTime = 0;
	
	private static class ProcessInfo {
		ActivityManager.RunningAppProcessInfo processInfo;
		List<ActivityManager.RunningServiceInfo> servicesInfo = new ArrayList<ActivityManager.RunningServiceInfo>();
	}
	
	// random displacement of the send interval, within +/- SEND_DISP
	private static long sendIntervalDisp = (long) (Math.random() * 2.0 * (double) SEND_DISP - (double) SEND_DISP);
	
	private boolean fromUpdate = false;
	private boolean screenOn = true;
	
	public CommandCollectRunningApps(ICommand callerListener, boolean fromUpdate, boolean screenOn) {
		super(callerListener);
		this.fromUpdate = fromUpdate;
		this.screenOn = screenOn;
	}
	
	private List<ProcessInfo> getRunningProcess(Context context) {
		List<ProcessInfo> processInfo = new ArrayList<ProcessInfo>();
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningProcess = null;
		try {
			runningProcess = manager.getRunningAppProcesses();
		} catch (Exception e) {
			Utils.logError("Failed to collect running apps info", e);
		}
		if (runningProcess != null) {
			for (ActivityManager.RunningAppProcessInfo info : runningProcess) {
				ProcessInfo pi = new ProcessInfo();
				pi.processInfo = info;
				processInfo.add(pi);
			}
		}
		return processInfo;
	}
	
	@Override
	public void doInBackground() {
		if (AccountController.getCurrentUserId() <= 0) {
			return;
		}
		List<Application> appsToSend = new ArrayList<Application>();
		Map<Integer, Integer> importanceMap = new HashMap<Integer, Integer>();
		if (screenOn) {
			List<ProcessInfo> runningProcesses = getRunningProcess(AndroidInformer.getContext()); 
			if (runningProcesses == null || runningProcesses.size() == 0) {
				return;
			}
			List<UserSpecificApplicationInfo> uSaiList = UserSpecificApplicationInfo.loadAllInstalled(AccountController.getCurrentUserId());
			Map<String, UserSpecificApplicationInfo> uSaiMap = new HashMap<String, UserSpecificApplicationInfo>();
			for (UserSpecificApplicationInfo usai : uSaiList) {
				uSaiMap.put(usai.getPackageName(), usai);
			}
			
			for (ProcessInfo pi : runningProcesses) {
				UserSpecificApplicationInfo uSai = uSaiMap.get(pi.processInfo.processName);
				if((uSai != null) && (uSai.getApp() != null) && !isIgnored(pi, uSai.getApp())) {
					Utils.log("Currently running " + uSai.getApp().getName() + " (" + pi.processInfo.processName + " - " + importanceToString(pi.processInfo.importance) + ")");
					appsToSend.add(uSai.getApp());
					importanceMap.put(uSai.getApp().getVersionId(), pi.processInfo.importance);
				};
			}
		}
		RunningAppContainer container = RunningAppContainer.getInstance();
		try {
			container.apply(appsToSend, importanceMap, screenOn);
		} catch(Exception e) {
			Utils.logError(e);
			return;
		}
		if (!needSend(container)) {
			Utils.log("Don't need to send currently running applications");
			return;
		}
		
		if (!AccountController.hasAuthData() || !AIHelper.isOnline()) {
			return;
		}
		
		nextSendTryTime = System.currentTimeMillis() + SEND_TRY_MIN_INTERVAL + ((long) (Math.random() * (double) (2 * SEND_TRY_MIN_DISP) - (double) SEND_TRY_MIN_DISP));
		
		RunningProcessRequest request = new RunningProcessRequest(container.getIdMap());
		Utils.log("Collecting running apps info SENT!");
		if (sendRequest(request) != null) {
			sendIntervalDisp = (long) (Math.random() * 2.0 * (double) SEND_DISP - (double) SEND_DISP);
			container.sent();
		}
	}
	
	private boolean isIgnored(ProcessInfo pInfo, Application app) {
		if (pInfo == null || pInfo.processInfo == null || pInfo.processInfo.processName == null || pInfo.processInfo.processName.length() == 0) {
			return true;
		}
		int importance = pInfo.processInfo.importance;
		if (importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE){
			return true;
		}
		if (importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_EMPTY) {
			return true;
		}
		return importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
	}
	
	private boolean needSend(RunningAppContainer container) {
		if (container.isEmpty()) {
			return false;
		}
		long currentTime = System.currentTimeMillis();
		if (nextSendTryTime != 0 && nextSendTryTime > currentTime) {
			return false;
		}
		if (fromUpdate) {
			return true;
		}
		long lastSendTime = container.getLastSendTime();
		if (lastSendTime == 0) {
			return true;
		}
		return currentTime - lastSendTime >= SEND_INTERVAL + sendIntervalDisp;
	}
	
	private static String importanceToString(int importance) {
		switch(importance) {
		case ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND:
			return "BACKGROUND";
		case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND:
			return "FOREGROUND";
		case ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE:
			return "SERVICE";
		case ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE:
			return "VISIBLE";
		case ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE:
			return "PERCEPTIBLE";
		case ActivityManager.RunningAppProcessInfo.IMPORTANCE_EMPTY:
			return "EMPTY";
		default:
			return "unknown";
		}
	}
}
