/*
 * Keeps one app's catalogue data in ORMLite and merges three sources into it: server protocol
 * messages, installed-package data from PackageManager, and per-user state such as install status,
 * rating, review and wishlist item. Every loaded instance is held in three static indexes keyed by
 * program id, version id and package name. The first static lookup triggers loadAllData, which
 * reads every row, indexes it and rebuilds the transient collections from their serialized string
 * columns. The createFromMessage and createFromPackage factories reuse a cached instance when one
 * matches and otherwise build an unsaved one. Rows reach the database only through save or
 * saveBatch, which serialize the collections, register the rows in the indexes and batch-write
 * them with their per-user records and wishlist items.
 */
package com.telbenix.androidinformer.ORM;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.protobuf.ProtocolStringList;
import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo.ApplicationStatus;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationInfoMessage;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage;
import com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage;
import com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage;
import com.telbenix.androidinformer.utils.Utils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scalar values are stored in their own columns. List-valued data (screenshots, videos,
 * categories, permissions, user ids, rating buckets, related app ids) lives in transient
 * collections mirrored by *Serialized string columns. prepareSave fills those columns before each
 * write, and deserializeAll reads them back after a load.
 */
@DatabaseTable(tableName = "application")
public class Application extends DBEntity {
    /**
     * A rating at or above this value counts as a like. modifyUserRating takes one like back when
     * the user's previous rating reached it, and adds one when the new rating does.
     */
    public static final int LIKES_RATING_THRESHOLD = 7;
    /**
     * The average rating is published only when more than this many votes exist, so from the fifth
     * vote on. With four or fewer, modifyUserRating sets the average to 0.
     */
    public static final int MIN_RATING_COUNT = 4;
    /**
     * Orders applications by the chosen SortingBy. USER_COUNT, HAVE_UPDATE, RATING and DOWNLOADS
     * have no case of their own, so they reach the default branch and sort by name.
     */
    public static class ApplicationComparator implements Comparator<Application> {

        public static enum SortingBy {
            NAME, USER_COUNT, HAVE_UPDATE, RATING, DOWNLOADS, WISHLIST_DATE, RECOMMENDATION_DATE, RECOMMENDATION_DATE_AND_NEW, DISCOUNT_AVAILABILITY
        }
        private final SortingBy sortBy;
        /**
         * Recommendations keyed by program id, read only by the recommendation-date orderings.
         * When either app of a pair has no entry, the pair compares equal (0).
         */
        private Map<Integer, Recommendation> recommendationsMap = new HashMap<>();
        /**
         * Passed through to Recommendation.compareToByAddedDate. Stays null unless the
         * three-argument constructor supplies a value.
         */
        private ApplicationListMessage.SublistType sublistType = null;

        @Override
        public int compare(Application a, Application b) {
            int res = 0;
            switch (sortBy) {
                // The arguments are swapped, so the order is the reverse of compateToByAddedDate.
                // When either app has no wishlist item for the current user, res stays 0 and the
                // pair keeps its relative position.
                case WISHLIST_DATE: {
                    if (a.getWishListItem() != null && b.getWishListItem() != null) {
                        res = b.getWishListItem().compateToByAddedDate(a.getWishListItem());
                    }
                    break;
                }
                // Discounted apps sort first. When both apps share the same flag there is no
                // break, so control falls through to the recommendation-date comparison below.
                // That comparison yields 0 unless the recommendations map holds both apps.
                case DISCOUNT_AVAILABILITY: {
                    if (a != null && b != null) {
                        if (a.isDiscountAvailable() != b.isDiscountAvailable()) {
                            if (a.isDiscountAvailable()) {
                                res = -1;
                            } else {
                                res = 1;
                            }
                            break;
                        }
                    }
                }
                // RECOMMENDATION_DATE_AND_NEW first puts recommendations flagged new ahead of the
                // others. After that, both orderings compare by the recommendation's added date
                // for the configured sublist type.
                case RECOMMENDATION_DATE_AND_NEW:
                case RECOMMENDATION_DATE: {
                    if (a != null && b != null) {
                        Recommendation recA = recommendationsMap.get(a.getProgramId());
                        Recommendation recB = recommendationsMap.get(b.getProgramId());
                        if (recA != null && recB != null) {
                            if (sortBy == SortingBy.RECOMMENDATION_DATE_AND_NEW && recA.isNew() != recB.isNew()) {
                                if (recA.isNew()) {
                                    res = -1;
                                } else {
                                    res = 1;
                                }
                                break;
                            }
                            res = recA.compareToByAddedDate(recB, sublistType);
                        }
                    }
                    break;
                }
                // NAME and every ordering without its own case use compateToByName, which first
                // groups apps by their per-user system status before comparing names.
                case NAME:
                default: {
                    res = a.compateToByName(b);
                }
            }

            return res;
        }

        public ApplicationComparator () {
            this.sortBy = SortingBy.NAME;
        }

        public ApplicationComparator (SortingBy sortBy) {
            this.sortBy = sortBy;
        }

        /**
         * Indexes the recommendations by program id. When two recommendations share an id, the
         * later one in iteration order replaces the earlier.
         */
        public ApplicationComparator(SortingBy sortBy, Collection<Recommendation> recs, ApplicationListMessage.SublistType sublistType) {
            this.sortBy = sortBy;
            for (Recommendation r : recs) {
                recommendationsMap.put(r.getProgramId(), r);
            }
            this.sublistType = sublistType;
        }
        public Boolean reverse = false;

        public void  setReverse(Boolean reverse) {
            this.reverse = reverse;
        }
    }

    /**
     * Holder for one video: the video url, a preview screen url and a title. prepareSave and
     * deserializeAll keep the three values as parallel string columns, one list per property.
     */
    public static class ApplicationVideo {
        private String url;
        private String screen;
        private String title;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getScreen() {
            return screen;
        }

        public void setScreen(String screen) {
            this.screen = screen;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Process-wide indexes of known Application instances. Each map is guarded by synchronizing on
     * itself. loadAllData fills them from the table, ensureInCache adds instances before they are
     * written, and removeFromCache drops deleted ones.
     */
    private final static Map<Integer, Application> programIdCache = new HashMap<>();
    private final static Map<Integer, Application> versionIdCache = new HashMap<>();
    private final static Map<String, Application> packageCache = new HashMap<>();
    /**
     * Set by loadAllData once the indexes are filled. checkData tests it before every static
     * lookup, so the bulk read runs only the first time a lookup needs it.
     */
    private static boolean cacheInitialized = false;
    public Application() {
       super();
    }
    /**
     * Builds an in-memory instance only. Nothing is indexed or stored until save or saveBatch
     * runs.
     */
    public Application(int programId) {
        this();
        setProgramId(programId);
    }
    /**
     * Primary key. The value 0 means no id has been assigned yet; prepareSave leaves such
     * instances out of the rows to write, and ensureInCache does not index them by program id.
     */
    @DatabaseField(id = true, columnName = "programId")
    private int programId = 0;
    @DatabaseField(columnName = "versionId")
    private int versionId = 0;
    public int getProgramId() {
        return programId;
    }

    /**
     * The base-class checkId receives the current and the new id before the field is overwritten.
     */
    public void setProgramId(int programId) {
        checkId(this.programId, programId);
        this.programId = programId;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    @DatabaseField
    private String name = "";
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @DatabaseField
    private String developer = "";
    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    @DatabaseField(columnName = "packageName")
    private String packageName = "";
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @DatabaseField
    private double marketRating = 0;
    public double getMarketRating() {
        return marketRating;
    }

    public void setMarketRating(double rating) {
        this.marketRating = rating;
    }

    @DatabaseField
    private double price = 0;
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @DatabaseField
    private double oldPrice = 0;
    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    /**
     * The list-style server message sets this to -1 when it omits the minimum download count;
     * other sources keep the previous value.
     */
    @DatabaseField
    private int downloadCount = 0;
    public int getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    @DatabaseField
    private int marketVotes = 0;
    public int getMarketVotes() {
        return marketVotes;
    }

    public void setMarketVotes(int marketVotes) {
        this.marketVotes = marketVotes;
    }

    @DatabaseField
    private String androidRequirement = "";
    public String getAndroidRequirement() {
        return androidRequirement;
    }

    public void setAndroidRequirement(String androidRequirement) {
        this.androidRequirement = androidRequirement;
    }

    @DatabaseField
    private long packageSize = 0;
    public long getPackageSize() {
        return packageSize;
    }

    public void setPackageSize(long packageSize) {
        this.packageSize = packageSize;
    }

    @DatabaseField
    private String reviewUrl = null;
    public String getReviewUrl() {
        return reviewUrl;
    }

    public void setReviewUrl(String reviewUrl) {
        this.reviewUrl = reviewUrl;
    }

    @DatabaseField
    private String bannerUrl = null;
    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    @DatabaseField
    private String iconUrl = null;
    private static final Pattern ICON_SIZE_REPLACEMENT_PATTERN = Pattern.compile("/icons_siandroid/.../((\\d+))/");
    public String getIconUrl() {
        return iconUrl;
    }
    /**
     * Rewrites the numeric size segment of the icon url to the supported size nearest the
     * requested one; requests of 10 or below get 200. For size 100 the distances to 53, 124, 200
     * and 300 are 47, 24, 100 and 200, so 124 is chosen. For 250, both 200 and 300 are 50 away,
     * and the strict comparison keeps the earlier 200.
     */
    public String getIconUrlForSize(int size) {
        if (iconUrl != null && iconUrl.length() > 0) {
            int workSize = 0;
            if (size > 10) {
                // выбираем ближайший из поддерживаемых размеров иконки
                int[] sizes = {53, 124, 200, 300};
                long diff = 0;
                for (int i = 0; i < sizes.length; i++) {
                    long d = Math.abs(sizes[i] - size);
                    // workSize == 0 marks the first candidate, so diff needs no large starting
                    // value; later candidates replace the choice only when strictly closer.
                    if (workSize == 0 || diff > d) {
                        workSize = sizes[i];
                        diff = d;
                    }
                }
            } else {
                workSize = 200;
            }
            if (workSize > 0) {
                // Group 1 captures the digits that follow the icons_siandroid segment and any
                // three characters. The nested parentheses make groupCount 2, so the check passes
                // whenever find succeeds.
                Matcher m = ICON_SIZE_REPLACEMENT_PATTERN.matcher(iconUrl);
                if (m.find() && m.groupCount() > 1) {
                    // Only the first match is rewritten. The result is the url up to the digits,
                    // then the chosen size, then the rest of the url from the end of the digits.
                    return new StringBuilder(iconUrl.substring(0, m.start(1))).append(workSize).append(iconUrl
                            .substring(m.end(1))).toString();
                }
            }
        }
        // A null, empty or non-matching url is returned exactly as stored.
        return iconUrl;
    }
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @DatabaseField
    private String marketUrl = null;
    public String getMarketUrl() {
        return marketUrl;
    }

    public void setMarketUrl(String marketUrl) {
        this.marketUrl = marketUrl;
    }

    @DatabaseField
    private String apkUrl = null;
    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    @DatabaseField(columnName = "marketReferrer")
    private String marketReferrer = "";
    public void setMarketReferrer(String referrer) {
        this.marketReferrer = referrer;
    }
    public String getMarketReferrer() {
        return marketReferrer;
    }


    @DatabaseField
    private String homepage = "";
    public String getHomepage() {
        return homepage;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    @DatabaseField
    private String questionsUrl = "";
    public String getQuestionsUrl() {
        return questionsUrl;
    }

    public void setQuestionsUrl(String questionsUrl) {
        this.questionsUrl = questionsUrl;
    }
    @DatabaseField
    private String description = null;
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    @DatabaseField
    private String shortDescription = "";
    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    @DatabaseField(columnName = "likesCount")
    private int likesCount = 0;
    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    @DatabaseField(columnName = "ourDownloadsCount")
    private long ourDownloadsCount = 0;
    public long getOurDownloadsCount() {
        return ourDownloadsCount;
    }

    public void setOurDownloadsCount(long ourDownloadsCount) {
        this.ourDownloadsCount = ourDownloadsCount;
    }

    @DatabaseField(columnName = "trendTendency")
    private int trendTendency = 0;
    public int getTrendTendency() {
        return trendTendency;
    }

    public void setTrendTendency(int trendTendency) {
        this.trendTendency = trendTendency;
    }

    @DatabaseField(columnName = "userFamiliarWith")
    private boolean userFamiliarWith = false;
    public boolean isUserFamiliarWith() {
        return userFamiliarWith;
    }

    public void setUserFamiliarWith(boolean userFamiliarWith) {
        this.userFamiliarWith = userFamiliarWith;
    }

    // Доступность скидки на приложение
    @DatabaseField(columnName = "discountAvailable")
    private boolean discountAvailable = false;
    public boolean isDiscountAvailable() {
        return discountAvailable;
    }
    public void setDiscountAvailable(boolean discountAvailable) {
        this.discountAvailable = discountAvailable;
    }
    @DatabaseField(columnName = "discountInfo")
    private String discountInfo = "";
    public String getDiscountInfo() {
        return discountInfo;
    }
    /**
     * An absent or empty text counts as no info, independent of the discountAvailable flag.
     */
    public boolean hasDiscountInfo() {
        return discountInfo != null && discountInfo.length() > 0;
    }
    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }
    // - Доступность скидки на приложение

    @DatabaseField(columnName = "hasInAppPurchases")
    private boolean hasInAppPurchases = false;
    public boolean isHasInAppPurchases() {
        return hasInAppPurchases;
    }
    public void setHasInAppPurchases(boolean hasInAppPurchases) {
        this.hasInAppPurchases = hasInAppPurchases;
    }

    /**
     * Transient list rebuilt by deserializeAll from relatedAppsSerialized, or by the
     * detail-message factory. Its members are written along with this app only when save runs
     * deep.
     */
    private List<Application> relatedApps = new ArrayList<>();
    public List<Application> getRelatedApps() {
        synchronized (relatedApps) {
            // The returned list is a read-only view, not a copy, so later changes made under the
            // lock show through it. The lock covers only creating the view.
            return Collections.unmodifiableList(relatedApps);
        }
    }
    @DatabaseField(columnName = "relatedAppsSerialized")
    private String relatedAppsSerialized;

    @DatabaseField
    private String screenshotUrlsSerialized;
    /**
     * The getter hands out copies, but the setter stores the caller's collection itself. Changes
     * the caller makes afterwards therefore reach this instance.
     */
    private Collection<String> screenshotUrls = new ArrayList<>();
    public Collection<String> getScreenshotUrls() {
        Collection<String> res = new ArrayList<>();
        if (screenshotUrls != null) {
            synchronized (screenshotUrls) {
                res.addAll(screenshotUrls);
            }
        }
        return res;
    }
    public void setScreenshotUrls(Collection<String> screenshotUrls) {
        if (this.screenshotUrls != null) {
            synchronized (this.screenshotUrls) {
                this.screenshotUrls = screenshotUrls;
            }
        } else {
            this.screenshotUrls = screenshotUrls;
        }
    }
    @DatabaseField
    private String videoUrlsSerialized;
    @DatabaseField
    private String videoScreensSerialized;
    @DatabaseField
    private String videoTitlesSerialized;
    /**
     * Unlike the other collections, this one is returned and replaced without copying or locking.
     */
    private Collection<ApplicationVideo> videos = new ArrayList<>();
    public Collection<ApplicationVideo> getVideos() {
        return videos;
    }
    public void setVideos(List<ApplicationVideo> videos) {
        this.videos = videos;
    }

    /**
     * Reviews for this program, kept sorted by Review.ReviewComparator. Readers copy the list
     * under its lock; writers replace or append under the same lock.
     */
    private List<Review> reviewsArray = new ArrayList<>();
    public List<Review> getReviews() {
        List<Review> res = new ArrayList<>();
        synchronized (reviewsArray) {
            res.addAll(reviewsArray);
        }
        return res;
    }
    /**
     * Scans the loaded reviews for one written by the signed-in user. Returns null when no user id
     * is positive or the user has no review in the list.
     */
    public Review getUserReview() {
        int userId = AccountController.getCurrentUserId();
        if (userId > 0) {
            synchronized (reviewsArray) {
                for (Review r : reviewsArray) {
                    if (r.getUserId() == userId) {
                        return r;
                    }
                }
            }
        }
        return null;
    }
    public String getUserCommentTitle() {
        Review r = getUserReview();
        if (r != null) {
            return r.getCommentSubj();
        }
        return "";
    }
    public String getUserCommentText() {
        Review r = getUserReview();
        if (r != null) {
            return r.getCommentText();
        }
        return "";
    }
    /**
     * Replaces the in-memory reviews and re-sorts them. It then removes from storage every review
     * of this program whose comment id is not among the new ones, so storage mirrors the latest
     * list.
     */
    public void setReviews(Collection<Review> reviews) {
        List<Integer> ids = new ArrayList<>();
        synchronized (reviewsArray) {
            reviewsArray.clear();
            for (Review r : reviews) {
                reviewsArray.add(r);
                ids.add(r.getCommentId());
            }
            Collections.sort(reviewsArray, new Review.ReviewComparator());
        }

        Review.clearForProgramExceptIds(getProgramId(), ids);
    }

    @DatabaseField
    private int userCount = 0;
    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    @DatabaseField
    private String userIdsSerialized;
    /**
     * Mirrors users by id; setUsers rewrites it, and prepareSave persists it through
     * userIdsSerialized.
     */
    private Collection<Integer> userIds = new ArrayList<>();
    public Collection<Integer> getUserIds() {
        Collection<Integer> res = new ArrayList<>();
        if (userIds != null) {
            synchronized (userIds) {
                res.addAll(userIds);
            }
        }
        return res;
    }
    public void setUserIds(Collection<Integer> userIds) {
        if (this.userIds != null) {
            synchronized (this.userIds) {
                this.userIds = userIds;
            }
        } else {
            this.userIds = userIds;
        }
    }
    private Collection<User> users = new ArrayList<>();
    /**
     * Copies the given users into the owned list and rebuilds userIds from the same input, so both
     * describe the same people. When userIds is null, only the user list is updated.
     */
    public void setUsers(Collection<User> users) {
        synchronized (this.users) {
            this.users.clear();
            this.users.addAll(users);
        }

        if (userIds != null) {
            synchronized (userIds) {
                this.userIds.clear();
                for (User u : users) {
                    this.userIds.add(u.getId());
                }
            }
        }
    }
    public Collection<User> getUsers() {
        List<User> res = new ArrayList<>();
        if (users != null) {
            synchronized (users) {
                if (users != null) {
                    res.addAll(users);
                }
            }
        }
        return res;
    }

    @DatabaseField
    private String license = null;
    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    @DatabaseField
    private String categoriesSerialized;
    private Collection<String> categories = new ArrayList<String>();

    /**
     * The copy is taken under the lock, so callers can iterate it while other threads replace
     * categories.
     */
    public Collection<String> getCategories() {
        Collection<String> res = new ArrayList<String>();
        if (categories != null) {
            synchronized (categories) {
                res.addAll(categories);
            }
        }
        return res;
    }
    /**
     * Assigning categories also re-derives applicationType from them through
     * checkProgTypeFromCategories.
     */
    public void setCategories(Collection<String> categories) {
        if (this.categories != null) {
            synchronized (this.categories) {
                this.categories = categories;
            }
        }
        checkProgTypeFromCategories();
    }

    /**
     * Derives the app type from category names. Only "Applications" gives APP, only "Games" gives
     * GAME, and both give UNKNOWN. When neither is present, the current type is left untouched, so
     * a type set earlier survives a category list without those names.
     */
    private void checkProgTypeFromCategories() {
        boolean isApp = false;
        boolean isGame = false;
        if (categories != null) {
            synchronized (categories) {
                for (String cat : categories) {
                    if (cat.equals("Applications")) {
                        isApp = true;
                    } else if (cat.equals("Games")) {
                        isGame = true;
                    }
                }
            }
        }
        if (isGame != isApp) {
            if (isGame) {
                setApplicationType(ServerApplicationMessage.AppType.GAME);
            } else {
                setApplicationType(ServerApplicationMessage.AppType.APP);
            }
        } else if (isGame && isApp) {
            setApplicationType(ServerApplicationMessage.AppType.UNKNOWN);
        }
    }

    @DatabaseField
    private double averageRating = 0;
    public double getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(double averageRating) {
        this.averageRating = averageRating;
    }

    @DatabaseField
    private int reviewCount = 0;
    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    @DatabaseField
    private String ratingsSerialized;
    /**
     * Ten vote buckets: index i counts votes worth i + 1, which is the weight modifyUserRating
     * uses for the sum. Example: {0,0,0,0,0,0,0,3,0,2} means three 8s and two 10s.
     */
    private int ratings[] = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    /**
     * Returns the live array, not a copy. modifyUserRating changes its buckets in place through
     * this getter.
     */
    public int[] getRatings() {
        return ratings;
    }

    public void setRatings(int[] ratings) {
        this.ratings = ratings;
    }

    @DatabaseField
    private ServerApplicationMessage.AppType applicationType = ServerApplicationMessage.AppType.UNKNOWN;
    public ServerApplicationMessage.AppType getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(ServerApplicationMessage.AppType applicationType) {
        this.applicationType = applicationType;
    }

    @DatabaseField
    private int latestServerVersionCode = 0;
    public int getLatestServerVersionCode() {
        return latestServerVersionCode;
    }

    public void setLatestServerVersionCode(int latestServerVersionCode) {
        this.latestServerVersionCode = latestServerVersionCode;
    }

    @DatabaseField
    private String permissionsListSerialized;
    private Collection<String> permissionsList = new ArrayList<>();
    public Collection<String> getPermissionsList() {
        Collection<String> res = new ArrayList<>();
        if (permissionsList != null) {
            synchronized (permissionsList) {
                res.addAll(permissionsList);
            }
        }
        return res;
    }
    public void setPermissionsList(Collection<String> permissionsList) {
        if (this.permissionsList != null) {
            synchronized (this.permissionsList) {
                this.permissionsList = permissionsList;
            }
        } else {
            this.permissionsList = permissionsList;
        }

    }

    /**
     * Compares the price exactly with 0, so any other value, including a fractional one, is not
     * free.
     */
    public boolean isFree() {
        return price == 0;
    }

    /**
     * Per-user state for the current account, loaded lazily by the accessors below. It stays null
     * while AccountController reports no positive user id. The accessors then return false, 0, -1,
     * an empty string or ApplicationStatus.NONE.
     */
    private UserSpecificApplicationInfo userSpecificInfo = null;
    public UserSpecificApplicationInfo getUserSpecificInfo() {
        if (userSpecificInfo == null) {
            loadUserSpecificInfo();
        }
        return userSpecificInfo;
    }
    /**
     * Checks the field directly without triggering the lazy load.
     */
    public boolean isUserSpecificInfoLoaded() {
        return userSpecificInfo != null;
    }
    public boolean isInstalled() {
        if (userSpecificInfo == null) {
            loadUserSpecificInfo();
        }
        return userSpecificInfo != null && userSpecificInfo.isInstalled();
    }
    /**
     * True both for preinstalled apps and for preinstalled apps that later received an update.
     */
    public boolean isSystem() {
        if (userSpecificInfo == null) {
            loadUserSpecificInfo();
        }
        return userSpecificInfo != null && (userSpecificInfo.isSystem() || userSpecificInfo.isUpdatedSystem());
    }
    public boolean isUpdatedSystem() {
        if (userSpecificInfo == null) {
            loadUserSpecificInfo();
        }
        return userSpecificInfo != null && userSpecificInfo.isUpdatedSystem();
    }
    /**
     * Returns -1 to signal that no per-user record exists; otherwise returns the time held by the
     * record.
     */
    public long getLastUpdateTime() {
        if (userSpecificInfo == null) {
            loadUserSpecificInfo();
        }
        if (userSpecificInfo != null) {
            return userSpecificInfo.getLastUpdateTime();
        }
        return -1;
    }
    public boolean isFromRecommendations() {
        if (userSpecificInfo == null) {
            loadUserSpecificInfo();
        }
        return userSpecificInfo != null && userSpecificInfo.isFromRecommendations();
    }
    public boolean hasUpdate() {
        if (userSpecificInfo == null) {
            loadUserSpecificInfo();
        }
        return userSpecificInfo != null && userSpecificInfo.hasUpdate();
    }
    public int getUserRating() {
        if (userSpecificInfo == null) {
            loadUserSpecificInfo();
        }
        if (userSpecificInfo != null) {
            return userSpecificInfo.getRating();
        }
        return 0;
    }
    public String getCurrentVersionName() {
        if (userSpecificInfo == null) {
            loadUserSpecificInfo();
        }
        if(userSpecificInfo != null) {
            return userSpecificInfo.getCurrentVersionName();
        }
        return "";
    }
    public int getCurrentVersionCode() {
        if (userSpecificInfo == null) {
            loadUserSpecificInfo();
        }
        if(userSpecificInfo != null) {
            return userSpecificInfo.getCurrentVersion();
        }
        return 0;
    }
    /**
     * Returns ApplicationStatus.NONE when no per-user record can be loaded.
     */
    public ApplicationStatus getStatus() {
        if (userSpecificInfo == null) {
            loadUserSpecificInfo();
        }
        if (userSpecificInfo != null) {
            return userSpecificInfo.getStatus();
        }
        return ApplicationStatus.NONE;
    }

    /**
     * Boxed column. Only the detail-message factory sets it, and always to true.
     */
    @DatabaseField
    private Boolean isHasServerData = false;
    public void setHasServerData(boolean hasServerData) {
        this.isHasServerData = hasServerData;
    }
    public boolean hasServerData() {
        return this.isHasServerData;
    }

    /**
     * Not a database column. getIcon sets it once a bitmap was obtained and stored in the per-user
     * record.
     */
    private boolean hasIconDrawable = false;
    public boolean hasIcon() {
        return hasIconDrawable;
    }
    public void setHasIcon(boolean hasIconDrawable) {
        this.hasIconDrawable = hasIconDrawable;
    }

    /**
     * Reads the installed package's icon through the given PackageManager. A missing package or
     * any other failure yields null, and only a BitmapDrawable produces a bitmap; other drawable
     * types return null. A bitmap obtained is also stored in the per-user record
     * (getUserSpecificInfo may load that first), and hasIcon becomes true.
     */
    public Bitmap getIcon(PackageManager pm) {
        if (pm == null) {
            return null;
        }
        Drawable icon = null;
        try {
            icon = pm.getApplicationIcon(getPackageName());
        } catch (PackageManager.NameNotFoundException ignore) {

        } catch (Throwable ignore) {
        }
        if (icon == null) {
             return null;
        }
        Bitmap icn = null;
        if (icon instanceof BitmapDrawable) {
            icn = ((BitmapDrawable) icon).getBitmap();
            if (getUserSpecificInfo() != null && icn != null) {
                getUserSpecificInfo().setAppIcon(icn);
                setHasIcon(true);
            }
        }
        return icn;
    }

    public String getSubCategory() {
       if (categories != null) {
           synchronized (categories) {
               if (categories != null && categories.size() > 1) {
                   StringBuilder sb = new StringBuilder();
                   for (String cat : categories) {
                   }
                   return sb.toString();
               }
           }
       }
        return "";
    }
    /**
     * Set to the creation time and refreshed by prepareSave before every write.
     * getNeedUpdateAppsData compares it with an age cutoff.
     */
    @DatabaseField
    private long lastUpdateTime = System.currentTimeMillis();

    /**
     * Discards the in-memory reviews and reads every stored review for programId, then sorts them
     * the same way setReviews does.
     */
    public void loadReviews() {
        synchronized (reviewsArray) {
            reviewsArray.clear();
            reviewsArray.addAll(Review.loadAll(programId));
            Collections.sort(reviewsArray, new Review.ReviewComparator());
        }
    }

    @Override
    public <T extends DBEntity> void delete() {
        Review.clearFor(programId);
        super.delete();
        removeFromCache(this);
    }

    private WishListItem wishListItem = null;

    /**
     * Reloads when no item is held, when the item has no user id, or when it belongs to another
     * user id. After an account switch the previous user's item is therefore replaced. With nobody
     * signed in, every call reloads and returns null.
     */
    public WishListItem getWishListItem() {
        if (wishListItem == null || wishListItem.getUserId() == null ||
                !wishListItem.getUserId().equals(AccountController.getCurrentUserId())) {
            loadWishListRelation();
        }
        return wishListItem;
    }

    public void setWishListItem(WishListItem wishListItem) {
        this.wishListItem = wishListItem;
    }

    /**
     * Сравнение аппликейшенов
     * Сначала - по принадлежности к юзер аппс (которые выше). Затем - по названию (по алфавиту)
     */
    public int compateToByName(Application rightParam) {
        // Names compare with case-sensitive String.compareTo. A null own name sorts after a
        // non-null one, two null names compare equal, and a null argument puts this instance
        // first.
        int diff = 0;
        if (getUserSpecificInfo() != null && rightParam != null && rightParam.getUserSpecificInfo() != null) {
            diff = getUserSpecificInfo().compareBySystem(rightParam.getUserSpecificInfo());
        }
        if (diff == 0) {
            if (this.getName() != null) {
                if (rightParam != null) {
                    return this.getName().compareTo(rightParam.getName());
                } else {
                    return -1;
                }
            } else {
                if (rightParam != null && rightParam.getName() != null) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }

        return diff;
    }
    /**
     * Ascending by price. The argument is dereferenced directly, so it must not be null; the same
     * holds for compareToByRating.
     */
    public int compateToByPrice(Application rightParam) {
        return Double.compare(price, rightParam.price);
    }
    public int compareToByRating(Application rightParam) {
        return Double.compare(marketRating, rightParam.marketRating);
    }

    /**
     * When no positive user id is reported, the field is left as it was, so an earlier record
     * stays in place.
     */
    private void loadUserSpecificInfo() {
        int userId = AccountController.getCurrentUserId();
        if (userId > 0) {
            userSpecificInfo = UserSpecificApplicationInfo.loadUserAppInfo(userId, this);
        }
    }

    /**
     * Unlike loadUserSpecificInfo, this clears the item when nobody is signed in.
     */
    private void loadWishListRelation() {
        int userId = AccountController.getCurrentUserId();
        if (userId > 0) {
            wishListItem = WishListItem.loadUserAppWish(userId, this);
        } else {
            wishListItem = null;
        }
    }

    /**
     * Launchable only when the app is installed for the current user, the package name is
     * non-empty and the platform returns a launch intent for that package.
     */
    public boolean isLaunchable() {
        return isUserApp() && getPackageName() != null && getPackageName().length() > 0 && AndroidInformer
                .getContext().getPackageManager().getLaunchIntentForPackage
                (getPackageName()) != null;
    }
    public boolean isUserApp () {
        if (this.userSpecificInfo == null) {
            loadUserSpecificInfo();
        }
        return userSpecificInfo != null && userSpecificInfo.isInstalled();
    }

    /**
     * Applies a change of the current user's vote, from getUserRating to newRating, to the local
     * bucket counts, average and like count, and then stores the new vote. A newRating of 0 or
     * less withdraws the vote. Ratings above the bucket count change the likes and the stored vote
     * but not the buckets.
     */
    public void modifyUserRating(int newRating) {
        int oldRating = getUserRating();
        int ratingsCount = 0;
        double ratingsSum = 0;
        // Computes the vote count and the weighted sum over all buckets, where bucket i holds
        // votes worth i + 1.
        for (int i = 0; i < getRatings().length; i++) {
            ratingsCount += getRatings()[i];
            ratingsSum += getRatings()[i] * (i + 1);
        }
        if (oldRating > 0) {
            if (ratingsCount > 0) {

                if (getRatings().length >= newRating && getRatings().length >= oldRating) {

                    if (newRating > 0) {
                        ratingsSum += newRating;
                    } else {
                        ratingsCount--;
                    }

                    // Worked example: three 8s and two 10s give count 5 and sum 44. Changing 8 to
                    // 10 adds 10 and subtracts 8, giving 46, and 46 / 5 = 9.2. Withdrawing the 8
                    // instead drops the count to 4 and the sum to 36, so the average becomes 0.
                    double newRatingsSum = ratingsSum - oldRating;

                    // Buckets move only when the old vote is present in its bucket, so a vote the
                    // counts never included cannot push a bucket below zero.
                    if (getRatings()[oldRating - 1] > 0) {

                        if (newRating > 0) {
                            getRatings()[newRating - 1]++;
                        }

                        getRatings()[oldRating - 1]--;

                        // The average needs more than MIN_RATING_COUNT votes and a positive sum;
                        // otherwise it is reset to 0.
                        if (newRatingsSum > 0 && ratingsCount > MIN_RATING_COUNT) {
                            setAverageRating(newRatingsSum / ratingsCount);
                        } else {
                            setAverageRating(0);
                        }
                    }

                }
            }
            // A previous vote that counted as a like takes one like back. The block below adds one
            // again if the new vote qualifies, so moving from 8 to 9 leaves the like count
            // unchanged.
            if (getLikesCount() > 0 && oldRating >= LIKES_RATING_THRESHOLD) {
                setLikesCount(getLikesCount() - 1);
            }
        } else {
            // First vote from this user: for example, four votes summing 30 plus a new 6 give
            // count 5 and average 36 / 5 = 7.2.
            if (newRating > 0 && getRatings().length >= newRating) {
                double newRatingsSum = ratingsSum + newRating;
                getRatings()[newRating - 1]++;
                ratingsCount++;
                if (ratingsCount > MIN_RATING_COUNT) {
                    setAverageRating(newRatingsSum / ratingsCount);
                } else {
                    setAverageRating(0);
                }
            }
        }
        // Stored only after the counters are updated, because getUserRating at the top had to
        // return the previous vote.
        setUserRating(newRating);
        if (newRating >= LIKES_RATING_THRESHOLD) {
            setLikesCount(getLikesCount() + 1);
        }
    }

    /**
     * Stores the vote for the signed-in user. The user's review gets the new rating, or is deleted
     * when the rating is 0 or less. The per-user record is created when missing and the rating is
     * positive, and is then saved. Without a positive user id nothing happens.
     */
    public void setUserRating(int newRating) {
        int currentUserId = AccountController.getCurrentUserId();
        if (currentUserId > 0) {
            // Loads reviews from storage on first use, so an existing review by this user is found
            // and updated.
            if (reviewsArray.size() <= 0) {
                loadReviews();
            }
            synchronized (reviewsArray) {
                for (Review r : reviewsArray) {
                    if (r.getUserId() == currentUserId) {
                        if (newRating <= 0) {
                            r.delete();
                        } else if (r.getRating() != newRating) {
                            r.setRating(newRating);
                            r.save();
                        }
                        break;
                    }
                }
            }

            if (userSpecificInfo == null) {
                loadUserSpecificInfo();
            }
            // A bare per-user record is created only for a positive rating, so withdrawing a vote
            // never creates one.
            if (userSpecificInfo == null && newRating > 0) {
                userSpecificInfo = new UserSpecificApplicationInfo();
                userSpecificInfo.setUserId(currentUserId);
                userSpecificInfo.setPackageName(packageName);
                userSpecificInfo.setAppName(getName());
            }
            if (userSpecificInfo != null && userSpecificInfo.getRating() != newRating) {
                userSpecificInfo.setRating(newRating);
            }
            if (userSpecificInfo != null) {
                userSpecificInfo.save();
            }
        }
    }

    /**
     * Updates the title and text of the signed-in user's review. When no review exists but the
     * user has already rated the app, it creates one carrying that rating and adds it to the
     * sorted list. Without a rating the comment is not stored at all.
     */
    public void setUserComment(String title, String comment) {
        int currentUserId = AccountController.getCurrentUserId();
        if (currentUserId > 0) {
            if (reviewsArray.size() <= 0) {
                loadReviews();
            }
            boolean found = false;
            synchronized (reviewsArray) {
                for (Review r : reviewsArray) {
                    if (r.getUserId() == currentUserId) {
                        r.setCommentSubj(title);
                        r.setCommentText(comment);
                        r.save();
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                if (userSpecificInfo == null) {
                    loadUserSpecificInfo();
                }
                if (userSpecificInfo != null && userSpecificInfo.getRating() > 0) {
                    // рейтинг есть, но коммента нет - создаем
                    Review newComment = new Review();
                    newComment.setUserId(currentUserId);
                    newComment.setProgramId(getProgramId());
                    newComment.setCommentSubj(title);
                    newComment.setCommentText(comment);
                    newComment.setRating(userSpecificInfo.getRating());
                    newComment.save();
                    synchronized (reviewsArray) {
                        reviewsArray.add(newComment);
                        Collections.sort(reviewsArray, new Review.ReviewComparator());
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the transient collections from their serialized columns after a load, mirroring
     * what prepareSave wrote. Related app ids resolve only to instances already present in
     * programIdCache; ids missing from it are dropped.
     */
    public void deserializeAll() {
        screenshotUrls = DatabaseHelper.deserializeStrings(screenshotUrlsSerialized);

        Collection<String> videoUrls = DatabaseHelper.deserializeStrings(videoUrlsSerialized);
        Collection<String> videoScreens = DatabaseHelper.deserializeStrings(videoScreensSerialized);
        Collection<String> videoTitles = DatabaseHelper.deserializeStrings(videoTitlesSerialized);

        Iterator<String> iterU = videoUrls.iterator();
        Iterator<String> iterS = videoScreens.iterator();
        Iterator<String> iterT = videoTitles.iterator();
        videos = new ArrayList<>();

        // The three parallel lists are zipped in order. If their lengths differ, the extra entries
        // of the longer lists are ignored.
        while (iterU.hasNext() && iterS.hasNext() && iterT.hasNext()) {
           ApplicationVideo vid = new ApplicationVideo();
            vid.setUrl(iterU.next());
            vid.setScreen(iterS.next());
            vid.setTitle(iterT.next());
            videos.add(vid);
        }

        categories = DatabaseHelper.deserializeStrings(categoriesSerialized);
        permissionsList = DatabaseHelper.deserializeStrings(permissionsListSerialized);

        userIds = DatabaseHelper.deserializeIntegers(userIdsSerialized);

        Collection<Integer> ratingsCol = DatabaseHelper.deserializeIntegers(ratingsSerialized);
        Iterator<Integer> iter = ratingsCol.iterator();
        Integer cur;
        // Overwrites the existing ratings array in place. Missing or null entries become 0, and
        // entries beyond the tenth are ignored.
        for (int i = 0; i < this.ratings.length; i++) {
            if (iter.hasNext()) {
                cur = iter.next();
                if (cur != null) {
                    this.ratings[i] = cur;
                } else {
                    this.ratings[i] = 0;
                }
            } else {
                this.ratings[i] = 0;
            }
        }

        Collection<Integer> relatedAppsIds = DatabaseHelper.deserializeIntegers(relatedAppsSerialized);
        List<Application> relatedAppsList = null;

        // This lookup goes through checkData. During loadAllData it does nothing, because
        // cacheInitialized is already set by the time this method runs.
        if (relatedAppsIds.size() > 0) {
            relatedAppsList = getApplicationsByProgramIds(relatedAppsIds, false);
        }
        synchronized (relatedApps) {
            relatedApps.clear();
            if (relatedAppsList != null) {
                relatedApps.addAll(relatedAppsList);
            }
        }
    }
    /**
     * Serializes each transient collection into its string column, stamps lastUpdateTime and
     * returns the Application rows to write. The rows are this one if it has a program id, plus
     * each related app prepared one level down when deep is true. Per-user records with a positive
     * user id and wishlist items are added to the caller's sets. A per-user record without a user
     * id is detached from this instance instead.
     */
    private Collection<Application> prepareSave(boolean deep, Collection<UserSpecificApplicationInfo> userAppsToSave,
                                                Collection<WishListItem> userWishlistToSave) {
        List<Application> res = new ArrayList<>();
        if (screenshotUrls != null) {
            synchronized (screenshotUrls) {
                screenshotUrlsSerialized = DatabaseHelper.serializeStrings(screenshotUrls);
            }
        } else {
            screenshotUrlsSerialized = "";
        }

        Collection<String> videoUrls = new ArrayList<>();
        Collection<String> videoScreens = new ArrayList<>();
        Collection<String> videoTitles = new ArrayList<>();
        if (videos != null) {
            for (ApplicationVideo vid : videos) {
                videoUrls.add(vid.getUrl());
                videoScreens.add(vid.getScreen());
                videoTitles.add(vid.getTitle());
            }
        }
        videoUrlsSerialized = DatabaseHelper.serializeStrings(videoUrls);
        videoScreensSerialized = DatabaseHelper.serializeStrings(videoScreens);
        videoTitlesSerialized = DatabaseHelper.serializeStrings(videoTitles);

        if (categories != null) {
            synchronized (categories) {
                categoriesSerialized = DatabaseHelper.serializeStrings(categories);
            }
        } else {
            categoriesSerialized = "";
        }
        if (permissionsList != null) {
            synchronized (permissionsList) {
                permissionsListSerialized = DatabaseHelper.serializeStrings(permissionsList);
            }
        } else {
            permissionsListSerialized = "";
        }

        if (userIds != null) {
            synchronized (userIds) {
                userIdsSerialized = DatabaseHelper.serializeIntegers(userIds);
            }
        } else {
            userIdsSerialized = "";
        }

        // Boxes the buckets in order, so list index i matches bucket i.
        List<Integer> ratings = new ArrayList<>(this.ratings.length);
        for (int i = 0; i < this.ratings.length; i++) {
            ratings.add(i, this.ratings[i]);
        }
        ratingsSerialized = DatabaseHelper.serializeIntegers(ratings);
        lastUpdateTime = System.currentTimeMillis();

        if (programId > 0) {
            res.add(this);
        }
        if (userSpecificInfo != null && userSpecificInfo.getUserId() > 0) {
            userAppsToSave.add(userSpecificInfo);
        } else {
            userSpecificInfo = null;
        }
        if (wishListItem != null) {
            userWishlistToSave.add(wishListItem);
        }
        // relatedAppsSerialized is rewritten only on a deep save; a shallow save keeps the value
        // loaded earlier.
        if (deep) {
            synchronized (relatedApps) {
                if (relatedApps.size() > 0) {
                    Set<Integer> relatedAppsIds = new HashSet<>();
                    // Related apps are prepared with deep set to false. Their own related lists
                    // therefore stay as loaded, and recursion stops after one level.
                    for (Application a : relatedApps) {
                        relatedAppsIds.add(a.getProgramId());
                        res.addAll(a.prepareSave(false, userAppsToSave, userWishlistToSave));
                    }
                    relatedAppsSerialized = DatabaseHelper.serializeIntegers(relatedAppsIds);
                } else {
                    relatedAppsSerialized = "";
                }
            }
        }
        return res;
    }
    /**
     * Collects the rows and dependent records, registers the rows in the indexes, then writes
     * apps, per-user records and wishlist items in one batch per type. When no row qualifies, for
     * example when programId is 0, nothing is written, not even the per-user record.
     */
    public <T extends DBEntity> void save(boolean deep) {
        Set<UserSpecificApplicationInfo> userAppsToSave = new HashSet<>();
        Set<WishListItem> userWishlistToSave = new HashSet<>();
        Collection<Application> toSave = prepareSave(deep, userAppsToSave, userWishlistToSave);
        if (toSave.size() > 0) {
            ensureInCache(toSave);
            saveMany(toSave);
            UserSpecificApplicationInfo.saveBatch(userAppsToSave);
            WishListItem.saveBatch(userWishlistToSave);
        }
    }
    @Override
    public <T extends DBEntity> void save() {
        save(true);
    }

    /**
     * Deep by default, matching save().
     */
    public static void saveBatch(Collection<Application> appsToSave) {
        saveBatch(true, appsToSave);
    }
    /**
     * Like save, but for many apps at once: each app's prepared rows are indexed as they are
     * collected, and all rows go to a single saveMany call.
     */
    public static void saveBatch(boolean deep, Collection<Application> appsToSave) {
        if (appsToSave != null && appsToSave.size() > 0) {
            Set<UserSpecificApplicationInfo> userAppsToSave = new HashSet<>();
            Set<WishListItem> userWishlistToSave = new HashSet<>();
            List<Application> toSaveBatch = new ArrayList<>();
            for (Application a : appsToSave) {
                Collection<Application> temp =  a.prepareSave(deep, userAppsToSave, userWishlistToSave);
                ensureInCache(temp);
                toSaveBatch.addAll(temp);
            }
            saveMany(toSaveBatch);
            UserSpecificApplicationInfo.saveBatch(userAppsToSave);
            WishListItem.saveBatch(userWishlistToSave);
        }
    }

    @Override
    void loadAllData() throws SQLException {
        if (!cacheInitialized) {
            Utils.log("LoadAllData for " + getClass());
            synchronized (programIdCache) {
                programIdCache.clear();
            }
            synchronized (packageCache) {
                packageCache.clear();
            }
            synchronized (versionIdCache) {
                versionIdCache.clear();
            }

            List<Application> list = DatabaseHelper.getCachedDao(Application.class).queryForAll();
            ensureInCache(list);
            cacheInitialized = true;

            for (Application entity : list) {
                entity.deserializeAll();

                entity.loadReviews();

                entity.loadWishListRelation();
            }
            Utils.log("LoadAllData for " + getClass() + " done");
        }
    }

    /**
     * Performs the bulk load through a throwaway instance the first time it is needed. A database
     * failure reaches every lookup caller as an unchecked RuntimeException.
     */
    private static void checkData() {
        if (!cacheInitialized) {
            try {
                new Application().loadAllData();
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Builds or updates the record for an installed package. It reuses the cached app with that
     * package name or makes an unsaved new one, and ensures a per-user record exists, with new
     * ones starting as NEW. It copies version, install times, permissions and launcher flag from
     * PackageInfo, then lets recheckUserSpecificInfo settle the status and save the per-user
     * record. Returns null for a missing name, PackageInfo or package name.
     */
    public static Application createFromPackage(String name, PackageInfo packageInfo, boolean system, boolean
            updateSystem, boolean launchable) {
        if (packageInfo == null || name == null || packageInfo.packageName == null || packageInfo.packageName
                .length() <= 0) {
            return null;
        }
        Application res = getApplicationByPackageName(packageInfo.packageName);
        boolean needSave = false;

        if (res == null) {
            res = new Application();
            res.setName(name);
            res.setPackageName(packageInfo.packageName);

            needSave = true;
        }
        // Reloads the per-user record for the current user. When the lookup leaves none, a fresh
        // record is created just below.
        res.loadUserSpecificInfo();
        if (res.userSpecificInfo == null) {
            res.userSpecificInfo = new UserSpecificApplicationInfo();
            res.userSpecificInfo.setPackageName(res.getPackageName());
            res.userSpecificInfo.setUserId(AccountController.getCurrentUserId());
            res.userSpecificInfo.setStatus(ApplicationStatus.NEW);
            needSave = true;
        }
        res.userSpecificInfo.setCurrentVersion(packageInfo.versionCode);
        res.userSpecificInfo.setCurrentVersionName(packageInfo.versionName);
        res.userSpecificInfo.setTime(packageInfo);
        res.userSpecificInfo.setPermissions(packageInfo);
        // An updated system app counts as a system app too.
        if (updateSystem) {
            system = true;
        }
        // For an existing record the system flag is only raised here, never cleared. needSave has
        // no other use, and this method does not save the Application row.
        if (needSave || system) {
            res.userSpecificInfo.setSystem(system);
        }
        res.userSpecificInfo.setUpdatedSystem(updateSystem);
        res.userSpecificInfo.setHasLauncherIcon(launchable);
        res.userSpecificInfo.setAppName(name);

        res.recheckUserSpecificInfo();

        return res;
    }

    /**
     * Treats the in-memory per-user record as fresh device data and reloads the stored record when
     * the fresh one lacks a user id. It then settles the status, copies the device values across
     * and saves the result under the current user id.
     */
    public void recheckUserSpecificInfo() {
        UserSpecificApplicationInfo fromMarket = userSpecificInfo;
        // With nothing in memory there is no fresh data. The stored record is loaded and
        // fromMarket stays null, so only the status step and the save apply.
        if (fromMarket == null) {
            loadUserSpecificInfo();
            fromMarket = null;
        }
        // A record without a positive user id is replaced by whatever loadUserSpecificInfo finds
        // for the signed-in user. fromMarket still refers to the in-memory copy, whose values are
        // copied onto the replacement below.
        if (fromMarket == null || fromMarket.getUserId() <= 0) {
            loadUserSpecificInfo();
        }
        if (userSpecificInfo != null) {
            // Any status other than INSTALLED or UPDATED becomes NEW. An INSTALLED record whose
            // positive version is below the fresh version becomes UPDATED; for example, stored 5
            // against device 7.
            if (!ApplicationStatus.INSTALLED.equals(userSpecificInfo.getStatus()) &&
                    !ApplicationStatus.UPDATED.equals(userSpecificInfo.getStatus())) {
                userSpecificInfo.setStatus(ApplicationStatus.NEW);
            } else if (
                    fromMarket != null &&
                    ApplicationStatus.INSTALLED.equals(userSpecificInfo.getStatus()) &&
                    userSpecificInfo.getCurrentVersion() > 0 && userSpecificInfo.getCurrentVersion() <
                    (fromMarket.getCurrentVersion())) {
                userSpecificInfo.setStatus(ApplicationStatus.UPDATED);
            }
            if (fromMarket != null) {
                userSpecificInfo.setCurrentVersion(fromMarket.getCurrentVersion());
                userSpecificInfo.setCurrentVersionName(fromMarket.getCurrentVersionName());
                userSpecificInfo.setFirstInstallTime(fromMarket.getFirstInstallTime());
                userSpecificInfo.setLastUpdateTime(fromMarket.getLastUpdateTime());
                userSpecificInfo.setPermissions(fromMarket.getPermissionsList());
                userSpecificInfo.setSystem(fromMarket.isSystem());
                userSpecificInfo.setUpdatedSystem(fromMarket.isUpdatedSystem());
                userSpecificInfo.setHasLauncherIcon(fromMarket.hasLauncherIcon());
            }
            // The record is stamped with the current user id right before the save.
            userSpecificInfo.setUserId(AccountController.getCurrentUserId());
            userSpecificInfo.save();
        }
    }

	/**
	 * Returns the ids whose data should be fetched again. The list starts with cached apps whose
	 * lastUpdateTime is in the future or older than outdatedLevel (absolute milliseconds),
	 * followed by ids not cached at all. With a cutoff of now minus one day, an app written two
	 * days ago and an unknown id are both returned; an app written an hour ago is not.
	 */
	public static List<Integer> getNeedUpdateAppsData(List<Integer> programIds, long outdatedLevel) {
        List<Integer> res = new ArrayList<>();
        List<Integer> restIds = new ArrayList<>();
        restIds.addAll(programIds);
        List<Application> apps = getApplicationsByProgramIds(programIds);
        long curTime = System.currentTimeMillis();
        for (Application app : apps) {
            long updateTime = app.lastUpdateTime;
            // если придет время из будущего
            if (updateTime > curTime || updateTime < outdatedLevel) {
                res.add(app.getProgramId());
            }
            // The cast to Integer selects remove(Object), which drops the value rather than the
            // element at that index.
            restIds.remove((Integer)app.getProgramId());

        }
        res.addAll(restIds);

        return res;
    }

    /**
     * Returns cached apps in the order of the given ids and skips ids that are not cached. A
     * duplicate id in the input yields a duplicate entry.
     */
    public static List<Application> getApplicationsByProgramIds(Collection<Integer> programIds) {
        return getApplicationsByProgramIds(programIds, true);
    }
    private static List<Application> getApplicationsByProgramIds(Collection<Integer> programIds, boolean compleateRelated) {
        checkData();

        List<Application> res = new ArrayList<>();
        synchronized (programIdCache) {
            for (Integer progId : programIds) {
                if (programIdCache.containsKey(progId) && programIdCache.get(progId) != null) {
                    res.add(programIdCache.get(progId));
                }
            }
        }

        return res;
    }



    /**
     * Each lookup returns the cached instance itself, or null when absent. Changes made to it are
     * visible to every other holder of that instance.
     */
    public static Application getApplicationByProgramId(int progId) {
        checkData();

        synchronized (programIdCache) {
            return programIdCache.get(progId);
        }
    }
    public static Application getApplicationByVersionId(int versionId) {
        checkData();

        synchronized (versionIdCache) {
            return versionIdCache.get(versionId);
        }
    }
    public static Application getApplicationByPackageName(String packageName) {
        checkData();

        synchronized (packageCache) {
            return packageCache.get(packageName);
        }
    }

    /**
     * По списку имен пакетов получаем приложения.
     */
    public static List<Application> getApplicationByPackageNames(Collection<String> packageNames) {
        List<Application> res = new ArrayList<>();
        // A null or empty input returns an empty list without triggering the bulk load.
        if (packageNames != null && packageNames.size() > 0) {
            checkData();
            synchronized (packageCache) {
                for (String pkg : packageNames) {
                    Application app = packageCache.get(pkg);
                    if (app != null) {
                        res.add(app);
                    }
                }
            }
        }
        return res;
    }

    /**
     * Merges a list-style server entry into the app with that program id, else the app with that
     * package name, else a new instance. Entries with a program or version id below 1 are
     * rejected. Most optional fields fall back to fixed defaults when absent (-1 downloads, 0,
     * empty strings), while review count, downloads, likes, average rating, trend and in-app flag
     * keep their current values.
     */
    public static Application createFromMessage(ServerApplicationMessage.ServerApplicationObjMessage obj) {
        if (obj == null) {
            return null;
        }
        if (obj.getProgramId() < 1 || obj.getVersionId() < 1) {
            return null;
        }
        Application a = Application.getApplicationByProgramId(obj.getProgramId());
        if (a == null) {
            a = Application.getApplicationByPackageName(obj.getPackage());
            // !!!БЕЗ сохранения!
            if (a == null) {
                a = new Application(obj.getProgramId());
            } else {
                // An app known only by package name adopts the server's program id here. It is
                // re-indexed under that id when it is next saved.
                a.setProgramId(obj.getProgramId());
            }
        }
        a.setVersionId(obj.getVersionId());
        a.setName(obj.getName());
        a.setPackageName(obj.getPackage());
        a.setDeveloper(obj.hasDeveloper() ? obj.getDeveloper() : "");
        a.setMarketRating(obj.hasMarketRating() ? obj.getMarketRating() : 0);
        a.setPrice(obj.hasPrice() ? obj.getPrice() : 0);
        a.setOldPrice(obj.hasOldPrice() ? obj.getOldPrice() : 0);
        a.setLicense(obj.hasLicense() ? obj.getLicense() : "");
        a.setDownloadCount(obj.hasMinDc() ? obj.getMinDc() : -1);
        a.setPackageSize(obj.hasSize() ? obj.getSize() : 0);
        a.setShortDescription(obj.hasShortDescription() ? obj.getShortDescription() : "");
        a.setIconUrl(obj.hasIconUrl() ? obj.getIconUrl() : "");
        a.setBannerUrl(obj.hasBannerUrl() ? obj.getBannerUrl() : "");
        // Setting categories may derive a type, but an explicit type in the message is applied
        // next and replaces it.
        a.setCategories(obj.getCategoriesList());

        if (obj.hasApplicationType()) {
            a.setApplicationType(obj.getApplicationType());
        }

        // Goes through setUserRating, which writes the user's review and per-user record
        // immediately instead of waiting for save.
        if (obj.hasUserRating()) {
            a.setUserRating(obj.getUserRating());
        }

        // The comment is built from the message, then the reviews are reloaded from storage, so
        // the list reflects what is stored.
        if (obj.hasUserComment()) {
            ServerApplicationMessage.AppCommentMessage comm = obj.getUserComment();
            if (comm != null) {
                Review.createCommentFromMessage(comm, a.getProgramId());
            }
            a.loadReviews();
        }

        a.setReviewCount(obj.hasCommentsCount() ? obj.getCommentsCount() : a.reviewCount);
        a.setOurDownloadsCount(obj.hasOurDownloadsCount() ? obj.getOurDownloadsCount() : a.ourDownloadsCount);
        a.setLikesCount(obj.hasLikesCount() ? obj.getLikesCount() : a.likesCount);
        a.setAverageRating(obj.hasOurRating() ? obj.getOurRating() : a.averageRating);
        a.setTrendTendency(obj.hasTrendTendency() ? obj.getTrendTendency() : a.trendTendency);

        a.setHasInAppPurchases(obj.hasHasInAppPurchases() ? obj.getHasInAppPurchases() : a.hasInAppPurchases);

        a.setDiscountAvailable(obj.hasDiscountAvailable() ? obj.getDiscountAvailable() : false);
        a.setDiscountInfo(obj.hasDiscountInfo() ? obj.getDiscountInfo() : "");

        a.setMarketReferrer(obj.hasInstallReferrer() ? obj.getInstallReferrer() : "");

        if (obj.hasUserFamiliarWith()) {
            a.setUserFamiliarWith(obj.getUserFamiliarWith());
        }
        // The rating buckets are replaced only when the server sends exactly ten counts; otherwise
        // the current buckets stay.
        if (obj.getRatingsSpreadList().size() == 10) {
            int[] ratingsSpread = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            List<Integer> list = obj.getRatingsSpreadList();
            if (list != null && list.size() == ratingsSpread.length) {
                int ratingsSum = 0;
                for (int i = 0; i < ratingsSpread.length; i++) {
                    ratingsSpread[i] = list.get(i) != null ? list.get(i) : 0;
                    ratingsSum += ratingsSpread[i];
                }
            }
            a.setRatings(ratingsSpread);
        }

        return a;
    }

    /**
     * Merges a user-app entry. Most fields keep their current values when absent, but the user
     * count, review count and the user's rating reset to 0. Through setUserRating, a rating of 0
     * also deletes the user's stored review.
     */
    public static Application createFromMessage(UserApplicationFromServerMessage.UserApplicationFromServer obj) {
        if (obj == null) {
            return null;
        }
        if (obj.getProgramId() < 1 || obj.getVersionId() < 1) {
            return null;
        }
        Application a = Application.getApplicationByProgramId(obj.getProgramId());
        if (a == null) {
            a = Application.getApplicationByPackageName(obj.getPackageName());
            // !!!БЕЗ сохранения!
            if (a == null) {
                a = new Application(obj.getProgramId());
            } else {
                a.setProgramId(obj.getProgramId());
            }
        }
        a.setVersionId(obj.getVersionId());
        a.setPackageName(obj.hasPackageName() ? obj.getPackageName() :  a.packageName);
        a.setName(obj.hasName() ? obj.getName() :  a.name);
        a.setDeveloper(obj.hasDeveloperName() ? obj.getDeveloperName() :  a.developer);
        a.setLatestServerVersionCode(obj.hasLatestSrvVersionCode() ? obj.getLatestSrvVersionCode() : a
                .latestServerVersionCode);
        a.setMarketRating(obj.hasMarketRate() ? obj.getMarketRate() :  a.marketRating);
        a.setDownloadCount(obj.hasMinDownloadCount() ? obj.getMinDownloadCount() :  a.downloadCount);

        a.setHasInAppPurchases(obj.hasHasInAppPurchases() ? obj.getHasInAppPurchases() : a.hasInAppPurchases);

        a.setDiscountAvailable(obj.hasDiscountAvailable() ? obj.getDiscountAvailable() : false);
        a.setDiscountInfo(obj.hasDiscountInfo() ? obj.getDiscountInfo() : "");

        // Reconciles install status with the server's version code. NEW and UPDATED first become
        // INSTALLED. A positive local version above the server's then marks the app UPDATED unless
        // it is DELETED or NONE. Local 12 against server 10 gives UPDATED; when the message has no
        // version code the server value is 0, so any positive local version qualifies.
        if (a.getUserSpecificInfo() != null) {
            int versionCode = obj.hasVersionCode() ? obj.getVersionCode() : 0;
            if (ApplicationStatus.NEW.equals(a.getUserSpecificInfo().getStatus())) {
                a.getUserSpecificInfo().setStatus(ApplicationStatus.INSTALLED);
            }
            if (ApplicationStatus.UPDATED.equals(a.getUserSpecificInfo().getStatus())) {
                a.getUserSpecificInfo().setStatus(ApplicationStatus.INSTALLED);
            }
            boolean sendIcon = obj.hasNeedSendIcon() ? obj.getNeedSendIcon() : false;
            a.getUserSpecificInfo().setNeedSendIconToServer(sendIcon);

            if (a.getUserSpecificInfo().getCurrentVersion() > 0 && a.getUserSpecificInfo().getCurrentVersion() >
                    versionCode) {
                if (!ApplicationStatus.DELETED.equals(a.getUserSpecificInfo().getStatus()) &&
                        !ApplicationStatus.NONE.equals(a.getUserSpecificInfo().getStatus())
                        ) {
                    a.getUserSpecificInfo().setStatus(ApplicationStatus.UPDATED);
                }
            }
        }

        if (obj.getCategoriesCount() > 0) {
            a.setCategories(obj.getCategoriesList());
        }

        // A non-empty url becomes the homepage and the base for the comments and questions urls,
        // which are formed by plain concatenation.
        String url = obj.hasUrl() ? obj.getUrl() : "";
        if (url != null && url.length() != 0) {
            a.setHomepage(url);
            a.setReviewUrl(url + "comments");
            a.setQuestionsUrl(url + "questions");
        }
        a.setUserCount(obj.hasUsersCount() ? obj.getUsersCount() : 0);
        a.setReviewCount(obj.hasCommentsCount() ? obj.getCommentsCount() : 0);
        a.setUserRating(obj.hasUserRating() ? obj.getUserRating() : 0);

        // Unlike the list variant, this one saves the built comment itself and does not reload the
        // reviews.
        if (obj.hasUserComment()) {
            Review comment = Review.createCommentFromMessage(obj.getUserComment(), a.getProgramId());
            if (comment != null) {
                comment.save();
            }
        }
        return a;
    }

    /**
     * Merges a full detail response and marks the app as having server data. It also rebuilds the
     * related apps, users, videos and reviews from the nested arrays. The rating buckets are
     * always replaced, with zeros unless exactly ten counts arrive.
     */
    public static Application createFromMessage(ApplicationInfoMessage.ApplicationInfoResponseMessage msg) {
        if (msg == null) {
            return null;
        }
        if (msg.getProgramId() < 1 || msg.getVersionId() < 1) {
            return null;
        }
        Application a = Application.getApplicationByProgramId(msg.getProgramId());
        if (a == null) {
            a = Application.getApplicationByPackageName(msg.getPackage());
            // !!!БЕЗ сохранения!
            if (a == null) {
                a = new Application(msg.getProgramId());
            } else {
                a.setProgramId(msg.getProgramId());
            }
        }
        a.setVersionId(msg.getVersionId());
        a.setName(msg.getName());
        a.setPackageName(msg.getPackage());
        a.setDeveloper(msg.hasDeveloper() ? msg.getDeveloper() : "");
        a.setMarketRating(msg.hasMarketRating() ? msg.getMarketRating() : 0);
        a.setPrice(msg.hasPrice() ? msg.getPrice() : 0);
        a.setLicense(msg.hasLicense() ? msg.getLicense() : "");
        a.setPackageSize(msg.hasSize() ? msg.getSize() : 0);
        a.setIconUrl(msg.hasIconUrl() ? msg.getIconUrl() : "");
        a.setBannerUrl(msg.hasPadUrl() ? msg.getPadUrl() : "");
        a.setApkUrl(msg.hasDownloadApkUrl() ? msg.getDownloadApkUrl() : "");
        a.setCategories(msg.getCategoriesList());

        if (msg.hasUserRating()) {
            a.setUserRating(msg.getUserRating());
        }

        a.setHasInAppPurchases(msg.hasHasInAppPurchases() ? msg.getHasInAppPurchases() : a.hasInAppPurchases);

        a.setDiscountAvailable(msg.hasDiscountAvailable() ? msg.getDiscountAvailable() : false);
        a.setDiscountInfo(msg.hasDiscountInfo() ? msg.getDiscountInfo() : "");

        a.setMarketUrl(
                msg.hasMarketUrl() ? msg.getMarketUrl() : a.marketUrl
        );
        a.setReviewUrl(
                msg.hasReviewUrl() ? msg.getReviewUrl() :  a.reviewUrl
        );
        a.setDescription(
                msg.hasDescription() ? msg.getDescription() : a.description
        );
        a.setDownloadCount(msg.hasMinDC() ? msg.getMinDC() : a.downloadCount);
        a.setAndroidRequirement(
                msg.hasAndroidRequirement() ?  msg.getAndroidRequirement() : a.androidRequirement
        );
        a.setMarketVotes(msg.hasMarketVotes() ? msg.getMarketVotes() : a.marketVotes);
        a.setHasServerData(true);
        // Applied again without the hasUserRating check, so a response without a rating sets the
        // user's vote to 0. setUserRating then deletes that user's review.
        a.setUserRating(msg.hasUserRating() ? msg.getUserRating() : 0);
        a.setLatestServerVersionCode(msg.hasLatestVersionCode() ? msg.getLatestVersionCode() : a
                .latestServerVersionCode);
        a.setMarketReferrer(msg.hasInstallReferrer() ? msg.getInstallReferrer() : "");

        // Screenshots are replaced only when the message carries at least one; otherwise the
        // stored list stays.
        if (msg.getScreenshotsCount() > 0) {
            a.setScreenshotUrls(msg.getScreenshotsList());
        }
        int[] ratingsSpread = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        List<Integer> list = msg.getRatingsList();
        if (list != null && list.size() == ratingsSpread.length) {
            int ratingsSum = 0;
            for (int i = 0; i < ratingsSpread.length; i++) {
                ratingsSpread[i] = list.get(i)!= null ? list.get(i) : 0;
                ratingsSum += ratingsSpread[i];
            }
        }
        a.setRatings(ratingsSpread);

        // Keeps users with a positive id and a non-empty avatar url. The user count is the
        // server's total, or the number of users kept when the server sends 0 or no count.
        if (msg.hasUsers()) {
            ApplicationInfoMessage.UserInfoArrayMessage userMessage = msg.getUsers();
            int countMess = userMessage.hasCount() ? userMessage.getCount() : 0;

            List<User> users = new ArrayList<>();
            int c = userMessage.getUsersCount();
            for (int i = 0; i < c; i++) {
                ApplicationInfoMessage.UserInfoMessage curUserMess = userMessage.getUsers(i);
                int userId = curUserMess.getUserId();
                if (userId > 0) {
                    String avatar = curUserMess.getAvatarUrl();
                    if (avatar.length() != 0) {
                        String profile = curUserMess.hasProfileUrl() ? curUserMess.getProfileUrl() : "";

                        User cur = User.getOrCreate(userId);
                        cur.setAvatarUrl(avatar);
                        cur.setHomepage(profile);
                        users.add(cur);
                    }
                }
            }
            a.setUserCount(countMess == 0 ? users.size() : countMess);
            a.setUsers(users);
        }

        // Videos without a url are skipped. A missing title or preview screen becomes an empty
        // string.
        if (msg.hasVideo()) {
            ApplicationInfoMessage.ApplicationVideoArrayMessage vidArr = msg.getVideo();
            int count = vidArr.getVideoCount();
            List<ApplicationVideo> videos = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ApplicationInfoMessage.AppVideoMessage vidMess = vidArr.getVideo(i);
                if (vidMess != null && vidMess.getVideoUrl().length() != 0) {
                    ApplicationVideo app = new ApplicationVideo();
                    app.setUrl(vidMess.getVideoUrl());
                    app.setTitle(vidMess.hasVideoTitle() ? vidMess.getVideoTitle() : "");
                    app.setScreen(vidMess.hasVideoBigScreenUrl() ? vidMess.getVideoBigScreenUrl() : "");
                    videos.add(app);
                }
            }

            a.setVideos(videos);
        }


        // setReviews also deletes stored reviews of this program that are not in the message. The
        // review count is the number of comments in the message, including any that could not be
        // built.
        if (msg.hasComments()) {
            ApplicationInfoMessage.ApplicationCommentsArrayMessage commArr = msg.getComments();
            int count = commArr.getCommentsCount();

            Set<Review> reviews = new HashSet<>();
            for (int i = 0; i < count; i++) {
                Review curComm = Review.createCommentFromMessage(commArr.getComments(i),
                            a.getProgramId());
                if (curComm != null) {
                    reviews.add(curComm);
                }
            }
            a.setReviews(reviews);
            a.setReviewCount(count);
        }

        // Each related entry goes through the list variant, so related apps are found or created
        // the same way. They are written when this app is saved deep.
        if (msg.getRelatedAppsList() != null) {
            synchronized (a.relatedApps) {
                a.relatedApps.clear();
                for (ServerApplicationMessage.ServerApplicationObjMessage reg : msg.getRelatedAppsList()) {
                    Application rel = createFromMessage(reg);
                    if (rel != null) {
                        a.relatedApps.add(rel);
                    }
                }
            }
        }

        ProtocolStringList categories = msg.getCategoriesList();
        if (categories != null) {
            a.setCategories(categories);
        }
        return a;
    }

	/**
	 * Both overloads are called for their side effect: the lookup runs checkData, so the cache is
	 * loaded before messages are merged. The returned list is discarded.
	 */
	public static void preloadObjects(ApplicationInfoMessage.ApplicationInfoResponseMessage msg) {
		if (msg != null) {
			Set<Integer> needIds = new HashSet<>();
			needIds.add(msg.getProgramId());
			needIds.addAll(getPreloadIds(msg.getRelatedAppsList()));
			getApplicationsByProgramIds(needIds);
		}
	}
	public static void preloadObjects(Collection<ServerApplicationMessage.ServerApplicationObjMessage> apps) {
		getApplicationsByProgramIds(getPreloadIds(apps));
	}

    /**
     * Duplicate program ids collapse in the set, and a null or empty input gives an empty set.
     */
    private static Set<Integer> getPreloadIds(Collection<ServerApplicationMessage.ServerApplicationObjMessage> apps) {
        Set<Integer> res = new HashSet<>();
        if (apps != null && apps.size() > 0) {
            for (ServerApplicationMessage.ServerApplicationObjMessage app : apps) {
                res.add(app.getProgramId());
            }
        }
        return res;
    }

    /**
     * Deletes every cached app that nothing refers to. The ids kept come from recommendations,
     * dashboard items, installed user apps (matched by package name) and pending votes. Afterwards
     * it drops stored reviews of programs outside that set, and returns how many apps were
     * deleted.
     */
    public static int clearAllUnattached() {
        checkData();

        Set<Integer> progIds = Recommendation.getAllAppsIds();

        progIds.addAll(DashboardItem.getAllAppsIds());

        List<Application> userApps = getApplicationByPackageNames(UserSpecificApplicationInfo.getAllAppsPackages());
        for (Application app : userApps) {
            progIds.add(app.getProgramId());
        }

        List<WaitingVote> votes = WaitingVote.getAll();
        for (WaitingVote vote : votes) {
            progIds.add(vote.getProgramId());
        }

        Set<Integer> workSet = new HashSet<>();
        int deleteCount = 0;
        synchronized (programIdCache) {
            // Iterates a copy of the keys because delete calls removeFromCache, which removes
            // entries from programIdCache while the loop runs. Java monitors are re-entrant, so
            // that nested lock on the same map does not block.
            workSet.addAll(programIdCache.keySet());
            for (Integer curProgId : workSet) {
                if (!progIds.contains(curProgId)) {
                    Application cur = programIdCache.get(curProgId);
                    if (cur != null) {
                        cur.delete();
                        deleteCount++;
                    }
                }
            }
        }

        Review.clearAllExceptFor(progIds);

        return deleteCount;
    }

    /**
     * Each index is cleaned under its own lock, using the same key checks that ensureInCache
     * applies when adding: positive ids and a non-empty package name.
     */
    private static void removeFromCache(Application app) {
        if (app != null) {
            synchronized (programIdCache) {
                if (app.getProgramId() > 0 && programIdCache.containsKey(app.getProgramId())) {
                    programIdCache.remove(app.getProgramId());
                }
            }
            synchronized (versionIdCache) {
                if (app.getVersionId() > 0 && versionIdCache.containsKey(app.getVersionId())) {
                    versionIdCache.remove(app.getVersionId());
                }
            }
            synchronized (packageCache) {
                if (app.getPackageName() != null && app.getPackageName().length() > 0 &&
                        packageCache.containsKey(app.getPackageName())) {
                    packageCache.remove(app.getPackageName());
                }
            }
        } else {
            Utils.logError("Application null cannot be deleted from cache");
        }
    }

    private static void ensureInCache(Collection<Application> apps) {
        for (Application cur : apps) {
            ensureInCache(cur);
        }
    }
    /**
     * Indexes the instance under a positive program id, a positive version id and a non-empty
     * package name. An existing programIdCache entry that equals considers the same app (same
     * package name) is kept; otherwise it is replaced.
     */
    private static void ensureInCache(Application app) {
        if (app != null) {
            if (app.getProgramId() > 0) {
                synchronized (programIdCache) {
                    if (programIdCache.containsKey(app.getProgramId())) {
                        if (!app.equals(programIdCache.get(app.getProgramId()))) {
                            programIdCache.put(app.getProgramId(), app);
                        }
                    } else {
                        programIdCache.put(app.getProgramId(), app);
                    }
                }
            }
            if (app.getVersionId() > 0) {
                synchronized (versionIdCache) {
                    if (versionIdCache.containsKey(app.getVersionId())) {
                        if (!app.equals(programIdCache.get(app.getVersionId()))) {
                            versionIdCache.put(app.getVersionId(), app);
                        }
                    } else {
                        versionIdCache.put(app.getVersionId(), app);
                    }
                }
            }
            if (app.getPackageName() != null && app.getPackageName().length() > 0) {
                synchronized (packageCache) {
                    if (packageCache.containsKey(app.getPackageName())) {
                        if (!app.equals(programIdCache.get(app.getPackageName()))) {
                            packageCache.put(app.getPackageName(), app);
                        }
                    } else {
                        packageCache.put(app.getPackageName(), app);
                    }
                }
            }
        } else {
            Utils.logError("Application null cannot be added to cache");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (packageName != null && o != null && o instanceof Application) {
            Application a = (Application) o;
            if (a.packageName != null) {
                return packageName.equals(a.packageName);
            }
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        if (packageName != null) {
            return packageName.hashCode();
        }
        return super.hashCode();
    }
}
