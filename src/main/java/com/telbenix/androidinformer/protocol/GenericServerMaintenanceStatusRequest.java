/*
 * Base for the server status check. It sends mode "status" to a URL built from the base protocol
 * URL with "?client_diag=1&build=" plus the build number. getResponse returns null.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.R;

public abstract class GenericServerMaintenanceStatusRequest extends Request
{
	private static final String
			mode = "status";
	
	public GenericServerMaintenanceStatusRequest()
	{
		super(mode);
	}
	
	/**
	 * Replaces the mode_name parameter of the base URL with client_diag=1 and keeps only the build
	 * number.
	 */
	public String getUrl() {

         String url = (AndroidInformer.getContext().getResources().getString(
                 R.string.base_protocol_url
         ) + "?client_diag=1&build=" + build);
		
		return url;
	  }
	
	@Override
    public Response getResponse()
    {
        return null;
    }	
}
