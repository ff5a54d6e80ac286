package com.telbenix.androidinformer.adapters;

import com.telbenix.androidinformer.ORM.Application;

/**
 * Callbacks of an application list to the screen that shows it
 */
public interface IApplicationListActions {

	void onSelected(Application application);

	void onFilterModified();

	void onRemove(Application application);

	void onWishlistStateChanged();

	void onApplicationStatsChanged(Application application);

	boolean doOpenAppPages();
}
