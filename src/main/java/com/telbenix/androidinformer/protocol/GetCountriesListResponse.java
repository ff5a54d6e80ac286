/*
 * Decodes the country-list reply into a map from country name to flag URL. completeProtobufData
 * parses the bytes, logging the error and returning false on failure, and completeFromMessage
 * fills the map.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.protocol.protomessages.GetCountriesListMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.HashMap;

public class GetCountriesListResponse extends Response {
    /**
     * Keys are trimmed, non-empty country names and values are the flag URLs as received. The map
     * is never cleared, so repeated calls merge their entries.
     */
    HashMap<String, String> allCountries = new HashMap<String, String>();

    GetCountriesListResponse() {
        super(GetCountriesListRequest.MODE_NAME);
    }

    @Override
    public boolean completeProtobufData(byte[] data) {
        GetCountriesListMessage.GetCountriesListResponseMessage message;
        try {
            message = GetCountriesListMessage.GetCountriesListResponseMessage.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            Utils.logError(e);
            return false;
        } catch (Exception e) {
            Utils.logError(e);
            return false;
        }

        return completeFromMessage(message);
    }

    public boolean completeFromMessage(GetCountriesListMessage.GetCountriesListResponseMessage message){
        // A null message returns false and leaves the map unchanged.
        if (message == null) return false;
        for (GetCountriesListMessage.Country country : message.getCountryListList()){
            if (country == null) continue;
            // Names are trimmed before use, so a name with surrounding spaces and the same name
            // without them share one key, and the later entry's flag URL wins. A name of only
            // spaces becomes empty and is skipped.
            String name = country.getName().trim();
            if (name != null && name.length() != 0){
                allCountries.put(name, country.getFlagUrl());
            }
        }
        return true;
    }

    public HashMap<String, String> getAllCountries() {
        return allCountries;
    }

}
