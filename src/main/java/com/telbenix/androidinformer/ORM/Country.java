/*
 * Caches countries, each keyed by its name and carrying a flag image URL, in a static map that is
 * loaded lazily from the country table on first use. saveList syncs that map and the table to a
 * name-to-URL map from the caller. It adds or updates each given name, deletes cached names not in
 * the input, and then stores the time of the update in preferences. isListOld reads that time back
 * to decide whether the list needs refreshing. getAll returns the countries sorted with the
 * current user's country first and the rest in name order.
 */
package com.telbenix.androidinformer.ORM;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.PreferenceController;
import com.telbenix.androidinformer.utils.Utils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@DatabaseTable(tableName = "country")
public class Country extends DBEntity implements Comparable<Country>{
	@DatabaseField(id=true)
	private String countryName = "";
	@DatabaseField
	private String flagUrl = "";
	
	private final static String LAST_LIST_UPDATE_PREF = "last_country_list_update";
	/**
	 * Keyed by country name and guarded by synchronizing on the map itself.
	 */
	private final static Map<String, Country> cache = new HashMap<String,Country>();
	private static boolean cacheInitialized = false;
	
	public Country() {
		super();
	}
	
	public Country(String name, String flagUrl) {
		super();
		setName(name);
		setFlagUrl(flagUrl);
	}
	
	
	public String getName() {
		return countryName;
	}
	public void setName(String name) {
		// The name doubles as the primary key, so checkId from the base class receives the current
		// and new key before it is replaced.
		checkId(this.countryName, name);
		this.countryName = name;
	}

	public String getFlagUrl() {
		return flagUrl;
	}
	
	public void setFlagUrl(String flagUrl) {
		this.flagUrl = flagUrl;
	}
	
	@Override
	public int compareTo(Country another) {
		// Plain name order; the sort used by getAll instead puts the user's country first.
		return countryName.compareTo(another.getName());
	}

	
	/**
	 * Scans every cached value rather than looking up the key, and returns null when no name
	 * matches.
	 */
	public static Country getCountry(String name) {
		checkData();
		synchronized (cache) {
			for(Country coutnry: cache.values()) {
				if (coutnry.getName().equals(name))
					return coutnry;
			}
		}
		return null;
	}
	
	@Override
    void loadAllData() throws SQLException {
        if (!cacheInitialized) {
            Utils.log("LoadAllData for " + this.getClass());
            List<Country> allFromDB = DatabaseHelper.getCachedDao(Country.class).queryForAll();
            synchronized (cache) {
                cache.clear();
                if(allFromDB != null) {
                	for(Country app: allFromDB) {
                		// Rows with a null name are skipped, so they never reach the cache.
                		if (app.getName() != null) {
                			cache.put(app.getName(), app);
                		}
                	}
                }
            }
            cacheInitialized = true;
            Utils.log("LoadAllData for " + this.getClass() + " done");
        }
    }

	private static void checkData() {
	        if (!cacheInitialized) {
	            try {
	                (new Country()).loadAllData();
	            } catch (SQLException e) {
	                throw new RuntimeException(e);
	            }
	        }
	    }
	
	public static List<Country> getAll() {
		checkData();
		List<Country> result = new ArrayList<Country>();
		synchronized (cache) {
			result.addAll(cache.values());
		}
		Collections.sort(result, new CountryComparator());
		return result;
	}

	private static void listUpdated() {
		PreferenceController.putLong(AndroidInformer.getContext(), LAST_LIST_UPDATE_PREF, System.currentTimeMillis());
	}

	public static boolean isListOld() {
		// A missing preference gives 0, so a list that was never saved always counts as old.
		Long lastListUpdate = PreferenceController.getLong(AndroidInformer.getContext(), LAST_LIST_UPDATE_PREF, 0L);
		// the list is considered old after 10 days
		return lastListUpdate < System.currentTimeMillis() - 864000000L;
	}

	
	@Override
	public <T extends DBEntity> void save() {
		super.save();
	}
	
	public static void saveList(HashMap<String, String > list) {
		// This writes into the caller's map, adding an entry with an empty name and empty URL, so
		// that entry is saved and kept in the cache like any other.
		list.put("","");
		
		// Works on the cache as it stands and does not call checkData first; the whole add, update
		// and delete runs under one lock.
		synchronized (cache) {
			for(String countryName: list.keySet()) {
				Country country = cache.get(countryName);
				if (country == null) {
					country = new Country(countryName,list.get(countryName));
				} else {
					country.setFlagUrl(list.get(countryName));
				}
				country.save();
				cache.put(countryName, country);
			}
			
			// Keys are copied so that cache.remove inside the loop does not modify the set being
			// iterated.
			Set<String> keys = new HashSet<String>();
			keys.addAll(cache.keySet());
			
			for(String f: keys) {
				if (!list.containsKey(f)) {
					Country country = cache.get(f);
					if (country != null) {
						country.delete();
						cache.remove(f);
					}
				}
			}
		}
		// The timestamp is written only after both loops finish, so a failure part way leaves the
		// list counted as old.
		listUpdated();
	}
	
	
	private static class CountryComparator implements Comparator<Country> {
		private String userCountry = "";
		
		 public CountryComparator() {
			 super();
			 // The user's country is read once, when the comparator is built, and used for that
			 // whole sort.
			 if (AccountController.getAccount() != null && AccountController.getAccount().getUser() != null)
				 userCountry = AccountController.getAccount().getUser().getCountryName();
			 else 
				 userCountry = ""; 	 
		}
		
		@Override
		public int compare(Country c1, Country  c2) {
			if (c1.getName().equals(c2.getName())) {
				return 0;
			} else {
				// With user country B, the names A, B and C sort as B, A, C.
				if (c1.getName().equals(userCountry)) {
					return -1;
				}
				if (c2.getName().equals(userCountry)) {
					return 1;
				}
				return c1.getName().compareTo(c2.getName());
			}

		}
		
	}

}
