/*
 * Base broadcast receiver that registers itself with the given context on construction, for the
 * intent action its subclass returns from getFilter.
 */
package com.telbenix.androidinformer.loaders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public abstract class DataChangeObserver extends BroadcastReceiver {

    public abstract String getFilter();
    public IntentFilter getIntentFilter() {
        return new IntentFilter(getFilter());
    }

    public DataChangeObserver(Context context) {
        // getFilter runs here before subclass fields are set, so it must not depend on them.
        registerReceiver(context);
    }

    public void registerReceiver(Context context) {
        context.registerReceiver(this, getIntentFilter());
    }

    public void unregisterReceiver(Context context) {
        context.unregisterReceiver(this);
    }
}
