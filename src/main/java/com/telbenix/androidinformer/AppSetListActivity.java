package com.telbenix.androidinformer;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.telbenix.androidinformer.ORM.AppSet;
import com.telbenix.androidinformer.fragment.AppSetListFragment;
import com.telbenix.androidinformer.fragment.AppSetPageFragment;

public class AppSetListActivity extends GenericListActivity<AppSet>
{
    private AppSetListFragment listFragment = null;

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
            listFragment = (AppSetListFragment)
            getSupportFragmentManager().findFragmentByTag("list_fragment_tag");
        }
        super.initUi(savedInstanceState);
        if(listFragment == null)
        {
            listFragment = new AppSetListFragment();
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
    protected AppSet getItemForId(int id)
    {
        return AppSet.getAppSet(id);
    }

    @Override
    protected int getIdForItem(AppSet item)
    {
        return item != null ? item.getSetId() : -1;
    }

    @Override
    protected void setActivityTitle()
    {
        getSupportActionBar().setTitle(R.string.apps_sets_title);
    }

    @Override
    protected boolean updateInfoChange(AppSet item)
    {
        boolean needCommit = false;

        if(hiddenInfoFragment == null)
        {
            hiddenInfoFragment = getSupportFragmentManager().findFragmentByTag("hidden_info_fragment_tag");
        }

        if(hiddenInfoFragment != null && !(hiddenInfoFragment instanceof AppSetPageFragment))
        {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().remove(hiddenInfoFragment).commitAllowingStateLoss();
            hiddenInfoFragment = null;
            needCommit = true;
        }

        if(hiddenInfoFragment == null)
        {
            hiddenInfoFragment = new AppSetPageFragment();
            hiddenInfoFragment.setArguments(new Bundle());
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().add(hiddenInfoContainer.getId(), hiddenInfoFragment, "hidden_info_fragment_tag").commit();
        }

        ((AppSetPageFragment)hiddenInfoFragment).loadAppSet(item);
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
        return MainPageType.SETS;
    }


}
