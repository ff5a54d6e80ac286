/*
 * Keeps articles in a database table through the ORM and mirrors them in one static in-memory map
 * keyed by article id. The first static lookup fills the map from the table, and later lookups
 * read only from the map. save, delete and saveBatch keep the map and the table in step. Related
 * applications are stored as a serialized list of program ids and turned back into Application
 * objects by loadRelatedApps. createFromMessage merges a server message into the cached instance,
 * or into a new one, and records the related apps it meets in a map that the caller shares across
 * calls.
 */
package com.telbenix.androidinformer.ORM;

import com.telbenix.androidinformer.protocol.protomessages.GetArticlesMessage;
import com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage;
import com.telbenix.androidinformer.utils.Utils;
import com.j256.ormlite.field.DatabaseField;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Article extends DBEntity {
	@DatabaseField(columnName="articleId", id = true)
	private int articleId = 0;
	@DatabaseField
	private String title = "";
	@DatabaseField(columnName="subTitle")
	private String subtitle = "";
	@DatabaseField
	private String content = null;
	@DatabaseField
	private String url = "";

	@DatabaseField
	private String thumbnailBig = "";

	@DatabaseField
	private String thumbnailSmall = "";
	@DatabaseField
	private String authorName = "";
	@DatabaseField
	private String authorAvatar = "";
	@DatabaseField(columnName="isObsolete")
	private boolean isObsolete = false;
	@DatabaseField(columnName="isViewed")
	private boolean isViewed = false;

	@DatabaseField(columnName="date")
	private long date = System.currentTimeMillis();

	@DatabaseField
	private GetArticlesMessage.ArticleType type = GetArticlesMessage.ArticleType.ARTICLE;
	
	@DatabaseField
	private String serializedRelatedAppsIds="";
	
	/**
	 * Not a database field, so after a load it stays empty until loadRelatedApps runs.
	 */
	private List<Application> relatedApps = new ArrayList<Application>(0);
	/**
	 * Shared by all instances and guarded by synchronizing on itself; the lists handed out are
	 * snapshots, but the Article objects in them are the cached instances.
	 */
	private final static Map<Integer, Article> cache = new HashMap<Integer, Article>();
	private static boolean cacheInitialized = false;

	// default constructor
	public Article() {
		super();
	}
	
	public Article(int articleId) {
		super();
		setArticleId(articleId);
	}

	public int getArticleId() {
		return articleId;
	}

	public void setArticleId(int articleId) {
		// checkId from the base class receives the current id and the new one before the
		// assignment.
		checkId(this.articleId, articleId);
		this.articleId = articleId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubTitle() {
		return subtitle;
	}

	public void setSubTitle(String subTitle) {
		this.subtitle = subTitle;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getThumbnailBig() {
		return thumbnailBig;
	}

	public void setThumbnailBig(String thumbnailBig) {
		this.thumbnailBig = thumbnailBig;
	}

	public String getThumbnailSmall() {
		return thumbnailSmall;
	}

	public void setThumbnailSmall(String thumbnailSmall) {
		this.thumbnailSmall = thumbnailSmall;
	}

	public String getAuthorName() {
		return authorName;
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	public String getAuthorAvatar() {
		return authorAvatar;
	}

	public void setAuthorAvatar(String authorAvatar) {
		this.authorAvatar = authorAvatar;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public GetArticlesMessage.ArticleType getType() {
		return type;
	}

	public void setType(GetArticlesMessage.ArticleType type) {
		this.type = type;
	}

	public boolean isObsolete() {
		return isObsolete;
	}

	public void setObsolete(boolean obsolete) {
		this.isObsolete = obsolete;
	}
	
	public boolean isViewed() {
		return isViewed;
	}

	public void setViewed(boolean viewed) {
		this.isViewed = viewed;
	}

	public List<Application> getRelatedApps() {
		return relatedApps;
	}

	
	public void loadRelatedApps() {
		// If the stored id list is empty, relatedApps keeps whatever it held before; only a null
		// result from the lookup is replaced by an empty list.
		Collection<Integer> relatedIds =  DatabaseHelper.deserializeIntegers(serializedRelatedAppsIds);
		
		if (relatedIds != null && relatedIds.size() > 0)
			relatedApps = Application.getApplicationsByProgramIds(relatedIds);

		if (relatedApps == null)
			relatedApps = new ArrayList<Application>(0);
		
	}

	public void setRelatedAppsIds(Collection<Integer> applications) {


		// Null and empty input both clear the serialized ids and the resolved list together, so
		// the two never disagree.
		if (applications != null && applications.size() > 0) {
			serializedRelatedAppsIds = DatabaseHelper.serializeIntegers(applications);
			loadRelatedApps();
		} else {
			serializedRelatedAppsIds = "";
			relatedApps = new ArrayList<Application>(0);
		}

	
	}

	@Override
	public <T extends DBEntity> void save() {
		super.save();
		// Runs after the base save, so the cache is updated only once the base save returns
		// without throwing.
		ensureInCache(this);
	}

	@Override
	public <T extends DBEntity> void delete() {
		// The entry leaves the cache before the row is deleted, so lookups stop returning it even
		// if the delete then fails.
		removeFromCache(this);
		super.delete();
	}

    @Override
    void loadAllData() throws SQLException {
        if (!cacheInitialized) {
            Utils.log("LoadAllData for " + this.getClass());
            synchronized (cache) {
                // Clears under the lock, but the query and refill below run outside it, so another
                // thread can briefly see an empty cache.
                cache.clear();
            }
            List<Article> allf = DatabaseHelper.getCachedDao(Article.class).queryForAll();
            ensureInCache(allf);
            // The flag is set before related apps are resolved, so any Article lookup reached
            // during that loop finds the cache ready and does not start a second load.
            cacheInitialized = true;
            
            for (Article a: allf) {
            	a.loadRelatedApps();
            }
            Utils.log("LoadAllData for " + this.getClass() + " done");
        }
    }

	
	private static void checkData() {
		if (!cacheInitialized) {
			try {
				(new Article()).loadAllData();
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public static List<Article> loadAll() {
		checkData();
		List<Article> result = new ArrayList<Article>();
		synchronized (cache) {
			result.addAll(cache.values());
		}
		// Sorted by date descending: dates 100 and 200 give the 200 article first.
		Collections.sort(result, (new ArticleComparator()));
		return result;
	}
	
	/**
	 * Keeps the order of ids, skips ids not in the cache and repeats an article for each repeated
	 * id; null or empty ids give an empty list.
	 */
	public static List<Article> getByIds(Collection<Integer> ids) {
		checkData();
		List<Article> result = new ArrayList<Article>();
		if (ids!=null && ids.size()>0) {
			synchronized (cache) {
				for(Integer id: ids) {
					Article a = cache.get(id);
					if (a != null) {
						result.add(a);
					}
				}
			}
		}
		return result;
	}

	public static Article getArticle(int id) {
		checkData();
		synchronized (cache) {
			return cache.get(id);
		}
	}
	
	/**
	 * Matches by id with a nested scan, so the cost is all articles times except; except must not
	 * be null. Only articles that change state are saved, so ones that are already obsolete cause
	 * no writes.
	 */
	public static void markObsoleteExcept(List<Article> except) {
		List<Article> allArticles = loadAll();
		for(Article a: allArticles) {
			boolean found = false;
			for(Article ex: except) {
				if (ex.getArticleId() == a.getArticleId()) {
					found = true;
					break;
				}
			}
			if (!a.isObsolete() && !found) {
				a.setObsolete(true);
				a.save();	
			}
		}
	}

	public static int clearAll() {
		int deleted = 0;
		// Iterates a snapshot list, so each delete can remove its entry from the cache without
		// disturbing the loop; the count is the snapshot size.
		List<Article> all = Article.loadAll();
		for (Article article : all) {
			article.delete();
			deleted++;
		}
		return deleted;
	}

	public static void saveBatch(Collection<Article> artticlesForSave) {
		if (artticlesForSave != null && artticlesForSave.size() > 0) {
			// The cache is updated before the batch write, so the new articles are visible before
			// they are persisted.
			ensureInCache(artticlesForSave);
			saveMany(artticlesForSave);
		}
	}
	
	private static void removeFromCache(Article a) {
		if (a != null) {
			synchronized (cache) {
				if (a.getArticleId() > 0 && cache.containsKey(a.getArticleId())) {
					cache.remove(a.getArticleId());
				}
			}
		} else {
			Utils.logError("Article null cannot be deleted from cache");
		}
	}
	private static void ensureInCache(Collection<Article> column) {
		for (Article i: column) {
			ensureInCache(i);
		}
	}
	
	private static void ensureInCache(Article a) {
		if (a != null) {
			if (a.getArticleId() > 0) {
				synchronized (cache) {
					if (cache.containsKey(a.getArticleId())) {
						Article cachedCopy = cache.get(a.getArticleId());
						// A cached copy is replaced only when equals reports a difference, so the
						// map ends up holding the object passed in unless an equal one is already
						// there.
						if (!a.equals(cachedCopy)) {
							cache.put(a.getArticleId(), a);
						}
					} else {
						cache.put(a.getArticleId(), a);
					}
				}
			}
		} else {
			Utils.logError("Article null cannot be added to cache");
		}
	}
	
	public static Article createFromMessage(GetArticlesMessage.Article articleMessage, Map<Integer,Application> cachedApplications){
		// Reuses the cached instance when one exists, so the field updates below take effect on
		// the shared object right away, before any save.
		Article article = getArticle(articleMessage.getArticleId());
		if (article == null) {
			article = new Article(articleMessage.getArticleId());
		} 

		// Each field is overwritten only when the message carries it; absent fields keep their
		// stored values.
		if (articleMessage.hasAuthorAvatar())
			article.setAuthorAvatar(articleMessage.getAuthorAvatar());
		if (articleMessage.hasAuthorName())
			article.setAuthorName(articleMessage.getAuthorName());
		if (articleMessage.hasContent() && (articleMessage.getContent().length()>0))
			article.setContent(articleMessage.getContent());
		if (articleMessage.hasDate())
			article.setDate(articleMessage.getDate());
		if (articleMessage.hasThumbnailBig())
			article.setThumbnailBig(articleMessage.getThumbnailBig());
		if (articleMessage.hasThumbnailSmall())
			article.setThumbnailSmall(articleMessage.getThumbnailSmall());
		if (articleMessage.hasTitle())
			article.setTitle(articleMessage.getTitle());
		if (articleMessage.hasSubtitle())
			article.setSubTitle(articleMessage.getSubtitle());

		if (articleMessage.hasUrl())
			article.setUrl(articleMessage.getUrl());

		if (articleMessage.hasType())
			article.setType(articleMessage.getType());

		// Any article that appears in a server message is treated as current again, which undoes
		// markObsoleteExcept for it.
		article.setObsolete(false);

		List<ServerApplicationMessage.ServerApplicationObjMessage> relatedApps = articleMessage.getRelatedAppsList();
		
		if (articleMessage.getRelatedAppsCount()>0 ) {
			List<Integer> relatedAppsIds = new ArrayList<Integer>();
			for(ServerApplicationMessage.ServerApplicationObjMessage rapp:relatedApps) {
				
				// cachedApplications lets apps shared by several articles be built once; an app
				// whose createFromMessage returns null is left out of the id list.
				if (!cachedApplications.containsKey(rapp.getProgramId())) {
					Application app = Application.createFromMessage(rapp);
					if (app!=null) {
						cachedApplications.put(app.getProgramId(), app);
						relatedAppsIds.add(app.getProgramId());
					}
				} else {
					relatedAppsIds.add(rapp.getProgramId());
				}
			}
			article.setRelatedAppsIds(relatedAppsIds);
		} else {
			// No related apps in the message clears both the stored ids and the resolved list.
			article.setRelatedAppsIds(null);
		}
	
		return article;
	}
	
	public static class ArticleComparator implements Comparator<Article> {

		@Override
		public int compare(Article o1, Article o2) {
			if (o1 != null && o2 != null) {
				// o2 is compared with o1, which reverses the natural order and puts the latest
				// date first.
				return ((Long)o2.getDate()).compareTo(o1.getDate());
			} else if (o1 != null) {
				return -((Long)o1.getDate()).compareTo(null);
			} else if (o2 != null) {
				return ((Long)o2.getDate()).compareTo(null);
			}
			return 0;
		}		
	}
}
