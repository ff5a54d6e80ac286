/*
 * Shows a paged list of articles in a swipe-to-refresh grid, fed by an ArticleLoader registered
 * with the fragment's LoaderManager. Each delivered result goes into ArticlesAdapter, which also
 * shows or hides a footer loader. In portrait on API 11 and above, a header image sits above the
 * list and is shifted upward as the list scrolls. Scroll callbacks ask the loader for the next
 * page near the end of the list. The canRequestNextPart flag is cleared when a page is requested
 * and set again when a load finishes, so one scroll burst triggers only one request.
 */
package com.telbenix.androidinformer.fragment;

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
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.telbenix.androidinformer.ORM.Article;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.adapters.ArticlesAdapter;
import com.telbenix.androidinformer.analytics.GAHelper;
import com.telbenix.androidinformer.loaders.ArticleLoader;
import com.telbenix.androidinformer.loaders.LoaderID;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.widget.AdapterViewScrollTracker;

import java.util.List;

public class ArticlesListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private ArticlesAdapter adapter = null;
    private ListView list = null;
    /**
     * Set to true by onLoadFinished and to false by loadNext. It gates only the onScroll paging
     * check.
     */
    private boolean canRequestNextPart = false;
    private SwipeRefreshLayout refreshLayout = null;
    private View rootView = null;
    private ImageView hatImage = null;

    private Article selectedArticle = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.articles_list_view, container, false);
        // The column count sets how close to the end paging starts: two rows are 4 items in
        // portrait and 8 in landscape.
        int columnsCount = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 2 : 4;
        hatImage = (ImageView) rootView.findViewById(R.id.hat_image);
        list = (ListView) rootView.findViewById(R.id.list);

        // The side padding is added to whatever padding the layout already has. listWidth below
        // reads these padded values, so this step must run first.
        list.setPadding(list.getPaddingLeft() + getResources().getDimensionPixelSize(R.dimen.carded_list_side_padding),
                list.getPaddingTop(),
                list.getPaddingRight() + getResources().getDimensionPixelSize(R.dimen.carded_list_side_padding),
                list.getPaddingBottom());
        // Example: on a 768 px wide screen with 24 px of padding on each side, listWidth is 720.
        int listWidth = getResources().getDisplayMetrics().widthPixels - list.getPaddingLeft() - list.getPaddingRight();
        int hatImageHeight = 0;

        // View.setY, used for the header movement, exists only from API 11 on, and GINGERBREAD_MR1
        // is API 10. Landscape also skips the header.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1 &&
                getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewGroup.LayoutParams layoutParams = hatImage.getLayoutParams();
            // The header height scales with listWidth. Example: 720 * 478 / 800 = 430 in integer
            // math.
            layoutParams.height = layoutParams.height = listWidth * 478 / 800;
            hatImageHeight = layoutParams.height;
            hatImage.setLayoutParams(layoutParams);
            hatImage.setVisibility(View.VISIBLE);
            hatImage.setImageResource(R.drawable.hat_articles);

        }
        else {
            hatImage.setVisibility(View.GONE);
            // Setting the field to null marks "no header" for the rest of the class. The adapter
            // flag below and the scroll listener both test hatImage != null.
            hatImage = null;
            list.setBackgroundColor(getResources().getColor(R.color.dashboard_bg));
        }

        final AdapterViewScrollTracker listScrollTracker = new AdapterViewScrollTracker(list);
        adapter = new ArticlesAdapter(getActivity(), listWidth, columnsCount);
        adapter.setShowLoader(true);
        // The adapter gets 92% of the header height. Example: (int)(0.92 * 430) = 395. With no
        // header the height is 0.
        adapter.setHasHat(hatImage != null, (int) (0.92 * hatImageHeight));
        list.setAdapter(adapter);
        registerForContextMenu(list);
        final int columnCount = columnsCount;
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Runs whenever the scroll state changes, without the canRequestNextPart gate.
                // loadNext's own checks on the loader keep this from issuing a duplicate request.
                // Example: with 2 columns and 40 items, paging starts once the last visible
                // position reaches 36.
                if (list.getLastVisiblePosition() >= adapter.getCount() - columnCount * 2)
                    loadNext();
            }

            @Override
            public void onScroll(AbsListView view,
                                 int firstVisibleItem,
                                 int visibleItemCount,
                                 int totalItemCount) {
                // request the next page when nearing the end of the list
                if (canRequestNextPart && totalItemCount > 0)
                    if (firstVisibleItem + visibleItemCount >= totalItemCount - columnCount * 2)
                        loadNext();

                // The header is not moved while the adapter reports it is being updated.
                if (adapter == null || adapter.isBeingUpdated())
                    return;
                // A null result means the tracker cannot give an offset for this frame. The method
                // then returns below, unless the branch right after overrides it.
                Integer offset = listScrollTracker.calculateIncrementalOffset(firstVisibleItem, visibleItemCount);
                // Past the first two rows the offset is forced to 1.5 times the header height.
                // After the 2/3 scaling and clamping below, this pushes the header fully up.
                // Example: 430 * 3 / 2 = 645, then 645 * 2 / 3 = 430, clamped to 429.
                if (hatImage != null && firstVisibleItem > columnCount * 2)
                    offset = hatImage.getMeasuredHeight() * 3 / 2;
                if (offset == null) {
                    return;
                }
                if (hatImage != null && hatImage.getVisibility() == View.VISIBLE && adapter != null && list != null) {
                    // A zero offset while the first item is not at the top is ignored, so the
                    // header keeps its current position.
                    if (offset == 0 && firstVisibleItem > 0)
                        return;
                    // The header moves at two thirds of the scroll distance and is kept within [0,
                    // height - 1]. Example: an offset of 300 moves it to y = -200.
                    offset = offset * 2 / 3;
                    if (offset > hatImage.getMeasuredHeight() - 1)
                        offset = hatImage.getMeasuredHeight() - 1;
                    if (offset < 0)
                        offset = 0;
                    hatImage.setY(-offset);
                }
            }
        });
        adapter.notifyDataSetChanged();
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);

        getLoaderManager().
                initLoader(LoaderID.ARTICLES.value(), null, new LoaderManager.LoaderCallbacks<List<Article>>() {
                    @Override
                    public Loader<List<Article>> onCreateLoader(int id, Bundle args) {
                        // The loader is built with a null second argument. It is created only when
                        // no loader with this ID exists yet.
                        return new ArticleLoader(getActivity(), null);
                    }

                    @Override
                    public void onLoadFinished(Loader<List<Article>> loader, List<Article> data) {
                        ArticleLoader articleLoader = (ArticleLoader) loader;
                        adapter.setData(data);
                        // The footer loader stays visible while the loader reports that more pages
                        // remain.
                        adapter.setShowLoader(articleLoader == null ? false : !articleLoader.isAllReceived());
                        canRequestNextPart = true;
                        if (refreshLayout != null) {
                            // The swipe spinner stops when a later page has arrived, when
                            // everything is received, or on error. Otherwise, if items are present
                            // and a load is still running, the swipe spinner is shown instead of
                            // the footer loader.
                            if (data.size() > 0 && articleLoader.getPage() > 1 || articleLoader.isAllReceived() || articleLoader.isError()) {
                                refreshLayout.setRefreshing(false);
                            } else if (data.size() > 0 && articleLoader.isLoading()) {
                                refreshLayout.setRefreshing(true);
                                adapter.setShowLoader(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onLoaderReset(Loader<List<Article>> loader) {
                    }
                });
        // Forces a load on the loader right away, so data is fetched even when the loader already
        // held a result.
        checkData();
        return rootView;
    }

    /**
     * Highlighting waits until the adapter exists. Before that, the article is only stored. Once
     * the adapter exists, article must not be null, because getArticleId is called on it.
     */
    public void setSelectedArticle(Article article) {
        selectedArticle = article;
        if (adapter != null) {
            adapter.setSelectedId(article.getArticleId());
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Forces the articles loader to load again. It does nothing when the fragment is detached or
     * no loader is registered. It runs at view creation and on every onResume.
     */
    public void checkData() {
        if (getActivity() == null)
            return;
        // The cast goes through the raw Loader type, because getLoader's generic return type
        // cannot be cast straight to ArticleLoader.
        ArticleLoader articleLoader = (ArticleLoader) (Loader) getLoaderManager().getLoader(LoaderID.ARTICLES.value());
        if (articleLoader != null)
            articleLoader.forceLoad();
    }

    @Override
    public void onResume() {
        checkData();
        GAHelper.fragmentOpened(this);
        super.onResume();
    }

    @Override
    public void onRefresh() {
        refresh(true);
    }

    /**
     * Asks the loader for its next page. This happens only when the loader has started, has not
     * received everything, and is not already loading. When everything has arrived, it instead
     * hides both loading indicators.
     */
    private void loadNext() {
        Loader loader = getLoaderManager().getLoader(LoaderID.ARTICLES.value());
        if (loader == null || !(loader instanceof ArticleLoader))
            return;
        ArticleLoader articleLoader = (ArticleLoader) loader;
        if (!articleLoader.isStarted())
            return;
        // Paging stays blocked until the next onLoadFinished sets the flag again, even when no
        // request is made here.
        canRequestNextPart = false;
        if (!articleLoader.isAllReceived() && !articleLoader.isLoading()) {
            adapter.setShowLoader(true);
            adapter.notifyDataSetChanged();
            articleLoader.needNextPart();
            articleLoader.forceLoad();
        } else if (articleLoader.isAllReceived()) {
            adapter.setShowLoader(false);
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Picks an indicator first. With no data yet, the footer loader is shown. With existing items,
     * the swipe spinner is shown. When offline, both are hidden. The manual flag is passed to
     * AIHelper.isOnline.
     */
    public void refresh(boolean manual) {
        if (refreshLayout != null) {
            if (AIHelper.isOnline(manual)) {
                if (adapter != null) {
                    if (adapter.isDataEmpty()) {
                        refreshLayout.setRefreshing(false);
                        adapter.setShowLoader(true);
                    } else {
                        refreshLayout.setRefreshing(true);
                        adapter.setShowLoader(false);
                    }
                    adapter.notifyDataSetChanged();
                } else
                    refreshLayout.setRefreshing(true);
            } else {
                if (adapter != null) {
                    adapter.setShowLoader(false);
                    adapter.notifyDataSetChanged();
                }
                refreshLayout.setRefreshing(false);
            }
        }
        // The refresh request is sent to the loader whether or not the online check passed.
        ArticleLoader loader = (ArticleLoader) (Loader) getLoaderManager().getLoader(LoaderID.ARTICLES.value());
        if (loader != null) {
            loader.needRefresh();
            loader.forceLoad();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
