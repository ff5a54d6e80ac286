/*
 * Parses the Gmail auth URL reply and holds its url and callback strings. completeProtobufData
 * decodes the bytes, logging the error and returning false on failure, and then delegates to
 * completeFromMessage, which copies both fields.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.protocol.protomessages.GetGmailAuthUrlMessage;
import com.telbenix.androidinformer.utils.Utils;

public class GetGmailUrlResponse extends Response {
    /**
     * Both fields start as empty strings and stay that way if parsing fails, so the getters never
     * return null before a successful parse.
     */
    private String url = "";
    private String callback = "";

    public GetGmailUrlResponse(){
        super(GetGmailUrlRequest.modeName);
    }

    @Override
    public boolean completeProtobufData(byte []data) {
        GetGmailAuthUrlMessage.GetGmailAuthUrlResponseMessage message;
        try {
            message = GetGmailAuthUrlMessage.GetGmailAuthUrlResponseMessage.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            Utils.logError(e);
            return false;
        } catch (Exception e) {
            Utils.logError(e);
            return false;
        }

        return completeFromMessage(message);
    }

    public boolean completeFromMessage(GetGmailAuthUrlMessage.GetGmailAuthUrlResponseMessage message){
        // A null message returns false and leaves url and callback unchanged.
        if (message == null) return false;
        url = message.getUrl();
        callback = message.getCallback();
        return true;
    }

    public String getUrl(){
        return url;
    }

    public String getCallback(){
        return callback;
    }
}
