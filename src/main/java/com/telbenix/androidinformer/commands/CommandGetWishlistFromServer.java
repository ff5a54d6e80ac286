/*
 * Fetches the wishlist from the server and merges it into the shared WishlistContainer singleton.
 * doInBackground sends the request and hands a WishlistResponse to applyServerList. That method
 * takes the server list as is when the local list is empty, and otherwise calls compareLists.
 * compareLists indexes both lists by program id and splits the ids into shared, server-only and
 * local-only. It then checks the WishlistActionLogger log to decide which entries survive before
 * replacing the container's list.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.WishListAction;
import com.telbenix.androidinformer.WishlistActionLogger;
import com.telbenix.androidinformer.containers.WishlistContainer;
import com.telbenix.androidinformer.protocol.Response;
import com.telbenix.androidinformer.protocol.WishlistRequest;
import com.telbenix.androidinformer.protocol.WishlistResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommandGetWishlistFromServer extends NetworkCommand {

    public CommandGetWishlistFromServer(ICommand parent) {
        super(parent);
    }

    @Override
    protected void doInBackground() {
        Response response = sendRequest(new WishlistRequest());
        // Any other response type, or no response at all, leaves the local wishlist untouched.
        if (response != null && response instanceof WishlistResponse) {
            WishlistResponse wishlistResponse = (WishlistResponse) response;
            applyServerList(wishlistResponse.getApplicationList(), wishlistResponse.getLastModifiedDate());
        }
    }

    private void compareLists(List<Application> local, List<Application> server, long lastModifiedDateOnServer) {
        WishlistContainer sharedWishlistContainer = WishlistContainer.getInstance();
        WishlistActionLogger actionLogger = WishlistActionLogger.getInstance();
        List<WishListAction> logActions = actionLogger.getAllActions();
        // The server list is taken without merging only when there is neither a local entry nor a
        // logged action.
        if (local.size() == 0 && (logActions == null || logActions.size() == 0)) {
            // add all and return
            sharedWishlistContainer.setListFromServer(server);
            return;
        }

        Map<Integer, Application> mapLocal = indexingByProgramId(local);
        Map<Integer, Application> mapServer = indexingByProgramId(server);

        Set<Integer> keyLocal = new HashSet<Integer>(mapLocal.keySet());
        Set<Integer> keyServer = new HashSet<Integer>(mapServer.keySet());

        Set<Application> newListApps = new HashSet<Application>();

        // After this call keyLocal holds the local-only ids and keyServer the server-only ids, and
        // the ids in both are returned. If either set is empty, both stay unchanged and keyLocal
        // itself is returned, so every local app is kept by the loop below.
        Set<Integer> intersect = excludeIntersection(keyLocal, keyServer);

        if (intersect != null) {
            // Shared ids keep the local Application object rather than the server one.
            for (Integer integer : intersect) {
                Application application = mapLocal.get(integer);
                if (application != null) {
                    newListApps.add(application);
                }
            }
        }
        //find the last remove action in log by programId and decide
        for (Integer serverKey : keyServer) {
            // A server-only id with a logged REMOVE is brought back only if its wishlist date is
            // not older than that removal. Example: with a removal at 500, a server item dated 600
            // is kept and one dated 400 is dropped. A server app without a wishlist item is also
            // dropped here.
            WishListAction lastAction = getLastAction(logActions, WishListAction.ACTION_TYPE.REMOVE, serverKey);
            Application serverApp = mapServer.get(serverKey);
            if (lastAction == null) {
                newListApps.add(serverApp);
            } else {
                //found in log
                if (serverApp != null && serverApp.getWishListItem() != null) {
                    if (lastAction.getTime() <= serverApp.getWishListItem().getDate()) {
                        //server app added new time
                        newListApps.add(serverApp);
                    }
                    // else the remove action is newer than the server item: it stays in the log to be sent
                }
            }
        }
        for (Integer localKey : keyLocal) {
            Application localApp = mapLocal.get(localKey);
            // Local-only entries without a wishlist item are dropped.
            if (localApp != null && localApp.getWishListItem() != null) {
                WishListAction lastAction = getLastAction(logActions, WishListAction.ACTION_TYPE.ADD, localKey);
                // local app with a logged add action is kept
                if (lastAction != null) {
                    newListApps.add(localApp);
                } else {
                    //add only if newer than received on server
                    // no server modification date - add all
                    if(lastModifiedDateOnServer <= 0L){
                        newListApps.add(localApp);
                    }else if(localApp.getWishListItem().getDate() > lastModifiedDateOnServer){
                        newListApps.add(localApp);
                        WishlistActionLogger.addedApplication(localApp.getWishListItem().getDate(), localApp.getProgramId());
                    }
                }
            }
        }
        // Because newListApps is a HashSet, the order of the resulting list is unspecified and
        // duplicates collapse according to Application's equality.
        sharedWishlistContainer.setListFromServer(new ArrayList<Application>(newListApps));
    }

    /**
     * Returns the matching entry that comes last in the log's list order, not the one with the
     * greatest time. It returns null when nothing matches or the log is null.
     */
    private WishListAction getLastAction(List<WishListAction> logActions,
                                          WishListAction.ACTION_TYPE addType,
                                          int programId) {
        WishListAction action = null;
        if (logActions == null) return action;
        for (WishListAction wishListAction : logActions) {
            if (wishListAction == null) continue;
            if (wishListAction.getType() == addType
                    && wishListAction.getProgramId() == programId) {
                action = wishListAction;
            }
        }
        return action;
    }

    protected void applyServerList(List<Application> serverList, long lastModifiedDateOnServer) {
        if (serverList == null) {
            return;
        }
        WishlistContainer sharedWishlistContainer = WishlistContainer.getInstance();
        List<Application> localList = sharedWishlistContainer.getAppList();
        if (localList == null || localList.size() == 0) {
            sharedWishlistContainer.setListFromServer(serverList);
            return;
        }
        compareLists(localList, serverList, lastModifiedDateOnServer);
    }

    /**
     * Null entries and ids of zero or less are skipped. For a repeated id, the later application
     * replaces the earlier one.
     */
    private Map<Integer, Application> indexingByProgramId(List<Application> localList) {
        Map<Integer, Application> resultMap = new HashMap<Integer, Application>();
        if (localList == null) return resultMap;
        for (Application application : localList) {
            if (application == null) {
                continue;
            }
            int programId = application.getProgramId();
            if (programId > 0) {
                resultMap.put(programId, application);
            }
        }
        return resultMap;
    }

    /**
     * Changes both arguments in place. Example: {1,2,3} and {2,3,4} returns {2,3} and leaves {1}
     * and {4}. Equal sets are both cleared, and a copy of their ids is returned.
     */
    private Set<Integer> excludeIntersection(Set<Integer> exclude1, Set<Integer> exclude2) {
        Set<Integer> intersection = exclude1;
        if (exclude1 == null || exclude2 == null) return intersection;
        if (exclude1.isEmpty() || exclude2.isEmpty()) return intersection;
        intersection = new HashSet<Integer>(exclude1);
        if (exclude1.equals(exclude2)) {
            exclude1.clear();
            exclude2.clear();
            return intersection;
        }
        intersection.retainAll(exclude2);
        exclude1.removeAll(intersection);
        exclude2.removeAll(intersection);
        return intersection;
    }
}
