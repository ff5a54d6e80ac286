package com.telbenix.androidinformer;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.widget.AbsListView;
import android.widget.ListView;

import com.telbenix.androidinformer.ORM.UserActivity;
import com.telbenix.androidinformer.adapters.UserActivityAdapter;
import com.telbenix.androidinformer.common.IOpenAppPageListener;
import com.telbenix.androidinformer.common.IUserOpenProfileListener;
import com.telbenix.androidinformer.loaders.LoaderID;
import com.telbenix.androidinformer.loaders.UserActivityLoader;

import java.util.List;

/**
 * The activity feed of a user and the users they follow, a page more at the end of the list
 */
public class UserActivitiesListActivity extends BaseActivity implements IUserOpenProfileListener, IOpenAppPageListener
{
    private int userId = 0;
    private UserActivityAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.users_list_view);

        if (isProceedingAllowed())
        {
            userId = getIntent().getIntExtra(UserProfileActivity.USER_ID, AccountController.getCurrentUserId());
            getSupportActionBar().setTitle(R.string.drawer_user_activity);
            initDrawerToggleButton();

            adapter = new UserActivityAdapter(this, new UserProfileActivity.UserClickListener(this),
                    new UserProfileActivity.AppClickListener(this), false);
            adapter.setLoadingNow(true);
            ListView list = (ListView) findViewById(R.id.list);
            list.setAdapter(adapter);

            getSupportLoaderManager().initLoader(LoaderID.ACTIVITIES.value(), null, new LoaderManager.LoaderCallbacks<List<UserActivity>>()
            {
                @Override
                public Loader<List<UserActivity>> onCreateLoader(int id, Bundle args)
                {
                    return new UserActivityLoader(UserActivitiesListActivity.this, userId, 20, true, false);
                }

                @Override
                public void onLoadFinished(Loader<List<UserActivity>> loader, List<UserActivity> data)
                {
                    adapter.setLoadingNow(((UserActivityLoader) loader).isLoading());
                    adapter.setData(data);
                }

                @Override
                public void onLoaderReset(Loader<List<UserActivity>> loader)
                {
                }
            });

            list.setOnScrollListener(new AbsListView.OnScrollListener()
            {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState)
                {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
                {
                    UserActivityLoader loader = (UserActivityLoader) getSupportLoaderManager().<List<UserActivity>>getLoader(LoaderID.ACTIVITIES.value());
                    if (loader != null && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                            && adapter.hasActivities() && !loader.isLoading() && !loader.isAllReceived())
                    {
                        loader.needNextPart();
                        loader.forceLoad();
                    }
                }
            });
        }
    }

    @Override
    public void openUserProfile(int id)
    {
        if (canClick())
        {
            UserProfileActivity.open(this, id);
        }
    }

    @Override
    public void openApplicationPage(int programId)
    {
        UserProfileActivity.openApplicationPage(this, programId);
    }
}
