/*
 * Loads app sets in one of two modes: a single set picked by a positive id, or a paged list of all
 * sets. Each loadInBackground run returns what is already held, either the stored set or the
 * cached list. When its flags allow, it also starts a CommandGetAppSets request. The nested
 * CommandListener merges the reply into the loader's fields and calls forceLoad, so the next run
 * delivers the new data. The sets list is shared with that callback and guarded by locking on
 * itself.
 */
package com.telbenix.androidinformer.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.telbenix.androidinformer.ORM.AppSet;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandGetAppSets;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.utils.AIHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppSetLoader extends AsyncTaskLoader<List<AppSet>> {
    /**
     * Page size asked of the server; a reply with fewer items ends paging, e.g. replies of 20 and
     * then 7 sets leave allReceived true after the second.
     */
    private static final int PAGE_LIMIT = 20;
    /**
     * Next page to request, starting at 1; the callback sets it to the replied page plus one and
     * needRefresh puts it back to 1, both while holding the sets lock.
     */
    private int page = 1;

    private volatile Integer setId = null;

    /**
     * needNextPart asks for one more request, isLoading blocks a second request while one is out,
     * and allReceived stops requests once the data is complete.
     */
    private volatile boolean needNextPart = true;
    private volatile boolean isLoading = false;
    private volatile boolean allReceived = false;

    private volatile boolean firstLoad = true;

    private volatile boolean isError = false;

    private List<AppSet> sets = new ArrayList<AppSet>();
    private AppSet set = null;

    private CommandListener commandListener = null;

    public AppSetLoader(Context context, Integer setId) {
        super(context);
        setAppSetId(setId);
        commandListener = new CommandListener(this);
    }

    /**
     * The flags are reset only when the id actually changes, so passing the same id again keeps
     * allReceived and sends nothing new; null, zero or a negative id switches to list mode and
     * leaves the flags as they are.
     */
    public void setAppSetId(Integer newAppSetId) {
        if (newAppSetId != null && newAppSetId > 0) {
            if (!newAppSetId.equals(setId)) {
                allReceived = false;
                isError = false;
                needNextPart = true;
            }
            setId = newAppSetId;
        } else {
            setId = null;
        }
    }

    @Override
    public List<AppSet> loadInBackground() {
        List<AppSet> result = new ArrayList<AppSet>();

        if (setId != null) {
            if (!isLoading && !allReceived && needNextPart) {
                needNextPart = false;
                isLoading = true;
                // The stored copy is returned right away while the request runs; the callback
                // replaces it when the reply holds a matching id. This request does not check
                // AIHelper.isOnline().
                set = AppSet.getAppSet(setId);
                isError = false;
                new CommandGetAppSets(commandListener, setId.intValue()).execute();
            }
            AppSet current = set;
            if (current != null) {
                result.add(current);
            }
        } else {
            synchronized (sets) {
                if (sets.size() == 0) {
                    List<AppSet> tmp = AppSet.loadAll();
                    for (AppSet set : tmp) {
                        if (!set.isObsolete()) {
                            sets.add(set);
                        }
                    }
                    // With five cached sets or fewer and nothing fetched beyond page 1, a request
                    // is armed even if needNextPart was cleared.
                    if (!isLoading && !allReceived && page <= 1 && sets.size() <= 5) {
                        needNextPart = true;
                    }
                }
                result.addAll(sets);
            }


            // List requests are sent only while AIHelper.isOnline() is true; otherwise the cached
            // list is still returned.
            if (!isLoading && !allReceived && needNextPart && AIHelper.isOnline()) {
                needNextPart = false;
                isLoading = true;
                isError = false;
                CommandGetAppSets command = new CommandGetAppSets(commandListener, page, PAGE_LIMIT);
                // Only the first list request is passed to executeDelayed with 1000; later pages
                // are sent at once.
                if (firstLoad) {
                    firstLoad = false;
                    command.executeDelayed(1000L);
                } else {
                    command.execute();
                }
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
     * The cached list is not emptied here, and no load is forced; the page-1 reply clears the list
     * in the callback, so old items stay visible until then.
     */
    public void needRefresh() {
        isLoading = false;
        isError = false;
        allReceived = false;
        needNextPart = true;
        synchronized (sets) {
            page = 1;
        }
    }

    public int getPage() {
        return page;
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

    private static class CommandListener extends CommandListenerWeekCallerWrapper<AppSetLoader> {

        public CommandListener(AppSetLoader caller) {
            super(caller);
        }

        @Override
        public boolean onCommandProgress(Command command, int progress) {
            return false;
        }

        @Override
        public boolean onCommandState(Command command, ICommand.CommandState commandState) {
            AppSetLoader caller = getCaller();
            if (caller == null) return false;

            if (command instanceof CommandGetAppSets) {
                if (commandState == ICommand.CommandState.SUCCESS) {
                    if (caller.setId != null) {
                        List<AppSet> items = ((CommandGetAppSets)command).getAppSets();
                        if (items.size() > 0) {
                            for(AppSet item : items) {
                                // allReceived is set only on a matching id; without one it stays
                                // false while needNextPart is already false, so nothing is
                                // re-requested until needNextPart() or a new id.
                                if (item.getSetId() == caller.setId.intValue()) {
                                    caller.allReceived = true;
                                    caller.set = item;
                                }
                            }
                        }
                    } else {
                        CommandGetAppSets commandGetAppSets = (CommandGetAppSets) command;
                        if (commandGetAppSets.getPage() != null) {
                            List<AppSet> newItems = ((CommandGetAppSets)command).getAppSets();

                            synchronized (caller.sets) {

                                if (newItems.size() < PAGE_LIMIT) {
                                    caller.allReceived = true;
                                }

                                if (((CommandGetAppSets)command).getPage() == 1) {
                                    caller.sets.clear();
                                }

                                // Items whose id is already cached, or that are obsolete, are
                                // skipped; the list is then re-sorted with AppSetComparator.
                                for(AppSet item : newItems) {
                                    boolean founded = false;
                                    for(AppSet item2 : caller.sets) {
                                        if (item.getSetId() == item2.getSetId()) {
                                            founded = true;
                                            break;
                                        }
                                    }
                                    if (!founded && !item.isObsolete()) {
                                        caller.sets.add(item);
                                    }
                                }

                                Collections.sort(caller.sets, new AppSet.AppSetComparator());

                                // Page follows the reply, not the old counter: a reply for page 3
                                // makes the next request page 4.
                                caller.page = ((CommandGetAppSets)command).getPage() + 1;
                            }
                        }
                    }
                    caller.isLoading = false;
                    caller.isError = false;
                    caller.forceLoad();
                }

                if (commandState == ICommand.CommandState.FAILED) {
                    // A failure re-arms the same page and sets isError, but forceLoad is not
                    // called, so the retry waits for a later load.
                    caller.needNextPart = true;
                    caller.isLoading = false;
                    caller.allReceived = false;
                    caller.isError = true;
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
