/*
 * Reads the server's reply to a confirmation-mail request: the address the mail goes to and
 * whether it was already confirmed.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.protocol.protomessages.RequestConfirmEmailMessage;

public class ConfirmEmailResponse extends Response {

    private String email = "";
    private boolean alreadyConfirm = false;

    ConfirmEmailResponse() {
        super(ConfirmEmailRequest.MODE_NAME);
    }

    @Override
    public boolean completeProtobufData(byte[] respMsgBytes) {
        RequestConfirmEmailMessage.RequestConfirmMailResponseMessage responseMessage;
        try {
            responseMessage = RequestConfirmEmailMessage.RequestConfirmMailResponseMessage.parseFrom(respMsgBytes);
        } catch (InvalidProtocolBufferException e) {
            // Parse errors return false without logging, unlike the other response classes here.
            return false;
        }
        catch (Exception e) {
            return false;
        }

        return completeFromMessage(responseMessage);
    }

    public boolean completeFromMessage(RequestConfirmEmailMessage.RequestConfirmMailResponseMessage responseMessage) {
        if (responseMessage == null) {
            return false;
        }

        this.email = responseMessage.getEmail();

        // Reset on each call so a reused object does not keep an earlier true when the field is
        // absent.
        this.alreadyConfirm = false;
        if (responseMessage.hasAlreadyConfirmed()) {
            this.alreadyConfirm = responseMessage.getAlreadyConfirmed();
        }

        // Success means a non-empty email. An empty address returns false even when
        // alreadyConfirmed was read.
        return (this.email != null && this.email.length() > 0);
    }

    public String getEmail() {
        return this.email;
    }

    public boolean isAlreadyConfirm() {
        return this.alreadyConfirm;
    }

}
