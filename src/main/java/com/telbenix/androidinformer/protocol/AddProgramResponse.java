/*
 * Parses the add_apps reply and stores the results. completeProtobufData parses the bytes, and
 * completeFromMessage turns each returned server application into an Application and batch-saves
 * them. It then moves deleted apps from DELETED back to NONE and saves them. dataModified records
 * whether either step changed anything, and getApplicationList exposes the parsed apps.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.protocol.protomessages.AddApplicationMessage;
import com.telbenix.androidinformer.protocol.protomessages.UserApplicationFromServerMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AddProgramResponse extends Response
{
  private List<Application>                 applicationList = new ArrayList<Application>();
  private List<UserSpecificApplicationInfo> newApps         = new ArrayList<UserSpecificApplicationInfo>();
  private List<UserSpecificApplicationInfo> deletedApps     = new ArrayList<UserSpecificApplicationInfo>();
  private List<UserSpecificApplicationInfo> updatedApps     = new ArrayList<UserSpecificApplicationInfo>();
  private boolean                           dataModified    = false;

  /**
   * The lists are held by reference from the request; only deletedApps is read in this class.
   */
  protected AddProgramResponse(final List<UserSpecificApplicationInfo> newAppList, final List<UserSpecificApplicationInfo> deletedAppList, final List<UserSpecificApplicationInfo> updatedAppList)
  {
    super(AddProgramRequest.MODE_NAME);

    this.newApps = newAppList;
    this.deletedApps = deletedAppList;
    this.updatedApps = updatedAppList;
  }

  public List<Application> getApplicationList()
  {
    return applicationList;
  }

  public boolean isDataModified()
  {
    return dataModified;
  }

  @Override
  public boolean completeProtobufData(final byte[] json_raw)
  {
    AddApplicationMessage.AddApplicationResponseMessage message = null;

    try
    {
      message = AddApplicationMessage.AddApplicationResponseMessage.parseFrom(json_raw);
    }
    catch(InvalidProtocolBufferException e)
    {
      Utils.logError(e);
      return false;
    }
    catch(Exception e)
    {
      Utils.logError(e);
      return false;
    }

    return completeFromMessage(message);
  }

  public boolean completeFromMessage(final AddApplicationMessage.AddApplicationResponseMessage message)
  {
    if(message == null)
      return false;

    // The result is not checked, because completeFromListMessage returns true on every path.
    completeFromListMessage(message.getApplicationsList());

    // 重置已删除应用的状态。
    for(final UserSpecificApplicationInfo app : deletedApps)
    {
      // Only apps still marked DELETED are reset. Putting the constant first lets a null status
      // compare as not equal.
      if(UserSpecificApplicationInfo.ApplicationStatus.DELETED.equals(app.getStatus()))
      {
        app.setStatus(UserSpecificApplicationInfo.ApplicationStatus.NONE);
        dataModified = true;
      }
    }
    // The whole deleted list is saved, even when no status changed.
    UserSpecificApplicationInfo.saveBatch(deletedApps);

    return true;
  }

  public boolean completeFromListMessage(final List<UserApplicationFromServerMessage.UserApplicationFromServer> messages)
  {
    // Clearing first makes a repeat call replace the list rather than append to it. A null or
    // empty server list leaves it empty and dataModified unchanged.
    applicationList.clear();

    if(messages == null || messages.size() == 0)
    {
      return true;
    }

    for(final UserApplicationFromServerMessage.UserApplicationFromServer message : messages)
    {
      if(message == null)
        continue;
      final Application app = Application.createFromMessage(message);
      if(app != null)
        applicationList.add(app);
    }

    if(applicationList.size() > 0)
    {
      dataModified = true;
      Application.saveBatch(false, applicationList);
    }
    return true;
  }

}
