/*
 * Shows app sets in a swipe-to-refresh list fed by an AppSetLoader that delivers data page by
 * page. In portrait on API levels above GINGERBREAD_MR1 a header image sits behind the top of the
 * list and moves up at two thirds of the scroll speed until hidden. Scrolling near the end calls
 * loadNext, which asks the loader for the next part; the canRequestNextPart flag, cleared there
 * and set again in onLoadFinished, stops onScroll from requesting more than once per load.
 * onLoadFinished, loadNext and refresh share the work of switching between the adapter's footer
 * loader and the swipe indicator.
 */
package com.telbenix.androidinformer.fragment;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.telbenix.androidinformer.ORM.AppSet;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.adapters.AppSetsAdapter;
import com.telbenix.androidinformer.analytics.GAHelper;
import com.telbenix.androidinformer.loaders.AppSetLoader;
import com.telbenix.androidinformer.loaders.LoaderID;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.widget.AdapterViewScrollTracker;

import java.util.List;

public class AppSetListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private AppSetsAdapter adapter = null;
    private ListView list = null;
    /**
     * Set true in onLoadFinished and cleared by loadNext on a started loader; onScroll checks it
     * before asking for more.
     */
    private boolean canRequestNextPart = false;
    private SwipeRefreshLayout refreshLayout = null;
    private View rootView = null;
    /**
     * Null whenever no header image is shown, which the scroll listener and setHasHat rely on.
     */
    private ImageView hatImage = null;
    private AppSet selectedAppSet = null;
    
    @SuppressLint("InlinedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        rootView = inflater.inflate(R.layout.articles_list_view, container, false);
        // Grid column count: 2 in portrait, 4 otherwise; it also sets how close to the end loading
        // starts.
        int count = (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) ? 2 : 4;
        hatImage = (ImageView) rootView.findViewById(R.id.hat_image);
        list = (ListView) rootView.findViewById(R.id.list);
        list.setPadding(list.getPaddingLeft() + getResources().getDimensionPixelSize(R.dimen.carded_list_side_padding), list.getPaddingTop(), list
                .getPaddingRight() + getResources().getDimensionPixelSize(R.dimen.carded_list_side_padding), list.getPaddingBottom());
        // Usable content width after the side padding, passed to the adapter and used to size the
        // header.
        int witdh = getResources().getDisplayMetrics().widthPixels - list.getPaddingLeft() - list.getPaddingRight();
        boolean hasHat;
        int height = 0;
        // The header is shown only in portrait on API levels above GINGERBREAD_MR1; setY, used by
        // the scroll listener, needs API 11.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1
                && getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            LayoutParams params = hatImage.getLayoutParams();
            // Keeps the header at an 800:478 aspect ratio with integer division: a 1000 px width
            // gives 478000 / 800 = 597 px.
            params.height = witdh * 478 / 800;
            height = params.height;
            hatImage.setLayoutParams(params);
            hatImage.setVisibility(View.VISIBLE);
            hatImage.setImageResource(R.drawable.hat_recommendations);
            hasHat = true;
        }
        else {
            hatImage.setVisibility(View.GONE);
            // Nulled so every later hatImage check treats the list as headerless; the list gets a
            // plain background instead.
            hatImage = null;
            hasHat = false;
            list.setBackgroundColor(getResources().getColor(R.color.dashboard_bg));
        }
        final int columnCount = count;
        final AdapterViewScrollTracker listScrollTracker = new AdapterViewScrollTracker(list);
        adapter = new AppSetsAdapter(getActivity(), witdh, count);
        adapter.setShowLoader(true);
        // The adapter gets 92 percent of the header height, so a 597 px header gives 549 px.
        adapter.setHasHat(hatImage == null ? false : hasHat, (int) (height * 0.92));
        list.setAdapter(adapter);
        registerForContextMenu(list);
        
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            
            int lastScrollState = SCROLL_STATE_IDLE;
            
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                
                if (canRequestNextPart) {
                    // Starts loading within columnCount * 2 items of the end: with 2 columns and
                    // 40 items, once first visible plus visible count reaches 36.
                    if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - columnCount * 2) {
                        loadNext();
                    }
                }
                if (adapter != null && !adapter.isBeingUpdated()) {
                    Integer offset = listScrollTracker.calculateIncrementalOffset(firstVisibleItem, visibleItemCount);
                    // Once the list is scrolled past columnCount * 2 items, the offset is forced
                    // to 1.5 header heights, which after the 2/3 scaling and clamping hides the
                    // header fully.
                    if (hatImage != null && firstVisibleItem > columnCount * 2) {
                        offset = hatImage.getMeasuredHeight() * 3 / 2;
                    }
                    if (offset != null && hatImage != null && hatImage.getVisibility() == View.VISIBLE && adapter != null && list != null) {
                        // A zero offset below the first item leaves the header where it is.
                        if (offset == 0 && firstVisibleItem > 0) {
                            return;
                        }
                        // Header moves at 2/3 of the scroll, clamped to 0..height-1: a 900 px
                        // offset on a 600 px header gives 600, clamped to 599, so setY(-599).
                        offset = offset * 2 / 3;
                        offset = offset > hatImage.getMeasuredHeight() - 1 ? hatImage.getMeasuredHeight() - 1 : offset;
                        offset = offset < 0 ? 0 : offset;
                        
                        hatImage.setY(-offset);
                    }
                }
            }
            
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                
                // Runs on every scroll-state change without checking canRequestNextPart; loadNext
                // itself skips the request when the loader is busy or finished.
                if (list.getLastVisiblePosition() >= adapter.getCount() - columnCount * 2) {
                    loadNext();
                }
            }
        });
        
        adapter.notifyDataSetChanged();
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        // The loader is built with a null second argument; its data, page and state flags drive
        // both the footer loader and the swipe indicator.
        getLoaderManager().initLoader(LoaderID.APPSET.value(), null, new LoaderManager.LoaderCallbacks<List<AppSet>>() {
            
            @Override
            public Loader<List<AppSet>> onCreateLoader(int id, Bundle args) {
                
                AppSetLoader loader = new AppSetLoader(getActivity(), null);
                return loader;
            }
            
            @Override
            public void onLoadFinished(Loader<List<AppSet>> loader, List<AppSet> data) {
                
                AppSetLoader articleLoader = (AppSetLoader) loader;
                adapter.setData(data);
                // The footer loader stays visible while more pages remain.
                adapter.setShowLoader(articleLoader != null && !articleLoader.isAllReceived());
                canRequestNextPart = true;
                if (refreshLayout != null) {
                    // Stops the swipe indicator once a later page has arrived with data, all pages
                    // are in, or the load failed; data must be non-null here.
                    if ((data.size() > 0 && articleLoader.getPage() > 1) || articleLoader.isAllReceived() || articleLoader.isError()) {
                        refreshLayout.setRefreshing(false);
                    }
                    else if (data.size() > 0 && articleLoader.isLoading()) {
                        // While a load with existing data is still running, the swipe indicator
                        // replaces the footer loader.
                        refreshLayout.setRefreshing(true);
                        adapter.setShowLoader(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
            
            @Override
            public void onLoaderReset(Loader<List<AppSet>> loader) {
                
            }
        });
        // Forces a load once the loader exists, so data is requested as the view is created.
        checkData();
        return rootView;
    }
    
    public void setSelectedAppSet(AppSet selected) {
        
        selectedAppSet = selected;
        if (adapter != null) {
            // selected must be non-null once the adapter exists, since its set id is read here.
            adapter.setSelectedId(selected.getSetId());
            adapter.notifyDataSetChanged();
        }
    }
    
    public void checkData() {
        
        if (getActivity() != null) {
            // The cast through raw Loader lets the generic result of getLoader be cast to
            // AppSetLoader.
            AppSetLoader loader = (AppSetLoader) (Loader) getLoaderManager().getLoader(LoaderID.APPSET.value());
            if (loader != null) {
                loader.forceLoad();
            }
        }
    }
    
    @Override
    public void onResume() {
        
        // Reloads on every resume, not only the first time the view is created.
        checkData();
        GAHelper.fragmentOpened(this);
        super.onResume();
        
    }
    
    @Override
    public void onRefresh() {
        
        // A swipe always passes true to refresh.
        refresh(true);
    }
    
    private void loadNext() {
        
        Loader<List<AppSet>> loader = getLoaderManager().getLoader(LoaderID.APPSET.value());
        if (loader != null && loader instanceof AppSetLoader) {
            AppSetLoader articleLoader = (AppSetLoader) loader;
            // Works only on a started loader; if it is loading, just the flag is cleared, and
            // onLoadFinished sets it again.
            if (articleLoader.isStarted()) {
                canRequestNextPart = false;
                if (!articleLoader.isAllReceived() && !articleLoader.isLoading()) {
                    adapter.setShowLoader(true);
                    adapter.notifyDataSetChanged();
                    // needNextPart is set before forceLoad so this load fetches the next page.
                    articleLoader.needNextPart();
                    articleLoader.forceLoad();
                }
                else if (articleLoader.isAllReceived()) {
                    adapter.setShowLoader(false);
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                }
            }
        }
    }
    
    public void refresh(boolean isForce) {
        
        if (refreshLayout != null) {
            if (AIHelper.isOnline(isForce)) {
                if (adapter != null) {
                    // Online with no data yet shows the footer loader; with data, the swipe
                    // indicator instead.
                    if (adapter.isDataEmpty()) {
                        refreshLayout.setRefreshing(false);
                        adapter.setShowLoader(true);
                    }
                    else {
                        refreshLayout.setRefreshing(true);
                        adapter.setShowLoader(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                else {
                    refreshLayout.setRefreshing(true);
                }
            }
            else {
                // Offline, both indicators are turned off.
                if (adapter != null) {
                    adapter.setShowLoader(false);
                    adapter.notifyDataSetChanged();
                }
                refreshLayout.setRefreshing(false);
            }
        }
        AppSetLoader loader = (AppSetLoader) (Loader) getLoaderManager().getLoader(LoaderID.APPSET.value());
        if (loader != null) {
            
            // Marks the load as a refresh before forcing it; this runs online or offline.
            loader.needRefresh();
            loader.forceLoad();
        }
    }
    
    @Override
    public void onDestroy() {
        
        super.onDestroy();
    }
    
}
