/*
 * Decodes the light user-data reply into User objects. completeFromMessage walks the users by
 * index and keeps each one the static getFromMessage accepts. getFromMessage updates or creates
 * the User for that id but does not save it.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.protocol.protomessages.GetLigthUsersDataMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GetUserSimpleDataResponse extends Response {
    /**
     * Rebuilt on each completeFromMessage call; holds only users with a positive id and a
     * non-empty name, in message order.
     */
    private List<User> list = new ArrayList<User>();

    GetUserSimpleDataResponse() {
        super(GetUserSimpleDataRequest.MODE_NAME);
    }

    @Override
    public boolean completeProtobufData(byte[] data) {
        GetLigthUsersDataMessage.GetLigthUsersDataResponseMessage message;
        try {
            message = GetLigthUsersDataMessage.GetLigthUsersDataResponseMessage.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            Utils.logError(e);
            return false;
        } catch (Exception e) {
            Utils.logError(e);
            return false;
        }

        return completeFromMessage(message);
    }

    public boolean completeFromMessage(GetLigthUsersDataMessage.GetLigthUsersDataResponseMessage message) {
        list.clear();
        for (int i = 0; i < message.getUsersListCount(); i++) {
            GetLigthUsersDataMessage.UserData userData = message.getUsersList(i);
            User user = getFromMessage(userData);
            if (user != null)
                list.add(user);
        }

        return true;
    }

    /**
     * Returns null when userData is null, the id is 0 or below, or the name is empty. For example,
     * id 12 with name "" is rejected, and the stored User is not fetched or changed.
     */
    public static User getFromMessage(GetLigthUsersDataMessage.UserData userData) {
        if (userData == null) return null;

        int userId = userData.getUserId();
        String name = userData.getUserName();
        String avatarUrl = userData.getAvatarUrl();

        if (userId > 0 && name != null && name.length() != 0) {
            boolean isAvatar = userData.getIsAvatar();
            // Sets only the name, avatar, country, flag and status fields, so other fields of an
            // existing user keep their values, and nothing is saved here.
            User user = User.getOrCreate(userId);
            user.setName(name);
            user.setAvatarUrl(avatarUrl);
            user.setIsAvatar(isAvatar);
            user.setCountryName(userData.getUserCountryName());
            user.setStateFlagUrl(userData.getUserCountryStateFlagUrl());
            user.setStatusName(userData.getUserStatus());

            return user;
        } else {
            return null;
        }
    }

    public List<User> getList() {
        return list;
    }
}
