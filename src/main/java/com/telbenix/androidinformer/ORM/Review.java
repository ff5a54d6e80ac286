/*
 * Stores app reviews through ORMLite under their own commentId and mirrors all rows in a static
 * cache keyed by program id, then comment id. The public cache readers call checkData, which loads
 * the whole table once; save, saveBatch and delete keep the cache aligned afterwards.
 * createCommentFromMessage maps a server comment message onto a cached or new Review, refreshes
 * the author's User record and saves both. ReviewComparator orders reviews for display, with the
 * current user's first and then newest first.
 */
package com.telbenix.androidinformer.ORM;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage;
import com.telbenix.androidinformer.utils.Utils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@DatabaseTable(tableName = "review")
public class Review extends DBEntity {

    /**
     * Primary key taken from the server, not generated, so it must be set before saving.
     */
    @DatabaseField(columnName = "commentId", id = true)
    private Integer commentId;

    @DatabaseField(canBeNull = false, columnName = "userId")
    private Integer userId;

    @DatabaseField(canBeNull = false, columnName = "programId")
    private Integer programId;

    /**
     * createCommentFromMessage writes 0 here when the message has no parent id.
     */
    @DatabaseField
    private Integer parentCommentId;

    @DatabaseField
    private String commentText = "";

    @DatabaseField
    private String commentSubj = "";

    @DatabaseField
    private String commentPros = "";

    @DatabaseField
    private String commentCons = "";

    /**
     * Defaults to creation time; createCommentFromMessage overwrites it only when the message has
     * a date.
     */
    @DatabaseField
    private Date date = new Date();

    @DatabaseField
    private Integer rating = 0;

    public Integer getCommentId() {
        return commentId;
    }

    public void setCommentId(Integer commentId) {
        checkId(this.commentId, commentId);
        this.commentId = commentId;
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

    public Integer getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(Integer parentId) {
        this.parentCommentId = parentId;
    }

    public String getCommentCons() {
        return commentCons;
    }

    public void setCommentCons(String commentCons) {
        this.commentCons = commentCons;
    }

    public String getCommentPros() {
        return commentPros;
    }

    public void setCommentPros(String commentPros) {
        this.commentPros = commentPros;
    }

    public String getCommentSubj() {
        return commentSubj;
    }

    public void setCommentSubj(String commentSubj) {
        this.commentSubj = commentSubj;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    /**
     * Not a column: the author is fetched lazily and kept on this instance, and changing userId
     * later does not reset it.
     */
    private User user = null;

    public User getUser() {
        // No lookup happens for a null or non-positive userId, so getUser returns null in that
        // case unless createCommentFromMessage set the user.
        if (user == null && getUserId() != null && getUserId() > 0) {
            this.user = User.getUser(getUserId());
        }
        return user;
    }

    //****************** PRIVATE METHODS ******************//
    private static final Map<Integer, Map<Integer, Review>> programReviewsCache = new HashMap<Integer, Map<Integer, Review>>();
    private static boolean cacheInitialized = false;

    @Override
    void loadAllData() throws SQLException {
        // Load once: clear the cache under its lock, read every row, then index the rows by
        // program and comment id.
        if (!cacheInitialized) {
            Utils.log("LoadAllData for " + Review.class);
            synchronized (programReviewsCache) {
                programReviewsCache.clear();
            }
            Dao<Review, Integer> dao = DatabaseHelper.getCachedDao(Review.class);
            List<Review> reviews = dao.queryForAll();
            Review.ensureInCache(reviews);
            cacheInitialized = true;
            Utils.log("LoadAllData for " + Review.class + " done");
        }
    }

    /**
     * Runs loadAllData on a throwaway instance and rethrows SQL failures as RuntimeException.
     */
    private static void checkData() {
        if (!cacheInitialized) {
            try {
                new Review().loadAllData();
            } catch (SQLException ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Returns a copy of the program's reviews, or an empty list, so callers can delete while
     * iterating it.
     */
    public static Collection<Review> loadAll(int programId) {
        checkData();
        synchronized (programReviewsCache) {
            if (!programReviewsCache.containsKey(programId)) {
                return new ArrayList<Review>(0);
            } else {
                Collection<Review> result = new ArrayList<Review>();
                Map<Integer, Review> m = programReviewsCache.get(programId);
                result.addAll(m.values());
                return result;
            }
        }
    }

    /**
     * Scans every program's map in turn. Unboxing commentId is sound because ensureInCache admits
     * only positive, non-null ids.
     */
    public static Review getWithId(int id) {
        checkData();
        synchronized (programReviewsCache) {
            for (Integer pid : programReviewsCache.keySet()) {
                for (Review r : programReviewsCache.get(pid).values()) {
                    int rid = r.getCommentId();
                    if (rid == id) {
                        return r;
                    }
                }
            }
        }
        return null;
    }

    public static Review createCommentFromMessage(ServerApplicationMessage.AppCommentMessage msg, int programId) {
        // Null messages, non-positive comment ids and non-positive program ids yield null and
        // touch nothing.
        if (msg == null || msg.getId() <= 0 || programId <= 0) {
            return null;
        }
        // The lookup, update and both saves run under the cache lock; save locks it again, which
        // Java monitors allow.
        synchronized (programReviewsCache) {
            Review r = null;
            Map<Integer, Review> m;
            // checkData is not called here, so before the first load the cache is empty and a new
            // Review is always built.
            if (!programReviewsCache.containsKey(programId)) {
                // no objects were loaded for this program
            } else {
                // some comments were loaded,
                // try if this object is cached
                m = programReviewsCache.get(programId);
                r = m.containsKey(msg.getId()) ? m.get(msg.getId()) : null;
            }
            if (r == null) {
                // no cached object found, create new one
                r = new Review();
                r.setCommentId(msg.getId());
                r.setProgramId(programId);
            }
            // Absent optional fields are reset to "" or 0, not kept; only the date keeps its
            // previous value when missing.
            r.setCommentText(msg.getText());
            r.setCommentSubj(msg.hasSubject() ? msg.getSubject() : "");
            r.setCommentPros(msg.hasProc() ? msg.getProc() : "");
            r.setCommentCons(msg.hasCons() ? msg.getCons() : "");
            if (msg.hasDate()) {
                r.setDate(new Date(msg.getDate()));
            }
            r.setRating(msg.hasRating() ? msg.getRating() : 0);
            r.setParentCommentId(msg.hasParentCommentId() ? msg.getParentCommentId() : 0);
            r.setUserId(msg.hasUserId() ? msg.getUserId() : 0);
            
            // The author's User record is refreshed from the message and saved before the review
            // itself.
            r.user = User.getOrCreate(r.getUserId());
            r.user.setAvatarUrl(msg.hasAuthorAvatar() ? msg.getAuthorAvatar() : "");
            r.user.setName(msg.hasAuthorName() ? msg.getAuthorName() : "");
            r.user.setHomepage(msg.hasAuthorProfileUrl() ? msg.getAuthorProfileUrl() : "");
            r.user.save();
            
            r.save();
            
            return r;
        }
    }
    
    /**
     * Deletes every cached review of the program, one by one, and returns how many went.
     */
    public static int clearFor(int programId) {
        checkData();
        int res = 0;
        Collection<Review> revs = Review.loadAll(programId);
        for (Review r : revs) {
            r.delete();
            res ++;
        }
        return res;
    }
    
    public static int clearForProgramExceptIds(int programId, List<Integer> idsToKeep) {
        checkData();
        int res = 0;
        Collection<Review> revs = Review.loadAll(programId);
        for (Review r : revs) {
            // A null or empty keep list keeps nothing; for example, reviews 1, 2 and 3 with keep
            // [2] delete 1 and 3 and return 2.
            if (idsToKeep != null && idsToKeep.size() > 0 && idsToKeep.contains(r.getCommentId()))  {
                continue;
            }
            r.delete();
            res ++;
        }
        return res;
    }
    
    /**
     * Collects under the lock and deletes outside it, since delete edits the maps being walked; a
     * null keep list clears every program.
     */
    public static int clearAllExceptFor(Collection<Integer> programIdsToKeep) {
        List<Review> list = new ArrayList<Review>();
        checkData();
        synchronized(programReviewsCache) {
            for (Integer i : programReviewsCache.keySet()) {
            	if (programIdsToKeep != null && programIdsToKeep.contains(i)) continue;
                list.addAll(programReviewsCache.get(i).values());
            }
        }
        for (Review r : list) {
            r.delete();
        }
        return list.size();
    }
    
    /**
     * Drops a program's whole map from the cache without touching the database.
     */
    private static void removeFromCache(int programId) {
        synchronized(programReviewsCache) {
            if (programReviewsCache.containsKey(programId)) {
                programReviewsCache.remove(programId);
            }
        }
    }

    /**
     * Reviews with a missing or non-positive program or comment id are logged and ignored, because
     * they could never have been cached.
     */
    private static void removeFromCache(Review r) {
        if (r == null || r.getProgramId() == null || r.getProgramId() <= 0 || r.getCommentId() == null || r.getCommentId() <= 0) {
            Utils.logError("Review with invalid ids cannot be deleted from cache");
            return;
        }
        synchronized (programReviewsCache) {
            if (programReviewsCache.containsKey(r.getProgramId())) {
                Map<Integer, Review> m = programReviewsCache.get(r.getProgramId());
                if (m.containsKey(r.getCommentId())) {
                    m.remove(r.getCommentId());
                }
            }
        }
    }

    private static void ensureInCache(Collection<Review> reviews) {
        for (Review r : reviews) {
            ensureInCache(r);
        }
    }

    /**
     * Creates the per-program map on demand; an existing entry is replaced only when the cached
     * object does not equal r.
     */
    private static void ensureInCache(Review r) {
        if (r == null || r.getProgramId() == null || r.getProgramId() <= 0 || r.getCommentId() == null || r.getCommentId() <= 0) {
            Utils.logError("Review with invalid ids cannot be added to cache");
            return;
        }
        synchronized (programReviewsCache) {
            Map<Integer, Review> m;
            if (!programReviewsCache.containsKey(r.getProgramId())) {
                m = new HashMap<Integer, Review>();
                programReviewsCache.put(r.getProgramId(), m);
            } else {
                m = programReviewsCache.get(r.getProgramId());
            }
            if (!m.containsKey(r.getCommentId())) {
                m.put(r.getCommentId(), r);
            } else if (!r.equals(m.get(r.getCommentId()))) {
                m.put(r.getCommentId(), r);
            }
        }
    }

    @Override
    public <T extends DBEntity> void delete() {
        super.delete();
        // The cache entry goes only after the database delete has returned.
        removeFromCache(this);
    }

    @Override
    public <T extends DBEntity> void save() {
        super.save();
        Review.ensureInCache(this);
    }

    /**
     * The cache is filled before the batch write, so readers see these reviews while saveMany is
     * still running.
     */
    public static void saveBatch(Collection<Review> reviews) {
        if (reviews == null || reviews.size() <= 0) return;
        Review.ensureInCache(reviews);
        DBEntity.saveMany(reviews);
    }

    /**
     * Display order: null reviews go last, then the current user's review comes first when the
     * authors differ, then newer dates come first.
     */
    public static class ReviewComparator implements Comparator<Review> {

        @Override
        public int compare(Review r1, Review r2) {
            if (r1 != null && r2 == null) {
                return -1;
            }
            if (r2 != null && r1 == null) {
                return 1;
            }
            if (r1 == null || r2 == null) return 0;

            int currentUserId = AccountController.getCurrentUserId();
            boolean sameUser = r1.getUserId() == null ? r2.getUserId() == null : r1.getUserId().equals(r2.getUserId());
            if (!sameUser) {
                if (r1.getUserId() == currentUserId) {
                    return -1;
                }
                if (r2.getUserId() == currentUserId) {
                    return 1;
                }
            }

            // Newest first: if r1 is dated 14:00 and r2 13:00, r2 is before r1, so -1 puts r1
            // ahead.
            if (r2.getDate().before(r1.getDate())) {
                return -1;
            }
            if (r2.getDate().after(r1.getDate())) {
                return 1;
            }
            return 0;
        }
    }
}
