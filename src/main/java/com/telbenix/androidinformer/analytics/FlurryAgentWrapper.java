/*
 * Static facade over the Flurry SDK that the rest of the app calls instead of FlurryAgent
 * directly. Every SDK call is guarded by the FLURRY_ENABLED switch, so turning it off silences all
 * reporting without touching callers. init configures and starts the SDK once. Sessions are opened
 * and closed around a Context with startFlurryAgent and stopFlurryAgent. Events are described by
 * FlurryInformerEvent, whose parameter names are paired by position with the values passed to
 * sendEvent.
 */
package com.telbenix.androidinformer.analytics;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FlurryAgentWrapper {

    public static void init(final Context context) {
        if (isFlurryEnabled()) {
            FlurryAgent.setLogEnabled(false);
            FlurryAgent.setCaptureUncaughtExceptions(true);
            // 60 * 1000 gives 60,000 ms as the window within which a new session start continues
            // the previous session.
            FlurryAgent.setContinueSessionMillis(60 * 1000);
            FlurryAgent.setVersionName(AIHelper.getVesionName());
            FlurryAgent.init(context, FlurryAgentConstants.APP_ID);
        }
    }

    /**
     * A null id is forwarded as null, while a number is sent as its decimal string, for example 42
     * becomes "42".
     */
    public static void setUserId(final Integer userId) {
        if (isFlurryEnabled()) {
            if (userId == null) {
                FlurryAgent.setUserId(null);
            } else {
                FlurryAgent.setUserId(userId.toString());
            }
        }
    }

    public static void startFlurryAgent(final Context context) {
        if (isFlurryEnabled()) {
            FlurryAgent.setVersionName(AIHelper.getVesionName());
            FlurryAgent.onStartSession(context);
            // The start event is sent after onStartSession so it belongs to the newly opened
            // session.
            AIHelper.sendOnStartEvent(context);
        }
    }

    public static void stopFlurryAgent(final Context context) {
        if (isFlurryEnabled()) {
            FlurryAgent.onEndSession(context);
        }
    }

    public static void sendEvent(final FlurryInformerEvent event) {
        // Logs even when reporting is disabled or the event is null, so debug output still shows
        // attempted events.
        Utils.logWithPost("Flurry event: " + event);
        if (isFlurryEnabled() && event != null) {
            // Any declared parameter counts as a mismatch here because no values were given, but
            // the error is only logged and the event is still sent without parameters.
            if (event.getParamsList().size() >0) {
                Utils.logError("Number of param values for Flurry event "+ event +" does not match actual param count for this event");
            }
            // The timed flag is passed so a timed event can later be closed by stopEvent.
            FlurryAgent.logEvent(event.toString(), event.isTimed());
        }
    }

    public static void sendEvent(final FlurryInformerEvent event, final String... params) {
        // Null or empty varargs fall back to the parameterless overload.
        if (params==null || params.length <= 0) {
            sendEvent(event);
        } else {
            Utils.logWithPost("Flurry event: " + event + " params: " + Arrays.asList(params));
            if (isFlurryEnabled() && event != null) {
                Map<String, String> paramsMap = new HashMap<String, String>();
                // A count mismatch is logged but not fatal; the loops below pair only as many
                // values as there are declared names.
                if(params.length != event.getParamsList().size())
                {
                    Utils.logError("Number of param values for Flurry event "+ event +" does not match actual param count for this event");  
                }
                // With concatParams, values[0] is appended to the event name. Example:
                // LIST_PAGE_LOADED with ("popular", "3") logs "Page loaded in list popular" with
                // {page=3}.
                if(event.isConcatParams())
                {
                    // The first parameter becomes part of the event name
                    StringBuilder sb =  new StringBuilder(event.toString());
                    sb.append(params[0]);                    
                    if(params.length>1) {
                        // Starts at 1 because index 0 was consumed into the name; stops at the
                        // shorter of values and declared names, so extra values are dropped.
                        for(int i = 1; i < params.length && event.getParamsList().size() > i; i++) {
                            paramsMap.put(event.getParamsList().get(i), params[i]);
                        }
                        FlurryAgent.logEvent(sb.toString(), paramsMap, event.isTimed());
                    } else {
                        FlurryAgent.logEvent(sb.toString(), event.isTimed());
                    }
                } else {
                    // Positional pairing, for example CHANGE_GOSHA with ("a", "b") yields {from=a,
                    // to=b}.
                    for(int i=0; i<params.length && event.getParamsList().size()>i; i++) {
                        paramsMap.put(event.getParamsList().get(i), params[i]);
                    }
                    FlurryAgent.logEvent(event.toString(), paramsMap, event.isTimed());
                }
            }
        }
    }

    public static void stopEvent(final FlurryInformerEvent event) {
        // Untimed events are skipped because Flurry only tracks duration for events started as
        // timed.
        if (isFlurryEnabled() && event != null && event.isTimed()) {
            FlurryAgent.endTimedEvent(event.toString());
        }
    }

    private static boolean isFlurryEnabled() {
        return FlurryAgentConstants.FLURRY_ENABLED;
    }

}
