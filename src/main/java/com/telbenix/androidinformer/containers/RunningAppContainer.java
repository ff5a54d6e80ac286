package com.telbenix.androidinformer.containers;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.RunningProcess;
import com.telbenix.androidinformer.PreferenceController;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Statistics of the user's running apps (by versionId) between two sendings to the server
 */
public class RunningAppContainer {

	private static final String LAST_SEND_TIME_PREF = "RunningAppContainer.LAST_SEND_TIME";

	private static final Object instanceLockObject = new Object();

	private static RunningAppContainer instance = null;

	private final HashMap<Integer, RunningProcess> idMap = new HashMap<Integer, RunningProcess>();

	// versionIds running at the previous collection pass
	private Set<Integer> lastRunning = new HashSet<Integer>();

	private RunningAppContainer() {
		for (RunningProcess process : RunningProcess.getAll()) {
			idMap.put(process.getProgramId(), process);
		}
	}

	public static RunningAppContainer getInstance() {
		if (instance == null) {
			synchronized (instanceLockObject) {
				if (instance == null) {
					instance = new RunningAppContainer();
				}
			}
		}
		return instance;
	}

	/**
	 * Counts one collection pass: the running time (in passes) and the launches of the running apps,
	 * their lowest importance, and whether each known app was seen in every pass
	 */
	public synchronized void apply(List<Application> running, Map<Integer, Integer> importanceByVersionId, boolean screenOn) {
		if (!screenOn) {
			lastRunning.clear();
			return;
		}
		Set<Integer> nowRunning = new HashSet<Integer>();
		for (Application app : running) {
			int versionId = app.getVersionId();
			RunningProcess process = idMap.get(versionId);
			if (process == null) {
				process = new RunningProcess(versionId);
				idMap.put(versionId, process);
			}
			process.setTimer(process.getTimer() + 1);
			if (!lastRunning.contains(versionId)) {
				process.setLaunchCount(process.getLaunchCount() + 1);
			}
			process.setImportance(importanceByVersionId.get(versionId));
			nowRunning.add(versionId);
		}
		for (RunningProcess process : idMap.values()) {
			if (!nowRunning.contains(process.getProgramId())) {
				process.setSeenEachTime(false);
			}
		}
		lastRunning = nowRunning;
		RunningProcess.saveBatch(idMap.values());
	}

	public synchronized boolean isEmpty() {
		return idMap.isEmpty();
	}

	public long getLastSendTime() {
		return PreferenceController.getLong(AndroidInformer.getContext(), LAST_SEND_TIME_PREF, 0);
	}

	/**
	 * The statistics went to the server: start anew
	 */
	public synchronized void sent() {
		RunningProcess.clearAll();
		idMap.clear();
		PreferenceController.putLong(AndroidInformer.getContext(), LAST_SEND_TIME_PREF, System.currentTimeMillis());
	}

	public synchronized HashMap<Integer, RunningProcess> getIdMap() {
		return new HashMap<Integer, RunningProcess>(idMap);
	}
}
