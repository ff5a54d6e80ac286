/*
 * Stores a server-provided set of applications as a row and keeps loaded sets in a static map
 * keyed by setId, with every map access locked on the map itself. The first static lookup runs
 * loadAllData once, which caches every row and then resolves each set's apps from its serialized
 * id list. createFromMessage turns a protobuf set into a new or updated AppSet and shares an
 * application directory across calls. Callers persist the result through save or saveBatch, which
 * also update the cache. markObsoleteExcept flags sets missing from a server update, loadAll hands
 * out snapshots sorted by date, and clearAll deletes every cached set.
 */
package com.telbenix.androidinformer.ORM;

import com.telbenix.androidinformer.protocol.protomessages.GetAppSetsRequestMessage;
import com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage;
import com.telbenix.androidinformer.utils.Utils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppSet extends DBEntity {
    /**
     * Keyed by setId; every read and write in this class happens inside synchronized (cache).
     */
    private static final Map<Integer, AppSet> cache = new HashMap<Integer, AppSet>();
    private static boolean cacheInitialized = false;

    @DatabaseField(columnName = "setId", id = true)
    private int setId = -1;
    @DatabaseField
    private String title = "";
    @DatabaseField
    private String description = null;
    @DatabaseField
    private String url = null;
    @DatabaseField
    private String thumbnailBig = "";
    @DatabaseField
    private String thumbnailSmall = "";
    @DatabaseField(columnName = "isObsolete")
    private boolean isObsolete = false;
    @DatabaseField(columnName = "isViewed")
    private boolean isViewed = false;
    @DatabaseField(columnName = "date")
    private long date = System.currentTimeMillis();
    /**
     * The only persisted form of the apps list; loadApps rebuilds apps from it.
     */
    @DatabaseField
    private String serializedAppsIds = "";

    /**
     * Not a column; empty until loadApps or setAppsIds fills it.
     */
    private List<Application> apps = new ArrayList<Application>(0);

    public AppSet() {
    }

    public AppSet(int setId) {
        setSetId(setId);
    }

    public int getSetId() {
        return setId;
    }

    /**
     * Passes the current and new id to checkId before assigning, even when they are equal.
     */
    public void setSetId(int setId) {
        checkId(this.setId, setId);
        this.setId = setId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnailBig() {
        return thumbnailBig;
    }

    public void setThumbnailBig(String thumbnailBig) {
        this.thumbnailBig = thumbnailBig;
    }

    public String getThumbnailSmall() {
        return thumbnailSmall;
    }

    public void setThumbnailSmall(String thumbnailSmall) {
        this.thumbnailSmall = thumbnailSmall;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isObsolete() {
        return isObsolete;
    }

    public void setObsolete(boolean isObsolete) {
        this.isObsolete = isObsolete;
    }

    public boolean isViewed() {
        return isViewed;
    }

    public void setViewed(boolean isViewed) {
        this.isViewed = isViewed;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<Application> getApps() {
        return apps;
    }

    /**
     * Rebuilds apps in the order of the stored ids. Each matched app is removed from retrievedApps
     * so it is matched only once, and the loop stops as soon as nothing is left to match. Example:
     * ids [5, 3, 9] with lookup results for 3 and 5 give [5, 3], and 9 is dropped. With null or
     * empty ids the current list is kept.
     */
    public void loadApps() {
        Collection<Integer> ids = DatabaseHelper.deserializeIntegers(serializedAppsIds);
        if (ids != null && ids.size() > 0) {
            List<Application> retrievedApps = Application.getApplicationsByProgramIds(ids);
            List<Application> resultList = new ArrayList<Application>(retrievedApps.size());
            for (Integer programId : ids) {
                if (retrievedApps.size() == 0) break;
                Iterator<Application> iterator = retrievedApps.iterator();
                while (iterator.hasNext()) {
                    Application app = iterator.next();
                    if (app.getProgramId() == programId) {
                        resultList.add(app);
                        iterator.remove();
                        break;
                    }
                }
            }
            apps = resultList;
        }
        if (apps == null) apps = new ArrayList<Application>(0);
    }

    /**
     * A null or empty collection clears both the stored ids and the list; otherwise the ids are
     * serialized and the apps are reloaded at once.
     */
    public void setAppsIds(Collection<Integer> appsIds) {
        if (appsIds != null && appsIds.size() > 0) {
            serializedAppsIds = DatabaseHelper.serializeIntegers(appsIds);
            loadApps();
        } else {
            serializedAppsIds = "";
            apps = new ArrayList<Application>(0);
        }
    }

    @Override
    public <T extends DBEntity> void delete() {
        removeFromCache(this);
        super.delete();
    }

    /**
     * Clears and refills the cache and sets the flag before resolving apps, so loadApps runs on
     * the instances the cache already holds.
     */
    @Override
    void loadAllData() throws SQLException {
        if (!cacheInitialized) {
            Utils.log("LoadAllData for " + getClass());
            synchronized (cache) {
                cache.clear();
            }
            Dao<AppSet, Integer> appsDao = DatabaseHelper.getCachedDao(AppSet.class);
            List<AppSet> dbAppSets = appsDao.queryForAll();
            ensureInCache(dbAppSets);
            cacheInitialized = true;
            for (AppSet set : dbAppSets) {
                set.loadApps();
            }
            Utils.log("LoadAllData for " + getClass() + " done");
        }
    }

    /**
     * Builds a throwaway AppSet only to reach loadAllData; an SQLException is rethrown unchecked.
     */
    private static void checkData() {
        if (!cacheInitialized) {
            try {
                new AppSet().loadAllData();
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Copies the values under the lock and sorts outside it, newest date first, so callers can
     * change the returned list without touching the cache.
     */
    public static List<AppSet> loadAll() {
        checkData();
        List<AppSet> result = new ArrayList<AppSet>();
        synchronized (cache) {
            result.addAll(cache.values());
        }
        Collections.sort(result, new AppSetComparator());
        return result;
    }

    /**
     * Keeps the order of ids and skips ids not in the cache; null or empty ids give an empty list.
     * The if has no braces, so it guards the whole synchronized block.
     */
    public static List<AppSet> getByIds(Collection<Integer> ids){
        checkData();

        List<AppSet> result = new ArrayList<AppSet>();
        if (ids != null && ids.size() > 0)
        synchronized (cache) {
            for (Integer id : ids){
                AppSet set = cache.get(id);
                if (set != null){
                    result.add(set);
                }
            }
        }

        return result;
    }

    public static AppSet getAppSet(int id) {
        checkData();
        synchronized (cache) {
            return cache.get(id);
        }
    }

    /**
     * Matches by setId only. Example: with cached sets 1, 2 and 3 and an update holding 2, sets 1
     * and 3 are marked obsolete and saved unless they already were. Set 2's flag is not touched
     * here.
     */
    public static void markObsoleteExcept(List<AppSet> updatedSets){
        List<AppSet> currentSets = loadAll();
        for (AppSet set : currentSets){
            boolean shouldBeObsolete = true;
            for (AppSet updatedSet : updatedSets){
                if (updatedSet.getSetId() == set.getSetId()) {
                    shouldBeObsolete = false;
                    break;
                }
            }
            if (!set.isObsolete() && shouldBeObsolete){
                set.setObsolete(true);
                set.save();
            }
        }
    }

    /**
     * Deletes from a snapshot so that eviction does not disturb iteration, and returns how many
     * sets were deleted.
     */
    public static int clearAll() {
        int result = 0;
        List<AppSet> appSets = loadAll();
        for (AppSet set : appSets) {
            set.delete();
            result++;
        }
        return result;
    }

    @Override
    public <T extends DBEntity> void save() {
        super.save();
        ensureInCache(this);
    }

    /**
     * Caches the items before they are written by saveMany; a null or empty collection does
     * nothing.
     */
    public static void saveBatch(Collection<AppSet> items) {
        if (items != null && items.size() > 0) {
            ensureInCache(items);
            saveMany(items);
        }
    }

    private static void removeFromCache(AppSet item) {
        if (item != null) {
            synchronized (cache) {
                if (item.getSetId() > 0 && cache.containsKey(item.getSetId())) cache.remove(item.getSetId());
            }
        } else {
            Utils.logError("AppSet null cannot be deleted from cache");
        }
    }

    private static void ensureInCache(Collection<AppSet> items) {
        for (AppSet item : items) {
            ensureInCache(item);
        }
    }

    /**
     * A set with a non-positive id is skipped without logging, unlike a null item; a changed
     * instance replaces the cached one.
     */
    private static void ensureInCache(AppSet item) {
        if (item != null ) {
            if (item.getSetId() > 0) {
                synchronized (cache) {
                    if (cache.containsKey(item.getSetId())) {
                        boolean isChanged = !item.equals(cache.get(item.getSetId()));
                        if (isChanged) cache.put(item.getSetId(), item);
                    } else {
                        cache.put(item.getSetId(), item);
                    }
                }
            }
        } else {
            Utils.logError("AppSet null cannot be added to cache");
        }
    }

    /**
     * Orders sets by date, newest first when both are non-null. Example: dates 100 and 200 put the
     * set dated 200 first.
     */
    public static class AppSetComparator implements Comparator<AppSet> {

        @Override
        public int compare(AppSet lhs, AppSet rhs) {
            if (lhs != null && rhs != null){
                Long rhsDate = rhs.getDate();
                return rhsDate.compareTo(lhs.getDate());
            } else if (lhs != null){
                return -Long.valueOf(lhs.getDate()).compareTo(null);
            } else if (rhs != null){
                return Long.valueOf(rhs.getDate()).compareTo(null);
            } else return 0;
        }
    }

    /**
     * The local id is the server id plus one, so server set 0 becomes set 1, which the cache
     * accepts. A cached set with that id is updated in place. Only fields present in the message
     * are copied.
     */
    public static AppSet createFromMessage(GetAppSetsRequestMessage.AppSet appSetMessage, Map<Integer, Application> appDirectory) {
        AppSet appSet = getAppSet(appSetMessage.getSetId() + 1);
        if (appSet == null){
            appSet = new AppSet(appSetMessage.getSetId() + 1);
        }
        if (appSetMessage.hasDescription()){
            appSet.setDescription(appSetMessage.getDescription());
        }
        if (appSetMessage.hasUrl()){
            appSet.setUrl(appSetMessage.getUrl());
        }
        if (appSetMessage.hasDate()){
            appSet.setDate(appSetMessage.getDate());
        }
        if (appSetMessage.hasThumbnailBig()){
            appSet.setThumbnailBig(appSetMessage.getThumbnailBig());
        }
        if (appSetMessage.hasThumbnailSmall()){
            appSet.setThumbnailSmall(appSetMessage.getThumbnailSmall());
        }
        if (appSetMessage.hasTitle()){
            appSet.setTitle(appSetMessage.getTitle());
        }
        // Any set that appears in the current message counts as live again.
        appSet.setObsolete(false);
        //apps
        if (appSetMessage.getAppsCount() > 0){
            List<Integer> applist = new ArrayList<Integer>();

            // appDirectory is shared across calls, so an app that appears in several sets is
            // created only once. An app whose creation returns null is left out of the set's id
            // list.
            for (ServerApplicationMessage.ServerApplicationObjMessage serverApp : appSetMessage.getAppsList()){
                if (!appDirectory.containsKey(serverApp.getProgramId())){
                    Application app = Application.createFromMessage(serverApp);
                    if (app != null) {
                        appDirectory.put(app.getProgramId(), app);
                        applist.add(app.getProgramId());
                    }
                } else {
                    applist.add(serverApp.getProgramId());
                }
            }

            appSet.setAppsIds(applist);
        } else {
            // A message with no apps clears the set's stored ids and list.
            appSet.setAppsIds(null);
        }
        // Returned unsaved; it reaches the database and the cache only through save or saveBatch.
        return appSet;
    }
}
