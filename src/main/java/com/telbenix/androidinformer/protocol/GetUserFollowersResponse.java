/*
 * Decodes the followers reply into two id lists, the followers list and the following list, and
 * drops every id that is not positive. All of the work happens in completeProtobufData; this class
 * has no separate completeFromMessage.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.protocol.protomessages.GetUserFollowersMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GetUserFollowersResponse extends Response {

    GetUserFollowersResponse() {
        super(GetUserFollowersRequest.modeName);
    }

    @Override
    public boolean completeProtobufData(byte[] data) {
        GetUserFollowersMessage.GetUserFollowersResponseMessage message;
        try {
            message = GetUserFollowersMessage.GetUserFollowersResponseMessage.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            Utils.logError(e);
            return false;
        } catch (Exception e) {
            Utils.logError(e);
            return false;
        }

        // Copies the repeated field into the local list, then removes ids that are null or <= 0
        // through the iterator, because removing inside a for-each loop would throw
        // ConcurrentModificationException. For example, [5, 0, -3, 8] becomes [5, 8].
        if (message.getFollowersListList() != null) {
            followersIds.addAll(message.getFollowersListList());
            for (Iterator<Integer> iterator = followersIds.iterator(); iterator.hasNext(); ) {
                Integer id = iterator.next();
                if (id == null || id <= 0) {
                    iterator.remove();
                }
            }
        }
        // Applies the same filtering to the following list.
        if (message.getFollowingListList() != null) {
            followingIds.addAll(message.getFollowingListList());
            for (Iterator<Integer> iterator = followingIds.iterator(); iterator.hasNext(); ) {
                Integer id = iterator.next();
                if (id == null || id <= 0) {
                    iterator.remove();
                }
            }
        }

        return true;
    }

    /**
     * Neither list is cleared before adding, so parsing twice into the same instance appends the
     * ids a second time.
     */
    List<Integer> followersIds = new ArrayList<Integer>();
    List<Integer> followingIds = new ArrayList<Integer>();

    public List<Integer> getFollowersIds() {
        return followersIds;
    }

    public List<Integer> getFollowingIds() {
        return followingIds;
    }
}
