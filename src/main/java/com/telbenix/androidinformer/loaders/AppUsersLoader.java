/*
 * Pages through the users of one program from the server, with no local cache or single-item mode.
 * loadInBackground sends a CommandGetAppUsers request for the current page when the flags allow
 * and returns a copy of the users gathered so far. The listener appends each reply and calls
 * forceLoad so the longer list is delivered. Paging stops at the first empty reply, and
 * needRefresh starts over from page 1 with an empty list.
 */
package com.telbenix.androidinformer.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandGetAppUsers;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.protocol.ProtocolError;

import java.util.ArrayList;
import java.util.List;

public class AppUsersLoader extends AsyncTaskLoader<List<User>> {
    /**
     * Replaced by a new list object on each reply and on needRefresh rather than edited in place;
     * readers copy it under its own lock.
     */
    private List<User> userList = new ArrayList<User>();
    private int page = 1;
    private int programId;

    private volatile boolean needNextPart = true;
    private volatile boolean isLoading = false;
    private volatile boolean allReceived = false;

    private CommandListener commandListener = null;

    public AppUsersLoader(Context context, int programId) {
        super(context);
        this.programId = programId;
        commandListener = new CommandListener(this);
    }

    @Override
    public List<User> loadInBackground() {
        // Not gated by network state, and sent at once with no delay.
        if (!isLoading && !allReceived && needNextPart) {
            needNextPart = false;
            isLoading = true;
            new CommandGetAppUsers(commandListener, programId, page).execute();
        }

        List<User> result = new ArrayList<User>();
        synchronized (userList) {
            result.addAll(userList);
        }
        return result;
    }


    @Override
    protected void onReset() {
        isLoading = false;
        super.onReset();
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        forceLoad();
    }

    public void needNextPart() {
        if (!allReceived) {
            needNextPart = true;
        }
    }

    @Override
    public boolean cancelLoad() {
        isLoading = false;
        return super.cancelLoad();
    }

    public void needRefresh() {
        // cancelLoad also clears isLoading; a reply from a request still running is merged into
        // the new empty list when it arrives.
        cancelLoad();
        isLoading = false;
        needNextPart = true;
        allReceived = false;
        page = 1;
        userList = new ArrayList<User>();
    }

    public boolean isAllReceived() {
        return allReceived;
    }

    public boolean isLoading() {
        return isLoading;
    }

    private static class CommandListener extends CommandListenerWeekCallerWrapper<AppUsersLoader> {

        public CommandListener(AppUsersLoader caller) {
            super(caller);
        }

        @Override
        public boolean onCommandProgress(Command command, int progress) {
            return false;
        }

        @Override
        public boolean onCommandState(Command command, ICommand.CommandState commandState) {
            AppUsersLoader caller = getCaller();
            if (caller == null) return false;

            if (command instanceof CommandGetAppUsers) {
                if (commandState == ICommand.CommandState.SUCCESS) {
                    List<User> newList = new ArrayList<User>();

                    synchronized (caller.userList) {
                        newList.addAll(caller.userList);
                    }
                    CommandGetAppUsers commandGetAppUsers = (CommandGetAppUsers) command;
                    if (commandGetAppUsers.getUsersList().size() > 0) {
                        // Users already held, by User.equals, are removed from the reply's own
                        // list before appending, so they are not added twice.
                        commandGetAppUsers.getUsersList().removeAll(newList);
                        newList.addAll(commandGetAppUsers.getUsersList());
                        // Page advances from the loader's own counter: a reply with 15 users moves
                        // page 1 to 2, and an empty reply on page 2 sets allReceived and leaves
                        // page at 2.
                        caller.page = caller.page + 1;
                    } else {
                        caller.allReceived = true;
                    }
                    // The field is swapped to the new list only after it is complete.
                    caller.userList = newList;

                    caller.isLoading = false;
                    caller.forceLoad();
                }

                if (commandState == ICommand.CommandState.FAILED) {
                    // A failed request re-arms the same page for a later load; no forceLoad is
                    // made here.
                    caller.needNextPart = true;
                    caller.isLoading = false;
                    caller.allReceived = false;
                }

            }
            return false;
        }

        @Override
        public boolean onCommandError(Command command, ProtocolError protocolError) {
            return false;
        }
    }

}
