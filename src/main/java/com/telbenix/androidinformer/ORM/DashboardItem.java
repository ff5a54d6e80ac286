/*
 * Persists the blocks of a dashboard in their own table and keeps every block in a static set that
 * is loaded lazily from that table. Each block stores the ids of its categories, apps, articles
 * and app sets as serialized strings. deserializeAll turns those ids into objects through the
 * lookups of each of those classes, and the getters return copies of the resulting lists.
 * createFromMessage builds or reuses a block from a server message, and the objects it creates are
 * collected into collections passed by the caller. getAll returns blocks in ascending item id
 * order.
 */
package com.telbenix.androidinformer.ORM;

import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage;
import com.telbenix.androidinformer.protocol.protomessages.DashboardListMessage;
import com.telbenix.androidinformer.protocol.protomessages.GetAppSetsRequestMessage;
import com.telbenix.androidinformer.protocol.protomessages.GetArticlesMessage;
import com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage;
import com.telbenix.androidinformer.utils.Utils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@DatabaseTable(tableName = "dashboard_item")
public class DashboardItem extends DBEntity {

	@DatabaseField(columnName="itemId", id = true)
	private int itemId = 0;
	@DatabaseField
	private String blockImageUrl;
	@DatabaseField
	private DashboardListMessage.ItemType type;
	@DatabaseField
	private ApplicationListMessage.ListType linkAllType;
	@DatabaseField
	private String blockTitle;

	/**
	 * Ids in these four columns are the persisted form; the matching lists below are filled only
	 * by deserializeAll.
	 */
	@DatabaseField
	private String categoriesSerialized;

	@DatabaseField
	private String appsSerialized;

	@DatabaseField
	private String articlesSerialized;

	@DatabaseField
	private String appSetsSerialized;

	private List<AppSet> appSets;
	private List<Article> articles;
	private List<Application> apps;
	private List<AppsCategory> categories;

	/**
	 * A HashSet, so membership and the duplicate check in save depend on the equals and hashCode
	 * the class inherits; guarded by synchronizing on itself.
	 */
	private final static Set<DashboardItem> cache = new HashSet<DashboardItem>();

	private static boolean cacheInitialized = false;

	public DashboardItem() {
		super();
	}

	public DashboardItem(int id) {
		super();
		this.setItemId(id);
	}

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		checkId(this.itemId, itemId);
		this.itemId = itemId;
	}

	public String getBlockImageUrl() {
		return blockImageUrl;
	}

	public void setBlockImageUrl(String blockImaeUrl) {
		this.blockImageUrl = blockImaeUrl;
	}

	public DashboardListMessage.ItemType getType() {
		return type;
	}

	public void setType(DashboardListMessage.ItemType serverType) {
		this.type = serverType;
	}

	public ApplicationListMessage.ListType getLinkAllType() {
		return linkAllType;
	}

	public void setLinkAllType(ApplicationListMessage.ListType linkAllType) {
		this.linkAllType = linkAllType;
	}

	public String getBlockTitle() {
		return blockTitle;
	}

	public void setBlockTitle(String blockTitle) {
		this.blockTitle = blockTitle;
	}

	public List<AppSet> getAppSets() {
		// Returns a fresh copy, and an empty one before deserializeAll has run, so callers can
		// change the result without touching the block.
		List<AppSet> result = new ArrayList<AppSet>();
		if (appSets != null && appSets.size() > 0)
			result.addAll(appSets);
		return result;
	}

	public List<Article> getArticles() {
		List<Article> result = new ArrayList<Article>();
		if (articles != null && articles.size() > 0)
			result.addAll(articles);
		return result;
	}

	public List<Application> getApps() {
		List<Application> result = new ArrayList<Application>();
		if (apps != null && apps.size() > 0)
			result.addAll(apps);
		return result;
	}

	public List<AppsCategory> getCategories() {
		List<AppsCategory> result = new ArrayList<AppsCategory>();
		if (categories != null && categories.size() > 0) {
			result.addAll(categories);
		}
		return result;
	}
	
	@Override
	void loadAllData() throws SQLException {
		if (!cacheInitialized) {
			Utils.log("LoadAllData for " + this.getClass());
			synchronized (cache) {
				cache.clear();
			}
			List<DashboardItem> allf = DatabaseHelper.getCachedDao(DashboardItem.class).queryForAll();
			synchronized (cache) {
				cache.addAll(allf);
			}
			// The flag must be set before deserializeCache, which calls getAll and so checkData;
			// with the flag still false that would call loadAllData again and reload the table.
			cacheInitialized = true;
			
			deserializeCache();
			
			Utils.log("LoadAllData for " + this.getClass() + " done");
		}
	}

	private static void checkData() {
        if (!cacheInitialized) {
            try {
                (new DashboardItem()).loadAllData();
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
         }
    }
	
	private void deserializeAll() {
		// Each list keeps the order that the matching getByIds lookup returns; Article.getByIds
		// will itself load the article cache if it is not loaded yet.
		Collection<Integer> appsCategoriesIds = DatabaseHelper.deserializeIntegers(categoriesSerialized);
		Collection<Integer> appsIds = DatabaseHelper.deserializeIntegers(appsSerialized);
		Collection<Integer> appSetIds = DatabaseHelper.deserializeIntegers(appSetsSerialized);
		Collection<Integer> articleIds = DatabaseHelper.deserializeIntegers(articlesSerialized);

		categories= new ArrayList<AppsCategory>();
		categories.addAll(AppsCategory.getByIds(appsCategoriesIds));
		
		apps = new ArrayList<Application>();
		apps.addAll(Application.getApplicationsByProgramIds(appsIds));
		
		articles = new ArrayList<Article>();
		articles.addAll(Article.getByIds(articleIds));
		
		appSets = new ArrayList<AppSet>();
		appSets.addAll(AppSet.getByIds(appSetIds));
	}

	/**
	 * Rebuilds the in-memory lists of every cached block from its stored id strings.
	 */
	public static void deserializeCache() {
		List<DashboardItem> all = getAll();
		for(DashboardItem i: all) {
			i.deserializeAll();
		}
	}
	
	public static List<DashboardItem> getAll() {
		checkData();
		List<DashboardItem> result = new ArrayList<DashboardItem>();
		synchronized (cache) {
			result.addAll(cache);
		}
		Collections.sort(result, (new DashboardItemComparator()));
		return result;
	}

	/**
	 * Reads the stored id strings, not the resolved apps, so it gives the union of app ids even
	 * when some apps cannot be resolved.
	 */
	public static Set<Integer> getAllAppsIds() {
		List<DashboardItem> items = getAll();
		Set<Integer> ids = new HashSet<Integer>();
		
		for(DashboardItem i: items) {
			ids.addAll(DatabaseHelper.deserializeIntegers(i.appsSerialized));
		}
		
		return ids;
	}

	private void prepareSave() {
	}
	
	@Override
	public <T extends DBEntity> void save() {
		synchronized (cache) {
			// If the set already holds an element equal to this one, add leaves the existing
			// element in place rather than this instance.
			cache.add(this);
		}
		prepareSave();
		super.save();
	}

	@Override
	public <T extends DBEntity> void delete() {
		synchronized (cache) {
			// Removed from the cache before the row is deleted, so lookups stop seeing it first.
			if (cache.contains(this)) {
				cache.remove(this);
			}
		}
		super.delete();
	}
	
	public static void saveBatch(Collection<DashboardItem> dashboardItems) {
		if (dashboardItems != null && dashboardItems.size() > 0) {
			synchronized (cache) {
				// The cache gets the items before the batch write, mirroring save.
				cache.addAll(dashboardItems);
			}
			for(DashboardItem i: dashboardItems) {
				i.prepareSave();
			}
			saveMany(dashboardItems);
		}
	}
	

	public static DashboardItem createFromMessage(DashboardListMessage.DashboardItem item,
			Set<AppsCategory> cachedCategories,
			Map<Integer, Application> cachedApplications,
			Set<AppSet> cachedAppSets, Set<Article> cachedArticles) {

		DashboardItem result = null;
		synchronized (cache) {
			// Linear search of the cache by item id; a match is reused and changed in place.
			for(DashboardItem i: cache) {
				if (i.getItemId() == item.getItemOrder()) {
					result = i;
					break;
				}
			}
		}
		
		if (result == null) {
			result = new DashboardItem(item.getItemOrder());
		}

		result.setType(item.getType());
		result.setLinkAllType(item.getLinkAllType());
		result.setBlockTitle(item.getBlockTitle());
		result.setBlockImageUrl(item.getBlockImage());

		// save categories
		List<Integer> categoryIds = new ArrayList<Integer>();
		if (item.getCategoriesList() != null && item.getCategoriesList().size() > 0) {
			// The order index increases only for categories that were created, so with three
			// categories where the second gives null, the others get indices 0 and 1.
			int catOrderIdx = 0;
			for (DashboardListMessage.DashboardCategory cat : item.getCategoriesList()) {
				AppsCategory appsCategory = AppsCategory.createFromMessage(cat,catOrderIdx);
				if (appsCategory != null) {
					cachedCategories.add(appsCategory);
					categoryIds.add(cat.getId());
					catOrderIdx++;
				}
			}
		}
		// Only the stored id strings change here; the in-memory lists stay as they were until
		// deserializeAll runs again.
		result.categoriesSerialized=DatabaseHelper.serializeIntegers(categoryIds);

		List<Integer> appsIds = new ArrayList<Integer>();
		if (item.getAppsList() != null && item.getAppsList().size() > 0) {
			for (ServerApplicationMessage.ServerApplicationObjMessage app : item.getAppsList()) {
				Application mapApp;
				// Apps already in cachedApplications are reused, so an app that appears in several
				// blocks or articles is built from the message only once.
				if (cachedApplications.containsKey(app.getProgramId())) {
					mapApp = cachedApplications.get(app.getProgramId());
				} else {
					mapApp = Application.createFromMessage(app);
					cachedApplications.put(app.getProgramId(), mapApp);
				}
				appsIds.add(mapApp.getProgramId());
			}
		}
		result.appsSerialized=DatabaseHelper.serializeIntegers(appsIds);
		
		List<Integer> articlesIds = new ArrayList<Integer>();

		if (item.getArticlesList() != null && item.getArticlesList().size() > 0) {
			// Articles are merged through Article.createFromMessage, which also records their
			// related apps in cachedApplications.
			for (GetArticlesMessage.Article article : item.getArticlesList()) {
				Article articleObj = Article.createFromMessage(article,
						cachedApplications);
				if (articleObj != null) {
					cachedArticles.add(articleObj);
					articlesIds.add(articleObj.getArticleId());
				}
			}
		}
		result.articlesSerialized=DatabaseHelper.serializeIntegers(articlesIds);

		List<Integer> appSetsIds = new ArrayList<Integer>();

		if (item.getAppSetsList() != null && item.getAppSetsList().size() > 0) {
			for (GetAppSetsRequestMessage.AppSet appSet : item.getAppSetsList()) {
				AppSet appSetObj = AppSet.createFromMessage(appSet, cachedApplications);
				if (appSetObj != null) {
					cachedAppSets.add(appSetObj);
					appSetsIds.add(appSetObj.getSetId());
				}
			}
		}
		
		// cachedCategories, cachedArticles and cachedAppSets are only filled here; the objects in
		// them are not saved in this method.
		result.appSetsSerialized=DatabaseHelper.serializeIntegers(appSetsIds);
		
		return result;

	}

	private final static class DashboardItemComparator implements Comparator<DashboardItem> {

		@Override
		public int compare(DashboardItem o1, DashboardItem o2) {
			// The identity check returns 0 without reading ids; other pairs are ordered by item id
			// ascending.
			if (o1 == o2) {
				return 0;
			}

			return ((Integer)o1.getItemId()).compareTo(o2.getItemId());

		}	
	
	}
}
