/*
 * Persists per-user account state (session token, auth service, social token, comment and question
 * counters) through ORMLite, and mirrors stored rows in a static map keyed by userId. The map is
 * filled lazily: the first static lookup calls checkData, which runs loadAllData once to query all
 * rows, attach a User to each and cache them. After that, save writes through DBEntity and then
 * caches the instance, and delete evicts it before removing the row, so for positive ids the map
 * follows the table. The user link, validity flag and recommendations retry counter live only in
 * memory and are not columns.
 */
package com.telbenix.androidinformer.ORM;

import com.telbenix.androidinformer.utils.Utils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@DatabaseTable(tableName = "account")
public class Account extends DBEntity {
    /**
     * Records which service authorised the account; stored in the authorizationServiceType column.
     */
    public static enum AuthServiceType{
        AIService("AI"),
        FBService("FB"),
        TWService("TW");

        private final String name;
        AuthServiceType(String name){
            this.name = name;
        }

        /**
         * Returns the short code ("AI", "FB" or "TW") instead of the constant name, so
         * concatenation and logging show the code.
         */
        @Override
        public String toString() {
            return name;
        }

    }
    /**
     * Shared by all instances and keyed by userId; filled by loadAllData and kept in step by save
     * and delete.
     */
    private static final Map<Integer, Account> accountCache = new HashMap<Integer, Account>();
    /**
     * Set once loadAllData finishes and never cleared in this class, so after the first load only
     * save and delete change the map.
     */
    private static boolean cacheInitialized = false;

    /**
     * Primary key and cache key; rows whose id is null or not positive can still be stored but are
     * never cached.
     */
    @DatabaseField(columnName = "userId", id = true)
    private Integer userId;
    @DatabaseField
    private Boolean isGuest = false;
    @DatabaseField
    private Boolean needVerifyEmail = false;
    @DatabaseField
    private String guid = "";
    @DatabaseField
    private String aiSessionToken = "";
    @DatabaseField
    private Boolean isPermanentToken = false;
    @DatabaseField
    private AuthServiceType authorizationServiceType = AuthServiceType.AIService;
    @DatabaseField
    private String socialAccessToken = "";
    @DatabaseField
    private Boolean hasStat = false;
    @DatabaseField
    private Boolean isCurrentRecommendationsListPlug = true;
    @DatabaseField
    private Integer commentCount = 0;
    @DatabaseField
    private Integer questionsCount = 0;
    @DatabaseField
    private Integer commentReplyCount = 0;
    @DatabaseField
    private Integer questionReplyCount = 0;
    @DatabaseField
    private Integer unreadCommentReplyCount = 0;
    @DatabaseField
    private Integer unreadQuestionReplyCount = 0;
    @DatabaseField
    private Integer newUnreadCommentReplyCount = 0;
    @DatabaseField
    private Integer newUnreadQuestionReplyCount = 0;
    @DatabaseField
    private Integer friendsCount = 0;

    /**
     * Resolved User for userId, not a column; getUser replaces it whenever it is missing or
     * belongs to a different id.
     */
    private User user = null;

    /**
     * In-memory only; set by setUserValidOnServer and lost when the account is reloaded from the
     * database.
     */
    private boolean isValid = false;

    /**
     * In-memory retry counter; reset to 0 when the recommendations list stops being a plug.
     */
    private int recommendationsPlugReAttemptCount = 0;

    /**
     * Drops the held User when userId is null or differs from user.getId(), then fetches one
     * through User.getOrCreate. Each such fetch is logged as an error. Example: a held user with
     * id 7 and userId changed to 9 leads to getOrCreate(9). A user supplied by setUser,
     * loadAllData or createUserAccount avoids the fetch.
     */
    public User getUser() {
        if (userId != null) {
            if (user == null || !(userId.equals(user.getId()))){
                user = null;
            }
        } else {
            user = null;
        }
        if (user == null) {
            user = User.getOrCreate(userId);
            Utils.logError("Created user in getter!");
        }
        return user;
    }



    /**
     * Also copies the user's id into userId, without the checkId call that setUserId makes; a null
     * user clears the link but leaves userId unchanged.
     */
    public void setUser(User user) {
        this.user = user;
        if (user != null){
            userId = user.getId();
        }
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * Does nothing when the id is unchanged; otherwise passes the old and new ids to checkId
     * before assigning, so a fresh account with a null id also reaches checkId.
     */
    public void setUserId(Integer userId) {
        if (this.userId == null || !this.userId.equals(userId)) {
            checkId(this.userId, userId);
            this.userId = userId;
        }
    }

    public Boolean getIsGuest() {
        return isGuest;
    }

    public void setIsGuest(Boolean isGuest) {
        this.isGuest = isGuest;
    }

    public Boolean getNeedVerifyEmail() {
        return needVerifyEmail;
    }

    public void setNeedVerifyEmail(Boolean needVerifyEmail) {
        this.needVerifyEmail = needVerifyEmail;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getAiSessionToken() {
        return aiSessionToken;
    }

    public void setAiSessionToken(String aiSessionToken) {
        this.aiSessionToken = aiSessionToken;
    }

    public Boolean getIsPermanentToken() {
        return isPermanentToken;
    }

    public void setIsPermanentToken(Boolean isPermanentToken) {
        this.isPermanentToken = isPermanentToken;
    }

    public AuthServiceType getAuthorizationServiceType() {
        return authorizationServiceType;
    }

    public void setAuthorizationServiceType(AuthServiceType authorizationServiceType) {
        this.authorizationServiceType = authorizationServiceType;
    }

    public String getSocialAccessToken() {
        return socialAccessToken;
    }

    public void setSocialAccessToken(String socialAccessToken) {
        this.socialAccessToken = socialAccessToken;
    }

    public Boolean getHasStat() {
        return hasStat;
    }

    public void setHasStat(Boolean hasStat) {
        this.hasStat = hasStat;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Integer getCommentReplyCount() {
        return commentReplyCount;
    }

    public void setCommentReplyCount(Integer commentReplyCount) {
        this.commentReplyCount = commentReplyCount;
    }

    public Integer getUnreadCommentReplyCount() {
        return unreadCommentReplyCount;
    }

    public void setUnreadCommentReplyCount(Integer unreadCommentReplyCount) {
        this.unreadCommentReplyCount = unreadCommentReplyCount;
    }

    public Integer getNewUnreadCommentReplyCount() {
        return newUnreadCommentReplyCount;
    }

    public void setNewUnreadCommentReplyCount(Integer newUnreadCommentReplyCount) {
        this.newUnreadCommentReplyCount = newUnreadCommentReplyCount;
    }

    public Integer getQuestionsCount() {
        return questionsCount;
    }

    public void setQuestionsCount(Integer questionsCount) {
        this.questionsCount = questionsCount;
    }

    public Integer getQuestionReplyCount() {
        return questionReplyCount;
    }

    public void setQuestionReplyCount(Integer questionReplyCount) {
        this.questionReplyCount = questionReplyCount;
    }

    public Integer getUnreadQuestionReplyCount() {
        return unreadQuestionReplyCount;
    }

    public void setUnreadQuestionReplyCount(Integer unreadQuestionReplyCount) {
        this.unreadQuestionReplyCount = unreadQuestionReplyCount;
    }

    public Integer getNewUnreadQuestionReplyCount() {
        return newUnreadQuestionReplyCount;
    }

    public void setNewUnreadQuestionReplyCount(Integer newUnreadQuestionReplyCount) {
        this.newUnreadQuestionReplyCount = newUnreadQuestionReplyCount;
    }

    public Integer getFriendsCount() {
        return friendsCount;
    }

    public void setFriendsCount(Integer friendsCount) {
        this.friendsCount = friendsCount;
    }

    public Boolean isCurrentRecommendationsListPlug() {
        return isCurrentRecommendationsListPlug;
    }

    /**
     * Turning the flag off resets the retry counter to 0, so a later plug starts counting from
     * scratch; turning it on keeps the current count.
     */
    public void setIsCurrentRecommendationsListPlug(Boolean isCurrentRecommendationsListPlug) {
        this.isCurrentRecommendationsListPlug = isCurrentRecommendationsListPlug;
        if (!this.isCurrentRecommendationsListPlug){
            this.recommendationsPlugReAttemptCount = 0;
        }
    }

    public int getRecommendationsPlugReAttemptCount(){
        return this.recommendationsPlugReAttemptCount;
    }

    public void incRecommendationsPlugReAttemptCount(){
        this.recommendationsPlugReAttemptCount++;
    }

    public boolean isUserValid(){
        return this.isValid;
    }


    public void setUserValidOnServer(boolean valid){
        this.isValid = valid;
    }

    /**
     * True only when guid and aiSessionToken are both non-null and non-empty; an account with a
     * guid but a blank token counts as having no server data.
     */
    public boolean hasServerData(){

        return guid != null && guid.length() > 0 && aiSessionToken != null && aiSessionToken.length() > 0;
    }

    /**
     * Triggers the one-time load, then answers from the cache only; returns null for unknown ids
     * and for accounts whose id was never positive.
     */
    public static Account getUserAccount(int userId) {
        checkData();
        if (accountCache.containsKey(userId)) {
            return accountCache.get(userId);
        } else {
            return null;
        }
    }

    /**
     * The row is written first and only then added to or swapped into the cache, so the cache
     * changes only after super.save returns.
     */
    @Override
    public <T extends DBEntity> void save() {
        super.save();
        ensureInCache(this);
    }

    /**
     * Evicts from the cache before the row is deleted.
     */
    @Override
    public <T extends DBEntity> void delete() {
        removeFromCache(this);
        super.delete();
    }

    /**
     * Works only until the cache is marked initialized. Each queried account gets its User
     * attached before it is cached, so getUser does not have to fetch it later. Rows with a null
     * userId keep a null user.
     */
    @Override
    void loadAllData() throws SQLException {
        if (!cacheInitialized) {
            Utils.log("LoadAllData for " + getClass());
            accountCache.clear();
            Dao<Account, Integer> accountDao = DatabaseHelper.getCachedDao(Account.class);
            Collection<Account> dbAccounts = accountDao.queryForAll();
            for (Account a : dbAccounts) {
                Integer userId = a.userId;
                if (userId != null) a.user = User.getOrCreate(userId);
                ensureInCache(a);
            }
            cacheInitialized = true;
            Utils.log("LoadAllData for " + getClass() + " done");
        }
    }

    /**
     * Builds a throwaway Account only to reach the instance method loadAllData; an SQLException is
     * rethrown unchecked to callers of the static lookups.
     */
    private static void checkData() {
        if (!cacheInitialized) {
            try {
                new Account().loadAllData();
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Iterates a copy of the keys because each delete removes its entry from accountCache, which
     * would break iteration over the live key set. Example: keys {3, 5, 8} with exceptedUserId 5
     * deletes accounts 3 and 8 and keeps 5. A null exceptedUserId matches no key, so every cached
     * account is deleted.
     */
    public static int clearAllExceptFor(Integer exceptedUserId) {
        checkData();
        int result = 0;
        Set<Integer> iterSet = new HashSet<Integer>();
        iterSet.addAll(accountCache.keySet());
        for (Integer key: iterSet) {
            if (key.equals(exceptedUserId)) continue;
            accountCache.get(key).delete();
        }
        return result;
    }

    /**
     * Returns an unsaved account with its User already attached; it enters the cache only once
     * save is called.
     */
    public static Account createUserAccount(int id) {
        Account cachedAccount = new Account();
        cachedAccount.setUserId(id);
        cachedAccount.user = User.getOrCreate(id);
        return cachedAccount;
    }

    /**
     * Acts only on ids above zero; anything else is logged and left in place.
     */
    private static void removeFromCache(Account item) {
        if (item != null && item.getUserId() != null && item.getUserId() > 0) {
            if (accountCache.containsKey(item.getUserId())) accountCache.remove(item.getUserId());
        } else {
            Utils.logError("User cannot be deleted from cache, incomplete data");
        }
    }

    /**
     * Adds the account under a new id, or replaces the cached one when equals reports a
     * difference, so the latest saved instance is the one served. Null items and null or
     * non-positive ids are logged and skipped.
     */
    private static void ensureInCache(Account item) {
        if (item != null && item.getUserId() != null && item.getUserId() > 0) {
            if (accountCache.containsKey(item.getUserId())) {
                boolean isChanged = !item.equals(accountCache.get(item.getUserId()));
                if (isChanged) accountCache.put(item.getUserId(), item);
            } else {
                accountCache.put(item.getUserId(), item);
            }
        } else {
            Utils.logError("User cannot be added to cache, incomplete data");
        }
    }

    /**
     * Prints only userId, guid, token and the guest flag.
     */
    @Override
    public String toString() {
        return "Account{" +
                "userId: " + userId +
                ", guid: " + guid +
                ", token: " + aiSessionToken +
                ", isGuest: " + isGuest +
                "}";
    }
}
