package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.protocol.ApplicationInfoRequest;
import com.telbenix.androidinformer.protocol.ApplicationInfoResponse;
import com.telbenix.androidinformer.protocol.Response;

public class CommandGetAppInfo extends NetworkCommand {
    int appId = 0;
    int iconCnt = 20;

    /**
     * Requests information about a program from the server
     * @param parent parent command
     * @param iconCnt number of icons to request, at least 20
     * @param appId programm ID on server
     */
    public CommandGetAppInfo(ICommand parent, int iconCnt, int appId) {
        super(parent);
        this.appId = appId;
        // Counts below 20 are raised to 20: iconCnt 5 gives 20, while 30 stays 30.
        this.iconCnt = Math.max(this.iconCnt, iconCnt);
    }

    @Override
    public void doInBackground() {
        final ApplicationInfoRequest request = new ApplicationInfoRequest(appId, iconCnt);
        final Response response = sendRequest(request);
        // The response body is not kept. Only its type decides between success and failure.
        if (response != null && response instanceof ApplicationInfoResponse)
            success();
        else
            failed();
    }
}
