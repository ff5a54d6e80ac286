/*
 * Loads dashboard items. The stored items are returned at once, and one CommandGetDashboard
 * request per refresh fetches fresh ones; the listener puts these in place of the cache before
 * calling forceLoad. Once a request ends, whether it succeeded or failed, allReceived is true and
 * no further request is sent until needRefresh() clears it. The items list is shared with the
 * callback and guarded by locking on itself.
 */
package com.telbenix.androidinformer.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.telbenix.androidinformer.ORM.DashboardItem;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandGetDashboard;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.utils.AIHelper;

import java.util.ArrayList;
import java.util.List;

public class DashboardLoader extends AsyncTaskLoader<List<DashboardItem>> {
    private static final int MAX_ITEMS_PER_BLOCK = 6;
    /**
     * Item count per block sent with each request; it stays at 6.
     */
    private int maxItemsPerBlock = MAX_ITEMS_PER_BLOCK;

    private volatile boolean isLoading = false;
    private volatile boolean firstLoad = true;
    private volatile boolean allReceived = false;
    private volatile boolean isError = false;

    private List<DashboardItem> items = new ArrayList<DashboardItem>();

    private CommandListener commandListener = null;

    public DashboardLoader(Context context, int blocksInView) {
        super(context);
        commandListener = new CommandListener(this);
    }

    @Override
    public List<DashboardItem> loadInBackground() {
        List<DashboardItem> result = new ArrayList<DashboardItem>();

        synchronized (items) {
            // The store is read only while the cache is empty, e.g. on the first run.
            if (items.size() == 0) {
                items.addAll(DashboardItem.getAll());
            }
            result.addAll(items);
        }

        // Only isLoading, allReceived and network state gate the request, so a load with neither
        // flag set while online sends one; the first is passed to executeDelayed with 1000.
        if (!isLoading && !allReceived && AIHelper.isOnline()) {
            isLoading = true;
            isError = false;
            CommandGetDashboard command = new CommandGetDashboard(commandListener, maxItemsPerBlock);
            if (firstLoad) {
                firstLoad = false;
                command.executeDelayed(1000L);
            } else {
                command.execute();
            }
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

    @Override
    public boolean cancelLoad() {
        isLoading = false;
        return super.cancelLoad();
    }

    /**
     * Cached items are kept and no load is forced; the next load sends a new request, whose
     * success replaces them.
     */
    public void needRefresh() {
        isLoading = false;
        isError = false;
        allReceived = false;
    }

    public boolean isError() {
        return isError;
    }

    public boolean isAllReceived() {
        return allReceived;
    }

    public boolean isLoading() {
        return isLoading;
    }

    private static class CommandListener extends CommandListenerWeekCallerWrapper<DashboardLoader> {

        public CommandListener(DashboardLoader caller) {
            super(caller);
        }

        @Override
        public boolean onCommandProgress(Command command, int progress) {
            return false;
        }

        @Override
        public boolean onCommandState(Command command, ICommand.CommandState commandState) {
            DashboardLoader caller = getCaller();
            if (caller == null) return false;

            if (command instanceof CommandGetDashboard) {
                if (commandState == ICommand.CommandState.SUCCESS) {
                    synchronized (caller.items) {
                        // A successful reply replaces the cache entirely, even when it is empty.
                        caller.items.clear();
                        caller.items.addAll(((CommandGetDashboard)command).getItems());
                    }
                    caller.allReceived = true;
                    caller.isError = false;
                    caller.isLoading = false;
                    caller.forceLoad();
                }
                if (commandState == ICommand.CommandState.FAILED) {
                    caller.isLoading = false;
                    // Failure also sets allReceived, so the request is not retried on each load;
                    // forceLoad redelivers the cached items with isError() now true.
                    caller.allReceived = true;
                    caller.isError = true;
                    caller.forceLoad();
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
