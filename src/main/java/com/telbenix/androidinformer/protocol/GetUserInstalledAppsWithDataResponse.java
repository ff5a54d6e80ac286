/*
 * Turns one user's installed-app reply into Application objects and records each as installed for
 * that user. completeFromMessage collects the program ids, loads the matching stored applications
 * in one call, and fills an existing or new Application for each message through
 * GetActivitiesListResponse.getAppFromMessage. It then batch-saves the applications and a set of
 * INSTALLED status records. When the user is not the current account, that user's earlier status
 * records are cleared first, so the stored set matches this reply.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.protocol.protomessages.GetAppsLigthDataMessage;
import com.telbenix.androidinformer.protocol.protomessages.GetUserInstalledAppListMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GetUserInstalledAppsWithDataResponse extends Response {
    /**
     * Rebuilt on each completeFromMessage call; holds the applications in message order and skips
     * null messages.
     */
    private List<Application> userApps = new ArrayList<Application>();
    private int userId;

    GetUserInstalledAppsWithDataResponse(int userId) {
        super(GetUserInstalledAppsWithDataRequest.MODE_MANE);
        this.userId = userId;
    }

    public List<Application> getUserApps() {
        return userApps;
    }

    @Override
    public boolean completeProtobufData(byte[] data) {
        GetUserInstalledAppListMessage.GetUserInstalledAppsDataResponseMessage message;
        try {
            message = GetUserInstalledAppListMessage.GetUserInstalledAppsDataResponseMessage.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            Utils.logError(e);
            return false;
        } catch (Exception e) {
            Utils.logError(e);
            return false;
        }

        return completeFromMessage(message);
    }

    public boolean completeFromMessage(GetUserInstalledAppListMessage.GetUserInstalledAppsDataResponseMessage message) {
        userApps.clear();
        List<GetAppsLigthDataMessage.AppData> appMessages = message.getAppListList();

        List<Integer> appProgramIds = new ArrayList<Integer>();
        for (GetAppsLigthDataMessage.AppData appMessage : appMessages) {
            if (appMessage == null) continue;
            appProgramIds.add(appMessage.getProgramId());
        }

        // Loaded once up front, so the loop below scans this list instead of making a lookup per
        // app.
        List<Application> appsFromDb = Application.getApplicationsByProgramIds(appProgramIds);
        if (appMessages.size() > 0) {
            for (GetAppsLigthDataMessage.AppData appData : appMessages) {
                if (appData == null) continue;
                Application existingApp = null;
                // Linear scan on program id, so n messages against m stored apps cost up to n*m
                // comparisons.
                for (Application dbApp : appsFromDb) {
                    if (dbApp.getProgramId() == appData.getProgramId()) {
                        existingApp = dbApp;
                        break;
                    }
                }

                // Apps not yet stored get a new Application with this program id, which saveBatch
                // below persists.
                if (existingApp == null) {
                    existingApp = new Application(appData.getProgramId());
                }

                // Copies the message data into the application, whether it was just loaded or
                // newly created.
                GetActivitiesListResponse.getAppFromMessage(appData, existingApp);
                userApps.add(existingApp);
            }
        }

        int currentUserId = AccountController.getCurrentUserId();

        // For the current user the earlier statuses are kept and the new ones are added; for any
        // other user they are cleared before saving.
        if (currentUserId != userId) {
            UserSpecificApplicationInfo.clearAllForUser(userId);
        }

        Application.saveBatch(false, userApps);

        // Because this is a HashSet, statuses that are equal under UserSpecificApplicationInfo's
        // equals and hashCode are stored once.
        Set<UserSpecificApplicationInfo> statuses = new HashSet<UserSpecificApplicationInfo>();
        for (Application userApp : userApps) {
            UserSpecificApplicationInfo status = new UserSpecificApplicationInfo();
            status.setPackageName(userApp.getPackageName());
            status.setAppName(userApp.getName());
            status.setUserId(userId);
            status.setStatus(UserSpecificApplicationInfo.ApplicationStatus.INSTALLED);
            statuses.add(status);
        }
        UserSpecificApplicationInfo.saveBatch(statuses);

        return true;
    }

}
