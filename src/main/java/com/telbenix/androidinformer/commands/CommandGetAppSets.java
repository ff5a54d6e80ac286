/*
 * Fetches app sets from the server, either one set by its id or a page of sets with a limit, and
 * keeps the returned list for callers to read after the command succeeds.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.ORM.AppSet;
import com.telbenix.androidinformer.protocol.GetAppSetRequest;
import com.telbenix.androidinformer.protocol.GetAppSetResponse;
import com.telbenix.androidinformer.protocol.Response;

import java.util.List;

public class CommandGetAppSets extends NetworkCommand {
    /**
     * The first constructor fills setId and the second fills page and limit; the fields the chosen
     * constructor does not set stay null.
     */
    private Integer setId = null;
    private Integer page = null;
    private Integer limit = null;
    private List<AppSet> appSets = null;

    public CommandGetAppSets(ICommand parent, int setId) {
        super(parent);
        this.setId = setId;
    }

    public CommandGetAppSets(ICommand parent, int page, int limit) {
        super(parent);
        this.page = page;
        this.limit = limit;
    }

    @Override
    protected void doInBackground() {
        final Response response;
        // A non-null setId selects the single-set request, so a command built with page and limit
        // always sends the paged request.
        if (setId != null)
            response = sendRequest(new GetAppSetRequest(setId));
        else response = sendRequest(new GetAppSetRequest(page, limit));
        if (response == null || !(response instanceof GetAppSetResponse))
            failed();
        else {
            appSets = ((GetAppSetResponse) response).getAppSets();
            success();
        }
    }

    public Integer getPage() {
        return page;
    }

    public List<AppSet> getAppSets() {
        return appSets;
    }
}
