/*
 * Stores user profiles through ORMLite and keeps them in a static map keyed by id, so code that
 * reads through the cache gets one shared object per id. Follower and following relations are
 * stored as serialized id strings. loadFollowers resolves those ids against the map into in-memory
 * sets, and convertFollowersToIds writes the sets back into the strings. The first static lookup
 * calls checkData, which loads every row into the map and then resolves each user's relations.
 * save and saveBatch refresh the relations and stamp lastUpdateTime before the database write, and
 * the static need-update methods compare stored timestamps with a caller's cutoff to list the ids
 * that must be fetched again.
 */
package com.telbenix.androidinformer.ORM;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.utils.Utils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@DatabaseTable(tableName = "user")
public class User extends DBEntity {

    /**
     * The default is 0, and the cache helpers reject ids of 0 or below, so a user whose id was
     * never set is never put in the map.
     */
    @DatabaseField(id = true, columnName = "userId")
    private Integer id = 0;
    public Integer getId() {
        return id;
    }
    public void setId(Integer id) {
        // checkId runs only when the id actually changes; setting the same id again does nothing.
        // Because the field starts at 0, the null branch applies only after an earlier
        // setId(null).
        if(this.id == null || !this.id.equals(id)) {
            checkId(this.id, id);
            this.id = id;
        }
    }


    @DatabaseField private String name = "";
    public String getName() { return name; }
    public void setName(String name) {
        this.name = name;
    }


    @DatabaseField private String avatarUrl = "";
    public String getAvatarUrl() {
        // The size parameter is rewritten only on read, for example from "?s=48" to "?s=128". The
        // stored avatarUrl keeps its original value, and URLs from other hosts are returned
        // unchanged.
        if(avatarUrl.contains("gravatar.com/avatar"))
        {
            return avatarUrl.replace("?s=48", "?s=128");
        }
        else
            return avatarUrl;
    }
    public void setAvatarUrl(String url) {
        avatarUrl = url;
    }


    @DatabaseField private String countryName = "";
    public String getCountryName() {
        return countryName;
    }
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }


    @DatabaseField private String stateFlagUrl = "";
    public String getStateFlagUrl() { return stateFlagUrl; }
    public void setStateFlagUrl(String stateFlagUrl) { this.stateFlagUrl = stateFlagUrl; }


    @DatabaseField private String statusName = "";
    public String getStatusName() { return statusName; }
    public void setStatusName(String statusName) { this.statusName = statusName; }


    @DatabaseField private String statusMessage = "";
    public String getStatusMessage() { return statusMessage; }
    public void setStatusMessage(String statusMessage) { this.statusMessage = statusMessage; }

    @DatabaseField private String email = null;
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }

    @DatabaseField private String backgroundUrl = "";
    public String getBackgroundUrl() { return backgroundUrl; }
    public void setBackgroundUrl(String backgroundUrl) { this.backgroundUrl = backgroundUrl; }

    @DatabaseField private Boolean isHideAppList = false;
    public Boolean getIsHideAppList() { return isHideAppList; }
    public void setIsHideAppList(Boolean isHideAppList) { this.isHideAppList = isHideAppList; }

    @DatabaseField private Integer progress = 0;
    public Integer getProgress() { return progress; }
    public void setProgress(Integer progress) { this.progress = progress; }

    @DatabaseField private String homepage = "";
    public String getHomepage() { return homepage; }
    public void setHomepage(String homepage) { this.homepage = homepage; }

    @DatabaseField private Date birthday = null;
    public Date getBirthday() { return birthday; }
    public void setBirthday(Date birthday) {this.birthday = birthday; }

    @DatabaseField private Gender gender = Gender.UNKNOWN;
    public Gender getGender() { return gender; }
    public void setGender(Gender gender) {this.gender = gender; }

    @DatabaseField private Boolean isAvatar = true;
    public Boolean getIsAvatar() { return isAvatar; }
    public void setIsAvatar(Boolean isAvatar) { this.isAvatar = isAvatar; }

    @DatabaseField private Boolean isGuest = false;
    public Boolean getIsGuest() { return isGuest; }
    public void setIsGuest(Boolean isGuest) { this.isGuest = isGuest; }

    @DatabaseField private Integer followersCount = 0;
    public Integer getFollowersCount() { return followersCount; }
    public void setFollowersCount(Integer followersCount) { this.followersCount = followersCount; }

    @DatabaseField private Integer followingCount = 0;
    public Integer getFollowingCount() { return followingCount; }
    public void setFollowingCount(Integer followingCount) { this.followingCount = followingCount; }


    /**
     * The copy is taken under the set's lock, so the caller can iterate it while loadFollowers
     * clears and refills the real set.
     */
    public Set<User> getFollowers() {
        Set<User> result = new HashSet<User>();
        synchronized (followers) {
            result.addAll(followers);
            return result;
        }
    }

    public Set<User> getFollowing() {
        Set<User> result = new HashSet<User>();
        synchronized (following) {
            result.addAll(following);
            return result;
        }
    }

    /**
     * Only the serialized string changes here; the followers set keeps its old members until
     * loadFollowers runs again.
     */
    public void setFollowersIds(Collection<Integer> ids) {
        followersSerialized = DatabaseHelper.serializeIntegers(ids);
        followersIdsSetDirectly = true; // means that we can lose followers, stored in memory but not assigned to followers list!!
    }

    /**
     * Returns a fresh HashSet, so duplicate ids in the serialized string collapse and callers
     * cannot change the stored value through it.
     */
    public Collection<Integer> getFollowersIds() {
        Set<Integer> result = new HashSet<Integer>();
        result.addAll(DatabaseHelper.deserializeIntegers(followersSerialized));
        return result;
    }

    public void setFollowingIds(Collection<Integer> ids) {
        followingSerialized = DatabaseHelper.serializeIntegers(ids);
        followingIdsSetDirectly = true; // means that we can lose followers, stored in memory but not assigned to followers list!!
    }

    public Collection<Integer> getFollowingIds() {
        Set<Integer> result = new HashSet<Integer>();
        result.addAll(DatabaseHelper.deserializeIntegers(followingSerialized));
        return result;
    }

    /**
     * The time is stored in epoch milliseconds.
     */
    public void setLastFollowersUpdateTimeNow() {
        lastFollowersUpdateTime = System.currentTimeMillis();
    }

    public void dropLastFollowersUpdateTime() {
        // A value of 0 is below any positive cutoff, so the next call to
        // getNeedUpdateUserFollowers returns every follower and following id.
        lastFollowersUpdateTime = 0;
    }

    public long getLastFollowersUpdateTime() {
        return lastFollowersUpdateTime;
    }

    public void setLastActivityUpdateTimeNow() {
        lastActivityUpdate = System.currentTimeMillis();
    }

    public void dropLastActivityUpdateTime() {
        lastActivityUpdate = 0;
    }

    /**
     * Returns true only when this id is non-null, the current account id is positive, and the two
     * are equal.
     */
    public boolean isCurrent() {
        int currentUserId = AccountController.getCurrentUserId();

        return id != null && currentUserId > 0 && id.equals(currentUserId);
    }

    public boolean isInFollowing(User followingUser) {
        // A null user, or one whose id is null or not positive, never matches.
        if(followingUser == null || followingUser.getId() == null || followingUser.getId() <= 0) {
            return false;
        }

        // Searches the serialized ids, not the resolved set, so a followed user who is not in the
        // cache can still match.
        for (Integer mId: getFollowingIds()) {
            if (followingUser.getId().equals(mId)) {
                return true;
            }
        }

        return false;
    }

    public boolean isInFollowers(User follower) {
        if(follower == null || follower.getId() == null || follower.getId() <= 0) {
            return false;
        }

        for(Integer mId : getFollowersIds()) {
            if(follower.getId().equals(mId)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns 0, meaning equal, when either name is null or another is null.
     */
    public int compareToByName(User another) {
        if(name != null && another != null && another.name != null) {
            return name.compareTo(another.name);
        }
        return 0;
    }

    public enum Gender {UNKNOWN, MALE, FEMALE }

    /// Service fields

    @DatabaseField(columnName = "lastUpdateTime") private long lastUpdateTime = 0l;
    /**
     * These timestamps are compared with caller-supplied cutoffs by the static need-update
     * methods. A value of 0 means never updated.
     */
    @DatabaseField(columnName = "lastFollowersUpdateTime") private long lastFollowersUpdateTime = 0l;
    @DatabaseField(columnName = "lastActivityUpdate") private long lastActivityUpdate = 0l;


    // following

    @DatabaseField(columnName = "followingSerialized") private String followingSerialized = "";

    private Set<User> following = new HashSet<User>(); // used only to optimize reading
    private boolean followingIdsSetDirectly = false; // used only to optimize reading

    // followers


    @DatabaseField(columnName = "followersSerialized") private String followersSerialized = "";

    private Set<User> followers = new HashSet<User>(); // used only to optimize reading
    private boolean followersIdsSetDirectly = false;  // used only to optimize reading


    /// DB entity logic

    @Override
    void loadAllData() throws SQLException {
        // Two passes are needed: the first fills the map, and the second resolves relations, so a
        // user can find followers that appear later in the query result.
        if (!cacheInitialized) {
            Utils.log("LoadAllData for " + getClass());

            // Users that save put in the map before the first load are dropped here and come back
            // only as rows from the query.
            userCache.clear();

            List<User> users = DatabaseHelper.getCachedDao(User.class).queryForAll();
            for (User user : users) {
                ensureInCache(user);
            }
            for (User user : users) {
                user.loadFollowers();
            }
            cacheInitialized = true;
            Utils.log("LoadAllData for " + getClass() + " done");
        }
    }

    /**
     * Load users data for following and followers from the serialized ids, using users already in cache
     */
    public void loadFollowers() {
        // An empty or unparsable string is handled by DatabaseHelper; only ids it returns are
        // considered.
        Collection<Integer> followersIds = DatabaseHelper.deserializeIntegers(followersSerialized);

        Collection<Integer> followingsIds = DatabaseHelper.deserializeIntegers(followingSerialized);

        // The union means a user who is both a follower and followed is looked up only once.
        Set<Integer> requiredUsersIds = new HashSet<Integer>();
        List<User> followersAndFollowings = new ArrayList<User>();

        requiredUsersIds.addAll(followersIds);
        requiredUsersIds.addAll(followingsIds);

        // Ids with no cached user are skipped silently. For example, if the followers string holds
        // ids 1, 2 and 3 and only 1 and 3 are cached, followers becomes the users 1 and 3.
        for(Integer id : requiredUsersIds) {
            if(userCache.containsKey(id)) {
                followersAndFollowings.add(userCache.get(id));
            }
        }

        // followers
        synchronized (followers) {
            followers.clear();
            for (User user : followersAndFollowings) {
                if(followersIds.contains(user.getId())) {
                    followers.add(user);
                }
            }
        }

        // following
        synchronized (following) {
            following.clear();
            for (User user : followersAndFollowings) {
                if(followingsIds.contains(user.getId())) {
                    following.add(user);
                }
            }
        }
    }

    /**
     * An empty set leaves its string untouched. A non-empty set rewrites the string from the set
     * alone, so ids that loadFollowers could not resolve are no longer in it.
     */
    public void convertFollowersToIds() {
        // followers
        synchronized (followers) {
            if (followers.size() > 0) {
                List<Integer> idsHolder = new ArrayList<Integer>();
                for (User user : followers) {
                    // A linear contains check removes duplicate ids while keeping the set's
                    // iteration order.
                    if(!idsHolder.contains(user.getId())) {
                        idsHolder.add(user.getId());
                    }
                }
                setFollowersIds(idsHolder);
            }
        }

        // following
        synchronized (following) {
            if (following.size() > 0) {
                List<Integer> idsHolder = new ArrayList<Integer>();
                for (User user : following) {
                    if(!idsHolder.contains(user.getId())) {
                        idsHolder.add(user.getId());
                    }
                }
                setFollowingIds(idsHolder);
            }
        }
    }

    /**
     * The sets are rebuilt from the strings here, so set changes that were not first passed
     * through convertFollowersToIds are replaced before saving.
     */
    private void prepareSave() {
        loadFollowers();
        lastUpdateTime = System.currentTimeMillis();
    }

    @Override
    public <T extends DBEntity> void save() {
        // Relations are refreshed and the time stamped first, then the user is cached, and only
        // then is it written to the database.
        prepareSave();
        ensureInCache(this);

        super.save();
    }

    public static void saveBatch(Collection<User> users) {
        if(users == null || users.size() <= 0) {
            return;
        }

        // The whole batch is cached before any prepareSave runs, so users in the same batch can
        // resolve each other as followers.
        ensureInCache(users);

        for(User user: users) {
            user.prepareSave();
        }

        saveMany(users);
    }

    @Override
    public <T extends DBEntity> void delete() {
        // The user leaves the map before the database delete. Other users' follower sets keep the
        // object until they run loadFollowers again.
        removeFromCache(this);
        super.delete();
    }


    /// Functions

    /**
     * Get User data by id from cache or instantiate new object with the given id if it doesn't exist in memory.
     * @param id - user id
     * @return User object from cache or a new one with the given id.
     */
    public static User getOrCreate(int id) {
        // A newly created user is neither cached nor saved until save is called on it.
        User user = getUser(id);
        if (user == null) {
            user = new User();
            user.setId(id);
        }
        return user;
    }

    /**
     * Get user from cache by id
     * @param id - the user id
     * @return User object from cache or null if there is no such user.
     */
    public static User getUser(int id) {
        checkData();
        // The int is autoboxed to an Integer key. An absent id returns null.
        return userCache.containsKey(id) ? userCache.get(id) : null;
    }

    /**
     * Get list of User stored in cache with specified Ids. If there is no such users than it will not be added to a result list.
     * @param ids - user's ids that we need
     * @return users stored in cache, if such exist
     */
    public static List<User> getUsersWithIds(Collection<Integer> ids) {
        // ids must not be null. Ids with no cached user are left out, so the result can be shorter
        // than the input.
        checkData();

        List<User> requiredUsers = new ArrayList<User>();
        for (Integer id : ids) {
            if (userCache.containsKey(id)) {
                requiredUsers.add(userCache.get(id));
            }
        }
        return requiredUsers;
    }


    /**
     * Checks if we need to update user having timeframe
     * @param id - user id
     * @param maxTime - time frame
     * @return true if the user is missing or its data is outdated, false otherwise
     */
    public static boolean getNeedUpdateUserDataId(final Integer id, long maxTime) {
        User mUser = User.getUser(id);
        // Needs an update when the user is missing, stamped later than the current clock, or older
        // than maxTime. For example, with maxTime set to one hour ago, a user saved two hours ago
        // is stale.
        return (mUser == null || mUser.lastUpdateTime > System.currentTimeMillis() || mUser.lastUpdateTime < maxTime);
    }

    public static List<Integer> getNeedUpdateUserDataIds(final Collection<Integer> ids, long maxTime) {
        List<Integer> result = new ArrayList<Integer>();

        List<Integer> fullUpdateNeededIds = new ArrayList<Integer>();
        // Starts with every id. Each cached user is removed below, so the ids left over are the
        // uncached ones, and they are always reported.
        fullUpdateNeededIds.addAll(ids);

        List<User> users = User.getUsersWithIds(ids);

        long curTime = System.currentTimeMillis();

        for (User mUser : users) {
            if (mUser.lastUpdateTime > curTime || mUser.lastUpdateTime < maxTime) {
                result.add(mUser.getId());
            }
            // getId() returns an Integer, so List.remove(Object) removes by value; an int argument
            // would remove by index. For example, with ids [1, 2, 3] where 1 is fresh and 2 is
            // stale, the result is [2, 3].
            fullUpdateNeededIds.remove(mUser.getId());
        }

        result.addAll(fullUpdateNeededIds);

        return result;
    }


    public static List<Integer> getNeedUpdateUserFollowers(int id, long maxTime) {
        User user = User.getUser(id);
        List<Integer> result = new ArrayList<Integer>();

        // A user who is not cached gives an empty list, not a list of every id.
        if(user != null) {
            List<Integer> followerIds = new ArrayList<Integer>();
            followerIds.addAll(user.getFollowersIds());
            followerIds.addAll(user.getFollowingIds());
            // removing followwerIds that we need to full update from both come from server
            List<Integer> fullUpdateNeededIds = new ArrayList<Integer>();
            fullUpdateNeededIds.addAll(followerIds);

            long curTime = System.currentTimeMillis();

            // If the relation lists themselves are stale, every follower and following id is
            // returned without checking each user.
            if(user.lastFollowersUpdateTime > curTime || user.lastFollowersUpdateTime < maxTime) {
                result.addAll(fullUpdateNeededIds);
                return result;
            }

            List<User> users = User.getUsersWithIds(followerIds);
            for (User mUser : users) {
                if (mUser.lastUpdateTime > curTime || mUser.lastUpdateTime < maxTime) {
                    result.add(mUser.getId());
                }
                // As in getNeedUpdateUserDataIds, this removes by Integer value. Duplicate ids
                // lose only one entry for each cached user.
                fullUpdateNeededIds.remove(mUser.getId());
            }

            result.addAll(fullUpdateNeededIds);
        }

        return result;
    }


    //lastActivityUpdate == 0 means we didn't load activities before
    public static boolean needUpdateActivityForUser(final int id, long maxTime) {
        User user = User.getUser(id);
        // A value of 0, meaning activities never loaded, is older than any positive maxTime, so
        // the result is true.
        return (user == null || user.lastActivityUpdate > System.currentTimeMillis() || user.lastActivityUpdate < maxTime);
    }

    //if we do not have some data for user then it should have old timestamp
    public static boolean needUpdateUserFollowersActivities(int id, long maxTime) {
        User user = User.getUser(id);
        if(user != null) {
            // Relations are refreshed first. Followers who are not cached are absent from the
            // sets, so they cannot make this return true.
            user.loadFollowers();

            Set<User> followers = user.getFollowers();
            for (User mUser : followers) {
                // A user counts as fresh only when its lastActivityUpdate lies between maxTime and
                // now, inclusive.
                if (!(mUser.lastActivityUpdate <= System.currentTimeMillis() && mUser.lastActivityUpdate >= maxTime)) {
                    return true;
                }
            }

            Set<User> following = user.getFollowing();
            for (User mUser : following) {
                if (!(mUser.lastActivityUpdate <= System.currentTimeMillis() && mUser.lastActivityUpdate >= maxTime)) {
                    return true;
                }
            }
            return false;
        }
        // A user who is not cached is always treated as needing an update.
        return true;
    }

    public static int clearAllExceptFor(Set<Integer> allowedForSaveIds) {
        int result = 0;

        // A null or empty set deletes nothing and returns 0, rather than clearing every user.
        if(allowedForSaveIds == null || allowedForSaveIds.size() <= 0) {
            return result;
        }

        checkData();
        List<User> usersForDelete = new ArrayList<User>();
        // The values are copied because delete removes entries from userCache during the loop;
        // iterating the map directly would throw ConcurrentModificationException.
        usersForDelete.addAll(userCache.values());

        for(User mUser : usersForDelete) {
            // delete irrelevant
            if(!allowedForSaveIds.contains(mUser.getId())) {
                mUser.delete();
                result++;
            }
        }

        return result;
    }


    /// Cache functions

    private static final Map<Integer, User> userCache = new HashMap<Integer, User>();
    /**
     * This flag is separate from the one in other entity classes; each class loads its own table
     * once.
     */
    private static boolean cacheInitialized = false;

    private static void checkData() {
        if (!cacheInitialized) {
            try {
                (new User()).loadAllData();
            } catch (SQLException e) {
                // The SQLException is wrapped as unchecked. The flag stays false, so the next
                // lookup retries the load.
                throw new RuntimeException(e);
            }
        }
    }

    private static void removeFromCache(User user) {
        // Users without a positive id are logged and ignored.
        if (user == null || user.getId() == null || user.getId() <= 0) {
            Utils.logError("User cannot be deleted from cache, incomplete data");
            return;
        }

        if (userCache.containsKey(user.getId()))
            userCache.remove(user.getId());
    }

    private static void ensureInCache(Collection<User> users) {
        for (User mUser : users) {
            ensureInCache(mUser);
        }
    }

    private static void ensureInCache(User user) {
        if (user == null || user.getId() == null || user.getId() <= 0) {
            Utils.logError("User cannot be added to cache, incomplete data");
            return;
        }

        if (userCache.containsKey(user.getId())) {
            // A different object with the same id, judged by equals, replaces the cached one, so
            // lookups return the most recently saved or loaded instance.
            if (!user.equals(userCache.get(user.getId()))) {
                userCache.put(user.getId(), user); // Replace Object with new
            }
        } else {
            userCache.put(user.getId(), user);
        }
    }
}
