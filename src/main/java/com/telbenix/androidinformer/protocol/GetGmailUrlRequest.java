/*
 * Builds the request for a Gmail auth URL. Its protobuf message carries only the build number,
 * with no guid or token, needSetRequiredFields returns false for this mode, and getResponse pairs
 * it with GetGmailUrlResponse.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.GetGmailAuthUrlMessage;

public class GetGmailUrlRequest extends Request {
    protected static final String modeName = "gm_atuh_url";

    public GetGmailUrlRequest(){
        super(modeName);
    }

    public byte[] toNewProtocol(){
        GetGmailAuthUrlMessage.GetGmailAuthUrlRequestMessage.Builder builder = GetGmailAuthUrlMessage.GetGmailAuthUrlRequestMessage.newBuilder();
        builder.setBuildNum(build);
        return builder.build().toByteArray();
    }

    public Response getResponse(){
        return new GetGmailUrlResponse();
    }

    @Override
    public boolean needSetRequiredFields() {
        return false;
    }
}
