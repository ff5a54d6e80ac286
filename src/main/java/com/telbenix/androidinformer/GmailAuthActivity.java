package com.telbenix.androidinformer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandGetGmailAuthUrl;
import com.telbenix.androidinformer.commands.CommandHandlerWrapper;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.ICommand.CommandState;
import com.telbenix.androidinformer.protocol.ProtocolError;

/**
 * Google sign-in in a web page (when there is no Google Play sign-in): returns RESULT_OK with "token",
 * or RESULT_CANCELED with "error"
 */
public class GmailAuthActivity extends Activity {

    private WebView webView = null;
    private String callbackUrl = null;
    private String errorMessage = null;

    private CommandListener commandListener = null;
    private CommandHandlerWrapper commandHandlerWrapper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commandListener = new CommandListener(this);
        commandHandlerWrapper = new CommandHandlerWrapper(commandListener);

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (callbackUrl == null || !url.startsWith(callbackUrl)) return false;
                Uri uri = Uri.parse(url);
                String token = uri.getQueryParameter("token");
                if (token != null && token.length() > 0) setResult(RESULT_OK, new Intent().putExtra("token", token));
                else setResult(RESULT_CANCELED, new Intent().putExtra("error", uri.getQueryParameter("error")));
                finish();
                return true;
            }
        });
        setContentView(webView);

        new CommandGetGmailAuthUrl(commandHandlerWrapper).execute();
    }

    @Override
    protected void onDestroy() {
        if (commandListener != null) commandListener.destroy();
        commandListener = null;
        commandHandlerWrapper = null;
        webView.destroy();
        super.onDestroy();
    }

    private static class CommandListener extends CommandListenerWeekCallerWrapper<GmailAuthActivity> {

        public CommandListener(GmailAuthActivity caller) {
            super(caller);
        }

        @Override
        public boolean onCommandState(Command sender, CommandState state) {
            GmailAuthActivity caller = getCaller();
            if (caller == null || !(sender instanceof CommandGetGmailAuthUrl)) return false;
            if (state == CommandState.SUCCESS) {
                caller.callbackUrl = ((CommandGetGmailAuthUrl) sender).getCallbackUrl();
                caller.webView.loadUrl(((CommandGetGmailAuthUrl) sender).getRequestUrl());
            } else if (state == CommandState.FAILED) {
                String error = caller.errorMessage != null ? caller.errorMessage : caller.getString(R.string.network_error_short);
                caller.setResult(RESULT_CANCELED, new Intent().putExtra("error", error));
                caller.finish();
            }
            return false;
        }

        @Override
        public boolean onCommandProgress(Command sender, int progressPercents) {
            return false;
        }

        @Override
        public boolean onCommandError(Command sender, ProtocolError protocolError) {
            GmailAuthActivity caller = getCaller();
            if (caller != null) caller.errorMessage = protocolError.message;
            return false;
        }
    }
}
