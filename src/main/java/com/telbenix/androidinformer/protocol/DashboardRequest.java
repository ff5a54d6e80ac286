/*
 * Builds the dashboard request: a per-block item limit, the advertisement URLs stored as already
 * viewed, and a country code from the device locale. The viewed URLs come from a serialized
 * preference string that DatabaseHelper.deserializeStrings turns back into a collection. The bytes
 * from toNewProtocol are answered by a DashboardResponse sharing MODE_NAME.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ORM.DatabaseHelper;
import com.telbenix.androidinformer.PreferenceController;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.protocol.protomessages.DashboardListMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.Collection;
import java.util.Locale;

public class DashboardRequest extends Request {
    protected static final String MODE_NAME = "dashboard";
    private final int maxItemsPerBlock;

    public DashboardRequest (int maxItemsPerBlock) {
        super(MODE_NAME);
        // Passed through unchanged as maxItemsPerBlock, with no range check here.
        this.maxItemsPerBlock = maxItemsPerBlock;
    }

    @Override
    public Response getResponse() {
        return new DashboardResponse();
    }

    @Override
    public byte[] toNewProtocol() {
        DashboardListMessage.DashboardRequestMessage.Builder request =
                DashboardListMessage.DashboardRequestMessage.newBuilder()
                                        .setGuid(this.guid)
                                        .setAiToken(this.token)
                                        .setBuildNum(this.build)
                                        .setMaxItemsPerBlock(this.maxItemsPerBlock);

        // An absent preference yields the empty string, which is then handed to
        // deserializeStrings.
        String viewedAdvertisementUrlsString = PreferenceController.getString(AndroidInformer.getContext(),
                AndroidInformer.getContext().getResources().getString(R.string.viewed_advetisement_urls), "");

        Collection<String> viewedAdvertisementUrls = DatabaseHelper.deserializeStrings(viewedAdvertisementUrlsString);
        Utils.log("Url viewed: " + viewedAdvertisementUrls);
        // A null or empty collection adds no URLs to the request.
        if (viewedAdvertisementUrls != null && viewedAdvertisementUrls.size() > 0) {
            request.addAllViewedAdvertisementURLs(viewedAdvertisementUrls);
            for (String s: viewedAdvertisementUrls) {
                Utils.log("Url viewed: " + s);
            }
        }

        Locale locale = Locale.getDefault();
        // Falls back to AndroidInformer's stored locale only when the default locale is null.
        if (locale == null && (AndroidInformer.getTrueDefaultLocale() != null)) {
            locale = AndroidInformer.getTrueDefaultLocale();
        }
        // Only the country part is sent. It is upper-cased with Locale.US so the result does not
        // depend on the device language's case rules.
        String locale_string = locale.getCountry().toUpperCase(Locale.US);
        // A locale with no country, such as a bare language locale, gives "" here, and the request
        // then sends "US" instead.
        if (locale_string != null && !locale_string.equals("")) {
            request.setLocale(locale_string);
        }
        else {
            request.setLocale(Locale.US.getCountry().toUpperCase(Locale.US));
        }

        return request.build().toByteArray();
    }
}
