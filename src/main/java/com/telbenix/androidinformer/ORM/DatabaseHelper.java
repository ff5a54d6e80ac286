package com.telbenix.androidinformer.ORM;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final int DATABASE_VERSION = 1;

    // in load order: an entity comes after the ones its loadAllData() reads
    private static final Class<?>[] ENTITIES = {
            User.class, Country.class, AppsCategory.class, Review.class, WishListItem.class,
            UserSpecificApplicationInfo.class, Application.class, Account.class, Recommendation.class,
            WaitingVote.class, RunningProcess.class, UserActivity.class, AppSet.class, Article.class,
            DashboardItem.class, AppViewsStatistics.class, WishListAction.class, UserLog.class
    };

    private static DatabaseHelper instance = null;

    private DatabaseHelper(Context context) {
        super(context, context.getResources().getString(R.string.db_name), null, DATABASE_VERSION);
    }

    static synchronized DatabaseHelper getInstance() {
        if (instance == null || !instance.isOpen()) {
            instance = new DatabaseHelper(AndroidInformer.getContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> entity : ENTITIES) {
                TableUtils.createTableIfNotExists(connectionSource, entity);
            }
        } catch (SQLException e) {
            Utils.logError("Failed to create the database", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> entity : ENTITIES) {
                TableUtils.dropTable(connectionSource, entity, true);
            }
        } catch (SQLException e) {
            Utils.logError("Failed to drop the database tables", e);
        }
        onCreate(database, connectionSource);
    }

    /**
     * The entity's DAO with the object cache on
     */
    public static <T> Dao<T, Integer> getCachedDao(Class<T> entityClass) {
        try {
            Dao<T, Integer> dao = getInstance().getDao(entityClass);
            dao.setObjectCache(true);
            return dao;
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills the caches of all entities from the database
     */
    public static void loadAllData() {
        for (Class<?> entity : ENTITIES) {
            try {
                ((DBEntity) entity.newInstance()).loadAllData();
            } catch (Exception e) {
                Utils.logError("Failed to load " + entity, e);
            }
        }
    }

    public static String serializeIntegers(Collection<Integer> values) {
        return values == null ? "" : TextUtils.join(",", values);
    }

    public static String serializeLongs(List<Long> values) {
        return values == null ? "" : TextUtils.join(",", values);
    }

    public static String serializeStrings(Collection<String> values) {
        return values == null || values.isEmpty() ? "" : new JSONArray(values).toString();
    }

    public static List<Integer> deserializeIntegers(String serialized) {
        List<Integer> result = new ArrayList<Integer>();
        if (serialized != null && serialized.length() > 0) {
            for (String value : serialized.split(",")) {
                result.add(Integer.valueOf(value));
            }
        }
        return result;
    }

    public static List<Long> deserializeLongs(String serialized) {
        List<Long> result = new ArrayList<Long>();
        if (serialized != null && serialized.length() > 0) {
            for (String value : serialized.split(",")) {
                result.add(Long.valueOf(value));
            }
        }
        return result;
    }

    public static List<String> deserializeStrings(String serialized) {
        List<String> result = new ArrayList<String>();
        if (serialized != null && serialized.length() > 0) {
            try {
                JSONArray array = new JSONArray(serialized);
                for (int i = 0; i < array.length(); i++) {
                    result.add(array.getString(i));
                }
            } catch (JSONException e) {
                Utils.logError("Failed to deserialize " + serialized, e);
            }
        }
        return result;
    }
}
