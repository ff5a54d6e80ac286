package com.telbenix.androidinformer.containers;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.WaitingVote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queue of the user's apps waiting for his vote ("rate this app")
 */
public class VoteApplicationContainer {

	private static final Object instanceLockObject = new Object();

	private static VoteApplicationContainer instance = null;

	private final List<WaitingVote> votes = new ArrayList<WaitingVote>();

	private VoteApplicationContainer() {
		votes.addAll(WaitingVote.getAll());
	}

	public static VoteApplicationContainer getInstance() {
		if (instance == null) {
			synchronized (instanceLockObject) {
				if (instance == null) {
					instance = new VoteApplicationContainer();
				}
			}
		}
		return instance;
	}

	public void randomize() {
		synchronized (votes) {
			Collections.shuffle(votes);
		}
	}

	/**
	 * Queues the apps the server says wait for the user's vote
	 */
	public void addApplications(List<Application> apps) {
		List<WaitingVote> added = new ArrayList<WaitingVote>();
		List<Application> addedApps = new ArrayList<Application>();
		synchronized (votes) {
			for (Application app : apps) {
				if (app != null && find(app.getProgramId()) == null) {
					WaitingVote vote = new WaitingVote(app);
					vote.setUserId(AccountController.getCurrentUserId());
					votes.add(vote);
					added.add(vote);
					addedApps.add(app);
				}
			}
		}
		// the votes find their apps by id
		Application.saveBatch(false, addedApps);
		WaitingVote.saveBatch(added);
	}

	/**
	 * The user reviewed the app himself: don't ask him for a vote
	 */
	public void userDontWantVote(int programId) {
		WaitingVote vote;
		synchronized (votes) {
			vote = find(programId);
		}
		if (vote != null) {
			vote.setHidden(true);
			vote.save();
		}
	}

	/**
	 * Takes the app out of the queue; the caller deletes the returned vote
	 */
	public WaitingVote removeApp(int programId) {
		synchronized (votes) {
			WaitingVote vote = find(programId);
			votes.remove(vote);
			return vote;
		}
	}

	private WaitingVote find(int programId) {
		for (WaitingVote vote : votes) {
			if (vote.getProgramId() != null && vote.getProgramId() == programId) {
				return vote;
			}
		}
		return null;
	}
}
