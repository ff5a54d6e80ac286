/*
 * Maps the user_activity table and keeps every row in a static map keyed by activityId, which
 * checkData fills from the database on first use by running loadAllData. The static queries read
 * only this map: by id, by actor or target user, or by the actor being a follower of a user, with
 * results ordered from the highest id down. save, saveBatch and delete keep the map in step with
 * the table, and getNeedUpdateActivityDataIds flags entries missing from the map or refreshed too
 * long ago. The actor, user and application objects are looked up on demand from their ids and are
 * not stored.
 */
package com.telbenix.androidinformer.ORM;

import com.telbenix.androidinformer.protocol.protomessages.GetActivitiesDataMessage.ActivityActionType;
import com.telbenix.androidinformer.utils.Utils;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@DatabaseTable(tableName = "user_activity")
public class UserActivity extends DBEntity {

    /**
     * The id is assigned by the caller, not generated, so it must be set before saving for the row
     * to reach the cache.
     */
    @DatabaseField(id = true, columnName = "activityId")
    private Integer activityId = 0;

    /**
     * Stored as the enum's integer form rather than its name.
     */
    @DatabaseField(dataType = DataType.ENUM_INTEGER, canBeNull = false)
    private ActivityActionType type = ActivityActionType.APP_INSTALLED;

    @DatabaseField(columnName = "actorId")
    private Integer actorId = 0;

    @DatabaseField(columnName = "userId")
    private Integer userId = 0;

    @DatabaseField
    private Integer programId;

    @DatabaseField
    private String title = "";

    @DatabaseField
    private String comment = "";

    @DatabaseField(columnName = "date")
    private Long date = 0L;

    @DatabaseField
    private String iconUrl = "";

    /**
     * Refreshed on every save and saveBatch; getNeedUpdateActivityDataIds compares it against its
     * age limit.
     */
    @DatabaseField
    private long lastUpdateTime = System.currentTimeMillis();

    /**
     * Not persisted; filled on the first getter call whose matching id is positive.
     */
    private User actor = null;
    private User user = null;
    private Application application = null;

    /**
     * Shared by all instances and filled once per process; every static query reads this map, not
     * the table.
     */
    private static final Map<Integer, UserActivity> activityCache = new HashMap<>();
    private static boolean cacheInitialized = false;


    public UserActivity() {

    }

    public UserActivity(Integer id) {
        setActivityId(id);
    }

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        // checkId receives the current and the new id.
        checkId(this.activityId, activityId);
        this.activityId = activityId;
    }

    public ActivityActionType getType() {
        return type;
    }

    public void setType(ActivityActionType type) {
        this.type = type;
    }

    public Integer getActorId() {
        return actorId;
    }

    public void setActorId(Integer actorId) {
        this.actorId = actorId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getProgramId() {
        return programId;
    }

    public void setProgramId(Integer programId) {
        this.programId = programId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Application getApplication() {
        // Ids of zero or below are never looked up; if the lookup returns null, the next call
        // tries again.
        if (application == null && programId != null && programId > 0) {
            application = Application.getApplicationByProgramId(programId);
        }
        return application;
    }

    public User getUser() {
        if (user == null && userId != null && userId > 0) {
            user = User.getUser(userId);
        }
        return user;
    }

    public User getActor() {
        if (actor == null && actorId != null && actorId > 0) {
            actor = User.getUser(actorId);
        }
        return actor;
    }

    @Override
    public <T extends DBEntity> void delete() {
        // Dropped from the map first, so the static queries stop returning it even when the row
        // delete is still pending.
        removeFromCache(this);
        super.delete();
    }

    @Override
    void loadAllData() throws SQLException {
        // Runs only once; later calls leave the map as it is, even if the table has changed since.
        if (!cacheInitialized) {
            Utils.log("LoadAllData for " + getClass());
            activityCache.clear();
            ensureInCache(DatabaseHelper.getCachedDao(UserActivity.class).queryForAll());
            cacheInitialized = true;
            Utils.log("LoadAllData for " + getClass() + " done");
        }
    }

    private static void checkData() {
        if (!cacheInitialized) {
            try {
                // loadAllData is an instance method, so a throwaway instance is made just to call
                // it; an SQLException becomes an unchecked RuntimeException.
                new UserActivity().loadAllData();
            } catch (SQLException ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Ids not in the map are skipped; a null or empty list does nothing and does not load the
     * cache.
     */
    public static void removeAll(List<Integer> ids) {
        if (ids != null && ids.size() > 0) {
            checkData();
            for (Integer id : ids) {
                UserActivity activity = activityCache.get(id);
                if (activity != null) {
                    activity.delete();
                }
            }
        }
    }

    public static void removeAllForUser(int userId, boolean includeFollowers) {
        checkData();
        Set<Integer> userIds = new HashSet<>();
        userIds.add(userId);

        // With includeFollowers, activities whose actor or target is a follower of the user are
        // also deleted; an unknown user removes only the user's own.
        if (includeFollowers) {
            User user = User.getUser(userId);
            if (user != null) {
                userIds.addAll(user.getFollowersIds());
            }
        }

        List<UserActivity> activities = new ArrayList<>();
        // delete removes each entry from activityCache, so the loop walks a copy of the values to
        // avoid changing the map while iterating over it.
        activities.addAll(activityCache.values());
        for (UserActivity activity : activities) {
            if (userIds.contains(activity.getActorId()) || userIds.contains(activity.getUserId())) {
                activity.delete();
            }
        }
    }

    @Override
    public <T extends DBEntity> void save() {
        // The timestamp is set before super.save so the stored row carries it.
        lastUpdateTime = System.currentTimeMillis();
        super.save();
        ensureInCache(this);
    }

    public static void saveBatch(Collection<UserActivity> activities) {
        if (activities != null && activities.size() > 0) {
            for (UserActivity activity : activities) {
                activity.lastUpdateTime = System.currentTimeMillis();
            }
            // The map is updated before saveMany; the timestamps set just above go into both.
            ensureInCache(activities);
            saveMany(activities);
        }
    }

    public static List<Integer> getNeedUpdateActivityDataIds(List<Integer> activityIds, long oldestAllowedTime) {
        List<Integer> resultIds = new ArrayList<>();
        List<Integer> missingIds = new ArrayList<>();
        missingIds.addAll(activityIds);
        List<UserActivity> activities = getActivitiesWithIds(activityIds);
        long now = System.currentTimeMillis();
        for (UserActivity activity : activities) {
            // A time later than now counts as stale as well. Example: ids [1,2,3] with 1 fresh, 2
            // older than oldestAllowedTime and 3 not in the map gives [2,3], stale ids first and
            // missing ones after.
            if (activity.lastUpdateTime > now || activity.lastUpdateTime < oldestAllowedTime) {
                resultIds.add(activity.getActivityId());
            }
            missingIds.remove(activity.getActivityId());
        }
        resultIds.addAll(missingIds);
        return resultIds;
    }

    public static List<UserActivity> getActivitiesWithIds(List<Integer> ids) {
        List<UserActivity> activities = new ArrayList<>();
        // A null or empty list returns an empty list without loading the cache.
        if (ids != null && ids.size() > 0) {
            checkData();
            for (Integer id : ids) {
                UserActivity activity = activityCache.get(id);
                if (activity != null) {
                    activities.add(activity);
                }
            }
        }
        return activities;
    }

    public static List<UserActivity> getUserActivities(int userId, int limit) {
        checkData();
        List<UserActivity> result = new ArrayList<>();
        List<Integer> keys = new ArrayList<>();
        keys.addAll(activityCache.keySet());
        // Keys are sorted ascending and read from the end, so the result runs from the highest
        // activity id down.
        Collections.sort(keys);
        int count = 0;
        // A limit of zero or below means no limit. Example: keys [3,7,9], limit 2, with 9 and 3
        // matching, yields [9,3].
        boolean checkLimit = limit > 0;
        for (int i = keys.size() - 1; i >= 0; --i) {
            if (checkLimit && count >= limit) {
                break;
            }
            UserActivity activity = activityCache.get(keys.get(i));
            if (activity.getActorId() != null && activity.getActorId() == userId ||
                    activity.getUserId() != null && activity.getUserId() == userId) {
                result.add(activity);
                count++;
            }
        }
        return result;
    }

    public static List<Integer> getUserActivitiesIds(int userId) {
        List<Integer> result = new ArrayList<>();
        List<UserActivity> activities = getUserActivities(userId, -1);
        for (UserActivity activity : activities) {
            if (!result.contains(activity.getActivityId())) {
                result.add(activity.getActivityId());
            }
        }
        return result;
    }

    public static List<UserActivity> getFollowingActivities(int userId, int limit) {
        List<UserActivity> result = new ArrayList<>();
        // An unknown user gives an empty list.
        User user = User.getUser(userId);
        if (user != null) {
            checkData();
            Collection<Integer> followerIds = user.getFollowersIds();
            // The user's own id joins the follower ids, so their own activities are included too.
            followerIds.add(userId);

            if (followerIds != null && followerIds.size() > 0) {
                List<Integer> keys = new ArrayList<>();
                keys.addAll(activityCache.keySet());
                Collections.sort(keys);
                int count = 0;
                boolean checkLimit = limit > 0;
                for (int i = keys.size() - 1; i >= 0; --i) {
                    if (checkLimit && count >= limit) {
                        break;
                    }
                    UserActivity activity = activityCache.get(keys.get(i));
                    // Only the actor is matched here, unlike getUserActivities, which also matches
                    // the target user.
                    if (followerIds.contains(activity.getActorId())) {
                        result.add(activity);
                        count++;
                    }
                }
            }
        }

        return result;
    }

    public static List<Integer> getFollowingActivitiesIds(int userId) {
        List<Integer> result = new ArrayList<>();
        List<UserActivity> activities = getFollowingActivities(userId, -1);
        for (UserActivity activity : activities) {
            if (!result.contains(activity.getActivityId())) {
                result.add(activity.getActivityId());
            }
        }
        return result;
    }

    public static int clearAllExceptFor(Set<Integer> idsToKeep) {
        int removed = 0;
        // A null or empty set deletes nothing and returns 0. The set holds user ids, matched
        // against actor and target; an activity is kept if either is in it.
        if (idsToKeep != null && idsToKeep.size() > 0) {
            checkData();
            List<UserActivity> activities = new ArrayList<>();
            activities.addAll(activityCache.values());
            for (UserActivity activity : activities) {
                if (!idsToKeep.contains(activity.getActorId()) && !idsToKeep.contains(activity.getUserId())) {
                    activity.delete();
                    removed++;
                }
            }
        }
        return removed;
    }

    private static void removeFromCache(UserActivity activity) {
        // Entries without a positive id are only logged, because the map never holds them.
        if (activity == null || activity.getActivityId() == null || activity.getActivityId() <= 0) {
            Utils.logError("UserActivity cannot be deleted from cache, incomplete data");
            return;
        }
        if (activityCache.containsKey(activity.getActivityId())) {
            activityCache.remove(activity.getActivityId());
        }
    }

    private static void ensureInCache(Collection<UserActivity> activities) {
        for (UserActivity activity : activities) {
            ensureInCache(activity);
        }
    }

    private static void ensureInCache(UserActivity activity) {
        if (activity == null || activity.getActivityId() == null || activity.getActivityId() <= 0) {
            Utils.logError("UserActivity cannot be added to cache, incomplete data");
            return;
        }
        if (activityCache.containsKey(activity.getActivityId())) {
            // An entry with the same id is replaced only when equals reports a difference, so an
            // equal instance already in the map stays.
            if (!activity.equals(activityCache.get(activity.getActivityId()))) {
                activityCache.put(activity.getActivityId(), activity);
            }
        } else {
            activityCache.put(activity.getActivityId(), activity);
        }
    }

    /**
     * Orders by descending activity id, so the highest id sorts first.
     */
    public static class UserActivityComparator implements Comparator<UserActivity> {
        @Override
        public int compare(UserActivity lhs, UserActivity rhs) {
            if (lhs != null && rhs != null) {
                return rhs.getActivityId().compareTo(lhs.getActivityId());
            }
            if (lhs != null) {
                return -lhs.getActivityId().compareTo(null);
            }
            if (rhs != null) {
                return rhs.getActivityId().compareTo(null);
            }
            return 0;
        }
    }
}
