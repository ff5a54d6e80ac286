/*
 * Parses the users reply for an application, converts each entry through
 * GetUserSimpleDataResponse.getFromMessage and batch-saves the converted users. getUsers returns
 * the saved list. completeProtobufData returns false only when parsing throws.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.protocol.protomessages.GetAppUsersMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GetAppUsersResponse extends Response
{
    /**
     * Cleared at the start of each completeFromMessage call, so it holds only the latest reply.
     */
    private List<User> list = new ArrayList<User>();

    public GetAppUsersResponse()
    {
        super(GetAppUsersRequest.MODE_NAME);
    }

    @Override
    public boolean completeProtobufData(byte[] source)
    {
        GetAppUsersMessage.GetAppUsersResponseMessage msg;

        try
        {
            msg = GetAppUsersMessage.GetAppUsersResponseMessage.parseFrom(source);
        } catch (InvalidProtocolBufferException e)
        {
            Utils.logError(e);
            return false;
        } catch (Exception e)
        {
            Utils.logError(e);
            return false;
        }

        return completeFromMessage(msg);
    }

    public boolean completeFromMessage(GetAppUsersMessage.GetAppUsersResponseMessage msg)
    {
        list.clear();

        // Entries the converter returns as null are skipped. A reply with zero users gives an
        // empty list and an empty batch save.
        for (int i = 0; i < msg.getUsersListCount(); i++)
        {
            User user = GetUserSimpleDataResponse.getFromMessage(msg.getUsersList(i));
            if(user != null) {
                list.add(user);
            }
        }

        User.saveBatch(list);

        // Always true once the loop and save finish.
        return true;
    }

    public List<User> getUsers()
    {
        return list;
    }
}
