/*
 * Fetches articles from the server, either one article by aprticleId or a page of articles with a
 * limit, and stores the returned list for getArticles.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.ORM.Article;
import com.telbenix.androidinformer.protocol.GetArticlesRequest;
import com.telbenix.androidinformer.protocol.GetArticlesResponse;
import com.telbenix.androidinformer.protocol.Response;

import java.util.List;

public class CommandGetArticles extends NetworkCommand {
    /**
     * Set only by the single-article constructor; while it is null, doInBackground sends the paged
     * request built from page and limit.
     */
    private Integer aprticleId = null;
    private Integer page = null;
    private Integer limit = null;
    private List<Article> articles = null;

    public CommandGetArticles(ICommand parent, int articleId) {
        super(parent);
        aprticleId = articleId;
    }

    public CommandGetArticles(ICommand parent, int page, int limit) {
        super(parent);
        this.page = page;
        this.limit = limit;
    }

    @Override
    protected void doInBackground() {
        final Response response;
        if (aprticleId != null)
            response = sendRequest(new GetArticlesRequest(aprticleId));
        else response = sendRequest(new GetArticlesRequest(page, limit));
        if (response == null || !(response instanceof GetArticlesResponse))
            failed();
        else {
            articles = ((GetArticlesResponse) response).getArticles();
            success();
        }
    }

    /**
     * Returns null for a command built with an article id, since only the paged constructor sets
     * page.
     */
    public Integer getPage() {
        return page;
    }

    public List<Article> getArticles() {
        return articles;
    }
}
