package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.protocol.AccountValidRequest;
import com.telbenix.androidinformer.protocol.AccountValidResponse;
import com.telbenix.androidinformer.protocol.Response;

public class CommandCheckUserValid extends NetworkCommand {

    public CommandCheckUserValid(ICommand parent) {
        super(parent);
    }

    @Override
    protected void doInBackground() {
        Response response = sendRequest(new AccountValidRequest(AccountController.getToken(), AccountController.getGuid()));
        if (response instanceof AccountValidResponse && ((AccountValidResponse) response).isValid()) {
            AccountController.accountValided();
            success();
        } else {
            failed();
        }
    }
}
