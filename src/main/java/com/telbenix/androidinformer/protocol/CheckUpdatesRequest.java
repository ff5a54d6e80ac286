/*
 * Builds the periodic update request. It attaches unsent app-view statistics and, when a
 * preference allows, the stored user log entries. While building, it records ids in two sets.
 * getResponse hands those same set objects, by reference, to CheckUpdatesResponse, which marks the
 * statistics sent and deletes the log rows after a reply has been applied.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ORM.AppViewsStatistics;
import com.telbenix.androidinformer.ORM.UserLog;
import com.telbenix.androidinformer.PreferenceController;
import com.telbenix.androidinformer.protocol.protomessages.CheckUpdateMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CheckUpdatesRequest extends Request {
    protected final static String modeName = "update";

    /**
     * Upper bound on vote terms the server may return. It defaults to 8, and setTermsCount clamps
     * negative values to 0.
     */
    private int termsCount = 8;
    private final int userId;
    private final Set<Integer> statEventsIds           = new HashSet<>();
    private final Set<Integer> userLogEventsIds        = new HashSet<>();

    public CheckUpdatesRequest() {
        super(modeName);
        // Read once at construction, so a later account switch does not change whose events this
        // request attaches.
        this.userId = AccountController.getCurrentUserId();
    }

    public void setTermsCount (int termsCount) {
        if (termsCount < 0)
            termsCount = 0;
        this.termsCount = termsCount;
    }

    @Override
    public byte[] toNewProtocol() {
        CheckUpdateMessage.CheckUpdateRequestMessage.Builder request =
                CheckUpdateMessage.CheckUpdateRequestMessage.newBuilder()
                        .setGuid(this.guid)
                        .setAiToken(this.token)
                        .setBuildNum(this.build)
                        .setVoteTermMaxCount(this.termsCount)
        ;

        // With no signed-in user (id 0 or less), no statistics or log events are attached.
        if (userId > 0) {
            AppViewsStatistics.sendInProgress();
            // Receives statEventsIds, the set the response later passes to
            // AppViewsStatistics.markSent. CheckUpdatesResponse ends the in-progress state started
            // on the line above by calling sendDone.
            request.addAllEvents(AppViewsStatistics.getAllUnsentEvents(userId, statEventsIds));

            // CheckUpdatesResponse writes this preference from the server's sendUserLog field, so
            // the server controls whether log entries are uploaded.
            if (PreferenceController.getBoolean(AndroidInformer.getContext(), "send_user_log_events_pref", false)) {
                final List<UserLog> logEvents = UserLog.getAll();
                final List<CheckUpdateMessage.UserLogEvent> userLogEvents = new ArrayList<>();

                for (final UserLog logEvent : logEvents) {
                    // Every attached entry's id is recorded so the response deletes exactly these
                    // rows with UserLog.deleteIds.
                    userLogEventsIds.add(logEvent.getId());

                    userLogEvents.add(CheckUpdateMessage.UserLogEvent.newBuilder()
                        .setEventName(logEvent.getName())
                        .setUserTimeStamp(logEvent.getTimestamp())
                    .build());
                }

                request.addAllLogEvents(userLogEvents);
            }
        }

        return request.build().toByteArray();
    }

    @Override
    public Response getResponse() {
        return new CheckUpdatesResponse(userId, statEventsIds, userLogEventsIds);
    }
}
