/*
 * Shows one recommendation set (title, date, optional description and its apps as inline rows)
 * with swipe-to-refresh and an error panel. The set id comes from the fragment arguments:
 * getAppSetFromArguments reads it, shows the copy returned by AppSet.getAppSet at once, then
 * starts or restarts the single-set loader. The loader callback stores the result in set and
 * redraws through completeData on the UI thread. completeView must run before any of this, because
 * every later step uses the holder it builds. An "app_ratings_changed_intent" broadcast makes the
 * adapter redraw its rows; it is registered in onCreateView and unregistered in onDestroy.
 */
package com.telbenix.androidinformer.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telbenix.androidinformer.AppSetPageActivity;
import com.telbenix.androidinformer.BaseActivity;
import com.telbenix.androidinformer.CommonConverter;
import com.telbenix.androidinformer.GenericListActivity;
import com.telbenix.androidinformer.ORM.AppSet;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.RecommendationsPagerActivity;
import com.telbenix.androidinformer.adapters.ApplicationsListAdapter;
import com.telbenix.androidinformer.adapters.IApplicationListActions;
import com.telbenix.androidinformer.analytics.GAHelper;
import com.telbenix.androidinformer.loaders.AppSetLoader;
import com.telbenix.androidinformer.loaders.LoaderID;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.ShareHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for Application Recommendation Sets
 */

public class AppSetPageFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, IApplicationListActions{

    /**
     * Set currently shown. When it is null, completeData shows either a blank page or the
     * connection error panel.
     */
    private AppSet set = null;
    /**
     * Id of the requested set; 0 means none yet. A reload happens only when the arguments hold a
     * positive id different from this one, so asking for the same id twice does not reload.
     */
    private int setId = 0;

    /**
     * Built lazily in completeData the first time a set with at least one app arrives, then reused
     * for later sets.
     */
    private ApplicationsListAdapter adapter = null;
    /**
     * View references filled by completeView; null until onCreateView has run.
     */
    private AppSetHolder holder = null;

	private BroadcastReceiver appRatingChangedListner = null;


    private LoaderManager.LoaderCallbacks loaderCallback = new LoaderManager.LoaderCallbacks<List<AppSet>>() {
        @Override
        public Loader<List<AppSet>> onCreateLoader(final int loaderId, final Bundle args) {
            // Uses setId as it is at creation time, so setId must be updated before initLoader or
            // restartLoader is called.
            return new AppSetLoader(getActivity(), setId);
        }

        @Override
        public void onLoadFinished(final Loader<List<AppSet>> loader, final List<AppSet> items) {
            // A result is accepted only when it is a single set whose id matches setId, so a late
            // result for a previously requested set is dropped. Any other size, such as an empty
            // list, keeps the old set but still redraws, so a still-null set shows the error
            // panel.
            if (items.size() == 1) {
                AppSet tmpAppSet = items.iterator().next();
                if (tmpAppSet != null && tmpAppSet.getSetId() == setId) {
                    set = tmpAppSet;
                    Utils.log("Set loaded " + set.getTitle());
                    completeLoad(loader);
                }
            } else {
                completeLoad(loader);
            }
        }

        @Override
        public void onLoaderReset(final Loader<List<AppSet>> loader) {
        }

        private void completeLoad(final Loader<List<AppSet>> loader) {
            // Computed before posting, so the runnable uses the loader state at the moment the
            // result arrived. The spinner stops only when the loader reports it is no longer
            // loading.
            final boolean stopRefresh = loader != null && loader instanceof AppSetLoader && !((AppSetLoader)loader).isLoading();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (stopRefresh) {
                        holder.refreshLayout.setRefreshing(false);
                    }
                    // Passing false means no scroll to top, and a null set shows the connection
                    // error instead of a blank page.
                    completeData(false);
                }
            });
        }
    };

    public AppSet getLoadedSet() {
        return set;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.appset_page_view, null);
        completeView(view);

        // Reads the id now that the holder exists, because completeData and the spinner calls
        // inside it need the views.
        getAppSetFromArguments();

        if (getActivity() != null) {
	        // Drops a receiver left from an earlier onCreateView on this same instance, so only
	        // one receiver stays registered.
	        if (appRatingChangedListner != null) {
	            getActivity().unregisterReceiver(appRatingChangedListner);
	        }
	        appRatingChangedListner = new BroadcastReceiver() {
	            @Override
	            public void onReceive(Context context, Intent intent) {
	                // Adapter is still null until a set with apps has been shown, and then there
	                // are no rows to redraw.
	                if (adapter != null) {
	                    adapter.notifyDataSetChanged();
	                }
	            }
	        };

	        IntentFilter intFilt = new IntentFilter("app_ratings_changed_intent");
	        getActivity().registerReceiver(appRatingChangedListner, intFilt);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needs the activity still attached, since registration was done on it.
        if (appRatingChangedListner != null && getActivity() != null) {
            getActivity().unregisterReceiver(appRatingChangedListner);
            appRatingChangedListner = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows so that changes made while the fragment was paused show up.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void completeView(View viewToComplete) {
        holder = new AppSetHolder();

        holder.errorLayout = viewToComplete.findViewById(R.id.error_layout);
        // Both the error panel and the content start hidden; completeData decides which one
        // becomes visible.
        holder.errorLayout.setVisibility(View.GONE);

        holder.refreshLayout = (SwipeRefreshLayout)viewToComplete.findViewById(R.id.refreshLayout);
        holder.refreshLayout.setOnRefreshListener(this);
        holder.refreshLayout.setVisibility(View.GONE);
        holder.errorTextView = (TextView)viewToComplete.findViewById(R.id.errorTextView);  
		holder.errorTextView.setTypeface(AIHelper.fontRobotoRegular);	  
        holder.setTitle = (TextView)viewToComplete.findViewById(R.id.appset_title);
        holder.setTitle.setTypeface(AIHelper.fontUbuntuCondesedRegular);
        holder.setDate = (TextView)viewToComplete.findViewById(R.id.appset_date);
        holder.setDate.setTypeface(AIHelper.fontRobotoCondesedRegular);
        holder.appsLayout = (LinearLayout)viewToComplete.findViewById(R.id.apps_panel);    
        holder.scrollView = (ScrollView)viewToComplete.findViewById(R.id.sroll_view);    
        holder.appsDescription = (TextView)viewToComplete.findViewById(R.id.appset_description);
        holder.appsDescription.setTypeface(AIHelper.fontRobotoCondesedRegular);
        holder.tryAgainBtn = (Button)viewToComplete.findViewById(R.id.tryAgainBtn);
        holder.tryAgainBtn.setOnClickListener(new View.OnClickListener() {                
            @Override
            public void onClick(View v) {
                refresh();
            }
        });        
    }

    /**
     * Requires non-null arguments. A null set only clears the id and the field: the views are not
     * redrawn and setId keeps its old value.
     */
    public void loadAppSet(AppSet setToLoad) {
        if (setToLoad == null) {
            this.getArguments().remove(APPSET_ID_EXTRA);
            set = null;
        } else {
            // The id goes through the arguments and is read back by getAppSetFromArguments. If it
            // equals setId, nothing reloads, but the analytics event is still sent.
            this.getArguments().putInt(APPSET_ID_EXTRA, setToLoad.getSetId());
            getAppSetFromArguments();
            GAHelper.fragmentOpened(this);
        }
    }

    /*    
	 * Swipe Layout refresh listener
	 */
	@Override
	public void onRefresh() {
	    refresh();
	}

    public void share() {
        // Sharing needs a non-empty URL. canClick on a BaseActivity can veto the action before
        // anything happens.
        if (set != null && set.getUrl() != null && !set.getUrl().equals("")) {
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                if (!((BaseActivity)getActivity()).canClick()) return;
            }
            if (getActivity() != null && getActivity() instanceof RecommendationsPagerActivity) {
				RecommendationsPagerActivity rpa =  (RecommendationsPagerActivity)getActivity();
				rpa.actionWithSelectedItem();		
			}
            ShareHelper.share(AppSetPageFragment.this, set.getTitle(), 
                    set.getDescription(), set.getUrl(), set.getThumbnailSmall());                
        }
    }

    /**
     * scrollUp is true when a new set id has just been requested. In that case the page scrolls to
     * the top, and a null set leaves both panels hidden instead of showing the error, since
     * loading has only just begun.
     */
    private void completeData(boolean scrollUp) {
	    if (holder != null) {
	        if (holder.scrollView != null && scrollUp){
	        	holder.scrollView.scrollTo(0, 0);
	        }
	        if (set != null) {
                if (getActivity() != null && getActivity() instanceof AppSetPageActivity) {
                    ((AppSetPageActivity)getActivity()).setAppSet(set);
                }
	            holder.errorLayout.setVisibility(View.GONE);
	            holder.refreshLayout.setVisibility(View.VISIBLE);
	            holder.setTitle.setText(set.getTitle());
	            holder.setDate.setText(CommonConverter.getTimeString(set.getDate()));
	            if (set.getDescription() != null && set.getDescription().length() > 0) {
                    holder.appsDescription.setVisibility(View.VISIBLE);
		            holder.appsDescription.setText(set.getDescription());
	            } else {
	                holder.appsDescription.setVisibility(View.GONE);
	            }
                Utils.log("Set apps: " + set.getApps().size());
                if (set.getApps().size() > 0) {
                	holder.appsLayout.setVisibility(View.VISIBLE);
                	if (adapter == null) {
                	    // Row width is the screen width minus the panel's horizontal padding, for
                	    // example 1080 px with 16 px on each side gives 1048 px.
                	    adapter = new ApplicationsListAdapter(getActivity(), false, 
                	            getResources().getDisplayMetrics().widthPixels - holder.appsLayout.getPaddingRight() - holder.appsLayout.getPaddingLeft());
                		adapter.setInlineMode(true);
                		adapter.setActionsListener(this);
                		// Mirrors the adapter into a plain LinearLayout inside the ScrollView.
                		// Each position reuses the existing child at that index as the convert
                		// view and puts the result back at the same index; positions past the last
                		// child are appended, and surplus children are removed from the end. For
                		// example, 5 children and 3 items reuse children 0 to 2, then remove 4 and
                		// 3.
                		adapter.registerDataSetObserver(new DataSetObserver() {
                            @Override
                            public void onChanged() {
                                for (int i = 0; i < adapter.getCount(); i++) {
                                    if (holder.appsLayout.getChildCount() > i) {
                                        View existingView = holder.appsLayout.getChildAt(i);
                                        holder.appsLayout.removeViewAt(i);
                                        holder.appsLayout.addView(adapter.getView(i, existingView, holder.appsLayout), i);
                                    } else {
                                        holder.appsLayout.addView(adapter.getView(i, null, holder.appsLayout));
                                    }
                                }
                                while (holder.appsLayout.getChildCount() > adapter.getCount()) {
                                    holder.appsLayout.removeViewAt(holder.appsLayout.getChildCount() - 1);
                                }
                            }

                            @Override
                            public void onInvalidated() {
                                super.onInvalidated();
                            }
                		});
                	}
                	// The notify call triggers the observer above, which rebuilds the row views.
                	adapter.setData(set.getApps(), GenericListActivity.MainPageType.SETS, null);
                    adapter.notifyDataSetChanged();
                } else {
                    if (adapter != null) {
                        // The adapter is emptied so that its count matches the views removed
                        // below.
                        adapter.setData(new ArrayList<Application>(0), GenericListActivity.MainPageType.SETS, null);
                        adapter.notifyDataSetChanged();
                    }
                    holder.appsLayout.removeAllViews();
                    holder.appsLayout.setVisibility(View.GONE);
                }
	        } else {
                if (scrollUp) {
	                holder.errorLayout.setVisibility(View.GONE);
	                holder.refreshLayout.setVisibility(View.GONE);
	            } else {
                    holder.errorLayout.setVisibility(View.VISIBLE);
                    holder.refreshLayout.setVisibility(View.GONE);
	            	holder.errorTextView.setText(R.string.check_internet_connection);
                }
	        }
	    }
	}

    public void getAppSetFromArguments() {
	    if (isAdded() && getArguments() != null) {
	        int tmpAppSetId = getArguments().getInt(APPSET_ID_EXTRA, 0);
	        // Ids of zero or below, or the id already being shown, do nothing.
	        if (tmpAppSetId > 0 && setId != tmpAppSetId) {
	            setId = tmpAppSetId;
	            set = AppSet.getAppSet(setId);
	            // Draws the cached copy, or a blank page if there is none, before the network load
	            // starts.
	            completeData(true);
	            // An existing loader is restarted for the new id. Otherwise one is created with
	            // the spinner already on, and then fetched again because initLoader has just
	            // created it.
	            Loader loader = getLoaderManager().getLoader(LoaderID.SINGLE_APPSET.value());
	            if (loader != null && loader instanceof AppSetLoader) {
	                getLoaderManager().restartLoader(LoaderID.SINGLE_APPSET.value(),
	                        null, loaderCallback);
	            } else {
	                holder.refreshLayout.setRefreshing(true);
	            	getLoaderManager().initLoader(LoaderID.SINGLE_APPSET.value(),
	                        null, loaderCallback);
	            	loader = getLoaderManager().getLoader(LoaderID.SINGLE_APPSET.value());
	            }
	            if (loader != null && loader instanceof AppSetLoader) {
	            	AppSetLoader loaderSet = (AppSetLoader) loader;
	            	// Gives the found loader the new id and forces a fetch. The spinner is shown
	            	// only when there is no cached set on screen.
	            	loaderSet.setAppSetId(setId);
	            	loaderSet.needRefresh();
	            	if (set == null && holder != null && holder.refreshLayout != null) { 
	            		holder.refreshLayout.setRefreshing(true);
	            	}
	            	loaderSet.forceLoad();
	            }
	            // The host activity is told about the set even when it is still null.
	            if (getActivity() != null && getActivity() instanceof AppSetPageActivity) {
	                ((AppSetPageActivity)getActivity()).setAppSet(set);
	            }
	        }
	    }
	}

	private void refresh() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            // canClick on a BaseActivity can veto repeated taps on retry or refresh.
            if (!((BaseActivity)getActivity()).canClick()) return;
        }
	    Loader loader = getLoaderManager().getLoader(LoaderID.SINGLE_APPSET.value());
	    // Without a loader there is nothing to fetch, so the spinner that the swipe gesture turned
	    // on is switched off again.
	    if (loader != null) {
	    	holder.refreshLayout.setRefreshing(true);
	    	getLoaderManager().getLoader(LoaderID.SINGLE_APPSET.value()).forceLoad();
	    } else if (holder.refreshLayout != null) {
	        holder.refreshLayout.setRefreshing(false);
	    }	
	}
	
    /**
     * Caches the views looked up once in completeView so completeData does not search the layout
     * on every redraw.
     */
    private static class AppSetHolder {
        protected View errorLayout;
        protected TextView errorTextView;
       	protected Button tryAgainBtn; 
        protected LinearLayout appsLayout;
        protected TextView setTitle;
        protected TextView setDate;
        protected ScrollView scrollView = null;
        protected TextView appsDescription;
        protected SwipeRefreshLayout refreshLayout;
    }

    /**
     * Argument key holding the set id. Values of zero or below are ignored.
     */
    public static final String APPSET_ID_EXTRA = "set_id";

	/**
	 * List actions this page does not react to are left empty.
	 */
	@Override
	public void onApplicationStatsChanged(Application app) {
	}

	@Override
	public void onRemove(Application app) {
	}

	@Override
	public void onFilterModified() {
	}

	@Override
	public void onSelected(Application app) {
		// Forwards a tapped app to the host only when it is a GenericListActivity; otherwise a tap
		// does nothing here.
		if (getActivity() != null && getActivity() instanceof GenericListActivity) {
			GenericListActivity parentActivity =   (GenericListActivity)getActivity();
			parentActivity.actionWithSelectedItem();		
			parentActivity.selectedApplication(app);
		}
	}

	@Override
	public boolean doOpenAppPages() {
		return true;
	}

	@Override
	public void onWishlistStateChanged() {
	}
}
