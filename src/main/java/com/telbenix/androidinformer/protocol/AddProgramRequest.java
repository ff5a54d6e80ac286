/*
 * Builds the add_apps request that reports new, deleted and updated installed apps. The
 * constructor copies the three lists and drops null entries. toNewProtocol writes guid, token and
 * build, then fills the new, deleted and updated sections of one builder. getResponse hands the
 * same three lists to AddProgramResponse, which resets the status of deleted apps once the server
 * replies.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.protocol.protomessages.AddApplicationMessage;

import java.util.ArrayList;
import java.util.List;

public class AddProgramRequest extends Request
{
  protected static final String MODE_NAME             = "add_apps";

  private List<UserSpecificApplicationInfo> iNewAppList       = new ArrayList<UserSpecificApplicationInfo>();
  private List<UserSpecificApplicationInfo> iDeletedAppList   = new ArrayList<UserSpecificApplicationInfo>();
  private List<UserSpecificApplicationInfo> iUpdatedAppList   = new ArrayList<UserSpecificApplicationInfo>();

  public AddProgramRequest(final List<UserSpecificApplicationInfo> newAppList, final List<UserSpecificApplicationInfo> deletedAppList, final List<UserSpecificApplicationInfo> updatedAppList)
  {
    super(MODE_NAME);

    iNewAppList.clear();
    iDeletedAppList.clear();
    iUpdatedAppList.clear();

    if(newAppList != null)
    {
      for(final UserSpecificApplicationInfo app : newAppList)
      {
        if(app != null)
          iNewAppList.add(app);
      }
    }

    if(deletedAppList != null)
    {
      for(final UserSpecificApplicationInfo app : deletedAppList)
      {
        if(app != null)
          iDeletedAppList.add(app);
      }
    }

    if(updatedAppList != null)
    {
      for(final UserSpecificApplicationInfo app : updatedAppList)
      {
        if(app != null)
          iUpdatedAppList.add(app);
      }
    }
  }

  @Override
  public byte[] toNewProtocol()
  {
    final AddApplicationMessage.AddApplicationRequestMessage.Builder message = AddApplicationMessage.AddApplicationRequestMessage.newBuilder();

    message.setGuid(guid);
    message.setAiAccessToken(token);
    message.setBuildNum(build);
    addNewApplications(message);
    addDeletedApplications(message);
    addUpdatedApplications(message);
    return message.build().toByteArray();
  }

  /**
   * Each app with a non-empty package name becomes a UserApplication. Its name comes from
   * getAppName, falling back to the Application's name. Version name and code are set only when
   * present. Last update time is sent as -1 when not positive.
   */
  public void addNewApplications(final AddApplicationMessage.AddApplicationRequestMessage.Builder message)
  {
    // 添加新安装的应用。
    if(message == null || iNewAppList == null)
      return;
    for(final UserSpecificApplicationInfo app : iNewAppList)
    {
      // Apps without a package name are skipped silently.
      if(app != null && app.getPackageName() != null && !app.getPackageName().equals(""))
      {
        final AddApplicationMessage.UserApplication.Builder approto = AddApplicationMessage.UserApplication.newBuilder();
        approto.setPackageName(app.getPackageName());
        // 写入名称。
        if(app.getAppName() != null && app.getAppName().length() > 0)
        {
          approto.setName(app.getAppName());
        }
        else if(app.getApp() != null && app.getApp().getName() != null && app.getApp().getName().length() > 0)
        {
          approto.setName(app.getApp().getName());
        }
        // 设置版本名称
        if(app.getCurrentVersionName() != null && app.getCurrentVersionName().length() > 0)
        {
          approto.setVersionName(app.getCurrentVersionName());
        }
        // 设置版本号
        if(app.getCurrentVersion() > 0)
        {
          approto.setVersionCode(app.getCurrentVersion());
        }
        // 设置最后一次更新时间。
        if(app.getLastUpdateTime() > 0)
        {
          approto.setLastUpdateTime(app.getLastUpdateTime());
        }
        else
        {
          approto.setLastUpdateTime(-1);
        }
        // 是否是系统应用。
        approto.setIsSystemApp(true);
        approto.setIsUpdatedSystemApp(true);
        // Bit 1 is always set, 2 marks a system app, 4 an updated system app and 8 a launcher
        // icon. An updated system app with an icon gives 3|4|8 = 15, and a user app with no icon
        // gives 1.
        int appFlags = app.isSystem() ? 3 : 1;
        if (app.isUpdatedSystem())
        {
          appFlags |= 4;
        }
        if(app.hasLauncherIcon())
        {
          appFlags |= 8;
        }
        approto.setStatusFlags(appFlags);
        //设置是否来自推荐。
        if(app.isFromRecommendations())
        {
          // fromRecommend is 1 for recommended apps and -1 otherwise; it is never left unset.
          approto.setFromRecommend(1);
        }
        else
        {
          approto.setFromRecommend(-1);
        }

        // 设置权限。
        final List<String> permissions = new ArrayList<String>();
        // Permissions are copied into a new list, and an empty list adds nothing to the message.
        permissions.addAll(app.getPermissionsList());
        if(permissions.size() > 0)
        {
          approto.addAllPermissions(permissions);
        }

        // isInitialized checks the message's required fields; a builder that fails the check is
        // dropped without a log.
        if(approto.isInitialized())
        {
          message.addNewApplications(approto.build());
        }
      }
    }

  }

  /**
   * Mirrors addNewApplications for updated apps; it differs only in the status flags and the
   * target list.
   */
  public void addUpdatedApplications(final AddApplicationMessage.AddApplicationRequestMessage.Builder message)
  {
    // 添加已升级的应用。
    if(message == null || iUpdatedAppList == null)
      return;
    for(final UserSpecificApplicationInfo app : iUpdatedAppList)
    {
      if(app != null && app.getPackageName() != null && !app.getPackageName().equals(""))
      {
        final AddApplicationMessage.UserApplication.Builder approto = AddApplicationMessage.UserApplication.newBuilder();
        approto.setPackageName(app.getPackageName());
        // 写入名称。
        if(app.getAppName() != null && app.getAppName().length() > 0)
        {
          approto.setName(app.getAppName());
        }
        else if(app.getApp() != null && app.getApp().getName() != null && app.getApp().getName().length() > 0)
        {
          approto.setName(app.getApp().getName());
        }
        // 设置版本名称
        if(app.getCurrentVersionName() != null && app.getCurrentVersionName().length() > 0)
        {
          approto.setVersionName(app.getCurrentVersionName());
        }
        // 设置版本号
        if(app.getCurrentVersion() > 0)
        {
          approto.setVersionCode(app.getCurrentVersion());
        }
        // 设置最后一次更新时间。
        if(app.getLastUpdateTime() > 0)
        {
          approto.setLastUpdateTime(app.getLastUpdateTime());
        }
        else
        {
          approto.setLastUpdateTime(-1);
        }
        // 是否是系统应用。
        approto.setIsSystemApp(true);
        approto.setIsUpdatedSystemApp(true);
        // A system app here always gets 7 (1|2|4), so bit 4 is set without consulting
        // isUpdatedSystem. A user app with an icon gives 9, and a system app with an icon gives
        // 15.
        int appFlags = app.isSystem() ? 7 : 1;
        if(app.hasLauncherIcon())
        {
          appFlags |= 8;
        }
        approto.setStatusFlags(appFlags);
        //设置是否来自推荐。
        if(app.isFromRecommendations())
        {
          approto.setFromRecommend(1);
        }
        else
        {
          approto.setFromRecommend(-1);
        }

        // 设置权限。
        final List<String> permissions = new ArrayList<String>();
        permissions.addAll(app.getPermissionsList());
        if(permissions.size() > 0)
        {
          approto.addAllPermissions(permissions);
        }

        if(approto.isInitialized())
        {
          message.addUpdatedApplications(approto.build());
        }
      }
    }

  }

  /**
   * Deleted apps are sent only as their Application's version id. Entries with no Application are
   * skipped, and no package name is needed.
   */
  public void addDeletedApplications(final AddApplicationMessage.AddApplicationRequestMessage.Builder message)
  {
    // 添加已删除的应用。
    if(message == null || iDeletedAppList == null)
      return;
    for(final UserSpecificApplicationInfo app : iDeletedAppList)
    {
      if(app != null && app.getApp() != null)
      {
        message.addDeletedApplications(app.getApp().getVersionId());
      }
    }

  }

  @Override
  public Response getResponse()
  {
    // The request's own lists are passed on, so the response works on the same app objects.
    return new AddProgramResponse(iNewAppList, iDeletedAppList, iUpdatedAppList);
  }
}
