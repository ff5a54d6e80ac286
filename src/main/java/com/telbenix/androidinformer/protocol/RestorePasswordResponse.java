/*
 * Parses the reply to a password restore request into an optional result code and optional captcha
 * info. The captcha info is converted through CaptchaResponse.getCaptchaFromMessage.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.protocol.protomessages.RestorePasswordMessage;
import com.telbenix.androidinformer.utils.Utils;

public class RestorePasswordResponse extends Response {
    /**
     * Stays null when the reply carries no code.
     */
    private RestorePasswordMessage.PasswordRestoreResponseCode code = null;
    /**
     * Stays null when the reply includes no captcha.
     */
    private CaptchaResponse.CaptchaInfo info = null;

    public RestorePasswordResponse() {
        super(RestorePasswordRequest.MODE_NAME);
    }

    @Override
    public boolean completeProtobufData(byte[] data) {
        RestorePasswordMessage.RestorePasswordResponseMessage response = null;
        try {
            response = RestorePasswordMessage.RestorePasswordResponseMessage.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            Utils.logError(e);
            return false;
        } catch (Exception e2) {
            Utils.logError(e2);
            return false;
        }
        return completeFromMessage(response);
    }

    /**
     * Always returns true, even for a null message, so callers must check getCode and
     * getCaptchaInfo for null.
     */
    public boolean completeFromMessage(RestorePasswordMessage.RestorePasswordResponseMessage response) {
        if (response != null) {
            if (response.hasCode()) {
                this.code = response.getCode();
            }
            if (response.hasCaptcha()) {
                this.info = CaptchaResponse.getCaptchaFromMessage(response.getCaptcha());
            }
        }
        return true;
    }

    public CaptchaResponse.CaptchaInfo getCaptchaInfo() {
        return this.info;
    }

    public RestorePasswordMessage.PasswordRestoreResponseCode getCode() {
        return this.code;
    }
}
