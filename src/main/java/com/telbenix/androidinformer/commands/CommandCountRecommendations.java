package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.ORM.Recommendation;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class CommandCountRecommendations extends Command {
	private static final Object lockObject = new Object();
	
	private static int recommendationsCount = 0;
	private static int newRecommendationsCount = 0;
	private static int installedCount = 0;
	
	public CommandCountRecommendations(ICommand callerListener) {
		super(callerListener);
	}
	
	@Override
	protected void doInBackground() {
		synchronized (lockObject) {
			if (AccountController.getCurrentUserId() <= 0 || !Recommendation.modifiedTable) {
				Utils.log("UPDATE_COUNTERS skip counting");
				return;
			}
			Utils.log("UPDATE_COUNTERS counting");
			Recommendation.modifiedTable = false;
			Collection<ApplicationListMessage.SublistType> sublistTypes = new HashSet<ApplicationListMessage.SublistType>();
			sublistTypes.add(ApplicationListMessage.SublistType.SUBLIST_ALL);
			List<Recommendation> recommendations = Recommendation.allForUser(AccountController.getCurrentUserId(), Recommendation.RecommendationType.RECOMMENDATION, false, sublistTypes);
			if(recommendations != null) {
				recommendationsCount = recommendations.size();
				int newRecCount = 0;
				for (Recommendation r : recommendations) {
					if(r.isNew() && !r.isDeleted() && !r.isObsolete()) {
						newRecCount++;
					}
				}
				newRecommendationsCount = newRecCount;
			}
			List<UserSpecificApplicationInfo> approvedList = UserSpecificApplicationInfo.loadAllActiveInstalled(AccountController.getCurrentUserId());
			installedCount = approvedList != null ? approvedList.size() : 0;
			if(installedCount <= 0) {
				if(!CommandController.hasSheduled(CommandComplete.class)) {
					new CommandComplete(null, false).executeDelayed(15 * 1000L);
				}
			}
			Utils.log("UPDATE_COUNTERS counting done");
		}
		
	}

	public static int getRecommendationsCount() {
		return recommendationsCount;
	}

	public static int getInstalledCount() {
		return installedCount;
	}

	public static int getNewRecommendationsCount() {
		return newRecommendationsCount;
	}

	public static void decNewRecommendationsCount() {
		if(newRecommendationsCount <= 0) {
			return;
		}
		Utils.log("UPDATE_COUNTERS count dec");
		newRecommendationsCount--;
		Recommendation.modifiedTable = true;
	}
	
	

}
