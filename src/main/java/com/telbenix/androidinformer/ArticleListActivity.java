package com.telbenix.androidinformer;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.telbenix.androidinformer.ORM.Article;
import com.telbenix.androidinformer.fragment.ArticlePageFragment;
import com.telbenix.androidinformer.fragment.ArticlesListFragment;

public class ArticleListActivity extends GenericListActivity<Article>
{
    private ArticlesListFragment listFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_list_activity_view);

        if (isProceedingAllowed())
        {
            initUi(savedInstanceState);
        }
    }

    @Override
    protected void initUi(Bundle savedInstanceState)
    {
        if(listFragment == null)
        {
            listFragment = (ArticlesListFragment)
            getSupportFragmentManager().findFragmentByTag("list_fragment_tag");
        }
        super.initUi(savedInstanceState);
        if(listFragment == null)
        {
            listFragment = new ArticlesListFragment();
            listFragment.setArguments(new Bundle());

            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().add(listContainer.getId(), listFragment, "list_fragment_tag").commit();
        }
    }

    @Override
    public void refreshList(boolean fromUser)
    {
        listFragment.refresh(fromUser);
    }

    @Override
    protected Article getItemForId(int id)
    {
        return Article.getArticle(id);
    }

    @Override
    protected int getIdForItem(Article item)
    {
        return item != null ? item.getArticleId() : -1;
    }

    @Override
    protected void setActivityTitle()
    {
        getSupportActionBar().setTitle(R.string.articles_title);
    }

    @Override
    protected boolean updateInfoChange(Article item)
    {
        boolean needCommit = false;

        if(hiddenInfoFragment == null)
        {
            hiddenInfoFragment = getSupportFragmentManager().findFragmentByTag("hidden_info_fragment_tag");
        }

        if(hiddenInfoFragment != null && !(hiddenInfoFragment instanceof ArticlePageFragment))
        {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().remove(hiddenInfoFragment).commitAllowingStateLoss();
            hiddenInfoFragment = null;
            needCommit = true;
        }

        if(hiddenInfoFragment == null)
        {
            hiddenInfoFragment = new ArticlePageFragment();
            hiddenInfoFragment.setArguments(new Bundle());
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().add(hiddenInfoContainer.getId(), hiddenInfoFragment, "hidden_info_fragment_tag").commit();
        }

        ((ArticlePageFragment)hiddenInfoFragment).loadArticle(item);
        getSupportActionBar().setTitle(item.getTitle());
        return needCommit;
    }

    @Override
    protected boolean isApplicationList()
    {
        return false;
    }

    @Override
    public MainPageType getPageType()
    {
        return MainPageType.ARTICLES;
    }
}
