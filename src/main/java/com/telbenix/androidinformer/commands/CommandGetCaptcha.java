/*
 * Asks the server for a captcha and keeps the captcha info from the reply.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.protocol.CaptchaRequest;
import com.telbenix.androidinformer.protocol.CaptchaResponse;
import com.telbenix.androidinformer.protocol.Response;

public class CommandGetCaptcha extends NetworkCommand {
    /**
     * Filled only when the reply is a CaptchaResponse; it stays null if the request returns
     * nothing or another response type, so getCaptchaInfo may return null.
     */
    private CaptchaResponse.CaptchaInfo info = null;

    public CommandGetCaptcha(ICommand parent) {
        super(parent);
    }

    @Override
    protected void doInBackground() {
        final Response response = sendRequest(new CaptchaRequest());
        if (response == null || !(response instanceof CaptchaResponse))
            failed();
        else {
            info = ((CaptchaResponse) response).getCaptchaInfo();
            success();
        }
    }

    public CaptchaResponse.CaptchaInfo getCaptchaInfo() {
        return info;
    }
}
