package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.protocol.ChangeAccountDataRequest;
import com.telbenix.androidinformer.protocol.ChangeAccountDataResponse;
import com.telbenix.androidinformer.protocol.Response;

/**
 * Sends the account settings; a new password brings a new token. Then reloads the profile from the server.
 */
public class CommandChangeAccountData extends NetworkCommand {
    private final ChangeAccountDataRequest request;

    public CommandChangeAccountData(ICommand parent, ChangeAccountDataRequest request) {
        super(parent);
        this.request = request;
    }

    @Override
    protected void doInBackground() {
        Response response = sendRequest(request);
        if (response instanceof ChangeAccountDataResponse) {
            ChangeAccountDataResponse changed = (ChangeAccountDataResponse) response;
            AccountController.setNewAccessToken(changed.getUserId(), changed.getAccessToken());
            new CommandGetUserProfileData(null, changed.getUserId()).doInBackground();
            success();
        } else {
            failed();
        }
    }
}
