/*
 * Asks the server to send a confirmation mail for the given user. It packs the base request's
 * guid, token and build number, plus the user id, into one protobuf message. Its reply is read by
 * a ConfirmEmailResponse that shares the same MODE_NAME.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.RequestConfirmEmailMessage;

public class ConfirmEmailRequest extends Request {

    protected final static String MODE_NAME = "request_mail";

    private int userId = 0;

    public ConfirmEmailRequest (int userId) {
        super(MODE_NAME);
        this.userId = userId;
    }

    @Override
    public Response getResponse() {
        return new ConfirmEmailResponse();
    }

    @Override
    public byte[] toNewProtocol() {
        RequestConfirmEmailMessage.RequestConfirmMailRequestMessage request = RequestConfirmEmailMessage.RequestConfirmMailRequestMessage.newBuilder()
                .setGuid(this.guid)
                .setAiAccessToken(this.token)
                .setBuildNum(this.build)
                .setUserId(this.userId)
                .build()
        ;
        return request.toByteArray();
    }
}
