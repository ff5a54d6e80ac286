/*
 * Stores per-program process records through ORMLite and mirrors them in a static in-memory set
 * that all instances share. The first call to getAll, including the one made by clearAll, runs
 * checkData, which loads every row into the set once. After that, save, delete and saveBatch
 * update the set under its lock and then hand the database write to DBEntity. Importance can only
 * move downward while an object lives, and reading an importance that was never set gives 100.
 */
package com.telbenix.androidinformer.ORM;

import com.telbenix.androidinformer.utils.Utils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@DatabaseTable(tableName = "running_process")
public class RunningProcess extends DBEntity {
    @DatabaseField(id = true)
    private Integer programId;

    @DatabaseField
    private Integer importance = null;

    @DatabaseField(canBeNull = false)
    private Long timer = 0L;

    @DatabaseField(canBeNull = false)
    private Long launchCount = 0L;

    @DatabaseField
    private boolean seenEachTime = true;

    public RunningProcess() {
    }

    public RunningProcess(Integer pkgId) {
        // The field is still null at this point in a new object, so the inherited check receives
        // null as the old id and pkgId as the new one.
        checkId(programId, pkgId);
        this.programId = pkgId;
    }

    public Integer getProgramId() {
        return programId;
    }

    public void setProgramId(Integer programId) {
        checkId(this.programId, programId);
        this.programId = programId;
    }

    public void setImportance(Integer importance) {
        // A null argument is ignored, so this setter can never clear importance. For example,
        // calls with 300, 100 and then 200 leave 100.
        if (importance != null) {
            // keep the lowest importance value seen
            if (this.importance == null || this.importance > importance) {
                this.importance = importance;
            }
        }
    }

    public int getImportance() {
        if (importance != null) {
            return importance;
        } else {
            // This value is reported when no importance has ever been recorded.
            return 100;
        }
    }

    public Long getTimer() {
        return timer;
    }

    public void setTimer(Long timer) {
        this.timer = timer;
    }

    public Long getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(Long launchCount) {
        this.launchCount = launchCount;
    }

    public void setSeenEachTime(boolean seenEachTime) {
        this.seenEachTime = seenEachTime;
    }

    public boolean isSeenEachTime() {
        return seenEachTime;
    }

    @Override
    public <T extends DBEntity> void save() {
        // The set is updated under its own lock before the database write, so getAll shows the
        // object even while the write is still running.
        synchronized (cache) {
            cache.add(this);
        }
        super.save();
    }

    @Override
    public <T extends DBEntity> void delete() {
        synchronized (cache) {
            cache.remove(this);
        }
        super.delete();
    }

    @Override
    void loadAllData() throws SQLException {
        // Once the static flag is set, later calls return without querying. Clearing first means
        // that entries added by save before the first load are replaced by the rows that
        // queryForAll returns.
        if (!cacheInitialized) {
            Utils.log("LoadAllData for " + getClass());

            synchronized (cache) {
                cache.clear();
            }

            List<RunningProcess> processes = DatabaseHelper.getCachedDao(RunningProcess.class).queryForAll();
            synchronized (cache) {
                cache.addAll(processes);
            }
            cacheInitialized = true;
            Utils.log("LoadAllData for " + getClass() + " done");
        }
    }

    /**
     * Every access to this set is guarded by synchronizing on the set itself. Adding an object
     * that is already in the HashSet leaves it unchanged.
     */
    private static final Set<RunningProcess> cache = new HashSet<RunningProcess>();
    private static boolean cacheInitialized = false;

    private static void checkData() {
        if (!cacheInitialized) {
            try {
                (new RunningProcess()).loadAllData();
            } catch (SQLException e) {
                // The SQLException is wrapped so that static getters need not declare it. The flag
                // stays false, so the next call tries the load again.
                throw new RuntimeException(e);
            }
        }
    }

    public static List<RunningProcess> getAll() {
        checkData();

        // A copy is returned so that callers such as clearAll can delete entries, which removes
        // them from the cache, while they iterate.
        List<RunningProcess> allContacts = new ArrayList<RunningProcess>();
        synchronized (cache) {
            allContacts.addAll(cache);
            return allContacts;
        }
    }

    /**
     * Deletes each cached process one at a time and returns how many were deleted; this is 0 when
     * the cache is empty.
     */
    public static int clearAll() {
        int result = 0;
        List<RunningProcess> list = getAll();
        for (RunningProcess contact : list) {
            contact.delete();
            result++;
        }
        return result;
    }

    public static void saveBatch(final Collection<RunningProcess> dbEntities) {
        // A null or empty collection returns at once, without touching the cache or the database.
        if (dbEntities == null || dbEntities.size() <= 0) {
            return;
        }

        synchronized (cache) {
            cache.addAll(dbEntities);
        }

        saveMany(dbEntities);
    }
}
