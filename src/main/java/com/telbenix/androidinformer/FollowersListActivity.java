package com.telbenix.androidinformer;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.loaders.LoaderID;
import com.telbenix.androidinformer.loaders.UserFollowersLoader;

import java.util.List;

/**
 * The followers of a user, or the users they follow
 */
public class FollowersListActivity extends BaseActivity
{
    public static final String IS_FOLLOWERS = "isFollowers";

    private int userId = 0;
    private UserFollowersLoader.FOLLOW_TYPE type = UserFollowersLoader.FOLLOW_TYPE.FOLLOWERS;
    private UserListAdapters adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.users_list_view);

        if (isProceedingAllowed())
        {
            userId = getIntent().getIntExtra(UserFollowersLoader.USER_ID, AccountController.getCurrentUserId());
            boolean isFollowers = getIntent().getBooleanExtra(IS_FOLLOWERS, true);
            type = isFollowers ? UserFollowersLoader.FOLLOW_TYPE.FOLLOWERS : UserFollowersLoader.FOLLOW_TYPE.FOLLOWING;
            getSupportActionBar().setTitle(isFollowers ? R.string.drawer_user_followers : R.string.drawer_user_following);
            initDrawerToggleButton();

            adapter = new UserListAdapters(this);
            adapter.setShowLoader(true);
            ListView list = (ListView) findViewById(R.id.list);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    User user = adapter.getItem(position);
                    if (user.getId() > 0 && user.getId() != userId && canClick())
                    {
                        UserProfileActivity.open(FollowersListActivity.this, user.getId());
                    }
                }
            });

            LoaderID loaderId = isFollowers ? LoaderID.ANOTHER_FOLLOWERS : LoaderID.ANOTHER_FOLLOWING;
            getSupportLoaderManager().initLoader(loaderId.value(), null, new LoaderManager.LoaderCallbacks<List<User>>()
            {
                @Override
                public Loader<List<User>> onCreateLoader(int id, Bundle args)
                {
                    return new UserFollowersLoader(FollowersListActivity.this, userId, type);
                }

                @Override
                public void onLoadFinished(Loader<List<User>> loader, List<User> data)
                {
                    User user = User.getUser(userId);
                    if (user != null)
                    {
                        adapter.setThisUser(user);
                    }
                    adapter.setShowLoader(data.isEmpty() && UserFollowersLoader.willUpdate(userId, type));
                    adapter.setData(data);
                }

                @Override
                public void onLoaderReset(Loader<List<User>> loader)
                {
                }
            });
        }
    }
}
