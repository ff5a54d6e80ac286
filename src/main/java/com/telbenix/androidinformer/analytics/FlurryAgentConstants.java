/*
 * Compile-time settings for Flurry analytics: the on/off switch checked by FlurryAgentWrapper, the
 * API key passed to Flurry at init, and fixed labels for user type and screen orientation.
 */
package com.telbenix.androidinformer.analytics;

public final class FlurryAgentConstants {

    public static final boolean FLURRY_ENABLED = true;

    public static final String APP_ID = "YOUR_FLURRY_API_KEY";

    public static final String USER_TYPE_UNKNOWN = "unknown";
    public static final String IS_GUEST_USER = "guest user";
    public static final String IS_REGULAR_USER = "regular user";

    public static final String REC_ACTIVTY_PORTRAIT = "portrait";
    public static final String REC_ACTIVTY_LANDSCAPE = "landscape";

    private FlurryAgentConstants() {
    }
}
