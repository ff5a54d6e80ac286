/*
 * Loads articles either as one article picked by a positive id or as a paged, sorted list. Each
 * loadInBackground run returns what is already held, the stored article or the cached list. It
 * starts a CommandGetArticles request only when isLoading, allReceived and needNextPart allow it.
 * The nested listener merges the reply into the loader's fields and calls forceLoad so the next
 * run returns it. List paging ends at the first reply shorter than PAGE_LIMIT; needNextPart() arms
 * the next page and needRefresh() goes back to page 1.
 */
package com.telbenix.androidinformer.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.telbenix.androidinformer.ORM.Article;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandGetArticles;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.utils.AIHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArticleLoader extends AsyncTaskLoader<List<Article>> {
    /**
     * Items per page; e.g. replies of 20 and then 12 articles end paging after the second.
     */
    private static final int PAGE_LIMIT = 20;
    /**
     * Next page to request; set by the callback to the replied page plus one and reset to 1 by
     * needRefresh, both under the articles lock.
     */
    private int page = 1;

    /**
     * A non-null value means single-article mode.
     */
    private volatile Integer articleId = null;

    private volatile boolean needNextPart = true;
    private volatile boolean isLoading = false;
    private volatile boolean allReceived = false;

    private volatile boolean isError = false;
    private volatile boolean firstLoad = true;

    /**
     * Shared with the callback; every change to it happens inside synchronized (articles).
     */
    private List<Article> articles = new ArrayList<Article>();
    private Article article = null;

    private CommandListener commandListener = null;

    public ArticleLoader(Context context, Integer articleId) {
        super(context);
        setArticleId(articleId);
        commandListener = new CommandListener(this);
    }

    /**
     * Flags reset only when the id changes, so repeating an id keeps allReceived and sends nothing
     * new; null or non-positive ids switch to list mode and leave the flags as they are.
     */
    public void setArticleId(Integer newArticleId) {
        if (newArticleId != null && newArticleId > 0) {
            if (!newArticleId.equals(articleId)) {
                allReceived = false;
                isError = false;
                needNextPart = true;
            }
            articleId = newArticleId;
        } else {
            articleId = null;
        }
    }

    @Override
    public List<Article> loadInBackground() {
        List<Article> result = new ArrayList<Article>();

        if (articleId != null) {
            // This single-article request does not check AIHelper.isOnline() and is never delayed.
            if (!isLoading && !allReceived && needNextPart) {
                needNextPart = false;
                isLoading = true;
                // The stored copy is shown until a reply brings an article with the same id.
                article = Article.getArticle(articleId);
                isError = false;
                new CommandGetArticles(commandListener, articleId.intValue()).execute();
            }
            Article current = article;
            if (current != null) {
                result.add(current);
            }
        } else {
            synchronized (articles) {
                if (articles.size() == 0) {
                    List<Article> tmp = Article.loadAll();
                    for (Article article : tmp) {
                        if (!article.isObsolete()) {
                            articles.add(article);
                        }
                    }
                    // Five cached articles or fewer while still at page 1 re-arm a request so the
                    // list is filled from the server.
                    if (!isLoading && !allReceived && page <= 1 && articles.size() <= 5) {
                        needNextPart = true;
                    }
                }
                result.addAll(articles);
            }


            if (!isLoading && !allReceived && needNextPart  && AIHelper.isOnline()) {
                needNextPart = false;
                isLoading = true;
                isError = false;
                CommandGetArticles command = new CommandGetArticles(commandListener, page, PAGE_LIMIT);
                // Only the first list request is passed to executeDelayed with 1000; later ones
                // run at once.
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
        // Clearing isLoading lets the loader send a request again after it restarts.
        isLoading = false;
        super.onReset();
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        // Each start runs loadInBackground anew rather than reusing a delivered result.
        forceLoad();
    }

    public void needNextPart() {
        if (!allReceived) {
            needNextPart = true;
        }
    }

    @Override
    public boolean cancelLoad() {
        // A command already sent keeps running; its reply is still merged when it comes.
        isLoading = false;
        return super.cancelLoad();
    }

    /**
     * Items stay cached and no load is forced here; the page-1 reply clears them in the callback.
     */
    public void needRefresh() {
        isLoading = false;
        isError = false;
        isLoading = false;
        needNextPart = true;
        allReceived = false;
        synchronized (articles) {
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

    private static class CommandListener extends CommandListenerWeekCallerWrapper<ArticleLoader> {

        public CommandListener(ArticleLoader caller) {
            super(caller);
        }

        @Override
        public boolean onCommandProgress(Command command, int progress) {
            return false;
        }

        @Override
        public boolean onCommandState(Command command, ICommand.CommandState commandState) {
            ArticleLoader caller = getCaller();
            // When getCaller() gives null the reply is ignored.
            if (caller == null) return false;

            if (command instanceof CommandGetArticles) {
                if (commandState == ICommand.CommandState.SUCCESS) {
                    if (caller.articleId != null) {
                        List<Article> items = ((CommandGetArticles)command).getArticles();
                        if (items.size() > 0) {
                            for(Article item : items) {
                                // Without a matching id allReceived stays false, yet needNextPart
                                // is already false, so another request waits for needNextPart() or
                                // a new id.
                                if (item.getArticleId() == caller.articleId.intValue()) {
                                    caller.allReceived = true;
                                    caller.article = item;
                                }
                            }
                        }
                    } else {
                        CommandGetArticles commandGetArticles = (CommandGetArticles) command;
                        if (commandGetArticles.getPage() != null) {
                            List<Article> newItems = ((CommandGetArticles) command).getArticles();

                            synchronized (caller.articles) {
                                // A short page, including an empty one, marks the list complete.
                                if (newItems.size() < PAGE_LIMIT) {
                                    caller.allReceived = true;
                                }

                                // A page-1 reply starts the list over, dropping items kept across
                                // needRefresh.
                                if (((CommandGetArticles) command).getPage() == 1) {
                                    caller.articles.clear();
                                }

                                for (Article item : newItems) {
                                    boolean founded = false;
                                    for (Article item2 : caller.articles) {
                                        if (item.getArticleId() == item2.getArticleId()) {
                                            founded = true;
                                            break;
                                        }
                                    }
                                    // Known ids and obsolete articles are skipped; the list is
                                    // then re-sorted with ArticleComparator.
                                    if (!founded && !item.isObsolete()) {
                                        caller.articles.add(item);
                                    }
                                }

                                Collections.sort(caller.articles, new Article.ArticleComparator());

                                // Derived from the reply, so a reply for page 2 sets page 3
                                // whatever the counter held before.
                                caller.page = ((CommandGetArticles) command).getPage() + 1;
                            }
                        }
                    }
                    caller.isError = false;
                    caller.isLoading = false;
                    caller.forceLoad();
                }

                if (commandState == ICommand.CommandState.FAILED) {
                    // A failure re-arms the same page and sets isError, but forceLoad is not
                    // called, so the retry happens on a later load.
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
