/*
 * Shows a single article chosen by an id in the fragment arguments. getArticleFromArguments first
 * takes any locally stored copy from Article.getArticle, then starts, restarts or forces the
 * SINGLE_ARTICLE ArticleLoader. The loader callback stores the result in the shared article field,
 * and completeData renders it into the views kept in ArticleHolder. Those views are the title,
 * author, HTML body in an ArticleWebView and a related-apps panel built from an
 * ApplicationsListAdapter. completeView must build the holder before getArticleFromArguments runs,
 * and pull-to-refresh or the try-again button reloads through refresh. A broadcast receiver
 * refreshes the related apps, and the scroll offset survives recreation unless the orientation
 * changed.
 */
package com.telbenix.androidinformer.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DataSetObserver;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ArticlePageActivity;
import com.telbenix.androidinformer.BaseActivity;
import com.telbenix.androidinformer.CommonConverter;
import com.telbenix.androidinformer.GenericListActivity;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.Article;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.adapters.ApplicationsListAdapter;
import com.telbenix.androidinformer.adapters.IApplicationListActions;
import com.telbenix.androidinformer.analytics.GAHelper;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.loaders.ArticleLoader;
import com.telbenix.androidinformer.loaders.LoaderID;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.ShareHelper;
import com.telbenix.androidinformer.utils.Utils;
import com.telbenix.androidinformer.widget.ArticleWebView;
import com.telbenix.androidinformer.widget.DrawerMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the swipe-refresh listener, the related-apps action listener and the web view listener,
 * so page-load callbacks arrive in onPageLoaded.
 */
public class ArticlePageFragment extends Fragment implements
		SwipeRefreshLayout.OnRefreshListener, IApplicationListActions, ArticleWebView.ArticleWebViewListener
{
	//------------------------------------------------------------------------------------------
	// Constants
	//------------------------------------------------------------------------------------------
	public static final String ARTICLE_ID_EXTRA = "article_id";
	/**
	 * Saved-state key for the scroll offset, written in onSaveInstanceState and read back in
	 * onCreateView.
	 */
	private static final String ARTICLE_PAGE_SCROLL_POSITION_EXTRA = "page_scroll_position";
	/**
	 * Saved-state key for the orientation at save time, so a restored offset can be dropped after
	 * rotation.
	 */
	private static final String ARTICLE_PAGE_PREV_ORIENTATION_EXTRA = "page_prev_orientation";
	
	//------------------------------------------------------------------------------------------
	// Variables
	//------------------------------------------------------------------------------------------
	private Article article = null;
	/**
	 * Id of the article currently shown; 0 means none. getArticleFromArguments reloads only when a
	 * positive id differs from this one.
	 */
	private int articleId = 0;
	/**
	 * Pending scroll offset, applied once in onPageLoaded and then reset to 0, so later page loads
	 * do not jump back.
	 */
	private int pageScrollPosition = 0;
	
	/**
	 * Created in completeView; completeData returns early while it is null.
	 */
	private ArticleHolder holder = null;
	/**
	 * Created lazily by completeData the first time an article has related apps.
	 */
	private ApplicationsListAdapter adapter = null;
	/**
	 * Registered in onCreateView and unregistered in onDestroy.
	 */
	private BroadcastReceiver appRatingChangedListner = null;
	
	//------------------------------------------------------------------------------------------
	// Loader callbacks
	//------------------------------------------------------------------------------------------
	private LoaderManager.LoaderCallbacks loaderCallback = new LoaderManager.LoaderCallbacks<List<Article>>()
	{
		@Override
		public Loader<List<Article>> onCreateLoader(int i, Bundle bundle)
		{
			// The loader is built for the current articleId; getArticleFromArguments also calls
			// setArticleId on an existing loader when the id changes.
			ArticleLoader loader = new ArticleLoader(AndroidInformer.getContext(), articleId);
			loader.forceLoad();
			
			return loader;
		}
		@Override
		public void onLoadFinished(Loader<List<Article>> loader, List<Article> articleList)
		{
			// Only a one-element result is applied, and only when its id matches articleId, so a
			// late result for a previous article is ignored. Any other size still runs
			// completeLoad with whatever article is already held.
			if (articleList.size() == 1)
			{
				final Article loadedArticle = articleList.iterator().next();
				
				if (loadedArticle != null && loadedArticle.getArticleId() == articleId)
				{
					article = loadedArticle;
					Utils.log("Article loaded "+loadedArticle.getTitle());
					
					completeLoad(loader);
				}
			}
			else
			{
				completeLoad(loader);
			}
		}
		
		private void completeLoad(Loader<List<Article>> loader)
		{
			// The spinner may stop only when the loader reports it is no longer loading; otherwise
			// a pending reload keeps it spinning.
			final boolean stopRefresh = loader != null && loader instanceof ArticleLoader && !((ArticleLoader) loader).isLoading();
			
			// View updates are posted to the UI thread through the activity.
			getActivity().runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					// Refreshing stops only once non-empty content exists, so an article with no
					// body yet keeps the indicator visible.
					if (stopRefresh && article != null && article.getContent() != null && article.getContent().length() > 0)
					{
						holder.refreshLayout.setRefreshing(false);
					}
					
					// Passing false means a null article shows the error layout rather than the
					// loading state.
					completeData(false);
				}
			});
		}
		@Override
		public void onLoaderReset(Loader<List<Article>> loader){}
	};
	
	//------------------------------------------------------------------------------------------
	// Lifecycle
	//------------------------------------------------------------------------------------------
	
	public Article getLoadedArticle()
	{
		return article;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		if (savedInstanceState != null)
		{
			// The current field value is the default, so a bundle without the key leaves the
			// offset at 0.
			pageScrollPosition = savedInstanceState.getInt(ARTICLE_PAGE_SCROLL_POSITION_EXTRA, pageScrollPosition);
			
			// Defaults to the current orientation when absent, so the comparison below then keeps
			// the offset.
			int prevOrientation = savedInstanceState.getInt(ARTICLE_PAGE_PREV_ORIENTATION_EXTRA, getResources().getConfiguration().orientation);
			
			// An offset saved in one orientation does not match the other layout, so it is
			// dropped. For example, 900 saved in portrait becomes 0 after restoring in landscape.
			if (getResources().getConfiguration().orientation != prevOrientation)
				pageScrollPosition = 0;
		}
		
		View view = inflater.inflate(R.layout.article_page_view, null);
		
		// Must run before getArticleFromArguments, which reads holder and its views.
		completeView(view);
		
		getArticleFromArguments();
		
		if (getActivity() != null)
		{
			// Drops a receiver left from an earlier view creation so the same fragment is not
			// registered twice.
			if (appRatingChangedListner != null)
			{
				getActivity().unregisterReceiver(appRatingChangedListner);
			}
			appRatingChangedListner = new BroadcastReceiver()
			{
				@Override
				public void onReceive(Context context, Intent intent)
				{
					if (adapter != null) adapter.notifyDataSetChanged();
				}
			};
			
			IntentFilter filter = new IntentFilter("app_ratings_changed_intent");
			getActivity().registerReceiver(appRatingChangedListner, filter);
		}
		
		return view;
	}
	
	/**
	 * Null clears the id argument and the shown content. Otherwise the new id is written to the
	 * arguments and getArticleFromArguments decides whether a reload is needed, since it skips the
	 * full reload for an unchanged id.
	 */
	public void loadArticle(Article article)
	{
		if (article == null)
		{
			getArguments().remove(ARTICLE_ID_EXTRA);
			
			if (holder != null && holder.content != null)
			{
				holder.content.clear();
			}
			
			this.article = null;
		}
		else
		{
			getArguments().putInt(ARTICLE_ID_EXTRA, article.getArticleId());
			getArticleFromArguments();
			
			GAHelper.fragmentOpened(this);
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// The keys are written only while the views exist; without them onCreateView falls back to
		// its defaults.
		if (holder != null && holder.scrollView != null)
		{
			outState.putInt(ARTICLE_PAGE_SCROLL_POSITION_EXTRA, holder.scrollView.getScrollY());
			outState.putInt(ARTICLE_PAGE_PREV_ORIENTATION_EXTRA, getResources().getConfiguration().orientation);
		}
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		if (appRatingChangedListner != null && getActivity() != null)
		{
			// Clearing the field after unregistering prevents a second unregister of the same
			// receiver.
			getActivity().unregisterReceiver(appRatingChangedListner);
			appRatingChangedListner = null;
		}
		
		if (holder != null)
		{
			if (holder.content != null)
			{
				// The web view is cleared and detached from this listener before destroy, so no
				// page callback reaches a destroyed fragment.
				holder.content.clear();
				holder.content.setListener(null);
				holder.content.destroy();
			}
		}
		
		if (adapter != null) adapter = null;
		
		System.gc();
	}
	
	@SuppressLint("NewAPI")
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Redraws related apps in case their state changed while the fragment was paused.
		if (adapter != null)
			adapter.notifyDataSetChanged();
		
		if (holder != null)
		{
			if (holder.content != null)
			{
				// WebView onResume and onPause exist only from Honeycomb on, hence the version
				// check here and in onPause.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
					holder.content.onResume();
				
				// The HTML is pushed again on every resume when the article has a body.
				if (article != null && article.getContent() != null && article.getContent().length() > 0)
				{
					holder.content.setHtml(article.getContent());
				}
			}
		}
	}
	
	@SuppressLint("NewAPI")
	@Override
	public void onPause()
	{
		if (holder != null)
		{
			if (holder.content != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				holder.content.onPause();
		}
		
		super.onPause();
	}
	
	@Override
	public void onStop()
	{
		if (holder != null)
		{
			ArticleWebView webContent = holder.content;
		}
		
		super.onStop();
	}
	
	@Override
	public void onSelected(Application application)
	{
		// Only a GenericListActivity host receives the selection; actionWithSelectedItem is called
		// on it before selectedApplication.
		if (getActivity() != null && getActivity() instanceof GenericListActivity)
		{
			GenericListActivity activity = (GenericListActivity) getActivity();
			activity.actionWithSelectedItem();
			activity.selectedApplication(application);
		}
	}
	
	//------------------------------------------------------------------------------------------
	// UI preparation
	//------------------------------------------------------------------------------------------
	private void completeView(final View view)
	{
		holder = new ArticleHolder();
		
		holder.errorLayout = view.findViewById(R.id.error_layout);
		holder.errorLayout.setVisibility(View.GONE);
		
		holder.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
		holder.refreshLayout.setOnRefreshListener(this);
		
		holder.scrollView = (ScrollView) view.findViewById(R.id.sroll_view);
		// The article area stays hidden, with the progress container shown below, until
		// completeData has an article.
		holder.refreshLayout.setVisibility(View.GONE);
		
		holder.errorTextView = (TextView) view.findViewById(R.id.errorTextView);
		holder.errorTextView.setTypeface(AIHelper.fontRobotoRegular);
		
		holder.articleTitle = (TextView) view.findViewById(R.id.article_title);
		holder.articleTitle.setTypeface(AIHelper.fontUbuntuCondesedRegular);
		
		holder.articleSubTitle = (TextView) view.findViewById(R.id.article_subtitle);
		holder.articleSubTitle.setTypeface(AIHelper.fontRobotoCondesedRegular);
		
		holder.articleAuthorName = (TextView) view.findViewById(R.id.article_author_name);
		holder.articleAuthorName.setTypeface(AIHelper.fontRobotoCondesedRegular);
		
		holder.articleAuthorDate = (TextView) view.findViewById(R.id.article_author_date);
		holder.articleAuthorDate.setTypeface(AIHelper.fontRobotoCondesedRegular);
		
		holder.articleAuthorStatus = (TextView) view.findViewById(R.id.article_author_status);
		holder.articleAuthorStatus.setTypeface(AIHelper.fontRobotoCondesedRegular);
		
		holder.articleMainLauout = view.findViewById(R.id.article_parent_layout);
		
		holder.relatedAppsTitle = (TextView) view.findViewById(R.id.related_apps_title);
		holder.relatedAppsTitle.setTypeface(AIHelper.fontUbuntuCondesedRegular);
		
		holder.relatedAppsLayout = (LinearLayout) view.findViewById(R.id.related_apps_panel);
		holder.articleAuthorAvaHolder.imageView = (ImageView) view.findViewById(R.id.article_author_ava);
		
		holder.scrollViewLayout = (LinearLayout) view.findViewById(R.id.sroll_view_layout);
		
		holder.contentHolder = (LinearLayout) view.findViewById(R.id.article_content_holder);
		if (holder.content == null) holder.content = new ArticleWebView(getActivity());
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0,0,0,6);
		
		// In ArticlePageActivity on screens wider than 1200 px and more than 4 inches, the body is
		// narrowed to 75% of the width. For example, 1600 px at xdpi 320 is 5 inches, so the width
		// becomes 1200 px.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		if (getActivity() != null && getActivity() instanceof ArticlePageActivity)
			if (dm.widthPixels > 1200)
				if ((dm.widthPixels / dm.xdpi) > 4f)
					params.width = (int)(dm.widthPixels * 0.75d);
		
		holder.contentHolder.addView(holder.content, params);
		
		// Stays hidden until completeData has non-empty HTML to show.
		holder.content.setVisibility(View.GONE);
		holder.content.clear();
		holder.content.setListener(this);
		
		holder.tryAgainBtn = (Button) view.findViewById(R.id.tryAgainBtn);
		holder.tryAgainBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				refresh();
			}
		});
		
		holder.progressBarCointainer = view.findViewById(R.id.progressBarContainer);
		holder.progressBarCointainer.setVisibility(View.VISIBLE);
	}
	
	//------------------------------------------------------------------------------------------
	// Content preparation
	//------------------------------------------------------------------------------------------
	@Override
	public void onRefresh()
	{
		refresh();
	}
	
	@Override
	public boolean doOpenAppPages(){return true;}
	
	/**
	 * loading chooses how a null article is shown: true hides both the error and the article areas
	 * while a load runs, false shows the connection error.
	 */
	private void completeData(boolean loading)
	{
		if (holder == null) return;
		
		if (article != null)
		{
			if (getActivity() != null && getActivity() instanceof ArticlePageActivity)
				((ArticlePageActivity) getActivity()).setArticle(article);
			
			holder.errorLayout.setVisibility(View.GONE);
			holder.refreshLayout.setVisibility(View.VISIBLE);
			
			holder.articleTitle.setText(article.getTitle());
			holder.articleSubTitle.setText(article.getSubTitle());
			
			holder.articleAuthorAvaHolder.url = article.getAuthorAvatar();
			ImageLoader.displayImage(holder.articleAuthorAvaHolder.url, holder.articleAuthorAvaHolder);
			
			holder.articleAuthorName.setText(article.getAuthorName());
			holder.articleAuthorDate.setText(CommonConverter.getTimeString(article.getDate()));
			
			// Without a body the web view is emptied and the progress container shown;
			// onPageLoaded hides it later once content exists.
			if (article.getContent() != null && article.getContent().length() > 0)
			{
				holder.content.setVisibility(View.VISIBLE);
				holder.content.setHtml(article.getContent());
			}
			else
			{
				holder.content.setVisibility(View.GONE);
				holder.content.clear();
				
				holder.progressBarCointainer.setVisibility(View.VISIBLE);
			}
			
			holder.content.requestLayout();
			holder.content.invalidate();
			
			// The related apps are not in a list view. The adapter's observer below copies its
			// rows into the LinearLayout panel by hand.
			if (article.getRelatedApps().size() > 0)
			{
				holder.relatedAppsTitle.setVisibility(View.VISIBLE);
				holder.relatedAppsLayout.setVisibility(View.VISIBLE);
				
				if (adapter == null)
				{
					DisplayMetrics dm = getResources().getDisplayMetrics();
					// Rows are sized to the screen width minus the panel's horizontal padding.
					int relatedAppsWidth = dm.widthPixels - holder.relatedAppsLayout.getPaddingRight() - holder.relatedAppsLayout.getPaddingLeft();
					
					adapter = new ApplicationsListAdapter(getActivity(), false, relatedAppsWidth);
					adapter.setInlineMode(true);
					adapter.setActionsListener(this);
					adapter.registerDataSetObserver(new DataSetObserver()
					{
						@Override
						public void onChanged()
						{
							// For each adapter position, an existing child is removed and passed
							// back as the convert view before being reinserted at the same index.
							// Positions without a child are appended.
							for (int i = 0; i < adapter.getCount(); i++)
							{
								if (holder.relatedAppsLayout.getChildCount() > i)
								{
									View oldView = holder.relatedAppsLayout.getChildAt(i);
									holder.relatedAppsLayout.removeViewAt(i);
									
									View newView = adapter.getView(i, oldView, holder.relatedAppsLayout);
									holder.relatedAppsLayout.addView(newView, i);
								}
								else
								{
									View newView = adapter.getView(i, null, holder.relatedAppsLayout);
									holder.relatedAppsLayout.addView(newView);
								}
							}
							
							// Trims children left over from a longer list. For example, 5 children
							// and 3 items remove the last 2.
							while (holder.relatedAppsLayout.getChildCount() > adapter.getCount())
							{
								holder.relatedAppsLayout.removeViewAt(holder.relatedAppsLayout.getChildCount() - 1);
							}
						}
						
						@Override
						public void onInvalidated()
						{
							super.onInvalidated();
						}
					});
				}
				
				adapter.setData(article.getRelatedApps(), GenericListActivity.MainPageType.ARTICLES, null);
				adapter.notifyDataSetChanged();
			}
			else
			{
				if (adapter != null)
				{
					// Empty data makes the adapter's observer remove its rows, and removeAllViews
					// also covers a panel that was filled without an adapter.
					adapter.setData(new ArrayList<Application>(0), GenericListActivity.MainPageType.ARTICLES, null);
					adapter.notifyDataSetChanged();
				}
				
				holder.relatedAppsLayout.removeAllViews();
				
				holder.relatedAppsTitle.setVisibility(View.GONE);
				holder.relatedAppsLayout.setVisibility(View.GONE);
			}
		}
		else
		{
			if (loading)
			{
				holder.errorLayout.setVisibility(View.GONE);
				holder.refreshLayout.setVisibility(View.GONE);
			}
			else
			{
				holder.errorLayout.setVisibility(View.VISIBLE);
				holder.refreshLayout.setVisibility(View.GONE);
				
				holder.errorTextView.setText(R.string.check_internet_connection);
			}
			
			holder.content.clear();
			holder.progressBarCointainer.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Re-renders the current article or, for a new id, resets the view and starts loading. It
	 * returns early if the fragment is not added or has no arguments.
	 */
	public void getArticleFromArguments()
	{
		// Any running refresh indicator is stopped first; the branches below turn it back on when
		// they start a load.
		if (holder != null && holder.refreshLayout != null) holder.refreshLayout.setRefreshing(false);
		
		if (!isAdded() || getArguments() == null) return;
		
		int newArticleId = getArguments().getInt(ARTICLE_ID_EXTRA, 0);
		
		if (newArticleId > 0 && (articleId != newArticleId))
		{
			articleId = newArticleId;
			// The locally stored copy may be null, in which case the loading state is shown until
			// the loader returns.
			article = Article.getArticle(articleId);
			
			if (holder != null && holder.content != null)
			{
				// A new id gets a brand-new web view scrolled to the top, and the old one is
				// detached and destroyed. Its size rules repeat those in completeView.
				holder.content.clear();
				holder.scrollView.scrollTo(0,0);
				holder.content.setListener(null);
				
				holder.contentHolder.removeAllViews();
				holder.content.destroy();
				holder.content = new ArticleWebView(getActivity());
				
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(0,0,0,6);
				
				DisplayMetrics dm = getResources().getDisplayMetrics();
				if (getActivity() != null && getActivity() instanceof ArticlePageActivity)
					if (dm.widthPixels > 1200)
						if ((dm.widthPixels / dm.xdpi) > 4f)
							params.width = (int)(dm.widthPixels * 0.75d);
				
				holder.contentHolder.addView(holder.content, params);
				
				holder.content.setVisibility(View.GONE);
				holder.content.clear();
				holder.content.setListener(this);
			}
			
			completeData(true);
			
			// An existing loader is restarted through the shared callback; otherwise one is
			// created, with the spinner on, and then fetched so it can be configured below.
			Loader loader = getLoaderManager().getLoader(LoaderID.SINGLE_ARTICLE.value());
			if (loader != null && loader instanceof ArticleLoader)
			{
				getLoaderManager().restartLoader(LoaderID.SINGLE_ARTICLE.value(), null, loaderCallback);
			}
			else
			{
				holder.refreshLayout.setRefreshing(true);
				
				getLoaderManager().initLoader(LoaderID.SINGLE_ARTICLE.value(), null, loaderCallback);
				loader = getLoaderManager().getLoader(LoaderID.SINGLE_ARTICLE.value());
			}
			if (loader != null && loader instanceof ArticleLoader)
			{
				ArticleLoader articleLoader = (ArticleLoader) loader;
				// Points the loader at the new id before forcing a load, since the loader may have
				// been built for an earlier article.
				articleLoader.setArticleId(articleId);
				
				// The spinner is shown here only when no stored copy is available to display
				// meanwhile.
				if (article == null && holder != null && holder.refreshLayout != null)
					holder.refreshLayout.setRefreshing(true);
				
				articleLoader.forceLoad();
			}
			
			if (getActivity() != null && getActivity() instanceof ArticlePageActivity)
				((ArticlePageActivity) getActivity()).setArticle(article);
		}
		else
		{
			// Same id or no id: the current article is shown again, and a reload is forced if a
			// loader exists.
			if (holder != null)
			{
				if (article != null)
				{
					// With a body the article is shown at once while refreshing in the background;
					// without one the loading state is shown.
					if (article.getContent() != null && article.getContent().length() > 0)
					{
						completeData(false);
						if (holder.refreshLayout != null)
						{
							holder.refreshLayout.setRefreshing(true);
						}
					}
					else
					{
						completeData(true);
					}
					
					Loader loader = getLoaderManager().getLoader(LoaderID.SINGLE_ARTICLE.value());
					if (loader != null && loader instanceof ArticleLoader)
						((ArticleLoader) loader).forceLoad();
				}
				else
				{
					// The id is known but nothing is loaded yet, so the loader is retried for that
					// id.
					if (articleId > 0)
					{
						Loader loader = getLoaderManager().getLoader(LoaderID.SINGLE_ARTICLE.value());
						if (loader != null && loader instanceof ArticleLoader)
						{
							ArticleLoader articleLoader = (ArticleLoader) loader;
							articleLoader.setArticleId(articleId);
							articleLoader.forceLoad();
						}
					}
					
					completeData(true);
				}
			}
		}
	}
	
	@Override
	public void onApplicationStatsChanged(Application application){/* ignore */}
	
	@Override
	public void onWishlistStateChanged(){/* ignore */}
	
	@Override
	public void onRemove(Application application){/* ignore */}
	
	@Override
	public void onFilterModified(){/* ignore */}
	
	@Override
	public void onPageLoaded(String url)
	{
		// The saved offset is applied only after the HTML has loaded, because the scroll view is
		// too short to reach it earlier.
		if (holder != null && holder.scrollView != null && pageScrollPosition != 0)
		{
			holder.scrollView.scrollTo(0, pageScrollPosition);
			pageScrollPosition = 0;
		}
		
		// The progress container hides only when a non-empty body exists, matching the empty-body
		// branch in completeData.
		if (holder != null && holder.progressBarCointainer != null
				&& article != null && article.getContent() != null && article.getContent().length() > 0)
			holder.progressBarCointainer.setVisibility(View.GONE);
	}
	
	private void refresh()
	{
		// Hosts derived from BaseActivity can block the refresh through canClick.
		if (getActivity() != null && getActivity() instanceof BaseActivity && !((BaseActivity) getActivity()).canClick()) return;
		
		Loader loader = getLoaderManager().getLoader(LoaderID.SINGLE_ARTICLE.value());
		
		// With no loader yet there is nothing to reload, so the indicator is stopped instead.
		if (loader != null)
		{
			holder.refreshLayout.setRefreshing(true);
			getLoaderManager().getLoader(LoaderID.SINGLE_ARTICLE.value()).forceLoad();
		}
		else if (holder.refreshLayout != null)
		{
			holder.refreshLayout.setRefreshing(false);
		}
	}
	
	//------------------------------------------------------------------------------------------
	// Other functions
	//------------------------------------------------------------------------------------------
	public void share()
	{
		// Sharing needs a non-empty article URL; the click gate and the GenericListActivity notice
		// run only after that check passes.
		if (article == null || article.getUrl() == null || article.getUrl().equals("")) return;
		
		if (getActivity() != null && getActivity() instanceof BaseActivity && !((BaseActivity) getActivity()).canClick()) return;
        
		if (getActivity() != null && getActivity() instanceof GenericListActivity)
			((GenericListActivity) getActivity()).actionWithSelectedItem();
		
		ShareHelper.share(this, article.getTitle(), article.getSubTitle(), article.getUrl(), article.getThumbnailSmall());
	}
	
	//------------------------------------------------------------------------------------------
	// Holders
	//------------------------------------------------------------------------------------------
	private static class ArticleHolder
	{
		protected SwipeRefreshLayout refreshLayout;
		protected View errorLayout;
		protected View progressBarCointainer;
		protected Button tryAgainBtn;
		protected ScrollView scrollView = null;
		protected ArticleWebView content;
		protected TextView errorTextView;
		protected TextView articleTitle;
		protected TextView articleSubTitle;
		
		protected TextView articleAuthorName;
		protected TextView articleAuthorDate;
		protected TextView articleAuthorStatus;
		protected View articleMainLauout;
		
		protected TextView relatedAppsTitle;
		protected LinearLayout relatedAppsLayout;
		/**
		 * Created together with the holder because completeView and completeData set its image
		 * view and url directly.
		 */
		protected DrawerMenu.AvatarHolder articleAuthorAvaHolder = new DrawerMenu.AvatarHolder();
		
		protected LinearLayout scrollViewLayout;
		protected LinearLayout contentHolder;
	}
}
