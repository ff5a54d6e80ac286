/*
 * Hides recommendations for apps the current user already has installed. It indexes installed apps
 * by package name and gathers the user's recommendation, trend and local-top entries across every
 * sublist type. It resolves their program ids to Applications and matches each one by package
 * name. Each match is marked obsolete and deleted, its installed record is flagged as coming from
 * recommendations, and both sets are saved in two batches at the end. Any empty intermediate
 * result ends the command early.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.Recommendation;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommandRemoveInstalledAppFromRecommendations extends Command {

	public CommandRemoveInstalledAppFromRecommendations(ICommand listener) {
		super(listener);
	}

	@Override
	public void doInBackground() {
		// Requires a logged-in user with auth data.
		if (AccountController.getCurrentUserId() <= 0 || !AccountController.hasAuthData()) {
			return;
		}
		
		List<UserSpecificApplicationInfo> installedApps = UserSpecificApplicationInfo.loadAllActiveInstalled(AccountController.getCurrentUserId());
		if (installedApps == null || installedApps.size() <= 0) {
			return;
		}
		
		// If two installed records share a package name, the later one in the list wins.
		Map<String, UserSpecificApplicationInfo> packageName2InstalledApp = new HashMap<String, UserSpecificApplicationInfo>();
		for (UserSpecificApplicationInfo installedApp : installedApps) {
			packageName2InstalledApp.put(installedApp.getPackageName(), installedApp);
		}
		
		if (AccountController.getCurrentUserId() <= 0) {
			return;
		}
		// The full list of sublist types is used both to query and to mark each matched
		// recommendation obsolete.
		final List<ApplicationListMessage.SublistType> sublistTypes = Arrays.asList(ApplicationListMessage.SublistType.values());
		// Collected into a set, so an entry returned by more than one query is handled once, as
		// far as Recommendation equality treats them as the same.
		final Set<Recommendation> recommendations = new HashSet<Recommendation>();
		recommendations.addAll(Recommendation.allForUser(AccountController.getCurrentUserId(), Recommendation.RecommendationType.RECOMMENDATION, true, sublistTypes));
		recommendations.addAll(Recommendation.allForUser(AccountController.getCurrentUserId(), Recommendation.RecommendationType.TREND, true, sublistTypes));
		recommendations.addAll(Recommendation.allForUser(AccountController.getCurrentUserId(), Recommendation.RecommendationType.LOCAL_TOP, true, sublistTypes));
		
		if (recommendations.size() <= 0) {
			return;
		}
		
		final Set<Integer> programIds = new HashSet<Integer>();
		for (Recommendation r : recommendations) {
			programIds.add(r.getProgramId());
		}
		
		List<Application> applications = Application.getApplicationsByProgramIds(programIds);
		if (applications.size() <= 0) {
			return;
		}
		
		// Lets each recommendation find its Application by program id. If a program id appears
		// twice, the later Application is kept.
		final Map<Integer, Application> programId2Application = new HashMap<Integer, Application>();		
		for (Application a : applications) {
			programId2Application.put(a.getProgramId(), a);
		}
		
		final Set<Recommendation> recommendationForSave = new HashSet<Recommendation>();
		final Set<UserSpecificApplicationInfo> appsForSave = new HashSet<UserSpecificApplicationInfo>();
		
		// Example: a trend entry for program 42 resolves to an Application with package p. If p is
		// installed, the entry is deleted and that installed record is flagged.
		for (Recommendation r : recommendations) {
			Application a = programId2Application.get(r.getProgramId());
			// Recommendations whose program has no local Application are left untouched.
			if (a == null) {
				continue;
			}
			
			if (!packageName2InstalledApp.containsKey(a.getPackageName())) {
				continue;
			}
			
			r.setObsolete(sublistTypes);
			r.setDeleted(true);
			recommendationForSave.add(r);
			
			UserSpecificApplicationInfo app = packageName2InstalledApp.get(a.getPackageName());
			app.setFromRecommendations(true);
			appsForSave.add(app);
		}
		
		// Both saves run once after the loop, even when nothing matched.
		Recommendation.saveBatch(recommendationForSave);
		UserSpecificApplicationInfo.saveBatch(appsForSave);
	}
}
