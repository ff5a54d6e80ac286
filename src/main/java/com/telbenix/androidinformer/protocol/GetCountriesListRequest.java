/*
 * Builds the request for the country list. toNewProtocol serializes the inherited guid, token and
 * build number into a protobuf message, and getResponse supplies a GetCountriesListResponse to
 * decode the reply.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.GetCountriesListMessage;

public class GetCountriesListRequest extends Request {
    public GetCountriesListRequest() {
        super(MODE_NAME);
    }

    @Override
    public Response getResponse() {
        return new GetCountriesListResponse();
    }

    /**
     * GetCountriesListResponse passes this same value to its super constructor, so the request and
     * its response share one mode name.
     */
    protected static final String MODE_NAME = "get_countries_list";

    @Override
    public byte[] toNewProtocol() {
        GetCountriesListMessage.GetCountriesListRequestMessage.Builder builder = GetCountriesListMessage.GetCountriesListRequestMessage.newBuilder();
        builder.setGuid(guid);
        builder.setAiToken(token);
        builder.setBuildNum(build);
        return builder.build().toByteArray();
    }

}
