/*
 * Turns the server's dashboard protobuf reply into stored dashboard items. It also records or
 * clears the advertisement URL preference. completeProtobufData parses the bytes and hands the
 * message to completeFromMessage. That method swaps the stored dashboard for the received one:
 * stale items are deleted, related categories, apps, sets and articles are saved, and their linked
 * data is loaded. getItems then returns the saved items.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ORM.AppSet;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.AppsCategory;
import com.telbenix.androidinformer.ORM.Article;
import com.telbenix.androidinformer.ORM.DashboardItem;
import com.telbenix.androidinformer.PreferenceController;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.protocol.protomessages.DashboardListMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DashboardResponse extends Response
{
    /**
     * Stays null until completeFromMessage runs, so getItems returns null for a response that was
     * never completed or whose parse failed.
     */
    private List<DashboardItem> items = null;

    public DashboardResponse()
    {
        super("dashboard");
    }

	@Override
	public boolean completeProtobufData(byte[] source)
	{
		com.telbenix.androidinformer.protocol.protomessages.DashboardListMessage.DashboardResponseMessage resp = null;
		
		try
        {
			resp = com.telbenix.androidinformer.protocol.protomessages.DashboardListMessage.DashboardResponseMessage.parseFrom(source);
        }
        catch (InvalidProtocolBufferException e)
        {
            Utils.logError(e);
            // Both catch branches log and return false without touching items or preferences, so a
            // malformed payload leaves the stored dashboard as it was.
            return false;
        }
        catch (Exception e)
        {
            Utils.logError(e);
            return false;
        }
		
		return completeFromMessage(resp);
	}
	
    /**
     * Public so an already parsed message can be applied directly. It returns true whenever it
     * runs to the end, including when the message has no items.
     */
    public boolean completeFromMessage(
            DashboardListMessage.DashboardResponseMessage resp)
    {
        List<com.telbenix.androidinformer.protocol.protomessages.DashboardListMessage.DashboardItem> itemsMessage = resp.getItemsList();
        if (resp.hasAdvertisementURL())
        {
            // The preference key comes from a string resource. Each response either overwrites the
            // stored banner URL or clears it.
            PreferenceController.putString(AndroidInformer.getContext(),
                    AndroidInformer.getContext().getResources().getString(R.string.advetisement_url),
                    resp.getAdvertisementURL());
            Utils.log("Adv banner set: " + resp.getAdvertisementURL());

        }
        else
        {
            // Writing null when the field is absent removes a banner left over from an earlier
            // dashboard.
            PreferenceController.putString(AndroidInformer.getContext(),
                    AndroidInformer.getContext().getResources().getString(R.string.advetisement_url),
                    null);
            Utils.log("Adv banner set: none");
        }

        // A fresh list each call, so an empty item list in the message yields an empty result
        // rather than null or the previous items.
        items = new ArrayList<DashboardItem>();

        if (itemsMessage != null && itemsMessage.size() > 0)
        {
            // Starts as every stored item; entries matching an incoming item are removed below,
            // leaving only the items to delete.
            List<DashboardItem> oldItems = DashboardItem.getAll();
            List<DashboardItem> newDbItems = new ArrayList<DashboardItem>();
            // Keyed by Integer so an application referenced by several dashboard items is
            // collected, saved and loaded once.
            Map<Integer, Application> newDbApps = new HashMap<Integer, Application>();
            Set<AppSet> newDbAppSets = new HashSet<AppSet>();
            Set<Article> newDbArticles = new HashSet<Article>();
            HashSet<AppsCategory> newDbCategories = new HashSet<AppsCategory>();
            for (com.telbenix.androidinformer.protocol.protomessages.DashboardListMessage.DashboardItem item_msg : itemsMessage)
            {
                // createFromMessage fills the four shared collections with the related objects it
                // builds, which are batch-saved after the loop.
                DashboardItem new_dashboard_item = DashboardItem.createFromMessage(item_msg, newDbCategories, newDbApps, newDbAppSets, newDbArticles);
                // Matching relies on DashboardItem equality. With stored items A, B, C and
                // incoming B, D, only A and C remain in oldItems and are deleted.
                oldItems.remove(new_dashboard_item);
                newDbItems.add(new_dashboard_item);
            }
            for (DashboardItem oldItem : oldItems)
            {
                oldItem.delete();
            }
            // Categories not referenced by the new dashboard are cleared before the referenced
            // ones are saved.
            AppsCategory.clearAllExcept(newDbCategories);
            AppsCategory.saveBatch(newDbCategories);
            Application.saveBatch(false, newDbApps.values());
            AppSet.saveBatch(newDbAppSets);
            Article.saveBatch(newDbArticles);
            DashboardItem.saveBatch(newDbItems);
            // Runs after every batch save so the cache is rebuilt from the newly written rows. The
            // relation loading below also waits until the related objects are stored.
            DashboardItem.deserializeCache();
            for (Article article : newDbArticles)
            {
                article.loadRelatedApps();
            }
            for (Application application : newDbApps.values())
            {
                application.deserializeAll();
                application.loadReviews();
            }
            for (AppSet set : newDbAppSets)
            {
                set.loadApps();
            }

            items.addAll(newDbItems);
        }
        return true;
    }
	
    public List<DashboardItem> getItems()
    {
        return items;
    }
}
