/*
 * Loads the app categories with AppsCategory.getAll() on a background thread, and reloads each
 * time loading starts because onStartLoading always calls forceLoad.
 */
package com.telbenix.androidinformer.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.telbenix.androidinformer.ORM.AppsCategory;

import java.util.List;

public class CategoriesLoader extends AsyncTaskLoader<List<AppsCategory>>  {
    public CategoriesLoader (Context context) {
        super(context);
    }

    @Override
    public List<AppsCategory> loadInBackground() {
        return AppsCategory.getAll();
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();

        forceLoad();
    }
}
