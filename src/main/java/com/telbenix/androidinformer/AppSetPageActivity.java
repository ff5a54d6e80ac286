package com.telbenix.androidinformer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.telbenix.androidinformer.ORM.AppSet;
import com.telbenix.androidinformer.fragment.AppSetPageFragment;

/**
 * Shows one app set (AppSetPageFragment) outside an AppSetListActivity
 */
public class AppSetPageActivity extends BaseActivity
{
    private static final String APPSET_PAGE_FRAGMENT_TAG = "appset_page_fragment_tag";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_page_activity_layout);

        if (isProceedingAllowed())
        {
            if (getSupportFragmentManager().findFragmentByTag(APPSET_PAGE_FRAGMENT_TAG) == null)
            {
                AppSetPageFragment fragment = new AppSetPageFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().add(R.id.appFrame, fragment, APPSET_PAGE_FRAGMENT_TAG).commit();
            }

            if (getSupportActionBar() != null)
            {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    public void setAppSet(AppSet set)
    {
        if (set != null && getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle(set.getTitle());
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

    public static boolean openAppSetPage(AppSet set, Activity activity)
    {
        if (set == null || activity == null)
        {
            return false;
        }
        Intent intent = new Intent(activity, AppSetPageActivity.class);
        intent.putExtra(AppSetPageFragment.APPSET_ID_EXTRA, set.getSetId());
        activity.startActivity(intent);
        return true;
    }
}
