/*
 * Fetches the maintenance status with a plain GET to getUrl(). Unlike Request, it sends no body
 * and no mode header.
 */
package com.telbenix.androidinformer.protocol;

import android.content.Context;

import com.telbenix.androidinformer.utils.Utils;

public class ServerMaintenanceStatusRequest extends GenericServerMaintenanceStatusRequest
{
	@Override
	public okhttp3.Request getHttpRequest(Context context)
	{
		okhttp3.Request postRequest =
		new okhttp3.Request.Builder().url(getUrl()).build();
		if( postRequest == null)
		{
			Utils.logError("getHttpRequest in " + getClass() + " failed to create a postRequest");
			return null;
		}
		return postRequest;
	}
}
