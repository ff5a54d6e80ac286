/*
 * Records, per user, program and source list, whether an app was seen in a list, had its detail
 * page opened or had its market page visited, and turns unsent records into ListEvents messages.
 * The static appViewInList, appOpenDetatils and appMarketVisited methods only queue markers for
 * one background DBAppMarkerThread. That thread merges the markers into cached rows, saves them
 * with sent cleared and marks matching recommendations as no longer new. All rows live in a static
 * HashSet cache that is filled from the database on first use and guarded by synchronizing on it.
 * A sender calls sendInProgress, then getAllUnsentEvents, then markSent with the collected ids,
 * then sendDone; while a send runs, the thread leaves markers queued.
 */
package com.telbenix.androidinformer.ORM;

import android.content.Intent;
import android.os.SystemClock;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ApplicationExceptionHandler;
import com.telbenix.androidinformer.GenericListActivity;
import com.telbenix.androidinformer.analytics.GAEvent;
import com.telbenix.androidinformer.analytics.GAHelper;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage;
import com.telbenix.androidinformer.protocol.protomessages.CheckUpdateMessage;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;
import com.j256.ormlite.field.DatabaseField;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AppViewsStatistics extends DBEntity {
    /**
     * Shared by every instance and by the marker thread; each read, write and iteration takes its
     * monitor.
     */
    private static final Set<AppViewsStatistics> cache = new HashSet<AppViewsStatistics>();
    /**
     * Set when the first loadAllData finishes and never reset in this class, so after that the
     * cache changes only through save, delete and saveBatch.
     */
    private static boolean cacheInitialized = false;

    @DatabaseField(columnName = "objectId", generatedId = true)
    private int objectId;
    @DatabaseField(canBeNull = false, columnName = "userId")
    private Integer userId;
    @DatabaseField(canBeNull = false, columnName = "programId")
    private Integer programId;
    @DatabaseField(canBeNull = false, columnName = "from_list")
    private ApplicationListMessage.ListType fromList;
    @DatabaseField(canBeNull = false, columnName = "viewed_in_list")
    private boolean viewedInList = false;
    @DatabaseField(canBeNull = false, columnName = "opened_detailed_info")
    private boolean openedDetailedInfo = false;
    @DatabaseField(canBeNull = false, columnName = "market_visited")
    private boolean marketVisited = false;
    /**
     * Starts true, so a fresh row counts as sent until the marker thread turns on a flag the row
     * lacked and clears this.
     */
    @DatabaseField(canBeNull = false, columnName = "sent")
    private boolean sent = true;

    public AppViewsStatistics() {
    }

    public int getId() {
        return objectId;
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

    public boolean isViewedInList() {
        return viewedInList;
    }

    public void setViewedInList(boolean viewedInList) {
        this.viewedInList = viewedInList;
    }

    public boolean isOpenedDetailedInfo() {
        return openedDetailedInfo;
    }

    public void setOpenedDetailedInfo(boolean openedDetailedInfo) {
        this.openedDetailedInfo = openedDetailedInfo;
    }

    public boolean isMarketVisited() {
        return marketVisited;
    }

    public void setMarketVisited(boolean markedVisited) {
        this.marketVisited = markedVisited;
    }

    public ApplicationListMessage.ListType getFromList() {
        return fromList;
    }

    public void setFromList(ApplicationListMessage.ListType fromList) {
        this.fromList = fromList;
    }

    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    /**
     * Runs only while the cache is uninitialized: it clears the cache, queries every row through
     * the cached DAO and adds them. The query runs outside the lock, so readers are blocked only
     * during the clear and the addAll.
     */
    @Override
    void loadAllData() throws SQLException {
        if (!cacheInitialized) {
            Utils.log("LoadAllData for " + getClass());
            synchronized (cache) {
                cache.clear();
            }
            List<AppViewsStatistics> data = DatabaseHelper.getCachedDao(AppViewsStatistics.class).queryForAll();
            synchronized (cache) {
                cache.addAll(data);
            }
            cacheInitialized = true;
            Utils.log("LoadAllData for " + getClass() + " done");
        }
    }

    /**
     * Lazily loads the cache for the static entry points, using a throwaway instance because
     * loadAllData is an instance method; a SQLException surfaces as a RuntimeException.
     */
    private static void checkData() {
        if (!cacheInitialized) {
            try {
                new AppViewsStatistics().loadAllData();
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Builds one ListEvents per source list from this user's unsent rows and adds each included
     * row id to sentIds, which the caller later passes to markSent. For example, unsent rows
     * (program 7, SALES, viewed) and (program 7, ALL, viewed and market) yield two messages: SALES
     * with viewed [7], and ALL with market [7] and viewed [7].
     */
    public static Set<CheckUpdateMessage.ListEvents> getAllUnsentEvents(int userId, Set<Integer> sentIds) {
        checkData();

        Map<ApplicationListMessage.ListType, CheckUpdateMessage.ListEvents.Builder> builders
                = new HashMap<ApplicationListMessage.ListType, CheckUpdateMessage.ListEvents.Builder>();
        List<AppViewsStatistics> data = new ArrayList<AppViewsStatistics>();
        // Matches are copied under the lock so the message building below runs without holding it.
        synchronized (cache) {
            for (AppViewsStatistics s : cache) {
                if (s.getUserId() == userId && !s.isSent()) {
                    data.add(s);
                }
            }
        }
        if (data.size() > 0) {
            for (AppViewsStatistics s : data) {
                // A row with no flag set adds nothing and is left out of sentIds, so it stays
                // unsent.
                if (s.isViewedInList() || s.isMarketVisited() || s.isOpenedDetailedInfo()) {
                    sentIds.add(s.getId());
                    CheckUpdateMessage.ListEvents.Builder b = builders.get(s.getFromList());
                    if (b == null) {
                        b = CheckUpdateMessage.ListEvents.newBuilder();
                        // Builders are keyed by the stored list type, but a RECOMMENDATIONS row
                        // goes out with type RECOMMENDATIONS_0_bugfix; every other type is sent as
                        // stored.
                        b.setType(
                                ApplicationListMessage.ListType.RECOMMENDATIONS.equals(s.getFromList())
                                        ? ApplicationListMessage.ListType.RECOMMENDATIONS_0_bugfix
                                        : s.getFromList()
                        );
                        builders.put(s.getFromList(), b);
                    }
                    if (s.isMarketVisited()) {
                        b.addMarketRecommendations(s.getProgramId());
                    }
                    if (s.isOpenedDetailedInfo()) {
                        b.addOpenedRecommendations(s.getProgramId());
                    }
                    if (s.isViewedInList()) {
                        b.addViewedRecommendations(s.getProgramId());
                    }
                }
            }
        }
        Set<CheckUpdateMessage.ListEvents> result = new HashSet<CheckUpdateMessage.ListEvents>();
        for (CheckUpdateMessage.ListEvents.Builder b : builders.values()) {
            result.add(b.build());
        }
        return result;
    }

    /**
     * Sets sent and saves each cached row whose id is in sentEvents; ids not in the cache are
     * ignored, and a null or empty set returns without loading the cache.
     */
    public static void markSent(Set<Integer> sentEvents) {
        if (sentEvents != null && sentEvents.size() > 0) {
            checkData();
            synchronized (cache) {
                for (AppViewsStatistics s : cache) {
                    if (sentEvents.contains(s.objectId)) {
                        s.setSent(true);
                        s.save();
                    }
                }
            }
        }
    }

    /**
     * One queued event: the program and the list it is attributed to. Which event it is depends on
     * the queue it is put in.
     */
    private static class DBMarker {
        private int programId;
        private ApplicationListMessage.ListType listType;

        public DBMarker(int programId, ApplicationListMessage.ListType listType) {
            this.programId = programId;
            this.listType = listType;
        }

        public int getProgramId() {
            return programId;
        }

        public ApplicationListMessage.ListType getListType() {
            return listType;
        }
    }

    /**
     * Producers append to lock-free queues and notify; run drains the queues in batches on this
     * single thread.
     */
    private static class DBAppMarkerThread extends Thread {
        /**
         * Uptime in milliseconds when the current send began, or -1 when no send is running;
         * volatile because callers set it while run reads it.
         */
        private volatile long sendTime = -1;
        private Queue<DBMarker> queueViewInList;
        private Queue<DBMarker> queueOpenDetatils;
        private Queue<DBMarker> queueMarketVisited;


        public DBAppMarkerThread() {
            queueViewInList = new ConcurrentLinkedQueue<DBMarker>();
            queueOpenDetatils = new ConcurrentLinkedQueue<DBMarker>();
            queueMarketVisited = new ConcurrentLinkedQueue<DBMarker>();
            setPriority(AIHelper.DEFAULT_BG_THREAD_PRIORITY);
            setName(getClass().getSimpleName());
            setUncaughtExceptionHandler(new ApplicationExceptionHandler());
        }

        /**
         * The item is enqueued before notify, so the wakeup that follows finds it; notify needs
         * the monitor, hence the synchronized block.
         */
        public void addViewInList(DBMarker item) {
            queueViewInList.add(item);
            synchronized (this) {
                notify();
            }
        }

        public void addOpenDetatils(DBMarker item) {
            queueOpenDetatils.add(item);
            synchronized (this) {
                notify();
            }
        }

        public void addMarketVisited(DBMarker item) {
            queueMarketVisited.add(item);
            synchronized (this) {
                notify();
            }
        }

        /**
         * Pauses marker processing until sendDone, or until run, on a later wakeup, sees that more
         * than two minutes have passed.
         */
        public void sendInProgress() {
            sendTime = SystemClock.uptimeMillis();
        }

        /**
         * Clears the pause and wakes the thread so markers queued during the send get processed.
         */
        public void sendDone() {
            sendTime = -1;
            synchronized (this) {
                notify();
            }
        }

        /**
         * Which events arrived for one program and list pair during a single drain.
         */
        private static class Flags {
            boolean viewInList = false;
            boolean openDetatils = false;
            boolean marketVisited = false;
        }

        /**
         * Creates the inner map and the Flags entry on first sight of a pair, so repeated markers
         * for the same program and list fold into one object.
         */
        private Flags getFlags(DBMarker m, Map<Integer, Map<ApplicationListMessage.ListType, Flags>> map) {
            Map<ApplicationListMessage.ListType, Flags> m0 = map.get(m.getProgramId());
            if (m0 == null) {
                m0 = new HashMap<ApplicationListMessage.ListType, Flags>();
                map.put(m.getProgramId(), m0);
            }
            Flags f = m0.get(m.getListType());
            if (f == null) {
                f = new Flags();
                m0.put(m.getListType(), f);
            }
            return f;
        }

        @Override
        public void run() {
            while (!isInterrupted()) {
                // A send that has been running for over two minutes is treated as finished
                if (sendTime >= 0 && (SystemClock.uptimeMillis() - sendTime) > 120 * 1000) {
                    sendTime = -1;
                }
                // Markers are processed only with a signed-in user (id above zero) and no send
                // running; otherwise they stay queued until a later wakeup.
                int userId = AccountController.getCurrentUserId();
                if (userId > 0 && sendTime < 0) {
                    Map<Integer, Map<ApplicationListMessage.ListType, Flags>> map
                            = new HashMap<Integer, Map<ApplicationListMessage.ListType, Flags>>();
                    // Each queue is drained until empty; a marker added during the drain is
                    // handled in this pass or the next.
                    while (!queueViewInList.isEmpty()) {
                        DBMarker m = queueViewInList.poll();
                        Flags f = getFlags(m, map);
                        f.viewInList = true;
                    }
                    while (!queueOpenDetatils.isEmpty()) {
                        DBMarker m = queueOpenDetatils.poll();
                        Flags f = getFlags(m, map);
                        f.openDetatils = true;
                    }
                    while (!queueMarketVisited.isEmpty()) {
                        DBMarker m = queueMarketVisited.poll();
                        Flags f = getFlags(m, map);
                        f.marketVisited = true;
                    }
                    if (!map.isEmpty()) {
                        Set<AppViewsStatistics> toSave = new HashSet<AppViewsStatistics>();
                        for (Integer programId : map.keySet()) {
                            Map<ApplicationListMessage.ListType, Flags> m0 = map.get(programId);
                            for (ApplicationListMessage.ListType fromList : m0.keySet()) {
                                // For each program and list pair, the cached row for this user is
                                // reused if one exists; otherwise a new one is built, which
                                // saveBatch below adds to the cache.
                                checkData();
                                AppViewsStatistics as = null;
                                synchronized (cache) {
                                    for (AppViewsStatistics a : cache) {
                                        if (programId.equals(a.getProgramId()) && fromList.equals(a.getFromList())
                                                && a.getUserId() == userId) {
                                            as = a;
                                            break;
                                        }
                                    }
                                }
                                if (as == null) {
                                    as = new AppViewsStatistics();
                                    as.setUserId(userId);
                                    as.setFromList(fromList);
                                    as.setProgramId(programId);
                                }
                                Flags f = m0.get(fromList);
                                // Sent is cleared only when this batch turns on a flag the row
                                // lacked, so re-reporting an event that is already recorded leaves
                                // the row's sent state alone. The flags are then OR-ed, so they
                                // never go back to false here.
                                if ((!as.isMarketVisited() && f.marketVisited)
                                        || !as.isOpenedDetailedInfo() && f.openDetatils
                                        || !as.isViewedInList() && f.viewInList) {
                                    as.setSent(false);
                                }
                                as.setMarketVisited(as.isMarketVisited() || f.marketVisited);
                                as.setOpenedDetailedInfo(as.isOpenedDetailedInfo() || f.openDetatils);
                                as.setViewedInList(as.isViewedInList() || f.viewInList);
                                toSave.add(as);
                            }
                        }
                        if (!toSave.isEmpty()) {
                            saveBatch(toSave);
                            Set<Recommendation> newCounts = new HashSet<Recommendation>();

                            int viewedRecommendations = 0;
                            for (AppViewsStatistics as : toSave) {
                                // Only detail opens and market visits mark a recommendation as
                                // seen; list views alone do not.
                                if (as.isMarketVisited() || as.isOpenedDetailedInfo()) {
                                    Recommendation.RecommendationType rt = null;
                                    // ALL, OTHER and any list not named here get no recommendation
                                    // type and are skipped.
                                    switch (as.getFromList()) {
                                        case LOCAL_TOP:
                                            rt = Recommendation.RecommendationType.LOCAL_TOP;
                                            break;
                                        case MUST_HAVE:
                                            rt = Recommendation.RecommendationType.MUST_HAVE;
                                            break;
                                        case RECOMMENDATIONS_0_bugfix:
                                        case RECOMMENDATIONS:
                                            rt = Recommendation.RecommendationType.RECOMMENDATION;
                                            break;
                                        case SALES:
                                            rt = Recommendation.RecommendationType.SALE;
                                            break;
                                        case TRENDING:
                                            rt = Recommendation.RecommendationType.TREND;
                                            break;
                                    }
                                    Recommendation r = null;
                                    if (rt != null) {
                                        r = Recommendation.getForApp(userId, rt, as.getProgramId());
                                        // A recommendation that is already not new is dropped,
                                        // except one of type RECOMMENDATION, which is kept, saved
                                        // again and counted in viewedRecommendations.
                                        if (r != null && !r.isNew()) {
                                            if (Recommendation.RecommendationType.RECOMMENDATION.equals(rt)) {
                                                viewedRecommendations++;
                                            } else {
                                                r = null;
                                            }
                                        }
                                    }
                                    if (r != null) {
                                        r.setNew(false);
                                        newCounts.add(r);
                                    }
                                }
                            }
                            if (!newCounts.isEmpty()) {
                                Recommendation.saveBatch(newCounts);
                            }
                            // The difference counts the recommendations that were new before this
                            // batch. For example, three entries in newCounts with two of them
                            // already-seen RECOMMENDATION ones gives 3 - 2 = 1, so the counters
                            // broadcast is sent; with 2 and 2 it is not.
                            if ((newCounts.size() - viewedRecommendations) > 0) {
                                AndroidInformer.getContext().sendBroadcast(
                                        new Intent("com.telbenix.androidinformer.widget.DrawerMenu.UPDATE_COUNTERS"));
                                Utils.log("UPDATE_COUNTERS sent from stat");
                            }
                        }
                    }
                }
                // The wait has no timeout, so the thread sleeps until an add method or sendDone
                // notifies it, and the two-minute check above is evaluated only on such a wakeup.
                // An interrupt ends the loop.
                try {
                    synchronized (this) {
                        wait();
                    }
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }

    /**
     * The row is added to the cache before the database write, so cache readers see it at once.
     */
    @Override
    public <T extends DBEntity> void save() {
        synchronized (cache) {
            cache.add(this);
        }
        super.save();
    }

    @Override
    public <T extends DBEntity> void delete() {
        synchronized (cache) {
            if (cache.contains(this)) {
                cache.remove(this);
            }
        }
        super.delete();
    }

    /**
     * Null or empty input is ignored; otherwise every row is cached and then handed to saveMany.
     */
    public static void saveBatch(Collection<AppViewsStatistics> data) {
        if (data != null && data.size() > 0) {
            synchronized (cache) {
                cache.addAll(data);
            }
            saveMany(data);
        }
    }

    /**
     * Starts the marker thread on first use, and starts a fresh one if the current thread reports
     * it is interrupted. It always returns true, so the callers' guards always pass.
     */
    private static boolean checkThread() {
        synchronized (markerThreadLockObject) {
            if (markerThread == null) {
                markerThread = new DBAppMarkerThread();
                markerThread.start();
            } else if (markerThread.isInterrupted()) {
                markerThread = new DBAppMarkerThread();
                markerThread.start();
            }
            return true;
        }
    }

    /**
     * Guards the creation and replacement of markerThread.
     */
    private static final Object markerThreadLockObject = new Object();
    private static DBAppMarkerThread markerThread = null;

    /**
     * Queues two markers: one under ALL, unless the list type itself maps to ALL, and one under
     * the mapped list, or under OTHER when listType or its mapping is null. For example, a type
     * mapping to SALES queues (program, ALL) and (program, SALES); a null listType queues
     * (program, ALL) and (program, OTHER); a type mapping to ALL queues only (program, ALL).
     */
    public static void appViewInList(String screenName, int programId, GenericListActivity.MainPageType listType) {
        if (checkThread()) {
            if (listType == null || !ApplicationListMessage.ListType.ALL.equals(listType.toListType())) {
                markerThread.addViewInList(
                        new DBMarker(programId, ApplicationListMessage.ListType.ALL)
                );
            }
            if (listType != null && listType.toListType() != null) {
                markerThread.addViewInList(
                        new DBMarker(programId, listType.toListType())
                );
            } else {
                markerThread.addViewInList(
                        new DBMarker(programId, ApplicationListMessage.ListType.OTHER)
                );
            }
        }
    }

    /**
     * Queues markers by the same rules as appViewInList, then sends an analytics hit only when
     * both listType and activityName are non-null.
     */
    public static void appOpenDetatils(String activityName, int programId, GenericListActivity.MainPageType listType) {
        if (checkThread()) {
            if (listType == null || !ApplicationListMessage.ListType.ALL.equals(listType.toListType())) {
                markerThread.addOpenDetatils(
                        new DBMarker(programId, ApplicationListMessage.ListType.ALL)
                );
            }
            if (listType != null && listType.toListType() != null) {
                markerThread.addOpenDetatils(
                        new DBMarker(programId, listType.toListType())
                );
            } else {
                markerThread.addOpenDetatils(
                        new DBMarker(programId, ApplicationListMessage.ListType.OTHER)
                );
            }
        }
        if (listType != null && activityName != null) {
            GAHelper.sendHit(GAEvent.APP_PAGE_OPENED_FROM,
                    activityName, listType.toString());
        }
    }

    /**
     * Same marker rules as appViewInList; the analytics hit is sent whenever listType is non-null,
     * with activityName passed as it is.
     */
    public static void appMarketVisited(String activityName, int programId, GenericListActivity.MainPageType listType) {
        if (checkThread()) {
            if (listType == null || !ApplicationListMessage.ListType.ALL.equals(listType.toListType())) {
                markerThread.addMarketVisited(
                        new DBMarker(programId, ApplicationListMessage.ListType.ALL)
                );
            }
            if (listType != null && listType.toListType() != null) {
                markerThread.addMarketVisited(
                        new DBMarker(programId, listType.toListType())
                );
            } else {
                markerThread.addMarketVisited(
                        new DBMarker(programId, ApplicationListMessage.ListType.OTHER)
                );
            }
        }
        if (listType != null) {
            GAHelper.sendHit(GAEvent.MARKET_PAGE_VISITED_FROM,
                    activityName, listType.toString());
        }
    }

    /**
     * Goes through checkThread so the pause applies to the thread that is running.
     */
    public static void sendInProgress() {
        if (checkThread()) {
            markerThread.sendInProgress();
        }
    }

    public static void sendDone() {
        if (checkThread()) {
            markerThread.sendDone();
        }
    }
}
