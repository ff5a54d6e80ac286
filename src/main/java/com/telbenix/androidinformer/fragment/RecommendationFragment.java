/*
 * Shows one paged, pull-to-refresh list of applications, chosen by list type, sublist type,
 * category id and search query from the fragment arguments, with an optional header image that
 * shifts upward as the list scrolls. A RecommendationsLoader, keyed by an id derived from list and
 * sublist type, feeds results into an ApplicationsListAdapter through loaderCallbacks. The
 * adapter's loading row, the swipe spinner and canRequestNextPart are kept in step across refresh,
 * loadNext, onResume and onLoadFinished. Broadcast receivers redraw the list or trigger a refresh,
 * and a static set shared by all instances records which list types are on screen.
 */
package com.telbenix.androidinformer.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.telbenix.androidinformer.BaseActivity;
import com.telbenix.androidinformer.GenericListActivity;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.adapters.ApplicationsListAdapter;
import com.telbenix.androidinformer.adapters.IApplicationListActions;
import com.telbenix.androidinformer.analytics.GAHelper;
import com.telbenix.androidinformer.containers.VoteApplicationContainer;
import com.telbenix.androidinformer.loaders.LoaderID;
import com.telbenix.androidinformer.loaders.RecommendationsLoader;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;
import com.telbenix.androidinformer.widget.AdapterViewScrollTracker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RecommendationFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument keys read in onCreateView and refreshContainer; LIST_TYPE and SUBLIST_TYPE hold
     * Serializable enum values.
     */
    public static final String LIST_TYPE = "com.telbenix.androidinformer.LIST_TYPE";
    private static final String CURRENT_CONTAINER_TYPE = "com.telbenix.androidinformer.current.container.type";
    private static final String PULL_DOWN_LOADER_WAS_VISIBLE = "com.telbenix.androidinformer.PULL_DOWN_LOADER_WAS_VISIBLE";
    private static final long RESTORE_PANEL_DELAY = 5000;
    public static final String SUBLIST_TYPE = "com.telbenix.androidinformer.SUBLIST_TYPE";
    public static final String CATEGORY_ID = "com.telbenix.androidinformer.CATEGORY_ID";
    public static final String SEARCH_QUERY = "com.telbenix.androidinformer.SEARCH_QUERY";
    public static final String FULL_VIEW_FIELD = "fullView";
    /**
     * Shared by every instance of this fragment, so isVisible answers for any list type shown by
     * any live instance, not just this one.
     */
    private static final Set<ApplicationListMessage.ListType> visibleLists = new HashSet<ApplicationListMessage.ListType>();

    private ApplicationsListAdapter adapter = null;
    private ListView list = null;
    private AdapterViewScrollTracker listScrollTracker = null;
    private BroadcastReceiver appRatingChangedListner = null;
    private BroadcastReceiver updateReceiver = null;
    private ApplicationListMessage.ListType currentContainerType = null;
    /**
     * -1 means no category; setupHatImage shows the header only when this is zero or below.
     */
    private int categoryId = -1;
    private String searchQuery = null;
    private ApplicationListMessage.SublistType sublistType;
    /**
     * Set in onLoadFinished and cleared in loadNext, so the scroll listener asks for at most one
     * next page per finished load.
     */
    private boolean canRequestNextPart = false;
    private ImageView hatImage = null;
    private SwipeRefreshLayout refreshLayout = null;
    public static final String UPDATE_LIST_ACTION = "RecommendationFragment.UPDATE_LIST";
    public static final String UPDATE_LIST_TYPE = "RecommendationFragment.UPDATE_LIST_TYPE";
    private View rootView = null;
    private Application selectedApplication = null;
    /**
     * Restored from PULL_DOWN_LOADER_WAS_VISIBLE so the first onLoadFinished after recreation can
     * show the spinner again, then it is cleared.
     */
    private boolean wasLoadingBeforeReCreation = false;

    public static boolean isVisible(ApplicationListMessage.ListType listType){
        return visibleLists.contains(listType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Defaults apply when there are no arguments; when arguments exist, a missing LIST_TYPE or
        // SUBLIST_TYPE makes the value null, which is why later code checks currentContainerType
        // for null.
        currentContainerType = ApplicationListMessage.ListType.RECOMMENDATIONS;
        sublistType = ApplicationListMessage.SublistType.SUBLIST_ALL;
        this.categoryId = -1;
        this.searchQuery = null;

        Bundle args = getArguments();

        if (args != null){
            currentContainerType = (ApplicationListMessage.ListType) args.getSerializable(LIST_TYPE);
            sublistType = (ApplicationListMessage.SublistType) args.getSerializable(SUBLIST_TYPE);
            this.categoryId = args.getInt(CATEGORY_ID, -1);
            if (args.containsKey(SEARCH_QUERY)) {
                this.searchQuery = args.getString(SEARCH_QUERY);
            } else {
                this.searchQuery = null;
            }
        }

        // The saved enum name overrides the argument, so after recreation the fragment reopens the
        // list type it last showed, even if refreshContainer changed it after the arguments were
        // set.
        if (savedInstanceState != null && savedInstanceState.containsKey(CURRENT_CONTAINER_TYPE)){
            currentContainerType = ApplicationListMessage.ListType.valueOf((String) savedInstanceState.get(CURRENT_CONTAINER_TYPE));
        }

        this.rootView = inflater.inflate(R.layout.recommendation_view, container, false);

        // An adapter is still set when the view is rebuilt on a retained instance; its list type
        // is dropped from the shared set before a new adapter is made.
        if (adapter != null){

            visibleLists.remove(currentContainerType);
            adapter = null;
        }

        hatImage = (ImageView) this.rootView.findViewById(R.id.hat_image);

        list = (ListView) rootView.findViewById(R.id.recommendationsListView);
        // The side padding is added to whatever the layout already gives, on both left and right,
        // and it must be set before createAdapter, which subtracts this padding from the screen
        // width.
        list.setPadding(list.getPaddingLeft() + getResources().getDimensionPixelSize(R.dimen.carded_list_side_padding),
                list.getPaddingTop(),
                list.getPaddingRight() + getResources().getDimensionPixelSize(R.dimen.carded_list_side_padding),
                list.getPaddingBottom());


        listScrollTracker = new AdapterViewScrollTracker(list);
        adapter = createAdapter(currentContainerType, sublistType);

        // Vote order is shuffled only on a fresh start, not after a configuration change.
        if (savedInstanceState == null) {
            VoteApplicationContainer.getInstance().randomize();
        }

        Configuration configuration = getResources().getConfiguration();
        completeList(configuration.orientation);

        // Onto a retained instance the old receiver is still registered, so it is removed before a
        // new one replaces the reference.
        if (appRatingChangedListner != null) {
            getActivity().unregisterReceiver(appRatingChangedListner);
        }
        appRatingChangedListner = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }

            }
        };

        IntentFilter filter = new IntentFilter("app_ratings_changed_intent");
        getActivity().registerReceiver(appRatingChangedListner, filter);

        refreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(this);

        // Restarting rather than initialising makes the loader use the current fields, since
        // onCreateLoader reads them directly.
        if (currentContainerType != null) {
            getLoaderManager().restartLoader(getLoaderId(currentContainerType, sublistType), null, loaderCallbacks);
        }

        if (savedInstanceState != null && refreshLayout != null && savedInstanceState.getBoolean(PULL_DOWN_LOADER_WAS_VISIBLE, false)) {
            wasLoadingBeforeReCreation = true;
        }

        registerUpdateListener();

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        registerUpdateListener();
    }

    @Override
    public void onDetach() {
        unregisterUpdateListener();
        super.onDetach();
    }

    /**
     * Called from both onAttach and onCreateView; the null check on updateReceiver keeps it from
     * being registered twice.
     */
    private void registerUpdateListener() {
        if (updateReceiver == null && getActivity() != null){
            visibleLists.add(currentContainerType);
            updateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context selectedContext, Intent intent) {
                    if (intent != null && "com.telbenix.androidinformer.widget.DrawerMenu.UPDATE_COUNTERS".equals(intent.getAction())) {
                        if (adapter != null) {
                            Utils.log("UPDATE_COUNTERS processed in rec frag");
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // A list update is acted on only when the broadcast's UPDATE_LIST_TYPE extra
                    // equals this fragment's list type; other fragments' updates are ignored.
                    if (currentContainerType != null && intent != null && UPDATE_LIST_ACTION.equals(intent.getAction()) && currentContainerType
                            .equals((ApplicationListMessage.ListType) intent.getSerializableExtra(UPDATE_LIST_TYPE))) {
                        refresh(true);
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.telbenix.androidinformer.widget.DrawerMenu.UPDATE_COUNTERS");
            filter.addAction(UPDATE_LIST_ACTION);
            getActivity().registerReceiver(updateReceiver, filter);
        }
    }

    private void unregisterUpdateListener() {
        if (updateReceiver != null && getActivity() != null){
            visibleLists.remove(currentContainerType);
            getActivity().unregisterReceiver(updateReceiver);
            updateReceiver = null;
        }
    }

    /**
     * Each list type maps to its own LoaderID entry, parameterised by the sublist type; both
     * search designs share the SEARCH id and every unlisted type, ARTICLES included, falls to
     * RECOMMENDATIONS.
     */
    private int getLoaderId(ApplicationListMessage.ListType listType, ApplicationListMessage.SublistType type) {
        switch (listType) {
            case LOCAL_TOP: return LoaderID.LOCAL_TOP.value(type);
            case SALES: return LoaderID.SALES.value(type);
            case TRENDING: return LoaderID.TRENDING.value(type);
            case MUST_HAVE: return LoaderID.MUST_HAVE.value(type);
            case SEARCH_design_0:
            case SEARCH_design_1:
                return LoaderID.SEARCH.value(type);
            default: return LoaderID.RECOMMENDATIONS.value(type);
        }
    }

    /**
     * A null application clears the highlight by passing -1 as the selected id.
     */
    public void setSelectedApp(Application selectedApp) {
        this.selectedApplication = selectedApp;
        if (this.adapter != null) {
            this.adapter.setSelectedId(selectedApp != null ? selectedApp.getProgramId() : -1);
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rereads the arguments and compares them with the list now shown; only when they differ is a
     * new adapter built and the loader restarted, otherwise the current data is kept.
     */
    public void refreshContainer(Application selectedApp) {
        ApplicationListMessage.ListType containerType = ApplicationListMessage.ListType.RECOMMENDATIONS;
        ApplicationListMessage.SublistType type = ApplicationListMessage.SublistType.SUBLIST_ALL;
        
        int categoryId = -1;
        String searchQuery = null;

        Bundle args = getArguments();

        if (args != null) {
            containerType = (ApplicationListMessage.ListType) args.getSerializable(LIST_TYPE);
            type = (ApplicationListMessage.SublistType) args.getSerializable(SUBLIST_TYPE);
            categoryId = args.getInt(CATEGORY_ID, -1);
            if (args.containsKey(SEARCH_QUERY)) {
                searchQuery = args.getString(SEARCH_QUERY);
            }
        }

        boolean listTypesEqual = false;

        // The adapter's page type is compared too, so an adapter built for a different page type
        // counts as a change even if the fields match.
        if (this.adapter != null
                && this.adapter.getPageType() == GenericListActivity.MainPageType.valueOf(containerType)
                && currentContainerType == containerType
                && sublistType == type
                && this.categoryId == categoryId){
            // The two checks together make the queries equal only when both are null or both hold
            // the same text; for example, current null and new "maps" gives false on the second
            // check, so the list is reloaded.
            if ((this.searchQuery == null || this.searchQuery.equals(searchQuery))
                    && (searchQuery == null || searchQuery.equals(this.searchQuery))){
                listTypesEqual = true;
            }
        }

        if (!listTypesEqual){
            if (adapter != null){
                visibleLists.remove(currentContainerType);
                adapter = null;
            }
            // Fields are assigned before restartLoader so that onCreateLoader builds the new
            // loader with the new type, sublist, category and query.
            adapter = createAdapter(containerType, type);
            // Detaching the old adapter first lets completeAdapter below attach the new one.
            list.setAdapter(null);
            currentContainerType = containerType;
            sublistType = type;
            this.categoryId = categoryId;
            this.searchQuery = searchQuery;
            getLoaderManager().restartLoader(getLoaderId(currentContainerType, sublistType), null, loaderCallbacks);
        }

        currentContainerType = containerType;
        sublistType = type;
        this.categoryId = categoryId;
        this.searchQuery = searchQuery;

        VoteApplicationContainer.getInstance().randomize();

        completeAdapter();

        // Also refreshes an unchanged list that holds five items or fewer, for example 3 cached
        // items, so a short list is fetched again.
        if (!listTypesEqual || (adapter != null && adapter.getData().size() <= 5)){
            refresh(false);
        }

    }

    private void setHatImageVisible(boolean visible) {
        // Shown only when the adapter reserved space for the header in setupHatImage and the
        // caller asks for it.
        this.hatImage.setVisibility(this.adapter != null && this.adapter.hasHast() && visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks a header drawable for three list types only and sizes the image from the screen width;
     * the adapter is told whether to reserve top space for it.
     */
    private void setupHatImage(ApplicationListMessage.ListType containerType, ApplicationListMessage.SublistType type, ApplicationsListAdapter adapter) {
        if (hatImage == null) {
            return;
        }
        int hatImageResId = -1;
        if (containerType == ApplicationListMessage.ListType.ARTICLES){
            hatImageResId = R.drawable.hat_articles;
        } else if (containerType == ApplicationListMessage.ListType.LOCAL_TOP){
            hatImageResId = R.drawable.hat_local_top;
        } else if (containerType == ApplicationListMessage.ListType.RECOMMENDATIONS){
            hatImageResId = R.drawable.hat_recommendations;
        }

        // All conditions must hold: API level above 10, portrait, a drawable chosen above, the
        // SUBLIST_ALL sublist and no category; otherwise the header is cleared and the adapter
        // reserves no space.
        if (Build.VERSION.SDK_INT > 10 //Honeycomb
                && getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                && hatImageResId > 0 && type == ApplicationListMessage.SublistType.SUBLIST_ALL
                && categoryId <= 0) {

            ViewGroup.LayoutParams imageLP = hatImage.getLayoutParams();

            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int listViewWidth = metrics.widthPixels - list.getPaddingLeft() - list.getPaddingRight();

            // Height follows the list's inner width by integer math; a 720 px inner width gives
            // 720 * 478 / 800 = 430 px, and the adapter padding below becomes (int) (430 * 0.92) =
            // 395 px.
            imageLP.height = listViewWidth * 478 / 800;
            hatImage.setLayoutParams(imageLP);
            adapter.setHasHat(true);
            adapter.setHatPadding((int) (imageLP.height * 0.92));

            hatImage.setImageResource(hatImageResId);
        } else {
            hatImage.setImageBitmap(null);
            adapter.setHasHat(false);
            adapter.setHatPadding(-1);
        }
    }

    /**
     * Chooses which loading cue to show, then makes the loader fetch again; showMessage is passed
     * to AIHelper.isOnline.
     */
    public void refresh(boolean showMessage){
        if (refreshLayout != null) {
            if (AIHelper.isOnline(showMessage)) {
                if (adapter != null) {
                    // With items on screen the swipe spinner is shown; with an empty list the
                    // adapter's own loading row is shown instead, so only one cue appears.
                    if (adapter.getData() != null && adapter.getData().size() > 0) {
                        refreshLayout.setRefreshing(true);
                        adapter.setLoading(false);
                    } else {
                        refreshLayout.setRefreshing(false);
                        adapter.setLoading(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    refreshLayout.setRefreshing(true);
                }
            } else {
                if ( adapter != null) {
                    adapter.setLoading(false);
                    adapter.notifyDataSetChanged();
                }
                refreshLayout.setRefreshing(false);
            }
        }
        if (currentContainerType != null) {
            // The cast goes through raw Loader because the loader manager hands back a typed
            // Loader that cannot be cast straight to RecommendationsLoader.
            RecommendationsLoader loader = (RecommendationsLoader) (Loader) getLoaderManager().getLoader(getLoaderId(currentContainerType, sublistType));
            if (loader != null) {
                loader.needRefresh();
                loader.forceLoad();
            }
        }
    }

    /**
     * Asks the loader for the next page when scrolling nears the end; nothing happens unless the
     * loader is started.
     */
    private void loadNext() {
        if (currentContainerType != null) {
            Loader loaderInt = getLoaderManager().getLoader(getLoaderId(currentContainerType, sublistType));
            if (loaderInt != null && loaderInt instanceof RecommendationsLoader) {
                RecommendationsLoader loader = (RecommendationsLoader) loaderInt;
                if (loader.isStarted()) {
                    // Cleared before checking, so further onScroll calls do nothing until
                    // onLoadFinished sets it again.
                    canRequestNextPart = false;
                    if (!loader.isAllReceived() && !loader.isLoading()) {
                        adapter.setLoading(true);
                        adapter.notifyDataSetChanged();
                        loader.needNextPart();
                        loader.forceLoad();
                    } else if (loader.isAllReceived()) {
                        adapter.setLoading(false);
                        adapter.notifyDataSetChanged();
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }
            }
        }
    }

    private LoaderManager.LoaderCallbacks<List<Application>> loaderCallbacks = new LoaderManager.LoaderCallbacks<List<Application>>() {
        @Override
        public Loader<List<Application>> onCreateLoader(int id, Bundle args) {
            // Reads the fragment fields at creation time, so they must be set before any
            // restartLoader call.
            return new RecommendationsLoader(getActivity(), GenericListActivity.MainPageType.valueOf(currentContainerType), sublistType, categoryId, searchQuery);
        }

        @Override
        public void onLoadFinished(Loader<List<Application>> loader, List<Application> data) {
            if (null == currentContainerType){
                return;
            }
            // Results from a loader whose id no longer matches the current list and sublist type
            // are ignored, such as a load that finishes after refreshContainer switched lists.
            if (loader.getId() == getLoaderId(currentContainerType, sublistType)) {
                RecommendationsLoader recommendationsLoader = (RecommendationsLoader) loader;
                // An error toast appears only when nothing at all came back; an error with cached
                // data shows the data silently.
                if (recommendationsLoader.isError() && data.size() <= 0){
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.page_error), Toast.LENGTH_SHORT).show();
                    }
                }
                if (adapter != null) {
                    adapter.setData(data, GenericListActivity.MainPageType.valueOf(currentContainerType), sublistType);
                    boolean isLoading = !recommendationsLoader.isAllReceived();
                    adapter.setLoading(isLoading);
                    // With an empty list the adapter's loading row is the cue, so the swipe
                    // spinner is hidden.
                    if (isLoading && refreshLayout != null && (data == null || data.size() <= 0)) {
                        refreshLayout.setRefreshing(false);
                    }
                }

                // Further pages may be requested while not all pages are in, unless the first page
                // failed; for example, page 1 with an error gives false, page 3 with an error
                // gives true.
                canRequestNextPart = !recommendationsLoader.isAllReceived() && (recommendationsLoader.getPage() > 1 || !recommendationsLoader.isError());
                if (refreshLayout != null) {
                    // Because && binds before ||, the spinner stops when a later page brought
                    // data, when all data arrived, or on any error.
                    if (data.size() > 0 && recommendationsLoader.getPage() > 1 || recommendationsLoader.isAllReceived() || recommendationsLoader.isError()) {
                        refreshLayout.setRefreshing(false);
                    } else if (data.size() > 0 && recommendationsLoader.isLoading()) {
                        refreshLayout.setRefreshing(true);
                        adapter.setLoading(false);
                    }
                }
                // The header is shown only once loading has ended, and only if there is data; with
                // no data the adapter also stops reserving space for it.
                if (!adapter.isLoading()) {
                    boolean hasData = data != null && data.size() > 0;
                    setHatImageVisible(hasData);
                    if (!hasData) {
                        adapter.setHasHat(false);
                    }
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // Applied once after recreation: if a load is still running, the spinner saved in
                // onSaveInstanceState is shown again.
                if (wasLoadingBeforeReCreation) {
                    if (refreshLayout != null && recommendationsLoader.isLoading()) {
                        refreshLayout.setRefreshing(true);
                    }
                    wasLoadingBeforeReCreation = false;
                }

            }
        }

        @Override
        public void onLoaderReset(Loader<List<Application>> loader) {

        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The list type is saved by enum name and read back with valueOf in onCreateView; the
        // spinner state goes along with it.
        if (currentContainerType != null) {
            outState.putString(CURRENT_CONTAINER_TYPE, currentContainerType.name());
        }
        outState.putBoolean(PULL_DOWN_LOADER_WAS_VISIBLE, refreshLayout != null && refreshLayout.isRefreshing());
        super.onSaveInstanceState(outState);
    }

    /**
     * Installs the scroll listener that drives paging and the header's upward shift, then attaches
     * the adapter.
     */
    protected void completeList(int orientation){

        list.setOnScrollListener(new AbsListView.OnScrollListener() {

            private int lastScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                    // Fires when the last visible row is within two of the end; with 20 items,
                    // first 15 and 3 visible, 18 >= 18 so the next page is asked for.
                    if (canRequestNextPart && totalItemCount > 0 && (firstVisibleItem + visibleItemCount) >= (totalItemCount - 2)) {
                        loadNext();
                    }

                    Integer deltaScroll = null;
                    // The header is left alone while the adapter reports it is being updated.
                    if (adapter != null && !adapter.isBeingUpdated()){

                        deltaScroll = listScrollTracker.calculateIncrementalOffset(firstVisibleItem, visibleItemCount);

                        // Past the first items the hat is scrolled fully out of view
                        int times = 2;
                        if (hatImage != null && (firstVisibleItem > times)) {
                            // Beyond the third row the delta is forced to 1.5 times the header
                            // height, so the offset below reaches the clamp and the header stays
                            // fully shifted.
                            deltaScroll = hatImage.getHeight() * (times + 1) / times;
                        }
                        if (hatImage != null && deltaScroll != null && hatImage.getVisibility() == View.VISIBLE && adapter != null && list != null) {
                            if (deltaScroll != 0 || firstVisibleItem <= 0) {
                                // The header moves at two thirds of the scroll distance and is
                                // clamped to 0 through height - 1; with a 300 px header and a
                                // forced delta of 450, offset is 300 and clamps to 299.
                                int offset = (deltaScroll * 2) / 3;
                                if (offset > hatImage.getHeight() - 1) {
                                    offset = hatImage.getHeight() - 1;
                                }
                                if (offset < 0) {
                                    offset = 0;
                                }
                                hatImage.setY(-offset);
                            }
                        }
                    }
            }
        } );

        completeAdapter();
    }

    /**
     * Attaches the adapter only if the list holds a different one, then redraws in both cases.
     */
    protected void completeAdapter() {
        ListAdapter currentAdapter = list.getAdapter();
        if(currentAdapter != adapter) {
            list.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    public void actionWithSelectedItem() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (currentContainerType != null) {
            GAHelper.windowOpened(getClass().getSimpleName() + " " + GenericListActivity.MainPageType.valueOf(currentContainerType).toString());
            // On every resume the loader reloads from the database and fetches again; a running
            // first-page load then shows the loading row when empty or the spinner otherwise, like
            // refresh.
            RecommendationsLoader loader = (RecommendationsLoader) (Loader) getLoaderManager().getLoader(getLoaderId(currentContainerType, sublistType));
            if (loader != null) {
                loader.forceDBLoad();
                loader.forceLoad();
                if (loader.isLoading() && loader.getPage() == 1 && refreshLayout != null && adapter != null) {
                    if (adapter.isDataEmpty()) {
                        adapter.setLoading(true);
                        refreshLayout.setRefreshing(false);
                    } else {
                        refreshLayout.setRefreshing(true);
                        adapter.setLoading(false);
                    }
                }
            }
        }
        // Redraws in case selection, ratings or counters changed while paused.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        // Undoes the registrations made in onCreateView and registerUpdateListener and removes
        // this list type from the shared set, so isVisible stops reporting it.
        if (appRatingChangedListner != null){
            getActivity().unregisterReceiver(appRatingChangedListner);
            appRatingChangedListner = null;
        }
        if (adapter != null) {
            visibleLists.remove(currentContainerType);
            adapter = null;
        }
        ((BaseActivity) getActivity()).stopProgressDialog();
        if (currentContainerType != null) {
            // Destroyed by the same id it was started with, which needs currentContainerType and
            // sublistType unchanged.
            getLoaderManager().destroyLoader(getLoaderId(currentContainerType, sublistType));
        }
        unregisterUpdateListener();
        super.onDestroy();
    }

    /**
     * Builds an empty adapter in loading state for the given type, wires its callbacks to the
     * hosting GenericListActivity, and moves the shared visible-list entry from the old type to
     * the new one.
     */
    private ApplicationsListAdapter createAdapter(ApplicationListMessage.ListType type, ApplicationListMessage.SublistType sublistType) {

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The width is the screen width minus the list's side padding, so the padding set in
        // onCreateView must already be applied.
        int listViewWidth = metrics.widthPixels - list.getPaddingLeft() - list.getPaddingRight();

        final ApplicationsListAdapter adapter = new ApplicationsListAdapter(getActivity(), false, listViewWidth);
        adapter.setActionsListener(new IApplicationListActions(){
            @Override
            public void onSelected(Application application) {
                if (getActivity() != null && getActivity() instanceof GenericListActivity) {
                    GenericListActivity genericListActivity = (GenericListActivity) getActivity();
                    if (application != null) {
                        // The row is highlighted only when the activity accepts the selection.
                        if (genericListActivity.selectedApplication(application)) {
                            if (adapter != null) {
                                adapter.setSelectedId(application.getProgramId());
                                adapter.notifyDataSetChanged();
                                selectedApplication = application;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFilterModified() {
                if (getActivity() != null && getActivity() instanceof GenericListActivity) {
                    GenericListActivity genericListActivity = (GenericListActivity) getActivity();
                    // The return value is not used; the call is made for its check and, with true,
                    // its message.
                    AIHelper.isOnline(true);
                    genericListActivity.refreshList(false);
                }
            }

            @Override
            public void onRemove(Application application) {
            }

            @Override
            public void onWishlistStateChanged() {
                if (getActivity() != null && getActivity() instanceof GenericListActivity) {
                    GenericListActivity genericListActivity = (GenericListActivity) getActivity();
                    genericListActivity.appDataLoaded();
                }
            }

            @Override
            public void onApplicationStatsChanged(Application application) {
                if (getActivity() != null && getActivity() instanceof GenericListActivity) {
                    GenericListActivity genericListActivity = (GenericListActivity) getActivity();
                    genericListActivity.appDataLoaded();
                }
            }

            @Override
            public boolean doOpenAppPages() {
                return false;
            }
        });

        // Starting empty with loading true shows the loading row until the first onLoadFinished,
        // so the spinner is turned off here.
        adapter.setData(new ArrayList<Application>(0), GenericListActivity.MainPageType.valueOf(type), sublistType);
        adapter.setLoading(true);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Removes the entry of the type being replaced, read before the caller reassigns
        // currentContainerType, then adds the new type.
        visibleLists.remove(currentContainerType);
        visibleLists.add(type);
        setupHatImage(type, sublistType, adapter);
        // The header stays hidden until onLoadFinished sees data.
        setHatImageVisible(false);
        return adapter;
    }

    /**
     * Pull-to-refresh passes true so an offline state can be reported to the user.
     */
    @Override
    public void onRefresh() {
        refresh(true);
    }

    public void listUpdated(boolean updated){
        if (null != adapter){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws only when the selected id actually changes, avoiding needless list updates.
     */
    public void checkSelected(int appId) {
        if (this.adapter != null && this.adapter.getSelectedId() != appId) {
            this.adapter.setSelectedId(appId);
            this.adapter.notifyDataSetChanged();
        }
    }
}
