/*
 * Stores per-user app recommendations through ORMLite and mirrors every loaded row in a static
 * cache keyed by user id, then recommendation type, then program id. The public readers call
 * checkData first, which loads the whole table into that cache once. After that, save, saveBatch
 * and delete keep the cache in step and raise modifiedTable. Each row records the sublists it
 * belongs to as a bit mask and turns obsolete when the mask empties. Per-sublist timestamps are
 * kept in sortingOrders, written to a string column before saving and read back on load;
 * compareToByAddedDate orders rows by them.
 */
package com.telbenix.androidinformer.ORM;

import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage.SublistType;
import com.telbenix.androidinformer.utils.Utils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@DatabaseTable(tableName = "recommendation")
public class Recommendation extends DBEntity {

    /**
     * The kind of recommendation; it is the middle key of the cache, so one program can hold a
     * separate row per type for the same user.
     */
    public static enum RecommendationType {
        RECOMMENDATION,
        TREND,
        SALE,
        LOCAL_TOP,
        MUST_HAVE,
        CATEGORIES,
        SEARCH
    }

    /**
     * Generated row key; the cache does not use it and keys rows by userId, type and programId
     * instead.
     */
    @DatabaseField(generatedId = true)
    private int objectId;

    @DatabaseField(canBeNull = false, columnName = "userId")
    private Integer userId;

    @DatabaseField(canBeNull = false, columnName = "programId")
    private Integer programId;

    /**
     * Fallback timestamp used by compareToByAddedDate when a sublist has no usable per-sublist
     * entry; defaults to the moment the object was built.
     */
    @DatabaseField
    private long addedDate = System.currentTimeMillis();

    /**
     * Derived from listTypes by checkObsolete: true exactly when the last call found no bits set.
     */
    @DatabaseField(columnName = "obsolete")
    private boolean obsolete = false;

    @DatabaseField(columnName = "deleted")
    private boolean deleted = false;
    
    @DatabaseField(columnName = "isNew")
    private boolean isNew = true;
    
    @DatabaseField(canBeNull = false, columnName = "recType")
    private RecommendationType type = RecommendationType.RECOMMENDATION;
    
    /* Bit mask of sublist types, one bit per SublistType ordinal */
    @DatabaseField(canBeNull = false, columnName = "listTypes")
    private int listTypes = 0;
    
    /* Serialized form of sortingOrders */
    @DatabaseField(columnName = "sortingOrders")
    private String serializedSortingOrders = "";
    
    /**
     * Not a database column: one slot per SublistType, indexed by its position in
     * SublistType.values(), holding that sublist's sort timestamp.
     */
    private List<Long> sortingOrders = new ArrayList<Long>();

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

    public RecommendationType getType() {
        return type;
    }

    public void setType(RecommendationType type) {
        this.type = type;
    }
    
    /**
     * Sets one bit per ordinal, so ordinals 0 and 2 turn a mask of 0 into 1 | 4 = 5; repeats are
     * harmless and ordinals below 32 each get their own bit.
     */
    public void addListTypes(Collection<SublistType> listTypes) {
        if (listTypes != null && listTypes.size() > 0) {
            for (SublistType lt : listTypes) {
                this.listTypes |= 1 << lt.ordinal();
            }
        }
    }
    
    /**
     * Clears the matching bits; removing ordinal 2 from a mask of 5 leaves 1, and clearing a bit
     * that is already clear changes nothing.
     */
    public void removeListTypes(Collection<SublistType> listTypes) {
        if (listTypes != null && listTypes.size() > 0) {
            for (SublistType lt : listTypes) {
                this.listTypes &= ~ (1 << lt.ordinal());
            }
        }
    }
    
    public int getListTypes() {
        return listTypes;
    }
    
    public boolean hasListType(SublistType listType) {
        return ((1 << listType.ordinal()) & listTypes) != 0;
    }
    
    /**
     * True as soon as any given type's bit is set; an empty collection yields false.
     */
    public boolean hasOneOfListTypes(Collection<SublistType> listTypes) {
        for (SublistType lt : listTypes) {
            if (hasListType(lt)) return true;
        }
        return false;
    }

    /**
     * Removes the given sublists and then re-derives the obsolete flag, so a row dropped from its
     * last sublist becomes obsolete in the same call.
     */
    public void setObsolete(Collection<SublistType> listTypes) {
        this.removeListTypes(listTypes);
        this.checkObsolete();
    }
    
    /**
     * An empty mask also clears isNew through setNew, and that cannot be undone; a later non-empty
     * mask clears obsolete but leaves isNew false.
     */
    public void checkObsolete() {
        if (listTypes == 0) {
            obsolete = true;
            this.setNew(false);
        } else {
            obsolete = false;
        }
    }

    public boolean isObsolete() {
        return obsolete;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
        if (deleted) this.setNew(false);
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        // the flag can only be cleared, never set again
        if (!this.isNew || isNew) return;
        
        this.isNew = isNew;
    }
    
    public long getAddedDate() {
        return addedDate;
    }
    
    /**
     * Falls back to addedDate when the type is null or the slot list has the wrong length;
     * otherwise it returns the stored slot, which may be 0.
     */
    private long getAddedDate(SublistType type) {
    	if (type == null || sortingOrders == null || sortingOrders.size() != SublistType.values().length) return addedDate;
    	
    	for (int i = 0; i < SublistType.values().length; i++) {
    		if (SublistType.values()[i] == type) return sortingOrders.get(i);
    	}
    	
    	return addedDate;
    }
    
    /**
     * Sets addedDate and stamps only the listed sublists. For example, with three sublist types
     * and a fresh row, setAddedDate(100, {second}) gives slots [0, 100, 0].
     */
    public void setAddedDate(long date, Collection<SublistType> types) {
        addedDate = date;
        // A list of the wrong length is rebuilt as all zeros before stamping; slots for unlisted
        // sublists then read 0, not addedDate.
        if (sortingOrders.size() != SublistType.values().length) {
        	// size does not match the sublist types, just reset array
        	sortingOrders = new ArrayList<Long>();
        	for (int i = 0; i < SublistType.values().length; i++) {
        		sortingOrders.add(0L);
        	}
        }
        
        for (int i = 0; i < SublistType.values().length; i++) {
        	if (types.contains(SublistType.values()[i])) sortingOrders.set(i, date);
        }
    }
    
    /**
     * Orders rows ascending by their timestamp for one sublist; a null other row compares as
     * equal.
     */
    public int compareToByAddedDate(Recommendation a2, SublistType listType) {
        if (a2 == null) return 0;
        if (this.getAddedDate(listType) > a2.getAddedDate(listType)) {
            return 1;
        } else if (this.getAddedDate(listType) < a2.getAddedDate(listType)) {
            return -1;
        } else {
            return 0;
        }
    }

    //****************** PRIVATE AND SYSTEM METHODS ******************//
    private static final Map<Integer, Map<RecommendationType, Map<Integer, Recommendation>>> userRecommendationsCache = new HashMap<Integer, Map<RecommendationType, Map<Integer, Recommendation>>>();
    /**
     * Once true, loadAllData does nothing; this class never sets it back to false.
     */
    private static boolean cacheInitialized = false;
    
    /**
     * Starts true and is set on every save, batch save and delete; this class only ever sets it to
     * true.
     */
    public static volatile boolean modifiedTable = true;
    
    @Override
    void loadAllData() throws SQLException {
        if (!cacheInitialized) {
            Utils.log("LoadAllData for " + Recommendation.class);
            
            // The map is emptied under the lock so that no reader sees rows left from an earlier
            // load.
            synchronized (userRecommendationsCache) {
                userRecommendationsCache.clear();
            }
            
            Dao<Recommendation, Integer> dao = DatabaseHelper.getCachedDao(Recommendation.class);
            List<Recommendation> list = dao.queryForAll();
            
            for (Recommendation r : list) {
            	// Rebuilds sortingOrders from its stored string before the object enters the
            	// cache, so cached rows carry their per-sublist dates.
            	r.deserializeAll();
                Recommendation.ensureInCache(r);
            }
            
            cacheInitialized = true;
            Utils.log("LoadAllData for " + Recommendation.class + " done");
        }
    }

    /**
     * loadAllData is an instance method, so a throwaway instance runs it; SQL failures surface as
     * unchecked RuntimeException.
     */
    private static void checkData() {
        if (!cacheInitialized) {
            try {
                new Recommendation().loadAllData();
            } catch (SQLException ex) {
                throw new RuntimeException(ex);
            }
        }
    }
    
    /**
     * Any stored list whose length differs from the current SublistType count is replaced with
     * zeros.
     */
    private void deserializeAll() {
    	sortingOrders = DatabaseHelper.deserializeLongs(serializedSortingOrders);
    	if (sortingOrders.size() != SublistType.values().length) {
    		// size does not match the sublist types, just reset array
    		sortingOrders = new ArrayList<Long>();
    		for (int i = 0; i < SublistType.values().length; i++) {
    			sortingOrders.add(0L);
    		}
    	}
    }

    /**
     * Returns all Recommendation objects from cache.
     * If type is not specified all recommendations will be returned.
     * 
     * @param listTypes - listTypes to filter by
     */
    public static List<Recommendation> allForUser(int userId, RecommendationType type, 
    		boolean includeObsolete, Collection<SublistType> listTypes) {
        
        checkData();

        List<Recommendation> res = new ArrayList<Recommendation>();
        if (type != null) {
            synchronized(userRecommendationsCache) {
                // The empty branches leave res empty when the user, the type or its entries are
                // missing.
                if (!userRecommendationsCache.containsKey(userId)) {
                } else if (!userRecommendationsCache.get(userId).containsKey(type)) {
                } else if (userRecommendationsCache.get(userId).get(type).size() <= 0) {
                } else {
                    res.addAll(userRecommendationsCache.get(userId).get(type).values());
                }
            }
        } else {
            // A null type merges the rows of all types for this user.
            synchronized(userRecommendationsCache) {
                if (userRecommendationsCache.containsKey(userId)) {
                    Collection<Map<Integer, Recommendation>> col = userRecommendationsCache.get(userId).values();
                    for (Map<Integer, Recommendation> m : col) {
                        res.addAll(m.values());
                    }
                }
            }
        }

        // res is a fresh list, so filtering it leaves the cache alone; its elements are still the
        // cached objects themselves.
        Iterator<Recommendation> iter = res.iterator();
        while (iter.hasNext()) {
            Recommendation r = iter.next();
            // Deleted rows are always dropped. Without includeObsolete, obsolete rows and rows in
            // none of listTypes are also dropped; with it, listTypes is not read at all.
            if (r.isDeleted() ||  (!includeObsolete && r.isObsolete()) 
            		|| (!includeObsolete && !r.hasOneOfListTypes(listTypes))) iter.remove();
        }
        return res;
    }
    
    /**
     * Returns the cached instance itself, so changes to it are seen by later cache readers even
     * before it is saved.
     */
    public static Recommendation getForApp(int userId, RecommendationType type, int programId) {
        checkData();
        synchronized(userRecommendationsCache) {
            if (!userRecommendationsCache.containsKey(userId)) {
                return null;
            } else if (!userRecommendationsCache.get(userId).containsKey(type)) {
                return null;
            } else if (!userRecommendationsCache.get(userId).get(type).containsKey(programId)) {
                return null;
            } else {
                return userRecommendationsCache.get(userId).get(type).get(programId);
            }
        }
    }
    
    /**
     * Collects program ids from every cached row, including deleted and obsolete ones.
     */
    public static Set<Integer> getAllAppsIds() {
    	Set<Integer> ids = new HashSet<Integer>();
    	checkData();
    	synchronized (userRecommendationsCache) {
    		for (Map<RecommendationType, Map<Integer, Recommendation>> m :  userRecommendationsCache.values()) {
    			for (Map<Integer, Recommendation> map : m.values()) {
    				for (Recommendation r : map.values()) {
    					ids.add(r.getProgramId());
    				}
    			}
    		}
    	}
    	return ids;
    }
    
    /**
     * Rows are gathered under the lock and deleted afterwards, because delete removes entries from
     * the same maps and would otherwise change them during iteration. A null userId matches no
     * key, so every user's rows go.
     */
    public static int clearAllExceptFor(Integer userId) {
        checkData();
        Set<Recommendation> list = new HashSet<Recommendation>();
        synchronized(userRecommendationsCache) {
            for (Integer i : userRecommendationsCache.keySet()) {
                if (i.equals(userId)) continue;
                for (Map<Integer, Recommendation> m : userRecommendationsCache.get(i).values()) {
                    list.addAll(m.values());
                }
            }
        }
        for (Recommendation r : list) {
            r.delete();
        }
        return list.size();
    }

    @Override
    public <T extends DBEntity> void delete() {
        super.delete();
        // The cache entry goes only after the database delete has returned.
        removeFromCache(this);
        Recommendation.modifiedTable = true;
    }

    @Override
    public <T extends DBEntity> void save() {
        // Serializes sortingOrders first so that the string column written by super.save is
        // current.
        prepareSave();
        super.save();

        // The cache is updated after the write, and modifiedTable tells pollers that the table
        // changed.
        Recommendation.ensureInCache(this);
        Recommendation.modifiedTable = true;
    }
    
    private void prepareSave() {        
    	if ( sortingOrders.size() != SublistType.values().length) {
    		sortingOrders = new ArrayList<Long>();
    		for (int i = 0; i < SublistType.values().length; i++) {
    			sortingOrders.add(0L);
    		}
    	}
        serializedSortingOrders = DatabaseHelper.serializeLongs(sortingOrders);
    }

    /**
     * Each row is prepared and cached before the single saveMany call, so the cache already holds
     * the rows while the batch is written.
     */
    public static void saveBatch(Collection<Recommendation> ratingToSave) {
        if (ratingToSave == null || ratingToSave.size() <= 0) return;
        for (Recommendation r : ratingToSave) {
            r.prepareSave();
            Recommendation.ensureInCache(r);
        }
        Recommendation.modifiedTable = true;
        DBEntity.saveMany(ratingToSave);
    }
    
    private static void removeFromCache(Recommendation r) {
        // Rows missing a key, or with non-positive ids, are only logged, because they could never
        // have been cached.
        if (r == null || r.getType() == null || r.getUserId() == null || r.getUserId() <= 0 || r.getProgramId() == null || r.getProgramId() <= 0) {
            Utils.logError("Recommendation cannot be deleted from cache, incomplete data");
            return;
        }
        synchronized (userRecommendationsCache) {
            if (userRecommendationsCache.containsKey(r.getUserId())) {
                Map<RecommendationType, Map<Integer, Recommendation>> m = userRecommendationsCache.get(r.getUserId());
                if (m.containsKey(r.getType())) {
                    Map<Integer, Recommendation> temp = m.get(r.getType());
                    if (temp.containsKey(r.getProgramId())) {
                        temp.remove(r.getProgramId());
                    }
                }
            }
        }
    }
    
    private static void ensureInCache(Collection<Recommendation> recs) {
        for (Recommendation r : recs) {
            ensureInCache(r);
        }
    }

    /**
     * Creates the user and type maps on demand and keeps one object per user, type and program;
     * another row with the same three keys replaces the cached one.
     */
    private static void ensureInCache(Recommendation r) {
        // Incomplete rows are logged and left out of the cache, though they may still be in the
        // database.
        if (r == null || r.getType() == null || r.getUserId() == null || r.getUserId() <= 0 || r.getProgramId() == null || r.getProgramId() <= 0) {
            Utils.logError("Recommendation cannot be added to cache, incomplete data");
            return;
        }
        
        synchronized (userRecommendationsCache) {
            Map<Integer, Recommendation> temp = null;
            if (!userRecommendationsCache.containsKey(r.getUserId())) {
                Map<RecommendationType, Map<Integer, Recommendation>> m = new HashMap<RecommendationType, Map<Integer, Recommendation>>();
                temp = new HashMap<Integer, Recommendation>();
                m.put(r.getType(), temp);
                userRecommendationsCache.put(r.getUserId(), m);
            } else {
                Map<RecommendationType, Map<Integer, Recommendation>> m = userRecommendationsCache.get(r.getUserId());
                if (!m.containsKey(r.getType())) {
                    temp = new HashMap<Integer, Recommendation>();
                    m.put(r.getType(), temp);
                } else {
                    temp = m.get(r.getType());
                }
            }
            
            // An entry is only replaced when the cached object does not equal r, so the latest
            // different instance wins.
            if (temp.containsKey(r.getProgramId())) {
                if (!r.equals(temp.get(r.getProgramId()))) {
                    temp.put(r.getProgramId(), r);
                }
            } else {
                temp.put(r.getProgramId(), r);
            }
        }
    }
}
