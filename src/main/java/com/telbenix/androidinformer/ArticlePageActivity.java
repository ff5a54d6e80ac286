package com.telbenix.androidinformer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.telbenix.androidinformer.ORM.Article;
import com.telbenix.androidinformer.fragment.ArticlePageFragment;

/**
 * Shows one article (ArticlePageFragment) outside an ArticleListActivity
 */
public class ArticlePageActivity extends BaseActivity
{
    private static final String ARTICLE_PAGE_FRAGMENT_TAG = "article_page_fragment_tag";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_page_activity_layout);

        if (isProceedingAllowed())
        {
            if (getSupportFragmentManager().findFragmentByTag(ARTICLE_PAGE_FRAGMENT_TAG) == null)
            {
                ArticlePageFragment fragment = new ArticlePageFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().add(R.id.appFrame, fragment, ARTICLE_PAGE_FRAGMENT_TAG).commit();
            }

            if (getSupportActionBar() != null)
            {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    public void setArticle(Article article)
    {
        if (article != null && getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle(article.getTitle());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static boolean openArticlePage(Article article, Activity activity)
    {
        if (article == null || activity == null)
        {
            return false;
        }
        Intent intent = new Intent(activity, ArticlePageActivity.class);
        intent.putExtra(ArticlePageFragment.ARTICLE_ID_EXTRA, article.getArticleId());
        activity.startActivity(intent);
        return true;
    }
}
