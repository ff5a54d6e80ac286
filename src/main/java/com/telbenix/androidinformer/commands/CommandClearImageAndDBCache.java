package com.telbenix.androidinformer.commands;

import android.content.Context;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ApplicationExceptionHandler;
import com.telbenix.androidinformer.ORM.Account;
import com.telbenix.androidinformer.ORM.AppSet;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.Article;
import com.telbenix.androidinformer.ORM.Recommendation;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.ORM.UserActivity;
import com.telbenix.androidinformer.ORM.UserLog;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CommandClearImageAndDBCache extends Command {
	private static final long FIXED_MAX_SIZE = 20L * 1024 * 1024;
	private static final long DB_MAX_SIZE = 5L * 1024 * 1024;
	private static final long MAX_AGE_INTERNAL_CACHE = 15 * 60 * 1000; // 15 minutes
	private static final long MAX_TIME_STORED = 7L * 24 * 60 * 60 * 1000; // 7 days
	
	private static final long MIN_CHECK_INTERVAL = 30 * 60 * 1000; // 30 minutes
	
	private static int INDEX_SIZE = 2;

	
	private final Context appContext = AndroidInformer.getContext();
	private final long maxSize = getMaxSize(appContext);
	private final long prefSize = (maxSize / INDEX_SIZE); 
	
	private static long lastCacheCleanTime = 0;
	
	private final class ImageCacheCleaner extends Thread {
		private Context ctx = null;
		
		
		public ImageCacheCleaner(Context ctx) {
			this.setName(this.getClass().getSimpleName());
			this.setPriority(AIHelper.DEFAULT_BG_THREAD_PRIORITY);
			this.setUncaughtExceptionHandler(new ApplicationExceptionHandler());
			this.ctx = ctx;
		}
		
		private long getAllSize(List<CachedFile> fileList) {
			if (fileList == null || fileList.size() == 0) {
				return 0;
			}
			long size = 0;
			for (CachedFile f : fileList) {
				if(f != null) {
					size += f.size;
				}
			}
			return size;
		}
		
		private void deleteEmptyDirs(File dir) {
			if (dir == null || !dir.exists() || !dir.isDirectory()) {
				return;
			}
			File[] fileList = AIHelper.getListFiles(dir);
			if (fileList == null || fileList.length == 0) {
				AIHelper.deleteDir(dir);
				return;
			}
			for (int i = 0; i < fileList.length; i++) {
				File f = fileList[i];
				if (f == null || !f.exists() || !f.isDirectory()) {
					continue;
				}
				deleteEmptyDirs(f);
			}
			fileList = AIHelper.getListFiles(dir);
			if (fileList == null || fileList.length == 0) {
				AIHelper.deleteDir(dir);
			}
		}
		
		private List<CachedFile> completeFileArray(File dir) {
			if (dir == null || !dir.exists() || !dir.isDirectory()) {
				return null;
			}
			List<CachedFile> list = new ArrayList<CachedFile>();
			File [] fileList = null;
			try {
				fileList = dir.listFiles();
			}  catch (Throwable th) {
			}
			
			if (fileList == null) {
				AIHelper.deleteDir(dir);
				return null;
			}
			for (int i = 0; i < fileList.length; i++) {
				File f = fileList[i];
				if (f == null || !f.exists()) {
					continue;
				}
				if (f.isDirectory()) {
					List<CachedFile> tempList = completeFileArray(f);
					if(tempList != null && tempList.size() > 0) {
						list.addAll(tempList);
					}
					continue;
				}
				list.add(new CachedFile(f));
			}
			return list;
		}
		
		private boolean deleteFilesOlderThan(List<CachedFile> fileList, long age) {
	        long tm = System.currentTimeMillis() - age;
	        Iterator<CachedFile> di = fileList.iterator();
	        while(di.hasNext()) {
	        	CachedFile f = di.next();
	        	if (!f.file.exists() || !f.file.isFile()) {
	        		continue;
	        	}
	        	if (f.lastUpdTime < tm) {
	        		if (f.file.delete()) {
	        			di.remove();
	        		}
	        	}
	        }
			return true;
		}

		private boolean deleteForSize(List<CachedFile> fileList, long maxSize) {
			long totalSize = getAllSize(fileList);
			Iterator<CachedFile> di = fileList.iterator();
			while (di.hasNext() && maxSize < totalSize) {
				CachedFile f = di.next();
				if (f == null || f.file == null) {
					continue;
				}
				if (f.file.exists() && f.file.delete()) {
					totalSize -= f.size;
					di.remove();
				}
			}
			return true;
		}
		
		private void cleanInternalCache() {
			List<CachedFile> fileList = completeFileArray(ctx.getCacheDir());
			Collections.sort(fileList);
			deleteFilesOlderThan(fileList, MAX_AGE_INTERNAL_CACHE);
		}
		
		@Override
		public void run() {
			if(ctx == null) {
				return;
			}
			File cacheDir = ctx.getExternalCacheDir();
			if (cacheDir == null || !cacheDir.exists() || !cacheDir.canRead()) {
				return;
			}
			List<CachedFile> fileList = completeFileArray(cacheDir);
			if (fileList == null || fileList.size() == 0) {
				return;
			}
			
			Collections.sort(fileList);
			
			deleteFilesOlderThan(fileList, MAX_TIME_STORED);
			
			deleteForSize(fileList, prefSize);
			
			deleteEmptyDirs(cacheDir);
			
			cleanInternalCache();
		}
		
		
		private class CachedFile implements Comparable<CachedFile> {
			File file = null;
			long lastUpdTime = 0;
			long size = 0;
			
			private CachedFile(File f) {
				file = f;
				lastUpdTime = f.lastModified();
				size = f.length();
			}
			
			@Override
			public int compareTo(CachedFile another) {
				if(another == null) {
					return 1;
				}
				if(lastUpdTime == another.lastUpdTime) {
					return 0;
				} else if (lastUpdTime <= another.lastUpdTime) {
					return -1;
				} else {
					return 1;
				}
			}
		}
		
	}
	
	private final class DBCacheCleaner extends Thread {
		private Context context = null;
		
		public DBCacheCleaner(Context ctx) {
			this.setName(this.getClass().getSimpleName());
			this.setPriority(AIHelper.DEFAULT_BG_THREAD_PRIORITY);
			this.setUncaughtExceptionHandler(new ApplicationExceptionHandler());
			context = ctx;
		}
		
		private long calculateDBSize() {
			long size = 0;
			try {
				File dbFile = new File(new File(appContext.getCacheDir().getParent(), "databases"), 
						context.getResources().getString(R.string.db_name));
				File dbJournalFile = new File(new File(appContext.getCacheDir().getParent(), "databases"), 
						context.getResources().getString(R.string.db_name) + "-journal");
				
				size = dbFile.length() + dbJournalFile.length();
				
				Utils.logWithPost("AI DATABASE size is " + (size / 1024L) + " kbytes ("+ (dbFile.length() / 1024L) + " kb DB and "+ (dbJournalFile.length() / 1024L) + "kb journal)");
			} catch (Exception e) {
				Utils.logWithPost("AI DATABASE size is unknown");
			}
			
			return size;
		}
		
		@Override
		public void run() {
			long dbSize = calculateDBSize();
			if (dbSize <= 0 || dbSize > DB_MAX_SIZE) {
				Utils.log("AI DATABASE needs cleaning");
			} else {
				Utils.log("AI DATABASE size is within limits, no cleaning needed");
				return;
			}
			Account acc = AccountController.getAccount();
			if (acc == null || acc.getUserId() == null || acc.getUserId() <= 0) {
				return;
			}
			Set<Integer> userIds = new HashSet<Integer>();
			userIds.add(acc.getUserId());
			if (acc.getUser() != null) {
				userIds.addAll(acc.getUser().getFollowersIds());
				userIds.addAll(acc.getUser().getFollowingIds());
			}
			
			try {
				Article.clearAll();
				AppSet.clearAll();
				Account.clearAllExceptFor(acc.getUserId());
				Recommendation.clearAllExceptFor(acc.getUserId());
				UserActivity.clearAllExceptFor(userIds);
				UserSpecificApplicationInfo.clearAllExceptFor(userIds);
				User.clearAllExceptFor(userIds);
				Application.clearAllUnattached();
				UserLog.clearAll();
			} catch(Exception e) {
				Utils.logError("AI DATABASE clean ERROR", e);
			}
			
			Utils.log("AI DATABASE cleaned up");
			calculateDBSize();
		}
	}

	public CommandClearImageAndDBCache(ICommand callerListener) {
		super(callerListener);
	}
	
	private long getMaxSize(Context ctx) {
        File dir = ctx.getExternalCacheDir();
        if(dir == null || !dir.isDirectory() || !dir.canRead()) {
        	return 0;
        }
        long externalStorageSize = (long)(0.05 * (double) AIHelper.getTotalSizeAvailable(dir));
        if (externalStorageSize == 0) {
        	return 0;
        }
		return (FIXED_MAX_SIZE < externalStorageSize) ? FIXED_MAX_SIZE : externalStorageSize;
	}
		
	@Override
	public void doInBackground() {
		long currentTime = System.currentTimeMillis();
		
		if (lastCacheCleanTime < currentTime && lastCacheCleanTime > currentTime - MIN_CHECK_INTERVAL) {
			return;
		}
		
		lastCacheCleanTime = currentTime;
		
		new ImageCacheCleaner(appContext).start();
		new DBCacheCleaner(appContext).start();
	}

}
