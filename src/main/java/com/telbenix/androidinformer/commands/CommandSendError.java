package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.protocol.ReportErrorRequest;
import com.telbenix.androidinformer.protocol.Response;

public class CommandSendError extends NetworkCommand {
    private String text;

    public CommandSendError(ICommand parent, String text) {
        super(parent);
        this.text = text;
    }

    @Override
    protected void doInBackground() {
        Response response = sendRequest(new ReportErrorRequest(text));
        // A null response calls neither success() nor failed().
        if (response != null)
            success();
    }
}
