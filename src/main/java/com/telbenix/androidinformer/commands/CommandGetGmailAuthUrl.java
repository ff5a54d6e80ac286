/*
 * Asks the server for a Google OAuth address plus the callback address to return to after
 * authorization, storing both for the caller.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.protocol.GetGmailUrlRequest;
import com.telbenix.androidinformer.protocol.GetGmailUrlResponse;
import com.telbenix.androidinformer.protocol.Response;

public class CommandGetGmailAuthUrl extends NetworkCommand {

    /**
     * Both URLs stay null until a GetGmailUrlResponse arrives, and they are set together from that
     * same reply.
     */
    private String requestUrl = null;
    private String callbackUrl = null;

    /**
     * Command gets url for Google OAuth and url for return after authorization
     * @param parent parent command
     */
    public CommandGetGmailAuthUrl(ICommand parent) {
        super(parent);
    }

    @Override
    protected void doInBackground() {
        final Response response = sendRequest(new GetGmailUrlRequest());
        if (response == null || !(response instanceof GetGmailUrlResponse)) {
            failed();
        } else {
            final GetGmailUrlResponse urlResponse = (GetGmailUrlResponse) response;
            requestUrl = urlResponse.getUrl();
            callbackUrl = urlResponse.getCallback();
            // success() is called only after both fields are assigned, so both getters are already
            // filled when it runs.
            success();
        }
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }
}
