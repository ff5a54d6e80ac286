/*
 * Parses a paged activity feed reply and stores its users, lightweight apps and activities.
 * completeProtobufData parses the bytes and calls completeFromMessage. That method runs under one
 * static lock shared by every instance, so concurrent responses write to the activity tables one
 * at a time. getAppFromMessage is public static so other responses can fill an Application from
 * the same lightweight app message.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.ORM.UserActivity;
import com.telbenix.androidinformer.protocol.protomessages.GetActivitiesDataMessage;
import com.telbenix.androidinformer.protocol.protomessages.GetActivitiesListMessage;
import com.telbenix.androidinformer.protocol.protomessages.GetAppsLigthDataMessage;
import com.telbenix.androidinformer.protocol.protomessages.GetLigthUsersDataMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GetActivitiesListResponse extends Response
{
    /**
     * Static lock object shared by all instances of this class.
     */
    private final static String synchObject = "";
	private final int userId;
	private final int page;
    private final boolean withFollowers;
    private List<UserActivity> activityList = new ArrayList<UserActivity>();

	GetActivitiesListResponse(int userId, int page, boolean withFollowers) {
		super(GetActivitiesListRequest.MODE_NAME);
		this.userId = userId;
		this.page = page;
        this.withFollowers = withFollowers;
	}

	public List<UserActivity> getActivities()
    {
		return activityList;
	}
	
	public int getPage()
    {
		return page;
	}

	@Override
	public boolean completeProtobufData(byte[] source)
	{
		GetActivitiesListMessage.GetActivitiesListPagedResponseMessage msg = null;
		
		try
        {
			msg = GetActivitiesListMessage.GetActivitiesListPagedResponseMessage.parseFrom(source);
        }
        catch (InvalidProtocolBufferException e)
        {
            Utils.logError(e);
            return false;
        }
        catch (Exception e)
        {
            Utils.logError(e);
            return false;
        }
		
		// Once parsing succeeds the result is always true; completeFromMessage reports no failure.
		completeFromMessage(msg);
		
		return true;
	}

    private void completeFromMessage(GetActivitiesListMessage.GetActivitiesListPagedResponseMessage message) {
        synchronized (synchObject) {
            // Page 1 or lower starts a fresh feed, so the user's stored activities (with the same
            // follower flag) are removed before the new ones are added. Later pages are appended.
            if(page <= 1) {
                UserActivity.removeAllForUser(userId, withFollowers);
            }
            // Cleared so the list holds only this page's activities.
            activityList.clear();
            List<User> usersList = new ArrayList<User>();
            for(GetLigthUsersDataMessage.UserData lightUser : message.getUsersDataList()) {
                // Users the helper returns as null are left out of the batch save.
                User userInDb = GetUserSimpleDataResponse.getFromMessage(lightUser);
                if(userInDb != null) {
                    usersList.add(userInDb);
                }
            }
            User.saveBatch(usersList);

            List<Application> appsList = new ArrayList<Application>();
            for (GetAppsLigthDataMessage.AppData appData : message.getAppsDataList()) {
                // Reuses the stored Application with this program id when one exists, otherwise
                // creates one, so repeated apps update rows instead of duplicating them.
                Application application = Application.getApplicationByProgramId(appData.getProgramId());
                if(application == null) {
                    application = new Application(appData.getProgramId());
                }
                appsList.add(getAppFromMessage(appData, application));
            }
            // Users and apps are saved before activities, so the rows the activities refer to
            // already exist.
            Application.saveBatch(false, appsList);

            List<Integer> ids = new ArrayList<Integer>();
            for (GetActivitiesDataMessage.ActivityData activityData : message.getActivityListList()) {
                // Removes duplicate ids: ids 5, 7, 5 in the message give the query list [5, 7].
                if(!ids.contains(activityData.getId())) {
                    ids.add(activityData.getId());
                }
            }

            // Fetches existing rows once so each incoming activity can update its stored
            // counterpart.
            List<UserActivity> activities = UserActivity.getActivitiesWithIds(ids);
            for (GetActivitiesDataMessage.ActivityData activityData : message.getActivityListList()) {
                UserActivity oldActivity = null;
                for (UserActivity activity : activities) {
                    // getActivityId is compared with equals against the unboxed int id, so the
                    // stored Integer matches by value.
                    if(activity.getActivityId().equals(activityData.getId())) {
                        oldActivity = activity;
                        break;
                    }
                }
                UserActivity activity = getActivityDataFromMessage(activityData, oldActivity);
                // Null results from entries with an id of zero or less are skipped.
                if (activity != null) {
                    activityList.add(activity);
                }
            }
            UserActivity.saveBatch(activityList);
        }
    }

    /**
     * Returns null for a missing message or a non-positive id. Otherwise it creates a new
     * UserActivity when none is stored and overwrites every field from the message.
     */
    protected UserActivity getActivityDataFromMessage(GetActivitiesDataMessage.ActivityData activityData, UserActivity userActivity)
    {
        if (activityData == null) {
            return null;
        }
        int id = activityData.getId();
        if(id <= 0) return null;
        if(userActivity == null) {
            userActivity = new UserActivity(id);
        }

        userActivity.setType(activityData.getActivityNewType());
        userActivity.setDate(activityData.getDate());
        userActivity.setTitle(activityData.getTitle());
        userActivity.setComment(activityData.getComment());
        userActivity.setProgramId(activityData.getAppId());
        userActivity.setUserId(activityData.getUserId());
        userActivity.setActorId(activityData.getActorId());
        userActivity.setIconUrl(activityData.getIconUrl());
        return userActivity;
    }

    /**
     * Copies the lightweight fields onto the given Application and returns the same object. The
     * caller must pass a non-null application.
     */
    public static Application getAppFromMessage(GetAppsLigthDataMessage.AppData appResponse, Application application) {
        application.setVersionId(appResponse.getVersionId());
        application.setPackageName(appResponse.getPackageName());
        application.setName(appResponse.getAppName());
        application.setDeveloper(appResponse.getDeveloper());
        application.setIconUrl(appResponse.getIconUrl());
        List<String> categories = appResponse.getCategoriesList();
        // Categories are only replaced when the message list is not null.
        if (categories != null)
        {
            application.setCategories(categories);
        }
        application.setMarketRating(appResponse.getMarketRating());
        application.setPrice(appResponse.getPrice());
        application.setDownloadCount(appResponse.getMinDc());
        // Applied after setPrice, so a free app is stored with price 0.0 whatever price the
        // message carries.
        if (appResponse.getIsFree()) {
            application.setPrice(0.0);
        }
        return application;
    }
}
