/*
 * Hosts a swipeable set of application-list tabs, one per sublist such as all, free, paid, games
 * or programs, chosen from the page type, category and search query carried by the intent.
 * onResume, handleIntent and onNewIntent read those values, and whenever one changes,
 * recreatePagerAdapter reconfigures or builds the adapter and returns to the first tab. The
 * selected tab's sublist is copied into savedPageType and into the PAGE_SUBTYPE intent extra, so
 * saving, restoring and resuming can come back to the same tab. The nested adapter reaches its
 * live tab fragments through weak references and keeps their saved state per position. Touch
 * callbacks from a rating selector turn swiping off and back on.
 */
package com.telbenix.androidinformer;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.AppsCategory;
import com.telbenix.androidinformer.fragment.AppSetListFragment;
import com.telbenix.androidinformer.fragment.ArticlesListFragment;
import com.telbenix.androidinformer.fragment.RecommendationFragment;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage.SublistType;
import com.telbenix.androidinformer.widget.AdvertisementWebView;
import com.telbenix.androidinformer.widget.ViewPager;
import com.telbenix.androidinformer.widget.rating.RatingSelector;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Item ids used by the generic list base are application program ids, mapped in getIdForItem and
 * getItemForId.
 */
public class RecommendationsPagerActivity extends GenericListActivity<Application> implements
		RatingSelector.OnRatingSelectorTouchListener {

	/**
	 * Intent extra holding a MainPageType, read in onResume and getDataFromIntent to pick the tab
	 * set.
	 */
	public static final String PAGE_TYPE = "com.telbenix.androidinformer.page.type";
	public static final String CATEGORY_ID = "com.telbenix.androidinformer.page.CATEGORY_ID";
	/**
	 * Used both as an intent extra and as a saved-instance-state key, always holding the current
	 * tab's SublistType.
	 */
	private static final String PAGE_SUBTYPE = "com.telbenix.androidinformer.page.subtype";
	private static final String SEARCH_QUERY = "com.telbenix.androidinformer.page.SEARCH_QUERY";

	private RecommendationsPagerAdapter mPagerAdapter = null;
	private ViewPager mViewPager = null;
	
    private MainPageType pageType = MainPageType.RECOMMENDATIONS;
    /**
     * -1 means no category; setActivityTitle looks a category up only for values above zero.
     */
    private int categoryId = -1;
    /**
     * Non-null only while the intent carries SearchManager.QUERY; it outranks the category and the
     * page type when the title is chosen.
     */
    private String searchQuery = null;
    private boolean lastAutoSelect = true;
    private boolean forceUpdate = false;
	/**
	 * Last known tab sublist; onResume moves back to it when page type, category and query are
	 * unchanged, and it is cleared whenever the adapter is reconfigured so the first tab stays
	 * shown.
	 */
	private SublistType savedPageType = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommendations_pager_view);
        // When proceeding is not allowed, mViewPager and mPagerAdapter stay null, and the later
        // callbacks check for that before using them.
        if(isProceedingAllowed()) {
        	initUi(savedInstanceState);
        }
    }
    
    @Override
	protected void openedFromNotification() {
		// Opening from a notification resets to the first tab and the all sublist, and removes the
		// stored tab extra so onRestoreInstanceState and onResume cannot move the pager elsewhere.
		if(mViewPager != null) {
			mViewPager.setCurrentItem(0);
		}
		savedPageType = SublistType.SUBLIST_ALL;
		if(getIntent() != null && getIntent().hasExtra(PAGE_SUBTYPE)) {
			getIntent().removeExtra(PAGE_SUBTYPE);
		}
	}
    
    @Override
    protected void initUi(Bundle savedInstanceState) {
    	super.initUi(savedInstanceState);
    	advertisementView = (AdvertisementWebView) findViewById(R.id.advertisementView);
    	mViewPager = (ViewPager) findViewById(R.id.pager);
    	// Must run before the listener is attached and before the tab strip is styled, because it
    	// sets the adapter on the pager.
    	recreatePagerAdapter();
		mViewPager.setOnPageChangeListener(new OnPageChangeListener(){

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int arg0) {
				// On every tab change the drawer and menu buttons are updated, then the new tab's
				// sublist is recorded in both the intent and savedPageType so a later resume or
				// recreation returns to it.
				getDrawer().selectCurrentItem();
				updateMunuButtonsState();
				SublistType subType = getPageSubType();
				if(subType != null) {
					if(getIntent() != null) {
						getIntent().putExtra(PAGE_SUBTYPE, subType);
					}
					savedPageType = subType;
				}
			}
			
		});
		
		// The tab strip shows the titles returned by the adapter's getPageTitle, at 16sp with the
		// recommendations indicator colour.
		PagerTabStrip tabStrip = (PagerTabStrip) findViewById(R.id.pager_tab_strip);
        tabStrip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        tabStrip.setTabIndicatorColorResource(R.color.recommendations_tab_indicator_color);
        checkAdvetisement();
    }
    
    /**
     * Reuses an existing adapter: updateState swaps the tab set and drops cached fragments past
     * the new count, refresh rewrites the remaining live fragments' arguments and reloads them,
     * then notifyDataSetChanged runs. The offscreen limit equals the tab count so every tab stays
     * alive; for example, RECOMMENDATIONS has five tabs and gets a limit of five.
     */
    private void recreatePagerAdapter() {
		if(mPagerAdapter != null) {
			mPagerAdapter.updateState(pageType, categoryId, searchQuery);
			mPagerAdapter.refresh();
			mPagerAdapter.notifyDataSetChanged();
		}else {
			mPagerAdapter = new RecommendationsPagerAdapter(getSupportFragmentManager(), pageType, categoryId, searchQuery);
		}
		mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
		mViewPager.setAdapter(mPagerAdapter);
		// Always lands on the first tab, and both callers clear savedPageType right after so
		// onResume does not move away from it.
		mViewPager.setCurrentItem(0);
	}
    
    @Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// A subtype in the intent wins over the saved one when they differ, and selectedId is
		// reset to -1 so an item picked under the old tab is not selected again.
		if(isProceedingAllowed() && savedInstanceState != null) {
			savedPageType = (SublistType) savedInstanceState.getSerializable(PAGE_SUBTYPE);
			if(getIntent() != null) {
				SublistType viewType = (SublistType) getIntent().getSerializableExtra(PAGE_SUBTYPE);
				if(viewType != null && !viewType.equals(savedPageType)) {
					savedPageType = viewType;
					selectedId = -1;
				}
			}
		}
	}
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	// The tab to save is chosen in order: the pager's current tab, then the intent's
    	// PAGE_SUBTYPE extra, then the last savedPageType; nothing is written when all three are
    	// absent.
    	if(isProceedingAllowed()) {
			if(getPageSubType() != null) {
				outState.putSerializable(PAGE_SUBTYPE, getPageSubType());
				savedPageType = getPageSubType();
			}else if(getIntent() != null && getIntent().hasExtra(PAGE_SUBTYPE)) {
				outState.putSerializable(PAGE_SUBTYPE, getIntent().getSerializableExtra(PAGE_SUBTYPE));
				savedPageType = (SublistType) getIntent().getSerializableExtra(PAGE_SUBTYPE);
			}else if(savedPageType != null) {
				outState.putSerializable(PAGE_SUBTYPE, savedPageType);
			}
		}
		super.onSaveInstanceState(outState);
	}
    
    @Override
    protected void onResume() {
		// Re-reads page type, category and query from the intent; the first two keep their old
		// value when their extra is missing, but the query becomes null.
		if(isProceedingAllowed()) {
			Intent intent = getIntent();
			MainPageType oldPageType = pageType;
			if(intent != null && intent.hasExtra(PAGE_TYPE)) {
		        pageType = (MainPageType) intent.getSerializableExtra(PAGE_TYPE);
		    }
			int oldCategoryId = categoryId;
			if(intent != null && intent.hasExtra(CATEGORY_ID)) {
				categoryId = intent.getIntExtra(CATEGORY_ID, -1);
		    }
			String oldQuery = searchQuery;
			if(intent.hasExtra(SearchManager.QUERY)) {
				searchQuery = intent.getStringExtra(SearchManager.QUERY);
		    }else{
		    	searchQuery = null;
		    }
			if(mPagerAdapter != null) {
				// The two query checks together catch every change, including to or from null: old
				// "a" with new null fails the first check but passes the second.
				if(oldCategoryId != categoryId 
						|| oldPageType != pageType 
						|| ( searchQuery != null && !searchQuery.equals(oldQuery) )
						|| ( oldQuery != null && !oldQuery.equals(searchQuery) ) ) {
					recreatePagerAdapter();
					savedPageType = null;
				}else {
					// Nothing changed, so only the tab is restored: savedPageType first, else the
					// intent's subtype; a type missing from the current tab set maps to position
					// 0.
					if(savedPageType != null) {
						mViewPager.setCurrentItem( mPagerAdapter.getPagePositionForType(savedPageType) );
					}else if(intent != null && intent.hasExtra(PAGE_SUBTYPE)) {
						mViewPager.setCurrentItem( mPagerAdapter.getPagePositionForType((SublistType) intent.getSerializableExtra(PAGE_SUBTYPE)) );
					}
				}
			}
		}
		super.onResume();
	}
    
    @Override
	protected void onNewIntent(Intent intent) {
		// A new intent discards the remembered tab and the selection before its values are read;
		// getDataFromIntent works on the passed intent, not on getIntent().
		if(isProceedingAllowed() && intent != null) {
			savedPageType = null;
			selectedId = -1;
			getDataFromIntent(intent);
			// When the hidden info container exists, it is hidden and the drawer selection, title
			// and subtitle are reset to match the new intent.
			if(hiddenInfoContainer != null) {
				hiddenInfoContainer.setVisibility(View.GONE);
	    		getDrawer().selectCurrentItem();
	    		setActivityTitle();
	    		getSupportActionBar().setSubtitle(null);
			}
		}
		super.onNewIntent(intent);
	}
    
    @Override
	protected void handleIntent(Intent intent) {
		super.handleIntent(intent);
		getDataFromIntent(intent);
	}
    
    /**
     * Same change detection as onResume, but nothing is restored when no value changed, so the
     * current tab is kept.
     */
    private void getDataFromIntent(Intent intent) {
    	MainPageType oldPageType = pageType;
		if(intent != null && intent.hasExtra(PAGE_TYPE)) {
	        pageType = (MainPageType) intent.getSerializableExtra(PAGE_TYPE);
	    }
		
		int oldCategoryId = categoryId;
		if(intent != null && intent.hasExtra(CATEGORY_ID)) {
			categoryId = intent.getIntExtra(CATEGORY_ID, -1);
	    }
		String oldQuery = searchQuery;
		if(intent.hasExtra(SearchManager.QUERY)) {
			searchQuery = intent.getStringExtra(SearchManager.QUERY);
	    }else{
	    	searchQuery = null;
	    }
		
		if(mPagerAdapter != null) {
			if(oldCategoryId != categoryId 
					|| oldPageType != pageType
					|| ( searchQuery != null && !searchQuery.equals(oldQuery) )
					|| ( oldQuery != null && !oldQuery.equals(searchQuery) ) ) {
				recreatePagerAdapter();
				savedPageType = null;
			}
		}
    }

    @Override
    protected void onDestroy() {
    	// commitAllowingStateLoss is used because a plain commit throws once the activity's state
    	// has been saved, which may already have happened at destruction.
    	if(mViewPager != null && mPagerAdapter != null) {
    		mPagerAdapter.destroyAll();
    		mPagerAdapter = null;
    	}
    	super.onDestroy();
    }
    
    /**
     * A long press shows the view's content description as a short toast, and returns false,
     * leaving the click unconsumed, when the description is missing or empty.
     */
    public static class HintedBtnLongClick implements View.OnLongClickListener {

		@Override
		public boolean onLongClick(View v) {
			if(v != null && v.getContentDescription() != null && v.getContentDescription().length() > 0) {
				Toast.makeText(AndroidInformer.getContext(), v.getContentDescription(), Toast.LENGTH_SHORT).show();
				return true;
			}
			return false;
		}
    	
    }
    
    /**
     * Null while the pager or adapter is not built, or when the current index falls outside the
     * tab set.
     */
    public SublistType getPageSubType() {
    	return mPagerAdapter != null && mViewPager != null ? mPagerAdapter.getPageType(mViewPager.getCurrentItem()) : null;
    }
    
    @Override
	public MainPageType getPageType() {
		return  pageType;
	}
    
    /**
     * Title priority: the search query formatted into search_results, then the category name when
     * categoryId is above zero and the category is found, then a fixed title per page type; other
     * page types and unknown categories fall back to the base title.
     */
    @Override
	protected void setActivityTitle() {
		if(searchQuery != null) {
			getSupportActionBar().setTitle(String.format(getResources().getString(R.string.search_results), searchQuery));
		}else if(categoryId > 0) {
			AppsCategory category = AppsCategory.getById(categoryId);
			if(category != null)
				getSupportActionBar().setTitle(category.getName());
			else
				super.setActivityTitle();
		}else{
			switch (pageType) {
			case SALES:
				getSupportActionBar().setTitle(R.string.sales_title);
				break;
			case TREND:
				getSupportActionBar().setTitle(R.string.trending_apps_title);
				break;
			case LOCAL_TOP:
				getSupportActionBar().setTitle(R.string.local_top_title);
				break;
			case MUST_HAVE:
				getSupportActionBar().setTitle(R.string.must_have_title);
				break;
			case RECOMMENDATIONS:
				getSupportActionBar().setTitle(R.string.recommendation_title);
				break;
			default :
				super.setActivityTitle();
			}
		}
    }
    
    @Override
	protected int getIdForItem(Application item) {
    	return item.getProgramId();
	}

	@Override
	protected Application getItemForId(int id) {
		return Application.getApplicationByProgramId(id);
	}

	/**
	 * Reaches every live tab fragment, not only the visible one.
	 */
	@Override
	public void refreshList(boolean preloadOnly) {
		mPagerAdapter.refreshLists(preloadOnly);
	}

	/**
	 * After the base action, each live recommendation tab has its arguments rewritten for the
	 * current state and then reacts to the selected item.
	 */
	@Override
	public void actionWithSelectedItem() {
		super.actionWithSelectedItem();
		if(mPagerAdapter != null) {
			mPagerAdapter.updateLists();
		}
	}
	
	@Override
	public boolean selectedInfo(Application item, boolean longClick) {
		return selectedApplication(item, longClick);
	}
    
    /**
     * Tab i shows sublists[i]; fragmentCache maps a position to the fragment the pager
     * instantiated, held weakly so a collected fragment counts as absent.
     */
    private static class RecommendationsPagerAdapter extends FragmentPagerAdapter {
    	
    	private MainPageType pageType;
    	private int categoryId;
    	private String searchQuery;
    	private SublistType[] sublists;
    	private Map<Integer, WeakReference<Fragment>> fragmentCache = new HashMap<Integer, WeakReference<Fragment>>();
    	private FragmentManager mFragmentManager = null;
    	/**
    	 * Indexed by position; it can hold null slots for positions destroyed while their fragment
    	 * had no saved state.
    	 */
    	private ArrayList<Fragment.SavedState> mSavedState = new ArrayList<Fragment.SavedState>();

    	public RecommendationsPagerAdapter(FragmentManager fm, MainPageType pageType, int categoryId, String query) {
    		super(fm);
    		mFragmentManager = fm;
    		updateState(pageType, categoryId, query);
    	}
    	
    	/**
    	 * SALES, LOCAL_TOP, MUST_HAVE and SEARCH get three tabs (all, games, programs),
    	 * RECOMMENDATIONS gets five, and every other type gets three (all, free, paid).
    	 */
    	public void updateState(MainPageType pageType, int categoryId, String query) {
    		this.pageType = pageType;
        	this.categoryId = categoryId;
        	this.searchQuery = query;
        	if(pageType == MainPageType.SALES || 
    				pageType == MainPageType.LOCAL_TOP || 
    				pageType == MainPageType.MUST_HAVE ||
    				pageType == MainPageType.SEARCH) {
    			sublists = new SublistType[] { 
    					SublistType.SUBLIST_ALL, 
    					SublistType.SUBLIST_GAMES, 
    					SublistType.SUBLIST_PROGS };
    		}else if(pageType == MainPageType.RECOMMENDATIONS) {
				sublists = new SublistType[] { 
						SublistType.SUBLIST_ALL, 
						SublistType.SUBLIST_ALL_FREE, 
						SublistType.SUBLIST_ALL_PAID, 
						SublistType.SUBLIST_GAMES,
						SublistType.SUBLIST_PROGS };
			}else{
				sublists = new SublistType[] { 
						SublistType.SUBLIST_ALL, 
						SublistType.SUBLIST_ALL_FREE, 
						SublistType.SUBLIST_ALL_PAID};
			}
        	
			// drop cached fragments for pages that no longer exist
			Set<Integer> keys = new HashSet<Integer>();
			// Iterating a copy of the keys lets entries be removed from the cache inside the loop;
			// switching from RECOMMENDATIONS (five tabs) to SALES (three tabs) removes the
			// fragments at positions 3 and 4.
			keys.addAll(fragmentCache.keySet());
			for(Integer key : keys) {
				if(key >= getCount()) {
					WeakReference<Fragment> fragmentItem = fragmentCache.get(key);
					Fragment fragment = fragmentItem != null ? fragmentItem.get() : null;
					if(fragment != null) {
						mFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
					}
					fragmentCache.remove(key);
				}
			}
    	}
    	
    	@Override
    	public Fragment getItem(int position) {
    		Bundle arguments = new Bundle();
            Fragment fragment = new RecommendationFragment();
            updateArguments(position, arguments);
            fragment.setArguments(arguments);
            if (mSavedState.size() > position) {
                Fragment.SavedState fss = mSavedState.get(position);
                if (fss != null) {
                     fragment.setInitialSavedState(fss);
                }
            }
            return fragment;
    	}
    	
    	/**
    	 * Fills the bundle with list type, tab sublist, category and query. It is also applied to
    	 * live fragments' existing argument bundles, so a query left over from a previous state is
    	 * removed when the new one is null. A position out of range leaves any earlier sublist
    	 * entry in place.
    	 */
    	private void updateArguments(int position, Bundle arguments) {
			//we add our arguments here
            arguments.putSerializable("com.telbenix.androidinformer.LIST_TYPE", pageType.toListType());
            if(position >= 0 && position < sublists.length) {
            	arguments.putSerializable("com.telbenix.androidinformer.SUBLIST_TYPE", sublists[position]);
            }
            arguments.putSerializable("com.telbenix.androidinformer.CATEGORY_ID", categoryId);
            if(searchQuery != null) {
            	arguments.putSerializable("com.telbenix.androidinformer.SEARCH_QUERY", searchQuery);
            }else if(arguments.containsKey("com.telbenix.androidinformer.SEARCH_QUERY")){
            	arguments.remove("com.telbenix.androidinformer.SEARCH_QUERY");
            }
    	}
    	
    	@Override
    	public Object instantiateItem(ViewGroup container, int position) {
    		Fragment fragment = (Fragment) super.instantiateItem(container, position);
    		fragmentCache.put(position, new WeakReference<Fragment>(fragment));
    		return fragment;
    	}
    	
    	@Override
    	public void destroyItem(ViewGroup container, int position, Object object) {
    		fragmentCache.remove(position);
    		//save fragment's state
    		if(object != null && object instanceof Fragment) {
    			while(mSavedState.size() <= position) {
        			mSavedState.add(null);
        		}
    			Fragment currentFragment = (Fragment)object;
    			if (currentFragment.isAdded() && !currentFragment.isDetached() && currentFragment.getActivity() != null) {
                    mSavedState.set(position, mFragmentManager.saveFragmentInstanceState(currentFragment));
                }
    		}
    		super.destroyItem(container, position, object);
    	}
    	
    	public void destroyAll() {
    		for(WeakReference<Fragment> fragmentItem : fragmentCache.values()) {
    			Fragment fragment = fragmentItem != null ? fragmentItem.get() : null;
    			if(fragment != null) {
					mFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
    			}
    		}
    		fragmentCache.clear();
    	}
    	
    	/**
    	 * Rewrites each live fragment's arguments for the current state, then asks it to reload
    	 * through whichever method its type offers.
    	 */
    	public void refresh() {
    		for(Integer key : fragmentCache.keySet()) {
    			WeakReference<Fragment> fragmentItem = fragmentCache.get(key);
    			Fragment fragment = fragmentItem != null ? fragmentItem.get() : null;
    			if(fragment != null) {
    				Bundle args = fragment.getArguments();
    				if(args != null){
    					updateArguments(key, args);
    				}
    				if(fragment instanceof RecommendationFragment) {
        				((RecommendationFragment)fragment).refreshContainer(null);
        			}else if(fragment instanceof ArticlesListFragment) {
        				((ArticlesListFragment)fragment).checkData();
        			}else if(fragment instanceof AppSetListFragment) {
        				((AppSetListFragment)fragment).checkData();
        			}
    			}
    		}
    	}
    	
    	public void updateLists() {
    		for(Integer key : fragmentCache.keySet()) {
    			WeakReference<Fragment> fragmentItem = fragmentCache.get(key);
    			Fragment fragment = fragmentItem != null ? fragmentItem.get() : null;
    			if(fragment != null) {
    				Bundle args = fragment.getArguments();
    				if(args != null){
    					updateArguments(key, args);
    				}
    				if(fragment instanceof RecommendationFragment) {
        				((RecommendationFragment)fragment).actionWithSelectedItem();
        			}
    			}
    		}
    	}
    	
    	/**
    	 * Unlike refresh, arguments are left as they are and the preloadOnly flag is passed on to
    	 * each fragment.
    	 */
    	public void refreshLists(boolean preloadOnly) {
    		for(WeakReference<Fragment> fragmentItem : fragmentCache.values()) {
    			Fragment fragment = fragmentItem != null ? fragmentItem.get() : null;
    			if(fragment != null) {
    				if(fragment instanceof RecommendationFragment) {
        				((RecommendationFragment)fragment).refresh(preloadOnly);
        			}else if(fragment instanceof ArticlesListFragment) {
        				((ArticlesListFragment)fragment).refresh(preloadOnly);
        			}else if(fragment instanceof AppSetListFragment) {
        				((AppSetListFragment)fragment).refresh(preloadOnly);
        			}
    			}
    		}
    	}
    	
    	/**
    	 * Returns null when no page has saved state yet; restoreState ignores a null state.
    	 */
    	@Override
    	public Parcelable saveState() {
    		 Bundle state = null;
    		 if (mSavedState.size() > 0) {
    			 state = new Bundle();
    			 Fragment.SavedState[] fss = new Fragment.SavedState[mSavedState.size()];
                 mSavedState.toArray(fss);
                 state.putParcelableArray("states", fss);
    		 }
    		 return state;
    	}
    	
    	@Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            if (state != null) {
                Bundle bundle = (Bundle) state;
                bundle.setClassLoader(loader);
                Parcelable[] fss = bundle.getParcelableArray("states");
                mSavedState.clear();
                if (fss != null) {
                    for (int i=0; i<fss.length; i++) {
                        mSavedState.add((Fragment.SavedState)fss[i]);
                    }
                }
            }
        }

        @Override
        public int getCount() {
            return sublists.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
        	if(position >= 0 && position < sublists.length) {
        		switch (sublists[position]) {
				case SUBLIST_ALL:
					return AndroidInformer.getContext().getResources().getString(R.string.sublist_all);
				case SUBLIST_ALL_FREE:
					return AndroidInformer.getContext().getResources().getString(R.string.sublist_all_free);
				case SUBLIST_ALL_PAID:
					return AndroidInformer.getContext().getResources().getString(R.string.sublist_all_paid);
				case SUBLIST_GAMES:
					return AndroidInformer.getContext().getResources().getString(R.string.sublist_games);
				case SUBLIST_GAMES_FREE:
					return AndroidInformer.getContext().getResources().getString(R.string.sublist_games_free);
				case SUBLIST_GAMES_PAID:
					return AndroidInformer.getContext().getResources().getString(R.string.sublist_games_paid);
				case SUBLIST_PROGS:
					return AndroidInformer.getContext().getResources().getString(R.string.sublist_progs);
				case SUBLIST_PROGS_FREE:
					return AndroidInformer.getContext().getResources().getString(R.string.sublist_progs_free);
				case SUBLIST_PROGS_PAID:
					return AndroidInformer.getContext().getResources().getString(R.string.sublist_progs_paid);
				default:
					return "";
				}
        	}else{
        		return "";
        	}
        }
        
        public SublistType getPageType(int position) {
        	if(position >= 0 && position < sublists.length) {
        		return sublists[position];
        	}
        	return null;
        }
        
        /**
         * Returns 0, the first tab, both for a null type and for a type that is not in the current
         * tab set.
         */
        public int getPagePositionForType(SublistType type) {
        	for(int i = 0; i < sublists.length; i++) {
        		if(type == sublists[i]) return i;
        	}
        	return 0;
        }
        
        private static String makeFragmentName(int viewId, int index) {
            return "android:switcher:" + viewId + ":" + index;
        }
        
        /**
         * A cached fragment that is detached, being removed, not added or without an activity is
         * evicted and null is returned, so callers only get one attached to this activity.
         */
        public Fragment getPageFragment(int position) {
        	WeakReference<Fragment> fragmentItem = fragmentCache.get(position);
			Fragment fragment = fragmentItem != null ? fragmentItem.get() : null;
			if(fragment != null && 
					(fragment.isDetached() 
					|| fragment.isRemoving() 
					|| !fragment.isAdded() 
					|| fragment.getActivity() == null) ) {
				fragmentCache.remove(position);
				fragment = null;
			}
			return fragment;
        }
    }

	@Override
	protected boolean isApplicationList() {
		return true;
	}

	/**
	 * Swiping is off while a rating selector is being touched and comes back in onTouchEnd, so a
	 * horizontal drag on the rating does not change tabs.
	 */
	@Override
	public void onTouchStart() {
		if(mViewPager != null) {
			mViewPager.setPagingEnabled(false);
		}
	}

	@Override
	public void onTouchEnd() {
		if(mViewPager != null) {
			mViewPager.setPagingEnabled(true);
		}
	}

	@Override
	protected boolean updateInfoChange(Application item) {
		return false;
	}
    
}
