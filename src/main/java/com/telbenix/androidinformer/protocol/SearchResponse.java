/*
 * Parses a search reply into Application objects and a total match count. getAllCount is the
 * server's total, while getReceivedCount is the size of this page after entries that fail to
 * convert are dropped. The parsed applications are saved in one batch.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.protocol.protomessages.SearchMessage;
import com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchResponse extends Response {
    protected ArrayList<String> categories = new ArrayList<String>();
    private int allFoundedAppCount = 0;
    private List<Application> applicationList = new ArrayList<Application>();

    public SearchResponse() {
        super(SearchRequest.modeName);
    }

    public int getAllCount() {
        return allFoundedAppCount;
    }

    public int getReceivedCount() {
        return applicationList.size();
    }

    public List<Application> getApplicationList() {
        return applicationList;
    }

    @Override
    public boolean completeProtobufData(byte[] data) {
        SearchMessage.SearchResponseMessage response = null;
        try {
            response = SearchMessage.SearchResponseMessage.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            Utils.logError(e);
            return false;
        } catch (Exception e2) {
            Utils.logError(e2);
            return false;
        }
        return completeFromMessage(response);
    }

    public boolean completeFromMessage(SearchMessage.SearchResponseMessage response) {
        if (response == null) {
            return false;
        }
        // Cleared first so that completing twice does not pile up results.
        this.applicationList.clear();
        this.allFoundedAppCount = response.getFoundedAppsCount();
        // A zero total or an empty page still counts as success and leaves the list empty.
        if (this.allFoundedAppCount <= 0) {
            return true;
        }
        if (response.getApplicationsCount() == 0) {
            return true;
        }
        List<ServerApplicationMessage.ServerApplicationObjMessage> appList = response.getApplicationsList();
        // Preloads objects for the whole page before each message is converted one by one.
        Application.preloadObjects(appList);
        for (ServerApplicationMessage.ServerApplicationObjMessage message : appList) {
            Application app = Application.createFromMessage(message);
            // Messages for which createFromMessage returns null are skipped, so the received count
            // can be below the page size.
            if (app != null) {
                this.applicationList.add(app);
            }
        }
        Application.saveBatch(false, this.applicationList);
        return true;
    }
}
