/*
 * Loads the activity feed for one user, either that user's own activities or those of followed
 * users, first from the database and then page by page from the server. Each loadInBackground pass
 * fills an empty cache from the database and returns a copy. If another part is wanted, it also
 * starts a CommandGetUserActivities for the current page. The nested listener merges the response
 * into the cache without duplicate activity ids, sorts it, sets the next page and calls forceLoad
 * to deliver the result. The activities list's monitor guards the cache, page and allReceived.
 */
package com.telbenix.androidinformer.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.telbenix.androidinformer.ORM.UserActivity;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandGetUserActivities;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.protocol.ProtocolError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class UserActivityLoader extends AsyncTaskLoader<List<UserActivity>> {
    private List<UserActivity> activities;
    private int page = 1;
    /**
     * Page size for server requests; the database read uses it only when onePage is set.
     */
    private int limit = 20;
    private int userId = 0;
    private boolean withFollowers = false;
    /**
     * When set, the database read is capped at limit; otherwise 0 is passed as the cap.
     */
    private boolean onePage = false;
    private volatile boolean needNextPart = true;
    private volatile boolean isLoading = false;
    private volatile boolean allReceived = false;
    private CommandListener commandListener = null;

    public UserActivityLoader(Context context, int userId, int limit, boolean withFollowers, boolean onePage) {
        super(context);
        this.activities = new ArrayList<UserActivity>();
        this.userId = userId;
        this.limit = limit;
        this.withFollowers = withFollowers;
        this.onePage = onePage;
        commandListener = new CommandListener(this);
    }

    @Override
    public List<UserActivity> loadInBackground() {
        List<UserActivity> result = new ArrayList<UserActivity>();

        synchronized (activities) {
            // The database is read only when the cache is empty. If the server then returns an
            // empty page 1, the cache is cleared and the following pass reads the database again.
            if (activities.size() == 0) {
                if (withFollowers) {
                    List<UserActivity> dbActivities = UserActivity.getFollowingActivities(userId, onePage ? limit : 0);
                    // Entries are skipped if their activity id is already cached, so the list
                    // holds each id once.
                    for (UserActivity a: dbActivities) {
                        boolean exists = false;
                        Iterator<UserActivity> it = activities.iterator();
                        while (it.hasNext()) {
                            UserActivity a2 = it.next();
                            if (a.getActivityId() == a2.getActivityId()) {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            activities.add(a);
                        }
                    }
                } else {
                    // Same as the branch above, but reads the user's own activities.
                    List<UserActivity> dbActivities = UserActivity.getUserActivities(userId, onePage ? limit : 0);
                    for (UserActivity a: dbActivities) {
                        boolean exists = false;
                        Iterator<UserActivity> it = activities.iterator();
                        while (it.hasNext()) {
                            UserActivity a2 = it.next();
                            if (a.getActivityId() == a2.getActivityId()) {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            activities.add(a);
                        }
                    }
                }
            }
            // The result is a copy, so the UI doesn't iterate the list the listener changes.
            result.addAll(activities);
        }
        // Starts a request only when none is running, more remain and a part was asked for;
        // needNextPart is cleared first so later passes don't repeat it.
        if (!isLoading && !allReceived && needNextPart) {
            needNextPart = false;
            isLoading = true;
            CommandGetUserActivities rs = new CommandGetUserActivities(commandListener, userId, page, limit, withFollowers);
            rs.execute();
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
     * Cancels the background task and restarts paging at page 1; a successful page-1 response then
     * replaces the cache.
     */
    public void needRefresh() {
        cancelLoad();
        isLoading = false;
        needNextPart = true;
        synchronized (activities) {
            allReceived = false;
            page = 1;
        }
    }

    public int getPage() {
        return page;
    }

    public boolean isAllReceived() {
        return allReceived;
    }

    public boolean isLoading() {
        return isLoading;
    }

    private static class CommandListener extends CommandListenerWeekCallerWrapper<UserActivityLoader> {
        public CommandListener(UserActivityLoader loader) {
            super(loader);
        }

        @Override
        public boolean onCommandError(Command cmd, ProtocolError err) {
            return false;
        }

        @Override
        public boolean onCommandState(Command baseCommand, ICommand.CommandState state) {
            UserActivityLoader loader = getCaller();
            if (loader != null) {
                if (baseCommand instanceof CommandGetUserActivities) {
                    if (state == ICommand.CommandState.SUCCESS) {
                        List<UserActivity> activities = ((CommandGetUserActivities) baseCommand).getActivities();
                        synchronized (loader.activities) {
                            // An empty response marks everything as received; a response for page
                            // 1 or lower clears the cache before merging.
                            if (activities.size() == 0) {
                                loader.allReceived = true;
                            }
                            if (((CommandGetUserActivities) baseCommand).getPage() <= 1) {
                                loader.activities.clear();
                            }
                            for (UserActivity a: activities) {
                                boolean exists = false;
                                Iterator<UserActivity> it = loader.activities.iterator();
                                while (it.hasNext()) {
                                    UserActivity a2 = it.next();
                                    if (a.getActivityId() == a2.getActivityId()) {
                                        exists = true;
                                        break;
                                    }
                                }
                                if (!exists) {
                                    loader.activities.add(a);
                                }
                            }
                            // Merged entries are sorted with the activity comparator, since server
                            // pages and database entries arrive in no set order.
                            Collections.sort(loader.activities, new UserActivity.UserActivityComparator());
                            // The next request follows the response, e.g. a page 3 response makes
                            // the next request ask for page 4.
                            loader.page = ((CommandGetUserActivities) baseCommand).getPage() + 1;
                        }
                        loader.isLoading = false;
                        loader.forceLoad();
                    }
                    // Failure re-arms needNextPart without forceLoad, so the retry waits for the
                    // next pass.
                    if (state == ICommand.CommandState.FAILED) {
                        loader.needNextPart = true;
                        loader.isLoading = false;
                        synchronized (loader.activities) {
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
