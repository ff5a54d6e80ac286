package com.telbenix.androidinformer.commands;

import android.content.Context;
import android.content.pm.PackageManager;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.protocol.AddIconRequest;
import com.telbenix.androidinformer.protocol.AddIconResponse;
import com.telbenix.androidinformer.protocol.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends icons for installed apps flagged for upload, at most MAX_COUNT per run.
 */
public class CommandSendIcons extends NetworkCommand {
    private PackageManager manager = null;
    private List<UserSpecificApplicationInfo> allApps = new ArrayList<>();

    public CommandSendIcons(ICommand parent, Context ctx) {
        super(parent);
        manager = ctx.getPackageManager();
    }

    public static final int MAX_COUNT = 15;

    @Override
    protected void doInBackground() {
        List<UserSpecificApplicationInfo> userApps = UserSpecificApplicationInfo.loadAllActiveInstalled(AccountController.getCurrentUserId());

        for (UserSpecificApplicationInfo userInfo : userApps) {
            // Apps with no linked Application are skipped and keep their flag.
            if (userInfo.isNeedSendIconToServer() && userInfo.getApp() != null)
                allApps.add(userInfo);
        }

        if (allApps.size() == 0) {
            success();
            return;
        }

        if (allApps.size() > 0) {
            // Only one part is sent per run; the rest keep their flag for a later run. For
            // example, with 40 flagged apps 15 are sent and 25 wait.
            List<UserSpecificApplicationInfo> apps = getNextPart();

            if (apps.size() == 0) {
                success();
                return;
            }

            Response response = sendRequest(new AddIconRequest(apps, manager));
            // On failure the flags stay set, so the same apps are picked up again.
            if (response == null || !(response instanceof AddIconResponse)) {
                failed();
                return;
            }

            AddIconResponse iconResponse = (AddIconResponse) response;
            for (UserSpecificApplicationInfo app : apps) {
                app.setNeedSendIconToServer(false);
            }

            UserSpecificApplicationInfo.saveBatch(apps);
        }
        success();
    }

    private List<UserSpecificApplicationInfo> getNextPart() {
        List<UserSpecificApplicationInfo> apps = new ArrayList<>();
        if (allApps == null || allApps.size() == 0)
            return apps;

        int partSize = MAX_COUNT;
        if (MAX_COUNT >= allApps.size())
            partSize = allApps.size();

        // subList is a view backed by allApps, so it is copied into apps before removeAll changes
        // allApps. removeAll also drops any equal entries further along.
        List<UserSpecificApplicationInfo> subPart = allApps.subList(0, partSize);
        apps.addAll(subPart);
        allApps.removeAll(apps);
        return apps;
    }
}
