/*
 * Stores named, timestamped log events in the user_log table. post builds an event and hands it to
 * a single low-priority background thread, started on first use, which drains its queue in batches
 * and saves each event. Before saving a batch the thread counts the table's rows and empties it
 * once the count passes its limit. getAll, deleteIds and clearAll read or delete rows directly,
 * logging any SQLException and returning an empty list or 0.
 */
package com.telbenix.androidinformer.ORM;

import com.telbenix.androidinformer.ApplicationExceptionHandler;
import com.telbenix.androidinformer.utils.Utils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

@DatabaseTable(tableName="user_log")
public class UserLog extends DBEntity {

    /**
     * Generated by the database on insert, so it stays 0 until the row is saved.
     */
    @DatabaseField(generatedId = true, columnName = "objectId")
    private int objectId;

    public static final String SEND_PREFERENCE = "send_user_log_events_pref";

    private final int MAX_STRING_LEN = 250;

    @DatabaseField
    private String name;

    @DatabaseField
    private long timestamp;

    public UserLog () {
        name = "";
        timestamp = System.currentTimeMillis();
    }

    @Override
    void loadAllData() throws SQLException {

    }

    public int getId() {
        return objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Names of 250 characters or fewer are kept unchanged; longer ones are trimmed and then
        // cut to 250. The name must not be null, since length() is called on it.
        if (name.length() > MAX_STRING_LEN) {
            name = name.trim();
            if (name.length() > MAX_STRING_LEN) {
                name = name.substring(0, MAX_STRING_LEN);
            }
        }
        this.name = name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static List<UserLog> getAll() {
        List<UserLog> data = new ArrayList<>();
        try {
            data.addAll(DatabaseHelper.getCachedDao(UserLog.class).queryForAll());
        } catch (SQLException e) {
            Utils.logError(e);
        }
        return data;
    }

    public static int deleteIds(Set<Integer> ids) {
        if (ids != null && ids.size() > 0) {
            DeleteBuilder<UserLog, Integer> deleteBuilder = DatabaseHelper.getCachedDao(UserLog.class).deleteBuilder();
            try {
                // Becomes a single DELETE ... WHERE objectId IN (...); the return value is the
                // count of rows deleted.
                deleteBuilder.where().in("objectId", ids);
                PreparedDelete<UserLog> preparedDelete = deleteBuilder.prepare();
                return DatabaseHelper.getCachedDao(UserLog.class).delete(preparedDelete);
            } catch (SQLException e) {
                Utils.logError(e);
            }
        }
        return 0;
    }

    public static int clearAll() {
        // No where clause is added, so the prepared delete removes every row.
        DeleteBuilder<UserLog, Integer> deleteBuilder = DatabaseHelper.getCachedDao(UserLog.class).deleteBuilder();
        try {
            PreparedDelete<UserLog> preparedDelete = deleteBuilder.prepare();
            return DatabaseHelper.getCachedDao(UserLog.class).delete(preparedDelete);
        } catch (SQLException e) {
            Utils.logError(e);
        }
        return 0;
    }

    public static void post(String name) {
        UserLog ul = new UserLog();
        ul.setName(name);
        // Returns at once; the event is written later on the worker thread.
        PostAddWorkerThread.enque(ul);
    }

    private static class PostAddWorkerThread extends Thread {
        private static final long DB_LOG_INSTANCES_LIMIT = 100000;
        /**
         * Created and started once, under the class lock held by enque.
         */
        private static PostAddWorkerThread instance;
        private Queue<UserLog> queue = new ConcurrentLinkedQueue<>();

        public static synchronized void enque(UserLog ul) {
            if (instance == null) {
                instance = new PostAddWorkerThread();
                instance.start();
            }
            instance.enqueEvent(ul);
        }

        private PostAddWorkerThread() {
            setPriority(MIN_PRIORITY);
            setName(getClass().getSimpleName());
            setUncaughtExceptionHandler(new ApplicationExceptionHandler());
        }

        private void enqueEvent(UserLog ul) {
            queue.add(ul);
            // notify is called while holding the same monitor that run checks and waits on, so it
            // cannot fall between that check and the wait.
            synchronized(this) {
                this.notify();
            }
        }

        @Override
        public void run() {
            List<UserLog> logs = new ArrayList<>();
            while(!isInterrupted()){
                while (!queue.isEmpty()) {
                    logs.add(queue.poll());
                }
                if (logs.size() > 0) {
                    // The DAO's object cache is emptied before each batch.
                    DatabaseHelper.getCachedDao(UserLog.class).clearObjectCache();
                    long logCount = 0;
                    try {
                        logCount = DatabaseHelper.getCachedDao(UserLog.class).countOf();
                    } catch (SQLException e) {
                        Utils.logError(e);
                    }
                    // Past 100000 rows the whole table is wiped before the new batch is saved, so
                    // the table restarts with just that batch.
                    if (logCount > DB_LOG_INSTANCES_LIMIT) {
                        clearAll();
                    }
                    for (UserLog ul : logs) {
                        ul.save();
                    }
                    logs.clear();
                }
                try {
                    synchronized(this) {
                        // only sleep if nothing arrived while saving, otherwise the notify is lost
                        if (queue.isEmpty()) {
                            this.wait();
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt during the wait ends the thread; queued events not yet drained
                    // are not saved.
                    break;
                }
            }
        }
    }
}
