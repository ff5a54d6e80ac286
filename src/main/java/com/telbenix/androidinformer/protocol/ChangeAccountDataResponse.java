/*
 * Parses the server's reply to a change-account request, keeping the user id and, when present, a
 * replacement access token. Success needs a parsed message and a positive user id.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.protocol.protomessages.ChangeAccountMessage;
import com.telbenix.androidinformer.utils.Utils;

public class ChangeAccountDataResponse extends Response {

    private int userId = 0;
    private String accessToken = null;

    ChangeAccountDataResponse() {
        super(ChangeAccountDataRequest.MODE_NAME);
    }

    @Override
    public boolean completeProtobufData (byte[] respMsgBytes) {
        ChangeAccountMessage.ChangeAccountDataResponseMessage responseMessage;
        try {
            responseMessage = ChangeAccountMessage.ChangeAccountDataResponseMessage.parseFrom(respMsgBytes);
        } catch (InvalidProtocolBufferException e) {
            Utils.logError(e);
            return false;
        }
        catch (Exception e) {
            Utils.logError(e);
            return false;
        }
        return completeFromMessage(responseMessage);
    }

    public boolean completeFromMessage (ChangeAccountMessage.ChangeAccountDataResponseMessage responseMessage) {
        if (responseMessage == null) {
            return false;
        }

        this.userId = responseMessage.getUserId();
        // A missing or zero user id reads as 0, so the reply counts as failed. The value is still
        // stored in userId before the check.
        if (this.userId <= 0) {
            return false;
        }

        // accessToken stays null unless the server sent a new token, so null means no new token
        // was issued.
        if (responseMessage.hasNewToken()) {
            this.accessToken = responseMessage.getNewToken();
        }

        return true;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getAccessToken () {
        return this.accessToken;
    }

}
