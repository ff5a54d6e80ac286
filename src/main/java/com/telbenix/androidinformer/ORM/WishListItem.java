/*
 * Keeps wish-list rows, each linking a user id to a program id with an added time, in an ORMLite
 * table and mirrors them in a static in-memory set. The first lookup goes through checkData, which
 * triggers loadAllData to read every row into the set once. After that, loadUserAppWish and
 * loadAllUserAppWish scan only the set and never query the database. save, saveBatch and delete
 * change the set before writing through the inherited persistence calls, and every access to the
 * set synchronizes on it.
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

@DatabaseTable(tableName = "wishlist_item")
public class WishListItem extends DBEntity {

    @DatabaseField(generatedId = true)
    private int objectId;

    @DatabaseField(canBeNull = false, columnName = "programId")
    private Integer programId;

    @DatabaseField(canBeNull = false, columnName = "userId")
    private Integer userId = null;

    public Integer getProgramId() {
        return programId;
    }

    public void setProgramId(Integer programId) {
        this.programId = programId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Defaults to the moment the object is constructed, in epoch milliseconds, and is the value
     * compateToByAddedDate orders by.
     */
    @DatabaseField
    private long date = System.currentTimeMillis();

    public void setDate(long addedDate) {
        date = addedDate;
    }

    public long getDate() {
        return date;
    }

    // additional info
    private Application app = null;

    /**
     * The linked Application is looked up by program id on first call and kept; while the program
     * id is not positive it stays null, and a null lookup result is retried on later calls.
     */
    public Application getApp() {
        if ((app == null) && (programId > 0)) {
            app = Application.getApplicationByProgramId(programId);
        }
        return app;
    }

    // Cache
    private static final Set<WishListItem> cache = new HashSet<WishListItem>();
    private static boolean cacheInitialized = false;

    @Override
    void loadAllData() throws SQLException {
        // The set is cleared before refilling so a reload cannot keep old entries; the flag is
        // raised only after the query succeeds, so a failed query leaves the next call to try
        // again.
        if (!cacheInitialized) {
            Utils.log("LoadAllData for " + getClass());
            synchronized (cache) {
                cache.clear();
            }

            com.j256.ormlite.dao.Dao<WishListItem, Integer> dao = DatabaseHelper.getCachedDao(WishListItem.class);

            final List<WishListItem> listQueried = dao.queryForAll();
            synchronized (cache) {
                cache.addAll(listQueried);
            }

            cacheInitialized = true;

            Utils.log("LoadAllData for " + getClass() + " done");
        }
    }

    /**
     * loadAllData is an instance method, so a throwaway instance is created to call it, and its
     * SQLException is rethrown unchecked.
     */
    private static void checkData() {
        if (!cacheInitialized) {
            WishListItem a = new WishListItem();
            try {
                a.loadAllData();
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public <T extends DBEntity> void save() {
        synchronized (cache) {
            cache.add(this);
        }
        super.save();
    }

    public static void saveBatch(Collection<WishListItem> batch) {
        if ((batch == null) || (batch.size() <= 0)) {
            return;
        }
        synchronized (cache) {
            cache.addAll(batch);
        }
        saveMany(batch);
    }

    /**
     * The cache is updated first, then the row is deleted, then the linked Application's back link
     * to this item is cleared so it no longer reports a wish.
     */
    public <T extends DBEntity> void delete() {
        synchronized (cache) {
            if (cache.contains(this)) {
                cache.remove(this);
            }
        }
        super.delete();
        if (getApp() != null) {
            getApp().setWishListItem(null); // remove link from the application
        }
    }

    /**
     * Orders by added date: negative when this item was added before lhs, e.g. 1000 against 2000
     * gives -1.
     */
    public int compateToByAddedDate(WishListItem lhs) {
        return Long.valueOf(date).compareTo(lhs.getDate());
    }

    public static WishListItem loadUserAppWish(int userId, Application app) {
        checkData();
        // checkData has already run, so even a call with invalid arguments triggers the initial
        // load before returning null.
        if ((userId <= 0) || (app == null) || (app.getProgramId() <= 0))
            return null;

        synchronized (cache) {
            // Linear scan of the whole set, returning the first row whose user id and program id
            // both match.
            for (WishListItem currentItem : cache) {
                if ((currentItem.getUserId() == userId) && (currentItem.getProgramId() == app.getProgramId())) {
                    return currentItem;
                }
            }
        }
        return null;
    }

    public static List<WishListItem> loadAllUserAppWish(int userId) {
        checkData();
        List<WishListItem> result = new ArrayList<WishListItem>();
        // A non-positive user id yields an empty, modifiable list rather than null.
        if (userId <= 0) {
            return result;
        }

        synchronized (cache) {
            for (WishListItem currentItem : cache) {
                if ((currentItem.getUserId() == userId)) {
                    result.add(currentItem);
                }
            }
        }

        return result;
    }
}
