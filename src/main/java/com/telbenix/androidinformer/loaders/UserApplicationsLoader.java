/*
 * Reads the active installed applications of one user once and sorts them, comparing system status
 * first and name second. The list is cached, and later loads return the same list until clear sets
 * it back to null.
 */
package com.telbenix.androidinformer.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UserApplicationsLoader extends AsyncTaskLoader<List<UserSpecificApplicationInfo>> {
	

	/**
	 * Класс для сортировки приложений по их свойствам
	 */
	private static class UserSpecificApplicationInfoComparator 
		implements Comparator<UserSpecificApplicationInfo>{
		
		/**
		 * 1. по системности
		 * 2. по имени
		 */		
		@Override
		public int compare(UserSpecificApplicationInfo usai1,
				UserSpecificApplicationInfo usai2) {
			int res = usai1.compareBySystem(usai2);
			if (res == 0){
				// Falls back to getAppName when no Application is attached, so entries without one
				// still sort by a name.
				String name1 = usai1.getApp() == null ? usai1.getAppName() : usai1.getApp().getName();
				String name2 = usai2.getApp() == null ? usai2.getAppName() : usai2.getApp().getName();
				res = name1.compareTo(name2);
			}
			return res;
		}
	}
	
	private List<UserSpecificApplicationInfo> apps = null;

	private final int userId;
	
	public UserApplicationsLoader(Context context, int userId) {
		super(context);
		this.userId = userId;
	}

	@Override
	public List<UserSpecificApplicationInfo> loadInBackground() {
		if(apps == null){
			apps = UserSpecificApplicationInfo.loadAllActiveInstalled(userId);
			
			// Позволяет один раз считать данные об установленных приложениях
			for(UserSpecificApplicationInfo info : apps){
				// The returned value is discarded; the call runs here on the loader thread, before
				// sorting, and the comparator calls getApp again.
				info.getApp();
			}
			// Сортируем по системности / имени
			Collections.sort(apps, new UserSpecificApplicationInfoComparator());
		}
		return apps;
	}
	
	public void clear(){
		apps = null;
	}

	@Override
	protected void onStartLoading() {
		super.onStartLoading();
		forceLoad();
	}

}
