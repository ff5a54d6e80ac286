/*
 * Turns the server's reply to a captcha request into a CaptchaInfo holding the image URL, the hash
 * and an optional date. completeProtobufData parses the raw bytes and passes the message to
 * completeFromMessage. That method uses the static getCaptchaFromMessage, which any code holding a
 * captcha sub-message can also call directly.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.protocol.protomessages.RestorePasswordMessage;
import com.telbenix.androidinformer.utils.Utils;

public class CaptchaResponse extends Response {

    public static class CaptchaInfo {
        public String captchaUrl = "";
        public String captchaHash = "";
        public long date = 0;
    }

    /**
     * Stays null when the reply has no captcha, or when the captcha lacks a URL or a hash. Callers
     * of getCaptchaInfo must handle null.
     */
    private CaptchaInfo info = null;

    public CaptchaResponse() {
        super("get_captcha");
    }

    @Override
    public boolean completeProtobufData (byte[] respMsgBytes) {
        RestorePasswordMessage.CaptchaResponseMessage responseMessage;
        try {
            responseMessage = RestorePasswordMessage.CaptchaResponseMessage.parseFrom(respMsgBytes);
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

    public boolean completeFromMessage (RestorePasswordMessage.CaptchaResponseMessage responseMessage) {
        // A null message counts as success and leaves info unset.
        if (responseMessage == null)
            return true;

        if (responseMessage.hasCaptcha()) {
            info = getCaptchaFromMessage(responseMessage.getCaptcha());
        }

        return true;
    }

    public static CaptchaInfo getCaptchaFromMessage (RestorePasswordMessage.CaptchaMessage captchaMessage) {
        // A message missing either the URL or the hash yields null, never a half-filled object.
        // The date is optional and stays 0 when absent.
        if (captchaMessage != null && captchaMessage.hasCaptchaUrl() && captchaMessage.hasCaptchaHash()) {
            CaptchaInfo captcha = new CaptchaInfo();
            captcha.captchaUrl = captchaMessage.getCaptchaUrl();
            captcha.captchaHash = captchaMessage.getCaptchaHash();

            if (captchaMessage.hasDate()) {
                captcha.date = captchaMessage.getDate();
            }
            return captcha;
        }
        return null;
    }

    public CaptchaInfo getCaptchaInfo() {
        return info;
    }

}
