/*
 * Shows the dashboard as a list filled by a loader, with pull-to-refresh, an error panel with a
 * retry button, and a search action view in the options menu. onCreate wires the views, restarts
 * the dashboard loader and sizes the adapter from the screen, and loaderCallbacks then switch
 * between the error panel and the list and push each result into the adapter. A search query
 * survives recreation through savedSearchQuery: onSaveInstanceState stores it, and
 * onRestoreInstanceState or onCreateOptionsMenu re-expands the search item and applies it,
 * whichever finds the menu built. A static flag tracks lifecycle state for the public isVisible().
 */
package com.telbenix.androidinformer;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.DashboardItem;
import com.telbenix.androidinformer.adapters.DashboardAdapter;
import com.telbenix.androidinformer.adapters.SearchSuggestionsAdapter;
import com.telbenix.androidinformer.fragment.PleaseRateUsDialogFragment;
import com.telbenix.androidinformer.loaders.DashboardLoader;
import com.telbenix.androidinformer.loaders.LoaderID;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.widget.AdvertisementWebView;

import java.util.List;

public class DashboardActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Intent extra checked in onNewIntent; when true, this activity finishes and starts again from
     * the same intent.
     */
    public static final String RESTART_ACTIVITY = "com.telbenix.androidinformer.RESTART_ACTIVITY";
    /**
     * Bundle key holding the trimmed search query between onSaveInstanceState and
     * onRestoreInstanceState.
     */
    private static final String SEARCH_TEXT = "com.telbenix.androidinformer.search.text";

    private MenuItem searchItem = null;
    /**
     * Set in onResume from the rate-us dialog helper; it stays true until
     * clearSearchFocusIfRequested finds a SearchView, so a request made before the menu exists is
     * honoured later.
     */
    private boolean clearSearchFocus = false;
    /**
     * Query restored before the menu was built; onCreateOptionsMenu applies it and then sets it
     * back to null.
     */
    private String savedSearchQuery = null;
    private SwipeRefreshLayout refreshLayout = null;
    private ListView listView = null;

    private DashboardAdapter adapter = null;

    private View errorLayout;
    private TextView errorTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_list);

        // When this check fails no views are looked up, so refreshLayout, listView and adapter
        // stay null; later methods test them for null before use.
        if (isProceedingAllowed()) {
            initDrawerToggleButton();

            errorLayout = findViewById(R.id.error_layout);
            errorLayout.setVisibility(View.GONE);
            errorTextView = (TextView) findViewById(R.id.errorTextView);

            findViewById(R.id.tryAgainBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry hides the panel first so the list and its spinner are visible while
                    // onRefresh reloads.
                    hidePageError();
                    onRefresh();
                }
            });

            if (getDrawer() != null) {
                getDrawer().selectCurrentItem();

                getDrawer().setDrawerListener(new DrawerLayout.DrawerListener() {
                    @Override
					public void onDrawerSlide(View drawerView, float slideOffset) {
                    }

                    @Override
					public void onDrawerOpened(View drawerView) {
                        // Opening the drawer collapses and empties any expanded search.
                        collapseSearchIfNecessery();
                    }

                    @Override
					public void onDrawerClosed(View drawerView) {
                    }

                    @Override
					public void onDrawerStateChanged(int newState) {
                    }
                });
            }

            // restartLoader makes a new loader through loaderCallbacks.onCreateLoader even if one
            // with this id already exists.
            getSupportLoaderManager().restartLoader(LoaderID.DASHBOARD.value(), null, loaderCallbacks);

            refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);

            // The spinner is shown from the start; setRefreshing applies it 500 ms later.
            setRefreshing(true);
            refreshLayout.setOnRefreshListener(this);

            listView = (ListView) findViewById(R.id.dashboardListView);
            // Adds the carded side padding on top of any padding the layout already set, keeping
            // top and bottom unchanged.
            listView.setPadding(
                listView.getPaddingLeft() + getResources().getDimensionPixelSize(R.dimen.carded_list_side_padding),
                listView.getPaddingTop(),
                listView.getPaddingRight() + getResources().getDimensionPixelSize(R.dimen.carded_list_side_padding),
                listView.getPaddingBottom()
            );

            // Plain list with 3 columns by default; cards when landscape with getDisplaySize()
            // above 4.4, or on an xlarge screen.
            boolean isCards = false;
            int columnsCount = 3;

            if ((getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE &&
                    AIHelper.getDisplaySize() > 4.4) || AIHelper.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
                isCards = true;
                // Landscape on at least a large screen gives 6 columns, so an xlarge landscape
                // screen gets 6; xlarge in portrait gets 5. For example, a large landscape screen
                // whose display size is 5.0 yields cards with 6 columns.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && AIHelper.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE)) {
                    columnsCount = 6;
                } else {
                    columnsCount = 5;
                }
            }

            // The adapter gets the usable width: screen width in pixels minus the list's left and
            // right padding, which already include the side padding added above.
            adapter = new DashboardAdapter(this, getResources().getDisplayMetrics().widthPixels - listView.getPaddingRight() - listView.getPaddingLeft(), isCards, columnsCount);
            listView.setAdapter(adapter);

            advertisementView = (AdvertisementWebView) findViewById(R.id.advertisementView);
            // Also called after every finished load in onLoadFinished.
            checkAdvetisement();

            AIHelper.isOnline(true);
        }
        // Set even when proceeding is not allowed.
        isVisible = true;
    }

    /**
     * Replaces the list with the error panel; the message is chosen from connectivity at the
     * moment of the call.
     */
    private void showPageError() {
        errorLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);

        if (AIHelper.isOnline()) {
            errorTextView.setText(R.string.page_error);
        } else {
            errorTextView.setText(R.string.no_internet_connection_error);
        }
    }

    /**
     * Reverses showPageError so the list and its refresh layout are visible again.
     */
    private void hidePageError() {
        errorLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only acts when a query key was saved; otherwise the base restore runs alone.
        if (isProceedingAllowed() && savedInstanceState != null && savedInstanceState.containsKey(SEARCH_TEXT)) {
            savedSearchQuery = savedInstanceState.getString(SEARCH_TEXT);
            // If the menu already exists, the query is applied now; otherwise savedSearchQuery
            // keeps it for onCreateOptionsMenu, and the collapse call below does nothing because
            // searchItem is null.
            if (searchItem != null) {
                if (savedSearchQuery != null && savedSearchQuery.length() > 0) {
                    if (!MenuItemCompat.isActionViewExpanded(searchItem)) {
                        MenuItemCompat.expandActionView(searchItem);
                    }
                    ((SearchView) MenuItemCompat.getActionView(searchItem)).setQuery(savedSearchQuery, false);
                    clearSearchFocusIfRequested();
                    // Cleared so onCreateOptionsMenu does not apply the same query a second time.
                    savedSearchQuery = null;
                } else {
                    collapseSearchIfNecessery();
                }
            } else {
                collapseSearchIfNecessery();
            }
        }

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (isProceedingAllowed()) {
            if (searchItem != null && MenuItemCompat.isActionViewExpanded(searchItem)) {
                // Saved only while search is expanded; the text is trimmed, so a query of only
                // spaces is saved as an empty string and restores as a collapsed search.
                outState.putString(SEARCH_TEXT, String.valueOf(((SearchView) MenuItemCompat.getActionView(searchItem)).getQuery()).trim());
            }
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Static, so it is shared by every instance: set true in onCreate, onStart and onResume, false
     * in onPause, onStop and onDestroy.
     */
    private static boolean isVisible = false;

    public static boolean isVisible() {
        return isVisible;
    }

    @Override
    protected void onResume() {
        isVisible = true;
        if (isProceedingAllowed()) {
            // The boolean returned by the rate-us helper becomes the request to drop search focus
            // and hide the keyboard.
            clearSearchFocus = PleaseRateUsDialogFragment.showDialogIfNeeded(getSupportFragmentManager(), this);

            clearSearchFocusIfRequested();

            if (refreshLayout != null) {
                // Resyncs the spinner with the loader, since a load may have started or finished
                // while the activity was paused.
                DashboardLoader loader = (DashboardLoader) getSupportLoaderManager().<List<DashboardItem>>getLoader(LoaderID.DASHBOARD.value());
                if (loader != null) {
                    setRefreshing(loader.isLoading());
                }
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isVisible = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        isVisible = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isVisible = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (isProceedingAllowed()) {
            // A true value is required; an extra set to false leaves the activity as it is.
            if (intent != null && intent.hasExtra(RESTART_ACTIVITY) && intent.getBooleanExtra(RESTART_ACTIVITY, false)) {
                // Removed before relaunching so the started intent does not carry the restart
                // request again.
                intent.removeExtra(RESTART_ACTIVITY);
                finish();
                startActivity(intent);

                return;
            }
        }
    }

    /**
     * The change is posted with a 500 ms delay on the refresh layout; calls made in sequence take
     * effect in the same order, so the last one wins. Nothing happens when the layout was never
     * set up.
     */
    private void setRefreshing(final boolean refreshing) {
        if (refreshLayout != null) {
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(refreshing);
                }
            }, 500);
        }
    }

    @Override
    public void onRefresh() {
        // The spinner shows only when online, but the loader is forced either way, so an offline
        // refresh still ends in onLoadFinished, which reports the error.
        if (AIHelper.isOnline(true)) {
            setRefreshing(true);
        } else {
            setRefreshing(false);
        }
        DashboardLoader loader = (DashboardLoader) getSupportLoaderManager().<List<DashboardItem>>getLoader(LoaderID.DASHBOARD.value());
        if (loader != null) {
            // The loader is marked with needRefresh before forceLoad starts the load.
            loader.needRefresh();
            loader.forceLoad();
        }
    }

    private void setupSearchView(final SearchView searchView) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Searchable settings come from SearchActivity's component, and the same info feeds the
        // suggestions adapter below.
        SearchableInfo searchableInfo = searchManager.getSearchableInfo(new ComponentName(this, SearchActivity.class));
        searchView.setSearchableInfo(searchableInfo);
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getResources().getString(R.string.search_hint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // The drawer handles the query; the box is cleared and collapsed only when that
                // search reports success. Returning true consumes the submit so the SearchView
                // does not launch a search intent itself.
                if (getDrawer().search(String.valueOf(searchView.getQuery()))) {
                    searchView.setQuery("", false);
                    searchView.clearFocus();
                    collapseSearchIfNecessery();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves text changes to the SearchView's default handling.
                return false;
            }
        });
        searchView.setSuggestionsAdapter(new SearchSuggestionsAdapter(this, searchView, searchableInfo));
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // The suggestion row id is used as the program id and narrowed to int; an id
                // beyond int range would wrap.
                Application app = Application.getApplicationByProgramId((int) searchView.getSuggestionsAdapter().getItemId(position));
                if (app != null && getDrawer().search(app.getName(), app.getProgramId())) {
                    searchView.setQuery("", false);
                    collapseSearchIfNecessery();
                }
                // Returning true consumes the click even when no application matches, so the
                // SearchView performs no default action.
                return true;
            }
        });
    }

    private void clearSearchFocusIfRequested() {
        if (clearSearchFocus) {
            SearchView sv = null;
            if (searchItem != null) {
                sv = (SearchView) MenuItemCompat.getActionView(searchItem);
            }
            if (sv != null) {
                // Drops focus and hides the soft keyboard for the search view's window; the flag
                // resets only after this has happened.
                sv.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(sv.getWindowToken(), 0);
                clearSearchFocus = false;
            }
        }
    }

    private void collapseSearchIfNecessery() {
        if (searchItem != null) {
            if (MenuItemCompat.isActionViewExpanded(searchItem)) {
                SearchView sv = (SearchView) MenuItemCompat.getActionView(searchItem);
                // The query is emptied before collapsing so a later expansion starts blank.
                sv.setQuery("", false);
                sv.clearFocus();
                MenuItemCompat.collapseActionView(searchItem);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer first, then collapses an expanded search, and otherwise sends the
        // task to the background instead of finishing the activity.
        if (isDrawerOpen()) {
            closeDrawer();
        } else if (searchItem != null && MenuItemCompat.isActionViewExpanded(searchItem)) {
            collapseSearchIfNecessery();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware search key expands and focuses the search view; it returns true even
        // without a search item, so the key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            if (searchItem != null) {
                SearchView sv = (SearchView) MenuItemCompat.getActionView(searchItem);
                if (!MenuItemCompat.isActionViewExpanded(searchItem)) {
                    MenuItemCompat.expandActionView(searchItem);
                }
                if (sv != null) {
                    sv.requestFocus();
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Without permission to proceed no menu is inflated and searchItem stays null, which the
        // null checks elsewhere depend on.
        if (isProceedingAllowed()) {
            getMenuInflater().inflate(R.menu.dashboard_menu, menu);

            searchItem = menu.findItem(R.id.search_item);
            if (searchItem != null) {
                setupSearchView((SearchView) MenuItemCompat.getActionView(searchItem));
                MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        // The filters layout from the base class is shown only while the search
                        // view is expanded.
                        searchFiltersLayout.setVisibility(View.VISIBLE);
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        searchFiltersLayout.setVisibility(View.GONE);
                        return true;
                    }
                });
                boolean isAvtionViewExpanded = MenuItemCompat.isActionViewExpanded(searchItem);
                // The listener only reacts to later changes, so the filters' visibility is matched
                // to the current state here.
                searchFiltersLayout.setVisibility(isAvtionViewExpanded ? View.VISIBLE : View.GONE);
                if (savedSearchQuery != null && savedSearchQuery.length() > 0) {
                    if (!isAvtionViewExpanded) {
                        MenuItemCompat.expandActionView(searchItem);
                    }
                    ((SearchView) MenuItemCompat.getActionView(searchItem)).setQuery(savedSearchQuery, false);
                    clearSearchFocusIfRequested();
                } else {
                    collapseSearchIfNecessery();
                }
                // Cleared in both branches so a stale query is never applied to a later menu.
                savedSearchQuery = null;
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected final void onSearchWithApkChanged(boolean lookForApk) {
        super.onSearchWithApkChanged(lookForApk);

        if (MenuItemCompat.isActionViewExpanded(searchItem)) {
            SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
            // Re-setting the current query with submit true runs onQueryTextSubmit again, so the
            // search repeats with the changed apk option.
            searchView.setQuery(searchView.getQuery(), true);
        }
    }

    private LoaderManager.LoaderCallbacks<List<DashboardItem>> loaderCallbacks = new LoaderManager.LoaderCallbacks<List<DashboardItem>>() {
        @Override
        public Loader<List<DashboardItem>> onCreateLoader(int id, Bundle args) {
            // Creates the dashboard loader for LoaderID.DASHBOARD, passing 10 to its constructor.
            return new DashboardLoader(DashboardActivity.this, 10);
        }

        @Override
        public void onLoadFinished(Loader<List<DashboardItem>> loader, List<DashboardItem> data) {
            if (loader.getId() == LoaderID.DASHBOARD.value()) {
                DashboardLoader dashboardLoader = (DashboardLoader) loader;

                // On a loader error or when offline: with no items the error panel replaces the
                // list; with items a toast reports the problem and the list stays. For example,
                // offline with 4 cached items gives a no-connection toast and a visible list.
                if (dashboardLoader.isError() || !AIHelper.isOnline()) {
                    if (data.size() == 0) {
                        showPageError();
                    } else {
                        Toast.makeText(DashboardActivity.this,
                                getResources().getString(AIHelper.isOnline() ? R.string.page_error :R.string.no_internet_connection_error),
                                Toast.LENGTH_SHORT).show();

                        hidePageError();
                    }
                } else {
                    hidePageError();
                }

                if (adapter != null) {
                    // Data is handed to the adapter even after an error, so items returned
                    // alongside the error stay on screen.
                    adapter.setData(data);
                }
                // The spinner follows the loader, staying on if it is still loading.
                setRefreshing(dashboardLoader.isLoading());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                checkAdvetisement();
            }
        }

        @Override
        public void onLoaderReset(Loader<List<DashboardItem>> loader) {
            // do nothing
        }
    };
}
