/*
 * Sends screen views and events to Google Analytics through one cached Tracker. init must run
 * first, because it creates the singleton that getTracker dereferences; it also builds the app
 * tracker eagerly. Every public static method is synchronized on the class, and each hit is logged
 * through Utils.logWithPost before it is sent.
 */
package com.telbenix.androidinformer.analytics;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.utils.Utils;

import java.util.HashMap;

public class GAHelper {

	public enum TrackerName {
        APP_TRACKER,
    }
	
	
	private static GAHelper helper;

	
    private HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>(); 
    
	private GAHelper() {
	}
	
	public static synchronized void init(Application application) {
		if(helper == null) helper = new GAHelper();
		
		getTracker(TrackerName.APP_TRACKER);
	}
	
    /**
     * Builds a tracker from the R.xml.app_tracker configuration on the first request for each
     * name, then returns the cached one.
     */
    private synchronized Tracker getOrCreateTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(AndroidInformer.getContext());
            Tracker t = analytics.newTracker(R.xml.app_tracker);
            mTrackers.put(trackerId, t);

        }
        return mTrackers.get(trackerId);
    }

    private static synchronized Tracker getTracker(TrackerName trackerId) {
    	return helper.getOrCreateTracker(trackerId); 
    }
    
	public static synchronized void activityOpened(Activity activity) {
		// The screen is named by the activity's class name relative to the app package.
		windowOpened(activity.getLocalClassName());
	}
	

	public static synchronized void fragmentOpened(Fragment fragment) {
		windowOpened(fragment.getClass().getSimpleName());
	}
	
	/**
	 * Null or empty names send nothing.
	 */
	public static synchronized void windowOpened(String windowName) {
		if(windowName == null || windowName.length() <= 0) return;
		Utils.logWithPost("GA Window Opened{" + windowName + "}");
		
		// Get tracker.
        Tracker t = getTracker(TrackerName.APP_TRACKER);
        // Set screen name.
        t.setScreenName(windowName);
        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());

	}
	
	public static synchronized void sendHit(GAEvent event) {
		sendHit(event, null, null);
	}
	
	public static synchronized void sendHit(GAEvent event, String label) {
		sendHit(event, label, null);
	}
	
	/**
	 * The action is the event name plus labelSuffix when one is given, and the label is attached
	 * only when it is non-null. The tracker keeps the screen name set by windowOpened for later
	 * hits, so it is cleared here to keep it off events.
	 */
	public static synchronized void sendHit(GAEvent event, String label, String labelSuffix) {
		if(event == null) return;

		String action = event.getName();
		
		if(labelSuffix != null) action += labelSuffix;

		{
			StringBuilder strBuilder = new StringBuilder();
			strBuilder.append("GA Event{");
			strBuilder.append(event.getCategory());
			strBuilder.append(":: ");
			strBuilder.append(action);
			strBuilder.append("}");
			if(label != null) {
				strBuilder.append(", label: ");
				strBuilder.append(label);
			}
			Utils.logWithPost(strBuilder.toString());
		}
		// Get tracker.
        Tracker t = getTracker(TrackerName.APP_TRACKER);

        // Clear screen name.
        t.setScreenName(null);
        
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
		            .setCategory(event.getCategory())
		            .setAction(action);
        
        if(label != null) eventBuilder.setLabel(label);
        
		// Send the event.
        t.send(eventBuilder.build());
	}
	
}
