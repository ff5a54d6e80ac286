/*
 * Packs application icons into a zip in the cache directory and adds it as an "icons" multipart
 * part. Each app with a version id of 1 or more and an icon has its id added to the inherited ids
 * list, and its bitmap is keyed by that id. AIHelper.zipBitmap packs the map, getIconsBody writes
 * it to a temp file recorded in iconsArchive, and then the base modifyRequest runs. A failure at
 * either step returns false before the base step.
 */
package com.telbenix.androidinformer.protocol;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddIconRequest extends GenericAddIconRequest
{

  public AddIconRequest(final List<UserSpecificApplicationInfo> apps, final PackageManager packageManager)
  {
    super(apps, packageManager);
  }

  @Override
  protected boolean modifyRequest(final Context context, final MultipartBody.Builder builder)
  {
    final HashMap<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();
    for(final UserSpecificApplicationInfo data : apps)
    {
      if(data == null || data.getApp() == null)
        continue;

      final int id = data.getApp().getVersionId();

      Bitmap icon = data.getApp().getIcon(manager);
      // Apps with an id below 1 or no icon are skipped and never reach ids; version id 42 becomes
      // the zip entry "42.png".
      if(id < 1 || icon == null)
        continue;

      ids.add(id);
      
      // Locale.US keeps the digits ASCII whatever the device locale is.
      String iconName = String.format(Locale.US, "%d.png", id);
      
      bitmaps.put(iconName, icon);
    }

    ByteArrayOutputStream sStream = null;
    
    // Exceptions from zipBitmap are swallowed here; the null stream then leads to the logged
    // failure just below.
    try
    {
      sStream = AIHelper.zipBitmap(bitmaps);
    }
    catch(Exception e)
    {
    }
    
    if(sStream == null)
    {
      Utils.logError("modifyRequest in " + getClass() + " failed to create a zip file");
      return false;
    }  
    
    File zipPackage = getIconsBody(context, "icons", sStream);
    if(zipPackage == null)
    {
      Utils.logError("modifyRequest in " + getClass() + " failed to getIconsBody");
      
      return false;
    }
    
    builder.addFormDataPart("icons", "icons", RequestBody.create(MediaType.parse("application/octet-stream"), zipPackage));

    return super.modifyRequest(context, builder);
  }
  
  /**
   * createTempFile adds a random suffix inside the cache directory, for example "icons12345.zip".
   * The same value that is returned is also stored in the inherited iconsArchive field.
   */
  private final File getIconsBody(final Context context, String zipTempName, ByteArrayOutputStream archiveData)
  {
  	File tmp1 = null;
  	try
    {
  		tmp1 = File.createTempFile(zipTempName, ".zip",context.getCacheDir());
  		FileOutputStream fStream1 = new FileOutputStream(tmp1);
  		fStream1.write(archiveData.toByteArray());
  		fStream1.flush();
  		fStream1.close();
  		
    }
    catch(IOException e)
    {
      Utils.logError(e);
    }
  	iconsArchive = tmp1;
  	
    return tmp1;
  }
  	

}
