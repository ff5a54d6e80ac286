/*
 * Request in "add_icons" mode that holds apps, a PackageManager, an optional icons archive file
 * and a set of ids. Its protobuf body contains only guid, token and build. getResponse hands the
 * ids set to AddIconResponse. removeTempFiles deletes the archive before running the base cleanup.
 */
package com.telbenix.androidinformer.protocol;

import android.content.pm.PackageManager;

import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.protocol.protomessages.AddIconsMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GenericAddIconRequest extends Request
{
    protected static final String
            MODE_NAME = "add_icons";

    protected File iconsArchive = null;
    protected List<UserSpecificApplicationInfo> apps = new ArrayList<UserSpecificApplicationInfo>();
    /**
     * The same set instance is passed to the response in getResponse, so ids added here later are
     * visible there too.
     */
    protected Set<Integer> ids = new HashSet<Integer>();
    protected PackageManager manager = null;

    public GenericAddIconRequest(List<UserSpecificApplicationInfo> apps, PackageManager manager)
    {
        super(MODE_NAME);
        this.apps = apps;
        this.manager = manager;
    }

    @Override
    public byte[] toNewProtocol()
    {
    	AddIconsMessage.AddIconsRequestMessage.Builder builder = AddIconsMessage.AddIconsRequestMessage.newBuilder();
    	
    	builder.setGuid(guid);
    	builder.setAiToken(token);
    	builder.setBuildNum(build);
    	
    	return builder.build().toByteArray();    	
    }

    @Override
    public Response getResponse()
    {
        AddIconResponse resp = new AddIconResponse();
        // Passes the request's own set object rather than a copy.
        resp.setSendedIconForId(ids);
        return resp;
    }

    @Override
    public void removeTempFiles()
    {
        // When no archive was assigned, only the base cleanup runs.
        if (iconsArchive != null)
        {
            try
            {
                iconsArchive.delete();
            }
            catch (Exception e)
            {
                Utils.logError(e);
            }
            finally
            {
                // Cleared in finally even if delete throws, so a second call does not try to
                // delete the file again.
                iconsArchive = null;
            }
        }
        // Runs after the archive step so the base tempFile is removed as well.
        super.removeTempFiles();
    }
}
