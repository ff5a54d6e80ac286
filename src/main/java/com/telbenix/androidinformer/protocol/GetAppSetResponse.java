/*
 * Parses app set replies and stores the sets and their applications. completeFromMessage gathers
 * the app messages from every set, preloads the matching Application objects, builds each AppSet
 * while collecting apps into a shared map, then batch-saves apps before sets and loads each set's
 * apps. On a first-page list request, sets missing from the reply are marked obsolete.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.ORM.AppSet;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.protocol.protomessages.GetAppSetsRequestMessage;
import com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetAppSetResponse extends Response
{
    /**
     * Refilled by each completeFromMessage call; getAppSets returns this same list.
     */
    private List<AppSet> sets = new ArrayList<AppSet>();
    private int page = 0;
    private boolean singleSetRequest = false;

    public GetAppSetResponse(int page, boolean singleSetRequest)
    {
        super(GetAppSetRequest.MODE_NAME);
        this.page = page;
        this.singleSetRequest = singleSetRequest;
    }

	@Override
	public boolean completeProtobufData(byte[] source)
	{
		GetAppSetsRequestMessage.SetsResponseMessage msg = null;
		
		try
        {
			msg = GetAppSetsRequestMessage.SetsResponseMessage.parseFrom(source);
        }
        catch (InvalidProtocolBufferException e)
        {
            Utils.logError(e);
            return false;
        }
        catch (Exception e)
        {
            Utils.logError(e);
            return false;
        }
		
		return completeFromMessage(msg);
	}
	
    public boolean completeFromMessage(GetAppSetsRequestMessage.SetsResponseMessage msg)
    {
        sets.clear();

        Map<Integer, Application> apps_to_save = new HashMap<Integer, Application>();

        List<ServerApplicationMessage.ServerApplicationObjMessage> serverApplications = new ArrayList<ServerApplicationMessage.ServerApplicationObjMessage>();
        // Apps from all sets are gathered first so preloadObjects sees them in one call rather
        // than once per set.
        for (GetAppSetsRequestMessage.AppSet set : msg.getSetsList())
        {
            serverApplications.addAll(set.getAppsList());
        }

        Application.preloadObjects(serverApplications);

        for (GetAppSetsRequestMessage.AppSet set : msg.getSetsList())
        {
            // The shared map is keyed by Integer, so an app appearing in several sets is saved
            // once.
            AppSet currentSet = AppSet.createFromMessage(set, apps_to_save);
            sets.add(currentSet);
        }

        // Apps are saved before sets so the sets' app references are already stored.
        Application.saveBatch(false, apps_to_save.values());

        AppSet.saveBatch(sets);

        for (AppSet set : sets)
        {
            set.loadApps();
        }

        // Only a full first-page listing describes the current set of sets. A later page or a
        // single-set fetch would otherwise mark sets it simply did not return as obsolete.
        if (page <= 1 && !singleSetRequest)
        {
            AppSet.markObsoleteExcept(sets);
        }

        return true;
    }

    public List<AppSet> getAppSets()
    {
        return sets;
    }
    
    public int getPage()
    {
    	return page;
    }
}
