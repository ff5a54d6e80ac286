package com.telbenix.androidinformer.ORM;

import com.j256.ormlite.dao.Dao;
import com.telbenix.androidinformer.utils.Utils;

import java.sql.SQLException;
import java.util.Collection;
import java.util.concurrent.Callable;

public abstract class DBEntity {

    /**
     * Fills the entity's static cache from the database (once)
     */
    abstract void loadAllData() throws SQLException;

    @SuppressWarnings("unchecked")
    private static <T extends DBEntity> Dao<T, Integer> getDao(T entity) {
        return DatabaseHelper.getCachedDao((Class<T>) entity.getClass());
    }

    public <T extends DBEntity> void save() {
        try {
            getDao(this).createOrUpdate(this);
        } catch (SQLException e) {
            Utils.logError("Failed to save " + getClass(), e);
        }
    }

    public <T extends DBEntity> void delete() {
        try {
            getDao(this).delete(this);
        } catch (SQLException e) {
            Utils.logError("Failed to delete " + getClass(), e);
        }
    }

    static <T extends DBEntity> void saveMany(final Collection<T> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        final Dao<T, Integer> dao = getDao(entities.iterator().next());
        try {
            dao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (T entity : entities) {
                        dao.createOrUpdate(entity);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            Utils.logError("Failed to save a batch of " + entities.iterator().next().getClass(), e);
        }
    }

    /**
     * An id that is already set must not change: the entity is stored and cached under it
     */
    static void checkId(Object oldId, Object newId) {
        boolean oldIdSet = oldId != null && !oldId.equals(0) && !oldId.equals(-1) && !oldId.equals("");
        if (oldIdSet && !oldId.equals(newId)) {
            throw new IllegalStateException("Id " + oldId + " can't be changed to " + newId);
        }
    }
}
