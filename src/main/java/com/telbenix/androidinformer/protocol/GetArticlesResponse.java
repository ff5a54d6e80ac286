/*
 * Parses a get_articles protobuf reply into Article objects, saves them with their related
 * applications, and keeps them in a list for the caller. completeProtobufData decodes the bytes
 * and hands the message to completeFromMessage. That method preloads the related-app messages of
 * all articles, builds the articles, batch-saves applications and then articles, and reloads each
 * article's related apps. On a first-page list request it finally marks other stored articles
 * obsolete. The page and single-article flag are fixed at construction and only steer that last
 * step.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.Article;
import com.telbenix.androidinformer.protocol.protomessages.GetArticlesMessage;
import com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetArticlesResponse extends Response {
    /**
     * Holds the articles from the latest completeFromMessage call; it is cleared at the start of
     * that call, so a second call replaces the list rather than appending to it.
     */
    private List<Article> articles = new ArrayList<Article>();
    private int page = 0;
    private boolean singleArticleRequest = false;


    public GetArticlesResponse(int page, boolean singleArticleRequest){
        super("get_articles");
        this.page = page;
        this.singleArticleRequest = singleArticleRequest;
    }

    @Override
    public boolean completeProtobufData(byte[] data) {
        // On any parse failure the error is logged and false is returned before the articles list
        // is touched.
        GetArticlesMessage.ArticlesResponseMessage message;
        try {
            message = GetArticlesMessage.ArticlesResponseMessage.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            Utils.logError(e);
            return false;
        } catch (Exception e) {
            Utils.logError(e);
            return false;
        }

        return completeFromMessage(message);
    }


    public boolean completeFromMessage(GetArticlesMessage.ArticlesResponseMessage message) {
        articles.clear();
        // Passed to Article.createFromMessage for each article; its values are what
        // Application.saveBatch persists below.
        Map<Integer, Application> apps = new HashMap<Integer, Application>();

        List<ServerApplicationMessage.ServerApplicationObjMessage> allAppsMessages = new ArrayList<ServerApplicationMessage.ServerApplicationObjMessage>();
        for (GetArticlesMessage.Article artMessage : message.getArticlesList()){
            allAppsMessages.addAll(artMessage.getRelatedAppsList());
        }
        // Related-app messages from every article are gathered and preloaded in one call before
        // any article is built.
        Application.preloadObjects(allAppsMessages);

        for (GetArticlesMessage.Article artMessage : message.getArticlesList()){
            Article article = Article.createFromMessage(artMessage, apps);
            articles.add(article);
        }

        // Applications are saved before articles, and loadRelatedApps runs only after both batches
        // are stored.
        Application.saveBatch(false, apps.values());
        Article.saveBatch(articles);

        for (Article article : articles){
            article.loadRelatedApps();
        }


        // Runs only for page 0 or 1 on a list request; for example, page 2, or any single-article
        // request, leaves older articles as they are.
        if (page <= 1 && !singleArticleRequest)
            Article.markObsoleteExcept(articles);

        return true;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public int getPage() {
        return page;
    }

}
