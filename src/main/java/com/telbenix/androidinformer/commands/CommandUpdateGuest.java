package com.telbenix.androidinformer.commands;

import android.content.Intent;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.utils.AIHelper;

public class CommandUpdateGuest extends MultiTaskCommand {
    public static final String GUEST_UPDATED = "CommandUpdateGuest.GUEST_UPDATED";


    private CommandLogin.AUTH_SERVICE service;
    private String gmailToken = "";
    private String facebookToken = "";
    private String name = "";
    private String email = "";
    private String password = "";
    private String deviceId = "";
    private boolean generalSuccess = false;

    /**
     * Private: the factories must set service and credentials before addAllCommands, since the
     * sub-commands take those values when built.
     */
    private CommandUpdateGuest(ICommand parent) {
        super(parent, false);
        deviceId = AIHelper.deviceId();
    }


    public static CommandUpdateGuest updateGuestWithGmail(ICommand parent, String gmailToken) {
        CommandUpdateGuest command = new CommandUpdateGuest(parent);
        command.service = CommandLogin.AUTH_SERVICE.GMAIL;
        command.gmailToken = gmailToken;
        command.addAllCommands();
        return command;
    }

    public static CommandUpdateGuest updateGuestWithGoogleAccount(ICommand parent, String email, String gmailToken) {
        CommandUpdateGuest command = new CommandUpdateGuest(parent);
        command.service = CommandLogin.AUTH_SERVICE.GOOGLE_ACCOUNT;
        command.email = email;
        command.gmailToken = gmailToken;
        command.addAllCommands();
        return command;
    }

    public static CommandUpdateGuest updateGuestWithFacebook(ICommand parent, String facebookToken) {
        CommandUpdateGuest command = new CommandUpdateGuest(parent);
        command.service = CommandLogin.AUTH_SERVICE.FACEBOOK;
        command.facebookToken = facebookToken;
        command.addAllCommands();
        return command;
    }

    public static CommandUpdateGuest updateGuestWithAINewUser(ICommand parent, String name, String email, String passw) {
        CommandUpdateGuest command = new CommandUpdateGuest(parent);
        command.service = CommandLogin.AUTH_SERVICE.AI_NEW_USER;
        command.name = name;
        command.email = email;
        // The password is passed on as the get_md5 result, never as typed.
        command.password = AIHelper.get_md5(passw);
        command.addAllCommands();
        return command;
    }

    public static CommandUpdateGuest updateGuestWithAIExistUser(ICommand parent, String email, String passw) {
        CommandUpdateGuest command = new CommandUpdateGuest(parent);
        command.service = CommandLogin.AUTH_SERVICE.AI_EXIST_USER;
        command.email = email;
        command.password = AIHelper.get_md5(passw);
        command.addAllCommands();
        return command;
    }

    /**
     * Authorization runs first; profile and wishlist sync, the update check and the app upload
     * follow it.
     */
    private void addAllCommands() {
        addCommand(new CommandAuthorizeGuest(this, service, gmailToken, facebookToken, name, email, password, deviceId));

        MultiTaskCommand syncData = new MultiTaskCommand(this, true);
        syncData.addCommand(new CommandGetUserProfileData(syncData, null));
        syncData.addCommand(new CommandSynhWishlist(syncData));

        addCommand(syncData);
        addCommand(new CommandCheckUpdateOnServer(this));
        addCommand(new CommandSendApps(this));
    }



    @Override
    protected boolean finished() {
        // Success and the GUEST_UPDATED broadcast depend only on authorization having succeeded,
        // not on the later sub-commands.
        if (generalSuccess) {
            success();
            Intent intent = new Intent(GUEST_UPDATED);
            AndroidInformer.getContext().sendBroadcast(intent);
        }
        return super.finished();
    }

    @Override
    public boolean onCommandState(Command cmd, CommandState state) {
        if (cmd instanceof CommandAuthorizeGuest) {
            // A failed authorization fails the whole command and stops the remaining sub-commands.
            if (state == CommandState.FAILED) {
                failed();
                breakExecution();
                return true;
            } else if (state == CommandState.SUCCESS) {
                generalSuccess = true;
            }

        }

        return super.onCommandState(cmd, state);
    }


    @Override
    public boolean onCommandError(Command cmd, ProtocolError err) {
        // Authorization errors go to this command's listener with this command as the source;
        // without a listener they fall through to the default handling.
        if (cmd instanceof CommandAuthorizeGuest) {
            if (listener != null) {
                return listener.onCommandError(this, err);
            }
        }

        return super.onCommandError(cmd, err);

    }


}
