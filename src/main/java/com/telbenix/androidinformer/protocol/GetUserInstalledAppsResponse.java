/*
 * Decodes the installed-apps reply into a map from user guid to that user's list of app ids.
 * completeProtobufData parses the bytes and completeFromMessage rebuilds the map, which getGuids
 * and getAppIdMap expose directly.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.protocol.protomessages.GetUserInstalledAppListMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GetUserInstalledAppsResponse extends Response {
    /**
     * Keys are positive guids only, and each value is the app-id list taken from the message.
     */
    private Map<Integer, List<Integer>> appIdMap = new HashMap<Integer, List<Integer>>();

    GetUserInstalledAppsResponse() {
        super(GetUserInstalledAppsRequest.MODE_MANE);
    }

    @Override
    public boolean completeProtobufData(byte[] data) {
        GetUserInstalledAppListMessage.GetUserInstalledAppListResponseMessage message;
        try {
            message = GetUserInstalledAppListMessage.GetUserInstalledAppListResponseMessage.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            Utils.logError(e);
            return false;
        } catch (Exception e) {
            Utils.logError(e);
            return false;
        }

        return completeFromMessage(message);
    }

    public boolean completeFromMessage(GetUserInstalledAppListMessage.GetUserInstalledAppListResponseMessage message) {
        // Cleared first, so each call reflects only the latest message.
        appIdMap.clear();
        for (GetUserInstalledAppListMessage.UserGuidAppList userGuidAppList: message.getAppListList()) {
            int guid = userGuidAppList.getGuid();
            // Entries with guid 0 or below are dropped. If the same guid appears twice, the later
            // entry's list replaces the earlier one.
            if (guid <= 0) continue;

            List<Integer> appIdList = userGuidAppList.getAppIdListList();
            appIdMap.put(guid, appIdList);
        }
        return true;
    }

    public Set<Integer> getGuids() {
        // Returns the map's live key set, so removing a guid from it also removes that entry from
        // appIdMap.
        return appIdMap.keySet();
    }

    public Map<Integer, List<Integer>> getAppIdMap() {
        return appIdMap;
    }
}
