package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.protocol.AddProgramRequest;
import com.telbenix.androidinformer.protocol.AddProgramResponse;
import com.telbenix.androidinformer.protocol.Response;

import java.util.ArrayList;
import java.util.List;

public class CommandSendApps extends NetworkCommand {
    public CommandSendApps(ICommand parent) {
        super(parent);
    }

    @Override
    public void doInBackground() {
        // No logged-in user or nothing waiting both count as success, so a parent sequence goes
        // on.
        if (AccountController.getCurrentUserId() > 0) {
            List<UserSpecificApplicationInfo> allWaitingForSync = UserSpecificApplicationInfo.loadAllWaiting(AccountController.getCurrentUserId());
            if (allWaitingForSync.size() > 0) {
                List<UserSpecificApplicationInfo> usualApps = new ArrayList();
                List<UserSpecificApplicationInfo> deletedApps = new ArrayList();
                List<UserSpecificApplicationInfo> updatedApps = new ArrayList();

                // Each waiting app goes into exactly one list: DELETED, UPDATED, or everything
                // else.
                for (UserSpecificApplicationInfo usai : allWaitingForSync)
                    if (usai.getStatus() == UserSpecificApplicationInfo.ApplicationStatus.DELETED)
                        deletedApps.add(usai);
                    else
                    if (usai.getStatus() == UserSpecificApplicationInfo.ApplicationStatus.UPDATED)
                        updatedApps.add(usai);
                    else
                        usualApps.add(usai);

                Response response = sendRequest(new AddProgramRequest(usualApps, deletedApps, updatedApps));
                // Only an AddProgramResponse counts as success; a null or other response fails the
                // command. Statuses of the waiting apps are not changed here.
                if (response != null && (response instanceof AddProgramResponse)){
                    success();
                } else {
                    failed();
                }
            } else
                success();
        } else
            success();
    }


}
