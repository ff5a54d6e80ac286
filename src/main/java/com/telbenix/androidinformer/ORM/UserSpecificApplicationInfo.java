/*
 * Keeps per-user records of installed applications in an ORMLite table and mirrors them in a
 * static two-level cache keyed by user id, then package name. Every static query first calls
 * checkData, which loads all rows once through loadAllData and rebuilds each record's permission
 * list from its stored string. After that, reads come from the cache under its lock. save and
 * saveBatch serialize permissions before writing and put records into the cache; delete takes them
 * out of the cache before the database delete. The comparator methods put non-system records
 * before system ones, then order by name or by whether an update exists.
 */
package com.telbenix.androidinformer.ORM;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;
import android.graphics.Bitmap;
import android.os.Build;

import com.telbenix.androidinformer.utils.Utils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@DatabaseTable(tableName = UserSpecificApplicationInfo.APPLICATION_TABLE)
public class UserSpecificApplicationInfo extends DBEntity {

    /**
     * The lifecycle state of a record. isInstalled treats only NONE and DELETED as not installed,
     * and the loadAll* queries filter on these values in different ways.
     */
    public enum ApplicationStatus {
        NONE,
        INSTALLED,
        NEW,
        UPDATED,
        DELETED
    }

    // table name
    public static final String APPLICATION_TABLE = "user_application";
    // columns
    public static final String COLUMN_USERID = "userId";
    public static final String COLUMN_PACKAGE = "package";
    public static final String COLUMN_APPLICATION_NAME = "appName";
    public static final String COLUMN_APPLICATION_STATUS = "status";
    /**
     * Maps user id to package name to record; all access synchronizes on this map. ensureInCache
     * never stores a record whose user id is null or not positive, or whose package name is null
     * or empty.
     */
    private static final Map<Integer, Map<String, UserSpecificApplicationInfo>> userIdToPackageToInfoCache = new HashMap<Integer, Map<String, UserSpecificApplicationInfo>>();
    /**
     * Set to true after the first full load, so later calls to loadAllData and checkData return
     * without querying the database again.
     */
    private static boolean cacheInitialized = false;

    @DatabaseField(generatedId = true)
    private int objectId;

    @DatabaseField(columnName = COLUMN_USERID, canBeNull = false)
    private Integer userId;

    @DatabaseField(columnName = COLUMN_PACKAGE, canBeNull = false)
    private String packageName;

    @DatabaseField(columnName = COLUMN_APPLICATION_NAME)
    private String appName = "";

    @DatabaseField
    private int rating = 0;

    @DatabaseField(columnName = COLUMN_APPLICATION_STATUS)
    private ApplicationStatus status = ApplicationStatus.NONE;

    @DatabaseField
    private int currentVersion = -1;

    @DatabaseField
    private String currentVersionName = "";

    /**
     * Has no DatabaseField annotation, so the icon is never persisted and is null on every record
     * reloaded from the database.
     */
    private Bitmap appIcon;

    @DatabaseField
    private boolean needSendIconToServer = false;

    @DatabaseField
    private boolean isSystem = false;

    @DatabaseField
    private boolean isUpdatedSystem = false;

    @DatabaseField
    private long firstInstallTime = 0;

    @DatabaseField
    private long lastUpdateTime = 0;

    @DatabaseField
    private boolean hasLauncherIcon = false;

    @DatabaseField
    private boolean fromRecommendations = false;

    /**
     * The stored form of permissionsList. prepareSave writes it before each save and
     * deserializeAll reads it back; permissionsList itself has no column.
     */
    @DatabaseField
    private String permissionsListSerialized = null;

    /**
     * The in-memory permission list, where null means no list is known. Readers and writers
     * synchronize on the collection object that is current at the time.
     */
    private Collection<String> permissionsList = null;

    public UserSpecificApplicationInfo() {
        super();
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * True for INSTALLED, NEW and UPDATED.
     */
    public boolean isInstalled() {
        return status != ApplicationStatus.NONE && status != ApplicationStatus.DELETED;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public ApplicationStatus getStatus() {
        return status;
    }

    public void setStatus(ApplicationStatus status) {
        this.status = status;
    }

    public int getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(int currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getCurrentVersionName() {
        return currentVersionName;
    }

    public void setCurrentVersionName(String currentVersionName) {
        this.currentVersionName = currentVersionName;
    }

    public Bitmap getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Bitmap appIcon) {
        this.appIcon = appIcon;
    }

    public boolean isNeedSendIconToServer() {
        return needSendIconToServer;
    }

    public void setNeedSendIconToServer(boolean needSendIconToServer) {
        this.needSendIconToServer = needSendIconToServer;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public void setSystem(boolean isSystem) {
        this.isSystem = isSystem;
    }

    public boolean isUpdatedSystem() {
        return isUpdatedSystem;
    }

    public void setUpdatedSystem(boolean isUpdatedSystem) {
        this.isUpdatedSystem = isUpdatedSystem;
    }

    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    public void setFirstInstallTime(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setHasLauncherIcon(boolean hasLauncherIcon) {
        this.hasLauncherIcon = hasLauncherIcon;
    }

    public boolean hasLauncherIcon() {
        return hasLauncherIcon;
    }

    public boolean isFromRecommendations() {
        return fromRecommendations;
    }

    public void setFromRecommendations(boolean fromRecommendations) {
        this.fromRecommendations = fromRecommendations;
    }

    /**
     * Returns a new list copied while holding the current list's lock, so a caller cannot change
     * the stored list through it. The result is an empty list when no permissions are set.
     */
    public Collection<String> getPermissionsList() {
        Collection<String> permissions = new ArrayList<>();
        Collection<String> current = permissionsList;
        if (current != null) {
            synchronized (current) {
                permissions.addAll(permissionsList);
            }
        }
        return permissions;
    }

    /**
     * Locks on the old list so that a copy already running in getPermissionsList or prepareSave
     * finishes before the reference is swapped. The given collection is stored as it is, not
     * copied.
     */
    public void setPermissionsList(Collection<String> permissionsList) {
        Collection<String> current = this.permissionsList;
        if (current != null) {
            synchronized (current) {
                this.permissionsList = permissionsList;
            }
        } else {
            this.permissionsList = permissionsList;
        }
    }

    public boolean hasUpdate() {
        // True only for an installed record whose version code is below the latest server version
        // code of its linked Application. For example, a current version of 5 against a server
        // version of 7 gives true.
        return isInstalled() && getCurrentVersion() < getApp().getLatestServerVersionCode();
    }

    private Application app = null;

    /**
     * Looks the Application up lazily by package name. An Application whose program id is not
     * positive is looked up again on each call, so it gets replaced once a record with a real id
     * exists. Without a package name, the value passed to setApp is returned unchanged.
     */
    public Application getApp() {
        if (app == null || app.getProgramId() <= 0) {
            if (packageName != null && packageName.length() > 0) {
                app = Application.getApplicationByPackageName(packageName);
            }
        }
        return app;
    }

    public void setApp(Application app) {
        this.app = app;
    }

    @SuppressLint("NewApi")
    public void setTime(PackageInfo info) {
        // PackageInfo.firstInstallTime and lastUpdateTime exist only from API level 9. On older
        // platforms the method returns and the stored times are left untouched.
        if (Build.VERSION.SDK_INT < 9)
            return;

        // Reset first, so that if reading the fields throws, the caught exception leaves zeros and
        // not the previous package's times.
        firstInstallTime = 0;
        lastUpdateTime = 0;
        try {
            firstInstallTime = info.firstInstallTime;
            lastUpdateTime = info.lastUpdateTime;
        } catch (RuntimeException e) {
            Utils.logError(e);
        }
    }

    /**
     * Replaces the contents of the existing list in place rather than swapping the reference, so
     * other threads keep locking the same object. A null argument sets the list to null, meaning
     * no list is known, and prepareSave then stores an empty string.
     */
    public void setPermissions(Collection<String> newPermissions) {
        // Creates an empty list first so there is always an object to synchronize on.
        if (permissionsList == null) {
            permissionsList = new ArrayList<>();
        }
        synchronized (permissionsList) {
            if (newPermissions == null) {
                permissionsList = null;
                return;
            }
            permissionsList.clear();
            permissionsList.addAll(newPermissions);
        }
    }

    /**
     * Keeps the permissions the package requests, minus the ones it declares itself. For example,
     * requested [A, B, C] with declared [B] becomes [A, C]. A null PackageInfo, or one with no
     * requested permissions, leaves the current list unchanged.
     */
    public void setPermissions(PackageInfo info) {
        if (info == null)
            return;
        String[] rp = info.requestedPermissions;
        if (rp == null || rp.length == 0)
            return;
        ArrayList<String> requestedPermissions = new ArrayList<>(Arrays.asList(rp));
        PermissionInfo[] pi = info.permissions;
        if (pi != null) {
            for (int i = 0; i < pi.length; i++) {
                // ArrayList.remove drops only the first matching entry, so each declared name
                // removes one occurrence.
                requestedPermissions.remove(pi[i].name);
            }
        }
        setPermissions(requestedPermissions);
    }

    /**
     * Rebuilds the in-memory permission list from the stored string. loadAllData calls this for
     * every row it loads.
     */
    public void deserializeAll() {
        this.permissionsList = DatabaseHelper.deserializeStrings(permissionsListSerialized);
    }

    /**
     * Serializes the list while holding its lock; a null list is stored as an empty string.
     */
    private void prepareSave() {
        Collection<String> current = permissionsList;
        if (current != null) {
            synchronized (current) {
                permissionsListSerialized = DatabaseHelper.serializeStrings(permissionsList);
            }
        } else {
            permissionsListSerialized = "";
        }
    }

    @Override
    public <T extends DBEntity> void save() {
        // Serializing must come before super.save, or the row would be written with a stale
        // permission string. The record is placed in the cache before the database write.
        prepareSave();
        ensureInCache(this);
        super.save();
    }

    /**
     * Does nothing for a null or empty collection. Otherwise it prepares every item, caches them
     * all, and then writes them in a single saveMany call.
     */
    public static void saveBatch(Collection<UserSpecificApplicationInfo> collection) {
        if (collection == null || collection.size() <= 0)
            return;
        for (UserSpecificApplicationInfo item : collection) {
            item.prepareSave();
        }
        ensureInCache(collection);
        DBEntity.saveMany(collection);
    }

    @Override
    void loadAllData() throws SQLException {
        if (cacheInitialized)
            return;
        Utils.log("LoadAllData for " + this.getClass());

        // Clears any entries added by earlier save calls; those rows are read back by the query
        // below, because save also writes to the database.
        synchronized (userIdToPackageToInfoCache) {
            userIdToPackageToInfoCache.clear();
        }

        List<UserSpecificApplicationInfo> infos = DatabaseHelper.getCachedDao(UserSpecificApplicationInfo.class).queryForAll();
        // The cache is filled and marked initialized before the permission strings are
        // deserialized, so the same record objects become visible in the cache first.
        ensureInCache(infos);
        cacheInitialized = true;

        for (UserSpecificApplicationInfo info : infos) {
            info.deserializeAll();
        }

        Utils.log("LoadAllData for " + this.getClass() + " done");
    }

    /**
     * Wraps SQLException in RuntimeException so the static query methods need no throws clause. A
     * throwaway instance is created because loadAllData is an instance method.
     */
    private static void checkData() {
        if (!cacheInitialized) {
            try {
                new UserSpecificApplicationInfo().loadAllData();
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public <T extends DBEntity> void delete() {
        removeFromCache(this);
        super.delete();
    }

    /**
     * Puts non-system records before system ones. Two records with the same flag, or a null
     * argument, compare as 0.
     */
    public int compareBySystem(UserSpecificApplicationInfo right) {
        if (right == null)
            return 0;
        if (isSystem() == right.isSystem()) {
            return 0;
        }
        if (isSystem()) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * Groups by the system flag first. Within a group, a record without an Application sorts after
     * one that has it. When this record has an Application and right is null, the result is -1.
     * Otherwise it delegates to Application.compateToByName.
     */
    public int compareToByName(UserSpecificApplicationInfo right) {
        int result = 0;
        if (right != null)
            result = compareBySystem(right);
        if (result == 0) {
            if (getApp() == null) {
                if (right != null && right.getApp() != null) {
                    return 1;
                } else {
                    return 0;
                }
            } else if (right != null) {
                return getApp().compateToByName(right.getApp());
            } else {
                return -1;
            }
        } else {
            return result;
        }
    }

    /**
     * Within the same system group, records that have an update sort before those that do not.
     */
    public int compareToByHasUpdate(UserSpecificApplicationInfo right) {
        int result = compareBySystem(right);
        if (result == 0) {
            boolean myHasUpdate = hasUpdate();
            if (myHasUpdate == right.hasUpdate()) {
                return 0;
            }
            if (myHasUpdate) {
                return -1;
            } else {
                return 1;
            }
        } else {
            return result;
        }
    }

    /**
     * Adapts the comparison methods to Comparator; reverse negates whichever result is chosen.
     */
    public static class UserApplicationComparator implements Comparator<UserSpecificApplicationInfo> {

        private final Application.ApplicationComparator.SortingBy sortBy;
        public Boolean reverse = false;

        public UserApplicationComparator() {
            sortBy = Application.ApplicationComparator.SortingBy.NAME;
        }

        public UserApplicationComparator(Application.ApplicationComparator.SortingBy sortBy) {
            this.sortBy = sortBy;
        }

        public void setReverse(Boolean reverse) {
            this.reverse = reverse;
        }

        @Override
        public int compare(UserSpecificApplicationInfo left, UserSpecificApplicationInfo right) {
            int result;
            switch (sortBy) {
                case HAVE_UPDATE:
                    result = left.compareToByHasUpdate(right);
                    break;
                // NAME and any other SortingBy value fall back to comparison by name.
                case NAME:
                default:
                    result = left.compareToByName(right);
                    break;
            }
            if (reverse) {
                return -result;
            } else {
                return result;
            }
        }
    }

    /**
     * Returns every record of the user whose status is not NONE, DELETED included, unlike
     * isInstalled. An unknown user gives an empty list.
     */
    public static List<UserSpecificApplicationInfo> loadAllInstalled(int userId) {
        checkData();
        List<UserSpecificApplicationInfo> result = new ArrayList<>();
        synchronized (userIdToPackageToInfoCache) {
            Map<String, UserSpecificApplicationInfo> apps = userIdToPackageToInfoCache.get(userId);
            if (apps != null) {
                for (UserSpecificApplicationInfo potential : apps.values()) {
                    if (!ApplicationStatus.NONE.equals(potential.getStatus())) {
                        result.add(potential);
                    }
                }
            }
            return result;
        }
    }

    /**
     * Returns only NEW, UPDATED and DELETED records, meaning every status except NONE and
     * INSTALLED.
     */
    public static List<UserSpecificApplicationInfo> loadAllWaiting(int userId) {
        checkData();
        List<UserSpecificApplicationInfo> result = new ArrayList<>();
        synchronized (userIdToPackageToInfoCache) {
            Map<String, UserSpecificApplicationInfo> apps = userIdToPackageToInfoCache.get(userId);
            if (apps != null) {
                for (UserSpecificApplicationInfo potential : apps.values()) {
                    if (!ApplicationStatus.NONE.equals(potential.getStatus()) &&
                            !ApplicationStatus.INSTALLED.equals(potential.getStatus())) {
                        result.add(potential);
                    }
                }
            }
            return result;
        }
    }

    /**
     * Returns INSTALLED, NEW and UPDATED records, the same set for which isInstalled is true.
     */
    public static List<UserSpecificApplicationInfo> loadAllActiveInstalled(int userId) {
        checkData();
        List<UserSpecificApplicationInfo> result = new ArrayList<>();
        synchronized (userIdToPackageToInfoCache) {
            Map<String, UserSpecificApplicationInfo> apps = userIdToPackageToInfoCache.get(userId);
            if (apps != null) {
                for (UserSpecificApplicationInfo potential : apps.values()) {
                    if (!ApplicationStatus.NONE.equals(potential.getStatus()) &&
                            !ApplicationStatus.DELETED.equals(potential.getStatus())) {
                        result.add(potential);
                    }
                }
            }
            return result;
        }
    }

    /**
     * Combines the package names of all users into one set, so a package present for two users
     * appears once.
     */
    public static Set<String> getAllAppsPackages() {
        checkData();
        Set<String> result = new HashSet<>();
        synchronized (userIdToPackageToInfoCache) {
            for (Map<String, UserSpecificApplicationInfo> apps : userIdToPackageToInfoCache.values()) {
                result.addAll(apps.keySet());
            }
            return result;
        }
    }

    /**
     * Builds the index without the cache and skips null package names. When a package name
     * repeats, the later record replaces the earlier one.
     */
    public static Map<String, UserSpecificApplicationInfo> indexByPackageName(List<UserSpecificApplicationInfo> all) {
        Map<String, UserSpecificApplicationInfo> result = new HashMap<>();
        for (UserSpecificApplicationInfo info : all) {
            if (info.getPackageName() != null) {
                result.put(info.getPackageName(), info);
            }
        }
        return result;
    }

    /**
     * A get-or-create lookup. It returns null for a user id that is not positive, a null app, or
     * an empty package name. A missing record is created with status NONE, and save stores it in
     * both the database and the cache.
     */
    public static UserSpecificApplicationInfo loadUserAppInfo(int userId, Application app) {
        checkData();
        if (userId <= 0 || app == null || app.getPackageName() == null || app.getPackageName().length() <= 0)
            return null;
        UserSpecificApplicationInfo info = null;
        synchronized (userIdToPackageToInfoCache) {
            // do we need more precise packageNames comparison (compareTo) or first check will work as well?
            if (userIdToPackageToInfoCache.containsKey(userId) && userIdToPackageToInfoCache.get(userId).containsKey(app.getPackageName())) {
                info = userIdToPackageToInfoCache.get(userId).get(app.getPackageName());
            }
        }
        if (info == null) {
            info = new UserSpecificApplicationInfo();
            info.setPackageName(app.getPackageName());
            info.setAppName(app.getName());
            info.setUserId(userId);
            info.save();
        }

        return info;
    }

    public static int clearAllForUser(int userId) {
        checkData();
        synchronized (userIdToPackageToInfoCache) {
            // The records are collected into a separate set before deleting, because each delete
            // calls removeFromCache, which changes the cached maps. Java monitors are reentrant,
            // so that call can take the lock this thread already holds. The user's inner map stays
            // in the cache, empty.
            Set<Integer> keys = new HashSet<>();
            keys.addAll(userIdToPackageToInfoCache.keySet());
            Set<UserSpecificApplicationInfo> values = new HashSet<>();
            for (Integer key : keys) {
                if (userId == key) {
                    Map<String, UserSpecificApplicationInfo> map = userIdToPackageToInfoCache.get(key);
                    if (map != null) {
                        values.addAll(map.values());
                    }
                }
            }
            int result = 0;
            for (UserSpecificApplicationInfo info: values) {
                info.delete();
                ++ result;
            }
            return result;
        }
    }

    /**
     * A null or empty id set returns 0 and deletes nothing. Otherwise it deletes the records of
     * every cached user id that is not in the set and returns how many were deleted.
     */
    public static int clearAllExceptFor(Set<Integer> ids) {
        if (ids == null || ids.size() <= 0)
            return 0;
        checkData();
        synchronized (userIdToPackageToInfoCache) {
            Set<Integer> keys = new HashSet<>();
            keys.addAll(userIdToPackageToInfoCache.keySet());
            Set<UserSpecificApplicationInfo> values = new HashSet<>();
            for (Integer key : keys) {
                if (!ids.contains(key)) {
                    Map<String, UserSpecificApplicationInfo> map = userIdToPackageToInfoCache.get(key);
                    if (map != null) {
                        values.addAll(map.values());
                    }
                }
            }
            int result = 0;
            for (UserSpecificApplicationInfo info: values) {
                info.delete();
                ++ result;
            }
            return result;
        }
    }

    /**
     * Uses the same guard as ensureInCache. Only the package entry is removed, so an empty inner
     * map can remain for the user.
     */
    private static void removeFromCache(UserSpecificApplicationInfo info) {
        if (info == null || info.getUserId() == null || info.getUserId() <= 0 || info.getPackageName() == null || info.getPackageName().length() <= 0)
            return;
        synchronized (userIdToPackageToInfoCache) {
            // do we need more precise packageNames comparison (compareTo) or first check will work as well?
            if (userIdToPackageToInfoCache.containsKey(info.getUserId())) {
                Map<String, UserSpecificApplicationInfo> map = userIdToPackageToInfoCache.get(info.getUserId());
                if (map.containsKey(info.getPackageName())) {
                    map.remove(info.getPackageName());
                }
            }
        }
    }

    private static void ensureInCache(Collection<UserSpecificApplicationInfo> infos) {
        for (UserSpecificApplicationInfo info: infos) {
            ensureInCache(info);
        }
    }

    /**
     * Creates the user's inner map on first use. A record already cached under the same package
     * name is replaced by this instance.
     */
    private static void ensureInCache(UserSpecificApplicationInfo info) {
        if (info == null || info.getUserId() == null || info.getUserId() <= 0 || info.getPackageName() == null || info.getPackageName().length() <= 0)
            return;
        synchronized (userIdToPackageToInfoCache) {
            Map<String, UserSpecificApplicationInfo> map;
            if (!userIdToPackageToInfoCache.containsKey(info.getUserId())) {
                map = new HashMap<>();
                userIdToPackageToInfoCache.put(info.getUserId(), map);
            } else {
                map = userIdToPackageToInfoCache.get(info.getUserId());
            }
            map.put(info.getPackageName(), info);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Records are equal when their package name joined with the user id gives the same string;
        // for example, package "com.a" with user 12 gives "com.a12". When either package name is
        // null, identity from the superclass decides.
        if (packageName == null || o == null || !(o instanceof UserSpecificApplicationInfo)) {
            return super.equals(o);
        }
        UserSpecificApplicationInfo right = (UserSpecificApplicationInfo) o;
        if (right.packageName == null)
            return super.equals(o);

        String left = packageName + userId;
        String rightString = right.packageName + right.userId;
        return left.equals(rightString);
    }

    @Override
    public int hashCode() {
        // Hashes the same joined string that equals compares, so equal records produce equal
        // hashes.
        if (packageName != null)
            return (packageName + userId).hashCode();
        else
            return super.hashCode();
    }
}
