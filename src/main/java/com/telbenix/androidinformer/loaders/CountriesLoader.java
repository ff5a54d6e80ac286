/*
 * Returns the locally stored countries and keeps them current through broadcasts. Each load reads
 * Country.getAll(). When that list is empty or Country.isListOld() reports it as old, a
 * NEED_GET_COUNTRY_LIST broadcast asks for a refresh, while the current, possibly empty, list is
 * still returned. The inner observer is registered on start and unregistered on reset. It listens
 * for FILTER and calls onContentChanged, which makes the loader load again.
 */
package com.telbenix.androidinformer.loaders;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.AsyncTaskLoader;

import com.telbenix.androidinformer.ORM.Country;

import java.util.ArrayList;
import java.util.List;

public class CountriesLoader extends AsyncTaskLoader<List<Country>> {
    public static final String NEED_GET_COUNTRY_LIST = "com.telbenix.androidinformer.users.loaders.intent.need_update_country_list";

    CountriesListChangeObserver observer = null;

    public CountriesLoader(Context context) {
        super(context);
    }

    @Override
    public List<Country> loadInBackground() {
        return getAllCountry();
    }

    @Override
    protected void onReset() {
        super.onReset();
        if (observer != null) {
            getContext().unregisterReceiver(observer);
        }
        observer = null;
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();

        // The observer registers itself in its constructor, so creating it only when null keeps a
        // single registration across restarts.
        if (observer == null) {
            observer = new CountriesListChangeObserver(getContext());
        }
        forceLoad();
    }

    public List<Country> getAllCountry() {

        List<Country> countries = null;

        countries = Country.getAll();
        // A null from the store is treated as an empty list, which also triggers the refresh
        // broadcast.
        if (countries == null) {
            countries = new ArrayList<Country>();
        }

        //obsolete list: need update from server
        if (countries.size() == 0 || Country.isListOld()) {
            Intent intent = new Intent(NEED_GET_COUNTRY_LIST);
            getContext().sendBroadcast(intent);
        }

        return countries;
    }

    public class CountriesListChangeObserver extends DataChangeObserver {
        public static final String FILTER = "com.telbenix.androidinformer.users.loaders.intent.countries_changed";
        public CountriesListChangeObserver(Context context) {
            super(context);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            onContentChanged();
        }

        @Override
        public String getFilter() {
            return FILTER;
        }
    }
}
