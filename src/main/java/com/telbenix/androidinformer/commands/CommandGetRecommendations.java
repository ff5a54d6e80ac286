/*
 * Fetches one page of an application list from the server and merges it into the current user's
 * stored recommendations. doInBackground works in stages. It may first hand off to an on-screen
 * fragment instead. Otherwise it builds and sends the request, then walks the returned apps:
 * returned apps with no stored recommendation that are not installed (or any, for sales) become
 * new Recommendation rows, and already stored ones are refreshed. On page 1, stored ones the
 * server did not return are marked obsolete. Callers read the merged recommendations,
 * applications, plug flag and page through the getters after success. A static map of
 * per-list-type refresh times, shared by every instance, backs isInfoTooOld.
 */
package com.telbenix.androidinformer.commands;

import android.content.Intent;
import android.os.SystemClock;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.GenericListActivity;
import com.telbenix.androidinformer.ORM.Account;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.Recommendation;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.PreferenceController;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.fragment.RecommendationFragment;
import com.telbenix.androidinformer.protocol.ApplicationListRequest;
import com.telbenix.androidinformer.protocol.ApplicationListResponse;
import com.telbenix.androidinformer.protocol.Response;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage.ListType;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommandGetRecommendations extends NetworkCommand {

    /**
     * Shared by every instance; written only on page 1 with SystemClock.elapsedRealtime, so values
     * count time since boot rather than wall-clock time.
     */
    private static Map<ListType, Long> lastUpdateTime = new HashMap<ApplicationListMessage.ListType, Long>();
    /**
     * 20 * 60 * 1000 = 1,200,000 ms.
     */
    private static final long MIN_UPDATE_INTERVAL = 20 * 60 * 1000;    //20 minutes

    /**
     * Apps passed to the notification on page 1: those whose new recommendation is marked new,
     * plus every created one when the stored plug flag was set and the received one is not.
     */
    private List<Application> newRecommendations = new ArrayList<Application>();

    /**
     * Paired with applications by index: both lists are always appended together, so entry i of
     * each refers to the same program.
     */
    private List<Recommendation> recommendations = new ArrayList<Recommendation>();
    private List<Application> applications = new ArrayList<Application>();
    private final ApplicationListMessage.ListType appListType;
    private final ApplicationListMessage.SublistType sublists[];
    private final boolean delayOnRecommendatiosPlug;
    private final boolean fromUI;
    private final int categoryId;
    private final String searchQuery;
    private final boolean withApk;
    /**
     * plugReceived comes from the response; wasPlug is read from the account only for
     * RECOMMENDATIONS on page 1 and otherwise stays false.
     */
    private boolean plugReceived = false;
    private boolean wasPlug = false;
    private final int page;

    /**
     * Full constructor; the varargs sublists array is stored as given and sent with the request.
     */
    public CommandGetRecommendations(ICommand command, ApplicationListMessage.ListType appListType, int page,
                                     int categoryId, String searchQuery, boolean withApk, boolean fromUI,
                                     boolean delayOnRecommendatiosPlug, ApplicationListMessage.SublistType... sublists) {
        super(command);
        this.appListType = appListType;
        this.delayOnRecommendatiosPlug = delayOnRecommendatiosPlug;
        this.fromUI = fromUI;
        this.sublists = sublists;
        this.categoryId = categoryId;
        this.searchQuery = searchQuery;
        this.withApk = withApk;
        this.page = page;
    }

    /**
     * Same as the full constructor but with no search query and withApk false; the delayed retry
     * below uses this form.
     */
    public CommandGetRecommendations(ICommand command, ApplicationListMessage.ListType appListType, int page, int categoryId,
                                     boolean fromUI, boolean delayOnRecommendatiosPlug, ApplicationListMessage.SublistType... sublists) {
        super(command);
        this.appListType = appListType;
        this.delayOnRecommendatiosPlug = delayOnRecommendatiosPlug;
        this.fromUI = fromUI;
        this.sublists = sublists;
        this.categoryId = categoryId;
        this.searchQuery = null;
        this.withApk = false;
        this.page = page;
    }

    public ListType getAppListType() {
        return appListType;
    }

    public ApplicationListMessage.SublistType[] getSublists() {
        return sublists;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    @Override
    protected void doInBackground() {
        // A background call whose list is already on screen only asks the fragment, by broadcast,
        // to reload, and reports success without any network or database work.
        if(!fromUI && RecommendationFragment.isVisible(appListType)) {
            Intent updRecIntent = new Intent("RecommendationFragment.UPDATE_LIST");
            updRecIntent.putExtra("RecommendationFragment.UPDATE_LIST_TYPE", appListType);
            AndroidInformer.getContext().sendBroadcast(updRecIntent);
            success();
            return;
        }

        ApplicationListMessage.ListType listType = appListType;
        ApplicationListResponse appListResponse;

        //trying to get country from preferences
        String country = null;
        // Country is sent only for LOCAL_TOP: the saved preference if present, else the user's
        // country name, else an empty string when there is no account or user.
        if (appListType == ApplicationListMessage.ListType.LOCAL_TOP) {
            String countryForRequest = "";
            if (AccountController.getAccount() != null
                    && AccountController.getAccount().getUser() != null) {
                countryForRequest = AccountController.getAccount().getUser().getCountryName();
            }
            country = PreferenceController.getString(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.local_top_country_preference), countryForRequest);
        }

        // These three types go out with a null list type; appListType itself is still used below
        // for the page type, timestamps and the retry.
        if (appListType == ListType.CATEGORIES || appListType == ApplicationListMessage.ListType.SEARCH_design_0
                || appListType == ApplicationListMessage.ListType.SEARCH_design_1) {
            listType = null;
        }

        ApplicationListRequest appListRequest = new ApplicationListRequest(listType, page, country, categoryId, searchQuery, withApk, sublists);
        Utils.log("ApplicationListRequest for " + appListType + ", sub: " + Arrays.asList(sublists) + ", country: " + country + ", category: " + categoryId);
        Response response = sendRequest(appListRequest);
        // A null or wrongly typed response fails the command before any stored data or refresh
        // time is touched.
        if (response == null || (!(response instanceof ApplicationListResponse))) {
            failed();
            return;
        }

        appListResponse = (ApplicationListResponse) response;
        // mainPageType may be null, in which case recommendationType stays null and
        // recommendations are loaded and created with a null type.
        GenericListActivity.MainPageType mainPageType = GenericListActivity.MainPageType.valueOf(appListType);

        Recommendation.RecommendationType recommendationType = null;
        if (mainPageType != null) {
            recommendationType = mainPageType.toRecommendationType();
        }

        plugReceived = appListResponse.isPlug();

        // Only the first page updates the country preference, the refresh time and the account's
        // plug flag, so paging further does not reset freshness.
        if(page == 1) {
            // remember the country name returned by the server
            if (mainPageType == GenericListActivity.MainPageType.LOCAL_TOP
                    && appListResponse.getCountryName() != null
                    && !appListResponse.getCountryName().equals(country)
                    && Arrays.asList(sublists).contains(ApplicationListMessage.SublistType.SUBLIST_ALL)) {
                // Stored only when the server names a different country and the request included
                // SUBLIST_ALL.
                PreferenceController.putString(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.local_top_country_preference), appListResponse.getCountryName());
            }

            lastUpdateTime.put(appListType, SystemClock.elapsedRealtime());

            if (appListType == ListType.RECOMMENDATIONS) {
                Account account = AccountController.getAccount();
                if (account != null) {
                    wasPlug = account.isCurrentRecommendationsListPlug();
                    // The account is saved only when the flag actually changes.
                    if (wasPlug != plugReceived) {
                        account.setIsCurrentRecommendationsListPlug(plugReceived);
                        account.save();
                    }
                }
            }
        }

        // With no current user (id 0 or below) the whole merge is skipped and the result lists
        // stay empty, but the counters broadcast below is still sent.
        int currentUserId = AccountController.getCurrentUserId();
        if(currentUserId > 0) {
            List<UserSpecificApplicationInfo> installedApps = UserSpecificApplicationInfo.loadAllActiveInstalled(currentUserId);
            Set<String> installedPackageNames = new HashSet<String>();
            // For search and categories the installed set stays empty, so installed apps are not
            // filtered out of those results.
            if(installedApps != null && mainPageType != GenericListActivity.MainPageType.SEARCH
                    && mainPageType != GenericListActivity.MainPageType.CATEGORIES) {
                for (UserSpecificApplicationInfo appInfo : installedApps) {
                    installedPackageNames.add(appInfo.getPackageName());
                }
            }

            // This list is mutated: matched entries are removed in the loop and whatever remains
            // is marked obsolete on page 1.
            List<Recommendation> loadedRecommendations = Recommendation.allForUser(currentUserId, recommendationType, true, Arrays.asList(sublists));
            // Computed before the loop, so when nothing was stored yet no created recommendation
            // is marked new and a first fill does not notify by that route.
            boolean listIsNotEmpty = loadedRecommendations.size() > 0;
            Map<Integer, Recommendation> loadedRecommendationsByProgramId = new HashMap<Integer, Recommendation>();

            for (Recommendation rec : loadedRecommendations) {
                loadedRecommendationsByProgramId.put(rec.getProgramId(), rec);
            }

            Set<Recommendation> toUpdate = new HashSet<Recommendation>();
            // Incremented per app so each added date is distinct and follows server order, e.g. T,
            // T+1, T+2 for three apps.
            long timeForAdd = System.currentTimeMillis();
            boolean hasOldRecommendations = false;
            boolean hasNewRecommendations = false;
            for (Application app : appListResponse.getApps()) {
                // ads or app is not installed
                if ((Recommendation.RecommendationType.SALE.equals(recommendationType) || !installedPackageNames.contains(app.getPackageName()))
                        && !loadedRecommendationsByProgramId.containsKey(app.getProgramId())) {
                    // Reached only when no stored recommendation exists for the program and the
                    // app is either not installed or the list is sales.
                    Recommendation newRec = new Recommendation();
                    newRec.setProgramId(app.getProgramId());
                    newRec.setUserId(currentUserId);
                    newRec.setType(recommendationType);

                    newRec.setAddedDate(timeForAdd++, Arrays.asList(sublists));
                    newRec.addListTypes(appListResponse.getSublistsFor(app.getProgramId()));

                    // A new flag is possible only on page 1, with no plug on either side, when the
                    // recommendation carries SUBLIST_ALL and the type is neither categories nor
                    // search.
                    if (!wasPlug && !plugReceived && page <= 1
                            && newRec.hasListType(ApplicationListMessage.SublistType.SUBLIST_ALL)
                            && recommendationType != Recommendation.RecommendationType.CATEGORIES
                            && recommendationType != Recommendation.RecommendationType.SEARCH) {
                        //marks NEW if:
                        // - recommendations: if the list is not empty and no old recommendation was met before
                        // - sales: if the list is not empty and the discount is available
                        // - not recommendations and not sales: if list is not empty
                        if(Recommendation.RecommendationType.RECOMMENDATION.equals(recommendationType)) {
                            // Once a non-new entry has been met, later ones are not new. For
                            // server order A (created), B (stored, not new), C (created), A can be
                            // new but C cannot.
                            newRec.setNew(listIsNotEmpty && !hasOldRecommendations);
                        }
                        else if(!Recommendation.RecommendationType.SALE.equals(recommendationType)) {
                            newRec.setNew(listIsNotEmpty);
                        }
                        else {
                            if(listIsNotEmpty && app.isDiscountAvailable()) {
                                newRec.setNew(true);
                            }
                            else {
                                newRec.setNew(false);
                            }
                        }
                    }
                    else {
                        newRec.setNew(false);
                    }

                    toUpdate.add(newRec);

                    // new recommendation, or the previous list was a plug and this one is not
                    if (newRec.isNew()
                            || (wasPlug && !plugReceived)) {
                        // hasNewRecommendations later clears the new flag on stored entries that
                        // follow in the same response.
                        newRecommendations.add(app);
                        hasNewRecommendations = true;
                    }
                    else {
                        hasOldRecommendations = true;
                    }

                    recommendations.add(newRec);
                    applications.add(app);
                } else {
                    // already stored recommendation
                    Recommendation rec = loadedRecommendationsByProgramId.get(app.getProgramId());
                    // rec is null when the app is installed, not a sale, and not stored; such apps
                    // are skipped entirely.
                    if (rec != null) {
                        rec.setAddedDate(timeForAdd++, Arrays.asList(sublists));
                        // Removing it keeps it out of the page-1 obsolete pass below.
                        loadedRecommendations.remove(rec);

                        rec.addListTypes(appListResponse.getSublistsFor(app.getProgramId()));

                        if(rec.hasListType(ApplicationListMessage.SublistType.SUBLIST_ALL)) {
                            // A stored new flag survives only if no created entry was new-listed
                            // earlier in this response, neither side is a plug and this is page 1;
                            // entries without SUBLIST_ALL always lose it.
                            if(hasNewRecommendations || wasPlug || plugReceived || page > 1) {
                                rec.setNew(false);
                            }
                        }
                        else {
                            rec.setNew(false);
                        }

                        rec.checkObsolete();
                        // For non-sales lists, an app that is now installed and not yet obsolete
                        // is marked obsolete for the sublists the server returned it under.
                        if(!Recommendation.RecommendationType.SALE.equals(recommendationType)
                                && installedPackageNames.contains(app.getPackageName()) && !rec.isObsolete()) {
                            rec.setObsolete(appListResponse.getSublistsFor(app.getProgramId()));
                        }

                        // Only live, non-deleted, uninstalled entries are returned to the caller,
                        // but every matched one is still saved.
                        if (!rec.isObsolete() && !rec.isDeleted()
                                //add if not installed
                                && !installedPackageNames.contains(app.getPackageName())) {
                            recommendations.add(rec);
                            applications.add(app);
                        }
                        if (!rec.isNew()) {
                            hasOldRecommendations = true;
                        }
                        toUpdate.add(rec);
                    }
                }
            }

            // Page 1 is treated as the full picture, so stored entries the server did not return
            // are marked obsolete for the requested sublists.
            if(page == 1) {
                // mark rest recommendations as obsolete
                for (Recommendation rec : loadedRecommendations) {
                    rec.setObsolete(Arrays.asList(sublists));
                    toUpdate.add(rec);
                }
            }

            // Category and search results are never saved; their created recommendations exist
            // only in the returned lists.
            if (mainPageType != GenericListActivity.MainPageType.CATEGORIES
                    && mainPageType != GenericListActivity.MainPageType.SEARCH) {
                Recommendation.saveBatch(toUpdate);
            }
        }

        if (page == 1 && newRecommendations.size() > 0) {
            notifyAboutNewRecommendation(appListType, newRecommendations);
        }

        // Sent whenever a valid response arrived, even when no user was logged in.
        Intent intent = new Intent("com.telbenix.androidinformer.widget.DrawerMenu.UPDATE_COUNTERS");
        AndroidInformer.getContext().sendBroadcast(intent);

        // Retries a plug result on the first recommendations page: with auth data, fewer than 3
        // attempts so far and no retry already scheduled, a new command with no parent runs after
        // 30,000 ms and the account's attempt count is incremented and saved.
        if (page == 1 && appListType == ApplicationListMessage.ListType.RECOMMENDATIONS) {
            if(plugReceived && delayOnRecommendatiosPlug) {
                if(AccountController.hasAuthData()) {
                    if(AccountController.getAccount().getRecommendationsPlugReAttemptCount() < 3) {
                        if(!CommandController.hasSheduled(CommandGetRecommendations.class)) {
                            CommandGetRecommendations command = new CommandGetRecommendations(null, appListType, page, categoryId, false, true, sublists);
                            command.executeDelayed(30000);
                            Account account = AccountController.getAccount();
                            account.incRecommendationsPlugReAttemptCount();
                            account.save();
                        }
                    }
                }
            }
        }

        success();
    }

    public List<Recommendation> getRecommendations() {
        return recommendations;
    }

    public List<Application> getApplications() {
        return applications;
    }

    public boolean isPlugReceived() {
        return plugReceived;
    }

    public int getPage() {
        return page;
    }

    /**
     * Too old when no time is recorded or the last page-1 load is not within the last 20 minutes
     * of elapsed time.
     */
    public static boolean isInfoTooOld(ListType listType) {
        if(!lastUpdateTime.containsKey(listType) || lastUpdateTime.get(listType) == null) {
            return true;
        }
        long last = lastUpdateTime.get(listType);
        long now = SystemClock.elapsedRealtime();
        // Example: last 1,000,000 and now 2,000,000 gives 1,000,000 > 800,000, so fresh; a stored
        // time ahead of now (e.g. after a reboot restarts elapsedRealtime) also counts as too old.
        if(last <= now && last > now - MIN_UPDATE_INTERVAL) {
            return false;
        }
        return true;
    }

    /**
     * Notifies only for recommendations and sales; for sales the apps are first copied and
     * filtered to those with discount info and an available discount, leaving the caller's
     * collection untouched.
     */
    private static void notifyAboutNewRecommendation(ListType listType, Collection<Application> apps) {
        if (!ListType.RECOMMENDATIONS.equals(listType) && !ListType.SALES.equals(listType)) {
            return;
        }
        if(ListType.SALES.equals(listType)) {
            List<Application> discountApps = new ArrayList<Application>();
            discountApps.addAll(apps);
            Iterator<Application> iterator = discountApps.iterator();
            while (iterator.hasNext()) {
                Application application = iterator.next();
                if (application == null || !application.hasDiscountInfo() || !application.isDiscountAvailable()) {
                    iterator.remove();
                }
            }
            apps = discountApps;
        }

        // Copied into a Collection of Object to fit showNotificationIfNecessary; nothing is shown
        // when the filtered set is empty.
        Collection<Object> objects = new ArrayList<Object>();
        for (Application application : apps) {
            objects.add(application);
        }

        if (objects.size() > 0) {
            AIHelper.showNotificationIfNecessary(objects, ListType.SALES.equals(listType) ? GenericListActivity.MainPageType.SALES : GenericListActivity.MainPageType.RECOMMENDATIONS);
        }
    }
}
