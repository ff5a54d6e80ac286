/*
 * Keeps app categories from dashboard messages in a static HashSet cache backed by the
 * apps_category table, loaded from the database on the first read. createFromMessage updates the
 * cached category with the same id, or builds a new one, without saving it; callers then save it,
 * and clearAllExcept deletes cached categories absent from the new collection. Readers copy
 * matching entries under the cache lock and sort them by listOrder for getAll, or by
 * dashboardOrder for getByIds and getAllDashboardable.
 */
package com.telbenix.androidinformer.ORM;

import com.telbenix.androidinformer.protocol.protomessages.DashboardListMessage;
import com.telbenix.androidinformer.utils.Utils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@DatabaseTable(tableName = "apps_category")
public class AppsCategory extends DBEntity {
    /**
     * Shared cache; every access synchronizes on it.
     */
    private static final Set<AppsCategory> cache = new HashSet<AppsCategory>();
    private static boolean cacheInitialized = false;

    @DatabaseField(columnName = "categoryId", id = true)
    private int categoryId = 0;
    @DatabaseField
    private String name;
    @DatabaseField
    private String imageUrl;
    @DatabaseField
    private int color;
    @DatabaseField
    private int dashboardOrder;
    @DatabaseField
    private int listOrder;


    public AppsCategory() {
    }

    public AppsCategory(int categoryId) {
        setId(categoryId);
    }

    public int getId() {
        return categoryId;
    }

    public void setId(int categoryId) {
        checkId(this.categoryId, categoryId);
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Forces the alpha byte to opaque, so a stored 0x336699 comes back as 0xFF336699; the stored
     * value stays as the message sent it.
     */
    public int getColor() {
        return color | 0xFF000000;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getDashboardOrder() {
        return dashboardOrder;
    }

    public void setDashboardOrder(int dashboardOrder) {
        this.dashboardOrder = dashboardOrder;
    }

    public int getListOrder() {
        return listOrder;
    }

    public void setListOrder(int listOrder) {
        this.listOrder = listOrder;
    }

    /**
     * Needs a non-empty name and image URL and a non-zero RGB part, so a category whose color is
     * pure black (0x000000) is not dashboardable.
     */
    public boolean isDashboardable() {
        return getName() != null && getName().length() > 0
                && getImageUrl() != null && getImageUrl().length() > 0
                && (getColor() & 0xFFFFFF) > 0;
    }

    public boolean isAppsGlobal() {
        return getId() == 202;
    }

    public boolean isGamesGlobal() {
        return getId() == 201;
    }

    /**
     * Runs only while the flag is unset: it clears the cache, loads every row through the cached
     * DAO outside the lock, adds them under the lock, then sets the flag.
     */
    @Override
    void loadAllData() throws SQLException {
        if (!cacheInitialized) {
            Utils.log("LoadAllData for " + getClass());
            synchronized (cache) {
                cache.clear();
            }
            List<AppsCategory> data = DatabaseHelper.getCachedDao(AppsCategory.class).queryForAll();
            synchronized (cache) {
                cache.addAll(data);
            }
            cacheInitialized = true;
            Utils.log("LoadAllData for " + getClass() + " done");
        }
    }

    /**
     * Any SQLException from the first load surfaces as a RuntimeException.
     */
    private static void checkData() {
        if (!cacheInitialized) {
            try {
                new AppsCategory().loadAllData();
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Deletes from both the cache and the database each current category that
     * newCategories.contains rejects. getAll returns a copy, so deleting inside this loop does not
     * disturb the iteration.
     */
    public static void clearAllExcept(Collection<AppsCategory> newCategories) {
        for (AppsCategory old : AppsCategory.getAll()) {
            if (!newCategories.contains(old)) {
                old.delete();
            }
        }
    }

    public static List<AppsCategory> getAll() {
        checkData();
        List<AppsCategory> r = new ArrayList<AppsCategory>();
        synchronized (cache) {
            r.addAll(cache);
        }
        Collections.sort(r, new CategoryComparator(false));
        return r;
    }

    /**
     * Linear scan of the cache; returns null when no category has the id.
     */
    public static AppsCategory getById(int categoryId) {
        checkData();
        synchronized (cache) {
            for (AppsCategory a : cache) {
                if (a.getId() == categoryId) {
                    return a;
                }
            }
        }
        return null;
    }

    /**
     * Returns an empty list for null or empty ids; otherwise the matches come back sorted by
     * dashboard order.
     */
    public static List<AppsCategory> getByIds(Collection<Integer> categoryIds) {
        checkData();
        List<AppsCategory> r = new ArrayList<AppsCategory>();
        if (categoryIds != null && categoryIds.size() > 0) {
            synchronized (cache) {
                for (AppsCategory a : cache) {
                    if (categoryIds.contains(a.getId())) {
                        r.add(a);
                    }
                }
            }
        }
        Collections.sort(r, new CategoryComparator(true));
        return r;
    }

    /**
     * Sorts in ascending order of dashboardOrder or listOrder. Ties compare equal, and because
     * Collections.sort is stable, tied categories keep the cache's iteration order.
     */
    private static class CategoryComparator implements Comparator<AppsCategory> {
        private final boolean forDashboard;

        public CategoryComparator(boolean forDashboard) {
            this.forDashboard = forDashboard;
        }

        @Override
        public int compare(AppsCategory o1, AppsCategory o2) {
            if (o1 == o2) {
                return 0;
            }
            int o1Order = forDashboard ? o1.getDashboardOrder() : o1.getListOrder();
            int o2Order = forDashboard ? o2.getDashboardOrder() : o2.getListOrder();
            if (o1Order < o2Order) {
                return -1;
            } else if (o1Order > o2Order) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    public static List<AppsCategory> getAllDashboardable() {
        checkData();
        List<AppsCategory> r = new ArrayList<AppsCategory>();
        synchronized (cache) {
            for (AppsCategory a : cache) {
                if (a.isDashboardable()) {
                    r.add(a);
                }
            }
        }
        Collections.sort(r, new CategoryComparator(true));
        return r;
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

    public static void saveBatch(Collection<AppsCategory> data) {
        if (data != null && data.size() > 0) {
            synchronized (cache) {
                cache.addAll(data);
            }
            saveMany(data);
        }
    }

    /**
     * Looks only at what the cache already holds, without loading it first, and updates a cached
     * instance in place when one is found. A missing dashboard order becomes -1, which sorts
     * before any category with order 0 or above.
     */
    public static AppsCategory createFromMessage(DashboardListMessage.DashboardCategory c, int listOrder) {
        AppsCategory result = null;
        synchronized (cache) {
            for (AppsCategory a : cache) {
                if (a.getId() == c.getId()) {
                    result = a;
                    break;
                }
            }
        }
        if (result == null) {
            result = new AppsCategory(c.getId());
        }
        result.setColor(c.getColor());
        result.setName(c.getName());
        result.setImageUrl(c.getImage());
        result.setDashboardOrder(c.hasDashboardOrder() ? c.getDashboardOrder() : -1);
        result.setListOrder(listOrder);
        return result;
    }
}
