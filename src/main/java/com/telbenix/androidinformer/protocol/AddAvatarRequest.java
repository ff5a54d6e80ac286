/*
 * Adds a local avatar image to the multipart body built by GenericAddAvatarRequest. modifyRequest
 * turns avatarUri into an existing file, adds it as an "avatar" octet-stream part and then runs
 * the base modifyRequest. If no file is found, it returns false and the base step is skipped.
 */
package com.telbenix.androidinformer.protocol;

import android.content.Context;
import android.net.Uri;

import com.telbenix.androidinformer.utils.Utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddAvatarRequest extends GenericAddAvatarRequest
{
  public AddAvatarRequest(final int id, final Uri avatarFile)
  {
    super(id, avatarFile);
  }

  @Override
  protected boolean modifyRequest(final Context context, final MultipartBody.Builder builder)
  {
    File avatarTmp = getAvatarBody(context);

    if(avatarTmp == null)
    {
      Utils.logError("modifyRequest in " + getClass() + " failed to getAvatarBody");
      
      return false;
    }

    builder.addFormDataPart("avatar", "avatar", RequestBody.create(MediaType.parse("application/octet-stream"), avatarTmp));

    return super.modifyRequest(context, builder);
  }

  /**
   * Only the URI's path is used. A null URI, a path that names no existing file, or any exception
   * gives null.
   */
  private final File getAvatarBody(final Context context)
  {
    if(avatarUri == null)
      return null;

    File tmp1 = null;

    try
    {
      tmp1 = new File(avatarUri.getPath());
      if(tmp1.exists())
        return tmp1;
    }
    catch(Exception e)
    {
      Utils.logError(e);
    }

    return null;
  }
}
