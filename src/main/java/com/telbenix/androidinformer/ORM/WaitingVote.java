/*
 * Stores pending rating votes, each holding user, program and version ids, a rating, a hidden flag
 * and the time it was added, in an ORMLite table mirrored by a static in-memory set. getAll loads
 * every row once through checkData and loadAllData, then returns a copy of the set. save and
 * saveBatch add to the set before writing to the database, and delete removes from the set before
 * the database delete. clearAll deletes every cached vote and returns how many there were.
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

@DatabaseTable(tableName = WaitingVote.TABLE)
public class WaitingVote extends DBEntity {

    public static final String TABLE = "waiting_vote";
    /**
     * Guarded by synchronizing on itself. WaitingVote does not override equals or hashCode here,
     * so membership depends on what DBEntity defines.
     */
    private static final Set<WaitingVote> cache = new HashSet<WaitingVote>();
    private static boolean cacheInitialized = false;
    @DatabaseField(generatedId = true)
    private int objectId;
    @DatabaseField(canBeNull = false)
    private Integer userId;
    @DatabaseField(canBeNull = false)
    private Integer programId;
    @DatabaseField(canBeNull = false)
    private Integer versionId;
    @DatabaseField(canBeNull = false)
    private Integer rating = 0;
    @DatabaseField(canBeNull = false, columnName = "hidden")
    private boolean hidden = false;
    /**
     * Defaults to the time the object is created; loading a row from the database overwrites it
     * with the stored value.
     */
    @DatabaseField
    protected Long addedDate = System.currentTimeMillis();
    private Application app = null;

    public WaitingVote() {

    }

    /**
     * Copies the program and version ids from the given application, which must not be null.
     * userId stays null and has to be set before saving, since its column does not allow null.
     */
    public WaitingVote(Application app) {
        this.app = app;
        programId = app.getProgramId();
        versionId = app.getVersionId();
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

    public void setProgramId(Integer id) {
        this.programId = id;
    }

    public Integer getVersionId() {
        return versionId;
    }

    public void setVersionId(Integer id) {
        this.versionId = id;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public Long getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(Long addedDate) {
        this.addedDate = addedDate;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Resolves by program id first and falls back to version id. A found Application is kept in
     * the field for later calls.
     */
    public Application getApp() {
        if (app == null)
            app = Application.getApplicationByProgramId(programId);
        if (app == null)
            app = Application.getApplicationByVersionId(versionId);
        return app;
    }


    @Override
    void loadAllData() throws SQLException {
        if (cacheInitialized)
            return;
        Utils.log("LoadAllData for " + this.getClass());
        // The set is cleared and refilled under separate locks, with the database query running
        // between them without the lock held.
        synchronized (cache) {
            cache.clear();
        }
        List<WaitingVote> votes = DatabaseHelper.getCachedDao(WaitingVote.class).queryForAll();
        synchronized (cache) {
            cache.addAll(votes);
        }
        cacheInitialized = true;
        Utils.log("LoadAllData for " + this.getClass() + " done");
    }

    private static void checkData() {
        if (!cacheInitialized) {
            try {
                new WaitingVote().loadAllData();
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static List<WaitingVote> getAll() {
        checkData();
        List<WaitingVote> result = new ArrayList<WaitingVote>();
        synchronized (cache) {
            result.addAll(cache);
        }
        return result;
    }

    /**
     * Works on a copy from getAll, so each delete can remove its vote from the set while the loop
     * runs. The count returned is the size of that copy.
     */
    public static int clearAll() {
        List<WaitingVote> toDelete = getAll();
        for (WaitingVote vote : toDelete) {
            vote.delete();
        }
        return toDelete.size();
    }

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
     * A null or empty collection is ignored. Otherwise every vote joins the set before the single
     * saveMany write.
     */
    public static void saveBatch(Collection<WaitingVote> collection) {
        if (collection == null || collection.size() <= 0)
            return;
        synchronized (cache) {
            cache.addAll(collection);
        }
        DBEntity.saveMany(collection);
    }
}
