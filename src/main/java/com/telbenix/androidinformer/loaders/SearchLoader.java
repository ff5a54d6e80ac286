/*
 * Pages search results for a term and category through CommandSearch, asking for 20 results at a
 * time by offset. Each loadInBackground pass returns a copy of the results gathered so far and, if
 * another part is wanted, starts a search at offset page * 20. The nested listener accepts only
 * responses for the current term, category and offset. It appends them, advances page and calls
 * forceLoad to deliver the longer list. newSearch resets both the results and the paging state.
 */
package com.telbenix.androidinformer.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.CommandSearch;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.protocol.ProtocolError;

import java.util.ArrayList;
import java.util.List;

public class SearchLoader extends AsyncTaskLoader<List<Application>> {
    /**
     * Accumulated results; its monitor also guards page so the copy and the offset stay
     * consistent.
     */
    private List<Application> apps;
    private String term = null;
    private String category = null;
    /**
     * Count of non-empty result pages received; the next request's offset is page * 20.
     */
    private int page = 0;
    private volatile boolean needNextPart = true;
    private volatile boolean isLoading = false;
    private volatile boolean allReceived = false;
    private volatile boolean networkError = false;
    private CommandListener commandListener = null;

    public SearchLoader(Context context) {
        super(context);
        this.apps = new ArrayList<Application>();
        commandListener = new CommandListener(this);
    }

    /**
     * Cancels and re-arms loading through needRefresh, then clears results so the next request
     * starts at offset 0.
     */
    public void newSearch(String term, String category) {
        this.term = term;
        this.category = category;
        needRefresh();
        synchronized (apps) {
            apps.clear();
            page = 0;
        }
    }

    public String getSearchTerm() {
        return term;
    }

    public String getSearchCategory() {
        return category;
    }

    @Override
    public List<Application> loadInBackground() {
        List<Application> result = new ArrayList<Application>();
        // Read under the same lock as the copy so the offset matches the results returned.
        int page = 0;
        synchronized (apps) {
            result.addAll(apps);
            page = this.page;
        }
        if (!isLoading && !allReceived && needNextPart) {
            needNextPart = false;
            isLoading = true;
            networkError = false;
            // Offset from the pages received so far, e.g. after two non-empty pages it is 40.
            CommandSearch cs = new CommandSearch(commandListener, term, category, page * 20);
            cs.execute();
        }

        return result;
    }

    @Override
    protected void onReset() {
        // Clearing isLoading lets a pass after a reset start a new request.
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

    /**
     * Cancels the background task and re-arms the flags, but keeps the results gathered so far.
     */
    public void needRefresh() {
        cancelLoad();
        // reset states
        networkError = false;
        isLoading = false;
        allReceived = false;
        needNextPart = true;
    }

    public boolean isAllReceived() {
        return allReceived;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isNetworkError() {
        return networkError;
    }

    private static class CommandListener extends CommandListenerWeekCallerWrapper<SearchLoader> {
        public CommandListener(SearchLoader loader) {
            super(loader);
        }

        @Override
        public boolean onCommandError(Command cmd, ProtocolError err) {
            SearchLoader loader = getCaller();
            if (loader != null) {
                if (cmd instanceof CommandSearch) {
                    CommandSearch command = (CommandSearch)cmd;
                    // Only an error for the request now in progress (same term, category and
                    // offset) sets networkError; errors for an older search are ignored.
                    if (command.isForRequest(loader.term, loader.category, loader.page * 20)) {
                        loader.networkError = true;
                    }
                }
            }

            return false;
        }

        @Override
        public boolean onCommandState(Command baseCommand, ICommand.CommandState state) {
            SearchLoader loader = getCaller();
            if (loader != null) {
                if (baseCommand instanceof CommandSearch) {
                    CommandSearch command = (CommandSearch)baseCommand;
                    if (command.isForRequest(loader.term, loader.category, loader.page * 20)) {
                        if (state == ICommand.CommandState.SUCCESS) {
                            // A null or empty result ends paging; otherwise page is increased
                            // before the results are added, so the next offset moves on by 20.
                            if (command.getResult() == null || command.getResult().size() == 0) {
                                loader.allReceived = true;
                            } else {
                                synchronized (loader.apps) {
                                    loader.page += 1;
                                    loader.apps.addAll(command.getResult());
                                }
                            }
                            loader.isLoading = false;
                            loader.networkError = false;
                            loader.forceLoad();
                        }
                        // Failure re-arms needNextPart without forceLoad, so the retry waits for
                        // the next pass, such as the one run at the next start.
                        if (state == ICommand.CommandState.FAILED) {
                            loader.needNextPart = true;
                            loader.isLoading = false;
                            loader.allReceived = false;
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public boolean onCommandProgress(Command cmd, int progress) {
            return false;
        }
    }
}
