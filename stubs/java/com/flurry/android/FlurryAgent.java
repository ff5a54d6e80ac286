// Stand-in for Flurry Analytics' com.flurry.android.FlurryAgent: sessions and events go nowhere.
package com.flurry.android;

import android.content.Context;

import java.util.Map;

public final class FlurryAgent {

    private FlurryAgent() {}

    public static void setLogEnabled(boolean enabled) {}

    public static void setCaptureUncaughtExceptions(boolean capture) {}

    public static void setContinueSessionMillis(long millis) {}

    public static void setVersionName(String versionName) {}

    public static void init(Context context, String apiKey) {}

    public static void setUserId(String userId) {}

    public static void onStartSession(Context context) {}

    public static void onEndSession(Context context) {}

    public static void logEvent(String eventId, boolean timed) {}

    public static void logEvent(String eventId, Map<String, String> parameters, boolean timed) {}

    public static void endTimedEvent(String eventId) {}
}
