/*
 * Keeps the current user's wishlist in memory as a lazily created singleton. appList holds the
 * Application objects in the chosen sort order, and idArray mirrors their program ids for
 * membership checks. restore loads the list from WishListItem storage whenever it is empty, and
 * setListFromServer replaces it wholesale. addApp and the remove methods change memory at once and
 * push database writes and action logging onto AsyncTasks that synchronize on actionLockObject.
 * Add, remove and restore broadcast UPDATE_COUNTERS.
 */
package com.telbenix.androidinformer.containers;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.WishListItem;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.WishlistActionLogger;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WishlistContainer {

	/**
	 * Sort order in force until sortList is called with another.
	 */
	public static final Application.ApplicationComparator.SortingBy DEF_TYPE = Application.ApplicationComparator.SortingBy.WISHLIST_DATE;
	
	/**
	 * Shared by the background save and delete tasks, so their database writes and logger sends
	 * run one task at a time.
	 */
	private static final Object actionLockObject = new Object();
	/**
	 * Guards creation of the singleton in getInstance's double-checked block.
	 */
	private static final Object instanceLockObject = new Object();
	
	private static WishlistContainer instance = null;
	
	/**
	 * Program ids of appList's non-null entries, in the same order. completeIdArrayFromAllList
	 * rebuilds it after each change.
	 */
	private List<Integer> idArray;
	private List<Application> appList;
	private Application.ApplicationComparator.SortingBy sortType;
	
	/**
	 * restore runs during construction, so the first getInstance call reads storage and sends a
	 * broadcast.
	 */
	private WishlistContainer() {
		idArray = new ArrayList<Integer>();
		appList = new ArrayList<Application>();
		sortType = DEF_TYPE;
		restore();
	}
	
	public static WishlistContainer getInstance() {
		if (instance == null) {
			synchronized (instanceLockObject) {
				if (instance == null) {
					instance = new WishlistContainer();
				}
			}
		}
		
		return instance;
	}
	
	public int size() {
		if (appList == null) {
			return 0;
		}
		
		return appList.size();
	}
	
	public Application get(int position) {
		if (appList == null || position < 0 || position >= appList.size()) {
			return null;
		}
		
		return appList.get(position);
	}
	
	/**
	 * The identity check matters. If the caller passes appList itself, clear would empty the
	 * source before addAll copies from it.
	 */
	public void setListFromServer(List<Application> list) {
		if (list == null) {
			return;
		}
		
		if (appList == null) {
			appList = new ArrayList<Application>();
		}
		
		if (appList != list) {
			appList.clear();
			appList.addAll(list);
		}
		
		completeIdArrayFromAllList(appList);
		sortList(sortType);
	}
	
	/**
	 * Returns null, after a toast where one applies, for a null app, an installed app or one whose
	 * program id is already in idArray. Otherwise add runs.
	 */
	public Application addApp(Context context, Application app) {
		if (app == null) {
			return null;
		}
		else if (app.isInstalled()) {
			Toast.makeText(context, R.string.app_already_installed, Toast.LENGTH_SHORT).show();
			return null;
		}
		else if (contains(app)) {
			Toast.makeText(context, R.string.app_already_in_wishlist, Toast.LENGTH_SHORT).show();
			return null;
		}
		
		return add(context, app);
	}
	
	private Application add(Context context, final Application app) {
		boolean needClear = false;
		
		if (appList == null) {
			restore();
			needClear = true;
		}
		
		if (appList == null) {
			return null;
		}
		
		// Apps without a positive program id are rejected.
		if (app.getProgramId() <= 0) {
			if (needClear) {
				appList = null;
			}
			return null;
		}
		
		Utils.log("WishList app added: " + app.getName());

		WishListItem wish = app.getWishListItem();
		final int user = AccountController.getCurrentUserId();
		
		// An app already carrying a WishListItem leaves the list unchanged and is returned as is.
		if (wish == null) {	// Создаем новый вишлист		
			// Without a logged-in user (id 0 or less), nothing is persisted. The app is still
			// added in memory.
			if (user > 0) {
				final WishListItem newItem = new WishListItem();
				newItem.setUserId(user);
				newItem.setProgramId(app.getProgramId());
				app.setWishListItem(newItem);
				
				AsyncTask<Void, Void, Void> save 
					= new AsyncTask<Void, Void, Void>() {

						@Override
						protected Void doInBackground(Void... params) {
							synchronized (actionLockObject) {
								newItem.save();
								WishlistActionLogger.addedApplication(newItem.getDate(), app.getProgramId());
								WishlistActionLogger.send();
							}
							
							return null;
						}
						
						@Override
						protected void onPostExecute(Void result) {
						}
							
					};
				
				save.execute((Void) null);
			}

			// Adding, then rebuilding idArray and resorting, places the new app at its sorted
			// position instead of at the end.
			appList.add(app);
			completeIdArrayFromAllList(appList);
			sortList(this.sortType);
			
			Toast.makeText(context, R.string.app_added_to_wishlist, Toast.LENGTH_SHORT).show();
			
			context.sendBroadcast(new Intent("com.telbenix.androidinformer.widget.DrawerMenu.UPDATE_COUNTERS"));
			Utils.log("UPDATE_COUNTERS sent from wish add");
			
			return app;
		}
		else {
			Toast.makeText(context, R.string.app_already_in_wishlist, Toast.LENGTH_SHORT).show();
			return app;
		}
	}
	
	public boolean contains(Application app) {
		if (this.idArray == null || this.idArray.size() == 0 || app == null) {
			return false;
		}
		
		return this.idArray.contains(app.getProgramId());
	}
	
	public List<Integer> getIdArray() {
		return idArray;
	}
	
	public List<Application> getAppList() {
		restore();
		
		return appList;
	}
	
	public List<WishListItem> getWishListItems() {
		List<WishListItem> res = new ArrayList<WishListItem>();
		
		if (appList != null) {
			for (Application app : appList) {
				if (app.getWishListItem() != null) {
					res.add(app.getWishListItem());
				}
			}
		}
		
		return res;
	}
	
	/**
	 * Reloads only when the list is empty, so a populated list is returned by getAppList without
	 * touching storage. Items whose getApp is null are skipped in both lists, keeping them
	 * aligned.
	 */
	public void restore() {
		if (appList == null || appList.size() == 0) {
			List<WishListItem> wishList = WishListItem.loadAllUserAppWish(AccountController.getCurrentUserId());
			
			idArray.clear();
			if (appList == null) {
				appList = new ArrayList<Application>();
			}
			else {
				appList.clear();
			}
			
			for (WishListItem i : wishList) {
				Application app = i.getApp();
				if (app != null) {
					appList.add(app);
					idArray.add(app.getProgramId());
				}
			}
			
			AndroidInformer.getContext().sendBroadcast(new Intent("com.telbenix.androidinformer.widget.DrawerMenu.UPDATE_COUNTERS"));
			Utils.log("UPDATE_COUNTERS sent from wish restore");
		}
	}
	
	/**
	 * Clears memory only. Storage is untouched, so the next restore, for example through
	 * getAppList, reloads the stored wishlist.
	 */
	public void removeAll() {
		idArray.clear();
		appList.clear();
	}
	
	/**
	 * If two apps share a program id, the later one overwrites the earlier in the map.
	 */
	private Map<Integer, Application> getMapByProgramId(List<Application> list) {
		final Map<Integer, Application> map = new HashMap<Integer, Application>();
		
		if (list == null) {
			return map;
		}
		
		for (Application a : list) {
			if (a != null) {
				map.put(a.getProgramId(), a);
			}
		}
		
		return map;
	}
	
	private WishListItem removeAppFromList(List<Application> list, Application app) {
		// List.remove matches by equals and removes the first match only.
		if (list != null && app != null && list.remove(app)) {
			return app.getWishListItem();
		}
		
		return null;
	}
	
	/**
	 * Returns null when there are no ids or no apps. Otherwise it returns the removed apps,
	 * ignoring ids not in the list. With ids {5, 9} and only 5 present, the set holds one app.
	 */
	public Set<Application> removeByProgramIds(Collection<Integer> programIds) {
		if (programIds == null || programIds.size() == 0 || appList == null || appList.size() == 0) {
			return null;
		}
		
		final Map<Integer, Application> mapById = getMapByProgramId(appList);
		
		if (mapById == null || mapById.size() == 0) {
			return null;
		}
		
		final Set<Application> removedSet = new HashSet<Application>();
		final Set<WishListItem> removedItems = new HashSet<WishListItem>();
		final Set<Integer> removedIds = new HashSet<Integer>();
		
		int count = 0;
		for (Integer id : programIds) {
			Application app = mapById.get(id);
			
			if (app == null) {
				continue;
			}
			
			// An app without a WishListItem is still counted and removed from memory; only the
			// storage delete is skipped.
			WishListItem wish = removeAppFromList(appList, app);
			if (wish != null) {
				removedItems.add(wish);
			}
			
			count++;
			removedSet.add(app);
			removedIds.add(app.getProgramId());
		}
		
		if (count > 0) {
			completeIdArrayFromAllList(appList);
			
			AsyncTask<Void, Void, Void> deleteTask = new AsyncTask<Void, Void, Void>() {
				
				@Override
				protected Void doInBackground(Void... arg0) {
					
					synchronized (actionLockObject) {
						for (WishListItem item : removedItems) {
							item.delete();
						}
						
						for (Integer id : removedIds) {
							WishlistActionLogger.removedApplication(id);
						}
						
						WishlistActionLogger.send();
					}

					return null;
				}
			};
			deleteTask.execute((Void) null);
		}
		
		// The broadcast is sent even when no id matched.
		AndroidInformer.getContext().sendBroadcast(new Intent("com.telbenix.androidinformer.widget.DrawerMenu.UPDATE_COUNTERS"));
		Utils.log("UPDATE_COUNTERS sent from wish remove");
		
		return removedSet;
	}
	
	/**
	 * Removal goes by program id, so the looked-up object need not be the same instance held in
	 * appList.
	 */
	public boolean removeByProgramId(Context context, int id) {
		Application app = Application.getApplicationByProgramId(id);
		return removeApp(context, app);
	}
	
	public boolean removeApp(Context context, Application app) {
		if (app == null) {
			return false;
		}
		
		Set<Integer> prids = new HashSet<Integer>();
		prids.add(app.getProgramId());
		Set<Application> set = removeByProgramIds(prids);
		
		// The toast and true result come only when at least one app was actually removed.
		if (set != null && set.size() > 0) {
			Toast.makeText(context, R.string.app_removed_from_wishlist, Toast.LENGTH_SHORT).show();
			return true;
		}
		else {
			return false;
		}
	}
	
	protected Application getAppById(int programId) {
		if (appList == null) {
			return null;
		}
		
		for (Application app : appList) {
			if (app != null && app.getProgramId() == programId) {
				return app;
			}
		}
		
		return null;
	}	
	
	private void completeIdArrayFromAllList(List<Application> all) {
		this.idArray.clear();
		
		if (all == null) {
			return;
		}
		
		for (Application app : all) {
			if (app != null) {
				this.idArray.add(app.getProgramId());
			}
		}
	}
	
	/**
	 * sortType is stored before sorting. A failure, including a null appList, is logged rather
	 * than thrown, and the stored type stays set.
	 */
	public void sortList(Application.ApplicationComparator.SortingBy type) {
		this.sortType = type;

		try {
			Application.ApplicationComparator comparator = 
					new Application.ApplicationComparator(this.sortType);
			Collections.sort(this.appList, comparator);
		}
		catch (Exception e) {
			Utils.logError(e);
		}
	}
}
