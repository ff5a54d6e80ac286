/*
 * Downloads the full country list, saves it through Country.saveList and then broadcasts a
 * countries-changed intent.
 */
package com.telbenix.androidinformer.commands;

import android.content.Intent;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ORM.Country;
import com.telbenix.androidinformer.protocol.GetCountriesListRequest;
import com.telbenix.androidinformer.protocol.GetCountriesListResponse;
import com.telbenix.androidinformer.protocol.Response;
import com.telbenix.androidinformer.utils.AIHelper;

public class CommandGetCountriesList extends NetworkCommand {
    public CommandGetCountriesList(final ICommand parent){
        super(parent);
    }

    @Override
    protected void doInBackground() {
        // When offline or when the server gives no reply, the method returns without calling
        // success() or failed(), and nothing is saved or broadcast.
        if (!AIHelper.isOnline())
            return; // don't try to get data if its not internet connection
        final Response response = sendRequest(new GetCountriesListRequest());
        if (response == null) {
            return; // no response from server
        }
        if (response instanceof GetCountriesListResponse) {
            final GetCountriesListResponse data = (GetCountriesListResponse) response;
            Country.saveList(data.getAllCountries());
            // sending broadcast message that countries changed
            Intent i = new Intent("com.telbenix.androidinformer.users.loaders.intent.countries_changed");
            AndroidInformer.getContext().sendBroadcast(i);
        }
    }
}
