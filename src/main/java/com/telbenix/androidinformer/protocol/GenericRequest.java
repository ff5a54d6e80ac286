/*
 * Base for protocol requests, holding the mode, the auth token, the guid and the build number.
 * Subclasses override toNewProtocol to encode themselves. getContentData calls
 * getProtobufContentData, which encodes, compresses and logs the size. getUrl builds the endpoint
 * from a base URL resource plus the mode and build. removeTempFiles lets subclasses drop files
 * created while sending.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.utils.Utils;

import java.io.File;

public abstract class GenericRequest
{
	public static final String
			modeField = "mode";

	protected File tempFile = null;

	protected String
			requestMode = "",
			token = "",
			guid = "";
	protected int build = 0;

	public GenericRequest(String requestMode)
	{
		this.requestMode = requestMode;
	}

	public void setAiToken(String token) {
		this.token = token;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public final void setBuild(int build) {
		this.build = build;
	}

	public String getMode()
	{
		return requestMode;
	}

	public byte[] getContentData()
	{
		byte[] data = getProtobufContentData();
		
		// A null payload is logged as size 0 rather than failing.
		Utils.logWithPost("Sending request " + getClass() + " of size " + (data == null ? 0 : data.length) + " bytes");
				
	    return data;
	} 
	
	/**
	 * For mode "follow_user" and build 42 this gives the base URL followed by
	 * "?mode_name=follow_user&build=42".
	 */
	public String getUrl() {		
		String url = AndroidInformer.getContext().getResources().getString(
                R.string.base_protocol_url
        ) + "?mode_name=" + requestMode + "&build=" + build;		
		
		return url;
	}
	
	public boolean needSetRequiredFields() { return true; }
	
	public abstract Response getResponse();

	public abstract okhttp3.Request getHttpRequest(android.content.Context context);
	
	/**
	 * Throwable is caught so any encoding failure becomes a logged null result. A null from
	 * toNewProtocol also yields null, and only non-null data is passed to Archiver.compress.
	 */
	public byte[] getProtobufContentData() 	
	{ 
		byte[] contentData = null;
		
		try {
			contentData = toNewProtocol();			
		}
		catch (Throwable e)
		{
			Utils.logError(e);
		}
		
		if (contentData == null)
		{
			Utils.logError("Failed to convert request " + getClass() + " to protobuf message");
			return null;
		}
		
		contentData = Archiver.compress(contentData);
		
		return contentData;  	
	}
	
	/**
	 * Default body is null, so a subclass that does not override this sends no content.
	 */
	public byte[] toNewProtocol() { return null; }

    public void removeTempFiles()
    {
        if (tempFile != null)
        {
            try
            {
				tempFile.delete();
            }
            catch (Exception e)
            {
                Utils.logError(e);
            }
            finally
            {
                // Reset in finally so the field no longer refers to the file even if delete
                // throws.
                tempFile = null;
            }
		}
	}
}
