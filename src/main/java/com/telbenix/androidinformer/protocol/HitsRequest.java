/*
 * Sends one hits event string with the inherited guid, access token and build number. getResponse
 * returns a plain Response with the same mode name, as no dedicated response type is used.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.HitsMessage;

public class HitsRequest extends Request {
    private final String event;
    protected static final String MODE_NAME = "hits";

    public HitsRequest(String event) {
        super(MODE_NAME);
        this.event = event;
    }

    @Override
    public byte[] toNewProtocol() {
        return HitsMessage.HitsRequestMessage.newBuilder()
                .setGuid(guid)
                .setAiAccessToken(token)
                .setBuildNum(build)
                .setEvent(event).build()
                .toByteArray();
    }

    @Override
    public Response getResponse() {
        return new Response(MODE_NAME);
    }
}
