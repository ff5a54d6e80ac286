/*
 * Base for protobuf requests sent as multipart POSTs. getHttpRequest writes the content bytes to a
 * temporary cache file, attaches it as a form part named "data", lets a subclass adjust the form
 * through modifyRequest, and posts it with a "mode" header that holds the request mode. Each
 * failed step is logged with the concrete class name and gives null instead of a request.
 */
package com.telbenix.androidinformer.protocol;

import android.content.Context;

import com.telbenix.androidinformer.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class Request extends GenericRequest
{
	public Request(String requestMode)
	{
		super(requestMode);
	}

	@Override
	public okhttp3.Request getHttpRequest(Context context)
	{
		File byte_body = getContentBody(context);
		if( byte_body == null)
		{
			Utils.logError("getContentBody in " + getClass() + " failed to create a postRequest");
			return null;
		}
		MultipartBody.Builder requestBodyBuilder =
		new MultipartBody.Builder()
		.setType(MultipartBody.FORM)
		.addFormDataPart("data", "data",
			RequestBody.create(MediaType.parse("application/octet-stream"), byte_body))
		;

		// A subclass returns false to abort, and the default keeps the form unchanged.
		if (!modifyRequest(context, requestBodyBuilder))
		{
			Utils.logError("modifyRequest in " + getClass() + " failed to create a postRequest");
			return null;
		}
		RequestBody requestBody = requestBodyBuilder.build();
		if( requestBody == null)
		{
			Utils.logError("getHttpRequest in " + getClass() + " failed to create a postRequestBody");
			return null;
		}
		okhttp3.Request postRequest =
		new okhttp3.Request.Builder().header("mode", requestMode).url(getUrl()).post(requestBody).build();
		if( postRequest == null)
		{
			Utils.logError("getHttpRequest in " + getClass() + " failed to create a postRequest");
			return null;
		}
		return postRequest;
	}

	protected File getContentBody(Context context)
	{
		try
		{
			// Needs a Context for its cache directory, and the file is kept in the inherited
			// tempFile field.
			tempFile = File.createTempFile("data", ".gzip", context.getCacheDir());
			FileOutputStream fos = new FileOutputStream(tempFile);
			byte[] data = getContentData();
			// When there is no data there is no body, so the stream is closed and null is
			// returned, which getHttpRequest treats as a failure.
			if( data == null)
			{
				fos.close();
				return null;
			}
			fos.write(data);
			fos.close();
			return tempFile;
		}
		catch (IOException e)
		{
			Utils.logError(e);
		}
		catch(Throwable t)
		{
			Utils.logError(t);
		}
		return null;
	}

	protected boolean modifyRequest(Context context, MultipartBody.Builder builder)
	{
		return true;
	}
}
