/*
 * Produces the list of applications shown on one list page of the app by combining a database
 * snapshot with pages fetched from the server. Each loadInBackground pass returns a copy of the
 * cached list. Before copying, it reloads the list from the database when the cache is empty or a
 * reload is forced, and it prunes obsolete or deleted recommendations. After copying, if another
 * page is wanted and the device is online, it starts a CommandGetRecommendations. The nested
 * listener merges the server result into the shared applications and recommendations collections,
 * advances page and calls forceLoad, so the next pass delivers the merged list. The flags are
 * volatile because the listener writes them and loadInBackground reads them.
 */
package com.telbenix.androidinformer.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.GenericListActivity;
import com.telbenix.androidinformer.ORM.Account;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.Recommendation;
import com.telbenix.androidinformer.PreferenceController;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandController;
import com.telbenix.androidinformer.commands.CommandGetRecommendations;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage;
import com.telbenix.androidinformer.utils.AIHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RecommendationsLoader extends AsyncTaskLoader<List<Application>> {
    /**
     * Cached list handed to the UI; its monitor also guards the recommendations set and most
     * updates to page.
     */
    private List<Application> applications;
    /**
     * Recommendations matching the cached applications; the comparator orders applications by
     * their recommendation date, and obsolete or deleted entries are pruned on each pass.
     */
    private Set<Recommendation> recommendations;
    /**
     * Next server page to request: 1 after any reload, then the last successful page plus one.
     */
    private int page = 1;
    /**
     * Request for one more server page; a pass clears it when it starts a command, so repeated
     * passes don't issue duplicates.
     */
    private volatile boolean needNextPart = true;
    private volatile boolean isLoading = false;
    private volatile boolean allReceived = false;
    private volatile boolean isError = false;
    /**
     * Makes the next pass rebuild the cache from the database even when it isn't empty.
     */
    private volatile boolean forceDBLoad = false;
    /**
     * True while a pass rebuilds from the database; any concurrent pass returns an empty list, and
     * isLoading reports true.
     */
    private volatile boolean loadingFromDB = false;
    /**
     * The first request after construction or setPageType is delayed by 1000 ms.
     */
    private volatile boolean firstLoad = true;
    private ApplicationListMessage.SublistType sublistType;
    private GenericListActivity.MainPageType pageType;
    private int categoryId = -1;
    private String searchQuery = null;
    /**
     * User id seen at the end of the previous pass; while it is -1, no pass treats the account as
     * changed.
     */
    private int lastRequestUserId = -1;
    /**
     * Local top country preference seen at the previous pass; a change reloads a LOCAL_TOP page.
     */
    private String lastUserCountry = "";
    private CommandListener commandListener = null;

    public RecommendationsLoader(Context context, GenericListActivity.MainPageType type, ApplicationListMessage.SublistType sublistType, int categoryId, String searchQuery) {
        super(context);
        this.applications = new ArrayList<Application>();
        this.recommendations = new HashSet<Recommendation>();
        this.pageType = type;
        this.sublistType = sublistType;
        this.categoryId = categoryId;
        // The query is trimmed and null stays null; the listener compares this trimmed value with
        // the query of each returned command.
        this.searchQuery = ((searchQuery == null) ? null : searchQuery.trim());
        this.commandListener = new CommandListener(this);
    }

    /**
     * Switches the loader to another list. It clears both caches under the lock and sets firstLoad
     * and forceDBLoad, so the next pass rebuilds from the database and delays its first request.
     */
    public void setPageType(GenericListActivity.MainPageType type, ApplicationListMessage.SublistType sublistType, int categoryId, String searchQuery) {
        this.pageType = type;
        this.sublistType = sublistType;
        this.categoryId = categoryId;
        this.searchQuery = ((searchQuery == null) ? null : searchQuery.trim());
        synchronized (applications) {
            applications.clear();
            recommendations.clear();
            firstLoad = true;
            forceDBLoad = true;
            page = 1;
        }
        // Takes the current country now so the next pass doesn't see a country change and trigger
        // a second reload.
        lastUserCountry = PreferenceController.getString(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.local_top_country_preference), "");
    }

    private ApplicationListMessage.ListType getListType() {
        // With no page type, requests and the listener's match check both use a null list type.
        return (pageType != null) ? pageType.toListType() : null;
    }

    @Override
    public List<Application> loadInBackground() {
        List<Application> result = new ArrayList<Application>();
        // A pass that starts while another rebuilds from the database returns an empty list at
        // once instead of touching the cache.
        if (loadingFromDB) {
            return result;
        }
        final String localCountry = PreferenceController.getString(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.local_top_country_preference), "");
        synchronized (applications) {
            // If the signed-in user changed since the last pass, or a LOCAL_TOP page sees a new
            // country, all paging flags are reset so the list is rebuilt from the database and
            // page 1 is fetched again.
            if ((lastRequestUserId > 0 && lastRequestUserId != AccountController.getCurrentUserId()) ||
            (pageType == GenericListActivity.MainPageType.LOCAL_TOP && !lastUserCountry.equals(localCountry))) {  // account changed or local top country changed - reload
                forceDBLoad = true;
                isLoading = false;
                needNextPart = true;
                allReceived = false;
                isError = false;
                page = 1;
            }
            // CATEGORIES and SEARCH pages take no database snapshot; they show only what the
            // server returns.
            if (pageType != GenericListActivity.MainPageType.CATEGORIES && pageType != GenericListActivity.MainPageType.SEARCH) {
                if (applications.size() <= 0 || forceDBLoad) {
                    loadingFromDB = true;
                    applications.clear();
                    page = 1;
                    if (pageType != null) {
                        // The database query is filtered to this loader's single sublist type.
                        Collection<ApplicationListMessage.SublistType> sublistTypes = new HashSet<ApplicationListMessage.SublistType> ();
                        sublistTypes.add(sublistType);
                        List<Recommendation> recs = Recommendation.allForUser(AccountController.getCurrentUserId(), pageType.toRecommendationType(), false, sublistTypes);
                        if (recs != null && recs.size() > 0) {
                            // Program ids are collected into a set so each application is looked
                            // up once, then sorted by recommendation date using the
                            // recommendations just read.
                            Set<Integer> programIds = new HashSet<Integer>();
                            for (Recommendation rec : recs) {
                                programIds.add(rec.getProgramId());
                            }
                            List<Application> apps = Application.getApplicationsByProgramIds(programIds);
                            Collections.sort(apps, new Application.ApplicationComparator(Application.ApplicationComparator.SortingBy.RECOMMENDATION_DATE, recs, sublistType));
                            applications.addAll(apps);
                            this.recommendations.addAll(recs);
                        }
                    }
                    // Once cleared, later passes reuse the cache until a reload is forced or the
                    // cache becomes empty.
                    forceDBLoad = false;
                    loadingFromDB = false;
                }
            }
            // For each obsolete or deleted recommendation, removes the first application with the
            // same program id, then drops the recommendation itself.
            Iterator<Recommendation> it = recommendations.iterator();
            while (it.hasNext()) {
                Recommendation r = it.next();
                if(r.isObsolete() || r.isDeleted()) {
                    boolean includeApp = false;
                    Iterator<Application> itApp = applications.iterator();
                    while (itApp.hasNext()) {
                        Application a = itApp.next();
                        if (a.getProgramId() == r.getProgramId()) {
                            includeApp = true;
                            break;
                        }
                    }
                    // The flag matters because after a search with no match itApp sits on the last
                    // element, and removing it would drop an unrelated application.
                    if (includeApp) {
                        itApp.remove();
                    }
                    it.remove();
                }
            }
            // The result is a fresh copy, so the UI never iterates the shared list while the
            // listener changes it.
            result.addAll(applications);
        }
        // Starts a request only when none is running, more pages remain, a part was asked for and
        // the device is online; clearing needNextPart first keeps later passes from starting
        // another command.
        if (!isLoading && !allReceived && needNextPart && AIHelper.isOnline()) {
            needNextPart = false;
            isLoading = true;
            isError = false;
            boolean searchWithApk = PreferenceController.getBoolean(AndroidInformer.getContext(), "BaseActivity.SEARCH_WITH_APK", false);
            CommandGetRecommendations rs = new CommandGetRecommendations(commandListener, getListType(), page, categoryId, searchQuery, searchWithApk, true, false, new ApplicationListMessage.SublistType[]{sublistType});
            // The first request after construction or setPageType runs 1000 ms later; later
            // requests run at once.
            if (firstLoad) {
                firstLoad = false;
                rs.executeDelayed(1000);
            } else {
                rs.execute();
            }
        }
        // Recorded after the request so the next pass can detect an account or country change.
        lastRequestUserId = AccountController.getCurrentUserId();
        lastUserCountry = localCountry;

        return result;
    }

    /**
     * Removes the first recommendation and the first application whose program id matches a's,
     * without resorting the list.
     */
    public void ensureRemoved(Application a) {
        synchronized (applications) {
            Iterator<Recommendation> itr = recommendations.iterator();
            while (itr.hasNext()) {
                Recommendation r = itr.next();
                if (a.getProgramId() == r.getProgramId()) {
                    itr.remove();
                    break;
                }
            }
            Iterator<Application> ita = applications.iterator();
            while (ita.hasNext()) {
                Application a2 = ita.next();
                if (a.getProgramId() == a2.getProgramId()) {
                    ita.remove();
                    break;
                }
            }
        }
    }

    /**
     * Replaces any cached recommendation and application that share the given program ids with r
     * and a, then resorts by recommendation date; a recommendation with a null program id removes
     * no existing entry.
     */
    public void restore(Application a, Recommendation r) {
        synchronized (applications) {
            Iterator<Recommendation> itr = recommendations.iterator();
            while (itr.hasNext()) {
                Recommendation r2 = itr.next();
                if (r.getProgramId() != null && r.getProgramId().equals(r2.getProgramId())) {
                    itr.remove();
                    break;
                }
            }
            Iterator<Application> ita = applications.iterator();
            while (ita.hasNext()) {
                Application a2 = ita.next();
                if (a.getProgramId() == a2.getProgramId()) {
                    ita.remove();
                    break;
                }
            }
            applications.add(a);
            recommendations.add(r);
            Collections.sort(applications, new Application.ApplicationComparator(Application.ApplicationComparator.SortingBy.RECOMMENDATION_DATE, recommendations, sublistType));
        }
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        // Every start runs a pass, which delivers the cached list and may start a request.
        forceLoad();
    }

    /**
     * Once every page has arrived, further requests are ignored.
     */
    public void needNextPart() {
        if (!allReceived) {
            needNextPart = true;
        }
    }

    public void forceDBLoad() {
        forceDBLoad = true;
    }

    @Override
    public boolean cancelLoad() {
        // Clearing isLoading lets a later pass start a new command.
        isLoading = false;
        return super.cancelLoad();
    }

    public int getPage() {
        return page;
    }

    /**
     * Re-arms paging from page 1 but keeps the cache; a successful page-1 response then replaces
     * it.
     */
    public void needRefresh() {
        isLoading = false;
        needNextPart = true;
        allReceived = false;
        isError = false;
        synchronized (applications) {
            page = 1;
        }
    }

    public boolean isError() {
        return isError;
    }

    public boolean isAllReceived() {
        return allReceived;
    }

    public boolean isLoading() {
        // A database rebuild also counts as loading.
        return isLoading || loadingFromDB;
    }

    /**
     * Receives command callbacks for one loader; getCaller can return null, and the callback then
     * does nothing.
     */
    private static class CommandListener extends CommandListenerWeekCallerWrapper<RecommendationsLoader> {
        public CommandListener(RecommendationsLoader loader) {
            super(loader);
        }

        @Override
        public boolean onCommandError(Command cmd, ProtocolError err) {
            // Errors are not handled here; the loader reacts to the FAILED state in
            // onCommandState.
            return false;
        }

        @Override
        public boolean onCommandState(Command baseCommand, ICommand.CommandState state) {
            RecommendationsLoader caller = getCaller();
            if (caller == null) {
                return false;
            }
            boolean checkPlug = false;
            if (baseCommand instanceof CommandGetRecommendations) {
                CommandGetRecommendations command = (CommandGetRecommendations)baseCommand;
                // Ignores results for another list: list type, sublist, category and, only when
                // the loader has a query, the search query must match. With a null loader query,
                // any command query is accepted.
                if (command.getAppListType() != caller.getListType() ||
                        !Arrays.asList(command.getSublists()).contains(caller.sublistType) ||
                        (caller.searchQuery != null && !caller.searchQuery.equals(command.getSearchQuery())) ||
                        caller.categoryId != command.getCategoryId()) {
                    return false;
                }

                if (state == ICommand.CommandState.SUCCESS) {
                    // A page-1 response replaces the whole cache; an empty page 1 marks everything
                    // as received.
                    if (command.getPage() == 1) {
                        synchronized (caller.applications) {
                            caller.applications.clear();
                            caller.recommendations.clear();
                            if (command.getApplications().size() > 0) {
                                caller.allReceived = false;
                                caller.applications.addAll(command.getApplications());
                                caller.recommendations.addAll(command.getRecommendations());
                                Collections.sort(caller.applications, new Application.ApplicationComparator(Application.ApplicationComparator.SortingBy.RECOMMENDATION_DATE, caller.recommendations, caller.sublistType));
                            } else {
                                caller.allReceived = true;
                            }
                        }
                        // Plug retry: on a recommendations page with no category, when the server
                        // sent a plug, the user has auth data, fewer than 3 re-attempts are
                        // recorded and no such command is scheduled, the attempt count is
                        // increased and saved. A request is then sent 30 s later. Example: a count
                        // of 2 allows one more retry and becomes 3, which stops further ones.
                        if (caller.categoryId <= 0 && caller.pageType == GenericListActivity.MainPageType.RECOMMENDATIONS && command.isPlugReceived() &&
                                AccountController.hasAuthData() && AccountController.getAccount().getRecommendationsPlugReAttemptCount() < 3) {
                            if (!CommandController.hasSheduled(CommandGetRecommendations.class)) {
                                checkPlug = true;
                                Account account = AccountController.getAccount();
                                account.incRecommendationsPlugReAttemptCount();
                                account.save();
                            }
                        }
                    } else {
                        // Later pages append only applications whose program id isn't cached yet,
                        // add all their recommendations and resort.
                        if (command.getApplications().size() > 0) {
                            caller.allReceived = false;
                            boolean exists = false;
                            synchronized (caller.applications) {
                                for (Application a : command.getApplications()) {
                                    exists = false;
                                    Iterator<Application> it = caller.applications.iterator();
                                    while (it.hasNext()) {
                                        Application a2 = it.next();
                                        if (a.getProgramId() == a2.getProgramId()) {
                                            exists = true;
                                            break;
                                        }
                                    }
                                    if (!exists) {
                                        caller.applications.add(a);
                                    }
                                }
                                caller.recommendations.addAll(command.getRecommendations());
                                Collections.sort(caller.applications, new Application.ApplicationComparator(Application.ApplicationComparator.SortingBy.RECOMMENDATION_DATE, caller.recommendations, caller.sublistType));
                            }
                        } else {
                            caller.allReceived = true;
                        }
                    }
                    // Combined with the increment below, a successful page 2 makes the next
                    // request ask for page 3.
                    caller.page = command.getPage();
                }
            }
            if (state == ICommand.CommandState.SUCCESS) {
                caller.page += 1;
                caller.isLoading = false;
                caller.isError = false;
                // Reruns loadInBackground to deliver the merged list; no new request starts until
                // the UI calls needNextPart.
                caller.forceLoad();
            }
            if (state == ICommand.CommandState.FAILED) {
                // Clearing needNextPart stops automatic retries; isError lets the UI show the
                // failure while forceLoad delivers the current list.
                caller.needNextPart = false;
                caller.isLoading = false;
                caller.allReceived = false;
                caller.isError = true;
                caller.forceLoad();
            }

            if (checkPlug) {
                // Delayed re-request of page 1 of the recommendations list with category -1 and
                // this loader's sublist.
                CommandGetRecommendations strs = new CommandGetRecommendations(caller.commandListener, ApplicationListMessage.ListType.RECOMMENDATIONS, 1, -1, true, false, caller.sublistType);
                strs.executeDelayed(30000);
            }
            return false;
        }

        @Override
        public boolean onCommandProgress(Command cmd, int progress) {
            return false;
        }
    }
}
